/*
 * Declares two calls that report through a StringCallback; relieveClerkShop also takes a raw,
 * untyped Map of request parameters.
 */
package com.solrotro.erdoushop.shop.service;

import java.util.Map;

/**
 * Both methods return nothing, so results arrive only through StringCallback.
 */
public interface ShopRelationService {
    public void getIsrelated(final StringCallback callback);

    public void relieveClerkShop(final Map params, final StringCallback callback);
}
