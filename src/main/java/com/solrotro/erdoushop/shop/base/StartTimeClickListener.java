/*
 * Click handler that opens CouponEditFragment's date picker for the start-date field, so the
 * picked date is written there.
 */
package com.solrotro.erdoushop.shop.base;

import android.view.View;

class StartTimeClickListener implements View.OnClickListener {

     final CouponEditFragment fragment;

     StartTimeClickListener(CouponEditFragment fragment) {
          this.fragment = fragment;
     }

     @Override
     public void onClick(View v) {
          fragment.showTimePicker(fragment.tvStartTime);
     }
}
