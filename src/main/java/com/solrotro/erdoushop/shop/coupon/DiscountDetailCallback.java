/*
 * Receives the coupon-detail reply for a DiscountDetailFragment. It parses the result into the
 * fragment's coupon field and, when parsing gives a coupon, fills the fragment's text views and
 * image. The start and failure callbacks do nothing, so a failed request leaves the views as they
 * were.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.text.TextUtils;

import com.solrotro.erdoushop.shop.bean.CouponBean;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.net.ApiResult;
import com.solrotro.erdoushop.shop.utils.ImageLoaderHelper;

/**
 * 查询优惠券详情回调
 *
 */
class DiscountDetailCallback implements ApiClientV2.ApiCallbackV2 {
    final DiscountDetailFragment detailFragment;

    DiscountDetailCallback(DiscountDetailFragment detailFragment) {
        this.detailFragment = detailFragment;
    }

    @Override
    public void onstart() {

    }

    @Override
    public void onSuccess(ApiResult response) {
        // Assigned even when the parse gives null; the fragment's click and menu handlers check
        // this field, so they then skip their work.
        detailFragment.coupon = response.getObject(CouponBean.class);
        if (detailFragment.coupon != null) {
            detailFragment.addressText.setText("兑换地点:" + detailFragment.coupon.writeoff_position);
            detailFragment.contentText.setText(detailFragment.coupon.main_info);
            detailFragment.descText.setText(detailFragment.coupon.extend_info);
            // The validity line is written only when both ends are non-empty; otherwise timeText
            // keeps its old text. Example: start "A" and end "B" give "有效时间:A至B".
            if (!TextUtils.isEmpty(detailFragment.coupon.start_time)
                    && !TextUtils.isEmpty(detailFragment.coupon.end_time)) {
                String timeStr = detailFragment.coupon.start_time.concat("至" + detailFragment.coupon.end_time);
                detailFragment.timeText.setText("有效时间:" + timeStr);
            }
            detailFragment.tvGetCount.setText("领取数:" + detailFragment.coupon.getCount);
            detailFragment.tvUpCount.setText("点赞数:" + detailFragment.coupon.upCount);
            ImageLoaderHelper.getInstance().displayImage( detailFragment.coupon.image_url,detailFragment.couponImage);
        }
    }

    @Override
    public void onFail(String message) {

    }
}
