package com.solrotro.erdoushop.shop.coupon;

import android.view.View;

class DialogCancelListener implements View.OnClickListener
{
    final CouponDetailFragment2 fragment;

    DialogCancelListener(CouponDetailFragment2 fragment)
    {
        this.fragment = fragment;
    }

    public void onClick(View v)
    {
    }
}
