/*
 * Returns a new random UUID string, 36 characters including hyphens.
 */
package com.solrotro.erdoushop.shop.utils;

import java.util.UUID;

/**
 * 唯一标识
 */
public class IdUtils {

	/** 随机UUID */
	public static String getUUID() {
		return UUID.randomUUID().toString();
	}
}
