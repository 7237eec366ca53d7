/*
 * Settings page with rows for password change, update check, feedback, about and a beginner
 * tutorial. createView caches the rows and the version label, initViews shows the app version and
 * the title bar, and setListener routes every row to onClick. onClick pushes the matching page or
 * starts the update check. Feedback, about and tutorial taps are also logged, each with its own
 * fixed code.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.MainActivity;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.navigation.Navigator;
import com.solrotro.erdoushop.shop.pages.WebFragment;
import com.solrotro.erdoushop.shop.utils.AppInfo;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;

/**
 * 系统设置
 * 
 */
public class SettingsFragment extends BaseFragment implements View.OnClickListener {
	private TextView tvVersion;
	private RelativeLayout rlCheckUpdate = null, rlFeedback = null, rlAbout = null, rlNovice = null, rlPasswordManager;

	@Override
	protected View createView(LayoutInflater inflater) {
		rootView = inflater.inflate(R.layout.layout_setting, null);
		rlCheckUpdate = (RelativeLayout) rootView.findViewById(R.id.rl_setting_chekupdate);
		rlPasswordManager =(RelativeLayout) rootView.findViewById(R.id.rl_password_manager) ;
		rlFeedback = (RelativeLayout) rootView.findViewById(R.id.rl_setting_feedback);
		rlAbout = (RelativeLayout) rootView.findViewById(R.id.rl_setting_about);
		rlNovice = (RelativeLayout) rootView.findViewById(R.id.rl_setting_novice);
		tvVersion = (TextView) rootView.findViewById(R.id.text_view_version);
		return rootView;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		String versionName = AppInfo.getVersionName(activity);
		// The version name is shown with a leading "v".
		tvVersion.setText("v" + versionName);
		setNavtionBarTitle(2, "系统设置", nextText, null);

	}

	@Override
	protected void setListener() {
		rlCheckUpdate.setOnClickListener(this);
		rlFeedback.setOnClickListener(this);
		rlAbout.setOnClickListener(this);
		rlNovice.setOnClickListener(this);
		rlPasswordManager.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.rl_password_manager:
			// A fresh ResetPasswordFragment is pushed on each tap; setPhone is not called here.
			ResetPasswordFragment passwordFragment = new ResetPasswordFragment();
			Navigator.jumpFragment(activity, passwordFragment);
			break;
		case R.id.rl_setting_chekupdate:
			// The update check belongs to MainActivity, so under any other host activity this row
			// does nothing.
			if(activity instanceof MainActivity){
				((MainActivity)activity).checkUpdate();
			}
			break;

		case R.id.rl_setting_feedback:

			FeedbackFragment feedbackFragment = new FeedbackFragment();
			Navigator.jumpFragment(activity, feedbackFragment);
			// The tap is logged after the page is pushed.
			AppLogReporter.getInstance().collentionTouch("500001");
			break;
		case R.id.rl_setting_about:

			AboutFragment aboutFragment = new AboutFragment();
			Navigator.jumpFragment(activity, aboutFragment);
			AppLogReporter.getInstance().collentionTouch("500002");
			break;
		case R.id.rl_setting_novice:
			// The tutorial is a page bundled in the app's assets, shown by WebFragment with the
			// url and title passed as arguments.
			WebFragment fragment = new WebFragment();
			Bundle bundle = new Bundle();
			bundle.putString("url", "file:///android_asset/index.html");
			bundle.putString("title", "新手教程");
			fragment.setArguments(bundle);
			Navigator.jumpFragment(activity, fragment);
			AppLogReporter.getInstance().collentionTouch("500003");
			break;

		default:
			break;
		}

	}

}
