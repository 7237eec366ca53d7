/*
 * Confirm handler for the new-version dialog: a click passes the download URL and version of the
 * UpdateInfo captured at construction to MainActivity.downloadApk, which queues the APK download.
 */
package com.solrotro.erdoushop.shop;

import android.view.View;

import com.solrotro.erdoushop.shop.utils.UpdateInfo;

class ConfirmUpdateListener implements View.OnClickListener {
    final MainActivity activity;
    final UpdateInfo update;

    ConfirmUpdateListener(MainActivity activity, UpdateInfo update) {
        this.activity = activity;
        this.update = update;
    }

    @Override
    public void onClick(View view) {
        activity.downloadApk(update.getNewClientUrl(), update
                .getNewClientVersion());
    }
}
