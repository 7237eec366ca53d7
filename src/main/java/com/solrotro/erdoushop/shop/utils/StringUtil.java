/*
 * Treats null and zero-length text as empty; text made only of whitespace is not empty.
 */
package com.solrotro.erdoushop.shop.utils;

/**
 * 字符串工具
 */
public class StringUtil {

	/** null或空串 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}
}
