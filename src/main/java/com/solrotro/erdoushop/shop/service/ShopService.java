/*
 * Shop creation from a raw parameter map, reported through an ObjectCallback.
 */
package com.solrotro.erdoushop.shop.service;

import java.util.Map;

public interface ShopService {
    void addShop(final Map params, final ObjectCallback callback);
}
