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
			// Action 1 is ACTION_UP. Releasing anywhere on the root closes an open menu and
			// consumes the event.
			case 1:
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
