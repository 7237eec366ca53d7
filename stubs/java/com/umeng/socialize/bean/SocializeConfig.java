// Stands in for Umeng social share SocializeConfig: keeps the platforms of the share panel.
package com.umeng.socialize.bean;

public class SocializeConfig {

    private SHARE_MEDIA[] platforms = SHARE_MEDIA.values();

    public void setPlatforms(SHARE_MEDIA... platforms) {
        this.platforms = platforms;
    }

    public SHARE_MEDIA[] getPlatforms() {
        return platforms;
    }

    /** No share listeners are kept, so there are none to clear. */
    public void cleanListeners() {
    }
}
