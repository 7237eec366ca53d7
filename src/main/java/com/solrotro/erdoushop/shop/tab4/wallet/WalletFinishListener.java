/*
 * Reloads WalletFragment's wallet summary through loadWalletCount when a fragment that
 * WalletFragment started finishes.
 */
package com.solrotro.erdoushop.shop.tab4.wallet;

import android.os.Bundle;

import com.solrotro.erdoushop.shop.base.BaseFragment;

class WalletFinishListener implements BaseFragment.OnFinishListener{
	final WalletFragment fragment;
	WalletFinishListener(WalletFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onFinish(Bundle bundle) {
		fragment.loadWalletCount();
		
	}
}
