/*
 * Form for setting the Alipay withdrawal account: real name, phone and account. initViews
 * pre-fills the fields from the logged-in user's wallet when it exists. Tapping commit checks that
 * the name and account are non-empty, then posts the three values with the user id, and
 * AddAccountCallback applies the reply. A touch event is logged on every commit tap, whether or
 * not the input was valid.
 */
package com.solrotro.erdoushop.shop.tab4.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;
import com.solrotro.erdoushop.shop.utils.UiUtils;

import java.util.HashMap;
import java.util.Map;

public class AddAccountFragment extends BaseFragment implements
		OnClickListener {
	public static final String ARGUMENT = "argument";
	private TextView commitButton;
	/**
	 * These three fields are package-private because AddAccountCallback reads them when the reply
	 * arrives.
	 */
	EditText realNameEdit;
	EditText phoneEdit;
	EditText alipayEdit;
	@Override
	protected View createView(LayoutInflater inflater) {

		rootView = inflater.inflate(R.layout.fragment_tab4_myburse_addaccount,
				null);
		
		realNameEdit = (EditText) rootView.findViewById(R.id.et_mybursh_tixian_realname);	
		phoneEdit = (EditText) rootView.findViewById(R.id.et_mybursh_tixian_phone);
		alipayEdit = (EditText) rootView.findViewById(R.id.et_mybursh_tixian_alipay);
		commitButton = (TextView) rootView.findViewById(R.id.tv_myburse_commit);
		
		pageName = "4-5-2-1";
		return  rootView;

	}

	@Override
	protected void initViews(Bundle savedInstanceState) {

		setNavtionBarTitle(2, "设置支付宝账户", nextText, null);
		
		// When the user has no wallet object, the fields stay empty.
		if(loginUser.userWallet!=null){
			realNameEdit.setText(loginUser.userWallet.realName);
			phoneEdit.setText(loginUser.userWallet.phone);
			alipayEdit.setText(loginUser.userWallet.alipayCount);
		}

	}

	private void submitAccount(){
		validateInput();
			Map<String, String> params = new HashMap<String, String>();
			// loginUser.user must be set, because its id is sent with the request.
			params.put("userId", loginUser.user.id);
			params.put("alipayCount", alipayEdit.getText().toString());
			params.put("realName", realNameEdit.getText().toString());
			params.put("phone", phoneEdit.getText().toString());
			apiRequest.send("http://203.0.113.10/app14/rest/twobean/account/shop/wallet/addaccount", params, new AddAccountCallback(this));
	}
	
	@Override
	protected void setListener() {
		commitButton.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_myburse_commit:
			if(validateInput()){
				submitAccount();
			}
			// Runs after the if, so invalid taps are logged too.
			AppLogReporter.getInstance().collentionTouch("452101");
			break;
		default:
			break;
		}
	}

	private boolean validateInput() {
		boolean valid = false;
		// The checks run in order and only the first failure is shown. For example, with the name
		// filled and the Alipay account empty, the Alipay toast appears and the method returns
		// false. Phone is not checked, so an empty phone is sent as an empty string.
		if (TextUtils.isEmpty(realNameEdit.getText().toString())){
			UiUtils.showToast(activity, "真实姓名不能为空");
		} else if (TextUtils.isEmpty(alipayEdit.getText().toString())){
			UiUtils.showToast(activity, "支付宝不能为空");
		} else {
			valid = true;
		}
		return valid;
	}

}
