package com.solrotro.erdoushop.shop.base;

import android.os.Message;

/** 自动滚动 */
class AutoScrollTask implements Runnable {

	final SinhaPaper pager;

	AutoScrollTask(SinhaPaper pager) {
		this.pager = pager;
	}

	@Override
	public void run() {
		do {
			// Sleeps on every pass, pages or not; an interrupt ends the task.
			try {
				Thread.sleep(3000L);
			} catch (InterruptedException e) {
				return;
			}
			if (pager.items.length > 0) {
				if (pager.currentItem >= pager.items.length) {
					pager.currentItem = 0;
				}
				Message msg = new Message();
				msg.arg1 = pager.currentItem++;
				pager.handler.sendMessage(msg);
			}
		} while (true);
	}
}
