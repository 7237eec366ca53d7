/*
 * Three plain string fields: key, label and value.
 */
package com.solrotro.erdoushop.shop.bean;

public class KeyLabelValue {
	public String key;
	public String label;
	public String value;
}
