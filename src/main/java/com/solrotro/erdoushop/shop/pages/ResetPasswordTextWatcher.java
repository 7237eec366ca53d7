/*
 * Keeps the reset button live only while both password fields hold at least six characters,
 * re-reading both fields on any change.
 */
package com.solrotro.erdoushop.shop.pages;

import android.text.Editable;
import android.text.TextWatcher;

import com.solrotro.erdoushop.R;

/**
 * 重置密码的TextWatcher
 */
class ResetPasswordTextWatcher implements TextWatcher {
    final ResetPasswordFragment fragment;
    ResetPasswordTextWatcher(ResetPasswordFragment resetPasswordFragment) {
        this.fragment = resetPasswordFragment;
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both lengths must exceed 5. Below that the fragment's listener is removed and the grey
        // shape is shown, so taps do nothing; matching the two fields is left to the fragment's
        // checkInput.
        if (this.fragment.newPasswordEdit.getText().length() > 5 && this.fragment.confirmPasswordEdit.getText().length() > 5) {
            this.fragment.loginButton.setOnClickListener(this.fragment);
            this.fragment.loginButton.setBackgroundResource(R.drawable.btn_main_selector);
        } else {
            this.fragment.loginButton.setOnClickListener(null);
            this.fragment.loginButton.setBackgroundResource(R.drawable.common_btn_normal_shape);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
