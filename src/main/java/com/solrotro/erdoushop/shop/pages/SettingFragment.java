/*
 * Shows the settings page. createView inflates it and caches four clickable rows and the version
 * label, and initData prints the app version. setListener routes every row tap to onClick, which
 * either asks the host activity to check for updates or opens a feedback, about or tutorial page
 * through Navigator. Refresh, load-more and item clicks do nothing here.
 */
package com.solrotro.erdoushop.shop.pages;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.MainActivity;
import com.solrotro.erdoushop.shop.base.BaseItemPage;
import com.solrotro.erdoushop.shop.navigation.Navigator;
import com.solrotro.erdoushop.shop.coupon.AboutFragment;
import com.solrotro.erdoushop.shop.coupon.FeedbackFragment;
import com.solrotro.erdoushop.shop.utils.AppInfo;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;

/**
 * 系统设置
 */
public class SettingFragment extends BaseItemPage {

    private TextView versionView;
    RelativeLayout checkUpdateLayout = null;
    RelativeLayout feedbackLayout = null;
    RelativeLayout aboutLayout = null;
    RelativeLayout noviceLayout = null;

    /**
     * The context passed here serves the version lookup, the update check and all navigation.
     */
    public SettingFragment(Context context) {
        super(context);
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        contentView = inflater.inflate(R.layout.layout_setting, null);
        checkUpdateLayout = (RelativeLayout) contentView.findViewById(R.id.rl_setting_chekupdate);
        feedbackLayout = (RelativeLayout) contentView.findViewById(R.id.rl_setting_feedback);
        aboutLayout = (RelativeLayout) contentView.findViewById(R.id.rl_setting_about);
        noviceLayout = (RelativeLayout) contentView.findViewById(R.id.rl_setting_novice);

        versionView = (TextView) contentView.findViewById(R.id.text_view_version);
        return contentView;
    }

    @Override
    public void initData() {
        String version = AppInfo.getVersionName(context);
        // The version name from AppInfo is shown with a "v" prefix.
        versionView.setText("v" + version);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    @Override
    public void setListener() {
        // Uses this page as the listener, so all four rows share the switch in onClick.
        checkUpdateLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        noviceLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_setting_chekupdate:
                // The update check runs only when the context is MainActivity; in any other
                // context the tap does nothing, and this row never logs a touch code.
                if (context instanceof MainActivity) {
                    ((MainActivity) context).checkUpdate();
                }
                break;
            case R.id.rl_setting_feedback:
                FeedbackFragment feedbackFragment = new FeedbackFragment();
                Navigator.jumpFragment(context, feedbackFragment);
                AppLogReporter.getInstance().collentionTouch("500001");
                break;
            case R.id.rl_setting_about:
                AboutFragment aboutFragment = new AboutFragment();
                Navigator.jumpFragment(context, aboutFragment);
                AppLogReporter.getInstance().collentionTouch("500002");
                break;
            case R.id.rl_setting_novice:
                WebFragment webFragment = new WebFragment();
                Bundle bundle = new Bundle();
                // The tutorial is a page bundled in the app's assets, passed to WebFragment as
                // fragment arguments under the keys url and title.
                bundle.putString("url", "file:///android_asset/index.html");
                bundle.putString("title", "新手教程");
                webFragment.setArguments(bundle);
                Navigator.jumpFragment(context, webFragment);
                AppLogReporter.getInstance().collentionTouch("500003");
                break;
        }
    }
}
