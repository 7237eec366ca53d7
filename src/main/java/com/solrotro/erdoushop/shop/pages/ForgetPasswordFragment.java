/*
 * First step of password recovery. The user enters a phone number, requests a verification code
 * for it, and then submits the number with the code. The presenter is built with this fragment as
 * its ResultView. process() is the callback that moves on: it hands the trimmed phone number to a
 * new ResetPasswordFragment and navigates there.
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
import com.solrotro.erdoushop.shop.navigation.Navigator;
import com.solrotro.erdoushop.shop.presenter.AccountPresenter;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;
import com.solrotro.erdoushop.shop.utils.KeyboardUtils;
import com.solrotro.erdoushop.shop.utils.PhoneUtils;
import com.solrotro.erdoushop.shop.utils.UiUtils;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordFragment extends BaseFragment implements View.OnClickListener,ResultView {
    EditText phoneInput;
    EditText codeInput;
    Button commitButton;
    private AccountPresenter presenter = new AccountPresenter(this);
    Button sendCodeButton;

    @Override
    protected View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.fragment_login_back, null);
        setNavtionBarTitle(2, "找回密码", nextText, null);


        sendCodeButton= (Button) rootView.findViewById(R.id.btn_code);
        phoneInput= (EditText) rootView.findViewById(R.id.et_phone);
        codeInput= (EditText) rootView.findViewById(R.id.et_code);
        commitButton= (Button) rootView.findViewById(R.id.btn_commit);
        pageName="1–1-2";
        return rootView;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {
sendCodeButton.setOnClickListener(this);
        KeyboardUtils.openKeybord(phoneInput,activity);
        // One InputWatcher instance, given this fragment, observes both the phone and the code
        // fields.
        InputWatcher inputWatcher=new InputWatcher(this);
        phoneInput.addTextChangedListener(inputWatcher);
        codeInput.addTextChangedListener(inputWatcher);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_code:
                // A code is requested only for numbers PhoneUtils.isMobile accepts; otherwise a
                // toast asks for a correct number.
                if(PhoneUtils.isMobile(phoneInput.getText().toString().trim())) {
                    Map<String,String> params = new HashMap<>();
                    params.put("username", phoneInput.getText().toString().trim());
                    // The presenter receives the send-code button itself as well as the
                    // parameters.
                    presenter.getCodeVerify(params,sendCodeButton);
                }else {
                    UiUtils.showToast("请输入正确的手机号码");
                }
                // This touch event is reported whether or not the number passed the check, because
                // it sits after the if/else.
                AppLogReporter.getInstance().collentionTouch("112001");
                break;
            case R.id.btn_commit:
                // No local check runs before committing, so empty fields reach the presenter as
                // empty strings.
                Map<String,String> params = new HashMap<>();
                params.put("username", phoneInput.getText().toString().trim());
                params.put("code", codeInput.getText().toString().trim());
                presenter.commitCode(params);
                AppLogReporter.getInstance().collentionTouch("112002");
                break;
        }
    }


    @Override
    public void process() {
        ResetPasswordFragment resetPasswordFragment=new ResetPasswordFragment();
        // The number is read from the field again at this point, so an edit made after the code
        // was sent is what ResetPasswordFragment receives.
        resetPasswordFragment.setPhone(phoneInput.getText().toString().trim());
        Navigator.jumpFragment(getActivity(),resetPasswordFragment);
    }

    @Override
    public void showFailedError() {

    }
}
