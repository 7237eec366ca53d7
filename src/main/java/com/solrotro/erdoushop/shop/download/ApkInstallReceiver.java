/*
 * Starts the package installer when DownloadManager reports a finished download whose id matches
 * the id saved in preferences under DOWNLOADMANAGERID, so completions of unrelated downloads are
 * ignored. The install URI comes from DownloadManager itself rather than from a path. The separate
 * install method instead launches the installer for a local APK path and returns whether it did
 * so.
 */
package com.solrotro.erdoushop.shop.download;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.solrotro.erdoushop.shop.utils.PreferenceHelper;

import java.io.File;

public class ApkInstallReceiver extends BroadcastReceiver {

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Any other broadcast action falls through and does nothing.
        if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            long downloadApkId = intent.getLongExtra(
                    DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            //取出保存的文件名和DownloadManager的id
            String apkFileName = PreferenceHelper.getString(context, "APKNAME", "");
            // Default 0 differs from the broadcast's default of -1, so if both ids are missing
            // then -1 != 0 and nothing is installed.
            long downloadedId = PreferenceHelper.getLong(context, "DOWNLOADMANAGERID", 0);
            //比较广播中的下载id和保存的id,如果是同一个则开启安装程序
            if (downloadApkId == downloadedId) {
                DownloadManager dManager = (DownloadManager) context
                        .getSystemService(Context.DOWNLOAD_SERVICE);
                Intent install = new Intent(Intent.ACTION_VIEW);
                // getUriForDownloadedFile returns null when the download did not succeed; then there
                // is nothing to install.
                Uri downloadFileUri = dManager.getUriForDownloadedFile(downloadedId);
                if (downloadFileUri == null) {
                    return;
                }
                install.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");
                // NEW_TASK is needed because a receiver's Context is not an Activity.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(install);
            }
        }

    }

    /**
     * Returns false without starting anything unless the path names an existing, non-empty regular
     * file; for example, a file of length 0 is rejected.
     */
    public boolean install(Context mContext, String filePath) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        File file = new File(filePath);
        if ((file == null) || (file.length() <= 0) || (!file.exists())
                || (!file.isFile())) {
            return false;
        }
        i.setDataAndType(Uri.parse("file://" + filePath),
                "application/vnd.android.package-archive");
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(i);
        return true;
    }
}
