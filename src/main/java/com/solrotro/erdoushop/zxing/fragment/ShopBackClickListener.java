/*
 * Finishes the add-shop fragment's host activity when the back area is pressed and records touch
 * event 223401; it does not close CaptureActivity.
 */
package com.solrotro.erdoushop.zxing.fragment;

import android.view.View;

import com.solrotro.erdoushop.shop.utils.AppLogReporter;

class ShopBackClickListener implements View.OnClickListener {
    final AddShopFragment fragment;

    ShopBackClickListener(AddShopFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        fragment.getActivity().finish();
        AppLogReporter.getInstance().collentionTouch("223401");
    }
}
