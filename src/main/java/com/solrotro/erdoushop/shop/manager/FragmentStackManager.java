/*
 * Keeps a static stack of fragments that mirrors what has been added to an activity's container,
 * so screens can be pushed on top of one another and popped back in order. pushFragment adds each
 * fragment to the container and records it; popFragment and popFragmentByStack remove the top one;
 * clearAllStack pops them all. The stack is static, shared across activities and created lazily on
 * the first push, so methods that read it without a null check expect a push to have happened
 * first. The remaining pop methods act only on the support FragmentManager's own back stack and
 * leave the static stack untouched.
 */
package com.solrotro.erdoushop.shop.manager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import java.util.Iterator;
import java.util.Stack;

/**
 * 多级事件回退功能
 */
public class FragmentStackManager {

	private static FragmentStackManager instance;
	private static final Object lock = new Object();

	private static Stack<Fragment> fragmentStack;

	private FragmentStackManager() {
	}

	/**
	 * Creates the instance once, with a double check under the lock. The instance holds no state,
	 * since every operation is static.
	 */
	public static FragmentStackManager getFraManager() {

		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new FragmentStackManager();
				}
			}
		}
		return instance;
	}

	public static interface FragmentConstants {

		/** 优惠券列表 */
		static final String COUPON_FRAGMENT_NAME = "com.rtm.shop.tab0.view.FragmentCoupon";

	}

	/**
	 * 压入碎片
	 * 
	 * @param activity
	 * @param fragment
	 * @param containerId
	 * @param tags
	 */
	public static void pushFragment(FragmentActivity activity,
			Fragment fragment, int containerId, final String... tags) {
		if (fragmentStack == null) {
			fragmentStack = new Stack<Fragment>();
		}

		// 进栈
		fragmentStack.push(fragment);

		FragmentTransaction ft = activity.getSupportFragmentManager()
				.beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_NONE);
		// Uses add rather than replace, so fragments below stay in the container under the new
		// one.
		ft.add(containerId, fragment);

		// 回退栈
		if (!(fragmentStack.size() <= 1)) {
			// The first fragment gets no back-stack entry, so a system back press cannot remove
			// the base screen. From the second push on, every push becomes a back-stack entry.
			ft.addToBackStack(null);

		}

		// Allows a commit after the activity's state was saved; the transaction is lost if the
		// activity is later restored.
		ft.commitAllowingStateLoss();

	}

	public static Fragment popFragment(FragmentActivity activity) {
		Fragment fragment = null;
		// On an empty or not yet created stack, returns null without touching the fragment
		// manager.
		if (fragmentStack != null && fragmentStack.size() > 0) {
			fragment = fragmentStack.pop();
			FragmentTransaction fm = activity
					.getSupportFragmentManager()
					.beginTransaction();

			if (fragment != null) {
				// Removes the fragment from its container only; the back-stack entry recorded at
				// push time is not popped here.
				fm.remove(fragment);
				fm.commitAllowingStateLoss();
			}

		}

		return fragment;

	}

	/**
	 * 出栈
	 * 
	 * @param activity
	 */
	public static Fragment popFragmentByStack(FragmentActivity activity) {

		// Unlike popFragment, this needs the stack to have been created by an earlier push.
		if (fragmentStack.size() <= 0) {
			return null;
		} else {
			Fragment fragment = fragmentStack.pop();
			FragmentTransaction fm = activity
					.getSupportFragmentManager()
					.beginTransaction();
			fm.remove(fragment);
			fm.commitAllowingStateLoss();

			return fragment;

		}

	}

	/**
	 *
	 * @param activity
	 * @param beanClass
	 *            退出到的bean
	 */
	public static void popBackStackImmediate(FragmentActivity activity,
			Class<?> beanClass) {
		// Pops back-stack entries down to and including the one named by the class's full name.
		// pushFragment records entries with a null name, so this matches only entries added under
		// that class name.
		activity
				.getSupportFragmentManager()
				.popBackStackImmediate(beanClass.getName(),
						android.support.v4.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);

	}

	public static void finishFragment(FragmentActivity activity) {
		// A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry; the static stack
		// keeps its fragments.
		activity
				.getSupportFragmentManager()
				.popBackStackImmediate(
						null,
						android.support.v4.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);

	}

	/**
	 * 清空所有栈
	 */
	public static void clearAllStack(FragmentActivity activity) {
		// The length is read once because each popFragment call shrinks the stack; looping on
		// size() would stop halfway, for example after 2 of 4.
		int length = fragmentStack.size();
		for (int i = 0; i < length; i++) {
			popFragment(activity);
		}

	}

	/**
	 * 返回到最底部
	 */
	public static void backFragmentAll(FragmentActivity activity) {
		try {
			if (activity != null) {
				// Same pop-all as finishFragment, but it ignores a null activity and logs any
				// exception instead of throwing it.
				activity
						.getSupportFragmentManager()

						.popBackStackImmediate(
								null,
								android.support.v4.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);

			}
		} catch (Exception e) {
			Log.e("eee", e.toString());
			e.printStackTrace();
		}

	}

	public static void clearStack() {
		if (fragmentStack != null) {
			if (!fragmentStack.isEmpty()) {
				// Only drops the references; the fragments stay in their containers and on the
				// back stack.
				fragmentStack.clear();
			}
		}
	}

	/**
	 * 返回当前fragment
	 * 
	 * @return
	 */
	public static Fragment getLastFragment() {
		Fragment fragment = null;
		if (fragmentStack != null) {
			if (fragmentStack.size() > 0) {
				// Returns the most recently pushed fragment without removing it.
				fragment = fragmentStack.get(fragmentStack.size() - 1);
			}
		}

		return fragment;
	}


	public static Fragment getFragmentByClass(Class<?> fragmentClass) {
		if (fragmentStack != null) {
			Iterator<Fragment> iterator = fragmentStack.iterator();
			while (iterator.hasNext()) {
				Fragment fragment = iterator.next();
				// Compares exact classes, so a subclass does not match. Iteration runs from the
				// bottom of the stack up, so the earliest pushed match is returned.
				if (fragment.getClass().equals(fragmentClass)) {
					return fragment;
				}
			}
		}

		return null;
	}

}
