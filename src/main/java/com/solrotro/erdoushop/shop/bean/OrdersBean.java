/*
 * Serializable order summary whose fields are all strings; unlike OrderDetailBean, it has nickName
 * and no userId or exchanged product list.
 */
package com.solrotro.erdoushop.shop.bean;

import java.io.Serializable;

public class OrdersBean implements Serializable {
	public String outTradeNo;
	/** 产品 */
	public String products;
	/** 商户 */
	public String shopName;
	/** 商户位置 */
	public String shopAddress;
	/** 订单状态 */
	public String status;

	public String transactionId;
	public String userName;
	public String nickName;
	public String deliveryCode;
	public String paymentTime;
	/** 商城名称 */
	public String marketName;
	public String totalFee;
	/** 兑奖成功订单详情独有属性 */
	public String  enterStatus;
}
