/*
 * When the notebook page finishes, refreshes the home page's totals; the bundle is ignored.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.os.Bundle;

class PageFinishListener implements com.solrotro.erdoushop.shop.base.BaseFragment.OnFinishListener {
	final HomePage homePage;

	PageFinishListener(HomePage homePage) {
		this.homePage = homePage;
	}

	public void onFinish(Bundle bundle) {
		homePage.getMonthData();
		return;
	}
}
