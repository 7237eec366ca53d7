/*
 * Database row for the r_note table, mapped through xUtils annotations onto the named columns.
 * After the table is created, a unique index spans seven columns: every field except scale.
 */
package com.solrotro.erdoushop.shop.bean;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;
import java.util.Date;

/**
 * 实体类
 * @Table 所有表名r_前缀
 * @Id 所有ID注意前缀
 *
 */
@Table(name = "r_note",execAfterTableCreated = "CREATE UNIQUE INDEX index_name ON r_note(id,total,commission,orderNumber,date,itemNumber,userId)")
public class NoteBook implements Serializable {
	
	/**
	 * Primary key with no auto increment, so the caller must set id before saving.
	 */
	@Id
	@NoAutoIncrement
	public String id;
	@Column(column = "total")
	public String total;
	@Column(column = "commission")
	public String commission;
	@Column(column = "itemNumber")
	public String itemNumber;
	@Column(column = "date")
	public Date date;
	@Column(column = "orderNumber")
	public String orderNumber;
	@Column(column = "userId")
	public String userId;
	@Column(column = "scale")
	public double scale;
	
}
