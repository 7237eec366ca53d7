/*
 * Confirmation screen after a withdrawal. It reads the amount string stored under ARGUMENT in its
 * arguments and shows it with "元" appended, next to the user's Alipay account. Its done button
 * pops the top fragment from FragmentStackManager.
 */
package com.solrotro.erdoushop.shop.tab4.wallet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;

public class WithdrawSuccessFragment extends BaseFragment implements
		OnClickListener {

	public static final String ARGUMENT = "argument";
	private Button doneButton; // 完成

	private TextView amountText;
	private TextView alipayText;

	@SuppressLint("InflateParams")
	@Override
	protected View createView(LayoutInflater inflater) {

		rootView = inflater.inflate(R.layout.fragment_tab4_myburse_success,
				null);

		doneButton = (Button) rootView.findViewById(R.id.btn_myburse_done);

		amountText = (TextView) rootView.findViewById(R.id.tv_tixian_success);
		alipayText = (TextView) rootView
				.findViewById(R.id.tv_account_user_alipay);

		pageName = "4-5-2-2";

		return rootView;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		setNavtionBarTitle(4, "提取详情", nextText, null);
		 // The caller must set arguments, because a missing bundle throws here. A missing amount
		 // shows "null元".
		 Bundle args = this.getArguments();
		 String amount = args.getString(ARGUMENT);
		 amountText.setText(amount+"元");
		 // Needs loginUser.userWallet to be non-null.
		 alipayText.setText(loginUser.userWallet.alipayCount);
	}

	@Override
	protected void setListener() {
		doneButton.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_myburse_done:
			// Removes only the most recently pushed fragment, which is this screen when it was
			// pushed through the manager.
			FragmentStackManager.popFragment(getActivity());
			break;
		default:
			break;
		}
	}
}
