/*
 * On click, moves the user from the activity on top of AppManager's stack to the login screen,
 * finishes that activity, and writes null over the stored object under the key "USER".
 */
package com.solrotro.erdoushop.shop.net;

import android.content.Intent;
import android.view.View;

import com.solrotro.erdoushop.shop.LoginActivity;
import com.solrotro.erdoushop.shop.manager.AppContext;
import com.solrotro.erdoushop.shop.manager.AppManager;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;

/**
 * Bound to the only button of the V2 token-expiry dialog.
 */
class LogoutClickListenerV2 implements View.OnClickListener {
    final ApiClientV2 apiClient;

    LogoutClickListenerV2(ApiClientV2 apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void onClick(View v) {
        // The login screen starts before the current activity finishes. The saved user is cleared
        // last, so later requests carry no token and keep "app2" URLs.
        Intent intent = new Intent(AppManager.getAppManager().currentActivity(), LoginActivity.class);
        AppManager.getAppManager().currentActivity().startActivity(intent);
        AppManager.getAppManager().currentActivity().finish();
        // Uses the application context, so this write does not depend on the activity that was
        // just finished.
        PreferenceHelper.saveObj(AppContext.getInstance().getApplicationContext()
                , "USER", null);
    }
}
