/*
 * Reads fastjson response envelopes with "rstcode", "rsttext" and "obj", plus "total" for lists.
 * Each method stores code and message in public static fields, which callers read after the call
 * and the next parse overwrites. Only code "200" leads to parsing "obj" into a typed list, a typed
 * object or a raw JSONObject. Other codes are logged and return null, as do null input and an
 * empty "obj".
 */
package com.solrotro.erdoushop.shop.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class JsonResultParser {
	// 所有返回的状态码
	public static String resultCode;
	// 所有返回的状态码对应的描述
	public static String resultMessage;
	// 所有需要返回的对象保存的地方
	public static String resultData;
	// 总数
	public static String total;

	/**
	 * 解析数组 "rstcode" code 状态码 obj 数组 rsttext text 提示
	 * 
	 * @param resultStr
	 * @param cls
	 * @return obj中解析出的列表
	 */
	public static List<?> parseArrayObject(String resultStr, Class<?> cls) {
		List<?> objectList = null;
		if (resultStr != null) {
			JSONObject jsonObject = JSON.parseObject(resultStr);
			if (jsonObject != null) {
				// Set before the code check, so callers can read the code and message of failed
				// responses too.
				resultCode = jsonObject.getString("rstcode");
				// Only this method updates total; the other parsers leave the previous value in
				// place.
				total = jsonObject.getString("total");
				String data = jsonObject.getString("obj");
				resultMessage = jsonObject.getString("rsttext");
				// Comparing from the literal side keeps a missing "rstcode" from throwing.
				if ("200".equals(resultCode)) {
					// An empty-string "obj" skips parsing, so the list stays null even on success.
					if (!"".equals(data)) {
						objectList = JSON.parseArray(data, cls);
					}
				} else {
					LogUtils.e("错误代码" + resultCode);
				}
			}
		}
		return objectList;
	}

	/**
	 * 解析对象
	 * 
	 * @param resultStr
	 * @param cls
	 * @return obj中解析出的对象
	 */
	public static Object parseObject(String resultStr, Class<?> cls) {
		Object objectResult = null;
		if (resultStr != null) {
			JSONObject jsonObject = JSON.parseObject(resultStr);
			if (jsonObject != null) {
				resultCode = jsonObject.getString("rstcode");
				resultMessage = jsonObject.getString("rsttext");
				String data = jsonObject.getString("obj");

				if ("200".equals(resultCode)) {
					if (!"".equals(data)) {
						objectResult = JSON.parseObject(data, cls);
					}
				} else {
					LogUtils.e("错误代码" + resultCode);
				}
			}
		}
		return objectResult;
	}

	/**
	 * 
	 * @param resultStr
	 * @return obj对应的JSONObject
	 */
	public static JSONObject parseJsonObject(String resultStr) {
		JSONObject jsonObject = null;
		if (resultStr != null) {
			JSONObject response = JSON.parseObject(resultStr);
			if (response != null) {
				resultCode = response.getString("rstcode");
				resultMessage = response.getString("rsttext");
				String data = response.getString("obj");

				if ("200".equals(resultCode)) {
					if (!"".equals(data)) {
						jsonObject = JSON.parseObject(data);
					}
				} else {
					LogUtils.e("错误代码" + resultCode);
				}
			}
		}
		return jsonObject;
	}

}
