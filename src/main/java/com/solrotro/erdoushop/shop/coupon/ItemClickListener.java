/*
 * Receives item taps from an AdapterView on behalf of the CustomerStatisticsFragment passed in,
 * but onItemClick has an empty body, so taps do nothing.
 */
package com.solrotro.erdoushop.shop.coupon;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final CustomerStatisticsFragment owner;

    ItemClickListener(CustomerStatisticsFragment customerStatisticsFragment) {
        owner = customerStatisticsFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
