// Stands in for Umeng social share UMImage: the address of a shared image.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return String.valueOf(url);
    }
}
