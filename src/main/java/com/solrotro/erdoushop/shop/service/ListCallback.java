/*
 * Callback that receives an untyped List on success, or a failure without detail.
 */
package com.solrotro.erdoushop.shop.service;

import java.util.List;

public interface ListCallback {
    void onSuccess(List result);

    void onFailed();
}
