/*
 * Lets the user withdraw wallet money to the stored account. initViews shows the account and
 * pre-fills the amount with the whole-unit balance, totalIncome minus totalTx. The commit button
 * checks that an account exists and that the amount does not exceed the balance, then sends the
 * request, and WithdrawCallback handles the reply. Tapping the account row opens
 * AddAccountFragment, and AlipayUpdateListener redraws the account text when that screen finishes.
 */
package com.solrotro.erdoushop.shop.tab4.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.navigation.Navigator;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;
import com.solrotro.erdoushop.shop.utils.UiUtils;

import java.util.HashMap;
import java.util.Map;

public class WithdrawFragment extends BaseFragment implements View.OnClickListener {

    public static final String ARGUMENT_KEY = "argument";

    /** 提交按钮 */
    private TextView commitButton;

    /**
     * Package-visible so AlipayUpdateListener can update it after the account is edited.
     */
    TextView alipayText;

    private RelativeLayout accountLayout;

    /**
     * Package-visible so WithdrawCallback can pass its text to the success screen.
     */
    EditText amountInput;

    @Override
    protected View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.fragment_tab4_myburse_draw, null);
        commitButton = (TextView) rootView.findViewById(R.id.tv_myburse_commit);
        alipayText = (TextView) rootView.findViewById(R.id.tv_account_add_alipay);
        accountLayout = (RelativeLayout) rootView.findViewById(R.id.rl_tab4_account_user_name);
        amountInput = (EditText)rootView.findViewById(R.id.et_mybursh_tixian_money);

        pageName = "4-5-2";
        return rootView;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setNavtionBarTitle(2, "提取现金", nextText, null);

        if (loginUser.userWallet != null) {
            if (!TextUtils.isEmpty(loginUser.userWallet.alipayCount)) {
                alipayText.setText(loginUser.userWallet.alipayCount);
            }

            // The difference is truncated toward zero: 150.8 minus 50.3 is 100.5, shown as 100.
            // The parse throws if either value is null or not numeric.
            int balance = (int) (Double.parseDouble(loginUser.userWallet.totalIncome) - Double.parseDouble(loginUser.userWallet.totalTx));

            amountInput.setText(balance + "");
        }
    }

    @Override
    protected void setListener() {
        commitButton.setOnClickListener(this);
        accountLayout.setOnClickListener(this);
    }

    private void submitWithdraw() {

        // Only an empty string counts as missing here, unlike initViews, which uses
        // TextUtils.isEmpty.
        if ("".equals(loginUser.userWallet.alipayCount)) {
            UiUtils.showToast(activity, "亲，请先设置支付宝账号");
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("userId", loginUser.user.id);

            int balance = (int) (Double.parseDouble(loginUser.userWallet.totalIncome) - Double.parseDouble(loginUser.userWallet.totalTx));
            // The amount is truncated to whole units: "100.9" becomes 100, and an empty field
            // becomes 0, which passes the balance check and is sent.
            int money = TextUtils.isEmpty(amountInput.getText()) ? 0 : (int) Double.parseDouble(amountInput.getText().toString());

            // The balance is recomputed from the stored wallet totals rather than from the
            // pre-filled field, so a user-edited field cannot raise the limit.
            if(money > balance) {
                UiUtils.showToast(activity, "余额不足！");
                return;
            }

            params.put("money", "" + money);
            apiRequest.send("http://203.0.113.10/app14/rest/twobean/account/shop/wallet/tixian", params, new WithdrawCallback(this));
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_myburse_commit:

                submitWithdraw();

                // The touch event is recorded after submitWithdraw on every tap, whether or not a
                // request was sent.
                AppLogReporter.getInstance().collentionTouch("452001");

                break;

            case R.id.rl_tab4_account_user_name:

                AddAccountFragment accountFragment = new AddAccountFragment();
                // The listener is attached after the jump, so it must be set before
                // AddAccountFragment calls its finish listener.
                Navigator.jumpFragment(activity, accountFragment);
                accountFragment.setOnFinishListener(new AlipayUpdateListener(this));
                break;

            default:
                break;

        }
    }

}
