/*
 * Finishes the CaptureActivity it holds when clicked; used as the button of the camera error
 * dialog.
 */
package com.solrotro.erdoushop.zxing.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	final CaptureActivity activity;

	FinishClickListener(CaptureActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		this.activity.finish();
	}
}
