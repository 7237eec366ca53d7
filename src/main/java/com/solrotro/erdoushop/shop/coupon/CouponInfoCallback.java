/*
 * Receives the coupon-detail API response for CouponDetailFragment and converts it into a
 * CouponBean stored on that fragment. From that bean it fills the address, content, description,
 * claim count, like count and banner image. A null bean leaves every view unchanged, and onstart
 * and onFail are empty, so a failed request shows nothing.
 */
package com.solrotro.erdoushop.shop.coupon;

import com.solrotro.erdoushop.shop.bean.CouponBean;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.net.ApiResult;
import com.solrotro.erdoushop.shop.utils.ImageLoaderHelper;

class CouponInfoCallback implements ApiClientV2.ApiCallbackV2
{
	final CouponDetailFragment couponDetail;
	CouponInfoCallback(CouponDetailFragment couponDetail) {
		super();
		this.couponDetail = couponDetail;
		}
	@Override
	public void onstart() {
	}

	@Override
	public void onSuccess(ApiResult result) {
		// The fragment's coupon field is overwritten even when the converted result is null.
		couponDetail.coupon = result.getObject(CouponBean.class);
		if (couponDetail.coupon != null) {

			couponDetail.addressView.setText("商户地点:" + couponDetail.coupon.writeoff_position);
			couponDetail.contentView.setText(couponDetail.coupon.main_info);
			couponDetail.descView.setText(couponDetail.coupon.extend_info);
			couponDetail.tvGetCount.setText("领取数:" + couponDetail.coupon.getCount);
			couponDetail.tvUpCount.setText("点赞数:" + couponDetail.coupon.upCount);

			ImageLoaderHelper.getInstance().displayImage(couponDetail.coupon.image_url, couponDetail.bannerImage);
		}
	}

	@Override
	public void onFail(String msg) {
	}
}
