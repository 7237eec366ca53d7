/*
 * Lets a logged-in user move the account to a new phone number. The user types the number, a
 * password and a code, asks for the code through AccountPresenter.getCode, then submits all three
 * through AccountPresenter.updatePhone. The two buttons get no click listener here.
 * PhoneTextWatcher, which watches all three fields, attaches or removes this fragment as their
 * listener as the input changes. When the presenter reports success through process, the page
 * closes and the cached login user is rewritten and saved.
 */
package com.solrotro.erdoushop.shop.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.callback.ResultView;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.presenter.AccountPresenter;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;
import com.solrotro.erdoushop.shop.utils.KeyboardUtils;
import com.solrotro.erdoushop.shop.utils.Md5Utils;
import com.solrotro.erdoushop.shop.utils.PhoneUtils;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;
import com.solrotro.erdoushop.shop.utils.UiUtils;

import java.util.HashMap;
import java.util.Map;

public class ChangePhoneFragment extends BaseFragment implements View.OnClickListener, ResultView {

    EditText phoneEdit;

    EditText passwordEdit;

    EditText codeEdit;

    Button codeButton;

    Button commitButton;

    private AccountPresenter accountPresenter = new AccountPresenter(this);

    @Override
    protected View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.fragment_shop_info_update_phone, null);
        setNavtionBarTitle(2, "换绑手机号", nextText, null);
        codeButton = (Button) rootView.findViewById(R.id.btn_code);
        commitButton = (Button) rootView.findViewById(R.id.btn_commit);
        phoneEdit = (EditText) rootView.findViewById(R.id.et_phone);
        passwordEdit = (EditText) rootView.findViewById(R.id.et_password);
        codeEdit = (EditText) rootView.findViewById(R.id.et_code);
        pageName="4\u20131\u20132";
        return rootView;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {
        // Focus goes to the phone field first. One watcher instance serves all three fields
        // because it re-reads every field on each change.
        KeyboardUtils.openKeybord(phoneEdit, activity);
        PhoneTextWatcher watcher = new PhoneTextWatcher(this);
        passwordEdit.addTextChangedListener(watcher);
        phoneEdit.addTextChangedListener(watcher);
        codeEdit.addTextChangedListener(watcher);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_code:
                // The number is only validated here, when a code is requested; the watcher enables
                // this button as soon as the raw text is longer than ten characters.
                if (PhoneUtils.isMobile(phoneEdit.getText().toString().trim())) {
                    Map<String, String> params = new HashMap<>();
                    params.put("username", phoneEdit.getText().toString().trim());
                    params.put("type", "1");
                    accountPresenter.getCode(params, codeButton);
                } else {
                    UiUtils.showToast("请输入正确的手机号码");
                }
                // The touch event is reported whether or not the number passed the check.
                AppLogReporter.getInstance().collentionTouch("412001");
                break;
            case R.id.btn_commit:
                Map<String, String> params = new HashMap<>();
                // Without a login user the request is sent with no id entry.
                if (null != loginUser) {
                    params.put("id", loginUser.user.id);
                }
                params.put("username", phoneEdit.getText().toString().trim());
                // The trimmed password goes through Md5Utils.MD5 before it is put in the map. The
                // phone and code are trimmed too, although the watcher measured their untrimmed
                // lengths.
                params.put("password", Md5Utils.MD5(passwordEdit.getText().toString().trim()));
                params.put("code", codeEdit.getText().toString().trim());
                accountPresenter.updatePhone(params);
                AppLogReporter.getInstance().collentionTouch("412002");
                break;
        }
    }

    @Override
    public void process() {
        // The page is popped before the cached user is changed. The new number becomes both mobile
        // and username, and the whole object is saved under the "USER" key.
        FragmentStackManager.popFragment(getActivity());
        loginUser.user.mobile = phoneEdit.getText().toString().trim();
        loginUser.user.username = phoneEdit.getText().toString().trim();
        PreferenceHelper.saveObj(getActivity(), "USER", loginUser);
    }

    @Override
    public void showFailedError() {

    }
}
