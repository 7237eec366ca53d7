/*
 * Handles the reply to a shop-name update. On any non-null result it copies the edited name into
 * loginUser.shop.name, saves the user to preferences and closes the screen.
 */
package com.solrotro.erdoushop.shop.tab4.wallet;

import android.support.v4.app.FragmentActivity;

import com.solrotro.erdoushop.shop.http.ApiRequest;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;

class ShopNameCallback implements ApiRequest.ResultCallback {

    final ShopNameFragment fragment;

    ShopNameCallback(ShopNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onSucc(Object result) {
        // A null result does nothing, leaving the screen open with no message, and onFail is empty
        // as well.
        if(result != null) {
            ShopNameFragment.loginUser.shop.name = fragment.nameInput.getText().toString();
            PreferenceHelper.saveObj(fragment.activity, "USER", ShopNameFragment.loginUser);
            FragmentStackManager.popFragment((FragmentActivity) fragment.activity);
        }
    }

    @Override public void onstart() {
    }

    @Override public void onFail(String error) {
    }

}
