/*
 * Restarts scanning 10 ms after the button of the codeInvalid dialog is pressed, through
 * CaptureActivity.restartPreviewAfterDelay.
 */
package com.solrotro.erdoushop.zxing.activity;

import android.view.View;

class RestartPreviewClickListener implements View.OnClickListener {
	final CaptureActivity activity;

	RestartPreviewClickListener(CaptureActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		this.activity.restartPreviewAfterDelay(10L);
	}
}
