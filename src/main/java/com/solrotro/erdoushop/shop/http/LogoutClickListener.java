/*
 * Handles the confirm button of the token-out dialog by sending the user back to login and
 * clearing the saved session.
 */
package com.solrotro.erdoushop.shop.http;

import android.content.Intent;
import android.view.View;

import com.solrotro.erdoushop.shop.LoginActivity;
import com.solrotro.erdoushop.shop.manager.AppContext;
import com.solrotro.erdoushop.shop.manager.AppManager;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;

class LogoutClickListener implements View.OnClickListener {
    final ApiRequest owner;

    LogoutClickListener(ApiRequest request) {
        owner = request;
    }

    @Override
    public void onClick(View v) {
        // The login screen is started from the current activity before all activities are
        // finished, since that activity is needed to launch it.
        Intent intent = new Intent(AppManager.getAppManager().currentActivity(),
                LoginActivity.class);
        AppManager.getAppManager().currentActivity().startActivity(intent);
        AppManager.getAppManager().finishAllActivity();
        // Clearing "USER" stops adjustUrl and buildRequestParams from adding the old token and
        // userId.
        PreferenceHelper.saveObj(AppContext.getInstance()
                .getApplicationContext(), "USER", null);
    }
}
