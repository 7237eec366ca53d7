/*
 * Click handler for the single button of the treasure page's tip dialog; its body is empty, so a
 * click changes nothing here.
 */
package com.solrotro.erdoushop.shop.pages;

import android.view.View;

class DialogCancelListener implements View.OnClickListener {
    final TreasurePage treasurePage;

    DialogCancelListener(TreasurePage treasurePage) {
        this.treasurePage = treasurePage;
    }

    @Override
    public void onClick(View v) {
    }
}
