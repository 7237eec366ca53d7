/*
 * Feedback page. When listeners are set, the keyboard is opened on the text box and a
 * SubmitButtonWatcher starts watching its text. On submit, non-empty text is thanked with a toast,
 * sent trimmed through AppLogReporter, and the page is popped. The page name "5-1" and touch code
 * "510001" are the values this page reports.
 */
package com.solrotro.erdoushop.shop.coupon;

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
    public static final String ARGUMENT_KEY = "argument";
    EditText feedbackEdit;
    Button submitButton = null;

    @Override
    protected View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.layout_feedback, null);
        submitButton = (Button) rootView.findViewById(R.id.btn_setting_submit);
        feedbackEdit = (EditText) rootView.findViewById(R.id.et_setting_feedback);
        pageName = "5-1";
        return rootView;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // nextText is inherited, so the bar's right-hand text comes from the base class.
        setNavtionBarTitle(2, "意见反馈", nextText, null);
    }

    @Override
    protected void setListener() {
        KeyboardUtils.openKeybord(feedbackEdit, getActivity());
        SubmitButtonWatcher watcher = new SubmitButtonWatcher(this);
        feedbackEdit.addTextChangedListener(watcher);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_setting_submit:
                // The length check runs on the untrimmed text, while the trimmed text is what gets
                // reported.
                if (feedbackEdit.getText().length() > 0) {
                    UiUtils.showToast(activity, "感谢您的反馈");
                    AppLogReporter.getInstance().collentionFeedBack(feedbackEdit.getText().toString().trim());
                    FragmentStackManager.popFragment(getActivity());
                    // The touch event is recorded after the page has been popped.
                    AppLogReporter.getInstance().collentionTouch("510001");
                } else {
                    UiUtils.showToast(activity, "内容不能为空");
                }
                break;
            default:
                break;
        }
    }
}
