/*
 * Shows the About screen. createView inflates the layout, sets the title, shows the back icon and
 * finds the left title area; initViews then fills in the app's version name with a "v" in front.
 * Tapping the left title area pops the top fragment from FragmentStackManager, which removes this
 * screen when it was pushed through that manager. The views are found in createView, so initViews
 * and setListener depend on it having run first.
 */
package com.solrotro.erdoushop.shop.tab4.wallet;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.utils.AppInfo;

public class AboutFragment extends BaseFragment implements OnClickListener {

	private ImageView backImage;
	private TextView titleView;
	private RelativeLayout titleLeftLayout;
	private TextView versionText;

	@Override
	protected View createView(LayoutInflater inflater) {
		rootView = inflater.inflate(R.layout.fragment_tab4_about, null);

		titleView = (TextView) rootView.findViewById(R.id.tv_title);
		versionText = (TextView) rootView.findViewById(R.id.about_version_text);
		titleView.setText("关于");
		backImage = (ImageView) rootView.findViewById(R.id.img_title_back);
		backImage.setVisibility(View.VISIBLE);
		titleLeftLayout = (RelativeLayout) rootView
				.findViewById(R.id.rl_title_lf);

		// Page identifier kept in the inherited pageName field.
		pageName = "5-2";

		return rootView;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		String versionName = AppInfo.getVersionName(getActivity());
		// A version name of 2.1.0, for example, is shown as "v2.1.0".
		versionText.setText("v" + versionName);
	}

	@Override
	protected void setListener() {
		titleLeftLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_title_lf:// 返回
			// Casts the inherited activity to FragmentActivity, so the host activity must be one.
			FragmentStackManager
					.popFragment((FragmentActivity) activity);
			break;
		default:
			break;
		}
	}

}
