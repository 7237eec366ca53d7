/*
 * Reacts to tab selection in MainTabFragment. It moves the pager to the matching page without
 * animation, sets the title and the right-hand logout link, and records a page code for the tab.
 * It also measures how long the previous tab was shown and reports that time to AppLogReporter
 * when the tab actually changed.
 */
package com.solrotro.erdoushop.shop;

import android.view.View;
import android.widget.RadioGroup;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;

class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final MainTabFragment fragment;

    TabCheckedListener(MainTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Both values are read before the switch overwrites them, so they describe the tab being
        // left.
        long stayTime = System.currentTimeMillis() - fragment.lastSwitchTime;
        String lastPageCode = fragment.pageCode;
        switch (id) {
            case R.id.rb_tabOne:
                fragment.titleRightLayout.setVisibility(View.GONE);
                fragment.currentTabIndex = 0;
                fragment.viewPager.setCurrentItem(fragment.currentTabIndex, false);
                fragment.titleText.setText("工作台");
                fragment.pageCode = "2-0";
                break;
            case R.id.rb_tabTwo:
                fragment.titleRightLayout.setVisibility(View.GONE);
                fragment.currentTabIndex = 1;
                fragment.viewPager.setCurrentItem(fragment.currentTabIndex, false);
                fragment.titleText.setText("交易记录");
                fragment.pageCode = "3-0";
                break;
            case R.id.rb_tabThree:
                fragment.titleRightLayout.setVisibility(View.GONE);
                fragment.currentTabIndex = 2;
                fragment.viewPager.setCurrentItem(fragment.currentTabIndex, false);
                fragment.titleText.setText("管理");
                fragment.pageCode = "4-0";
                break;
            case R.id.rb_tabFour:
                fragment.currentTabIndex = 3;
                fragment.viewPager.setCurrentItem(fragment.currentTabIndex, false);
                // Only the settings tab shows the right-hand link; every other tab hides it again.
                fragment.rightTitleText.setText(R.string.logout_user_account);
                fragment.titleRightLayout.setVisibility(View.VISIBLE);
                fragment.rightTitleText.setVisibility(View.VISIBLE);
                fragment.titleText.setText("设置");
                fragment.pageCode = "5-0";
                break;
        }
        fragment.checkedTabId = id;
        // RadioGroup.check returns early when the id is already checked, so this call does not
        // re-enter the listener.
        fragment.tabGroup.check(fragment.checkedTabId);

        fragment.lastSwitchTime = System.currentTimeMillis();
        // Example: the first change is skipped because lastPageCode is "", even though stayTime
        // counts from 0. Leaving tab one after 5,000 ms reports 5,000 under "2-0".
        if (!"".equals(lastPageCode) && !lastPageCode.equals(fragment.pageCode))
            AppLogReporter.getInstance().collentionPageResidenceTime(stayTime, lastPageCode);
    }
}
