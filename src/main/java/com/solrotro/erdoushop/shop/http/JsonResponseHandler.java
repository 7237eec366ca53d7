/*
 * Handles responses to the ApiRequest.send variant that has no target class. It parses the body
 * into a generic JSON object and copies the code and message into ApiRequest, leaving resultExtra
 * untouched. It then calls onSucc, or onFail if parsing throws. A "506" code shows the token-out
 * dialog and skips both callbacks.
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
class JsonResponseHandler extends RequestCallBack<String> {
    final ApiRequest client;
    final ApiRequest.ResultCallback callback;

    JsonResponseHandler(ApiRequest client, ApiRequest.ResultCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onStart() {
        if (client.showDialog) {
            // This uses the custom progress dialog, which onSuccess and onFailure close.
            UiUtils.showCostomProgressDialog(client.context);
        }
        callback.onstart();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        LogUtils.e(responseInfo.result);
        UiUtils.closeCostomProgressDialog();
        try {
            // Code and message are static fields of the parser set by this parse, so reading them
            // right after keeps them tied to this response.
            client.responseData = JsonResultParser.parseJsonObject(responseInfo.result);
            client.resultCode = JsonResultParser.resultCode;
            client.resultMessage = JsonResultParser.resultMessage;
            if ("506".equals(client.resultCode)) {
                client.showTokenOut(client.resultMessage);
                return;
            }
        } catch (Exception e) {
            LogUtils.e("json resolve err");
            callback.onFail(e.getMessage());
            return;
        }
        // Exceptions from the caller's onSucc are logged here rather than turned into onFail.
        try {
            callback.onSucc(client.responseData);
        } catch (Exception e) {
            LogUtils.e("onSucc  error");
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // onFail runs before the progress dialog is closed, and the toast appears only for
        // exception code 0.
        callback.onFail(msg);
        UiUtils.closeCostomProgressDialog();
        if (error.getExceptionCode() == 0) {
            UiUtils.showToast(client.context, R.string.request_err);
        }

    }

}
