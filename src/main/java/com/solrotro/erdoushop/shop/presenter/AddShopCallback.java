/*
 * Delivers the add-shop response to the WriteOffView. The model must supply a WriteOffBean (or
 * null) as the response, because it is cast before it reaches setClerk.
 */
package com.solrotro.erdoushop.shop.presenter;

import com.solrotro.erdoushop.shop.bean.WriteOffBean;
import com.solrotro.erdoushop.shop.service.ObjectCallback;

class AddShopCallback  implements ObjectCallback {
    final AddShopPresenter presenter;

    AddShopCallback(AddShopPresenter addShopPresenter) {
        this.presenter = addShopPresenter;
    }

    @Override
    public void onSuccess(Object response) {
        presenter.view.setClerk((WriteOffBean) response);
    }

    @Override
    public void onFailed() {

    }
}
