/*
 * Shares the hosting CouponFragment's coupon through ShareHelper, passing the fragment's activity.
 * While coupon is still null, a click hides the share button instead of sharing.
 */
package com.solrotro.erdoushop.shop.base;

import android.view.View;

import com.solrotro.erdoushop.shop.utils.ShareHelper;

class ShareClickListener implements View.OnClickListener {
    final CouponFragment fragment;
    ShareClickListener(CouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if(fragment.coupon!=null){
            ShareHelper.getInstance().onKeyCoustomShare(fragment.coupon,fragment.activity);
        }else{
        	fragment.btnShare.setVisibility(View.INVISIBLE);
        }
    }
}
