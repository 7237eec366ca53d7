/*
 * Maps the trading page's two tabs to selectedTab values 1 and 2 and logs the same touch event for
 * both. Any other checked id leaves the value unchanged and logs nothing.
 */
package com.solrotro.erdoushop.shop.pages;

import android.widget.RadioGroup;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;

class TradingTabListener implements RadioGroup.OnCheckedChangeListener {
    final TradingStatsFragment tradingFragment;

    TradingTabListener(TradingStatsFragment frag) {
        this.tradingFragment = frag;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_tabOne:
                tradingFragment.selectedTab = 1;
                AppLogReporter.getInstance().collentionTouch("222001");
                break;
            case R.id.rb_tabTwo:
                tradingFragment.selectedTab = 2;
                AppLogReporter.getInstance().collentionTouch("222001");
                break;
        }
    }
}
