/*
 * On a successful code request, starts a VerifyCodeTimer over the TextView passed in; on failure,
 * it shows the presenter's error.
 */
package com.solrotro.erdoushop.shop.presenter;

import android.widget.TextView;

import com.solrotro.erdoushop.shop.service.StringCallback;
import com.solrotro.erdoushop.shop.utils.VerifyCodeTimer;

class GetCodeCallback implements StringCallback {
    final AccountPresenter presenter;
   final TextView view;

    GetCodeCallback(AccountPresenter accountPresenter,TextView textView) {
        this.presenter = accountPresenter;
        this.view =textView;
    }

    @Override
    public void onSuccess(String response) {
        // 1 * 60 * 1000 = 60000 ms, or one minute, and a new timer is created for each success.
        new VerifyCodeTimer(1 * 60 * 1000, view).start();
    }

    @Override
    public void onFailed() {
        presenter.view.showFailedError();

    }

}
