/*
 * Serializable write-off record whose twenty-six fields are all strings named in snake case,
 * including ids, times and type codes. Numeric values such as num and limit_num must be parsed
 * before use.
 */
package com.solrotro.erdoushop.shop.bean;

import java.io.Serializable;

public class WriteOffBean implements Serializable {
	public String build_id;
	public String coupon_type;
	public String create_time;
	public String desc_clause;
	public String description;
	public String display_order;
	public String end_time;
	public String extend_info;
	public String id;
	public String image_url;
	public String limit_num;
	public String main_info;
	public String  market_id;
	public String  name;
	public String  num;
	public String  position_type;
	public String  prize_level;
	public String  start_time;
	public String  status;
	public String  template_id;
	public String  type;
	public String  writeoff_position;
	public String  user_id;
	public String  activity_id;
	public String  qrcode_type;
	public String  code_type;
}
