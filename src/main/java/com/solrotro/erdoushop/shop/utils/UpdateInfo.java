/*
 * Parses the update-check response once, in the constructor, and exposes the four fields through
 * getters; nothing is parsed later.
 */
package com.solrotro.erdoushop.shop.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

/**
 * 版本检查的应答。应答体为JSON对象：
 * {"remindNew":true,"newFeatures":"...","newClientUrl":"http://.../x.apk","newClientVersion":"1.6"}
 * 失败时HttpUtil给出的文本（null、""、"[]"、"请求超时"、"请求失败"）不是JSON对象，此时remindNew为false。
 */
public class UpdateInfo {

	private boolean remindNew;
	private String newFeatures;
	private String newClientUrl;
	private String newClientVersion;

	public UpdateInfo(String response) {
		JSONObject json = null;
		try {
			// Text that is not a JSON object makes parseObject throw JSONException, which leaves
			// json null and every field at its default.
			json = JSON.parseObject(response);
		} catch (JSONException e) {
			json = null;
		}
		if (json != null) {
			// getBooleanValue returns false when the key is missing, so a response without
			// remindNew never prompts.
			remindNew = json.getBooleanValue("remindNew");
			// These strings stay null when their keys are absent.
			newFeatures = json.getString("newFeatures");
			newClientUrl = json.getString("newClientUrl");
			newClientVersion = json.getString("newClientVersion");
		}
	}

	public boolean getRemindNew() {
		return remindNew;
	}

	public String getNewFeatures() {
		return newFeatures;
	}

	public String getNewClientUrl() {
		return newClientUrl;
	}

	public String getNewClientVersion() {
		return newClientVersion;
	}
}
