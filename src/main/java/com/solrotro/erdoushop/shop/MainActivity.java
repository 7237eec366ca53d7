/*
 * Main screen host: it puts MainTabFragment in the content frame, registers with AppManager and
 * asks the server whether a newer client exists. The reply arrives in netTaskResponseListener,
 * which matches the request code, parses an UpdateInfo and shows a dialog when that says to
 * remind. The dialog's confirm button leads to downloadApk. The back key pops non-main fragments
 * and otherwise needs two presses within two seconds to unwind everything.
 */
package com.solrotro.erdoushop.shop;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.format.Time;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.net.NetRequestTask;
import com.solrotro.erdoushop.shop.coupon.HomePage;
import com.solrotro.erdoushop.shop.manager.AppContext;
import com.solrotro.erdoushop.shop.manager.AppManager;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;
import com.solrotro.erdoushop.shop.utils.UiUtils;
import com.solrotro.erdoushop.shop.utils.UpdateChecker;
import com.solrotro.erdoushop.shop.utils.UpdateInfo;
import com.solrotro.erdoushop.shop.widget.CustomAlertDialog;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends FragmentActivity implements
        NetRequestTask.NetTaskListener {

    /**
     * Request code sent with the update check and compared in netTaskResponseListener to recognise
     * its reply.
     */
    private int updateRequestCode = -1;
    /**
     * Time of the last back press that only showed the exit toast; zero until the first such
     * press.
     */
    private long lastBackPressTime = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared before the tab fragment is added, so back handling starts from an empty stack.
        FragmentStackManager.clearStack();
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_content_frame);

        // On recreation the fragment manager restores the existing fragment, so a new
        // MainTabFragment is added only on a fresh start.
        if(savedInstanceState == null){
            MainTabFragment contentFragment = new MainTabFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame,contentFragment,"Home").commit();
        }
        AppManager.getAppManager().addActivity(this);
        checkUpdate();
    }

    public void checkUpdate(){
        UpdateChecker updateChecker = new UpdateChecker();
        updateChecker.postCheckUpDate(updateRequestCode, this, AppContext.appVersion);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            BaseFragment baseFragment = (BaseFragment) FragmentStackManager
                    .getLastFragment();
            if (baseFragment != null && !baseFragment.isMain()) {
                FragmentStackManager.popFragment(MainActivity.this);
                return true;
            } else {
                long currTime = System.currentTimeMillis();
                // Example: with the last press at 0, a press at 10,000 ms gives 10,000 > 2,000, so
                // the toast shows and 10,000 is stored. A press at 11,500 then gives 1,500, which
                // unwinds all fragments and falls through to super.onKeyDown.
                if (currTime - lastBackPressTime > 2000L) {
                    UiUtils.showToast(MainActivity.this, "再按一次退出程序");
                    lastBackPressTime = currTime;
                    return true;
                } else {
                    FragmentStackManager.backFragmentAll(MainActivity.this);
                }
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MobclickAgent.onKillProcess(AppContext.getInstance());
        // Pairs with addActivity in onCreate, so AppManager drops this activity.
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    public void netTaskResponseListener(int reqCode, String response) {
        // Responses carrying other request codes are ignored here.
        if (updateRequestCode==reqCode) {
            UpdateInfo updateInfo = new UpdateInfo(response);
            if (updateInfo.getRemindNew())
                showUpdateInfoDialog(updateInfo);
        }
    }
    public void showUpdateInfoDialog(UpdateInfo updateInfo){
        // The 确定 button is passed through setNegativeButton to ConfirmUpdateListener, which starts
        // the download, and 取消 through setPositiveButton to CancelUpdateListener.
        new CustomAlertDialog(MainActivity.this)
                .builder()
                .setTitle("新版本")
                .setMsg(updateInfo.getNewFeatures())
                .setView(null)
                .setNegativeButton("确定", new ConfirmUpdateListener(MainActivity.this,updateInfo))
                .setPositiveButton("取消", new CancelUpdateListener(MainActivity.this))
                .setCancelable(false).show();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    void downloadApk(String apkUrl,String version){
        DownloadManager downManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(apkUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);

        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE
                | DownloadManager.Request.NETWORK_WIFI);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        //设置文件类型
        request.setMimeType("application/vnd.android.package-archive");
        //在通知栏中显示
        request.setShowRunningNotification(true);
        request.setVisibleInDownloadsUi(true);
        Time curTime = new Time();
        curTime.setToNow();
        // Version, minute and second are joined with no padding or separator: version "1.6" at
        // minute 5, second 7 gives "erdou_1.6.57.apk".
        String apkName = new StringBuilder("erdou_")
                .append(version+".")
                .append(curTime.minute)
                .append(curTime.second)
                .append(".apk")
                .toString();

        //设置下载目录
        request.setDestinationInExternalFilesDir(this, null, apkName);
        //将下载请求放入队列， return下载任务的ID
        long downID = downManager.enqueue(request);
        // The file name and the enqueue ID are persisted under APKNAME and DOWNLOADMANAGERID.
        PreferenceHelper.saveString(this, "APKNAME", apkName);
        PreferenceHelper.saveLong(this, "DOWNLOADMANAGERID", downID);
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

}
