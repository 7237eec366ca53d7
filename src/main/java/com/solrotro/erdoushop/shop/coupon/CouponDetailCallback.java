/*
 * Fills a VoucherDetailFragment's views from a fetched coupon. On success the result is parsed
 * into a CouponBean and stored on the fragment's coupon field. Its exchange location, main and
 * extend text, validity range and get and like counts are then written into the fragment's views.
 */
package com.solrotro.erdoushop.shop.coupon;

import com.solrotro.erdoushop.shop.bean.CouponBean;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.net.ApiResult;

class CouponDetailCallback implements ApiClientV2.ApiCallbackV2
{
    final VoucherDetailFragment fragment;

    CouponDetailCallback(VoucherDetailFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onstart()
    {
    }

    public void onSuccess(ApiResult result)
    {
        // The fragment's coupon is replaced even when parsing yields null, and in that case every
        // view keeps its old text.
        this.fragment.coupon = result.getObject(CouponBean.class);
        if (this.fragment.coupon != null)
        {
            this.fragment.addressView.setText("兑换地点:" + this.fragment.coupon.writeoff_position);
            this.fragment.contentView.setText("" + this.fragment.coupon.main_info);
            this.fragment.descView.setText("" + this.fragment.coupon.extend_info);
            // The validity line is written only when start_time is set, joining start and end
            // around the 至 separator.
            if (this.fragment.coupon.start_time != null)
                this.fragment.timeView.setText("有效时间:" + this.fragment.coupon.start_time.concat("至" + this.fragment.coupon.end_time));
            this.fragment.tvGetCount.setText("领取数:" + this.fragment.coupon.getCount);
            this.fragment.tvUpCount.setText("点赞数:" + this.fragment.coupon.upCount);
        }
    }

    public void onFail(String msg)
    {
    }
}
