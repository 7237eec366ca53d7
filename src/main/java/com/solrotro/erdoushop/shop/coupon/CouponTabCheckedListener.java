/*
 * Maps the two tabs of CouponListFragment to its statusType values, 2 for the first tab and 1 for
 * the second.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.widget.RadioGroup;

import com.solrotro.erdoushop.R;

class CouponTabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final CouponListFragment fragment;

    CouponTabCheckedListener(CouponListFragment f) {
        fragment = f;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
        case R.id.rb_tabOne:
            // statusType is written before loadData because loadData reads it to build the status
            // parameters; both tabs reload from page 1 with a dialog.
            fragment.statusType = 2;
            fragment.loadData(true, true);
            break;
        case R.id.rb_tabTwo:
            fragment.statusType = 1;
            fragment.loadData(true, true);
            break;
        default:
            break;
        }

    }
}
