/*
 * Calls ResultView.process once registration succeeds; the response body is not examined, so any
 * success string counts.
 */
package com.solrotro.erdoushop.shop.presenter;

import com.solrotro.erdoushop.shop.service.StringCallback;

class RegisterUserCallback  implements StringCallback {

    final AccountPresenter presenter;

    RegisterUserCallback(AccountPresenter accountPresenter) {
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
