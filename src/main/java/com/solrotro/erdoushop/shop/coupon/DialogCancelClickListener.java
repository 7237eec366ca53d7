/*
 * Click listener that holds a CouponDetailFragment; its onClick body is empty, so a click has no
 * effect of its own.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.view.View;

class DialogCancelClickListener implements View.OnClickListener
{
    final CouponDetailFragment fragment;

    DialogCancelClickListener(CouponDetailFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onClick(View v)
    {
    }
}
