/*
 * An immutable value that holds the fields read from the picker dialog. getTime formats either the
 * date part or the time part, depending on the mode flag.
 */
package com.solrotro.erdoushop.shop.widget;

import java.util.Locale;

/**
 * @description TimePickerDialog选中的日期或时间
 */
public class PickedDate {

	private int year;
	/** 月份，从1开始 */
	private int month;
	private int day;
	private int hour;
	private int minute;
	/** true：日期模式；false：时间模式 */
	private boolean dateMode;

	public PickedDate(int year, int month, int day, int hour, int minute, boolean dateMode) {
		this.year = year;
		this.month = month;
		this.day = day;
		this.hour = hour;
		this.minute = minute;
		this.dateMode = dateMode;
	}

	public int getYear() {
		return year;
	}

	public int getMonth() {
		return month;
	}

	public int getDay() {
		return day;
	}

	/**
	 * @return 日期模式为"yyyy.MM.dd"，时间模式为"HH:mm"
	 */
	public String getTime() {
		if (dateMode) {
			// Locale.US keeps the digits ASCII whatever the device locale is. Year 7, month 3 and
			// day 5 give 0007.03.05.
			return String.format(Locale.US, "%04d.%02d.%02d", year, month, day);
		}
		// Hour 9 and minute 5 give 09:05.
		return String.format(Locale.US, "%02d:%02d", hour, minute);
	}
}
