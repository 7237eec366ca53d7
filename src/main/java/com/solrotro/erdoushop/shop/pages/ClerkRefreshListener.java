/*
 * Turns a pull-down gesture on the clerk list into a call to ClerkListFragment.loadClerks. The
 * list is set to pull-down mode only, so the pull-up callback does nothing.
 */
package com.solrotro.erdoushop.shop.pages;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ClerkRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final ClerkListFragment fragment;
    ClerkRefreshListener(ClerkListFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.loadClerks();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }
}
