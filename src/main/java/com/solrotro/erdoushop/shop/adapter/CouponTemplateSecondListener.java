/*
 * Selects the second template on a pager page when tapped, at index position*3+1, so page 2
 * selects index 7. It unchecks the old selection first and redraws, and it does nothing if that
 * template is already checked.
 */
package com.solrotro.erdoushop.shop.adapter;

import android.view.View;

class CouponTemplateSecondListener implements android.view.View.OnClickListener {

	final int position;
	final CouponTemplatePagerAdapter adapter;

	CouponTemplateSecondListener(CouponTemplatePagerAdapter templatePagerAdapter, int position) {
		this.adapter = templatePagerAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (adapter.checkIndex != position * 3 + 1) {
			if (adapter.checkIndex != -1) {
				adapter.templates.get(adapter.checkIndex).setIsCheck(false);
			}
			adapter.checkIndex = position * 3 + 1;
			adapter.templates.get(position * 3 + 1).setIsCheck(true);
			adapter.notifyChange();
		}
	}
}
