/*
 * Serializable activity prize record; dates are nullable Longs and the counts are ints, except
 * selfWriteoffCount, which is a String.
 */
package com.solrotro.erdoushop.shop.bean;

import java.io.Serializable;

public class ActivityBean implements Serializable {
	public int prizeId;
	public String prizeName;
	public Long startDate;
	public Long endDate;
	public int prizeNum;
	public int getCount;
	public int status;
    public String selfWriteoffCount;
    public int totalWriteoffCount;
}
