/*
 * A plain holder for one menu button, with settable values. Background and icon are resource ids,
 * width is in pixels, and all three stay zero until set.
 */
package com.solrotro.erdoushop.shop.widget.swipelistview;

import android.content.Context;

/**
 * @description 侧滑菜单中的一项：背景、宽度(px)、图标
 */
public class SwipeMenuItem {

	private Context context;
	private int background;
	/**
	 * The widths of all items are added up to give the layout's menu width.
	 */
	private int width;
	private int icon;

	public SwipeMenuItem(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public int getBackground() {
		return background;
	}

	public void setBackground(int resId) {
		this.background = resId;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getIcon() {
		return icon;
	}

	public void setIcon(int resId) {
		this.icon = resId;
	}
}
