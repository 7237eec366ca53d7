/*
 * Drives the lottery QR view of LuckDrawFragment through one request. onstart shows the pb_loading
 * spinner, and onSuccess hides it. On code "200" it turns the response's data string into a bitmap
 * with QrCodeHelper and shows it; any other code is toasted and written to the tip text. onFail
 * hides the spinner and shows an error drawable in place of the code.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.graphics.Bitmap;
import android.view.View;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.net.ApiResult;
import com.solrotro.erdoushop.shop.utils.QrCodeHelper;
import com.solrotro.erdoushop.shop.utils.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

class QrCodeCallback implements ApiClientV2.ApiCallbackV2
{
	final LuckDrawFragment fragment;
	QrCodeCallback(LuckDrawFragment fragment) {
		super();
		this.fragment = fragment;
		}
	@Override
	public void onstart() {
		fragment.rootView.findViewById(R.id.pb_loading).setVisibility(View.VISIBLE);

	}

	@Override
	public void onSuccess(ApiResult result) {

		fragment.rootView.findViewById(R.id.pb_loading).setVisibility(View.GONE);

		String code = result.getCode();

		try {
			if ("200".equals(code)) {
				JSONObject jo = result.getJo();
				// A missing data field throws JSONException, which is caught below and leaves the
				// previous QR image in place.
				String strResult = jo.getString("data");
				Bitmap bmp = QrCodeHelper.createImage(strResult);
				fragment.qrCodeView.setImageBitmap(bmp);
			} else {
				UiUtils.showToast(result.getMsg());
				// Concatenating with "" shows "null" when the message is null, instead of
				// throwing.
				fragment.tipText.setText(""+result.getMsg());
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFail(String msg) {
		fragment.qrCodeView.setImageResource(R.drawable.ic_get_qr_error);
		fragment.rootView.findViewById(R.id.pb_loading).setVisibility(View.GONE);
	}
}
