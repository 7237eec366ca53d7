/*
 * Lists orders, inflating a fresh row per call, with the buyer's nickname, a masked user name and
 * the pickup code, and clears the price text. hidePhone does the masking.
 */
package com.solrotro.erdoushop.shop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.bean.OrdersBean;

import java.util.ArrayList;
import java.util.List;

public class OrdersAdapter extends BaseAdapter {

	private List<OrdersBean> orders = new ArrayList<OrdersBean>();
	private Context context;

	public OrdersAdapter(Context context) {
		this.context = context;
	}

	public void setData(List<OrdersBean> orders) {
		this.orders = orders;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.layout_order_item, null);
		TextView nickName = (TextView) view.findViewById(R.id.pay_list_nick_name);
		TextView area = (TextView) view.findViewById(R.id.tv_account_area);
		TextView price = (TextView) view.findViewById(R.id.tv_order_price);
		TextView userName = (TextView) view.findViewById(R.id.tv_orders_username);

		OrdersBean orderBean = orders.get(position);
		if (orderBean != null) {
			//nickName
			if (TextUtils.isEmpty(orderBean.nickName)) {
				// An empty or null nickname falls back to a generic member label.
				nickName.setText("2豆会员");
			} else {
				nickName.setText(orderBean.nickName);
			}
			userName.setText(hidePhone(orderBean.userName));
			// Shows "pickup code:" followed by the code, so a null code shows as "null".
			area.setText("提货码:"+orderBean.deliveryCode);

			// The price view is always cleared, whatever the order holds.
			price.setText("");
		}
		return view;
	}

	/**
	 * 隐藏手机号码
	 */
	public String hidePhone(String userName) {
		// Keeps the first 5 characters, adds "****", then appends the text from index 9 on, so
		// "12345678901" gives "12345****01". Under 5 characters, the first substring throws and
		// the result is empty. From 5 to 8 characters, the prefix is already set when the second
		// substring throws, so "123456" gives "12345****".
		String result = "";
		if (TextUtils.isEmpty(userName)){
			result = "";
		} else {
			String prefix = "";
			String surfix = "";
			try{
				prefix = userName.substring(0, 5) + "****";
				surfix = userName.substring(9, userName.length());
			}catch(Exception e){}
			result = prefix + surfix;
		}
		return result;
	}
}
