/*
 * Static front end for logging. Each level method fetches the caller's stack frame from
 * CallerStackSource and hands it, together with the message or the format and its arguments, to
 * one shared DefaultLogPrinter. The public static enabled flag and classPrefix hold settings, and
 * LogUtils reads classPrefix to prefix its tags.
 */
package com.solrotro.erdoushop.shop.utils;

import com.solrotro.erdoushop.shop.utils.CallerStackSource;

/**
 * 自定义Logger，增强Android log功能。
 */
public final class Logger {

	/**
	 * One printer is created when the class loads and is shared by all calls; every method below
	 * is a one-line delegation to it.
	 */
	static private DefaultLogPrinter printer = new DefaultLogPrinter();

	/*
	 * 日志参数配置
	 */
	public static boolean enabled = false;

	public static String classPrefix = "";

	static {
		// The static block runs after the field initializers, so these values override the
		// declared defaults and logging starts enabled.
		enabled = true;
		classPrefix = "";
	}

	public static void v(String fmt, Object... args) {
		printer.v(CallerStackSource.getStackTrace(), fmt, args);
	}

	public static void v(Object msg) {
		printer.v(CallerStackSource.getStackTrace(), msg);
	}

	public static void d(String fmt, Object... args) {
		printer.d(CallerStackSource.getStackTrace(), fmt, args);
	}

	public static void d(Object msg) {
		printer.d(CallerStackSource.getStackTrace(), msg);
	}

	public static void i(String fmt, Object... args) {
		printer.i(CallerStackSource.getStackTrace(), fmt, args);
	}

	public static void i(Object msg) {
		printer.i(CallerStackSource.getStackTrace(), msg);
	}

	public static void w(String fmt, Object... args) {
		printer.w(CallerStackSource.getStackTrace(), fmt, args);
	}

	public static void w(Object msg) {
		printer.w(CallerStackSource.getStackTrace(), msg);
	}

	public static void e(String fmt, Object... args) {
		printer.e(CallerStackSource.getStackTrace(), fmt, args);
	}

	public static void e(Object msg) {
		printer.e(CallerStackSource.getStackTrace(), msg);
	}

	public static void wtf(String fmt, Object... args) {
		printer.wtf(CallerStackSource.getStackTrace(), fmt, args);
	}

	public static void wtf(Object msg) {
		printer.wtf(CallerStackSource.getStackTrace(), msg);
	}

	/**
	 * The JSON string is passed on as is, without format arguments.
	 */
	public static void json(String json) {
		printer.json(CallerStackSource.getStackTrace(), json);
	}

}
