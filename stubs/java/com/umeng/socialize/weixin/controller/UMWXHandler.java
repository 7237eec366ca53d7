// Stands in for Umeng social share UMWXHandler: WeChat sign-in is not rebuilt, so it only keeps its settings.
package com.umeng.socialize.weixin.controller;

import android.content.Context;

public class UMWXHandler {

    private final String appId;
    private boolean toCircle;

    public UMWXHandler(Context context, String appId, String appSecret) {
        this.appId = appId;
    }

    public UMWXHandler setToCircle(boolean toCircle) {
        this.toCircle = toCircle;
        return this;
    }

    /** Nothing is registered: the share services are not rebuilt. */
    public void addToSocialSDK() {
    }
}
