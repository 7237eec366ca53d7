/*
 * Returns the stack frame just after the last Logger frame in the array, which is Logger's caller;
 * with no Logger frame, index stays 0.
 */
package com.solrotro.erdoushop.shop.utils;

/**
 * 找出调用Logger的那一帧
 */
public class CallerStackSource {

	/** 返回Logger调用者的栈帧 */
	public static StackTraceElement getStackTrace() {
		StackTraceElement[] trace = Thread.currentThread().getStackTrace();
		int index = 0;
		for (int i = 0; i < trace.length; i++) {
			if (Logger.class.getName().equals(trace[i].getClassName())) {
				index = i + 1;
			}
		}
		return trace[index];
	}
}
