/*
 * Handles one page of the history list response, feeding the fragment's shared coupons list,
 * listView and adapter, then calls finishRefresh. Only code "200" updates the list. Code "704" is
 * silent, and any other code shows the server's message without calling finishRefresh.
 */
package com.solrotro.erdoushop.shop.coupon;

import com.solrotro.erdoushop.shop.bean.CouponBean;
import com.solrotro.erdoushop.shop.bean.PrizePO;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.net.ApiResult;
import com.solrotro.erdoushop.shop.utils.UiUtils;

import java.util.List;

class HistoryLoadCallback implements ApiClientV2.ApiCallbackV2 {

	final CouponHistoryFragment fragment;

	HistoryLoadCallback(CouponHistoryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onstart() {
		
	}

	@Override
	public void onSuccess(ApiResult result) {
		if ("200".equals(result.getCode())) {
			PrizePO prizePO = result.getObject(PrizePO.class);
			List<CouponBean> couponsList = prizePO.pageResult;
			
			if (couponsList != null && couponsList.size() > 0) {
				fragment.coupons.addAll(couponsList);
			}
			
			// A full page keeps load-more enabled: with pageSize 10, 10 items enable it and 7
			// disable it.
			if (couponsList != null && couponsList.size() >= fragment.pageSize) {
				fragment.listView.setPullLoadEnable(true);
			} else {
				fragment.listView.setPullLoadEnable(false);
			}
			
			// The adapter is created on the first successful response and only notified
			// afterwards.
			if (fragment.adapter == null) {
				fragment.adapter = fragment.new CouponAdapter();
				fragment.listView.setAdapter(fragment.adapter);
			} else {
				fragment.adapter.notifyDataSetChanged();
			}
			fragment.finishRefresh();
		} else if(!"704".equals(result.getCode())){
			UiUtils.showToast(result.getMsg());		
		}
	}

	@Override
	public void onFail(String msg) {}

}
