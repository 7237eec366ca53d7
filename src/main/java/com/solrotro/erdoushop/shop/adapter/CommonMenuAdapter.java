/*
 * Binds FragmentTabInfo menu entries to rows with an icon and a title, reusing row views through a
 * holder kept as each row's tag.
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

public class CommonMenuAdapter extends BaseAdapter {

	private Context context;
	private List<FragmentTabInfo> menuItems;

	/**
	 * The raw List is stored unchecked, so its elements must be FragmentTabInfo or getView throws
	 * a ClassCastException when it reads them.
	 */
	public CommonMenuAdapter(Context context, List menuItems) {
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
		CommonMenuItemViewHolder holder = null;
		// The first use of a row inflates common_listview_item and caches its two child views in a
		// holder. A recycled row skips both lookups and reads the holder back from its tag.
		if (convertView == null) {
			holder = new CommonMenuItemViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.common_listview_item, null);
			holder.title = (TextView) convertView.findViewById(R.id.tv_title); 
			holder.icon = (ImageView) convertView.findViewById(R.id.img_menu_icon); 
			convertView.setTag(holder);
		} else {
			holder = (CommonMenuItemViewHolder) convertView.getTag();
		}

		FragmentTabInfo item = menuItems.get(position);
		// A null entry leaves a recycled row showing the previous entry's icon and title.
		if (item != null) {
			// The entry's position field is passed as a drawable resource id, so it must hold one.
			holder.icon.setImageResource(item.position);
			// Appending "" turns a null title into the text "null".
			holder.title.setText(item.title + "");
		}

		return convertView;
	}

	
	public static class CommonMenuItemViewHolder {

		TextView title;
		ImageView icon;
	}
}
