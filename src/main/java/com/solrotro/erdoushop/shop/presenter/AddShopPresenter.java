/*
 * Sends an add-shop parameter map to a ShopScanApi model. A new AddShopCallback then passes the
 * resulting bean to the WriteOffView held in the package-private view field, which the callback
 * reads directly.
 */
package com.solrotro.erdoushop.shop.presenter;

import android.content.Context;

import com.solrotro.erdoushop.shop.callback.WriteOffView;
import com.solrotro.erdoushop.shop.service.ShopService;
import com.solrotro.erdoushop.shop.remote.account.ShopScanApi;

import java.util.Map;

public class AddShopPresenter {
    private ShopService model;
    private Context context;
    WriteOffView view;

    public AddShopPresenter(WriteOffView view) {
        this.view = view;
        this.model = new ShopScanApi();
    }


    //添加店铺
    public void addShop(Map<String, Object> parmas) {
        model.addShop(parmas, new AddShopCallback(this));
    }





}
