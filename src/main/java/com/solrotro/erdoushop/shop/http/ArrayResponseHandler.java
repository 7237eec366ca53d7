/*
 * Handles responses to ApiRequest.sendArray. On start it shows the loading dialog and calls
 * onstart. On success it parses the body as an array of responseClass and copies the parser's
 * result fields into ApiRequest. Then it calls onSucc, or onFail if parsing throws. A "506" code
 * shows the token-out dialog and skips both callbacks. On HTTP failure it closes the progress
 * dialog and calls onFail.
 */
package com.solrotro.erdoushop.shop.http;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.utils.JsonResultParser;
import com.solrotro.erdoushop.shop.utils.LogUtils;
import com.solrotro.erdoushop.shop.utils.UiUtils;

import java.util.Map;

@SuppressWarnings("deprecation")
class ArrayResponseHandler extends RequestCallBack<String> {
    final ApiRequest client;
    final ApiRequest.ResultCallback callback;
    /**
     * The same map the caller passed to sendArray, already holding token and userId when a login
     * is saved; onStart casts it to Map<String, String>.
     */
    final Map params;
    final Class responseClass;

    ArrayResponseHandler(ApiRequest client, ApiRequest.ResultCallback callback, Map params, Class responseClass) {
        this.client = client;
        this.callback = callback;
        this.params = params;
        this.responseClass = responseClass;
    }

    @Override
    public void onStart() {
        if (client.showDialog) {
            UiUtils.showLodingDialog(client.context);
        }
        callback.onstart();
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : ((Map<String, String>) params).entrySet()) {
            sb.append(entry.getKey() + "=" + entry.getValue() + "&");
        }

    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        LogUtils.e(responseInfo.result);
        UiUtils.closeCostomProgressDialog();
        try {
            // The parser returns the data but leaves code, data and message in static fields, so
            // they must be read right after this call to belong to this response.
            client.responseData = JsonResultParser.parseArrayObject(responseInfo.result, responseClass);
            client.resultCode = JsonResultParser.resultCode;
            client.resultExtra = JsonResultParser.resultData;
            client.resultMessage = JsonResultParser.resultMessage;
            // On "506" neither onSucc nor onFail runs; the token-out dialog takes over.
            if ("506".equals(client.resultCode)) {
                client.showTokenOut(client.resultMessage);
                return;
            }
        } catch (Exception e) {
            LogUtils.e("json resolve err");
            callback.onFail(e.getMessage());
            return;
        }
        // A separate try keeps an exception thrown inside the caller's onSucc from being reported
        // back as onFail; it is only logged.
        try {
            callback.onSucc(client.responseData);
        } catch (Exception e) {
            LogUtils.e("onSucc  error");
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // The request error toast appears only for exception code 0, but onFail is called for
        // every failure.
        if (error.getExceptionCode() == 0) {
            UiUtils.showToast(client.context, R.string.request_err);
        }
        UiUtils.closeCostomProgressDialog();
        callback.onFail(msg);
    }

}
