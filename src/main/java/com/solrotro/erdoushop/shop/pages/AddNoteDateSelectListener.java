/*
 * Receives the picker result for the note form. confirm writes the picked year, month and day into
 * the fragment's tvDate as text, and cancel leaves the current text unchanged.
 */
package com.solrotro.erdoushop.shop.pages;

import com.solrotro.erdoushop.shop.widget.PickedDate;
import com.solrotro.erdoushop.shop.widget.TimePickerDialog;

class AddNoteDateSelectListener implements TimePickerDialog.TimePickerCallback {
    final AddNoteFragment fragment;

    AddNoteDateSelectListener(AddNoteFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void confirm(PickedDate date) {
        // The year/month/day text is read back by DateUtils.StringConvertDate when saving, so this
        // format must stay one that method parses.
        fragment.tvDate.setText(date.getYear() + "\u5E74" + date.getMonth() + "\u6708" + date.getDay() + "\u65E5");
    }

    @Override
    public void cancel(){

    }
}
