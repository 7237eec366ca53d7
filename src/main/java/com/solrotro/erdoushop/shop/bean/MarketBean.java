/*
 * Serializable market record whose fields are all strings.
 */
package com.solrotro.erdoushop.shop.bean;

import java.io.Serializable;

public class MarketBean implements Serializable {
	public String id;
	public String name;
	public String marketType;
	public String logo;
	public String description;
	public String address;
}
