/*
 * A pager whose swiping can be turned off. While scrollable is false, both touch handlers return
 * false, so the pager neither intercepts nor consumes touches. scrollable starts false, so
 * setScrollable(true) is needed before swiping works.
 */
package com.solrotro.erdoushop.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * @description 可控制是否允许滑动的ViewPager
 */
public class RtmapViewPager extends RtmapLazyViewPager {

	private boolean scrollable;

	public RtmapViewPager(Context context) {
		super(context);
	}

	public RtmapViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!scrollable) {
			return false;
		}
		return super.onTouchEvent(event);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (!scrollable) {
			return false;
		}
		return super.onInterceptTouchEvent(event);
	}

	public boolean isScrollable() {
		return scrollable;
	}

	public void setScrollable(boolean scrollable) {
		this.scrollable = scrollable;
	}
}
