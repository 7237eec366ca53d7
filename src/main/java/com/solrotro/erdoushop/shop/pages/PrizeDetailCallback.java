/*
 * Receives the prize-detail response for CouponDetailFragment and writes it into that fragment's
 * views. onSucc acts only when the fragment's shared apiRequest reports result code "200" and the
 * parsed object is non-null; onFail shows the failure message as a toast.
 */
package com.solrotro.erdoushop.shop.pages;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solrotro.erdoushop.shop.bean.PrizeDetailBean;
import com.solrotro.erdoushop.shop.http.ApiRequest;
import com.solrotro.erdoushop.shop.utils.DateUtils;
import com.solrotro.erdoushop.shop.utils.UiUtils;

class PrizeDetailCallback implements ApiRequest.ResultCallback {
    final CouponDetailFragment fragment;
    PrizeDetailCallback(CouponDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onstart() {

    }

    @Override
    public void onSucc(Object detail) {
        // The result code is read from the fragment's request object, not from the response
        // argument.
        if ("200".equals(fragment.apiRequest.resultCode)) {
            if (detail != null) {
                PrizeDetailBean prizeBean = (PrizeDetailBean) detail;
                ImageLoader.getInstance().displayImage(prizeBean.imageUrl,
                        fragment.logoImage, fragment.displayOptions);
                fragment.nameText.setText(prizeBean.name);
                // Shows start and end times, each formatted by DateUtils with "." as separator,
                // joined by "-".
                fragment.dateText.setText(DateUtils.timeSDate(
                        prizeBean.startTime, ".") + "-"
                        + DateUtils.timeSDate(prizeBean.endTime, "."));
                fragment.instructionText.setText(prizeBean.description);
                // Appends a fixed unit suffix after the count.
                fragment.numText.setText(prizeBean.num + "\u5f20");
            }
        }
    }

    @Override
    public void onFail(String failMessage) {
        // 服务器请求失败
        UiUtils.showToast(fragment.activity, failMessage);
    }

}
