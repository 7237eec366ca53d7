/*
 * A ViewPager that adds no behaviour of its own. Its two constructors let it be built in code or
 * inflated from layout XML.
 */
package com.solrotro.erdoushop.shop.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * @description 页面容器ViewPager，RtmapViewPager的基类
 */
public class RtmapLazyViewPager extends ViewPager {

	public RtmapLazyViewPager(Context context) {
		super(context);
	}

	public RtmapLazyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
