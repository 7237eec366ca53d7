/*
 * Click listener for DiscountDetailFragment views that ignores every click; it keeps the owner but
 * never reads it.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final DiscountDetailFragment owner;

    NoOpClickListener(DiscountDetailFragment discountDetailFragment) {
        owner = discountDetailFragment;
    }

    @Override
    public void onClick(View view) {
    }
}
