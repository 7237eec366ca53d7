/*
 * Starts the coupon write-off request when the button is pressed and then records touch event
 * 223101; the reply arrives later in SubmitCallback.
 */
package com.solrotro.erdoushop.zxing.fragment;

import android.view.View;

import com.solrotro.erdoushop.shop.utils.AppLogReporter;

class WriteOffClickListener implements View.OnClickListener {
    final CouponFragment fragment;

    WriteOffClickListener(CouponFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        this.fragment.submitWriteOff();
        AppLogReporter.getInstance().collentionTouch("223101");
    }
}
