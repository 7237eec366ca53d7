/*
 * Selects the third template on a pager page when tapped, at index position*3+2, so page 1 selects
 * index 5. It unchecks the old selection first and redraws, and it does nothing if that template
 * is already checked.
 */
package com.solrotro.erdoushop.shop.adapter;

import android.view.View;

class CouponTemplateThirdListener implements android.view.View.OnClickListener {

	final int position;
	final CouponTemplatePagerAdapter adapter;

	CouponTemplateThirdListener(CouponTemplatePagerAdapter templatePagerAdapter, int position) {
		this.adapter = templatePagerAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (adapter.checkIndex != position * 3 + 2) {
			if (adapter.checkIndex != -1) {
				adapter.templates.get(adapter.checkIndex).setIsCheck(false);
			}
			adapter.checkIndex = position * 3 + 2;
			adapter.templates.get(position * 3 + 2).setIsCheck(true);
			adapter.notifyChange();
		}
	}
}
