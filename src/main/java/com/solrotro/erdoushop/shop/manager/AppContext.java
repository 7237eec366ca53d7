/*
 * Application subclass that, when the process starts, publishes itself as a static instance,
 * attaches a crash handler, sets up crash reporting unless the version name contains "debug",
 * reads the device id and configures the global image loader. The static fields it fills
 * (instance, appVersion, deviceId) are set only inside onCreate, so code that reads them must run
 * after the application has been created. It also offers helpers for network state, SDK level
 * checks and this package's info.
 */
package com.solrotro.erdoushop.shop.manager;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.solrotro.erdoushop.shop.utils.AppInfo;
import com.solrotro.erdoushop.shop.utils.CrashHandler;
import com.tencent.bugly.crashreport.CrashReport;

public class AppContext extends Application {

    public static final boolean IS_RELEASE = true;

    public static final int TAB_FIRST = 1;
    public static final int TAB_SECOND = 2;
    public static final int TAB_THIRD = 3;

    public static  String appVersion;

    public static AppContext instance = null;


    CrashHandler helper = null;

    /**
     * 当前设备号
     */
    public static String deviceId;

    // 默认分页大小
    public static final int PAGE_SIZE = 20;

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that getInstance() and initImageLoader, which builds its configuration
        // from this static field, see a non-null value.
        instance = this;

        helper = CrashHandler.getInstence(this);
        helper.setContext(this);


        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        appVersion = AppInfo.getVersionName(this);
        String tag = "debug";
        // The reported version is the app name and the version name joined with no separator.
        strategy.setAppVersion(AppInfo.getAppName(this) + appVersion);
        // Crash reports wait 5000 ms after startup before they are sent.
        strategy.setAppReportDelay(5000);
        // 版本名不含debug时才上报崩溃
        if(appVersion.indexOf(tag) == -1) {
            CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true, strategy);
        }


        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Needs the phone-state permission. The result is kept in the static deviceId field.
        deviceId = telephonyManager.getDeviceId();

        // 初始化图片加载器
        initImageLoader();
    }


    // 初始化图片加载器
    private void initImageLoader() {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(instance);
        // Loader threads run two steps below normal priority, so image decoding competes less with
        // the UI thread.
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        // Keeps only one decoded size of each image in the memory cache.
        config.denyCacheImageMultipleSizesInMemory();
        // Disk cache files are named by the MD5 hash of the image URI.
        config.diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator());
        config.diskCacheSize(50 * 1024 * 1024);
        // 50 Mb sd卡(本地)缓存的最大值
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs();
        // 全局初始化此配置
        ImageLoader.getInstance().init(config.build());
    }


    /** 检测网络是否可用 */
    public boolean isNetworkConnected() {

        ConnectivityManager manager=(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // The active network info is null when nothing is active; a network that is still
        // connecting counts as available.
        boolean isNetAvailable = (networkInfo != null && networkInfo.isConnectedOrConnecting());
        return isNetAvailable;
    }

    //方法是否兼容
    public static boolean isMethodsCompat(int versionCode){
        // For example, with SDK_INT 19 a call with 16 returns true and a call with 21 returns
        // false.
        int currentVersion = Build.VERSION.SDK_INT;
        return currentVersion >= versionCode;
    }

    /***
     * 获取当前应用的包信息
     */
    public PackageInfo getPackageInfo() {
        PackageInfo pi = null;
        try {
            PackageManager pm = getPackageManager();
            pi = pm.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace(System.err);
        }
        // Never returns null. If the lookup fails, it returns an empty PackageInfo whose fields
        // hold default values.
        return pi == null ? new PackageInfo() : pi;
    }



}
