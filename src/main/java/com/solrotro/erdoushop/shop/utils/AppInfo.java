/*
 * Static helpers that read the running app's own PackageInfo to return its display label or its
 * version name. Both return null when the package lookup throws NameNotFoundException.
 */
package com.solrotro.erdoushop.shop.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

public class AppInfo
{
    private AppInfo()
    {
        // Throwing here keeps the class static-only, even if it is constructed by reflection.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * @Title: getAppName
     * @Description: 获取应用名称
     * @param context
     * @return String 返回类型
     */
    public static String getAppName(Context context)
    {
        String appName = null;
        try
        {
            PackageManager pm = context.getPackageManager();
            // Flag 0 requests only the basic package info, which is enough for applicationInfo and
            // versionName.
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            // labelRes is a string resource id, so it is resolved through the context's resources
            // to get the text.
            int labelRes = packageInfo.applicationInfo.labelRes;
            appName = context.getResources().getString(labelRes);
        }
        catch (NameNotFoundException e)
        {
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * @Title: getVersionName
     * @Description: 获取应用版本号
     * @param context
     * @return String 返回类型
     */
    public static String getVersionName(Context context)
    {
        String versionName = null;
        try
        {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            // The version name comes from the package manifest.
            versionName = packageInfo.versionName;
        }
        catch (NameNotFoundException e)
        {
            e.printStackTrace();
        }
        return versionName;
    }
}
