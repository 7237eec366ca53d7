/*
 * Installs itself as the process-wide default handler for uncaught exceptions. On a crash it
 * gathers the stack trace of the throwable and of each nested cause into one string. It writes
 * that string with a timestamp to "Crash.txt" through FileLogUtils, then starts RestartAppThread,
 * whose resetApp relaunches SplashActivity and kills the process. showTokenOut shows a
 * non-cancelable dialog whose confirm button also calls resetApp.
 */
package com.solrotro.erdoushop.shop.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.solrotro.erdoushop.shop.SplashActivity;
import com.solrotro.erdoushop.shop.manager.AppContext;
import com.solrotro.erdoushop.shop.manager.AppManager;
import com.solrotro.erdoushop.shop.widget.CustomAlertDialog;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

	/**
	 * 上下文
	 */
	private Context context;

	public void setContext(Context context) {
		this.context = context;
	}

	/**
	 * 当前类的实例
	 */
	private static CrashHandler instance;

	/**
	 * 单例模式的获取异常捕获
	 */
	public static CrashHandler getInstence(Context context) {
		if (instance == null) {
			instance = new CrashHandler();
		}
		// Registered on every call, not only when the instance is created, so a later call
		// re-installs this handler if another was set meanwhile; the context argument is not
		// stored here.
		Thread.setDefaultUncaughtExceptionHandler(instance);
		return instance;
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	public void uncaughtException(Thread t, Throwable e) {
		try {
			Properties pros = new Properties();
			StringWriter strWriter = new StringWriter();
			PrintWriter printWriter = new PrintWriter(strWriter);
			e.printStackTrace(printWriter);
			Throwable cause = e.getCause();
			// Walks getCause until it returns null, writing each cause's trace into the same
			// writer as the top-level trace.
			while (cause != null) {
				cause.printStackTrace(printWriter);
				cause = cause.getCause();
			}
			String result = strWriter.toString();
			printWriter.close();
			pros.put("STACK_TRACE", result);
			long currentTime = System.currentTimeMillis();
			Date date = new Date(currentTime);
			// Produces year-month-day and 24-hour time to the second; the log file gets this stamp
			// on its own line before the trace.
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss", Locale.CHINA);
			String formatDate = simpleDateFormat.format(date);
			FileLogUtils.saveLogToFile(formatDate + "\n" + result,
					"Crash.txt");
			// Started after the log is written: the restart ends the process.
			new RestartAppThread(this).start();
		} catch (Exception e2) {
			// If logging or starting the thread throws, only the original throwable is printed and
			// no restart happens.
			e.printStackTrace();
		}
	}

	/**
	 * 给用户的一个提示
	 */
	public void showTokenOut(String text) {
		// The dialog is attached to whatever activity AppManager reports as current.
		CustomAlertDialog alertDialog = new CustomAlertDialog(
				AppManager.getAppManager().currentActivity()).builder();
		alertDialog.setTitle("提示").setMsg(text).setView(null).setNegativeButton("确定",new RestartClickListener(this)).setPositiveButton("取消",new CrashExitClickListener(this))
				.setCancelable(false).show();
	}


	/**
	 * 重启app
	 */
	public void resetApp() {
		Intent intent = new Intent(AppContext.getInstance(),
				SplashActivity.class);
		// Needed because the activity is started from the application context rather than from an
		// activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		AppContext.getInstance().startActivity(intent);
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
