/*
 * Handles the reply to the add-account request that AddAccountFragment sends. On result code "200"
 * it copies the three edit fields into the logged-in user's wallet, saves the user in preferences
 * under "USER", pops the form off the fragment stack and calls the fragment's finish callback with
 * a null bundle. Any other code shows a failure toast.
 */
package com.solrotro.erdoushop.shop.tab4.wallet;

import com.solrotro.erdoushop.shop.http.ApiRequest.ResultCallback;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;
import com.solrotro.erdoushop.shop.utils.UiUtils;

class AddAccountCallback implements ResultCallback{
	final AddAccountFragment fragment;
	AddAccountCallback(AddAccountFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onstart() {
		
	}

	@Override
	public void onSucc(Object result) {
		// Reads the code from the fragment's apiRequest, not from result.
		if ("200".equals(fragment.apiRequest.resultCode)) {
			// The values are read from the edit fields when the reply arrives, not when the
			// request was sent. userWallet must be non-null here.
			fragment.loginUser.userWallet.alipayCount = fragment.alipayEdit.getText().toString();
			fragment.loginUser.userWallet.realName = fragment.realNameEdit.getText().toString();
			fragment.loginUser.userWallet.phone = fragment.phoneEdit.getText().toString();
			PreferenceHelper.saveObj(fragment.activity, "USER", fragment.loginUser);
			// The form is popped before the finish callback runs, so the listener runs with this
			// screen already removed from the stack.
			FragmentStackManager.popFragment(fragment.getActivity());
			fragment.CallOnFinish(null);		
		}	else {
			UiUtils.showToast(fragment.activity, "修改失败");
		}
	}

	@Override
	public void onFail(String s) {
		
	}

}
