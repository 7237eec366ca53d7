/*
 * Wraps an AlertDialog that holds five number pickers, all starting at the current date and time.
 * The constructor sets each picker's range and hides the date or time group as asked. Changing the
 * year or month resets the day maximum through MonthChangeListener. Either button reports through
 * the callback, and the positive one passes a PickedDate read from the pickers, so
 * setClickCallBack must be called before the user presses a button.
 */
package com.solrotro.erdoushop.shop.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import com.solrotro.erdoushop.R;

import java.util.Calendar;

/**
 * @description 选择日期(年月日)或时间(时分)的对话框，初始值为当前时间
 */
public class TimePickerDialog {

	private AlertDialog dialog;
	private NumberPicker yearPicker;
	private NumberPicker monthPicker;
	private NumberPicker dayPicker;
	private NumberPicker hourPicker;
	private NumberPicker minPicker;
	/**
	 * This becomes PickedDate's mode flag, so getTime returns the date whenever the date pickers
	 * are shown, even if the time is shown too.
	 */
	private boolean showDate;
	private TimePickerCallback callback;

	/**
	 * 时间(时:分)选择
	 */
	public TimePickerDialog(Context context, String title) {
		this(context, title, false, true);
	}

	/**
	 * @param showDate 显示年月日
	 * @param showTime 显示时分
	 */
	public TimePickerDialog(Context context, String title, boolean showDate, boolean showTime) {
		this.showDate = showDate;
		View view = LayoutInflater.from(context).inflate(R.layout.rtmap_timepicker, null);
		yearPicker = (NumberPicker) view.findViewById(R.id.year);
		monthPicker = (NumberPicker) view.findViewById(R.id.month);
		dayPicker = (NumberPicker) view.findViewById(R.id.day);
		hourPicker = (NumberPicker) view.findViewById(R.id.hour);
		minPicker = (NumberPicker) view.findViewById(R.id.min);

		Calendar calendar = Calendar.getInstance();
		// The year range is ten years either side of the current year.
		yearPicker.setMinValue(calendar.get(Calendar.YEAR) - 10);
		yearPicker.setMaxValue(calendar.get(Calendar.YEAR) + 10);
		yearPicker.setValue(calendar.get(Calendar.YEAR));
		monthPicker.setMinValue(1);
		monthPicker.setMaxValue(12);
		monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);
		dayPicker.setMinValue(1);
		// The first maximum is the current month's length, and updateDayRange keeps it in step
		// after that.
		dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
		dayPicker.setValue(calendar.get(Calendar.DAY_OF_MONTH));
		hourPicker.setMinValue(0);
		hourPicker.setMaxValue(23);
		hourPicker.setValue(calendar.get(Calendar.HOUR_OF_DAY));
		minPicker.setMinValue(0);
		minPicker.setMaxValue(59);
		minPicker.setValue(calendar.get(Calendar.MINUTE));
		// One listener serves both year and month, since either can change the month's length, as
		// February does in a leap year.
		MonthChangeListener monthChangeListener = new MonthChangeListener(this);
		yearPicker.setOnValueChangedListener(monthChangeListener);
		monthPicker.setOnValueChangedListener(monthChangeListener);

		int dateVisibility = showDate ? View.VISIBLE : View.GONE;
		yearPicker.setVisibility(dateVisibility);
		monthPicker.setVisibility(dateVisibility);
		dayPicker.setVisibility(dateVisibility);
		int timeVisibility = showTime ? View.VISIBLE : View.GONE;
		hourPicker.setVisibility(timeVisibility);
		minPicker.setVisibility(timeVisibility);

		ButtonClickListener buttonClickListener = new ButtonClickListener(this);
		dialog = new AlertDialog.Builder(context).setTitle(title).setView(view)
				.setPositiveButton("确定", buttonClickListener)
				.setNegativeButton("取消", buttonClickListener).create();
	}

	public void setClickCallBack(TimePickerCallback callback) {
		this.callback = callback;
	}

	public void show() {
		dialog.show();
	}

	/** 年或月变化后，日的最大值跟着变 */
	void updateDayRange() {
		Calendar calendar = Calendar.getInstance();
		// clear() drops the current time fields, so only the year, the month and day 1 set the
		// date. Calendar months are zero based, hence the minus one. If the new maximum is below
		// the chosen day, NumberPicker pulls the day down to it.
		calendar.clear();
		calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
		dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
	}

	/**
	 * All five pickers are read even when a group is hidden, so hidden fields keep the current
	 * values set in the constructor.
	 */
	PickedDate getPickedDate() {
		return new PickedDate(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue(),
				hourPicker.getValue(), minPicker.getValue(), showDate);
	}

	public interface TimePickerCallback {
		void confirm(PickedDate pickedDate);

		void cancel();
	}

	static class MonthChangeListener implements NumberPicker.OnValueChangeListener {
		final TimePickerDialog pickerDialog;

		MonthChangeListener(TimePickerDialog pickerDialog) {
			this.pickerDialog = pickerDialog;
		}

		@Override
		public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
			pickerDialog.updateDayRange();
		}
	}

	static class ButtonClickListener implements DialogInterface.OnClickListener {
		final TimePickerDialog pickerDialog;

		ButtonClickListener(TimePickerDialog pickerDialog) {
			this.pickerDialog = pickerDialog;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// The negative button goes to cancel. Dismissing with back or an outside tap does not
			// reach this method, so cancel is not called then. The callback is used without a null
			// check.
			if (which == DialogInterface.BUTTON_POSITIVE) {
				pickerDialog.callback.confirm(pickerDialog.getPickedDate());
			} else {
				pickerDialog.callback.cancel();
			}
		}
	}
}
