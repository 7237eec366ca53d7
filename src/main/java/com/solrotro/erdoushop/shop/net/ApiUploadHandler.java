/*
 * Handles responses to ApiClientV2.uploadFile, opening the loading dialog in onStart when
 * showDialog is set and closing it on either outcome. Here code "506", not "408" as in the GET and
 * POST handlers, opens the token dialog in place of onSuccess. Every failure shows one fixed toast
 * before onFail.
 */
package com.solrotro.erdoushop.shop.net;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.solrotro.erdoushop.shop.utils.LogUtils;
import com.solrotro.erdoushop.shop.utils.UiUtils;

/**
 * Routes V2 upload results to the callback's onstart, onSuccess and onFail.
 */
class ApiUploadHandler extends RequestCallBack<String> {
    final ApiClientV2.ApiCallbackV2 callback;
    final ApiClientV2 apiClient;

    ApiUploadHandler(ApiClientV2 apiClient, ApiClientV2.ApiCallbackV2 callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }


    @Override
    public void onLoading(long total, long current, boolean isUploading) {

    }

    @Override
    public void onStart() {
        if (apiClient.showDialog) {
            UiUtils.showLodingDialog(null);
        }
        this.callback.onstart();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        LogUtils.e(responseInfo.result);
        // Not inside a try, so an exception while parsing escapes before the loading dialog is
        // closed.
        ApiResult result = new ApiResult(responseInfo.result);
        UiUtils.closeCostomProgressDialog();
        if ("506".equals(result.getCode())) {
            apiClient.showTokenOut(result.getMsg());
        } else {
            this.callback.onSuccess(result);
        }

    }

    @Override
    public void onFailure(HttpException error, String msg) {
        UiUtils.closeCostomProgressDialog();
        // The toast text is fixed; the library's message goes only to the log and to onFail.
        UiUtils.showToast("onFailure");
        LogUtils.e("------" + error.getExceptionCode() + "----" + msg);
        this.callback.onFail(msg);
    }
}
