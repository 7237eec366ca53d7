/*
 * Reloads the clerk list of the fragment it was built with whenever the page it is attached to
 * reports that it has finished.
 */
package com.solrotro.erdoushop.shop.pages;

import android.os.Bundle;

import com.solrotro.erdoushop.shop.base.BaseFragment;

class ClerkFinishListener implements BaseFragment.OnFinishListener {
    final ClerkListFragment fragment;
    ClerkFinishListener(ClerkListFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onFinish(Bundle data) {
        fragment.loadClerks();
    }
}
