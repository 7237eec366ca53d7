/*
 * On success, forwards the fetched clerk list unchanged to listViewRefresh; when the request
 * fails, it shows the failure on the ClerkListView.
 */
package com.solrotro.erdoushop.shop.presenter;

import com.solrotro.erdoushop.shop.service.ListCallback;

import java.util.List;

class ClerkListCallback implements ListCallback {
    final ClerkListPresenter presenter;

    ClerkListCallback(ClerkListPresenter clerkListPresenter) {
        this.presenter =clerkListPresenter;
    }

    @Override
    public void onSuccess(List response) {
        presenter.view.listViewRefresh(response);
    }

    @Override
    public void onFailed() {
        presenter.view.showFailedError();

    }
}
