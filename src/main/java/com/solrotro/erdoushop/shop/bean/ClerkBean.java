/*
 * Serializable clerk account; createTime is a nullable Long and every other field, including
 * isAdmin and level, is a String.
 */
package com.solrotro.erdoushop.shop.bean;

import java.io.Serializable;

public class ClerkBean implements Serializable {
	public String id;
	public String username;
	public String realname;
	//推广描号
	public String relationId;
	public String password;
	public String position;
	public String level;
	public String isAdmin;
	public Long createTime;
	public String mobile;
	public String status;
    public String token;
}
