/*
 * Decides what the splash screen does after its delay: on the first launch it clears the stored
 * first-start flag and shows the guide pages, otherwise it routes straight to main or login.
 */
package com.solrotro.erdoushop.shop;

import com.solrotro.erdoushop.shop.utils.PreferenceHelper;

class FirstStartRunnable implements Runnable {
    final SplashActivity activity;

    FirstStartRunnable(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void run() {
        // The default of true makes a fresh install, where the flag was never saved, count as a
        // first launch.
        boolean isFirstLaunch = PreferenceHelper.getBoolean(activity.getApplication().getApplicationContext(),
                "IS_FIRST_START", true);

        if (isFirstLaunch) {
            PreferenceHelper.saveBoolean(activity.getApplication().getApplicationContext(),
                    "IS_FIRST_START", false);

            activity.showGuidePages();
        } else {
            activity.jumpToNextPage();
        }
    }
}
