/*
 * Shows or hides the soft keyboard through InputMethodManager. Hiding needs only a window token,
 * taken either from the given EditText or from the activity's decor view.
 */
package com.solrotro.erdoushop.shop.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘开关
 */
public class KeyboardUtils {

	/** 打开软键盘 */
	public static void openKeybord(EditText editText, Context context) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(editText, InputMethodManager.RESULT_SHOWN);
		// This forces the keyboard open, but because it is a toggle, calling it while the keyboard
		// is already shown can close it instead.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/** 关闭软键盘 */
	public static void closeKeybord(EditText editText, Context context) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	/** 关闭当前界面的软键盘 */
	public static void closeKeybord(Activity activity) {
		// The decor view shares its window token with every view in the window, so this hides the
		// keyboard whichever field has focus.
		View view = activity.getWindow().getDecorView();
		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}
