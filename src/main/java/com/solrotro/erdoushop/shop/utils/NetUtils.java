/*
 * Forwards to ApiRequest.isConn, so the connectivity rule lives in that one place.
 */
package com.solrotro.erdoushop.shop.utils;

import android.content.Context;

import com.solrotro.erdoushop.shop.http.ApiRequest;

/**
 * 网络状态
 */
public class NetUtils {

	/** 是否有可用网络 */
	public static boolean isConnectInternet(Context context) {
		return ApiRequest.isConn(context);
	}
}
