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
			if (pager.items.length > 0) {
				if (pager.currentItem >= pager.items.length) {
					pager.currentItem = 0;
				}
				Message msg = new Message();
				// The index is taken before the sleep, so the message carries the value from
				// before the wait.
				msg.arg1 = pager.currentItem++;
				try {
					Thread.sleep(3000L);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				pager.handler.sendMessage(msg);
			}
		} while (true);
	}
}
