/*
 * Callback that receives a String on success, or a failure without detail.
 */
package com.solrotro.erdoushop.shop.service;

public interface StringCallback {
    void onSuccess(String result);

    void onFailed();
}
