/*
 * Maps the two tabs of StatisticsFragment to TYPE_VALID and TYPE_USED, reloads page 1 for the
 * chosen tab and reports the tap to AppLogReporter with a fixed string for each tab.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.widget.RadioGroup;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;

class StatisticsTabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final StatisticsFragment fragment;

    StatisticsTabCheckedListener(StatisticsFragment f) {
        fragment = f;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
        case R.id.rb_tabOne:
            // status is stored on the fragment so later refreshes, load-mores and onStart calls
            // stay on this tab, while loadActivities gets the same value directly.
            fragment.status = StatisticsFragment.TYPE_VALID;
            fragment.loadActivities(true, StatisticsFragment.TYPE_VALID);
            AppLogReporter.getInstance().collentionTouch("221001");
            break;
        case R.id.rb_tabTwo:
            fragment.status = StatisticsFragment.TYPE_USED;
            fragment.loadActivities(true, StatisticsFragment.TYPE_USED);
            AppLogReporter.getInstance().collentionTouch("221002");
            break;
        default:
            break;
        }
    }
}
