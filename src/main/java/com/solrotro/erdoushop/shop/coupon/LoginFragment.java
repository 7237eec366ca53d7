/*
 * Login screen. The username field is prefilled from preferences, and a shared LoginTextWatcher
 * attaches the button's click handler only once both fields qualify. A click builds a UserBean and
 * hands it to AccountPresenter, which reports back through the ResultView methods: process opens
 * the main screen and saves the username, while showFailedError shows a toast. The forgot-password
 * link opens its own page.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.bean.UserBean;
import com.solrotro.erdoushop.shop.navigation.Navigator;
import com.solrotro.erdoushop.shop.pages.ForgetPasswordFragment;
import com.solrotro.erdoushop.shop.pages.RegisterFragment;
import com.solrotro.erdoushop.shop.presenter.AccountPresenter;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;
import com.solrotro.erdoushop.shop.utils.KeyboardUtils;
import com.solrotro.erdoushop.shop.utils.PhoneUtils;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;
import com.solrotro.erdoushop.shop.utils.UiUtils;
import com.solrotro.erdoushop.shop.callback.ResultView;

public class LoginFragment extends BaseFragment implements View.OnClickListener, ResultView {

	private RelativeLayout titleRightLayout;

	Button loginButton;

	EditText usernameEdit;
	EditText passwordEdit;
	private TextView forgotPasswordText;
	/**
	 * Sent as text in isAdmin; only the value 1 makes a login click check the username as a mobile
	 * number first.
	 */
	private int loginType = 0;
	private AccountPresenter loginPresenter;

	/**
	 * The presenter is created with this fragment as its ResultView, so it exists before any view
	 * does.
	 */
	public LoginFragment() {
		loginPresenter = new AccountPresenter(this);
	}

	@Override
	protected View createView(LayoutInflater inflater) {
		rootView = inflater.inflate(R.layout.fragment_login, null);
		titleRightLayout = (RelativeLayout)rootView.findViewById(R.id.rl_title_right);
		loginButton = (Button)rootView.findViewById(R.id.btn_login);
		usernameEdit = (EditText)rootView.findViewById(R.id.et_username);
		passwordEdit = (EditText)rootView.findViewById(R.id.et_password);
		forgotPasswordText = (TextView)rootView.findViewById(R.id.tv_back_password);
		pageName = "1-1";
		return rootView;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		// The right-hand title action opens RegisterFragment.
		setNavtionBarTitle(3, "登录", "新用户注册", new RegisterFragment());
		// Same key that process writes, so the last successful username reappears.
		String account = PreferenceHelper.getString(getActivity(), "LOGIN_CLERK_USERNAME", "");
		usernameEdit.setText(account);
	}

	@Override
	protected void setListener() {
		// One watcher for both fields, because it checks both fields whichever one changed.
		LoginTextWatcher watcher = new LoginTextWatcher(this);
		usernameEdit.addTextChangedListener(watcher);
		passwordEdit.addTextChangedListener(watcher);
		forgotPasswordText.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The keyboard is closed on every click, before dispatching on the view id.
		KeyboardUtils.closeKeybord(usernameEdit, getActivity());
		switch (v.getId()) {
			case R.id.btn_login:
				if (1 == loginType) {
					if (!PhoneUtils.isMobile(usernameEdit.getText().toString().trim())) {
						UiUtils.showToast("请输入正确的手机号码");
						return;
					}
				}
				UserBean user = new UserBean();
				// Both values are trimmed before they are sent to the presenter.
				user.username = usernameEdit.getText().toString().trim();
				user.password = passwordEdit.getText().toString().trim();
				user.isAdmin = loginType + "";
				loginPresenter.login(user);
				AppLogReporter.getInstance().collentionTouch("110001");
				break;
			case R.id.tv_back_password:
				ForgetPasswordFragment forgetFragment = new ForgetPasswordFragment();
				Navigator.jumpFragment(getActivity(), forgetFragment);
				AppLogReporter.getInstance().collentionTouch("110003");
				break;
			default:
				break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Closes the keyboard so it does not stay open after this page is gone.
		KeyboardUtils.closeKeybord(getActivity());
	}

	@Override
	public void process() {
		Navigator.jumpMain(getActivity());
		// Saves the untrimmed field text under the prefill key.
		PreferenceHelper.saveString(getActivity(), "LOGIN_CLERK_USERNAME", usernameEdit.getText().toString());
	}

	@Override
	public void showFailedError() {
		UiUtils.showToast(getActivity(), R.string.login_err);
	}

}
