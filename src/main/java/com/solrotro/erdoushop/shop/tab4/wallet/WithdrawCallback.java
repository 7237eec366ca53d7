/*
 * Handles the reply to a withdrawal request, branching on the shared request's resultCode. Code
 * "200" closes the withdrawal screen, opens WithdrawSuccessFragment with the entered amount and
 * notifies the finish listener. Code "201" shows an insufficient-balance toast. Any other code
 * shows a generic failure toast.
 */
package com.solrotro.erdoushop.shop.tab4.wallet;

import android.os.Bundle;

import com.solrotro.erdoushop.shop.http.ApiRequest;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.navigation.Navigator;
import com.solrotro.erdoushop.shop.utils.UiUtils;

/**
 * 商家提现回调
 */
class WithdrawCallback implements ApiRequest.ResultCallback {

    final WithdrawFragment fragment;

    WithdrawCallback(WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onstart() {

    }

    @Override public void onSucc(Object result) {

        if("200".equals(fragment.apiRequest.resultCode)) {
            // The amount text is read after the pop, from the fragment's retained views, and is
            // passed as typed. "100.9" is shown even though WithdrawFragment sent the truncated
            // 100.
            FragmentStackManager.popFragment(fragment.getActivity());

            WithdrawSuccessFragment withdrawSuccessFragment = new WithdrawSuccessFragment();

            Bundle extras = new Bundle();
            // "argument" is the same string as WithdrawFragment.ARGUMENT_KEY, so the success
            // screen can read it under either name.
            extras.putString("argument", fragment.amountInput.getText().toString());
            withdrawSuccessFragment.setArguments(extras);

            Navigator.jumpFragment(fragment.activity, withdrawSuccessFragment);
            fragment.CallOnFinish(null);
        } else if("201".equals(fragment.apiRequest.resultCode)) {
            UiUtils.showToast(fragment.activity, "余额不足");
        } else {
            UiUtils.showToast(fragment.activity, "提现失败，请稍后重试");
        }

    }

    @Override public void onFail(String error) {

    }
}
