/*
 * Handles the reply to a coupon add or update from CouponFormFragment. On code "200" it opens a
 * PreviewDiscountFragment carrying the saved coupon. After a first add, it stores the returned id
 * so the next save updates instead. Failures and the start event are ignored, so no message
 * appears for them.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.os.Bundle;
import android.text.TextUtils;

import com.solrotro.erdoushop.shop.navigation.Navigator;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.net.ApiResult;
import com.solrotro.erdoushop.shop.utils.UiUtils;

import org.json.JSONException;

class SaveCouponCallback implements ApiClientV2.ApiCallbackV2 {

    final CouponFormFragment owner;

    SaveCouponCallback(CouponFormFragment couponFormFragment) {
        owner = couponFormFragment;
    }

    @Override
    public void onFail(String s) {
    }

    @Override
    public void onstart() {

    }

    @Override
    public void onSuccess(ApiResult apiResult) {
        // Any code other than "200" shows the server message and stops, leaving the form as it
        // was.
        if (!"200".equals(apiResult.getCode())) {
            UiUtils.showToast(apiResult.getMsg());
            return;
        }
        owner.savedFragment = new PreviewDiscountFragment();
        Bundle bundle = new Bundle();
        try {
            // An empty prizeId means this was an add. The reply's "data" is the new id, copied to
            // both the fragment and the coupon, and the mode radios are then locked.
            if (TextUtils.isEmpty(owner.prizeId)) {
                owner.prizeId = apiResult.getJo().getString("data");
                owner.coupon.prize_id = owner.prizeId;
                UiUtils.showToast("保存成功!");
                owner.disableRadioButton();
            } else {
                UiUtils.showToast("编辑成功!");
            }
        } catch (JSONException jsonexception) {
            // A JSON error is only printed, and the preview still opens with prizeId unchanged.
            jsonexception.printStackTrace();
        }
        bundle.putSerializable("BUNDLE", owner.coupon);
        owner.savedFragment.setArguments(bundle);
        // The previous page is notified before navigating to the preview.
        owner.CallOnFinish(null);
        Navigator.jumpFragment(owner.getActivity(), owner.savedFragment);
    }
}
