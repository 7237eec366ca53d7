/*
 * Coupon or prize data in public fields, including a share title, picture and link. The three int
 * counters start at 0 and every other field starts null. Both BaseBean JSON methods return null.
 */
package com.solrotro.erdoushop.shop.bean;

import com.solrotro.erdoushop.shop.base.BaseBean;

import java.util.List;

import org.json.JSONObject;

public class CouponBean extends BaseBean<CouponBean> {
	public String start_date;
	public String end_date;
	public String start_time;
	public String end_time;
	public String actType;
	public String name;
	public String prize_name;
	public String desc_clause;
	public String main_info;
	public String coupon_type;
	public String prize_level;
	/**
	 * writeoff_num, total_num and get_num are ints, while num, upCount and getCount are kept as
	 * strings.
	 */
	public int writeoff_num = 0;
	public int total_num = 0;
	public int get_num = 0;
	public String writeoff_position;
	public String  num;
	public String upCount;
	public String status;
	public String prize_id;
	public String getCount;
	// 图片
	public String filePath;
	public String marketName;
	// 图片
	public String image_url;
	// 扩展
	public String extend_info;
	// 位置
	public String position_type;
	// 优惠券为现金券，值为需要支付的金额；具体定义根据优惠券类型有关
	public String price;
	public List<String> timeLists;
	// 分享参数
	public String sharedTitle; // 分享标题
	public String sharedPicturePath; // 分享图片
	public String sharedUrlString; // 分享的内容地址
	@Override
	public CouponBean parseJSON(JSONObject json) {
		return null;
	}
	@Override
	public JSONObject toJSON() {
		return null;
	}
}
