/*
 * Runs the new-user registration screen. createView inflates the form and caches its fields.
 * setListener opens the keyboard and attaches one shared RegisterTextWatcher to all four inputs,
 * and that watcher hooks this fragment to the two buttons only while their input rules hold. A tap
 * then builds a request map for AccountPresenter, and process() closes the keyboard and moves to
 * the main screen.
 */
package com.solrotro.erdoushop.shop.pages;

import android.os.Bundle;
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
import com.solrotro.erdoushop.shop.utils.PhoneUtils;
import com.solrotro.erdoushop.shop.utils.UiUtils;
import com.solrotro.erdoushop.shop.callback.ResultView;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册
 */
public class RegisterFragment extends BaseFragment implements View.OnClickListener, ResultView {
    /**
     * Package-private because RegisterTextWatcher reads these texts and rewires the buttons
     * directly.
     */
    EditText usernameEdit;
    EditText phoneEdit;
    EditText passwordEdit;
    EditText codeEdit;
    Button commitButton = null;
    Button codeButton = null;
    /**
     * Receives this fragment as its ResultView, the interface whose process() and
     * showFailedError() are implemented below.
     */
    private AccountPresenter presenter = new AccountPresenter(this);


    @Override
    protected View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.fragment_login_register, null);
        setNavtionBarTitle(2, "新用户注册", nextText, null);
        commitButton = (Button) rootView.findViewById(R.id.btn_commit);
        codeButton = (Button) rootView.findViewById(R.id.btn_register_code);
        usernameEdit = (EditText) rootView.findViewById(R.id.et_username);
        phoneEdit = (EditText) rootView.findViewById(R.id.et_phone);
        passwordEdit = (EditText) rootView.findViewById(R.id.et_commitpassword);
        codeEdit = (EditText) rootView.findViewById(R.id.et_code);
        this.pageName = "1-1-1";
        return rootView;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {
        // No click listener is set here, so the buttons ignore taps until the first text change
        // lets RegisterTextWatcher attach one.
        KeyboardUtils.openKeybord(usernameEdit,activity);
        RegisterTextWatcher textWatcher = new RegisterTextWatcher(this);
        usernameEdit.addTextChangedListener(textWatcher);
        passwordEdit.addTextChangedListener(textWatcher);
        phoneEdit.addTextChangedListener(textWatcher);
        codeEdit.addTextChangedListener(textWatcher);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit:
                // The name field goes out as realName and the phone field as username; only the
                // password is hashed, after trimming.
                Map<String,String> params = new HashMap<>();
                params.put("realName",usernameEdit.getText().toString().trim());
                params.put("code",codeEdit.getText().toString().trim());
                params.put("password", Md5Utils.MD5(passwordEdit.getText().toString().trim()));
                params.put("username",phoneEdit.getText().toString().trim());
                this.presenter.registerUser(params);
                // Logged on every commit tap, after the request is handed off.
                AppLogReporter.getInstance().collentionTouch("111001");
                break;
            case R.id.btn_register_code:
                // The phone is checked here with PhoneUtils, since the watcher only checks its
                // length; the map carries type "0", and the code button is passed along with it.
                if(PhoneUtils.isMobile(phoneEdit.getText().toString().trim())){
                    Map<String,String> map = new HashMap<String,String>();
                    map.put("username",phoneEdit.getText().toString().trim());
                    map.put("type","0");
                presenter.getCode(map, this.codeButton);
            } else {
                UiUtils.showToast("请输入正确的手机号码");
            }
                // Recorded whether or not the number passed the check.
                AppLogReporter.getInstance( ).collentionTouch("111002");
                break;
        }
    }

    @Override
    public void showFailedError() {
    }

    @Override
    public void process() {
        // Closes the keyboard opened in setListener before leaving for the main screen.
        KeyboardUtils.closeKeybord(usernameEdit,activity);
        Navigator.jumpMain(getActivity());
    }
}
