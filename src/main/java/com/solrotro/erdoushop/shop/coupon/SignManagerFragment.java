/*
 * Signing-management page whose only wired control is the protocol link, which opens the service
 * agreement in a WebFragment and logs the tap. createView inflates the layout and sets pageName,
 * initViews sets the title bar, and setListener registers the link.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.navigation.Navigator;
import com.solrotro.erdoushop.shop.pages.WebFragment;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;

/**
 * 签约管理
 * 
 */
public class SignManagerFragment extends BaseFragment implements View.OnClickListener {

	public static final String ARGUMENT_KEY = "argument";

	@Override
	protected View createView(LayoutInflater inflater) {
		rootView = inflater.inflate(R.layout.layout_page_shop_manager_sign, null);
		pageName = "4–2";
		return rootView;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {

		setNavtionBarTitle(2, "签约管理", nextText, null);

	}

	@Override
	protected void setListener() {

		rootView.findViewById(R.id.text_view_protocol).setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.rl_manager_sign:
			SignManagerFragment managerFragment = new SignManagerFragment();
			Navigator.jumpFragment(getActivity(), managerFragment);
			break;

		case R.id.text_view_protocol:
			// The agreement is a remote page, passed together with its title as WebFragment
			// arguments.
			WebFragment fragment = new WebFragment();
			Bundle bundle = new Bundle();
			bundle.putString("url", "http://203.0.113.10/agreement.html");
			bundle.putString("title", "服务协议内容");
			fragment.setArguments(bundle);
			Navigator.jumpFragment(getActivity(), fragment);
			// The tap is logged with a fixed code after the page is pushed.
			AppLogReporter.getInstance().collentionTouch("420001");
			break;

		default:
			break;
		}

	}
}
