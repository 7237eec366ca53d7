/*
 * Relays the result of a GET sent by ApiClient to its ApiCallback as a LegacyResult. onStart shows
 * the loading dialog when the client's showDialog is set, and both outcomes close it first. A
 * response with code "506" is treated as an expired session: the client's token dialog appears and
 * onSuccess is skipped.
 */
package com.solrotro.erdoushop.shop.net;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.manager.AppContext;
import com.solrotro.erdoushop.shop.utils.LogUtils;
import com.solrotro.erdoushop.shop.utils.UiUtils;

class GetHandler extends RequestCallBack<String> {
    final ApiClient.ApiCallback callback;
    final ApiClient apiClient;

    GetHandler(ApiClient apiClient, ApiClient.ApiCallback callback) {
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
        // Exceptions from parsing or from the callback are logged here, so the caller gets neither
        // onSuccess nor onFail.
        try {
            LogUtils.e(responseInfo.result);
            UiUtils.closeCostomProgressDialog();
            LegacyResult result = new LegacyResult(responseInfo.result);
            if ("506".equals(result.getCode())) {
                apiClient.showTokenOut(result.getMsg());
            } else {
                this.callback.onSuccess(result);
            }
        } catch (Exception e) {
            LogUtils.e("onSuccess  Exception");
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(HttpException error, String msg) {
        UiUtils.closeCostomProgressDialog();
        // The whole message must match exactly; other wordings of the same error raise no toast.
        if ("org.apache.http.NoHttpResponseException: The target server failed to respond".equals(msg)) {
            UiUtils.showToast(AppContext.getInstance(),
                    R.string.request_err);
        }
        // Matches only when the message is exactly the timeout exception's class name.
        if ("java.net.SocketTimeoutException".equals(msg)) {
            UiUtils.showToast(AppContext.getInstance(),
                    "请求超时");
        }
        LogUtils.e("------" + error.getExceptionCode() + "----" + msg);

        // Checked separately from the message tests, so one failure may produce two toasts.
        if (error.getExceptionCode() == 0) {
            UiUtils.showToast("网络不给力哦 %>_<%~");
        }
        // Reached on every failure path, after any toasts.
        callback.onFail(msg);
    }
}
