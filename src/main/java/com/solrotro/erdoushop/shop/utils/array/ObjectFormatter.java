/*
 * Turns any value into log text: null becomes the word null, arrays go to
 * ArrayUtils.traverseArray, and everything else uses toString.
 */
package com.solrotro.erdoushop.shop.utils.array;

/**
 * 对象转字符串，数组交给ArrayUtils
 */
public final class ObjectFormatter {

	public static String objectToString(Object object) {
		if (object == null) {
			return "null";
		}
		if (ArrayUtils.isArray(object)) {
			return ArrayUtils.traverseArray(object);
		}
		return object.toString();
	}
}
