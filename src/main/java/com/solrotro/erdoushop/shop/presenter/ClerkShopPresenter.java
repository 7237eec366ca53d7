/*
 * Handles unbinding a clerk from a shop and querying the binding state through a ClerkShopModel.
 * ClearClerkCallback clears the view's clerk on success, while GetIsRelatedCallback forwards the
 * raw state response or an error.
 */
package com.solrotro.erdoushop.shop.presenter;

import android.content.Context;

import com.solrotro.erdoushop.shop.callback.ClerkView;
import com.solrotro.erdoushop.shop.service.ShopRelationService;

import java.util.Map;

public class ClerkShopPresenter {
    private ShopRelationService model;
    private Context context;
    /**
     * Package-private so that both callbacks can reach it.
     */
    ClerkView view;

    public ClerkShopPresenter(ClerkView view) {
        this.view = view;
        // ClerkShopModel is assignable to ShopRelationService only through ShopAccountApi.
        this.model = new ClerkShopModel(this);
    }

    // 解除店铺绑定
    public void relieveClerkShop(Map parmas) {
        model.relieveClerkShop(parmas, new ClearClerkCallback(this));
    }


    //查询关联状态
    public void getIsrelated() {
        model.getIsrelated(new GetIsRelatedCallback(this));

    }


}
