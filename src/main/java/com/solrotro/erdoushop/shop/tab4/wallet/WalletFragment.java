/*
 * My-wallet screen showing total income (animated), total withdrawn and the balance, with links to
 * withdrawal details and a withdrawal request. initViews first shows the cached wallet from
 * loginUser; onResume then sends a fresh count request, and WalletCountCallback overwrites the
 * same views and the cached user. The withdraw button opens WithdrawFragment only when the
 * whole-number part of the balance is positive. It attaches WalletFinishListener, so the summary
 * reloads once that flow finishes.
 */
package com.solrotro.erdoushop.shop.tab4.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.bean.WalletAccountBean;
import com.solrotro.erdoushop.shop.navigation.Navigator;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;
import com.solrotro.erdoushop.shop.utils.NumberFormatUtils;
import com.solrotro.erdoushop.shop.utils.UiUtils;
import com.solrotro.erdoushop.shop.widget.textview.RtmapNumberTextView;

import java.util.HashMap;
import java.util.Map;

// 提现
public class WalletFragment extends BaseFragment implements OnClickListener {

	private Button askButton; // 申请提现
	private RelativeLayout drawDetailLayout; // 提现明细
	/**
	 * These views are package-private so WalletCountCallback can update them.
	 */
	TextView balanceText; // 余额
	TextView totalTxText;//已提现
	
	RtmapNumberTextView incomeNumberView;
	public static final String ARGUMENT_KEY = "argument";

	@Override
	protected View createView(LayoutInflater inflater) {
		rootView = inflater.inflate(R.layout.fragment_tab4_myburse, null);

		askButton = (Button) rootView.findViewById(R.id.btn_myburse_ask);
		balanceText = (TextView) rootView
				.findViewById(R.id.tv_myburse_balance);
		totalTxText = (TextView) rootView
				.findViewById(R.id.tv_myburse_totaltx);
		incomeNumberView = (RtmapNumberTextView) rootView.findViewById(R.id.tv_myburse_submoney);
		drawDetailLayout = (RelativeLayout) rootView
				.findViewById(R.id.rl_layout_myburse_drawdetail);

		pageName = "4\u20135";
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, including on return from screens pushed over this one.
		loadWalletCount();
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {

		setNavtionBarTitle(2, "我的钱包", nextText, null);

		if (loginUser.userWallet != null) {
			// Only totalIncome is checked for null; totalTx must also parse once totalIncome is
			// present.
			if (loginUser.userWallet.totalIncome != null) {
				// The income is formatted to text, then parsed back to a float for the number
				// view.
				incomeNumberView.withNumber(Float
						.parseFloat(NumberFormatUtils.decimalFormat(Double
								.parseDouble(loginUser.userWallet.totalIncome))
								+ ""));
				
				totalTxText.setText(NumberFormatUtils.decimalFormat(Double
						.parseDouble(loginUser.userWallet.totalTx))
						+ "元");
				double balance = Double
						.parseDouble(loginUser.userWallet.totalIncome)
						- Double.parseDouble(loginUser.userWallet.totalTx);
				balanceText.setText(NumberFormatUtils.decimalFormat(balance) + "元");
			}
		}
	}
	

	
 

	final void loadWalletCount() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", loginUser.user.id);
		// Asks the shared request for up to 3 retries and no dialog, because this request runs on
		// every resume.
		apiRequest.setConfigRequestRetryCount(3);
		apiRequest.setShowDialog(false);
		apiRequest.send("http://203.0.113.10/app14/rest/twobean/account/shop/wallet/count",  params,
				WalletAccountBean.class,
				new WalletCountCallback(this));
	}

	@Override
	protected void setListener() {
		askButton.setOnClickListener(this);
		drawDetailLayout.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		BaseFragment fragment = null;
		switch (v.getId()) {
		case R.id.rl_layout_myburse_drawdetail:
			fragment = new WalletDetailFragment();
			AppLogReporter.getInstance().collentionTouch("450001");
			break;
		case R.id.btn_myburse_ask:
			if (loginUser.userWallet != null &&!TextUtils.isEmpty(loginUser.userWallet.totalIncome)&&!TextUtils.isEmpty(loginUser.userWallet.totalTx)) {
				// The int cast truncates toward zero. For example, income 150.75 minus withdrawn
				// 150 gives 0.75, which becomes 0 and is refused; a balance of 1.5 becomes 1 and
				// is allowed.
				int   balance = ((int) (Double
						.parseDouble(loginUser.userWallet.totalIncome)
						- Double.parseDouble(loginUser.userWallet.totalTx)));

				if( balance<=0){
					UiUtils.showToast("当前余额不足1元，不能提现到账户");
					return;
					
				}
				fragment = new WithdrawFragment();		
				// When the withdrawal flow finishes, the listener reloads this screen's summary.
				fragment.setOnFinishListener(new WalletFinishListener(this));
				
			}else {
				UiUtils.showToast("当前余额不足1元，不能提现到账户");
			}
			
			
			AppLogReporter.getInstance().collentionTouch("450002");
			break;
		default:
			break;
		}
		// Navigates only when a case created a fragment; a refused withdrawal leaves it null.
		if (fragment != null) Navigator.jumpFragment(getActivity(), fragment);
	}

}
