/*
 * Prize detail; id, writeoffMethod and num are ints, while the times are nullable Longs.
 */
package com.solrotro.erdoushop.shop.bean;

import java.io.Serializable;

public class PrizeDetailBean implements Serializable {
	public int id;
	public Long startTime;
	public Long endTime;
	public int writeoffMethod;
	public String name;
	public String imageUrl;
	public String description;
	public int num;

}
