/*
 * Tapping the QR image fetches a fresh code at once, through the same processData call the timer's
 * handler makes.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.view.View;

class QrRefreshClickListener implements View.OnClickListener
{
	final LuckDrawFragment fragment;
	QrRefreshClickListener(LuckDrawFragment fragment) {
		super();
		this.fragment = fragment;
		}
	@Override
	public void onClick(View v) {
		fragment.processData();

	}
}
