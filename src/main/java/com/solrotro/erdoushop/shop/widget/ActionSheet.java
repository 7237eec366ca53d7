package com.solrotro.erdoushop.shop.widget;

import android.content.Context;

/**
 * @description 底部菜单，同ActionSheet2
 */
public class ActionSheet extends ActionSheet2 {

	public ActionSheet(Context context) {
		super(context);
	}
}
