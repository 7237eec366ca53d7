/*
 * Turns a successful login response into a LoginBean, records the sign-in with MobclickAgent
 * analytics, saves the user through UserApiImpl and then passes it to the LoginCallback. A
 * non-success code only toasts the server message.
 */
package com.solrotro.erdoushop.shop.remote.account;

import com.solrotro.erdoushop.shop.bean.LoginBean;
import com.solrotro.erdoushop.shop.bean.UserInfoBean;
import com.solrotro.erdoushop.shop.net.ApiClientV2.ApiCallbackV2;
import com.solrotro.erdoushop.shop.net.ApiResult;
import com.solrotro.erdoushop.shop.service.LoginCallback;
import com.umeng.analytics.MobclickAgent;

import static com.solrotro.erdoushop.shop.navigation.ApiUrls.CODE_SUCCESS;
import static com.solrotro.erdoushop.shop.utils.UiUtils.showToast;

/**
 *
 * 登录回调
 */
class LoginResultCallback implements ApiCallbackV2 {

    final UserApiImpl userApi;
    final LoginCallback listener;

    LoginResultCallback(UserApiImpl userApi, LoginCallback listener){
        this.userApi = userApi;
        this.listener = listener;
    }

    @Override
    public void onstart() {

    }

    @Override
    public void onSuccess(ApiResult apiResult) {
        if(CODE_SUCCESS.equals(apiResult.getCode())){
            UserInfoBean userInfoBean = apiResult.getObject(UserInfoBean.class);
            LoginBean user = userApi.userInfo2LoginBean(userInfoBean); // 用户信息转换为登录对象
            // Reads user.user.username, so the bean from userInfo2LoginBean must have its user
            // field set, or this throws NullPointerException.
            MobclickAgent.onProfileSignIn(user.user.username);
            // Saving comes before loginSuccess, so the listener can already read the stored user.
            userApi.saveUserInfo(user);// 保存用户信息
            listener.loginSuccess(user);
        }else{
            showToast(apiResult.getMsg());
        }
    }

    /**
     * Empty; a failed request gives no feedback here.
     */
    @Override
    public void onFail(String s) {

    }
}
