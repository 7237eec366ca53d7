/*
 * Writes a date chosen in the time picker into the edit fragment's date text as year, month and
 * day, each followed by its Chinese unit character; cancelling leaves the text unchanged.
 */
package com.solrotro.erdoushop.shop.pages;

import com.solrotro.erdoushop.shop.widget.PickedDate;
import com.solrotro.erdoushop.shop.widget.TimePickerDialog;

class DateSelectListener implements TimePickerDialog.TimePickerCallback{

    final NoteBookEditFragment fragment;

    DateSelectListener(NoteBookEditFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void confirm(PickedDate date) {
        // Values are joined exactly as returned, with no zero padding, so a month of 3 shows as 3
        // rather than 03.
        fragment.dateText.setText(date.getYear() + "年" + date.getMonth() + "月" + date.getDay() + "日");
    }
    @Override
    public void cancel() {
    }
}
