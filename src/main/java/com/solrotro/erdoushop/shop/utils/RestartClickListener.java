/*
 * Click listener for the crash dialog's confirm button; it calls CrashHandler.resetApp, which
 * relaunches the app and kills the process.
 */
package com.solrotro.erdoushop.shop.utils;

import android.view.View;

/**
 * 重启点击
 * 
 */
class RestartClickListener implements android.view.View.OnClickListener {
	final CrashHandler crashHandler;

	RestartClickListener(CrashHandler crashHandler) {
		this.crashHandler = crashHandler;
	}

	@Override
	public void onClick(View v) {
		crashHandler.resetApp();
	}
}
