/*
 * Unlike the sibling callbacks, reports both outcomes to the listener. On CODE_SUCCESS the server
 * message goes to onSuccess; any other code toasts that message and then calls onFailed.
 */
package com.solrotro.erdoushop.shop.remote.account;

import com.solrotro.erdoushop.shop.net.ApiClientV2.ApiCallbackV2;
import com.solrotro.erdoushop.shop.net.ApiResult;
import com.solrotro.erdoushop.shop.service.StringCallback;

import static com.solrotro.erdoushop.shop.navigation.ApiUrls.CODE_SUCCESS;
import static com.solrotro.erdoushop.shop.utils.UiUtils.showToast;

/**
 *
 * 带失败回调结果处理
 */
class ResultWithFailureCallback implements ApiCallbackV2 {

    final UserApiImpl userApi;
    final StringCallback listener;

    ResultWithFailureCallback(UserApiImpl userApi, StringCallback listener){
        this.userApi = userApi;
        this.listener = listener;
    }

    @Override
    public void onstart() {

    }

    @Override
    public void onSuccess(ApiResult apiResult) {
        if(CODE_SUCCESS.equals(apiResult.getCode())){
            // The message string itself is the result value here, not null.
            listener.onSuccess(apiResult.getMsg());
        }else{
            showToast(apiResult.getMsg());
            listener.onFailed();
        }
    }

    /**
     * Empty, so onFailed fires only for a non-success code, not when the request fails outright.
     */
    @Override
    public void onFail(String s) {

    }
}
