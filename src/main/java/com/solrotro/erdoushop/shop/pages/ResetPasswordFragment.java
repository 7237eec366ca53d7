/*
 * Lets a user set a new password for a phone number that must be supplied beforehand through
 * setPhone. setListener opens the keyboard and attaches ResetPasswordTextWatcher to both fields,
 * and the watcher hooks this fragment to the button once both fields are long enough. A tap then
 * validates, hashes the new password and passes it to AccountPresenter with the phone; process()
 * closes the keyboard and moves to the main screen.
 */
package com.solrotro.erdoushop.shop.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.navigation.Navigator;
import com.solrotro.erdoushop.shop.presenter.AccountPresenter;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;
import com.solrotro.erdoushop.shop.utils.KeyboardUtils;
import com.solrotro.erdoushop.shop.utils.Md5Utils;
import com.solrotro.erdoushop.shop.utils.UiUtils;
import com.solrotro.erdoushop.shop.callback.ResultView;

import java.util.HashMap;
import java.util.Map;

/**
 * 重置密码
 */
public class ResetPasswordFragment extends BaseFragment implements View.OnClickListener, ResultView {
    EditText newPasswordEdit;
    EditText confirmPasswordEdit;
    Button loginButton = null;
    /**
     * Set only through setPhone; if that was never called, the request map carries a null
     * username.
     */
    private String phone;
    private AccountPresenter presenter = new AccountPresenter(this);

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.fragment_login_updatepassword, null);
        setNavtionBarTitle(2, "重置密码", nextText, null);
        loginButton = (Button) rootView.findViewById(R.id.btn_login);
        this.newPasswordEdit = (EditText) rootView.findViewById(R.id.et_newpassword);
        this.confirmPasswordEdit = (EditText) rootView.findViewById(R.id.et_commitpassword);
        this.pageName = "1\u20131\u20132\u20131";
        return rootView;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {
        KeyboardUtils.openKeybord(newPasswordEdit,activity);
        ResetPasswordTextWatcher textWatcher = new ResetPasswordTextWatcher(this);
        this.newPasswordEdit.addTextChangedListener(textWatcher);
        this.confirmPasswordEdit.addTextChangedListener(textWatcher);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // The watcher has already required six characters in each field; checkInput adds
                // the empty and mismatch checks, with a toast for each.
                if (checkInput()) {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("username", this.phone);
                    // Only the new password is hashed, after trimming, while checkInput compares
                    // the untrimmed texts, so "abc123" and "abc123 " count as different.
                    params.put("newPassword", Md5Utils.MD5(this.newPasswordEdit.getText().toString().trim()));
                    presenter.resetPassword(params);
                }
                // Logged on every tap, even when validation fails.
                AppLogReporter.getInstance().collentionTouch("112101");
                break;
        }
    }

    /**
     * Returns at the first failed rule so only one toast shows: empty new password first, then
     * empty confirmation, then a mismatch.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(this.newPasswordEdit.getText())) {
            UiUtils.showToast(getActivity(), "请输入新密码");
            return false;
        }
        if (TextUtils.isEmpty(this.confirmPasswordEdit.getText())) {
            UiUtils.showToast(getActivity(), "请输入确认密码");
            return false;
        }
        if (!newPasswordEdit.getText().toString().equals(confirmPasswordEdit.getText().toString())) {
            UiUtils.showToast(getActivity(), "两次密码输入不一致");
            return false;
        }
        return true;
    }


    @Override
    public void showFailedError() {
    }

    @Override
    public void process() {
        KeyboardUtils.closeKeybord(newPasswordEdit,activity);
        Navigator.jumpMain(getActivity());
    }
}
