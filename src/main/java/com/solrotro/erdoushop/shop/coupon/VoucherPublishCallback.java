/*
 * Handles the reply to the voucher publish request from PreviewVoucherFragment.updateStatus. On
 * success it closes the preview and the page under it. It then reloads any coupon list page it
 * finds, calling changeChecked on it, shows a toast, and reloads any voucher detail page it finds.
 */
package com.solrotro.erdoushop.shop.coupon;

import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.net.ApiClientV2.ApiCallbackV2;
import com.solrotro.erdoushop.shop.net.ApiResult;
import com.solrotro.erdoushop.shop.utils.UiUtils;

class VoucherPublishCallback implements ApiCallbackV2 {
	final PreviewVoucherFragment fragment;

	VoucherPublishCallback(PreviewVoucherFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onstart() {
	}

	@Override
	public void onSuccess(ApiResult result) {
		
		// Putting the constant first makes a null code count as failure. Any non-"200" code, and
		// onFail, leave the preview open with no message.
		if ("200".equals(result.getCode())) {
			
			FragmentStackManager.popFragment(fragment.getActivity());
			FragmentStackManager.popFragment(fragment.getActivity());
			CouponListFragment listFragment = (CouponListFragment) FragmentStackManager.getFragmentByClass(CouponListFragment.class);
			if (listFragment != null){
				listFragment.loadData(true,true);
				listFragment.changeChecked(true);
			}
			
			UiUtils.showToast("发布成功!");
			VoucherDetailFragment detailFragment =(VoucherDetailFragment) FragmentStackManager.getFragmentByClass(VoucherDetailFragment.class);
			if (detailFragment!=null)
				detailFragment.loadData();
		}
	}

	@Override
	public void onFail(String failMsg) {
	}
}
