/*
 * Holds one row's menu items in the order they were added. The layout builds one button per item
 * in that order and reports clicks by index into this list.
 */
package com.solrotro.erdoushop.shop.widget.swipelistview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 一行的侧滑菜单，包含若干SwipeMenuItem
 */
public class SwipeMenu {

	private Context context;
	private List<SwipeMenuItem> menuItems = new ArrayList<SwipeMenuItem>();

	public SwipeMenu(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public void addMenuItem(SwipeMenuItem item) {
		menuItems.add(item);
	}

	public List<SwipeMenuItem> getMenuItems() {
		return menuItems;
	}
}
