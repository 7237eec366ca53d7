/*
 * Finishes the coupon fragment's host activity when the title bar's back area is pressed, without
 * logging anything.
 */
package com.solrotro.erdoushop.zxing.fragment;

import android.view.View;

class CouponBackClickListener implements View.OnClickListener {
    final CouponFragment fragment;

    CouponBackClickListener(CouponFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        this.fragment.getActivity().finish();
    }
}
