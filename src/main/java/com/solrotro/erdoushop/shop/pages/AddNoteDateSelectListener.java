package com.solrotro.erdoushop.shop.pages;

import com.solrotro.erdoushop.shop.widget.PickedDate;
import com.solrotro.erdoushop.shop.widget.TimePickerDialog;

class AddNoteDateSelectListener implements TimePickerDialog.TimePickerCallback {
    final AddNoteFragment fragment;

    AddNoteDateSelectListener(AddNoteFragment addnotefragment){
        this.fragment = addnotefragment;
    }

    @Override
    public void confirm(PickedDate pickeddate) {
        // The year/month/day text is read back by DateUtils.StringConvertDate when saving, so this
        // format must stay one that method parses.
        fragment.tvDate.setText((new StringBuilder()).append(pickeddate.getYear()).append("\u5E74").append(pickeddate.getMonth()).append("\u6708").append(pickeddate.getDay()).append("\u65E5").toString());
    }

    @Override
    public void cancel(){

    }
}
