/*
 * Clerk operations that take raw parameter maps: QR code and deletion report a String, the clerk
 * list a List.
 */
package com.solrotro.erdoushop.shop.service;

import java.util.Map;

public interface ClerkService {
    public void getQrCode(final Map params, final StringCallback callback);

    public void deleteClerk(final Map params, final StringCallback callback);

    public void getClerktList(final Map params, final ListCallback callback);
}
