/*
 * Selects the second activity type in CouponEditFragment by setting both radio buttons explicitly,
 * so exactly one stays checked.
 */
package com.solrotro.erdoushop.shop.base;

import android.view.View;

class SelectActivity2Listener implements View.OnClickListener {
    final CouponEditFragment fragment;

    SelectActivity2Listener(CouponEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.rbActivity1.setChecked(false);
        fragment.rbActivity2.setChecked(true);
    }
}
