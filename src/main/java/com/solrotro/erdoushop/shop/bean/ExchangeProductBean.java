/*
 * Product id, name and quantity, all held as strings.
 */
package com.solrotro.erdoushop.shop.bean;

public class ExchangeProductBean {
	public String productId;
	public String  productName;
	public String  productNum;
}
