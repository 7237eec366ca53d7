/*
 * Finishes an avatar upload started through CameraUtils. It reads the new image URL from the
 * response's obj.headUrl field and shows it in the personal center fragment's icon view. It then
 * stores the URL on the shared logged-in user and persists that user under the "USER" preference
 * key. A JSON parse failure only prints the stack trace, so no toast is shown and nothing is
 * saved.
 */
package com.solrotro.erdoushop.shop.coupon;

import com.lidroid.xutils.BitmapUtils;
import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.manager.AppContext;
import com.solrotro.erdoushop.shop.net.LegacyResult;
import com.solrotro.erdoushop.shop.utils.CameraUtils;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;
import com.solrotro.erdoushop.shop.utils.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

class AvatarUploadCallback implements CameraUtils.CameraCallback
{
	final PersonalCenterFragment fragment;
	AvatarUploadCallback(PersonalCenterFragment fragment) {
		super();
		this.fragment = fragment;
		}
	@Override
	public void onSuccess(LegacyResult result) {
		try {
			BitmapUtils bitmapUtils = new BitmapUtils(fragment.getActivity());
			JSONObject jsonObject = result.getJo();
			// If "obj" or "headUrl" is missing, getJSONObject or getString throws here, before any
			// view or user field changes.
			String imageUrl = jsonObject.getJSONObject("obj").getString("headUrl");
			bitmapUtils.configMemoryCacheEnabled(true);
			// Memory caching is enabled, and a placeholder drawable is shown if the URL fails to
			// load.
			bitmapUtils.configDefaultLoadFailedImage(R.drawable.icon_coupon_null);
			bitmapUtils.display(fragment.userIconView, imageUrl);
			// The static loginUser is updated before saving, so the persisted object carries the
			// new URL.
			PersonalCenterFragment.loginUser.user.headUrl = imageUrl;
			// 改变全局变量
			PreferenceHelper.saveObj(AppContext.getInstance().getApplicationContext(), "USER", PersonalCenterFragment.loginUser);
			fragment.CallOnFinish(null);
			UiUtils.showToast("上传成功!");
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
}
