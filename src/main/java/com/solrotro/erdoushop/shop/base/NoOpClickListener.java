/*
 * Button listener for CouponEditFragment's info dialogs that performs no action of its own when
 * clicked.
 */
package com.solrotro.erdoushop.shop.base;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final CouponEditFragment fragment;

    NoOpClickListener(CouponEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

    }
}
