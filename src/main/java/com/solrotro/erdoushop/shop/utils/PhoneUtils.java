/*
 * Regex check in which the second digit must be 3 to 9; a null argument throws.
 */
package com.solrotro.erdoushop.shop.utils;

/**
 * 手机号工具
 */
public class PhoneUtils {

	/** 大陆手机号：1开头的11位数字 */
	public static boolean isMobile(String mobile) {
		return mobile.matches("^1[3-9]\\d{9}$");
	}
}
