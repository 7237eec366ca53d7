/*
 * Button handler for the help dialog from showQRCodeInvalid; clicking it takes no action.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.view.View;

class DialogClickListener implements View.OnClickListener {
	final HomePage homePage;

	DialogClickListener(HomePage homePage) {
		this.homePage = homePage;
	}

	public void onClick(View view) {
		return;
	}
}
