/*
 * After a successful unbind, clears the screen's clerk by passing null to setClerk; the response
 * text itself is ignored.
 */
package com.solrotro.erdoushop.shop.presenter;

import com.solrotro.erdoushop.shop.service.StringCallback;

class ClearClerkCallback  implements StringCallback {
    final ClerkShopPresenter presenter;

    ClearClerkCallback(ClerkShopPresenter clerkShopPresenter) {
        this.presenter = clerkShopPresenter;
    }

    @Override
    public void onSuccess(String response) {
        presenter.view.setClerk(null);
    }

    @Override
    public void onFailed() {

    }
}
