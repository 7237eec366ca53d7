/*
 * Validates a closing time picked in BusinessHoursFragment before showing it. It parses the
 * current start text and the picked time with DateUtils.String2Time. It rejects the pick with a
 * toast when the start is later than the end, and otherwise writes the picked time into endText.
 */
package com.solrotro.erdoushop.shop.tab4.wallet;

import com.solrotro.erdoushop.shop.utils.DateUtils;
import com.solrotro.erdoushop.shop.utils.UiUtils;
import com.solrotro.erdoushop.shop.widget.PickedDate;
import com.solrotro.erdoushop.shop.widget.TimePickerDialog;

import java.util.Date;

class EndTimeCallback implements TimePickerDialog.TimePickerCallback{

    final BusinessHoursFragment fragment;

    EndTimeCallback(BusinessHoursFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void confirm(PickedDate pickedDate) {
        Date startDate = DateUtils.String2Time(fragment.startText.getText().toString().trim());
        Date endDate = DateUtils.String2Time(pickedDate.getTime().trim());
        // Date.compareTo returns 1 only when startDate is strictly later, so an equal start and
        // end is accepted. If the start text does not parse (null), any end time is accepted.
        if(startDate != null && startDate.compareTo(endDate) == 1) {
            UiUtils.showToast(fragment.activity, "开始时间不能大于结束时间");
        } else {
            fragment.endText.setText(pickedDate.getTime());
        }
    }

    @Override public void cancel() {

    }
}
