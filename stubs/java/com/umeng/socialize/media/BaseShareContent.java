// Stands in for Umeng social share BaseShareContent: text, title, link and image of one share.
package com.umeng.socialize.media;

public class BaseShareContent {

    String shareContent;
    String title;
    String targetUrl;

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{title=" + title + ", content=" + shareContent + ", url=" + targetUrl + "}";
    }
}
