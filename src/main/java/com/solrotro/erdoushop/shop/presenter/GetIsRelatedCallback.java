/*
 * Hands the binding-state response string to ClerkView.onProcess unparsed, so the screen decides
 * what it means; a failed query shows the error instead.
 */
package com.solrotro.erdoushop.shop.presenter;

import com.solrotro.erdoushop.shop.service.StringCallback;

class GetIsRelatedCallback implements StringCallback {
    final ClerkShopPresenter presenter;

    GetIsRelatedCallback(ClerkShopPresenter clerkShopPresenter) {
        this.presenter = clerkShopPresenter;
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
