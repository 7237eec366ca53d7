/*
 * StringCallback whose onSuccess ignores the returned text and calls the fragment's getData;
 * onFailed does nothing, so the list keeps its current rows.
 */
package com.solrotro.erdoushop.shop.pages;

import com.solrotro.erdoushop.shop.service.StringCallback;

/**
 * After the pull from the server has replaced the local rows, reloads the list and the sums.
 */
class NoteBookReloadCallback implements StringCallback {
	final NoteBookFragment fragment;

	NoteBookReloadCallback(NoteBookFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(String result) {
		fragment.getData();
	}

	@Override
	public void onFailed() {
	}
}
