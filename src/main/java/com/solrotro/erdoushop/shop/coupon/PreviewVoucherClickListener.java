/*
 * Close action for the voucher preview: it leaves the preview and the page beneath it without
 * publishing, then has any open coupon list and voucher detail pages reload.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.view.View;

import com.solrotro.erdoushop.shop.manager.FragmentStackManager;

class PreviewVoucherClickListener implements View.OnClickListener {
    final PreviewVoucherFragment fragment;

    PreviewVoucherClickListener(PreviewVoucherFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
    	// 返回两层页面,并刷新列表与详情
    	FragmentStackManager.popFragment(fragment.getActivity());
		FragmentStackManager.popFragment(fragment.getActivity());
		// The list reloads without changeChecked, and each refresh is skipped when the lookup
		// returns null.
		CouponListFragment listFragment = (CouponListFragment) FragmentStackManager
				.getFragmentByClass(CouponListFragment.class);
		if (listFragment != null)
			listFragment.loadData(true,true);
		
		VoucherDetailFragment detailFragment =(VoucherDetailFragment) FragmentStackManager.getFragmentByClass(VoucherDetailFragment.class);
		if (detailFragment!=null)
			detailFragment.loadData();
    }
}
