/*
 * Keeps one process-wide stack of open activities. Screens register with addActivity,
 * currentActivity reads the newest entry, and the finish methods remove entries and finish those
 * activities. The stack is static, so every caller of getAppManager works on the same list.
 */
package com.solrotro.erdoushop.shop.manager;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * Activity栈管理
 */
public class AppManager {

	private static Stack<Activity> activityStack = new Stack<Activity>();
	private static AppManager instance;

	private AppManager() {
	}

	public static AppManager getAppManager() {
		if (instance == null) {
			instance = new AppManager();
		}
		return instance;
	}

	/** 添加Activity到栈 */
	public void addActivity(Activity activity) {
		// Duplicates are ignored, so one activity appears at most once.
		if (!activityStack.contains(activity)) {
			activityStack.add(activity);
		}
	}

	/** 当前Activity（最后压入的） */
	public Activity currentActivity() {
		if (activityStack.isEmpty()) {
			return null;
		}
		return activityStack.lastElement();
	}

	/** 结束指定的Activity */
	public void finishActivity(Activity activity) {
		activityStack.remove(activity);
		activity.finish();
	}

	/** 结束指定类名的Activity */
	public void finishActivity(Class<?> cls) {
		Iterator<Activity> it = activityStack.iterator();
		while (it.hasNext()) {
			Activity activity = it.next();
			if (activity.getClass().equals(cls)) {
				// Removing through the iterator, not through activityStack.remove, keeps the loop
				// from throwing ConcurrentModificationException on its next step.
				it.remove();
				activity.finish();
			}
		}
	}

	/** 结束所有Activity */
	public void finishAllActivity() {
		while (!activityStack.isEmpty()) {
			finishActivity(activityStack.lastElement());
		}
	}
}
