/*
 * Single-method callback interface signalling that something has ended.
 */
package com.solrotro.erdoushop.shop.listener;

public interface EndListener {
	void onEnd();
}
