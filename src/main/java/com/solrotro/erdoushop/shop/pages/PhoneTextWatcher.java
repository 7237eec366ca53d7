/*
 * Enables or disables ChangePhoneFragment's two buttons as the user types into any of its three
 * fields. It does this by attaching or removing the fragment as click listener and swapping the
 * background.
 */
package com.solrotro.erdoushop.shop.pages;

import android.text.Editable;
import android.text.TextWatcher;

import com.solrotro.erdoushop.R;

class PhoneTextWatcher implements TextWatcher {
    final ChangePhoneFragment fragment;
    PhoneTextWatcher(ChangePhoneFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * All three fields are re-read on every change rather than using s. The commit button needs
     * more than five password characters plus a non-empty phone and code. The code button needs
     * more than ten phone characters: ten digits keep it off and the eleventh turns it on.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //按钮是否可点击
        if (fragment.passwordEdit.getText().length() > 5 && fragment.phoneEdit.getText().length() > 0 && fragment.codeEdit.getText().length() > 0) {
            fragment.commitButton.setOnClickListener(fragment);
            fragment.commitButton.setBackgroundResource(R.drawable.btn_main_selector);
        } else {
            fragment.commitButton.setOnClickListener(null);
            fragment.commitButton.setBackgroundResource(R.drawable.common_btn_normal_shape);
        }
        //获取验证码是否可点击
        if (fragment.phoneEdit.getText().length() > 10) {
            fragment.codeButton.setOnClickListener(fragment);
            fragment.codeButton.setBackgroundResource(R.drawable.btn_register_get_code_selector);
            // If something else has disabled the code button, it stays without a listener and gets
            // a separate background, even when the number is long enough.
            if (!fragment.codeButton.isEnabled()) {
                fragment.codeButton.setOnClickListener(null);
                fragment.codeButton.setBackgroundResource(R.drawable.common_btn_normal_radius_code_shape);
            }
        } else {
            fragment.codeButton.setOnClickListener(null);
            fragment.codeButton.setBackgroundResource(R.drawable.common_btn_normal_radius_shape);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
