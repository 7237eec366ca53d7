/*
 * Lays out one row as the content view with a horizontal strip of menu buttons placed just past
 * its right edge, and shifts both left by offset. swipe clamps and stores the offset and requests
 * a layout, onLayout applies it, and finishSwipe snaps to open or closed. Each button's click goes
 * to the list view with its item index.
 */
package com.solrotro.erdoushop.shop.widget.swipelistview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * @description 列表的一行：左边是内容，右边是向左滑出的菜单
 */
class SwipeMenuLayout extends ViewGroup {

	private View contentView;
	private LinearLayout menuView;
	private SwipeMenu menu;
	/**
	 * The sum of the item widths, built in the constructor. It is zero when the menu has no items.
	 */
	private int menuWidth;
	/** 内容向左移动的距离，0为关闭，menuWidth为打开 */
	private int offset;
	/**
	 * Set by the adapter on every bind and passed on to the click listener.
	 */
	int position;

	SwipeMenuLayout(Context context, View contentView, SwipeMenu menu, SwipeMenuListView listView) {
		super(context);
		this.contentView = contentView;
		this.menu = menu;
		menuView = new LinearLayout(context);
		menuView.setOrientation(LinearLayout.HORIZONTAL);
		for (int i = 0; i < menu.getMenuItems().size(); i++) {
			SwipeMenuItem item = menu.getMenuItems().get(i);
			LinearLayout itemView = new LinearLayout(context);
			itemView.setGravity(Gravity.CENTER);
			itemView.setBackgroundResource(item.getBackground());
			ImageView iconView = new ImageView(context);
			iconView.setImageResource(item.getIcon());
			itemView.addView(iconView);
			itemView.setOnClickListener(new MenuItemClickListener(listView, this, i));
			menuView.addView(itemView, new LinearLayout.LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
			menuWidth += item.getWidth();
		}
		addView(contentView);
		addView(menuView);
	}

	View getContentView() {
		return contentView;
	}

	SwipeMenu getMenu() {
		return menu;
	}

	int getOffset() {
		return offset;
	}

	boolean isOpen() {
		return offset > 0;
	}

	/** 内容左移offset像素，限制在0到菜单宽度之间 */
	void swipe(int newOffset) {
		// The offset is clamped. With a 300 px menu, -20 gives 0 and 350 gives 300.
		offset = Math.max(0, Math.min(menuWidth, newOffset));
		requestLayout();
	}

	/** 松手时：超过一半打开，否则关闭 */
	void finishSwipe() {
		// The menu opens only past strictly more than half. With a 300 px menu, an offset of 151
		// opens it and 150 closes it.
		swipe(offset > menuWidth / 2 ? menuWidth : 0);
	}

	void closeMenu() {
		swipe(0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		LayoutParams lp = contentView.getLayoutParams();
		// The content is measured at its fixed layout height if it has one, otherwise at whatever
		// height it wants. The menu is then forced to that height, and the row takes the full
		// width it was given.
		int contentHeightSpec = lp != null && lp.height >= 0
				? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
				: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		contentView.measure(widthMeasureSpec, contentHeightSpec);
		int height = contentView.getMeasuredHeight();
		menuView.measure(MeasureSpec.makeMeasureSpec(menuWidth, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		// With offset 100 on a 720 px row and a 300 px menu, the content sits at -100 to 620 and
		// the menu at 620 to 920, so 100 px of the menu shows.
		contentView.layout(-offset, 0, width - offset, height);
		menuView.layout(width - offset, 0, width - offset + menuWidth, height);
	}

	static class MenuItemClickListener implements View.OnClickListener {
		final SwipeMenuListView listView;
		final SwipeMenuLayout layout;
		final int index;

		MenuItemClickListener(SwipeMenuListView listView, SwipeMenuLayout layout, int index) {
			this.listView = listView;
			this.layout = layout;
			this.index = index;
		}

		@Override
		public void onClick(View v) {
			listView.onMenuItemClick(layout, index);
		}
	}
}
