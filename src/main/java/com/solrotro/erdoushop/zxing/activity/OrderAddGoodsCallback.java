/*
 * Handles the add-product reply by reading resultCode from the activity's requestClient. Code 200
 * finishes every activity tracked by AppManager, while 500 and any other code each show their own
 * toast. Failures and the start event are ignored.
 */
package com.solrotro.erdoushop.zxing.activity;

import com.solrotro.erdoushop.shop.http.ApiRequest;
import com.solrotro.erdoushop.shop.manager.AppManager;
import com.solrotro.erdoushop.shop.utils.UiUtils;

class OrderAddGoodsCallback implements ApiRequest.ResultCallback {
	final OrderAddGoodsActivity activity;

	OrderAddGoodsCallback(OrderAddGoodsActivity activity) {
		this.activity = activity;
	}

	public void onFail(String msg) {
	}

	public void onSucc(Object obj) {
		if ("200".equals(this.activity.requestClient.resultCode)) {
			AppManager.getAppManager().finishAllActivity();
			
		} else if ("500".equals(this.activity.requestClient.resultCode)) {
			UiUtils.showToast(this.activity.context, "添加商品上限");
		} else
			UiUtils.showToast(this.activity, "添加商品失败，请检查后重试");
	}

	public void onstart() {
	}
}
