/*
 * Callback that receives a ClerkBean on success, or a failure without detail.
 */
package com.solrotro.erdoushop.shop.service;

import com.solrotro.erdoushop.shop.bean.ClerkBean;

public interface ClerkCallback {
    void OnSuccess(ClerkBean bean);

    void OnFailed();
}
