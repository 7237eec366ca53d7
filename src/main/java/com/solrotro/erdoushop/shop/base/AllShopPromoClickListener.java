/*
 * Click handler for a CouponEditFragment button that shows a one-button info dialog explaining the
 * all-store promotion option.
 */
package com.solrotro.erdoushop.shop.base;

import android.view.View;

class AllShopPromoClickListener implements View.OnClickListener {
    final CouponEditFragment fragment;

    AllShopPromoClickListener(CouponEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showDialog("提示", "“全场活动”即商场内所有顾客，均有机会获得此优惠。",
                "确定");
    }
}
