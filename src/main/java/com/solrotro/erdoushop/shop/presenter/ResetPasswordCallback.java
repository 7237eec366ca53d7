/*
 * Signals a successful password reset through ResultView.process; the returned string is never
 * read.
 */
package com.solrotro.erdoushop.shop.presenter;

import com.solrotro.erdoushop.shop.service.StringCallback;

class ResetPasswordCallback implements StringCallback {
    final AccountPresenter presenter;

    ResetPasswordCallback(AccountPresenter accountPresenter) {
        this.presenter =accountPresenter;
    }

    @Override
    public void onSuccess(String response) {
        presenter.view.process();
    }

    @Override
    public void onFailed() {

    }
}
