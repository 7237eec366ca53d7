/*
 * Maps the password-recovery result onto ResultView: any success string calls process regardless
 * of its content, and a failure shows the error.
 */
package com.solrotro.erdoushop.shop.presenter;

import com.solrotro.erdoushop.shop.service.StringCallback;

class BackPasswordCallback implements  StringCallback{
    final AccountPresenter presenter;

    BackPasswordCallback(AccountPresenter accountPresenter) {
        this.presenter = accountPresenter;
    }

    @Override
    public void onSuccess(String response) {
        presenter.view.process();
    }

    @Override
    public void onFailed() {
        presenter.view.showFailedError();

    }

}
