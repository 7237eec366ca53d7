/*
 * Completes a phone-number change by calling ResultView.process on success, without inspecting the
 * response string.
 */
package com.solrotro.erdoushop.shop.presenter;

import com.solrotro.erdoushop.shop.service.StringCallback;

class UpdatePhoneCallback implements StringCallback {

    final AccountPresenter presenter;

    UpdatePhoneCallback(AccountPresenter accountPresenter) {
        this.presenter = accountPresenter;
    }

    @Override
    public void onSuccess(String response) {
        presenter.view.process();
    }

    @Override
    public void onFailed() {

    }
}
