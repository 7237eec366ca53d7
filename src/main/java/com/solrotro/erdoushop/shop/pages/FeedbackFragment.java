/*
 * Collects free-text feedback: the input gets the soft keyboard when listeners are set,
 * FeedbackTextWatcher attaches or removes the submit click handler as text appears or disappears,
 * and a submit click reports the trimmed text, thanks the user and closes the page.
 */
package com.solrotro.erdoushop.shop.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;
import com.solrotro.erdoushop.shop.utils.KeyboardUtils;
import com.solrotro.erdoushop.shop.utils.UiUtils;

public class FeedbackFragment extends BaseFragment implements View.OnClickListener {

    public static final String ARGUMENT = "argument";
    /**
     * Package-visible so FeedbackTextWatcher can read the input and rewire the submit button.
     */
    EditText feedbackInput;
    Button submitButton = null;
    @Override
    protected View createView(LayoutInflater inflater) {

        rootView = inflater.inflate(R.layout.layout_feedback, null);
        submitButton = (Button) rootView
                .findViewById(R.id.btn_setting_submit);
        feedbackInput = (EditText) rootView
                .findViewById(R.id.et_setting_feedback);
        pageName = "5-1";
        return rootView;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        setNavtionBarTitle(2, "\u610f\u89c1\u53cd\u9988", nextText, null);
    }


    @Override
    protected void setListener() {
        // Opens the soft keyboard on the feedback input as soon as listeners are set.
        KeyboardUtils.openKeybord(feedbackInput, getActivity());
        feedbackInput.addTextChangedListener(new FeedbackTextWatcher(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_setting_submit:
                // The check uses the raw length, so whitespace counts; trimming applies only to
                // the text passed to the reporter.
                if (feedbackInput.getText().length() > 0) {
                    UiUtils.showToast(activity, "\u611f\u8c22\u60a8\u7684\u53cd\u9988");
                    AppLogReporter.getInstance().collentionFeedBack(feedbackInput.getText().toString().trim());
                    // The page is popped before the touch event "510001" is logged.
                    FragmentStackManager.popFragment(getActivity());
                    AppLogReporter.getInstance().collentionTouch("510001");
                } else {
                    UiUtils.showToast(activity, "\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
                }
                break;
        }
    }
}
