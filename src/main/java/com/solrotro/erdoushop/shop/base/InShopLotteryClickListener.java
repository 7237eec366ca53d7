/*
 * Click handler for a CouponEditFragment button that shows a one-button info dialog explaining the
 * in-store lottery option.
 */
package com.solrotro.erdoushop.shop.base;

import android.view.View;

class InShopLotteryClickListener implements View.OnClickListener {
    final CouponEditFragment fragment;

    InShopLotteryClickListener(CouponEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showDialog("提示", "“店内抽奖”即顾客到店，摇一摇抽奖才有机会获得此优惠",
                "确定");
    }
}
