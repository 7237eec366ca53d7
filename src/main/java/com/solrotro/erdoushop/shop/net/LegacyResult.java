/*
 * Wraps a raw server response in the older key layout. The message comes from "rsttext", the code
 * from "rstcode" and the token from "token", and the payload sits under "obj". The constructor
 * parses the string once with org.json. The typed getters hand the "obj" text to fastjson as one
 * object or as a list. Empty or unparseable input leaves the JSONObject null, so getJo() must be
 * checked before calling either typed getter.
 */
package com.solrotro.erdoushop.shop.net;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.solrotro.erdoushop.shop.base.EmptyPage;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LegacyResult extends EmptyPage {

    private String result;
    private String msg;
    private String code;
    private String token;
    private JSONObject jo;

    interface ResultKeys {
        String KEY_MSG = "rsttext";
        String KEY_CODE = "rstcode";
        String KEY_OBJ = "obj";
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
     * Returns the "rstcode" value as text, or null when the key was missing.
     */
    public String getCode() {
        return code;
    }

    public JSONObject getJo() {
        return jo;
    }

    /**
     * Returns null when "obj" is absent. Fastjson parse errors are not caught here, because only
     * org.json's exception is handled.
     */
    public <T> List<T> getArrayObject(Class<T> cls) {
        try {
            if (jo.has(ResultKeys.KEY_OBJ))
                return JSON.parseArray(jo.getString(ResultKeys.KEY_OBJ), cls);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public <T> T getObject(Class<T> cls) {
        try {
            if (jo.has(ResultKeys.KEY_OBJ))
                return JSON.parseObject(jo.getString(ResultKeys.KEY_OBJ), cls);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The raw string is saved first, so getResult still returns the input when it is empty or
     * fails to parse.
     */
    public LegacyResult(String res) {
        this.result = res;
        try {
            if (!TextUtils.isEmpty(res)) {
                this.jo = new JSONObject(res);
                if (jo != null) {

                    if (jo.has(ResultKeys.KEY_MSG))
                        msg = jo.getString(ResultKeys.KEY_MSG);

                    if (jo.has(ResultKeys.KEY_CODE))
                        code = jo.getString(ResultKeys.KEY_CODE);

                    if (jo.has(ResultKeys.KEY_TOKEN)) {
                        token = jo.getString(ResultKeys.KEY_TOKEN);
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
