/*
 * Builds a two-button alert in steps. The constructor fixes the context, builder inflates the
 * layout and hides every part, the set methods fill parts and record what was used in the show
 * flags, and show turns those flags into visibility and button backgrounds before displaying.
 * builder must run before any setter or show, because those methods touch views that builder
 * creates. Every button click goes through ButtonClickListener, which dismisses the dialog after
 * the caller's listener.
 */
package com.solrotro.erdoushop.shop.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.manager.AppManager;

/**
 * @description 仿iOS风格的提示对话框：标题、内容、左右两个按钮
 */
public class CustomAlertDialog {

	private Context context;
	private Dialog dialog;
	private LinearLayout lLayout_bg;
	private TextView txt_title;
	private TextView txt_msg;
	private LinearLayout dialog_Group;
	private Button btn_neg;
	private Button btn_pos;
	private ImageView img_line;
	/**
	 * Set by the setters and read only by setLayout; they decide which parts become visible at
	 * show time.
	 */
	private boolean showTitle = false;
	private boolean showMsg = false;
	private boolean showLayout = false;
	private boolean showPosBtn = false;
	private boolean showNegBtn = false;

	/**
	 * @param context 为null时使用当前显示的Activity
	 */
	public CustomAlertDialog(Context context) {
		if (context == null) {
			// Falls back to the activity on top of AppManager's stack, which must not be empty for
			// builder to work.
			context = AppManager.getAppManager().currentActivity();
		}
		this.context = context;
	}

	public CustomAlertDialog builder() {
		View view = LayoutInflater.from(context).inflate(R.layout.toast_view_alertdialog, null);
		lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
		txt_title = (TextView) view.findViewById(R.id.txt_title);
		// Everything starts hidden; setLayout reveals only the parts whose show flag a setter
		// raised.
		txt_title.setVisibility(View.GONE);
		txt_msg = (TextView) view.findViewById(R.id.txt_msg);
		txt_msg.setVisibility(View.GONE);
		dialog_Group = (LinearLayout) view.findViewById(R.id.dialog_Group);
		dialog_Group.setVisibility(View.GONE);
		btn_neg = (Button) view.findViewById(R.id.btn_neg);
		btn_neg.setVisibility(View.GONE);
		btn_pos = (Button) view.findViewById(R.id.btn_pos);
		btn_pos.setVisibility(View.GONE);
		img_line = (ImageView) view.findViewById(R.id.img_line);
		img_line.setVisibility(View.GONE);

		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);
		// 对话框宽度为屏幕宽度的85%
		int width = context.getResources().getDisplayMetrics().widthPixels;
		// On a 1080-pixel-wide screen this is (int) 918.0 = 918 pixels; the height follows the
		// content.
		lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (width * 0.85),
				FrameLayout.LayoutParams.WRAP_CONTENT));
		return this;
	}

	public CustomAlertDialog setTitle(String title) {
		showTitle = true;
		txt_title.setText(title);
		return this;
	}

	public CustomAlertDialog setMsg(String msg) {
		showMsg = true;
		txt_msg.setText(msg);
		return this;
	}

	/**
	 * A null view is ignored and leaves the custom area hidden. Each call adds another child
	 * rather than replacing the last one.
	 */
	public CustomAlertDialog setView(View view) {
		if (view != null) {
			showLayout = true;
			dialog_Group.addView(view);
		}
		return this;
	}

	public CustomAlertDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}

	public CustomAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
		showPosBtn = true;
		btn_pos.setText(text);
		// Wrapped so the dialog closes after the caller's listener runs, even when that listener
		// is null.
		btn_pos.setOnClickListener(new ButtonClickListener(this, listener));
		return this;
	}

	public CustomAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
		showNegBtn = true;
		btn_neg.setText(text);
		btn_neg.setOnClickListener(new ButtonClickListener(this, listener));
		return this;
	}

	private void setLayout() {
		// With neither a title nor a message, the title shows default text so the dialog is never
		// blank.
		if (!showTitle && !showMsg) {
			txt_title.setText("提示");
			txt_title.setVisibility(View.VISIBLE);
		}
		if (showTitle) {
			txt_title.setVisibility(View.VISIBLE);
		}
		if (showMsg) {
			txt_msg.setVisibility(View.VISIBLE);
		}
		if (showLayout) {
			dialog_Group.setVisibility(View.VISIBLE);
		}
		// With no buttons set, the positive button appears alone, with a default label and a
		// listener that only dismisses.
		if (!showPosBtn && !showNegBtn) {
			btn_pos.setText("确定");
			btn_pos.setVisibility(View.VISIBLE);
			btn_pos.setBackgroundResource(R.drawable.alertdialog_single_selector);
			btn_pos.setOnClickListener(new ButtonClickListener(this, null));
		}
		// Exactly one of these four button cases applies. Two buttons get left and right
		// backgrounds plus the divider line; a single button gets the full-width background.
		if (showPosBtn && showNegBtn) {
			btn_pos.setVisibility(View.VISIBLE);
			btn_pos.setBackgroundResource(R.drawable.alertdialog_right_selector);
			btn_neg.setVisibility(View.VISIBLE);
			btn_neg.setBackgroundResource(R.drawable.alertdialog_left_selector);
			img_line.setVisibility(View.VISIBLE);
		}
		if (showPosBtn && !showNegBtn) {
			btn_pos.setVisibility(View.VISIBLE);
			btn_pos.setBackgroundResource(R.drawable.alertdialog_single_selector);
		}
		if (!showPosBtn && showNegBtn) {
			btn_neg.setVisibility(View.VISIBLE);
			btn_neg.setBackgroundResource(R.drawable.alertdialog_single_selector);
		}
	}

	public void show() {
		setLayout();
		dialog.show();
	}

	public boolean isShowing() {
		return dialog.isShowing();
	}

	public void dismiss() {
		dialog.dismiss();
	}

	/**
	 * 按钮点击：先执行调用者的监听，再关闭对话框
	 */
	static class ButtonClickListener implements View.OnClickListener {
		final CustomAlertDialog alertDialog;
		final View.OnClickListener listener;

		ButtonClickListener(CustomAlertDialog alertDialog, View.OnClickListener listener) {
			this.alertDialog = alertDialog;
			this.listener = listener;
		}

		@Override
		public void onClick(View v) {
			if (listener != null) {
				listener.onClick(v);
			}
			alertDialog.dismiss();
		}
	}
}
