/*
 * Sends shop-relation requests on its own ApiClient, without setting the dialog flag. The
 * deprecated relieveClerkShop hits the same fire endpoint as ClerkApiImpl.deleteClerk, but its
 * callback also clears the stored shop. getIsrelated sends no parameters.
 */
package com.solrotro.erdoushop.shop.remote.account;

import com.solrotro.erdoushop.shop.net.ApiClient;
import com.solrotro.erdoushop.shop.service.ShopRelationService;
import com.solrotro.erdoushop.shop.service.StringCallback;

import java.util.HashMap;
import java.util.Map;

/** 门店资料 */
public class ShopAccountApi implements ShopRelationService {

    ApiClient client = new ApiClient();

    @Deprecated
    @Override
    public void relieveClerkShop(Map map, StringCallback callback){
        client.post("http://203.0.113.10/app14/rest/twobean/account/shop/fire", map, new UnbindShopCallback(this,callback));
    }

    @Override
    public void getIsrelated( StringCallback callback) {
        Map<String,String> params = new HashMap<>();
        client.post("http://203.0.113.10/app14/rest/twobean/account/shop/user/isrelated" ,params,new IsRelatedCallback(this,callback));
    }


}
