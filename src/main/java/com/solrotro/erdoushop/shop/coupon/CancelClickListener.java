/*
 * Negative button of the logout dialog; clicking it takes no action here.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
	final HomePage homePage;

	CancelClickListener(HomePage homePage) {
		this.homePage = homePage;
	}

	public void onClick(View view) {
		return;
	}
}
