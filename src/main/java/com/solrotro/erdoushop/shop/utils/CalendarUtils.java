/*
 * Moves a month label in the yyyy年M月 pattern one month forward or back. Both public methods go
 * through addMonth, which parses the label, shifts it and reformats it.
 */
package com.solrotro.erdoushop.shop.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 月份切换，格式"yyyy年M月"
 */
public class CalendarUtils {

	private static final String FORMAT = "yyyy年M月";

	/** 下一个月 */
	public static String afterDay(String date) {
		return addMonth(date, 1);
	}

	/** 上一个月 */
	public static String beforeDay(String date) {
		return addMonth(date, -1);
	}

	private static String addMonth(String date, int amount) {
		SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.CHINA);
		Calendar calendar = Calendar.getInstance();
		try {
			calendar.setTime(format.parse(date));
		} catch (ParseException e) {
			throw new IllegalArgumentException(date, e);
		}
		// Calendar carries into the year, so month 12 plus one becomes month 1 of the next year.
		calendar.add(Calendar.MONTH, amount);
		return format.format(calendar.getTime());
	}
}
