/*
 * Wraps one raw server response string. The constructor parses it once with org.json and copies
 * out "message", "status" and "token" when they are present. The typed getters then read the
 * "data" member through fastjson, either as a single object of the given class or as a list. The
 * raw string is kept even when parsing fails. An empty or null string, or text that org.json
 * rejects, leaves the JSONObject null, so callers must check getJo() before calling getObject or
 * getArrayObject.
 */
package com.solrotro.erdoushop.shop.net;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResult {

    private String result;
    private String msg;
    private String status;
    private String token;
    private JSONObject jo;

    interface ApiResultKeys {
        String KEY_MSG = "message";
        String KEY_STATUS = "status";
        String KEY_DATA = "data";
        String KEY_TOTAL = "total";
        String KEY_TOKEN = "token";


    }


    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the "status" value; this layout has no separate code field.
     */
    public String getCode() {
        return status;
    }

    public JSONObject getJo() {
        return jo;
    }

    /**
     * Returns null when "data" is absent. Only org.json's JSONException is caught, so a fastjson
     * parse error on malformed data reaches the caller as a runtime exception.
     */
    public <T> List<T> getArrayObject(Class<T> cls) {
        try {
            if (jo.has(ApiResultKeys.KEY_DATA))
                return JSON.parseArray(jo.getString(ApiResultKeys.KEY_DATA), cls);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public <T> T getObject(Class<T> cls) {
        try {
            if (jo.has(ApiResultKeys.KEY_DATA))
                return JSON.parseObject(jo.getString(ApiResultKeys.KEY_DATA), cls);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The raw text is stored before parsing, so getResult works even for input that is empty or
     * not JSON.
     */
    public ApiResult(String res) {
        this.result = res;
        try {
            if (!TextUtils.isEmpty(res)) {
                this.jo = new JSONObject(res);
                if (jo != null) {

                    if (jo.has(ApiResultKeys.KEY_MSG))
                        msg = jo.getString(ApiResultKeys.KEY_MSG);

                    if (jo.has(ApiResultKeys.KEY_STATUS))
                        status = jo.getString(ApiResultKeys.KEY_STATUS);

                    if (jo.has(ApiResultKeys.KEY_TOKEN)) {
                        token = jo.getString(ApiResultKeys.KEY_TOKEN);
                    }

                } else {
                    jo = new JSONObject("{data:'',rsttext:'服务器错误：)-1'}");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
