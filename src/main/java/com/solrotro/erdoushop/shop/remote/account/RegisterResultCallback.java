/*
 * On CODE_SUCCESS, parses the result into a LoginBean, stores it with UserApiImpl.saveUserInfo,
 * calls the listener with null and shows a fixed success toast. Any other code only toasts the
 * server message.
 */
package com.solrotro.erdoushop.shop.remote.account;

import com.solrotro.erdoushop.shop.bean.LoginBean;
import com.solrotro.erdoushop.shop.net.ApiClientV2.ApiCallbackV2;
import com.solrotro.erdoushop.shop.net.ApiResult;
import com.solrotro.erdoushop.shop.service.StringCallback;

import static com.solrotro.erdoushop.shop.navigation.ApiUrls.CODE_SUCCESS;
import static com.solrotro.erdoushop.shop.utils.UiUtils.showToast;

/**
 *
 * 注册结果
 */
class RegisterResultCallback implements ApiCallbackV2 {

    final UserApiImpl userApi;
    final StringCallback listener;

    RegisterResultCallback(UserApiImpl userApi, StringCallback listener){
        this.userApi = userApi;
        this.listener = listener;
    }

    @Override
    public void onstart() {

    }

    @Override
    public void onSuccess(ApiResult apiResult) {
        if(CODE_SUCCESS.equals(apiResult.getCode())){
            LoginBean loginBean = apiResult.getObject(LoginBean.class);
            // Storing comes before the listener call, so code run from onSuccess already sees the
            // registered user as saved.
            userApi.saveUserInfo(loginBean);
            listener.onSuccess(null);
            showToast("注册成功！");
        }else{
            showToast(apiResult.getMsg());
        }
    }

    /**
     * Empty; a request that fails without a result neither toasts nor reaches the listener.
     */
    @Override
    public void onFail(String s) {

    }
}
