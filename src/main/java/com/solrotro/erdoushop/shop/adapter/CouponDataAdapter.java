/*
 * Shows a list of KeyLabelValue entries, each as a row of three text views, and inflates a fresh
 * row on every getView call.
 */
package com.solrotro.erdoushop.shop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.bean.KeyLabelValue;

import java.util.ArrayList;
import java.util.List;

public class CouponDataAdapter extends BaseAdapter {

	/**
	 * Starts empty, so getCount is 0 until setData. setData keeps the caller's list instead of
	 * copying it.
	 */
	private List<KeyLabelValue> coupons = new ArrayList<KeyLabelValue>();
	private Context context;

	public CouponDataAdapter(Context context) {
		this.context = context;
	}

	public void setData(List<KeyLabelValue> coupons) {
		this.coupons = coupons;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return coupons.size();
	}

	@Override
	public Object getItem(int position) {
		return coupons.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.layout_tab3_coupon_item_data, null);
		TextView labelText = (TextView) view.findViewById(R.id.tv_coupon_draw_number);
		TextView keyText = (TextView) view.findViewById(R.id.tv_coupon_me_hexiao);
		TextView valueText = (TextView) view.findViewById(R.id.tv_total_git);
		
		// The label goes into tv_coupon_draw_number, the key into tv_coupon_me_hexiao and the
		// value into tv_total_git. The "" + prefix shows a null field as "null", and a null entry
		// leaves the layout's default text.
		KeyLabelValue coupon = coupons.get(position);
		if (coupon != null) {
			labelText.setText("" + coupon.label);			
			keyText.setText("" + coupon.key);
			valueText.setText("" + coupon.value);
		}
		return view;
	}

	
}
