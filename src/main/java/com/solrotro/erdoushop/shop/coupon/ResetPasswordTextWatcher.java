/*
 * Enables the reset-password button only while all three password fields hold at least 6
 * characters. Above 5 it sets the fragment as click listener and the active background; otherwise
 * it removes the listener and restores the normal background. Example: lengths 6, 6 and 5 keep it
 * disabled.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.text.Editable;
import android.text.TextWatcher;

import com.solrotro.erdoushop.R;

class ResetPasswordTextWatcher implements TextWatcher
{
    final ResetPasswordFragment form;

    ResetPasswordTextWatcher(ResetPasswordFragment form)
    {
        this.form = form;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        if (form.etNewPassword.getText().length() > 5 && form.etConfirmPassword.getText().length() > 5 && form.etOldPassword.getText().length() > 5)
        {
            form.btnLogin.setOnClickListener(form);
            form.btnLogin.setBackgroundResource(R.drawable.btn_main_selector);
        }
        else
        {
            form.btnLogin.setOnClickListener(null);
            form.btnLogin.setBackgroundResource(R.drawable.common_btn_normal_shape);
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    public void afterTextChanged(Editable s)
    {
    }
}
