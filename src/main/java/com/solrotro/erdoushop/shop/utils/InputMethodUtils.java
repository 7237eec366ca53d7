/*
 * Hides the soft keyboard for a view's window through the system input method service; a null
 * service or view skips it, and exceptions are only printed.
 */
package com.solrotro.erdoushop.shop.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 输入法弹出关闭工具
 */
public class InputMethodUtils {
    /**
     * 收起键盘
     *
     * @param view    唤起键盘所在的view
     * @param context
     */
    public static void closeInputMethod(View view, Context context) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(
                    Context.INPUT_METHOD_SERVICE);

            //隐藏软键盘
            if (imm != null && view != null) {
                // Flags of 0 hide the keyboard however it was shown.
                imm.hideSoftInputFromWindow(view.getWindowToken(),
                                            0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
