/*
 * Lets a row's menu be dragged open. On down it records the point and the touched row and closes
 * any other row that is open. Once a move passes the touch slop, it locks the gesture as
 * horizontal or vertical. A horizontal gesture is intercepted and moves the row's offset with the
 * finger, snaps on release, and is passed to the list as a cancel so it is not taken as a click.
 */
package com.solrotro.erdoushop.shop.widget.swipelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * @description 向左滑动一行显示其菜单的ListView
 */
public class SwipeMenuListView extends ListView {

	/**
	 * Gesture direction for the current touch: undecided, horizontal swipe or vertical scroll. It
	 * is reset on every down.
	 */
	private static final int TOUCH_STATE_NONE = 0;
	private static final int TOUCH_STATE_X = 1;
	private static final int TOUCH_STATE_Y = 2;

	SwipeMenuCreator menuCreator;
	private OnMenuItemClickListener onMenuItemClickListener;
	private int touchSlop;
	private int touchState;
	private float downX;
	private float downY;
	/**
	 * The row's offset at touch down, so a drag carries on from wherever an open menu already was.
	 */
	private int baseOffset;
	private SwipeMenuLayout touchView;

	public SwipeMenuListView(Context context) {
		super(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public SwipeMenuListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// Every adapter is wrapped, so getAdapter returns the wrapper, not the adapter passed in.
		super.setAdapter(new SwipeMenuAdapter(getContext(), adapter, this));
	}

	public void setMenuCreator(SwipeMenuCreator menuCreator) {
		this.menuCreator = menuCreator;
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
		this.onMenuItemClickListener = onMenuItemClickListener;
	}

	/** 菜单项被点击；回调返回false时关闭菜单 */
	void onMenuItemClick(SwipeMenuLayout layout, int index) {
		boolean keepOpen = false;
		if (onMenuItemClickListener != null) {
			// The listener returns true to keep the menu open. With no listener the menu always
			// closes.
			keepOpen = onMenuItemClickListener.onMenuItemClick(layout.position, layout.getMenu(), index);
		}
		if (!keepOpen) {
			layout.closeMenu();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = ev.getX();
				downY = ev.getY();
				touchState = TOUCH_STATE_NONE;
				int position = pointToPosition((int) downX, (int) downY);
				// Off any row, pointToPosition gives -1, so getChildAt returns null and touchView
				// becomes null, and no swipe can start. Header and footer views also give null,
				// since they are not SwipeMenuLayout.
				View view = getChildAt(position - getFirstVisiblePosition());
				SwipeMenuLayout newView = view instanceof SwipeMenuLayout ? (SwipeMenuLayout) view : null;
				// 按下别的行时，先关闭已打开的菜单
				if (touchView != null && touchView != newView && touchView.isOpen()) {
					touchView.closeMenu();
				}
				touchView = newView;
				baseOffset = touchView == null ? 0 : touchView.getOffset();
				break;
			case MotionEvent.ACTION_MOVE:
				if (startSwipe(ev)) {
					// Taking the gesture here sends the later moves to this view's onTouchEvent
					// instead of to the row.
					return true;
				}
				break;
			default:
				break;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_MOVE:
				if (startSwipe(ev)) {
					// Stops parent views from intercepting the drag once it is horizontal.
					getParent().requestDisallowInterceptTouchEvent(true);
					// A drag to the left increases the offset. From a baseOffset of 0, moving 120
					// px left gives swipe(120).
					touchView.swipe(baseOffset - (int) (ev.getX() - downX));
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (touchState == TOUCH_STATE_X) {
					touchView.finishSwipe();
					touchState = TOUCH_STATE_NONE;
					// 滑动结束，不当作点击
					ev.setAction(MotionEvent.ACTION_CANCEL);
					// ListView still receives the event, now as a cancel, so its own pressed and
					// scroll state is reset.
					super.onTouchEvent(ev);
					return true;
				}
				break;
			default:
				break;
		}
		return super.onTouchEvent(ev);
	}

	/** 横向移动超过touchSlop时开始滑动菜单 */
	private boolean startSwipe(MotionEvent ev) {
		if (touchState == TOUCH_STATE_NONE && touchView != null) {
			float dx = ev.getX() - downX;
			float dy = ev.getY() - downY;
			// Vertical is checked first, so a move that passes the slop on both axes scrolls the
			// list. Once the direction is decided it holds until the next down.
			if (Math.abs(dy) > touchSlop) {
				touchState = TOUCH_STATE_Y;
			} else if (Math.abs(dx) > touchSlop) {
				touchState = TOUCH_STATE_X;
			}
		}
		return touchState == TOUCH_STATE_X;
	}

	public interface OnMenuItemClickListener {
		boolean onMenuItemClick(int position, SwipeMenu menu, int index);
	}
}
