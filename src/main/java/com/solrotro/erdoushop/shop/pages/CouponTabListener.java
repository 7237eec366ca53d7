/*
 * Receives tab changes from CouponStatsFragment's radio group. Every checked id falls into the
 * default branch, so a tab change alters nothing.
 */
package com.solrotro.erdoushop.shop.pages;

import android.widget.RadioGroup;

class CouponTabListener implements RadioGroup.OnCheckedChangeListener {
    final CouponStatsFragment couponFragment;
    CouponTabListener(CouponStatsFragment frag) {
        this.couponFragment = frag;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            default:
                break;
        }
    }
}
