/*
 * Handles the cancel button on the coupon screen: it closes any CaptureActivity through
 * AppManager, finishes the fragment's own activity and records touch event 223102.
 */
package com.solrotro.erdoushop.zxing.fragment;

import android.view.View;

import com.solrotro.erdoushop.shop.manager.AppManager;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;
import com.solrotro.erdoushop.zxing.activity.CaptureActivity;

class CancelClickListener implements View.OnClickListener {
    final CouponFragment fragment;

    CancelClickListener(CouponFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        AppManager.getAppManager().finishActivity(CaptureActivity.class);
        this.fragment.getActivity().finish();
        AppLogReporter.getInstance().collentionTouch("223102");
    }
}
