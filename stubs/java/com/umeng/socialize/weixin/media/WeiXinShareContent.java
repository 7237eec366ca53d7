// Stands in for Umeng social share WeiXinShareContent: what is shared with a WeChat friend.
package com.umeng.socialize.weixin.media;

import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.UMImage;

public class WeiXinShareContent extends BaseShareContent {

    private UMImage shareMedia;

    public void setShareMedia(UMImage shareMedia) {
        this.shareMedia = shareMedia;
    }

    @Override
    public String toString() {
        return super.toString() + " media=" + shareMedia;
    }
}
