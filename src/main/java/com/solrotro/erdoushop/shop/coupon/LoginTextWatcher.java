/*
 * On every edit of either login field, decides whether the login button is active. A password of
 * at least 6 characters plus a non-empty username attaches the fragment as click handler and shows
 * the active background; otherwise the handler is removed. For example, "abcde" keeps it off and
 * "abcdef" turns it on.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.text.Editable;
import android.text.TextWatcher;

import com.solrotro.erdoushop.R;

class LoginTextWatcher implements TextWatcher {

	final LoginFragment loginFragment;

	LoginTextWatcher(LoginFragment loginFragment) {
		this.loginFragment = loginFragment;

	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if ((loginFragment.passwordEdit.getText().length() > 5) && (loginFragment.usernameEdit.getText().length() > 0)) {
			loginFragment.loginButton.setOnClickListener(loginFragment);
			loginFragment.loginButton.setBackgroundResource(R.drawable.btn_main_selector);
		}
		else {
			loginFragment.loginButton.setOnClickListener(null);
			loginFragment.loginButton.setBackgroundResource(R.drawable.common_btn_normal_shape);
		}
	}

}
