/*
 * Builds a centred loading dialog from a fixed style and layout, spins its image each time it
 * starts, and lets callers set its text. createDialog is the entry point, and setMessage works
 * only after it, because the text view comes from the content view set there.
 */
package com.solrotro.erdoushop.shop.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.manager.AppManager;

/**
 * @description 加载中对话框：旋转的图标加一行提示文字
 */
public class LoadingDialog extends Dialog {

	public LoadingDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * @param context 为null时使用当前显示的Activity
	 */
	public static LoadingDialog createDialog(Context context) {
		if (context == null) {
			// The context falls back to the activity that AppManager reports as current, so a
			// caller with no context still gets a dialog.
			context = AppManager.getAppManager().currentActivity();
		}
		LoadingDialog loadingDialog = new LoadingDialog(context, R.style.CustomProgressDialog);
		loadingDialog.setContentView(R.layout.rtmap_lodding_dialog);
		loadingDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		return loadingDialog;
	}

	@Override
	protected void onStart() {
		super.onStart();
		ImageView imageView = (ImageView) findViewById(R.id.loadingImageView);
		// The animation starts in onStart, so the spin begins again every time the dialog is
		// shown.
		imageView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.progress_round));
	}

	public LoadingDialog setMessage(String strMessage) {
		TextView tvMsg = (TextView) findViewById(R.id.id_tv_loadingmsg);
		tvMsg.setText(strMessage);
		return this;
	}
}
