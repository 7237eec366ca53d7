/*
 * Saved session; BaseItemPage.checkAuth treats it as valid only when shop is present.
 */
package com.solrotro.erdoushop.shop.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {
    public UserBean user;
    public String token;
	public ShopBean shop;
	public MarketBean market;
	public WalletAccountBean userWallet;
}
