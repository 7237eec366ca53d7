/*
 * Handles the server reply to a gift save. On code "200" it stores the prize id returned in the
 * "data" field in both the fragment and its coupon, so later saves update that prize. It then
 * opens PreviewDiscountFragment with the coupon and finishes the edit fragment. Any other code
 * shows the server message, and onstart and onFail do nothing.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.os.Bundle;

import com.solrotro.erdoushop.shop.navigation.Navigator;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.net.ApiResult;
import com.solrotro.erdoushop.shop.utils.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

class SaveCallback implements ApiClientV2.ApiCallbackV2 {
    final GiftEditFragment editFragment;

    SaveCallback(GiftEditFragment giftEditFragment) {
        editFragment = giftEditFragment;
    }

    @Override
    public void onstart() {

    }

    @Override
    public void onSuccess(ApiResult apiResult) {
        if ("200".equals(apiResult.getCode())) {
            PreviewDiscountFragment previewFragment = new PreviewDiscountFragment();
            Bundle bundle = new Bundle();
            try {
                JSONObject datas = apiResult.getJo();
                editFragment.prizeId = datas.getString("data");
                editFragment.coupon.prize_id = editFragment.prizeId;
                UiUtils.showToast("保存成功!");
                editFragment.disableRadioButton();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            bundle.putSerializable(GiftEditFragment.BUNDLE_KEY, editFragment.coupon);
            previewFragment.setArguments(bundle);
            Navigator.jumpFragment(editFragment.getActivity(), previewFragment);
            editFragment.CallOnFinish(null);
        } else {
            UiUtils.showToast(apiResult.getMsg());
        }
    }

    @Override
    public void onFail(String message) {

    }
}
