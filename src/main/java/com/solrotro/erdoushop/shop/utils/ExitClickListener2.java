package com.solrotro.erdoushop.shop.utils;

import android.view.View;

/**
 * 关闭点击
 */
class ExitClickListener2 implements android.view.View.OnClickListener {
	final CrashHandler crashHandler;

	ExitClickListener2(CrashHandler crashHandler) {
		this.crashHandler = crashHandler;
	}

	@Override
	public void onClick(View v) {
		// Ends the process outright, with no restart.
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
