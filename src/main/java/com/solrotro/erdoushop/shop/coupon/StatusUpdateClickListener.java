package com.solrotro.erdoushop.shop.coupon;

import android.view.View;

class StatusUpdateClickListener implements View.OnClickListener {
    final CouponDetailFragment3 owner;

    StatusUpdateClickListener(CouponDetailFragment3 couponDetailFragment3) {
        owner = couponDetailFragment3;
    }

    @Override
    public void onClick(View view) {
        owner.updateStatus(String.valueOf(9));
    }
}
