/*
 * Handles the server reply to publishing a coupon from CouponPreviewFragment. Code "200" pops two
 * fragments, reloads the coupon list and sets its checked state to true. It then shows a success
 * toast and reloads any coupon detail page still on the stack. Any other code shows the server's
 * message; onstart and onFail are empty, so a network failure gives no feedback.
 */
package com.solrotro.erdoushop.shop.coupon;

import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.net.ApiResult;
import com.solrotro.erdoushop.shop.utils.UiUtils;

class PublishStatusCallback implements ApiClientV2.ApiCallbackV2
{
	final CouponPreviewFragment fragment;
	PublishStatusCallback(CouponPreviewFragment fragment) {
		super();
		this.fragment = fragment;
		}
	@Override
	public void onstart() {
	}

	@Override
	public void onSuccess(ApiResult result) {
		// A null code falls to the else branch, because the literal "200" is the receiver of
		// equals.
		if ("200".equals(result.getCode())) {

			FragmentStackManager.popFragment(fragment.getActivity());
			FragmentStackManager.popFragment(fragment.getActivity());
			CouponListFragment listFragment = (CouponListFragment) FragmentStackManager
					.getFragmentByClass(CouponListFragment.class);
			if (listFragment != null) {
				listFragment.loadData(true, true);
				listFragment.changeChecked(true);
			}

			UiUtils.showToast("发布成功!");

			CouponDetailFragment couponDetailFragment = (CouponDetailFragment) FragmentStackManager
					.getFragmentByClass(CouponDetailFragment.class);
			if (couponDetailFragment != null) {
				couponDetailFragment.loadData();
			}

		} else {
			UiUtils.showToast(result.getMsg());
		}
	}

	@Override
	public void onFail(String msg) {
	}
}
