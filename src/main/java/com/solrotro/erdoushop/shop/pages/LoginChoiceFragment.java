/*
 * Entry screen choosing between clerk and shop-owner login: it shows the app version and, for
 * either button, opens LoginFragment through Navigator and logs a distinct touch code. The two
 * paths differ only in that the owner path gives LoginFragment an empty argument bundle while the
 * clerk path gives none.
 */
package com.solrotro.erdoushop.shop.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.navigation.Navigator;
import com.solrotro.erdoushop.shop.coupon.LoginFragment;
import com.solrotro.erdoushop.shop.utils.AppInfo;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;

public class LoginChoiceFragment extends BaseFragment implements View.OnClickListener {

    public static final String ARGUMENT = "argument";

    private TextView versionText;
    private Button clerkButton;
    private Button ownerButton;
    @Override
    protected View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.fragment_login_chose, null);
        clerkButton = (Button) rootView.findViewById(R.id.btn_login_chose_clerk);
        ownerButton = (Button) rootView.findViewById(R.id.btn_login_chose_shopowner);
        versionText = (TextView) rootView.findViewById(R.id.tv_versioncode);
        pageName = "1-0";
        return rootView;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        String versionName = AppInfo.getVersionName(getActivity());
        // Prefixes the version name, so 2.3.1 shows as v2.3.1.
        versionText.setText("v"+versionName);
    }

    @Override
    protected void setListener() {
        clerkButton.setOnClickListener(this);
        ownerButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login_chose_clerk:
                // No arguments are set, so getArguments() in LoginFragment returns null on this
                // path.
                LoginFragment clerkLoginFragment = new LoginFragment();
                Navigator.jumpFragment(getActivity(), clerkLoginFragment);
                AppLogReporter.getInstance().collentionTouch("100002");
                break;
            case R.id.btn_login_chose_shopowner:
                LoginFragment ownerLoginFragment = new LoginFragment();
                // The bundle stays empty; its presence alone sets this path apart from the clerk
                // path.
                Bundle bundle = new Bundle();
                ownerLoginFragment.setArguments(bundle);
                Navigator.jumpFragment(getActivity(), ownerLoginFragment);
                AppLogReporter.getInstance().collentionTouch("100001");
                break;
        }
    }
}
