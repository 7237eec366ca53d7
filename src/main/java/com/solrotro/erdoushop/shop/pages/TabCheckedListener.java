/*
 * Maps each of the three tab radio buttons to the order page's flipper child at the same position,
 * 0 to 2; any other id is ignored.
 */
package com.solrotro.erdoushop.shop.pages;

import android.widget.RadioGroup;

import com.solrotro.erdoushop.R;

class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
	final OrdersPage ordersPage;

	TabCheckedListener(OrdersPage ordersPage) {
		this.ordersPage = ordersPage;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.rb_tabOne:
			ordersPage.tabFlipper.setDisplayedChild(0);
			break;
		case R.id.rb_tabTwo:
			ordersPage.tabFlipper.setDisplayedChild(1);
			break;
		case R.id.rb_tabThree:
			ordersPage.tabFlipper.setDisplayedChild(2);
			break;
		default:
			break;
		}
	}

}
