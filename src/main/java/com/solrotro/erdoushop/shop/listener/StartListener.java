/*
 * Single-method callback interface signalling that something has started.
 */
package com.solrotro.erdoushop.shop.listener;

public interface StartListener {
	void onStart();
}
