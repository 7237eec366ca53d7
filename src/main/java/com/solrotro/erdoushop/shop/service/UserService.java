/*
 * Account operations: registration, password reset, change and recovery, phone update and
 * verification codes each report a String result or a failure. Most take parameter maps, while
 * backPasswrod takes phone and code directly. Login takes a UserBean and reports a LoginBean.
 * saveUserInfo and loginoOut return nothing, leaving their effects to implementations.
 */
package com.solrotro.erdoushop.shop.service;

import com.solrotro.erdoushop.shop.bean.LoginBean;
import com.solrotro.erdoushop.shop.bean.UserBean;

import java.util.Map;

public interface UserService {
    public void registerUser(final Map<String, String> params, final StringCallback callBack);

    public void resetPassword(final Map<String, String> params, final StringCallback callBack);

    public void getCode(final Map params, final StringCallback callback);

    public void commitCode(final Map params, final StringCallback callback);

    public void updatePhone(final Map params, final StringCallback callback);

    public void updatePassword(final Map<String, String> params, final StringCallback callback);

    public void getCodeVerify(final Map params, final StringCallback callback);

    public void backPasswrod(String phone, String code, final StringCallback callback);

    public void Login(UserBean userBean, final LoginCallback callback);

    public void saveUserInfo(LoginBean bean);

    public void loginoOut();
}
