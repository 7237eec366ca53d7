/*
 * Flat user profile in which every field is a String except rightLists, a list of strings. Shop
 * and market are plain strings here rather than nested beans, with their ids, logos and types kept
 * in separate fields.
 */
package com.solrotro.erdoushop.shop.bean;

import java.io.Serializable;
import java.util.List;

public class UserInfoBean implements Serializable {
	public String username;
	public String mobile;
	public List<String> rightLists;
	public String id;
	public String brand;
	public String status;
	public String isAdmin;
	public String address;
	public String cityId;
	public String city;
	public String mail;
	public String phone;
	public String relationId;
	public String build_id;
	public String shopAddress;
	public String market_id;
	public String shopLogo;
	public String shop_id;
	public String isAgree;
	public String marketLogo;
	public String contact;
	public String user_level;
	public String shop;
	public String market;
	public String sysVersion;
	public String shopType;
	public String collectType;
	public String wechatId;
	public String token;
	public String type;
	public String marketType;
}
