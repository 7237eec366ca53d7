package com.solrotro.erdoushop.shop.coupon;

import android.view.MotionEvent;
import android.view.View;

class MenuTouchListener implements View.OnTouchListener {
	final HomePage homePage;

	MenuTouchListener(HomePage homePage) {
		this.homePage = homePage;
	}

	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
			// Releasing anywhere on the root closes an open menu and consumes the event.
			case MotionEvent.ACTION_UP:
				if (!homePage.slidingMenu.getIsOpen()) {
					return false;
				}
				else {
					homePage.slidingMenu.closeMenu();
					return true;
				}
			default:
				return false;
		}
	}
}
