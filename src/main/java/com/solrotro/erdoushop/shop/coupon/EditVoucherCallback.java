/*
 * Handles the reply to the add or update request posted by EditVoucherFragment.saveCoupon. On a
 * 200 code it shows a save or edit toast, finishes the edit screen and opens a
 * PreviewVoucherFragment carrying the coupon. Other codes show the server message.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.os.Bundle;
import android.text.TextUtils;

import com.solrotro.erdoushop.shop.navigation.Navigator;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.net.ApiResult;
import com.solrotro.erdoushop.shop.utils.UiUtils;

import org.json.JSONException;

class EditVoucherCallback implements ApiClientV2.ApiCallbackV2 {
	final EditVoucherFragment editFragment;

	EditVoucherCallback(EditVoucherFragment editFragment) {
		this.editFragment = editFragment;
	}

	public void onstart() {

	}

	public void onSuccess(ApiResult result) {
		if ("200".equals(result.getCode())) {
			PreviewVoucherFragment fragment = new PreviewVoucherFragment();
			Bundle bundle = new Bundle();
			try {
				// An empty prizeId means the add endpoint was used. The returned data string is
				// stored on the fragment and the coupon, so the next save goes to the update
				// endpoint.
				if (TextUtils.isEmpty(editFragment.prizeId)) {
					editFragment.prizeId = result.getJo().getString("data");
					editFragment.coupon.prize_id = editFragment.prizeId;
					UiUtils.showToast("保存成功!");
					editFragment.disableRadioButton();
				} else {
					UiUtils.showToast("编辑成功!");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			bundle.putSerializable(EditVoucherFragment.BUNDLE_KEY, editFragment.coupon);
			fragment.setArguments(bundle);
			editFragment.CallOnFinish(null);
			Navigator.jumpFragment(editFragment.getActivity(), fragment);
		} else {
			UiUtils.showToast(result.getMsg());
		}
	}

	public void onFail(String msg) {

	}
}
