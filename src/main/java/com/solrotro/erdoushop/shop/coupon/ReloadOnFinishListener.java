/*
 * Finish listener that reloads DiscountDetailFragment by calling its loadData whenever a finished
 * page reports back; the bundle it receives is ignored.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.os.Bundle;

import com.solrotro.erdoushop.shop.base.BaseFragment;

class ReloadOnFinishListener implements BaseFragment.OnFinishListener {
    final DiscountDetailFragment owner;

    ReloadOnFinishListener(DiscountDetailFragment discountDetailFragment) {
        owner = discountDetailFragment;
    }

    @Override
    public void onFinish(Bundle bundle) {
        owner.loadData();
    }
}
