/*
 * Binds FragmentTabInfo menu entries to rows of layout_menu_item, each with an icon and a title,
 * reusing rows through a view holder kept as each row's tag.
 */
package com.solrotro.erdoushop.shop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.bean.FragmentTabInfo;

import java.util.List;

public class MenuAdapter extends BaseAdapter {

	private Context context;
	private List<FragmentTabInfo> menuItems;

	/**
	 * The raw List is stored unchecked, so any element that is not a FragmentTabInfo makes getView
	 * throw a ClassCastException.
	 */
	public MenuAdapter(Context context, List menuItems) {
		this.context = context;
		this.menuItems = menuItems;
	}

	public void setData(List<FragmentTabInfo> menuItems) {
		this.menuItems = menuItems;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return menuItems.size();
	}

	@Override
	public Object getItem(int position) {
		return menuItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MenuItemViewHolder holder = null;
		// A new row inflates the layout and caches both child views in a holder. A recycled row
		// reads that holder back from its tag instead.
		if (convertView == null) {
			holder = new MenuItemViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.layout_menu_item, null);
			holder.title = (TextView) convertView.findViewById(R.id.tv_title);
			holder.icon = (ImageView) convertView.findViewById(R.id.img_menu_icon);
			convertView.setTag(holder);
		} else {
			holder = (MenuItemViewHolder) convertView.getTag();
		}

		FragmentTabInfo item = menuItems.get(position);
		if (item != null) {
			// The entry's position field is used as a drawable resource id. A null entry leaves a
			// recycled row with its old icon and title.
			holder.icon.setImageResource(item.position);
			// Appending "" makes a null title show as "null".
			holder.title.setText(item.title + "");
		}

		return convertView;
	}

	public static class MenuItemViewHolder {

		TextView title;
		ImageView icon;
	}
}
