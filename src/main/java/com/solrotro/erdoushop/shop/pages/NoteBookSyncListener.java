/*
 * When the notebook sync succeeds, the treasure page re-reads its month and day totals; a failed
 * sync leaves the shown values as they were.
 */
package com.solrotro.erdoushop.shop.pages;

import com.solrotro.erdoushop.shop.service.StringCallback;

class NoteBookSyncListener implements StringCallback {
	final TreasurePage treasurePage;

	NoteBookSyncListener(TreasurePage treasurePage) {
		this.treasurePage = treasurePage;
	}

	@Override
	public void onSuccess(String result) {
		treasurePage.getData();
	}

	@Override
	public void onFailed() {
	}
}
