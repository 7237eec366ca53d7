/*
 * Positive button of the logout dialog; it sends the home page's activity to the login screen
 * through Navigator.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.view.View;

import com.solrotro.erdoushop.shop.navigation.Navigator;

class LogoutClickListener implements View.OnClickListener {
	final HomePage homePage;

	LogoutClickListener(HomePage homePage) {
		this.homePage = homePage;
	}

	public void onClick(View view) {
		Navigator.jumpLogin(homePage.activity);
		return;
	}
}
