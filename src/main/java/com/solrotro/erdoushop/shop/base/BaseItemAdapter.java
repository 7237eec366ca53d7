/*
 * List adapter that inflates rows from one layout only when no recycled row is offered. It then
 * hands the row view and its position to convert, which binds the data.
 */
package com.solrotro.erdoushop.shop.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 通用适配器：子类在convert中用ViewFinder查找子视图并绑定第position项。
 */
public abstract class BaseItemAdapter<T> extends BaseAdapter {

	protected Context context;
	protected List<T> list;
	protected int layoutId;

	public BaseItemAdapter(Context context, List<T> list, int layoutId) {
		this.context = context;
		this.list = list;
		this.layoutId = layoutId;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public T getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated with attachToRoot false, so the parent's layout params apply without adding
			// the row. A recycled row reaches convert still holding old content, so convert must
			// set every child it uses.
			convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		}
		convert(convertView, position);
		return convertView;
	}

	protected abstract void convert(View convertView, int position);
}
