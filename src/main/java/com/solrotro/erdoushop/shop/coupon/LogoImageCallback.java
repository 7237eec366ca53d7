package com.solrotro.erdoushop.shop.coupon;

import android.graphics.Bitmap;

import com.solrotro.erdoushop.shop.utils.ImageUploadHelper;

/**
 * Puts the bitmap delivered by ImageUploadHelper into the edit fragment's logoView and keeps no
 * other state.
 */
class LogoImageCallback implements ImageUploadHelper.BitmapCallback {

	final CouponEditFragment fragment;
	LogoImageCallback(CouponEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(Bitmap bitmap) {
		fragment.logoView.setImageBitmap(bitmap);
	}

}
