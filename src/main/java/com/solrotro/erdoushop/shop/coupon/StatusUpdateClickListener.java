/*
 * Click listener that makes DiscountDetailFragment send status 9 through its updateStatus when
 * tapped.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.view.View;

class StatusUpdateClickListener implements View.OnClickListener {
    final DiscountDetailFragment owner;

    StatusUpdateClickListener(DiscountDetailFragment discountDetailFragment) {
        owner = discountDetailFragment;
    }

    @Override
    public void onClick(View view) {
        owner.updateStatus(String.valueOf(9));
    }
}
