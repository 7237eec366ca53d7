/*
 * Click listener that holds a VoucherDetailFragment reference but runs no code when clicked,
 * leaving the fragment unchanged.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.view.View;

class DialogCancelListener implements View.OnClickListener
{
    final VoucherDetailFragment fragment;

    DialogCancelListener(VoucherDetailFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onClick(View v)
    {
    }
}
