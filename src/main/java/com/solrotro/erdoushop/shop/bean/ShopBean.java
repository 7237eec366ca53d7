/*
 * Serializable shop record held in LoginBean.shop; all fields, including createTime, are strings.
 */
package com.solrotro.erdoushop.shop.bean;

import java.io.Serializable;

public class ShopBean implements Serializable {
	public String id;
	public String name;
	public String marketName;
	public String marketId;
	public String status;
	public String floor;
	public String logo;
	public String address;
	public String poiNo;
	public String buildId;
	public String description;
	public String createTime;
}
