/*
 * Cancel handler for the new-version dialog from MainActivity.showUpdateInfoDialog; it keeps the
 * activity, and a click performs no work of its own.
 */
package com.solrotro.erdoushop.shop;

import android.view.View;

class CancelUpdateListener implements View.OnClickListener {
    final MainActivity activity;

    CancelUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

    }
}
