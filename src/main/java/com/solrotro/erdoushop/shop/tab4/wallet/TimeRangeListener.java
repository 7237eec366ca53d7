/*
 * Date-picker callback that writes the picked start time into the fragment's start field. It first
 * checks the pick against the end time already shown and refuses any start that falls after that
 * end.
 */
package com.solrotro.erdoushop.shop.tab4.wallet;

import com.solrotro.erdoushop.shop.utils.DateUtils;
import com.solrotro.erdoushop.shop.utils.UiUtils;
import com.solrotro.erdoushop.shop.widget.PickedDate;
import com.solrotro.erdoushop.shop.widget.TimePickerDialog;

import java.util.Date;

class TimeRangeListener implements TimePickerDialog.TimePickerCallback {

    final BusinessHoursFragment fragment;

    TimeRangeListener(BusinessHoursFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void confirm(PickedDate pickedDate) {
        Date endDate = DateUtils.String2Time(this.fragment.endText.getText().toString().trim());
        Date startDate = DateUtils.String2Time(pickedDate.getTime().trim());
        // Date.compareTo returns -1 when the end is earlier than the start. A null end date skips
        // the check, so the pick is accepted.
        if (endDate != null && (endDate.compareTo(startDate) == -1)) {
            UiUtils.showToast(this.fragment.activity, "开始时间不能大于结束时间");
        } else {
            this.fragment.startText.setText(pickedDate.getTime());
        }
    }

    /**
     * Cancelling leaves both time fields unchanged.
     */
    @Override
    public void cancel() {
    }
}
