/*
 * Deprecated wallet record whose totals and counts are kept as strings.
 */
package com.solrotro.erdoushop.shop.bean;

import java.io.Serializable;

@Deprecated
public class WalletAccountBean implements Serializable {
    public String phone;
    public String realName;
    public String totalIncome;
    public String totalTx;
    public String userId;
    public String alipayCount;
}
