/*
 * Dialog listener that ends the app by killing its own process on any click.
 */
package com.solrotro.erdoushop.shop.utils;

import android.content.DialogInterface;

final class ExitClickListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		int pid = android.os.Process.myPid();
		android.os.Process.killProcess(pid);
	}
}
