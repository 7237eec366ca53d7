/*
 * Applies the wallet summary returned by WalletFragment's count request. On code "200" with a
 * non-null result, it replaces the cached wallet, animates total income, shows total withdrawn and
 * the balance (income minus withdrawn), and saves the user under "USER". Other codes, null results
 * and failures change nothing.
 */
package com.solrotro.erdoushop.shop.tab4.wallet;

import com.solrotro.erdoushop.shop.bean.WalletAccountBean;
import com.solrotro.erdoushop.shop.http.ApiRequest.ResultCallback;
import com.solrotro.erdoushop.shop.utils.NumberFormatUtils;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;

class WalletCountCallback implements ResultCallback {
	
	final WalletFragment fragment;
	WalletCountCallback(WalletFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onstart() {
		
	}

	@Override
	public void onSucc(Object result) {
		if("200".equals(fragment.apiRequest.resultCode)){
			if(result==null){
				return;
			}	
			 // The request passed WalletAccountBean.class, so result is cast to that type.
			 fragment.loginUser.userWallet = (WalletAccountBean) result;
			//用动画更新余额	
			fragment.incomeNumberView.withNumber(Float
					.parseFloat(NumberFormatUtils.decimalFormat(Double
							.parseDouble(fragment.loginUser.userWallet.totalIncome))
							+ ""));
			fragment.incomeNumberView.setDuration(500);
			fragment.incomeNumberView.start();
			fragment.totalTxText.setText(NumberFormatUtils.decimalFormat(Double
					.parseDouble(fragment.loginUser.userWallet.totalTx))
					+ "元");
			// Both strings must parse: a null throws NullPointerException and non-numeric text
			// throws NumberFormatException. For example, totalIncome "120.5" and totalTx "100"
			// give 20.5 before formatting.
			double balance = Double
					.parseDouble(fragment.loginUser.userWallet.totalIncome)
					- Double.parseDouble(fragment.loginUser.userWallet.totalTx);
			fragment.balanceText.setText(NumberFormatUtils.decimalFormat(balance) + "元");
			// Saves the whole user, so the new wallet is what initViews shows the next time the
			// screen opens.
			PreferenceHelper.saveObj(fragment.getActivity(),
					"USER", fragment.loginUser);			
		}
	}

	@Override
	public void onFail(String s) {
		
	}

}
