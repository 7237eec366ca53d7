/*
 * Bound to the retry button of the clerk list's error view; a tap reloads the clerks.
 */
package com.solrotro.erdoushop.shop.pages;

import android.view.View;

class ClerkRetryListener implements View.OnClickListener {
    final ClerkListFragment fragment;
    ClerkRetryListener(ClerkListFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onClick(View v) {
        fragment.loadClerks();
    }
}
