/*
 * Bottom sheet dialog that builds its buttons only when showMenu runs. Items collected with
 * addItems become buttons in order, followed by a cancel button, all styled from the theme's
 * actionSheetStyle attributes. Each button's id encodes its role, so one onClick serves them all:
 * CANCEL_BUTTON_ID marks cancel, and higher ids map back to item positions. The window is then
 * pinned to the bottom at full width with a transparent background.
 */
package com.solrotro.erdoushop.shop.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.solrotro.erdoushop.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @description 仿iOS的底部菜单：若干选项加一个取消按钮，样式取自主题(ActionSheetStyleIOS7)
 */
public class IosActionSheet extends Dialog implements View.OnClickListener {

	private static final int CANCEL_BUTTON_ID = 100;

	protected Context context;
	protected ViewGroup mContentView;
	private String cancelTitle = "取消";
	private List<String> items = new ArrayList<String>();
	private ItemClickListener mListener;

	public IosActionSheet(Context context) {
		super(context, R.style.AlertDialogStyle);
		this.context = context;
	}

	public void setCancelButtonTitle(String title) {
		this.cancelTitle = title;
	}

	/**
	 * Appends, so repeated calls keep earlier items; the order here is the position reported to
	 * the listener.
	 */
	public void addItems(String... titles) {
		items.addAll(Arrays.asList(titles));
	}

	public void setItemClickListener(ItemClickListener listener) {
		this.mListener = listener;
	}

	public void setCancelableOnTouchMenuOutside(boolean cancelable) {
		setCanceledOnTouchOutside(cancelable);
	}

	public void showMenu() {
		// Reads the ActionSheet attributes through the theme's actionSheetStyle. a must be
		// recycled after the last read, which comes once the cancel button is styled.
		TypedArray a = context.getTheme().obtainStyledAttributes(null, R.styleable.ActionSheet,
				R.attr.actionSheetStyle, 0);
		if (mContentView == null) {
			LinearLayout panel = new LinearLayout(context);
			panel.setOrientation(LinearLayout.VERTICAL);
			mContentView = panel;
		}
		mContentView.setBackgroundDrawable(a.getDrawable(R.styleable.ActionSheet_actionSheetBackground));
		int padding = (int) a.getDimension(R.styleable.ActionSheet_actionSheetPadding, 0);
		mContentView.setPadding(padding, padding, padding, padding);
		int spacing = (int) a.getDimension(R.styleable.ActionSheet_otherButtonSpacing, 0);
		float textSize = a.getDimension(R.styleable.ActionSheet_actionSheetTextSize, 16);
		for (int i = 0; i < items.size(); i++) {
			Button button = new Button(context);
			// Item i gets id 101 + i, so the third item (i = 2) has id 103.
			button.setId(CANCEL_BUTTON_ID + i + 1);
			button.setOnClickListener(this);
			button.setText(items.get(i));
			button.setTextColor(a.getColor(R.styleable.ActionSheet_otherButtonTextColor, 0xFF037BFF));
			button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			int index;
			// The background depends on position: a lone item gets the single shape; otherwise the
			// first, last and middle items get the top, bottom and middle shapes.
			if (items.size() == 1) {
				index = R.styleable.ActionSheet_otherButtonSingleBackground;
			} else if (i == 0) {
				index = R.styleable.ActionSheet_otherButtonTopBackground;
			} else if (i == items.size() - 1) {
				index = R.styleable.ActionSheet_otherButtonBottomBackground;
			} else {
				index = R.styleable.ActionSheet_otherButtonMiddleBackground;
			}
			button.setBackgroundDrawable(a.getDrawable(index));
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// Spacing goes above every item except the first, so it only separates items from each
			// other.
			if (i > 0) {
				lp.topMargin = spacing;
			}
			mContentView.addView(button, lp);
		}
		Button cancel = new Button(context);
		cancel.setId(CANCEL_BUTTON_ID);
		cancel.setOnClickListener(this);
		cancel.setText(cancelTitle);
		cancel.setTextColor(a.getColor(R.styleable.ActionSheet_cancelButtonTextColor, 0xFFFD4A2E));
		cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		cancel.setBackgroundDrawable(a.getDrawable(R.styleable.ActionSheet_cancelButtonBackground));
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// The cancel button's gap comes from its own attribute, not from the spacing used between
		// items.
		lp.topMargin = (int) a.getDimension(R.styleable.ActionSheet_cancelButtonMarginTop, 0);
		mContentView.addView(cancel, lp);
		a.recycle();

		setContentView(mContentView);
		Window window = getWindow();
		window.setBackgroundDrawable(new ColorDrawable(0));
		window.setGravity(Gravity.BOTTOM);
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		show();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() != CANCEL_BUTTON_ID) {
			// Reverses the id encoding: id 103 gives 103 − 100 − 1 = 2. A listener must be set
			// before any item is tapped.
			mListener.onItemClick(v.getId() - CANCEL_BUTTON_ID - 1);
		}
		// Every tap, on an item or on cancel, closes the sheet after the callback.
		dismiss();
	}

	/**
	 * 选项点击回调，position从0开始，顺序同addItems
	 */
	public interface ItemClickListener {
		void onItemClick(int itemPosition);
	}

	public interface ActionSheetItemClickListener extends ItemClickListener {
	}
}
