/*
 * Small helpers that write messages to Android's error or info log. Each entry is tagged with the
 * calling class, method and source position, taken from the current thread's stack.
 */
package com.solrotro.erdoushop.shop.utils;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {

	private static final boolean enabled = true;

	public static String tag = "ShoppingGuide";

	/**
	 * 自动依据调用堆栈信息生成tag日志记录
	 */
	public static void e(Object msg) {
		if (enabled) {
			// On Android, index 3 skips the VM frame, Thread.getStackTrace and this method, which
			// leaves the code that called e.
			StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
			// msg must be non-null, because toString is called on it directly.
			Log.e(buildTag(caller), msg.toString());
		}
	}

	/**
	 * 自动依据调用堆栈信息生成tag日志记录
	 */
	public static void i(Object msg) {
		if (enabled) {
			StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
			Log.i(buildTag(caller), msg.toString());
		}
	}

	private static String buildMessage(StackTraceElement caller, String msg) {
		StringBuffer sb = new StringBuffer();
		sb.append(caller.getFileName()).append(" (").append(caller.getLineNumber()).append(") ").append(caller.getMethodName()).append(": ").append(msg);
		return sb.toString();
	}

	private static String buildTag(StackTraceElement caller) {
		String callerClazzName = caller.toString();
		// caller.toString ends with text such as "(OrderActivity.java:42)", and this keeps that
		// parenthesised file-and-line part.
		String fileLine = callerClazzName.substring(callerClazzName.lastIndexOf('('), callerClazzName.length());
		callerClazzName = caller.getClassName();
		callerClazzName = callerClazzName.substring(callerClazzName.lastIndexOf(".") + 1);
		callerClazzName = String.format("%s%s.%s%s", TextUtils.isEmpty(Logger.classPrefix) ? "" : Logger.classPrefix, callerClazzName, caller.getMethodName(), fileLine);
		return callerClazzName;
	}
}
