/*
 * Returns the QR-code response as a raw string through ClerkListView.onProcess, the same method
 * that DeleteClerkCallback uses, or shows the error on failure.
 */
package com.solrotro.erdoushop.shop.presenter;

import com.solrotro.erdoushop.shop.service.StringCallback;

class QrCodeCallback implements StringCallback {
    final ClerkListPresenter presenter;

    QrCodeCallback(ClerkListPresenter clerkListPresenter) {
        this.presenter = clerkListPresenter;
    }

    @Override
    public void onSuccess(String response) {
        presenter.view.onProcess(response);
    }

    @Override
    public void onFailed() {
        presenter.view.showFailedError();

    }
}
