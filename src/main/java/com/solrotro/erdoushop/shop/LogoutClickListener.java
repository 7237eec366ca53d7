/*
 * Click handler that sends the user to the login screen through the fragment's activity.
 */
package com.solrotro.erdoushop.shop;

import android.view.View;

import com.solrotro.erdoushop.shop.navigation.Navigator;

class LogoutClickListener implements View.OnClickListener {
    final MainTabFragment fragment;

    LogoutClickListener(MainTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The activity is read at click time, not when the listener is created.
        Navigator.jumpLogin(fragment.activity);
    }
}
