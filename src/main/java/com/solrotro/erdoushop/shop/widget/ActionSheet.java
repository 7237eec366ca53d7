/*
 * Adds nothing to IosActionSheet; it only passes the context to the parent constructor.
 */
package com.solrotro.erdoushop.shop.widget;

import android.content.Context;

/**
 * @description 底部菜单，同IosActionSheet
 */
public class ActionSheet extends IosActionSheet {

	public ActionSheet(Context context) {
		super(context);
	}
}
