/*
 * Recomputes the state of both registration buttons on every change in any of the four fields. It
 * reads all field texts from the fragment rather than the changed text, so one instance serves
 * them all. A button is active only while it holds the fragment as its click listener; otherwise
 * it has no listener and a grey background.
 */
package com.solrotro.erdoushop.shop.pages;

import android.text.Editable;
import android.text.TextWatcher;

import com.solrotro.erdoushop.R;

/**
 * 注册的TextWatcher
 */
class RegisterTextWatcher implements TextWatcher {
    final RegisterFragment fragment;
    RegisterTextWatcher(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Commit needs a non-empty name, a password of at least 6 characters and a non-empty code;
        // the phone field is not checked here.
        if (this.fragment.usernameEdit.getText().length() > 0 && this.fragment.passwordEdit.getText().length() > 5 && this.fragment.codeEdit.getText().length() > 0 ) {
            this.fragment.commitButton.setOnClickListener(this.fragment);
            this.fragment.commitButton.setBackgroundResource(R.drawable.btn_main_selector);
        } else {
            this.fragment.commitButton.setOnClickListener(null);
            this.fragment.commitButton.setBackgroundResource(R.drawable.common_btn_normal_shape);
        }
        // At least 11 characters enables the code button, but if the button is currently disabled
        // its listener is removed again and a separate grey shape is shown.
        if(this.fragment.phoneEdit.getText().length() > 10){
            this.fragment.codeButton.setOnClickListener(this.fragment);
            this.fragment.codeButton.setBackgroundResource(R.drawable.btn_register_get_code_selector);
            if(!this.fragment.codeButton.isEnabled()){
                this.fragment.codeButton.setOnClickListener(null);
                this.fragment.codeButton.setBackgroundResource(R.drawable.common_btn_normal_radius_code_shape);
            }
        }else {
            this.fragment.codeButton.setOnClickListener(null);
            this.fragment.codeButton.setBackgroundResource(R.drawable.common_btn_normal_radius_shape);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
