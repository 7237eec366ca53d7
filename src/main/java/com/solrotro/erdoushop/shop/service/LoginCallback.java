/*
 * Callback that receives a LoginBean on login success, or a failure without detail.
 */
package com.solrotro.erdoushop.shop.service;

import com.solrotro.erdoushop.shop.bean.LoginBean;

public interface LoginCallback {
    void loginSuccess(LoginBean bean);

    void loginFailed();
}
