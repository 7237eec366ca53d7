/*
 * Checks an ApiClientV2 response code: on CODE_SUCCESS it calls the listener with a null string,
 * and for any other code it toasts the server message and does not call the listener.
 */
package com.solrotro.erdoushop.shop.remote.account;

import com.solrotro.erdoushop.shop.net.ApiClientV2.ApiCallbackV2;
import com.solrotro.erdoushop.shop.net.ApiResult;
import com.solrotro.erdoushop.shop.service.StringCallback;

import static com.solrotro.erdoushop.shop.navigation.ApiUrls.CODE_SUCCESS;
import static com.solrotro.erdoushop.shop.utils.UiUtils.showToast;

/**
 *
 * 失败时提示
 */
class FailureToastCallback implements ApiCallbackV2 {

    final UserApiImpl userApi;
    /**
     * Must be non-null, because onSuccess calls it without a check.
     */
    final StringCallback listener;

    FailureToastCallback(UserApiImpl userApi, StringCallback listener){
        this.userApi = userApi;
        this.listener = listener;
    }

    @Override
    public void onstart() {

    }

    @Override
    public void onSuccess(ApiResult apiResult) {
        if(CODE_SUCCESS.equals(apiResult.getCode())){
            listener.onSuccess(null);
        }else{
            showToast(apiResult.getMsg());
        }
    }

    /**
     * Empty, so a request that fails without a result shows no toast and never reaches the
     * listener.
     */
    @Override
    public void onFail(String s) {

    }
}
