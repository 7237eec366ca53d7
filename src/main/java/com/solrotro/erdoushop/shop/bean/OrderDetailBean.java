/*
 * Serializable order detail. userName starts as an empty string while the other reference fields
 * start null, and exchanged products come as a list of ExchangeProductBean.
 */
package com.solrotro.erdoushop.shop.bean;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean implements Serializable {
	public String outTradeNo;
	/** 产品 */
	public String products;
	/** 商户楼层 */
	public String shopName;
	/** 商户位置 */
	public String shopAddress;
	/** 订单状态 */
	public String status;
	/** 兑奖管理从这到上面为订单基本信息 */

	public String transactionId;
	public String userId;
	public String userName = "";
	public String deliveryCode;
	public String paymentTime;
	/** 商城名称 */
	public String marketName;
	public String totalFee;
	public String incomeScore;
	public List<ExchangeProductBean> exchangeProductVoList;
	/** 兑奖成功订单详情独有属性 */
	public String  enterStatus;
    /**
     * Kept alongside enterStatus as a separate field.
     */
    public String  entryStatus;
}
