/*
 * Click listener for the amount radio that checks it and unchecks the percent radio, keeping the
 * two exclusive.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.view.View;

class SelectTabTwoClickListener implements View.OnClickListener {
    final CouponFormFragment owner;

    SelectTabTwoClickListener(CouponFormFragment couponFormFragment) {
        owner = couponFormFragment;
    }

    @Override
    public void onClick(View view) {
        owner.percentRadio.setChecked(false);
        owner.amountRadio.setChecked(true);
    }
}
