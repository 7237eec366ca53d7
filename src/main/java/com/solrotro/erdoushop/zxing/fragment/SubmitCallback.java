/*
 * Applies the reply to CouponFragment.submitWriteOff to the coupon screen.
 */
package com.solrotro.erdoushop.zxing.fragment;

import android.view.View;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.net.ApiResult;
import com.solrotro.erdoushop.shop.utils.UiUtils;

class SubmitCallback implements ApiClientV2.ApiCallbackV2 {
    final CouponFragment fragment;

    SubmitCallback(CouponFragment fragment) {
        this.fragment = fragment;
    }

    public void onstart() {
    }

    public void onSuccess(ApiResult result) {
        // Code 200 shows the written-off state, hides the write-off button and reveals cancel, the
        // same changes goWriteOff makes for a status-2 coupon; every other code, 901 included,
        // shows the server's message as a toast.
        if ("200".equals(result.getCode())) {
            this.fragment.stateText.setText("优惠券核销成功");
            this.fragment.stateText.setTextColor(this.fragment.getResources().getColor(R.color.vail_new_blue));
            this.fragment.writeOffButton.setVisibility(View.INVISIBLE);
            this.fragment.cancelButton.setVisibility(View.VISIBLE);
        } else if ("901".equals(result.getCode())) {
            UiUtils.showToast(result.getMsg());
        } else {
            UiUtils.showToast(result.getMsg());
        }
    }

    public void onFail(String message) {
        // A network failure changes only the state text; the buttons stay as they were, so
        // write-off can be pressed again.
        this.fragment.stateText.setText("网络异常：-1");
    }
}
