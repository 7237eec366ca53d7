/*
 * Thread started by CrashHandler after a crash; it gives itself a Looper, then calls resetApp and
 * showTokenOut.
 */
package com.solrotro.erdoushop.shop.utils;

import android.os.Looper;

/**
 * 重启任务线程
 */
class RestartAppThread extends Thread {
	final CrashHandler crashHandler;

	RestartAppThread(CrashHandler crashHandler) {
		this.crashHandler = crashHandler;
	}

	@Override
	public void run() {
		// Android throws when a Handler is created on a thread without a Looper, so one is
		// prepared before dialog code runs.
		Looper.prepare();
		crashHandler.resetApp();
		crashHandler.showTokenOut("很抱歉,程序出错啦~,\n点击确定重新启动");
		Looper.loop();
	}
}
