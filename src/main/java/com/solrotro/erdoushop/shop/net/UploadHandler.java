/*
 * Handles responses to ApiClient.uploadFile. onStart shows the loading dialog when the client's
 * showDialog is set, and either outcome closes it. A "506" code opens the token dialog in place of
 * onSuccess; any failure shows one fixed toast.
 */
package com.solrotro.erdoushop.shop.net;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.solrotro.erdoushop.shop.utils.LogUtils;
import com.solrotro.erdoushop.shop.utils.UiUtils;

/**
 * Routes upload results to the callback's onstart, onSuccess and onFail.
 */
class UploadHandler extends RequestCallBack<String> {
    final ApiClient.ApiCallback callback;
    final ApiClient apiClient;

    UploadHandler(ApiClient apiClient, ApiClient.ApiCallback callback) {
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
        // Not inside a try, so a parse exception leaves the method before the loading dialog is
        // closed.
        LegacyResult result = new LegacyResult(responseInfo.result);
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
        // The toast text is fixed; the library message reaches only the log and onFail.
        UiUtils.showToast("onFailure");
        LogUtils.e("------" + error.getExceptionCode() + "----" + msg);
        this.callback.onFail(msg);
    }
}
