/*
 * Deprecated user record; all fields are strings, and Lable starts as an empty string while the
 * others start null.
 */
package com.solrotro.erdoushop.shop.bean;

import java.io.Serializable;

@Deprecated
public class Users implements Serializable {
	public String realName;
	public String loginName;
	public String shopId;
	public String sid;
	public String userPwd;
	public String logoImgUrl;// 店铺logo
	public String shopName;
	public String phone;
	public String address;
	public String officeHours;// 营业时间
	/** 1超级管理员，2店员 */
	public String userLevel;
	/**title operator*/
	public String Lable="";
}
