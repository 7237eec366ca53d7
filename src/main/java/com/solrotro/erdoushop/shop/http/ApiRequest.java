/*
 * Posts form parameters to the server through the xUtils HttpUtils client and delivers parsed
 * results to a ResultCallback. Each send rewrites the URL by the stored login's version and adds
 * token and userId to the body. If a network is active, it hands the response to one of three
 * handlers. Each handler parses the JSON, writes the public result fields of this instance and
 * then calls the callback. Without a network, nothing is sent and a settings dialog is shown
 * instead.
 */
package com.solrotro.erdoushop.shop.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.solrotro.erdoushop.shop.bean.LoginBean;
import com.solrotro.erdoushop.shop.manager.AppContext;
import com.solrotro.erdoushop.shop.utils.LogUtils;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;
import com.solrotro.erdoushop.shop.widget.CustomAlertDialog;

import java.util.Map;

@SuppressWarnings("deprecation")
@Deprecated
public class ApiRequest {

	/**
	 * Written by the response handlers with the parsed body of the latest response on this
	 * instance, then passed to onSucc; package-private so those handlers can set it.
	 */
	Object responseData; // 解析好的数据

	/**
	 * Copied from JsonResultParser after each parse; the value "506" sends the handlers to
	 * showTokenOut instead of onSucc.
	 */
	public String resultCode; // 返回code

	public String resultMessage; // 返回信息

	/**
	 * Only ArrayResponseHandler sets this, so after other send variants it keeps whatever an
	 * earlier array request left.
	 */
	public String resultExtra; // 额外数据

	public int pageNumber;

	public Context context;
	/**
	 * Read in each handler's onStart, so it must be set before send; when true a loading dialog is
	 * shown for the request.
	 */
	public boolean showDialog = true;


	public final static String CHARSET = "UTF-8";
	public final static String SORT_ASCEND = "ascend"; // 升序
	public final static String SORT_DESCEND = "descend"; // 降序

	public static final int CONNECT_TIMEOUT = 20000;
	public static final int READ_TIMEOUT = 20000;
	public static final int RETRY_COUNT = 3;

	private HttpUtils httpClient = null;

	/**
	 * Replaced on every send, so it holds only the body of the most recent request.
	 */
	private RequestParams requestParams = new RequestParams();
	/**
	 * Applied to the client in the constructor, so each request gets this retry count until
	 * setConfigRequestRetryCount changes it.
	 */
	private int retryCount = 1;


	public ApiRequest(Context context) {
		this.context = context;
		this.httpClient = new HttpUtils(CONNECT_TIMEOUT);
		httpClient.configRequestRetryCount(retryCount); // 设置重试次数
	}



	@Deprecated
	public interface ResultCallback {
		void onSucc(Object obj);
		void onFail(String message);
		void onstart();
	}

	/**
	 * When the saved login's user.version is "3", every "app2" in the URL becomes "app3", e.g.
	 * "/app2/order/list" turns into "/app3/order/list"; with no saved login the URL is returned
	 * unchanged.
	 */
	private String adjustUrl(String url) {

		LoginBean bean = (LoginBean) PreferenceHelper.getObj(
				AppContext.getInstance().getApplicationContext(), "USER");
		if (bean != null && bean.user != null && "3".equals(bean.user.version)) {
			url = url.replace("app2", "app3");
		}
		return url;
	}

	/**
	 * Adds token and userId into the caller's own map before copying every entry into the body, so
	 * the caller sees those keys afterwards; with no saved login only the caller's entries are
	 * sent. The log line masks the token, e.g. "url:U/?a=1&token=***&userId=5&", and entry order
	 * follows the map.
	 */
	private RequestParams buildRequestParams(String url, Map<String, String> params) {
		RequestParams rp = new RequestParams();
		LoginBean bean = (LoginBean) PreferenceHelper.getObj(
				AppContext.getInstance().getApplicationContext(), "USER");
		StringBuilder sb = new StringBuilder();
		if (bean != null && bean.user != null) {
			params.put("token", bean.token);
			params.put("userId", bean.user.id);
		}
		for (Map.Entry<String, String> entry : params.entrySet()) {
			rp.addBodyParameter(entry.getKey(), entry.getValue());
			// 日志中不输出token
			sb.append(entry.getKey() + "=" + ("token".equals(entry.getKey()) ? "***" : entry.getValue())
					+ "&");
		}
		LogUtils.e("url:" + url + "/?" + sb.toString());
		return rp;
	}

	/**
	 * Parses the response into an object of class cl through ObjectResponseHandler.
	 */
	public void send(String url, Map<String, String> params, Class<?> cl, ResultCallback callback) {
		url = adjustUrl(url);
		requestParams = buildRequestParams(url, params);
		if (isConn(context)) {
			// Trimmed only here, after adjustUrl, so surrounding spaces in the caller's URL never
			// reach the request.
			httpClient.send(HttpRequest.HttpMethod.POST, url.trim(), requestParams, new ObjectResponseHandler(
					ApiRequest.this, callback, cl));
		} else {
			setNetworkMethod(context);
		}
	}

	/**
	 * Parses the response as an array of cl through ArrayResponseHandler, which also gets the
	 * parameter map.
	 */
	public void sendArray(String url, Map<String, String> params, Class<?> cl, ResultCallback callback) {
		url = adjustUrl(url);
		requestParams = buildRequestParams(url, params);

		if (isConn(context)) {
			httpClient.send(HttpRequest.HttpMethod.POST, url.trim(), requestParams, new ArrayResponseHandler(
					ApiRequest.this, callback, params, cl));
		} else {
			setNetworkMethod(context);
		}

	}

	/**
	 * Without a target class the response goes to JsonResponseHandler as generic JSON.
	 */
	public void send(String url, Map<String, String> params, ResultCallback callback) {
		url = adjustUrl(url);
		requestParams = buildRequestParams(url, params);
		if (isConn(context)) {
			httpClient.send(HttpRequest.HttpMethod.POST, url.trim(), requestParams, new JsonResponseHandler(this,
					callback));
		} else {
			setNetworkMethod(context);
		}
	}

	/** 判断是否打开网络连接 */
	public static boolean isConn(Context context) {
		// Returns false when there is no active network; otherwise it reports that network's
		// isAvailable flag.
		boolean bisConnFlag = false;
		ConnectivityManager conManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = conManager.getActiveNetworkInfo();
		if (network != null) {
			bisConnFlag = conManager.getActiveNetworkInfo().isAvailable();
		}
		return bisConnFlag;
	}

	/**
	 * 功能描述：网络设置提示
	 */
	public static void setNetworkMethod(final Context context) {
		// 提示对话框
		CustomAlertDialog alertDialog = new CustomAlertDialog(context)
				.builder().setTitle("网络设置提示").setMsg("网络连接不可用,是否进行设置?")
				.setView(null).setNegativeButton("取消", new NoopClickListener()).setCancelable(true);
		// The cancel button's NoopClickListener takes no action, while the positive button's
		// listener is bound to the same context passed in.
		alertDialog.setPositiveButton("设置", new NetworkSettingsClickListener(
				context));
		alertDialog.show();
	}

	public void setShowDialog(boolean isShow) {
		this.showDialog = isShow;
	}

	/**
	 * Changes the retry count on the shared client, so it affects every later send from this
	 * instance.
	 */
	public void setConfigRequestRetryCount(int retryCount) {
		this.retryCount = retryCount;
		httpClient.configRequestRetryCount(retryCount);
	}

	/**
	 * The dialog is not cancelable, so it can only be left through its confirm button, which runs
	 * LogoutClickListener.
	 */
	public void showTokenOut(String message) {

		CustomAlertDialog ailertDialog = new CustomAlertDialog(null).builder()
				.setTitle("提示").setMsg(message).setView(null)
				.setNegativeButton("确定", new LogoutClickListener(ApiRequest.this));
		ailertDialog.setCancelable(false);
		ailertDialog.show();

	}

}
