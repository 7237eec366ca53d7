/*
 * Sends GET, POST and file-upload requests through one xUtils HttpUtils instance and passes
 * outcomes to an ApiCallbackV2 as ApiResult objects via ApiGetHandler, ApiPostHandler or
 * ApiUploadHandler. get and post first rewrite app2 URLs to app3 for stored users of version "3".
 * They then add the stored token and userId to the caller's map and send only when isConn reports
 * a network; otherwise they show the network-settings dialog. Handlers consult showDialog for the
 * loading dialog and call showTokenOut on an expired session. The session dialog is static, shared
 * by all ApiClientV2 instances and separate from ApiClient's.
 */
package com.solrotro.erdoushop.shop.net;

import android.content.Context;
import android.net.ConnectivityManager;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.solrotro.erdoushop.shop.bean.LoginBean;
import com.solrotro.erdoushop.shop.manager.AppContext;
import com.solrotro.erdoushop.shop.utils.LogUtils;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;
import com.solrotro.erdoushop.shop.widget.CustomAlertDialog;

import java.io.File;
import java.util.Map;

public class ApiClientV2 {

    public static final String CHARSET = "UTF-8";
    public static final String SORT_ASC = "ascend";
    public static final String SORT_DESC = "descend";

    public static final int CONNECT_TIMEOUT = 20000;
    public static final int SOCKET_TIMEOUT = 20000;
    public static final int RETRY_COUNT = 3;

    /**
     * Created once with the message of the first showTokenOut call and reused for every later one
     * across all instances.
     */
    private static CustomAlertDialog tokenOutDialog = null;

    public interface ApiCallbackV2 {

        public void onstart();

        public void onSuccess(ApiResult result);

        public void onFail(String errorString);
    }

    private HttpUtils httpClient = null;

    private Context context = null;

    /**
     * Replaced by each request method, so it reflects only the latest call on this instance.
     */
    private RequestParams requestParams = new RequestParams();

    /**
     * Handed to HttpUtils by the constructors and the setter.
     */
    private int retryCount = 1;
    /**
     * Checked by the handlers' onStart; false keeps the loading dialog hidden for this client's
     * requests.
     */
    public boolean showDialog = true;

    public ApiClientV2() {

        httpClient = new HttpUtils(CONNECT_TIMEOUT);
        httpClient.configRequestRetryCount(retryCount);
    }

    public ApiClientV2(Context context) {

        httpClient = new HttpUtils(CONNECT_TIMEOUT);
        httpClient.configRequestRetryCount(retryCount);
        this.context = context;
    }

    /**
     * 调整链接地址
     */
    private String adjustUrl(String urlParam) {
        // Looks up the user stored under the "USER" preference key; with no user, the URL passes
        // through unchanged.
        LoginBean user = (LoginBean) PreferenceHelper.getObj(AppContext.getInstance().getApplicationContext(), "USER");
        // version为"3"的用户使用app3接口
        if (user != null && user.user != null && "3".equals(user.user.version)) {
            urlParam = urlParam.replace("app2", "app3");
        }
        return urlParam;
    }

    /**
     * 填充参数
     *
     * @return 请求参数, param为null时返回null
     */
    private RequestParams buildParams(String url, Map<String, String> param) {
        RequestParams requestParams = new RequestParams();
        LoginBean user = (LoginBean) PreferenceHelper.getObj(AppContext.getInstance().getApplicationContext(), "USER");
        StringBuilder urlBuilder = new StringBuilder();
        if (user != null && user.user != null) {
            if (param != null) {
                // Mutates the caller's map, so it must be mutable and still holds token and userId
                // afterwards.
                param.put("token", user.token);
                param.put("userId", user.user.id);
            }
        }
        if (param != null) {
            // An exception while copying entries is logged and swallowed; the request then goes
            // out with the parameters added before it.
            try {
                for (Map.Entry<String, String> item : param.entrySet()) {
                    requestParams.addBodyParameter(item.getKey(), item.getValue());
                    // Masks the token as "***" in the logged string, which keeps a trailing "&";
                    // the real values are sent as body parameters.
                    urlBuilder.append(item.getKey() + "=" + ("token".equals(item.getKey()) ? "***" : item.getValue()) + "&");
                }
            } catch (Exception e) {
                LogUtils.e(e.fillInStackTrace());
            }

            LogUtils.e("url:" + url + "/?" + urlBuilder.toString());
        } else {
            // A null map means no body parameters, so neither token nor userId is sent.
            requestParams = null;
        }
        return requestParams;

    }

    /**
     * POST方式发送请求,结果通过callback回调
     */
    public void post(String url, Map<String, String> params,
                     final ApiCallbackV2 callback) {

        url = adjustUrl(url);

        // Uses the rewritten URL, so the log line matches the address actually requested.
        requestParams = buildParams(url, params);

        if (isConn()) {
            httpClient.send(HttpRequest.HttpMethod.POST, url.trim(), requestParams,
                    new ApiPostHandler(ApiClientV2.this, callback));
        } else {
            // Offline, the request is dropped and the callback is never called.
            setNetworkMethod();
        }


    }

    /**
     * GET方式发送请求,结果通过callback回调
     */
    public void get(String url, Map<String, String> params,
                    final ApiCallbackV2 callback) {

        url = adjustUrl(url);

        requestParams = buildParams(url, params);
        if (isConn()) {
            httpClient.send(HttpRequest.HttpMethod.GET, url.trim(), requestParams,
                    new ApiGetHandler(ApiClientV2.this, callback));
        } else {
            setNetworkMethod();
        }
    }

    public void uploadFile(String url, File file,
                           Map<String, String> params, final ApiCallbackV2 callback) {
        // Here the URL is not rewritten and connectivity is not checked before sending.
        requestParams = new RequestParams();
        StringBuilder urlBuilder = new StringBuilder();
        LoginBean user = (LoginBean) PreferenceHelper.getObj(AppContext
                        .getInstance().getApplicationContext(),
                "USER");
        if (user != null && user.user != null) {
            params.put("token", user.token);
            params.put("userId", user.user.id);
        }
        for (Map.Entry<String, String> item : params.entrySet()) {
            requestParams.addBodyParameter(item.getKey(), item.getValue());
            urlBuilder.append(item.getKey() + "=" + ("token".equals(item.getKey()) ? "***" : item.getValue()) + "&");
        }
        LogUtils.e("url:" + url + "/?"
                + urlBuilder.toString().substring(0, urlBuilder.length() - 1));
        // The file is sent under the field name "img", after the text parameters.
        requestParams.addBodyParameter("img", file);
        httpClient.send(HttpRequest.HttpMethod.POST, url, requestParams, new ApiUploadHandler(
                ApiClientV2.this, callback));

    }

    /**
     * 网络判断
     */
    public static boolean isConn() {
        ConnectivityManager conManager = (ConnectivityManager) AppContext
                .getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when there is no active network; otherwise that network's availability is
        // returned.
        if (conManager.getActiveNetworkInfo() != null) {
            return conManager.getActiveNetworkInfo().isAvailable();
        }
        return false;
    }

    public static void setNetworkMethod() {
        // A new dialog each call, so several offline requests can open several dialogs.
        CustomAlertDialog builder = new CustomAlertDialog(null).builder()
                .setTitle("网络设置提示").setMsg("网络连接不可用,是否进行设置?").setView(null)
                .setNegativeButton("取消", new CancelClickListener()).setCancelable(true);
        builder.setPositiveButton("设置", new SettingsClickListener());
        builder.show();

    }

    public void showTokenOut(String msg) {
        // The dialog keeps the first message it was built with; later messages are not applied.
        if (tokenOutDialog == null) {
            tokenOutDialog = new CustomAlertDialog(null).builder().setTitle("提示").setMsg(msg)
                    .setView(null).setNegativeButton("确定", new LogoutClickListenerV2(this)).setCancelable(false);
        }
        // Avoids showing the same dialog again while it is still on screen.
        if (tokenOutDialog != null && !tokenOutDialog.isShowing()) {
            tokenOutDialog.show();
        }

    }

    public void setShowDialog(boolean isShow) {
        this.showDialog = isShow;
    }

    public void setConfigRequestRetryCount(int retryCount) {
        this.retryCount = retryCount;
        // Takes effect for requests sent after this call.
        httpClient.configRequestRetryCount(retryCount);
    }

    public void setconfigCurrentHttpCacheExpiry(int expiry) {
        // Passes the value straight to HttpUtils' current HTTP cache expiry setting for this
        // client.
        httpClient.configCurrentHttpCacheExpiry(expiry);
    }
}
