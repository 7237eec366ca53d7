/*
 * Cancel handler for the exit dialog built in MainTabFragment.goExitApp; it keeps that fragment,
 * and a click performs no work of its own.
 */
package com.solrotro.erdoushop.shop;

import android.view.View;

class CancelExitListener implements View.OnClickListener {
    final MainTabFragment fragment;

    CancelExitListener(MainTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

    }
}
