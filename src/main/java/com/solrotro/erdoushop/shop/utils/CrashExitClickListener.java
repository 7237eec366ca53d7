/*
 * Keeps the CrashHandler it is built with, but the click uses only the current process id, which
 * it passes to killProcess.
 */
package com.solrotro.erdoushop.shop.utils;

import android.view.View;

/**
 * 关闭点击
 */
class CrashExitClickListener implements android.view.View.OnClickListener {
	final CrashHandler crashHandler;

	CrashExitClickListener(CrashHandler crashHandler) {
		this.crashHandler = crashHandler;
	}

	@Override
	public void onClick(View v) {
		// Ends the process outright, with no restart.
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
