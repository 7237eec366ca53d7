/*
 * Sends the unbind request for the logged-in clerk through the manager page's presenter, then logs
 * a shop-manager event.
 */
package com.solrotro.erdoushop.shop.pages;

import android.view.View;

import com.solrotro.erdoushop.shop.utils.AppLogReporter;

import java.util.HashMap;
import java.util.Map;

class UnbindConfirmListener implements View.OnClickListener {
    final ShopManagerPage shopManagerPage;

    UnbindConfirmListener(ShopManagerPage shopManagerPage) {
        this.shopManagerPage = shopManagerPage;
    }

    @Override
    public void onClick(View v) {
        Map<String, String> params = new HashMap<>();
        // When loginUser is null, the request still goes out with an empty map; when it is set,
        // its user must be non-null for the id to be read.
        if (ShopManagerPage.loginUser != null) {
            params.put("id", ShopManagerPage.loginUser.user.id);
        }
        shopManagerPage.clerkPresenter.relieveClerkShop(params);
        AppLogReporter.getInstance().collentionShopManager("FireShop");
    }
}
