/*
 * Prize summary with nullable Long start and end times and an int status.
 */
package com.solrotro.erdoushop.shop.bean;

import java.io.Serializable;

public class PrizeBean implements Serializable {
   public String id;
   public Long startTime;
   public Long endTime;
   public String name;
   public String imageUrl;
   public int    status;
}
