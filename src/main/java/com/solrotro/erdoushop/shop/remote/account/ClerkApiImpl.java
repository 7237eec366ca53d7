/*
 * Sends the shop-clerk requests (list, dismiss, QR code) through one shared ApiClient. Each call
 * wraps the caller's callback in its own ApiClient.ApiCallback, which parses the reply. Because
 * the client is shared, a dialog flag set by one call stays set for later calls on this object.
 */
package com.solrotro.erdoushop.shop.remote.account;

import com.solrotro.erdoushop.shop.net.ApiClient;
import com.solrotro.erdoushop.shop.service.ClerkService;
import com.solrotro.erdoushop.shop.service.ListCallback;
import com.solrotro.erdoushop.shop.service.StringCallback;

import java.util.Map;

public class ClerkApiImpl implements ClerkService {
    ApiClient client = new ApiClient();
    @Override
    public void getClerktList( Map map, ListCallback callback) {
        client.setShowDialog(true);
        client.post("http://203.0.113.10/app14/rest/twobean/account/shop/employee", map, new ClerkListCallback(this,callback));
    }

    @Override
    public void deleteClerk( Map map, StringCallback callback) {
        client.setShowDialog(true);
        client.post("http://203.0.113.10/app14/rest/twobean/account/shop/fire", map, new DeleteClerkCallback(this,callback));
    }

    @Override
    public void getQrCode( Map map, StringCallback callback) {
        // The dialog flag is not set here, so it stays as the previous call on this instance left
        // it.
        client.post("http://203.0.113.10/app14/rest/twobean/account/shop/qrcode", map, new QrCodeCallback(this,callback));
    }



}
