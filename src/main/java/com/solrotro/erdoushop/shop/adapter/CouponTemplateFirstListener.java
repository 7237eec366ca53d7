/*
 * Selects the first of the three templates on a pager page when tapped. It unchecks the old
 * selection, checks template position*3 and redraws the pager, so page 2 selects index 6. Tapping
 * the template that is already checked does nothing.
 */
package com.solrotro.erdoushop.shop.adapter;

import android.view.View;

class CouponTemplateFirstListener implements android.view.View.OnClickListener {

	final int position;
	final CouponTemplatePagerAdapter adapter;

	CouponTemplateFirstListener(CouponTemplatePagerAdapter templatePagerAdapter, int position) {
		this.adapter = templatePagerAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (adapter.checkIndex != position * 3) {
			if (adapter.checkIndex != -1) {
				adapter.templates.get(adapter.checkIndex).setIsCheck(false);
			}
			adapter.checkIndex = position * 3;
			adapter.templates.get(position * 3).setIsCheck(true);
			adapter.notifyChange();
		}
	}
}
