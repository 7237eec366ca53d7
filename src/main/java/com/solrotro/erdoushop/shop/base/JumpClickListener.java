/*
 * Click handler for the title bar's right area: asks Navigator to show the target fragment from
 * the current fragment's activity.
 */
package com.solrotro.erdoushop.shop.base;

import android.view.View;

import com.solrotro.erdoushop.shop.navigation.Navigator;

class JumpClickListener implements View.OnClickListener {

	final BaseFragment fragment;
	final BaseFragment targetFragment;

	JumpClickListener(BaseFragment fragment, BaseFragment targetFragment) {
		this.fragment = fragment;
		this.targetFragment = targetFragment;
	}

	@Override
	public void onClick(View view) {
		Navigator.jumpFragment(fragment.activity, targetFragment);
	}
}
