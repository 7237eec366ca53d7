package com.solrotro.erdoushop.shop.coupon;

import android.os.Handler;
import android.os.Message;

/**
 * Runs the reload on this handler's looper thread, not on the timer's background thread.
 */
class RefreshHandler extends Handler {
	final LuckDrawFragment fragment;
	RefreshHandler(LuckDrawFragment fragment) {
		super();
		this.fragment = fragment;
	}
	@Override
	public void handleMessage(Message msg) {
		// 1004 is posted by the refresh timer to reload the QR code
		if (msg.what == 1004) {
			fragment.processData();
		}
		super.handleMessage(msg);
	}
}
