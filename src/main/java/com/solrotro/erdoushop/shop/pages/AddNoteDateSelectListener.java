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
        fragment.tvDate.setText((new StringBuilder()).append(date.getYear()).append("\u5E74").append(date.getMonth()).append("\u6708").append(date.getDay()).append("\u65E5").toString());
    }

    @Override
    public void cancel(){

    }
}
