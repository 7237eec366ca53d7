package com.solrotro.erdoushop.shop.coupon;

import android.os.Bundle;

import com.solrotro.erdoushop.shop.base.BaseFragment;

class ReloadOnFinishListenerB implements BaseFragment.OnFinishListener {
    final DiscountDetailFragment owner;

    ReloadOnFinishListenerB(DiscountDetailFragment discountDetailFragment) {
        owner = discountDetailFragment;
    }

    @Override
    public void onFinish(Bundle bundle) {
        owner.loadData();
    }
}
