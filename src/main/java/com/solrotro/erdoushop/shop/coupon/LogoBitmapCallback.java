/*
 * Shows the bitmap produced by the image upload helper in the gift fragment's logo view, reaching
 * it through the fragment that it holds.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.graphics.Bitmap;

import com.solrotro.erdoushop.shop.utils.ImageUploadHelper;

class LogoBitmapCallback implements ImageUploadHelper.BitmapCallback {
    final GiftEditFragment editFragment;

    LogoBitmapCallback(GiftEditFragment giftEditFragment) {
        editFragment = giftEditFragment;
    }

    @Override
    public void onSuccess(Bitmap resultBitmap) {
        editFragment.logoView.setImageBitmap(resultBitmap);
    }
}
