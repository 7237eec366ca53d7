/*
 * Relays the result of a POST sent by ApiClientV2 to its ApiCallbackV2, showing the loading dialog
 * in onStart when showDialog is set and closing it on either outcome. A response with code "408"
 * opens the client's token dialog and is still passed to onSuccess. Failures can add toasts for a
 * non-responding server, exception code 0 and exception code 500.
 */
package com.solrotro.erdoushop.shop.net;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.manager.AppContext;
import com.solrotro.erdoushop.shop.utils.LogUtils;
import com.solrotro.erdoushop.shop.utils.UiUtils;

class ApiPostHandler extends RequestCallBack<String> {
    final ApiClientV2.ApiCallbackV2 callback;
    final ApiClientV2 apiClient;

    ApiPostHandler(ApiClientV2 apiClient, ApiClientV2.ApiCallbackV2 callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    @Override
    public void onStart() {
        if (apiClient.showDialog) {
            UiUtils.showLodingDialog(null);
        }
        this.callback.onstart();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {// 成功回调函数
        // Exceptions from parsing or the callback end here, logged, with neither onSuccess nor
        // onFail called.
        try {
            LogUtils.e(responseInfo.result);
            UiUtils.closeCostomProgressDialog();
            ApiResult result = new ApiResult(responseInfo.result);
            if ("408".equals(result.getCode())) {
                apiClient.showTokenOut(result.getMsg());
            }
            // Also runs for "408", so callers receive expired-session results too and must check
            // the code themselves.
            this.callback.onSuccess(result);
        } catch (Exception e) {
            LogUtils.e("onSuccess  Exception");
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(HttpException error, String msg) {
        UiUtils.closeCostomProgressDialog();
        if ("org.apache.http.NoHttpResponseException: The target server failed to respond".equals(msg)) {
            UiUtils.showToast(AppContext.getInstance(),
                    R.string.request_err);
        }
        if (error.getExceptionCode() == 0) {
            UiUtils.showToast("网络不给力哦 %>_<%~");
        }
        // Independent of the code-0 check; a 500 toast appends the library message, e.g. "服务器异常~"
        // followed by msg.
        if (500 == error.getExceptionCode()) {
            UiUtils.showToast("服务器异常~" + msg);
        }
        LogUtils.e("------" + error.getExceptionCode() + "----" + msg);
        // Called on every failure, after the toasts.
        callback.onFail(msg);
    }
}
