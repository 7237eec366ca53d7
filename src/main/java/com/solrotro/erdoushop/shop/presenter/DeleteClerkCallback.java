/*
 * Passes the server's raw removal response to ClerkListView.onProcess for the screen to interpret;
 * the list is not refreshed here.
 */
package com.solrotro.erdoushop.shop.presenter;

import com.solrotro.erdoushop.shop.service.StringCallback;

class DeleteClerkCallback  implements StringCallback {
    final ClerkListPresenter presenter;

    DeleteClerkCallback(ClerkListPresenter clerkListPresenter) {
        this.presenter =clerkListPresenter;
    }

    @Override
    public void onSuccess(String response) {
        presenter.view.onProcess(response);
    }

    @Override
    public void onFailed() {

    }
}
