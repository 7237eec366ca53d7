/*
 * Routes the reply to CouponFragment.requestWriteOff by the flag it was created with: mode 1 is a
 * lookup, mode 2 is a write-off, and any other mode ignores the reply.
 */
package com.solrotro.erdoushop.zxing.fragment;

import com.solrotro.erdoushop.shop.bean.WriteOffBean;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.net.ApiResult;
import com.solrotro.erdoushop.shop.utils.UiUtils;

class WriteOffResponseCallback implements ApiClientV2.ApiCallbackV2 {
    final CouponFragment fragment;
    final int mode;

    WriteOffResponseCallback(CouponFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    public void onstart() {
    }

    public void onSuccess(ApiResult result) {
        if (this.mode == 1) {
            if ("200".equals(result.getCode())) {
                // On code 200 the parsed bean replaces the fragment's couponBean before
                // goCouponInfo draws it. Otherwise the 410 check reads the fragment's shopStatus,
                // which must be non-null, and any other outcome marks the code as invalid.
                this.fragment.couponBean = result.getObject(WriteOffBean.class);
                this.fragment.goCouponInfo(this.fragment.couponBean);
            } else if ("410".equals(this.fragment.shopStatus.resultCode)) {
                this.fragment.stateText.setText("优惠券不属于本店铺");
            } else {
                this.fragment.stateText.setText("二维码无效");
            }
        } else if (this.mode != 2) {
        } else {
            if ("200".equals(result.getCode())) {
                this.fragment.couponBean = result.getObject(WriteOffBean.class);
                // Returning here skips the toast, so only a non-200 write-off reply shows the
                // server message, and it leaves the screen unchanged.
                this.fragment.goWriteOff(this.fragment.couponBean, result);
                return;
            }
            UiUtils.showToast(this.fragment.getActivity(), result.getMsg());
        }
    }

    public void onFail(String message) {
        // A network failure sets the same state text in either mode.
        this.fragment.stateText.setText("网络异常：-1");
    }
}
