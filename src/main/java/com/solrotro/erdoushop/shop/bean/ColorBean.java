/*
 * Color value with a selection flag, both taken from the constructor.
 */
package com.solrotro.erdoushop.shop.bean;

import java.io.Serializable;

public class ColorBean implements Serializable{
	public ColorBean(String colorValue,boolean isChose) {
		this.colorValue = colorValue;
		this.isChose = isChose;
	}
	public String colorValue;
	public boolean isChose = false;
}
