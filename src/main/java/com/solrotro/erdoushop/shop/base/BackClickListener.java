/*
 * Pops the top fragment off the stack when the title bar's left area is clicked; the fragment's
 * activity must be a FragmentActivity for the cast to succeed.
 */
package com.solrotro.erdoushop.shop.base;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.solrotro.erdoushop.shop.manager.FragmentStackManager;

class BackClickListener implements View.OnClickListener {

	final BaseFragment fragment;

	BackClickListener(BaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		FragmentStackManager.popFragment((FragmentActivity) fragment.activity);
	}
}
