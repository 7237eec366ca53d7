/*
 * A sliding menu built on a horizontal scroll. The first measure sets the widths of the menu and
 * the content, and a layout change puts the scroll where the open state says. On release the view
 * snaps fully open or fully closed. openMenu, closeMenu and toggle animate the same scroll, and
 * each of them reports the change to the listener.
 */
package com.solrotro.erdoushop.shop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.solrotro.erdoushop.R;

/**
 * @description 侧滑菜单：唯一的子View是横向的LinearLayout，第一个子View为菜单，第二个为内容。
 * 菜单宽度为屏幕宽度减去rightPadding，初始关闭。
 */
public class SlidingMenu extends HorizontalScrollView {

	private int mScreenWidth;
	private int mMenuRightPadding;
	private int mMenuWidth;
	/**
	 * Set after the first measure, so the children's widths are written only on that pass.
	 */
	private boolean once = false;
	private boolean isOpen = false;
	private OnSlidingMenuChangeListener mListener;

	public SlidingMenu(Context context) {
		this(context, null);
	}

	public SlidingMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
		float density = context.getResources().getDisplayMetrics().density;
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingMenu);
		// The default padding is 50 dp in pixels, which is 150 px at density 3.
		mMenuRightPadding = a.getDimensionPixelSize(R.styleable.SlidingMenu_rightPadding, (int) (50 * density));
		a.recycle();
		setHorizontalScrollBarEnabled(false);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (!once) {
			// Needs a LinearLayout as the only child, with at least two children of its own, or
			// the cast or the lookups fail.
			LinearLayout wrapper = (LinearLayout) getChildAt(0);
			View menu = wrapper.getChildAt(0);
			View content = wrapper.getChildAt(1);
			mMenuWidth = mScreenWidth - mMenuRightPadding;
			menu.getLayoutParams().width = mMenuWidth;
			content.getLayoutParams().width = mScreenWidth;
			once = true;
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// 菜单打开时停在0，关闭时把菜单移出屏幕
		if (changed) {
			// This runs only when the bounds change, so other layout passes leave the current
			// scroll alone.
			scrollTo(isOpen ? 0 : mMenuWidth, 0);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// 菜单露出超过一半则打开，否则关闭
				if (getScrollX() >= mMenuWidth / 2) {
					closeMenu();
				} else {
					openMenu();
				}
				return true;
			default:
				return super.onTouchEvent(ev);
		}
	}

	public void openMenu() {
		smoothScrollTo(0, 0);
		setOpen(true);
	}

	public void closeMenu() {
		smoothScrollTo(mMenuWidth, 0);
		setOpen(false);
	}

	public void toggle() {
		if (isOpen) {
			closeMenu();
		} else {
			openMenu();
		}
	}

	public boolean getIsOpen() {
		return isOpen;
	}

	private void setOpen(boolean open) {
		isOpen = open;
		if (mListener != null) {
			// The listener fires on every open or close call, even when the state did not change.
			mListener.onSlidingMenuChageListener();
		}
	}

	public void setSlidingMenuListener(OnSlidingMenuChangeListener listener) {
		mListener = listener;
	}

	public interface OnSlidingMenuChangeListener {
		void onSlidingMenuChageListener();
	}
}
