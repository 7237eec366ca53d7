/*
 * A static signing-management page whose only wired control is the protocol text. Tapping it opens
 * WebFragment on an HTML file bundled in the app's assets.
 */
package com.solrotro.erdoushop.shop.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.navigation.Navigator;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;

public class SignManageFragment extends BaseFragment implements View.OnClickListener {
    public static final String ARGUMENT_KEY = "argument";

    @Override
    protected View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.layout_page_shop_manager_sign, null);
        pageName = "4\u20132";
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
                Navigator.jumpFragment(getActivity(), new SignManageFragment());
                break;
            case R.id.text_view_protocol:
                WebFragment webFragment = new WebFragment();
                Bundle args = new Bundle();
                args.putString("url", "file:///android_asset/2dou_management.html");
                args.putString("title", "服务协议内容");
                webFragment.setArguments(args);
                Navigator.jumpFragment(getActivity(), webFragment);
                // The touch event is logged after navigation has started.
                AppLogReporter.getInstance().collentionTouch("420001");
                break;
        }
    }
}
