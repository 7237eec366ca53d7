/*
 * Lets a caller supply the container before showMenu, which then fills that container instead of
 * creating a new vertical LinearLayout.
 */
package com.solrotro.erdoushop.shop.widget;

import android.content.Context;
import android.view.ViewGroup;

/**
 * @description 底部菜单，同IosActionSheet，选项放进调用者给出的容器里
 */
public class ActionSheetDialog extends IosActionSheet {

	public ActionSheetDialog(Context context) {
		super(context);
	}

	public void setmContentView(ViewGroup contentView) {
		this.mContentView = contentView;
	}
}
