/*
 * Date picker callback that writes a confirmed date into the TextView it was created for;
 * cancelling leaves the text unchanged.
 */
package com.solrotro.erdoushop.shop.base;

import android.widget.TextView;

import com.solrotro.erdoushop.shop.widget.PickedDate;
import com.solrotro.erdoushop.shop.widget.TimePickerDialog;

class TimePickCallback implements TimePickerDialog.TimePickerCallback {
    final CouponEditFragment fragment;
    final TextView tv;

    TimePickCallback(CouponEditFragment fragment, TextView textView) {
        this.fragment = fragment;
        tv = textView;
    }

    @Override
    public void confirm(PickedDate date) {
        // Dot separators become dashes and surrounding spaces are trimmed, matching the
        // dash-separated dates initCommonView writes.
        tv.setText(date.getTime().replace(".", "-").trim());
    }

    @Override
    public void cancel() {

    }
}
