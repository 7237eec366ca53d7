/*
 * Refreshes the withdrawal screen's account text once the account-editing screen reports it has
 * finished, reading the value from the shared logged-in user.
 */
package com.solrotro.erdoushop.shop.tab4.wallet;

import android.os.Bundle;

import com.solrotro.erdoushop.shop.base.BaseFragment;

class AlipayUpdateListener implements BaseFragment.OnFinishListener {

    final WithdrawFragment fragment;

    AlipayUpdateListener(WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onFinish(Bundle bundle) {
        // Reads from the static loginUser rather than the Bundle, so the edit screen must have
        // updated loginUser.userWallet.alipayCount before it calls its finish listener.
        fragment.alipayText.setText(WithdrawFragment.loginUser.userWallet.alipayCount);
    }
}
