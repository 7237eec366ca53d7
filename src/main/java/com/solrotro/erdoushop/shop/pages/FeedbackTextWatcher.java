/*
 * Keeps the submit button in step with the feedback input: on every text change it checks the
 * input's current length, attaching the fragment as click listener with the active background when
 * non-empty, and clearing the listener with the inactive background when empty.
 */
package com.solrotro.erdoushop.shop.pages;

import android.text.Editable;
import android.text.TextWatcher;

import com.solrotro.erdoushop.R;

class FeedbackTextWatcher implements TextWatcher {
    final FeedbackFragment feedback;
    FeedbackTextWatcher(FeedbackFragment feedback) {
        this.feedback = feedback;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (feedback.feedbackInput.getText().length() > 0) {
            feedback.submitButton.setOnClickListener(feedback);
            feedback.submitButton.setBackgroundResource(R.drawable.login_btn_selector);
        } else {
            // With the listener cleared, a click on the button while the input is empty does
            // nothing.
            feedback.submitButton.setOnClickListener(null);
            feedback.submitButton.setBackgroundResource(R.drawable.commit_btn_shape);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
