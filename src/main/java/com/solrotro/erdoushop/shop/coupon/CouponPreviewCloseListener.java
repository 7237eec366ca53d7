/*
 * Close action for the coupon preview: it pops two entries off the fragment stack. It then asks
 * any coupon list or coupon detail fragment still held by FragmentStackManager to reload, skipping
 * whichever is absent.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.view.View;

import com.solrotro.erdoushop.shop.manager.FragmentStackManager;

class CouponPreviewCloseListener implements View.OnClickListener
{
	final CouponPreviewFragment fragment;
	CouponPreviewCloseListener(CouponPreviewFragment fragment) {
		super();
		this.fragment = fragment;
		}
	@Override
	public void onClick(View v) {
		// Two pops are made, so the top two stack entries are removed, not just the preview.
		FragmentStackManager.popFragment(fragment.getActivity());
		FragmentStackManager.popFragment(fragment.getActivity());

		CouponListFragment listFragment = (CouponListFragment) FragmentStackManager
				.getFragmentByClass(CouponListFragment.class);
		if (listFragment != null) {
			listFragment.loadData(true, true);
		}

		CouponDetailFragment couponDetailFragment = (CouponDetailFragment) FragmentStackManager
				.getFragmentByClass(CouponDetailFragment.class);
		if (couponDetailFragment != null) {
			couponDetailFragment.loadData();
		}

	}
}
