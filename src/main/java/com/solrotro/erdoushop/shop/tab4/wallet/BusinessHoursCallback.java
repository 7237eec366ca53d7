/*
 * Handles the server reply to a business-hours update for BusinessHoursFragment. On a non-null
 * result it rebuilds the hours string from the fragment's two text views and stores it on the
 * shared logged-in user. It then saves that user to preferences, closes the screen and notifies
 * the finish listener. A null result only shows a failure toast, and the start and failure hooks
 * do nothing.
 */
package com.solrotro.erdoushop.shop.tab4.wallet;

import android.support.v4.app.FragmentActivity;

import com.solrotro.erdoushop.shop.http.ApiRequest;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;
import com.solrotro.erdoushop.shop.utils.UiUtils;

class BusinessHoursCallback implements ApiRequest.ResultCallback {

    final BusinessHoursFragment fragment;

    BusinessHoursCallback(BusinessHoursFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSucc(Object result) {
        if (result != null) {
            // The hours are stored as start and end joined by a hyphen, such as "09:00-18:00",
            // which BusinessHoursFragment.initViews later splits on "-".
            BusinessHoursFragment.loginUser.shop.createTime = fragment.startText.getText().toString().trim() + "-" + fragment.endText.getText().toString().trim();
            PreferenceHelper.saveObj(fragment.activity, "USER", BusinessHoursFragment.loginUser);
            // The user is saved before the screen is popped, so the new hours survive a restart
            // even if the caller never reads them.
            FragmentStackManager.popFragment((FragmentActivity) fragment.activity);
            fragment.CallOnFinish(null);
        } else {
            UiUtils.showToast(fragment.activity, "修改失败！");
        }
    }

    @Override
    public void onstart() {

    }

    @Override
    public void onFail(String error) {

    }
}
