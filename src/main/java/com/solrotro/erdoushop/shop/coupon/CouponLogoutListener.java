/*
 * Runs when the blocking dialog's button is pressed: clears the fragment stack of the hosting
 * activity, removes the shop from the login user and saves that user again.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.view.View;

import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;

class CouponLogoutListener implements View.OnClickListener {
    final CouponListFragment fragment;

    CouponLogoutListener(CouponListFragment fr) {
        fragment = fr;
    }

    @Override
    public void onClick(View v) {
        FragmentStackManager.clearAllStack(fragment.getActivity());
        // The shop is cleared before saving, so the copy stored under "USER" is also without a
        // shop.
        fragment.loginUser.shop = null;
        PreferenceHelper.saveObj(fragment.getActivity(), "USER", fragment.loginUser);
    }
}
