/*
 * Completes a password change by calling process on the presenter's ResultView, ignoring the
 * content of the success string.
 */
package com.solrotro.erdoushop.shop.presenter;

import com.solrotro.erdoushop.shop.service.StringCallback;

class UpdatePasswordCallback  implements StringCallback {
    final AccountPresenter presenter;

    UpdatePasswordCallback(AccountPresenter accountPresenter) {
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
