package com.solrotro.erdoushop.shop.coupon;

import android.os.Bundle;

/**
 * Reloads the HomePage avatar when the personal center finishes (the avatar may have changed).
 */
class IconFinishListener implements com.solrotro.erdoushop.shop.base.BaseFragment.OnFinishListener {
	final HomePage homePage;

	IconFinishListener(HomePage homePage) {
		this.homePage = homePage;
	}

	public void onFinish(Bundle bundle) {
		homePage.setIconImage();
	}
}
