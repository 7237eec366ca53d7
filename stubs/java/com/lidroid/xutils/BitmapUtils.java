// Stands in for xUtils 2 BitmapUtils: hands each display on to universal-image-loader (initialised by the app).
package com.lidroid.xutils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class BitmapUtils {

    private boolean memoryCacheEnabled = true;
    private int loadingImage;
    private int loadFailedImage;

    public BitmapUtils(Context context) {
    }

    public BitmapUtils configMemoryCacheEnabled(boolean enabled) {
        memoryCacheEnabled = enabled;
        return this;
    }

    public BitmapUtils configDefaultLoadFailedImage(int resId) {
        loadFailedImage = resId;
        return this;
    }

    public BitmapUtils configDefaultLoadingImage(int resId) {
        loadingImage = resId;
        return this;
    }

    public void display(View container, String uri) {
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(loadingImage)
                .showImageOnFail(loadFailedImage).showImageForEmptyUri(loadFailedImage)
                .cacheInMemory(memoryCacheEnabled).build();
        // Only an ImageView container works in this stub, because any other View fails the cast,
        // whereas xUtils sets the bitmap as a plain view's background.
        ImageLoader.getInstance().displayImage(uri, (ImageView) container, options);
    }
}
