/*
 * Holds no context of its own. Each click starts the wireless settings from whichever activity is
 * on top of AppManager's stack, so that stack must not be empty.
 */
package com.solrotro.erdoushop.shop.net;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.solrotro.erdoushop.shop.manager.AppManager;

/**
 * Positive button of the offline dialog: opens the wireless settings from the current activity.
 */
final class SettingsClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        AppManager.getAppManager().currentActivity()
                .startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
