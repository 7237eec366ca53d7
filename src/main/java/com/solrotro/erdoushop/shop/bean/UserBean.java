/*
 * Serializable user record held in LoginBean.user; every field is a string, including createTime,
 * status and isAdmin.
 */
package com.solrotro.erdoushop.shop.bean;

import java.io.Serializable;

public class UserBean implements Serializable {
	public String id;
	public String username;
	public String realname;
	public String password;
	public String city;
	public String phone;
	public String version;
	public String headUrl;
	public String status;
	public String position;
	public String isAdmin;
	public String createTime;
	public String level;
	public String cityId;
	public String mobile;
	//推广描号
	public String  relationId;
}
