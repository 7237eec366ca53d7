/*
 * Lazily created singleton around Universal Image Loader. Each display call rebuilds the options
 * with one placeholder drawable, used while loading, for empty URIs and on failure. The options
 * also turn on memory and disk caching and EXIF orientation, then the URL and view go to the
 * shared ImageLoader. The rounded variant differs only by its displayer.
 */
package com.solrotro.erdoushop.shop.utils;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.solrotro.erdoushop.R;

public class ImageLoaderHelper {
	public static ImageLoaderHelper instance;
	private DisplayImageOptions options;

	public static ImageLoaderHelper getInstance() {
		if (instance == null) {
			// The second null check inside the lock keeps two threads that both passed the first
			// check from creating two instances.
			synchronized (ImageLoaderHelper.class) {
				if (instance == null)
					instance = new ImageLoaderHelper();
			}

		}
		return instance;

	}

	/**
	 * 加载图片，有圆角
	 * 
	 * @param url
	 * @param imageResult
	 */
	public void displayImageCrice(String url, ImageView imageResult) {

		// The shared options field is overwritten on every call, so the last call's settings are
		// what it holds.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.icon_coupon_null)
				.showImageForEmptyUri(R.drawable.icon_coupon_null)
				.showImageOnFail(R.drawable.icon_coupon_null)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.displayer(new RoundedBitmapDisplayer(120)).build();
		ImageLoader.getInstance().displayImage(url, imageResult, options);
	}

	/**
	 * 加载图片
	 * 
	 * @param url
	 * @param imageResult
	 */
	public void displayImage(String url, ImageView imageResult) {

		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.icon_coupon_null)
				.showImageForEmptyUri(R.drawable.icon_coupon_null)
				.showImageOnFail(R.drawable.icon_coupon_null)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.build();
		ImageLoader.getInstance().displayImage(url, imageResult, options);
	}
}
