/*
 * Enables FeedbackFragment's submit button only while the feedback text is non-empty. On each text
 * change it either attaches the fragment as the click listener with the active background, or
 * removes the listener and sets the inactive background.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.text.Editable;
import android.text.TextWatcher;

import com.solrotro.erdoushop.R;

class SubmitButtonWatcher implements TextWatcher {
    final FeedbackFragment owner;

    SubmitButtonWatcher(FeedbackFragment sf) {
        owner = sf;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // Reads the fragment's feedback field directly rather than the changed text s, so only
        // that field decides the state.
        if (owner.feedbackEdit.getText().length() > 0) {
            owner.submitButton.setOnClickListener(owner);
            owner.submitButton.setBackgroundResource(R.drawable.login_btn_selector);
        } else {
            owner.submitButton.setOnClickListener(null);
            owner.submitButton.setBackgroundResource(R.drawable.commit_btn_shape);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
