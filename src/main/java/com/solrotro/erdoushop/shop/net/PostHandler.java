/*
 * Relays the result of a POST sent by ApiClient to its ApiCallback as a LegacyResult. onStart
 * shows the loading dialog when the client's showDialog is set; both outcomes close it. A "506"
 * response opens the client's token dialog and still reaches onSuccess. Failures may add toasts
 * before onFail.
 */
package com.solrotro.erdoushop.shop.net;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.manager.AppContext;
import com.solrotro.erdoushop.shop.utils.LogUtils;
import com.solrotro.erdoushop.shop.utils.UiUtils;

class PostHandler extends RequestCallBack<String> {
    final ApiClient.ApiCallback callback;
    final ApiClient apiClient;

    PostHandler(ApiClient apiClient, ApiClient.ApiCallback callback) {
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
        // Exceptions from parsing or the callback are logged here, and the caller gets neither
        // onSuccess nor onFail.
        try {
            LogUtils.e(responseInfo.result);
            UiUtils.closeCostomProgressDialog();
            LegacyResult result = new LegacyResult(responseInfo.result);
            if ("506".equals(result.getCode())) {
                apiClient.showTokenOut(result.getMsg());
            }
            // Runs for "506" as well, so callers receive expired-session results and must check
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
        // Independent of the message check above, so both toasts can appear for one failure.
        if (error.getExceptionCode() == 0) {
            UiUtils.showToast("网络不给力哦 %>_<%~");
        }
        LogUtils.e("------" + error.getExceptionCode() + "----" + msg);
        // Every failure reaches onFail after the toasts.
        callback.onFail(msg);
    }
}
