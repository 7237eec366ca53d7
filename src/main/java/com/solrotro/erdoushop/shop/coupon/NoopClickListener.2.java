package com.solrotro.erdoushop.shop.coupon;

import android.view.View;

class NoopClickListener implements View.OnClickListener
{
    final CouponDetailFragment fragment;

    NoopClickListener(CouponDetailFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onClick(View v)
    {
    }
}
