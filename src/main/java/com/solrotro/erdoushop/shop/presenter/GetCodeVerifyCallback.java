/*
 * Uses the same handling as the plain code request: success starts a fresh VerifyCodeTimer on the
 * caller's TextView, and failure shows the ResultView error.
 */
package com.solrotro.erdoushop.shop.presenter;

import android.widget.TextView;

import com.solrotro.erdoushop.shop.service.StringCallback;
import com.solrotro.erdoushop.shop.utils.VerifyCodeTimer;

class GetCodeVerifyCallback implements StringCallback {

    final AccountPresenter presenter;
   final TextView view;

    GetCodeVerifyCallback(AccountPresenter accountPresenter,TextView textView) {
        this.presenter = accountPresenter;
        this.view= textView;

    }

    @Override
    public void onSuccess(String response) {
        // The duration is 60000 ms; each success creates and starts a new timer instance tied to
        // the same TextView.
        new VerifyCodeTimer(1 * 60 * 1000, view).start();

    }

    @Override
    public void onFailed() {
        presenter.view.showFailedError();

    }
}
