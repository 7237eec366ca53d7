/*
 * List adapter over a caller's List whose rows come from one layout and are reused through
 * ItemViewHolder. getView fetches or creates the holder, passes it with the row's item to convert,
 * and returns the holder's view.
 */
package com.solrotro.erdoushop.shop.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 通用适配器：每行通过ItemViewHolder复用，子类在convert中绑定数据。
 */
public abstract class BaseBeanAdapter<T> extends BaseAdapter {

	protected Context context;
	protected List<T> list;
	protected int layoutId;

	public BaseBeanAdapter(Context context, List<T> list, int layoutId) {
		this.context = context;
		// The list is kept by reference, so changes to it show after notifyDataSetChanged.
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
		// The row id is simply the position, so ids shift when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemViewHolder holder = ItemViewHolder.getViewHolder(convertView,
				context, parent, layoutId, position);
		convert(holder, getItem(position));
		return holder.getConvertView();
	}

	protected abstract void convert(ItemViewHolder holder, T item);
}
