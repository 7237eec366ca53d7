/*
 * Static helpers for dialogs and toasts. showProgressDialog stores a ProgressDialog in a static
 * field so that closeProgressDialog can find it later. showCostomProgressDialog and
 * showLodingDialog share one LoadingDialog field, which closeCostomProgressDialog clears. The
 * alert dialogs are built fresh on each call and are not kept. The toast helpers wrap
 * Toast.makeText with a long or short duration, and one overload uses the application context from
 * AppContext.
 */
package com.solrotro.erdoushop.shop.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Toast;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.manager.AppContext;
import com.solrotro.erdoushop.shop.widget.LoadingDialog;

/**
 * @Description:UI相关工具类
 */

public class UiUtils {

    /**
     * Holds only the latest dialog: calling showProgressDialog twice replaces the reference, so
     * closeProgressDialog can reach only the newest one.
     */
    private static ProgressDialog progressDialog;
    /**
     * Created lazily and reused across show calls until closeCostomProgressDialog clears it, so
     * the first context passed decides which window it belongs to.
     */
    private static LoadingDialog loadingDialog;

    private static final boolean enabled = true;

    public static void showProgressDialog(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setIcon(R.drawable.ic_launcher);
        progressDialog.setTitle(R.string.app_name);
        progressDialog.setMessage("请等候，数据加载中……");
        progressDialog.show();
    }

    public static void closeProgressDialog() {
        // This guard lets close be called when no dialog was ever shown or when it is already
        // hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public static void showCostomProgressDialog(Context context) {
        // A dialog left from an earlier show is reused, and the message and touch settings are
        // applied only when it is created.
        if(loadingDialog == null) {
            loadingDialog = LoadingDialog.createDialog(context);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setMessage("正在加载中...");
        }
        loadingDialog.show();
    }

    /**
     * Behaves the same as showCostomProgressDialog and shares the same loadingDialog field.
     */
    public static void showLodingDialog(Context context) {
        if(loadingDialog == null) {
            loadingDialog = LoadingDialog.createDialog(context);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setMessage("正在加载中...");
        }
        loadingDialog.show();
    }

    public static void closeCostomProgressDialog() {
        if(loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the field makes the next show create a new dialog with the context passed
            // at that time.
            loadingDialog = null;
        }
    }

    public static void showNoNetWork(final Context context) {
        new AlertDialog.Builder(context).setIcon(R.drawable.ic_launcher)
                .setTitle(R.string.app_name).setMessage("当前无网络")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the system wireless settings screen from the caller's context.
                        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("知道了", null).show();
    }

    /**
     * Confirming kills the process through ExitClickListener, and cancelling just closes the
     * dialog.
     */
    public static void showExitSystem(final Context context) {
        new AlertDialog.Builder(context).setIcon(R.drawable.ic_launcher)
                .setTitle(R.string.app_name).setMessage("是否退出应用")
                .setPositiveButton("确定", new ExitClickListener())
                .setNegativeButton("取消", null).show();
    }

    /**
     * Only a cancel button is offered, and pressing it just closes the dialog.
     */
    public static void showErrorDialog(Context context, String error) {
        new AlertDialog.Builder(context).setIcon(R.drawable.ic_launcher)
                .setTitle(R.string.app_name).setMessage(error)
                .setNegativeButton("取消", null).show();
    }

    public static void showToast(Context context, String toastMsg) {
        Toast.makeText(context, toastMsg, Toast.LENGTH_LONG).show();
    }

    public static void showToast(String toastMsg) {
        // Uses the application context, so a toast can be shown without an Activity at hand.
        Toast.makeText(AppContext.getInstance().getApplicationContext(), toastMsg, Toast.LENGTH_LONG).show();
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }

    public static void showToastShort(Context context, String str) {
            Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

    public static void showToastShort(Context context, int resId) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * enabled is a compile-time true, so this always shows a long toast.
     */
    public static void showToastTest(Context context, String toastMsg) {
        if (enabled) {
            Toast.makeText(context, toastMsg, Toast.LENGTH_LONG).show();
        }
    }

}
