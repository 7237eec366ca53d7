/*
 * Implements LogPrinter by sending every level through one private print method. The fmt overloads
 * expand printf-style arguments with format, the Object overloads turn the value into text with
 * ObjectFormatter, and json pretty-prints a JSON string. print drops everything while
 * Logger.enabled is false; otherwise it builds a tag from the caller's stack frame and picks the
 * android.util.Log call that matches the LogType.
 */
package com.solrotro.erdoushop.shop.utils;

import android.app.AlertDialog;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.solrotro.erdoushop.shop.utils.array.ObjectFormatter;

/**
 * 默认的日志输出：以"类.方法(文件:行)"为tag写入android.util.Log，Logger.enabled为false时不输出。
 */
public class DefaultLogPrinter implements LogPrinter {

	/** 日志弹窗，由LogDialogClickListener处理其按钮 */
	AlertDialog alertDialog;

	private static String tag(StackTraceElement trace) {
		String className = trace.getClassName();
		// Keeps only the simple class name. For a.b.Foo, lastIndexOf('.') is 3 and the substring
		// starts at 4, giving Foo; a name with no dot gives -1 + 1 = 0 and stays whole.
		className = className.substring(className.lastIndexOf('.') + 1);
		return Logger.classPrefix + className + "." + trace.getMethodName()
				+ "(" + trace.getFileName() + ":" + trace.getLineNumber() + ")";
	}

	private static String format(String fmt, Object... args) {
		// With no arguments the text is returned as is, so a message containing % is never run
		// through String.format and cannot throw for a missing argument.
		return args == null || args.length == 0 ? fmt : String.format(fmt, args);
	}

	private void print(LogType type, StackTraceElement trace, String msg) {
		// Checked before the tag is built, so disabled logging skips the string work in tag; the
		// message itself has already been formatted by the caller.
		if (!Logger.enabled) {
			return;
		}
		String tag = tag(trace);
		switch (type) {
			case Verbose:
				Log.v(tag, msg);
				break;
			case Debug:
				Log.d(tag, msg);
				break;
			case Info:
				Log.i(tag, msg);
				break;
			case Warn:
				Log.w(tag, msg);
				break;
			case Error:
				Log.e(tag, msg);
				break;
			case Wtf:
				Log.wtf(tag, msg);
				break;
		}
	}

	@Override
	public void v(StackTraceElement stacktrace, String fmt, Object... args) {
		print(LogType.Verbose, stacktrace, format(fmt, args));
	}

	@Override
	public void v(StackTraceElement stacktrace, Object msg) {
		print(LogType.Verbose, stacktrace, ObjectFormatter.objectToString(msg));
	}

	@Override
	public void d(StackTraceElement stacktrace, String fmt, Object... args) {
		print(LogType.Debug, stacktrace, format(fmt, args));
	}

	@Override
	public void d(StackTraceElement stacktrace, Object msg) {
		print(LogType.Debug, stacktrace, ObjectFormatter.objectToString(msg));
	}

	@Override
	public void i(StackTraceElement stacktrace, String fmt, Object... args) {
		print(LogType.Info, stacktrace, format(fmt, args));
	}

	@Override
	public void i(StackTraceElement stacktrace, Object msg) {
		print(LogType.Info, stacktrace, ObjectFormatter.objectToString(msg));
	}

	@Override
	public void w(StackTraceElement stacktrace, String fmt, Object... args) {
		print(LogType.Warn, stacktrace, format(fmt, args));
	}

	@Override
	public void w(StackTraceElement stacktrace, Object msg) {
		print(LogType.Warn, stacktrace, ObjectFormatter.objectToString(msg));
	}

	@Override
	public void e(StackTraceElement stacktrace, String fmt, Object... args) {
		print(LogType.Error, stacktrace, format(fmt, args));
	}

	@Override
	public void e(StackTraceElement stacktrace, Object msg) {
		print(LogType.Error, stacktrace, ObjectFormatter.objectToString(msg));
	}

	@Override
	public void wtf(StackTraceElement stacktrace, String fmt, Object... args) {
		print(LogType.Wtf, stacktrace, format(fmt, args));
	}

	@Override
	public void wtf(StackTraceElement stacktrace, Object msg) {
		print(LogType.Wtf, stacktrace, ObjectFormatter.objectToString(msg));
	}

	/** 格式化输出JSON文本 */
	@Override
	public void json(StackTraceElement stacktrace, String msg) {
		// JSON.parse accepts an object or an array, and the second argument true turns on pretty
		// output. Text that is not JSON makes parse throw before anything is printed.
		print(LogType.Debug, stacktrace, JSON.toJSONString(JSON.parse(msg), true));
	}
}
