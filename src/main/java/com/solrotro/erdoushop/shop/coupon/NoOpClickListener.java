package com.solrotro.erdoushop.shop.coupon;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final CouponDetailFragment3 owner;

    NoOpClickListener(CouponDetailFragment3 couponDetailFragment3) {
        owner = couponDetailFragment3;
    }

    @Override
    public void onClick(View view) {
    }
}
