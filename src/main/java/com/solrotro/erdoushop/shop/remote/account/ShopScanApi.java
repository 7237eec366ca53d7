/*
 * Posts the caller's scan parameters to the QR scan endpoint. ShopScanCallback then stores the
 * joined shop on the saved user and reports back.
 */
package com.solrotro.erdoushop.shop.remote.account;

import com.solrotro.erdoushop.shop.net.ApiClient;
import com.solrotro.erdoushop.shop.service.ObjectCallback;
import com.solrotro.erdoushop.shop.service.ShopService;

import java.util.Map;

public class ShopScanApi implements ShopService {

    ApiClient client = new ApiClient();
    @Override
    public void addShop( Map map, ObjectCallback callback) {
        client.post("http://203.0.113.10/app14/rest/twobean/qr/scan", map, new ShopScanCallback(this,callback));
    }
}
