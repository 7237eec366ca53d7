package com.solrotro.erdoushop.shop.coupon;

import android.os.Bundle;

import com.solrotro.erdoushop.shop.base.BaseFragment;

class ReloadOnFinishListenerB implements BaseFragment.OnFinishListener {
    final CouponDetailFragment3 owner;

    ReloadOnFinishListenerB(CouponDetailFragment3 couponDetailFragment3) {
        owner = couponDetailFragment3;
    }

    @Override
    public void onFinish(Bundle bundle) {
        owner.loadData();
    }
}
