/*
 * Handler for the dialog's cancel button that does nothing itself. The parent listener it stores
 * is never read.
 */
package com.solrotro.erdoushop.shop.adapter;

import android.view.View;

class DeleteCancelListener implements android.view.View.OnClickListener {

	final ClerkDeleteClickListener parentListener;
	DeleteCancelListener(ClerkDeleteClickListener clerkListener) {
		this.parentListener = clerkListener;
	}

	@Override
	public void onClick(View v) {
		
	}
}
