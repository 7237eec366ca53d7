/*
 * Receives the bitmap from ImageUploadHelper and shows it in the form's uploadLogoView as a
 * preview of the chosen image.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.graphics.Bitmap;

import com.solrotro.erdoushop.shop.utils.ImageUploadHelper;

class UploadImageCallback implements ImageUploadHelper.BitmapCallback {
    final CouponFormFragment owner;

    UploadImageCallback(CouponFormFragment couponFormFragment) {
        owner = couponFormFragment;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        owner.uploadLogoView.setImageBitmap(bitmap);
    }
}
