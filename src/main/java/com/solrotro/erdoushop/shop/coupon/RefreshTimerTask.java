/*
 * Timer job for LuckDrawFragment. On each run, on the timer's thread, it sends message 1004 to the
 * fragment's RefreshHandler, which then calls processData.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.os.Message;

import com.solrotro.erdoushop.shop.utils.LogUtils;

import java.util.TimerTask;

class RefreshTimerTask extends TimerTask {
	final LuckDrawFragment fragment;
	RefreshTimerTask(LuckDrawFragment fragment) {
		super();
		this.fragment = fragment;
	}
	@Override
	public void run() {
		Message msg = new Message();
		msg.what = 1004;
		fragment.refreshHandler.sendMessage(msg);
		LogUtils.e("刷新二维码~");
	}
}
