/*
 * On a successful notebook sync, refreshes the home page's today and month totals; a failure
 * leaves them unchanged.
 */
package com.solrotro.erdoushop.shop.coupon;

import com.solrotro.erdoushop.shop.service.StringCallback;

// 记账本同步记录响应监听
class NoteSyncListener implements StringCallback {
	final HomePage homePage;

	NoteSyncListener(HomePage homePage) {
		this.homePage = homePage;
	}

	public void onFailed() {
		return;
	}

	public void onSuccess(String success) {
		homePage.getMonthData();
		return;
	}
}
