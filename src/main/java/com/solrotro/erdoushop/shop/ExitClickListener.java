/*
 * Click handler for the right-hand title area in MainTabFragment: it opens the account-exit
 * confirmation dialog, then reports the tap to AppLogReporter under a fixed event code.
 */
package com.solrotro.erdoushop.shop;

import android.view.View;

import com.solrotro.erdoushop.shop.utils.AppLogReporter;

class ExitClickListener implements View.OnClickListener {
    final MainTabFragment fragment;

    ExitClickListener(MainTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.goExitApp("是否退出当前账号");
        AppLogReporter.getInstance().collentionTouch(
                "500004");
    }
}
