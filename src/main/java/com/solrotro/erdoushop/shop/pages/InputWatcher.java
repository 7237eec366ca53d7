/*
 * Re-evaluates both buttons of the forgot-password form on every text change. A button is switched
 * on by attaching the form as its click listener and giving it a selector background, and switched
 * off by removing the listener and showing a plain shape.
 */
package com.solrotro.erdoushop.shop.pages;

import android.text.Editable;
import android.text.TextWatcher;

import com.solrotro.erdoushop.R;

class InputWatcher implements TextWatcher {

    final ForgetPasswordFragment form;

    InputWatcher(ForgetPasswordFragment form) {
        this.form = form;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Commit needs both the phone and code fields to be non-empty; one character in each is
        // enough.
        if (form.phoneInput.getText().length() > 0 && form.codeInput.getText().length() > 0) {
            form.commitButton.setOnClickListener(form);
            form.commitButton.setBackgroundResource(R.drawable.btn_main_selector);
        } else {
            form.commitButton.setOnClickListener(null);
            form.commitButton.setBackgroundResource(R.drawable.common_btn_normal_shape);
        }

        // Sending a code needs at least 11 characters in the phone field; for example, a
        // 10-character entry takes the else branch and leaves the button inert.
        if (form.phoneInput.getText().length() > 10) {
            form.sendCodeButton.setOnClickListener(form);
            form.sendCodeButton.setBackgroundResource(R.drawable.btn_register_get_code_selector);

            // If the send button is disabled, the listener just attached is removed again and a
            // separate disabled shape is shown, so a long enough phone number never overrides the
            // disabled state.
            if (!form.sendCodeButton.isEnabled()) {
                form.sendCodeButton.setOnClickListener(null);
                form.sendCodeButton.setBackgroundResource(R.drawable.common_btn_normal_radius_code_shape);
            }
        } else {
            form.sendCodeButton.setOnClickListener(null);
            form.sendCodeButton.setBackgroundResource(R.drawable.common_btn_normal_radius_shape);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
