/*
 * Handles taps in the side-menu list. It looks up the FragmentTabInfo at the tapped position in
 * the list shared with the adapter and opens its fragment class; null entries and null classes do
 * nothing.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.view.View;
import android.widget.AdapterView;

import com.solrotro.erdoushop.shop.bean.FragmentTabInfo;
import com.solrotro.erdoushop.shop.navigation.Navigator;

import java.util.List;

class MenuItemClickListener implements AdapterView.OnItemClickListener {
	final HomePage homePage;
	final List menuItems;

	MenuItemClickListener(HomePage homePage, List menuItems) {
		this.homePage = homePage;
		this.menuItems = menuItems;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		FragmentTabInfo tempData = ((FragmentTabInfo) this.menuItems.get(position));
		if (tempData == null) {
		}
		else {
			if (tempData.fragmentClass == null) {
			}
			else {
				long now = (System.currentTimeMillis());
				// Taps within 1000 ms are dropped, but the stamp still moves: at 0, 600 and 1200
				// ms only the first tap opens anything.
				if ((now - homePage.menuClickTime) < 1000) {
					homePage.menuClickTime = (now);
				}
				else {
					homePage.menuClickTime = (now);
					// Navigates only while the menu is open: it closes the menu, then creates the
					// fragment by reflection.
					if (!homePage.slidingMenu.getIsOpen()) {
					}
					else {
						homePage.slidingMenu.closeMenu();
						try {
							Navigator.jumpFragment(homePage.activity, tempData.fragmentClass.newInstance());
						}
						catch (InstantiationException e) {
							e.printStackTrace();
						}
						catch (IllegalAccessException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	}
}
