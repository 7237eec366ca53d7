/*
 * Shows a fixed about screen with a back control and the app version prefixed with "v". createView
 * must run before initViews and setListener, because both use the view fields it assigns, and a
 * click on the title's left area pops this fragment off the fragment stack.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.os.Bundle;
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

import android.support.v4.app.FragmentActivity;

public class AboutFragment extends BaseFragment implements OnClickListener {

	private RelativeLayout titleLeftLayout;
	private TextView titleView;
	private ImageView backView;
	private TextView versionView;

	@Override
	protected View createView(LayoutInflater inflater) {
		rootView = inflater.inflate(R.layout.fragment_tab4_about, null);

		titleView = (TextView) rootView.findViewById(R.id.tv_title);
		versionView = (TextView) rootView.findViewById(R.id.about_version_text);
		titleView.setText("关于");
		backView = (ImageView) rootView.findViewById(R.id.img_title_back);
		backView.setVisibility(View.VISIBLE);
		titleLeftLayout = (RelativeLayout) rootView.findViewById(R.id.rl_title_lf);

		pageName = "5-2";
		return rootView;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		String versionName = AppInfo.getVersionName(getActivity());
		versionView.setText("v" + versionName);
	}

	@Override
	protected void setListener() {
		// The listener goes on the whole left title layout, not on backView, so the click area
		// covers the arrow and its surroundings.
		titleLeftLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_title_lf:
			// The cast throws ClassCastException if the hosting activity is not a
			// FragmentActivity.
			FragmentStackManager.popFragment((FragmentActivity) activity);
			break;
		default:
			break;

		}

	}

}
