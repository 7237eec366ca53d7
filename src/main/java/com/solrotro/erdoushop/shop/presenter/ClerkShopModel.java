/*
 * A ShopAccountApi subclass that only adds a back-reference to its presenter.
 */
package com.solrotro.erdoushop.shop.presenter;

import com.solrotro.erdoushop.shop.remote.account.ShopAccountApi;

class ClerkShopModel extends ShopAccountApi {

   final ClerkShopPresenter presenter;

    ClerkShopModel(ClerkShopPresenter clerkShopPresenter) {
        this.presenter = clerkShopPresenter;
    }

}
