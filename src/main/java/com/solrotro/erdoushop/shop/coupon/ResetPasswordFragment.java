/*
 * Password change page: the user enters the old password, a new one and a confirmation, and the
 * page sends the MD5 hashes of the old and new passwords through AccountPresenter. checkInput
 * validates all three fields before any request is built. The presenter is built with this page as
 * its ResultView: process pops the page, and showFailedError does nothing, so the page stays open.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.callback.ResultView;
import com.solrotro.erdoushop.shop.presenter.AccountPresenter;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.utils.KeyboardUtils;
import com.solrotro.erdoushop.shop.utils.Md5Utils;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;
import com.solrotro.erdoushop.shop.utils.UiUtils;

import java.util.HashMap;
import java.util.Map;

public class ResetPasswordFragment extends BaseFragment implements View.OnClickListener, ResultView {
	Button btnLogin;
	EditText etNewPassword, etConfirmPassword, etOldPassword;
	private String phone;
	/**
	 * Built in the field initializer with the fragment itself, so it exists before createView
	 * runs.
	 */
	private AccountPresenter presenter = new AccountPresenter(this);

	public void setPhone(String phone) {
		this.phone = phone;
	}

	@Override
	protected View createView(LayoutInflater inflater) {
		rootView = inflater.inflate(R.layout.fragment_login_resetpassword, null);
		setNavtionBarTitle(2, "修改密码", nextText, null);
		btnLogin = (Button) rootView.findViewById(R.id.btn_login);
		etNewPassword = (EditText) rootView.findViewById(R.id.et_newpassword);
		etConfirmPassword = (EditText) rootView.findViewById(R.id.et_commitpassword);
		etOldPassword = (EditText) rootView.findViewById(R.id.et_oldpassword);
		pageName = "4–1–1";
		return rootView;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
	}

	@Override
	protected void setListener() {
		// The keyboard opens on the new-password field. One watcher instance is shared by all
		// three fields, so it sees every edit.
		KeyboardUtils.openKeybord(etNewPassword, activity);
		ResetPasswordTextWatcher watcher = new ResetPasswordTextWatcher(this);
		etNewPassword.addTextChangedListener(watcher);
		etConfirmPassword.addTextChangedListener(watcher);
		etOldPassword.addTextChangedListener(watcher);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_login:
			// Only when every check passes are the trimmed old and new passwords hashed and sent,
			// after which the tap is logged.
			if (checkInput()) {
				Map<String, String> maps = new HashMap<String, String>();
				maps.put("old_password", Md5Utils.MD5(etOldPassword.getText().toString().trim()));
				maps.put("password", Md5Utils.MD5(etNewPassword.getText().toString().trim()));
				presenter.updatePassword(maps);
				AppLogReporter.getInstance().collentionTouch("411001");
			}
			break;

		}
	}

	private boolean checkInput() {
		// Checks run in the order old, new, confirm, then match. The first failure shows its toast
		// and returns false, so each tap gives one message at most.
		if (TextUtils.isEmpty(etOldPassword.getText())) {
			UiUtils.showToast(getActivity(), "新输入旧密码");
			return false;

		} else if (TextUtils.isEmpty(etNewPassword.getText())) {
			UiUtils.showToast(getActivity(), "请输入新密码");
			return false;

		} else if (TextUtils.isEmpty(etConfirmPassword.getText())) {
			UiUtils.showToast(getActivity(), "请输入确认密码");
			return false;

		} else if (!etNewPassword.getText().toString().equals(etConfirmPassword.getText().toString())) {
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
		FragmentStackManager.popFragment(getActivity());
	}
}
