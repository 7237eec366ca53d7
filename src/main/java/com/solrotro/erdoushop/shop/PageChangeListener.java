/*
 * Loads page data on demand: each time the pager selects a position, the page at that index in
 * MainTabFragment.pages runs initData, so returning to a tab runs it again.
 */
package com.solrotro.erdoushop.shop;

import com.solrotro.erdoushop.shop.widget.RtmapLazyViewPager;

class PageChangeListener implements RtmapLazyViewPager.OnPageChangeListener {
    final MainTabFragment fragment;

    PageChangeListener(MainTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.pages.get(position).initData();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
