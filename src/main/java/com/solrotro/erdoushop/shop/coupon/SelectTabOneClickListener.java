/*
 * Click listener for the percent radio that checks it and unchecks the amount radio, keeping the
 * two exclusive.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.view.View;

class SelectTabOneClickListener implements View.OnClickListener {
    final CouponFormFragment owner;

    SelectTabOneClickListener(CouponFormFragment couponFormFragment) {
        owner = couponFormFragment;
    }

    @Override
    public void onClick(View view) {
        owner.percentRadio.setChecked(true);
        owner.amountRadio.setChecked(false);
    }
}
