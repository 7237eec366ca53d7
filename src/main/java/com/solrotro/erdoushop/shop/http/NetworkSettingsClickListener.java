/*
 * Holds a Context given at construction and, on each click, asks it to start the system wireless
 * settings activity; the clicked view is ignored.
 */
package com.solrotro.erdoushop.shop.http;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * Positive button of the offline dialog: opens the wireless settings.
 */
final class NetworkSettingsClickListener implements View.OnClickListener {
    final Context context;

    NetworkSettingsClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
