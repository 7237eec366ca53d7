/*
 * Handles responses to the ApiRequest.send variant that takes a class. It parses the body into one
 * responseClass object and copies the code and message into ApiRequest. It then calls onSucc, or
 * onFail if parsing throws, and a "506" code shows the token-out dialog instead. On HTTP failure
 * it picks a toast by the exact message text.
 */
package com.solrotro.erdoushop.shop.http;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.utils.JsonResultParser;
import com.solrotro.erdoushop.shop.utils.LogUtils;
import com.solrotro.erdoushop.shop.utils.UiUtils;

@SuppressWarnings("deprecation")
class ObjectResponseHandler extends RequestCallBack<String> {
    final ApiRequest client;
    final ApiRequest.ResultCallback callback;
    final Class responseClass;

    ObjectResponseHandler(ApiRequest client, ApiRequest.ResultCallback callback, Class responseClass) {
        this.client = client;
        this.callback = callback;
        this.responseClass = responseClass;
    }

    @Override
    public void onStart() {
        if (client.showDialog) {
            UiUtils.showLodingDialog(client.context);
        }
        callback.onstart();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        LogUtils.e(responseInfo.result);
        UiUtils.closeCostomProgressDialog();
        try {
            // The parser's static code and message fields are set by this call, so they are copied
            // immediately.
            client.responseData = JsonResultParser.parseObject(responseInfo.result, responseClass);
            client.resultCode = JsonResultParser.resultCode;
            client.resultMessage = JsonResultParser.resultMessage;
            if ("506".equals(client.resultCode)) {
                client.showTokenOut(client.resultMessage);
                return;
            }
        } catch (Exception e) {
            LogUtils.e("json resolve error");
            callback.onFail(e.getMessage());
            return;
        }
        // Exceptions thrown by the caller's onSucc are only logged, never passed to onFail.
        try {
            callback.onSucc(client.responseData);
        } catch (Exception e) {
            LogUtils.e("onSucc  error");
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        UiUtils.closeCostomProgressDialog();
        // Toasts appear only when msg equals one of these two texts exactly; any other message
        // gets no toast.
        if ("org.apache.http.NoHttpResponseException: The target server failed to respond".equals(msg)) {
            UiUtils.showToast(client.context, R.string.request_err);
        }
        if ("java.net.SocketTimeoutException".equals(msg)) {
            UiUtils.showToast(client.context, "请求超时");
        }
        LogUtils.e("------" + error.getExceptionCode() + "----" + msg);
        // onFail is called for every failure, after the toast and log.
        callback.onFail(msg);

    }

}
