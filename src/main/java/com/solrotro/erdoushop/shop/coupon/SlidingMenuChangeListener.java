/*
 * On each open or close notification from SlidingMenu, makes the logout button and menu list
 * usable only while the menu is open.
 */
package com.solrotro.erdoushop.shop.coupon;

import com.solrotro.erdoushop.shop.widget.SlidingMenu;

class SlidingMenuChangeListener implements SlidingMenu.OnSlidingMenuChangeListener {
	final HomePage homePage;

	SlidingMenuChangeListener(HomePage homePage) {
		this.homePage = homePage;
	}

	public void onSlidingMenuChageListener() {
		if (!homePage.slidingMenu.getIsOpen()) {
			// The click listener is removed as well as disabling the button, so a closed menu's
			// button stays inert.
			homePage.logoutButton.setEnabled(false);
			homePage.logoutButton.setOnClickListener(null);
			homePage.menuListView.setEnabled(false);
		}
		else {
			homePage.logoutButton.setOnClickListener(homePage);
			homePage.logoutButton.setEnabled(true);
			homePage.menuListView.setEnabled(true);
		}
		return;
	}
}
