/*
 * Callback that receives an untyped Object on success, or a failure without detail.
 */
package com.solrotro.erdoushop.shop.service;

public interface ObjectCallback {
    void onSuccess(Object result);

    void onFailed();
}
