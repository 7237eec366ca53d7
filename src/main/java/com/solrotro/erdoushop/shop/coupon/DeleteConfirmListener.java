/*
 * Click listener that asks a VoucherDetailFragment to change its coupon's status to 9 through the
 * fragment's updateStatus request.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.view.View;

class DeleteConfirmListener implements View.OnClickListener
{
    final VoucherDetailFragment fragment;

    DeleteConfirmListener(VoucherDetailFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onClick(View v)
    {
        // status 9 marks the coupon as deleted
        fragment.updateStatus(String.valueOf(9));
    }
}
