// Stands in for Umeng social share UMSocialService: keeps the content set for each platform; opening or sending a share only logs it (the share services are not rebuilt).
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.weixin.media.CircleShareContent;

import java.util.Arrays;
import java.util.EnumMap;

public class UMSocialService {

    private final SocializeConfig config = new SocializeConfig();
    private final EnumMap<SHARE_MEDIA, BaseShareContent> contents = new EnumMap<SHARE_MEDIA, BaseShareContent>(SHARE_MEDIA.class);

    UMSocialService() {
    }

    public SocializeConfig getConfig() {
        return config;
    }

    public void setShareMedia(BaseShareContent content) {
        contents.put(content instanceof CircleShareContent ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN, content);
    }

    public void openShare(Activity activity, boolean forceLogin) {
        Log.i("UMSocialService", "openShare " + Arrays.toString(config.getPlatforms()) + " " + contents);
    }

    public void directShare(Context context, SHARE_MEDIA platform, Object listener) {
        // The listener is never called here; Umeng reports the start and the result of a direct
        // share to it.
        Log.i("UMSocialService", "directShare " + platform + " " + contents.get(platform));
    }
}
