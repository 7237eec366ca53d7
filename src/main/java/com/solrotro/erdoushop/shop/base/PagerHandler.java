/*
 * Moves the pager's ViewPager to the page index carried in each message's arg1, as sent by
 * AutoScrollTask.
 */
package com.solrotro.erdoushop.shop.base;

import android.os.Handler;
import android.os.Message;

/** 绑定{@link ViewPager} */
class PagerHandler extends Handler {

	final SinhaPaper pager;

	PagerHandler(SinhaPaper pager) {
		this.pager = pager;
	}

	@Override
	public void handleMessage(Message msg) {
		pager.viewPager.setCurrentItem(msg.arg1);
	}
}
