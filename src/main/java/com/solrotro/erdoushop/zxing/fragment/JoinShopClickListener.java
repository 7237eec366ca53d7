/*
 * Handles the join button on the add-shop screen, and couponBean must be non-null for the status
 * check. Status 2 means the join is done, so the press closes the fragment's activity and the
 * CaptureActivity. Any other status sends the user id, the scanned code and operateType 2 through
 * the fragment's presenter, then logs touch 223201 and a JoinShop event. Without a logged-in user
 * the press does nothing.
 */
package com.solrotro.erdoushop.zxing.fragment;

import android.view.View;

import com.solrotro.erdoushop.shop.manager.AppManager;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;
import com.solrotro.erdoushop.zxing.activity.CaptureActivity;

import java.util.HashMap;
import java.util.Map;

class JoinShopClickListener implements View.OnClickListener {
    final AddShopFragment fragment;

    JoinShopClickListener(AddShopFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        if ("2".equals(fragment.couponBean.status)) {
            AppManager.getAppManager().finishActivity(fragment.getActivity());
            AppManager.getAppManager().finishActivity(CaptureActivity.class);
        } else {
            Map params = new HashMap();
            if (AddShopFragment.loginUser != null && AddShopFragment.loginUser.user != null) {
                params.put("userId", AddShopFragment.loginUser.user.id);
                params.put("qrCode", fragment.resultCode);
                params.put("operateType", "2");
                fragment.shopPresenter.addShop(params);
                AppLogReporter.getInstance().collentionTouch("223201");
                AppLogReporter.getInstance().collentionShopManager("JoinShop");
            }
        }
    }
}
