/*
 * Reports a code submission to ResultView: success calls process and discards the response string,
 * while failure shows the error.
 */
package com.solrotro.erdoushop.shop.presenter;

import com.solrotro.erdoushop.shop.service.StringCallback;

class CommitCodeCallback implements StringCallback {

    final AccountPresenter presenter;

    CommitCodeCallback(AccountPresenter accountPresenter) {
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
