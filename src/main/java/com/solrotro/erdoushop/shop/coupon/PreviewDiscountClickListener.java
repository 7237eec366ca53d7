/*
 * Close action for the discount preview: it leaves the preview and the page beneath it without
 * publishing, then has any open coupon list and discount detail pages reload.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.view.View;

import com.solrotro.erdoushop.shop.manager.FragmentStackManager;

class PreviewDiscountClickListener implements View.OnClickListener {
    final PreviewDiscountFragment fragment;

    PreviewDiscountClickListener(PreviewDiscountFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
    	// 返回两层页面,并刷新列表与详情
    	FragmentStackManager.popFragment(fragment.getActivity());
		FragmentStackManager.popFragment(fragment.getActivity());
		// Unlike the publish callback, the list reloads without changeChecked, and each refresh is
		// skipped when the lookup returns null.
		CouponListFragment listFragment = (CouponListFragment) FragmentStackManager.getFragmentByClass(CouponListFragment.class);
		if (listFragment != null)
			listFragment.loadData(true,true);
		
		DiscountDetailFragment detailFragment =(DiscountDetailFragment) FragmentStackManager.getFragmentByClass(DiscountDetailFragment.class);
		if (detailFragment!=null)
			detailFragment.loadData();
		
    }
}
