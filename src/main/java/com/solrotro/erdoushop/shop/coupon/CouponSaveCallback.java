/*
 * On a "200" code for a new coupon, reads the new id from "data" into both fragment.prizeId and
 * fragment.coupon, so the next save goes to update. In either case it then opens
 * CouponPreviewFragment with the coupon. Any other code shows the server's message.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.os.Bundle;
import android.text.TextUtils;

import com.solrotro.erdoushop.shop.navigation.Navigator;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.net.ApiResult;
import com.solrotro.erdoushop.shop.utils.UiUtils;

import org.json.JSONException;

/**
 * 保存或编辑优惠券请求回调
 */
class CouponSaveCallback implements ApiClientV2.ApiCallbackV2 {

	final CouponEditFragment fragment;

	CouponSaveCallback(CouponEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onstart() {
	}

	@Override
	public void onSuccess(ApiResult result) {
		if ("200".equals(result.getCode())) {
			CouponPreviewFragment prewFragment = new CouponPreviewFragment();
			Bundle bundle = new Bundle();

			try {
				// An empty prizeId means this response answers a create, not an update.
				if (TextUtils.isEmpty(fragment.prizeId)) {
					fragment.prizeId = result.getJo().getString("data");
					fragment.coupon.prize_id = fragment.prizeId;
					UiUtils.showToast("保存成功!");
					fragment.disableRadioButton();
				}else{
					UiUtils.showToast("编辑成功!");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			bundle.putSerializable(CouponEditFragment.BUNDLE_KEY, fragment.coupon);

			prewFragment.setArguments(bundle);
			Navigator.jumpFragment(fragment.getActivity(), prewFragment);
		} else {
			UiUtils.showToast(result.getMsg());
		}
	}

	@Override
	public void onFail(String msg) {
	}
}
