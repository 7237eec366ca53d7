/*
 * Template picture choice: holds an image URL from the constructor and a check flag that starts
 * false, both read and changed through getters and setters. Both JSON methods return null.
 */
package com.solrotro.erdoushop.shop.bean;

import com.solrotro.erdoushop.shop.base.BaseBean;

import org.json.JSONObject;

public class CouponTemplateBean extends BaseBean<CouponTemplateBean> {
	
	private boolean isCheck = false;
	private String imgUrl = "";	
	public CouponTemplateBean(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	
	public void setImgUrl(String imgUrl)
	{
		this.imgUrl = imgUrl;
	}

	public void setIsCheck(boolean isCheck)
	{
		this.isCheck = isCheck;
	}
	
	public String getImgUrl()
	{
		return this.imgUrl; 
	}
	
	public boolean isCheck()
	{
		return this.isCheck;
	}

	@Override
	public CouponTemplateBean parseJSON(JSONObject json) {
		return null;
	}

	@Override
	public JSONObject toJSON() {
		return null;
	}
}
