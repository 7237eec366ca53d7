/*
 * Base activity that drives a route of fragments. The launching intent can carry a list of
 * fragment classes and a start index, and the start fragment is created from them with the intent
 * extras as its arguments. Subclasses then build the page through four abstract hooks that run in
 * a fixed order. Navigation uses goTarget, which pushes every transaction onto one back stack
 * named after the route, and nextTarget, which walks the route list in order.
 */
package com.solrotro.erdoushop.shop.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.utils.Logger;

import java.util.ArrayList;

/**
 * 基类
 */
public abstract class BaseCompatPage extends FragmentActivity implements View.OnClickListener {

	public static final String TRANSACTION_ROUTE = "transaction_route";
	public static final String TRANSACTION_TARGET = "transaction_target";
	public static final String TRANSACTION_DATA = "transaction_data";

	/**
	 * A subclass must set this to a real container view ID; while it stays 0, the overloads that
	 * use it only show an error toast.
	 */
	public int containerId = 0; // 容器ID
	public int routeOffset = 0;
	/**
	 * Fragment classes passed under TRANSACTION_ROUTE; stays null when the intent carries none.
	 */
	public ArrayList<Object> routeList = null;
	/**
	 * Back stack name used by every transaction goTarget commits.
	 */
	public String routeTag = "";
	/**
	 * Index of the next route entry; nextTarget reads it and then advances it.
	 */
	public int targetIndex = 0;
	public BaseFragment currentFragment = null;

	/**
	 * Fragment事物管理器
	 */
	public FragmentManager fragmentManager;
	/**
	 * 视图填充器
	 */
	public LayoutInflater layoutInflater;

	private View rootView;


	/**
	 * Reads the route and start index from the intent extras and creates the start fragment. It
	 * then sets fragmentManager and layoutInflater before initPage, so the subclass hooks can use
	 * them. The title feature is requested first because window features must be requested before
	 * any content is added.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// 隐藏标题栏
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		Bundle argBundle = getIntent().getExtras();
		if (argBundle != null && argBundle.getSerializable(TRANSACTION_ROUTE) != null) {
			routeList = (ArrayList<Object>) argBundle.getSerializable(TRANSACTION_ROUTE);
			routeTag = routeList.toString();
		}

		if (argBundle != null && argBundle.containsKey(TRANSACTION_TARGET)) {
			targetIndex = argBundle.getInt(TRANSACTION_TARGET);
		}
		// Any failure here is swallowed and leaves currentFragment null: an index past the end, an
		// entry that is not a BaseFragment class, or a class without a public no-arg constructor.
		// The fragment receives the whole extras bundle, route included.
		if (routeList != null && targetIndex > -1) {
			try {
				currentFragment = (BaseFragment) ((Class<?>) routeList.get(targetIndex)).newInstance();
				currentFragment.setArguments(argBundle);
			} catch (Exception e) {
			}
		}
		fragmentManager = getSupportFragmentManager();
		layoutInflater = LayoutInflater.from(this);
		// 初始化布局
		initPage(savedInstanceState);

	}

	public abstract void loadLayout();

	public abstract void findViewById();

	public abstract void setListener();

	public abstract void loadMain(Bundle savedInstanceState);

	/**
	 * Calls the four subclass hooks in this fixed order, once per onCreate.
	 */
	private void initPage(Bundle savedInstanceState) {
		loadLayout();
		findViewById();
		setListener();
		loadMain(savedInstanceState);
	}

	public void nextTarget() {
		nextTarget(null, containerId);
	}

	public void nextTarget(int resView) {
		nextTarget(null, resView);
	}

	/**
	 * Opens the route entry at targetIndex and then advances the index by one. With targetIndex 0
	 * it shows routeList[0] and leaves targetIndex at 1. The index advances even when it is
	 * already past the end, and then nothing is shown. routeList must be non-null, and
	 * instantiation failures are silently ignored.
	 */
	public void nextTarget(final Bundle bundle, int resView) {
		int index = targetIndex++;
		if (index < routeList.size()) {
			try {
				goTarget((BaseFragment) ((Class<?>) routeList.get(index)).newInstance(), resView,
						true);
			} catch (Exception e) {
			}
		}
	}

	public void goTarget(Fragment target) {
		goTarget(target, containerId, true);
	}

	public void goTarget(Fragment target, boolean addToStack) {
		goTarget(target, containerId, addToStack);
	}

	/**
	 * Every transaction goes onto the back stack under routeTag, whatever addToStack says. The
	 * flag only chooses replace (true) or add on top of the current fragment (false). The four
	 * animations are the enter, exit, pop-enter and pop-exit transitions.
	 */
	public void goTarget(Fragment target, int containerId, boolean addToStack) {

		if (containerId != 0) {
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_left_out,
					R.anim.push_left_in, R.anim.push_right_out);
			transaction.addToBackStack(routeTag);
			if (addToStack) {
				transaction.replace(containerId, target);
			} else {
				transaction.add(containerId, target);
			}
			transaction.commit();
		} else {
			Toast.makeText(this, "错误容器", Toast.LENGTH_SHORT).show();
		}
	}

	public abstract void goTargetCallback(Fragment target);

	/**
	 * 显示加载中
	 */
	public void showLoading(boolean flag) {
	}

	/** OnClick事件监听 */
	@Override
	public abstract void onClick(View v);

	@SuppressLint({ "InlinedApi", "NewApi" })
	private void initWindow() {
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean flag = true;
		if (KeyEvent.ACTION_UP == event.getAction() && KeyEvent.KEYCODE_HOME == event.getKeyCode()) {

		}
		Logger.e("dispatchKeyEvent");
		// A released back key is always consumed here and never reaches the default handling. It
		// pops only when the back stack holds more than one entry, so with one or no entry the key
		// does nothing.
		if (KeyEvent.ACTION_UP == event.getAction()
				&& KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
			Logger.e(fragmentManager.getBackStackEntryCount() + "=count before");
			if (fragmentManager.getBackStackEntryCount() > 1) {
				Logger.e(fragmentManager.getBackStackEntryCount() + "=count after");
				onBackPressed();
			}
		} else {
			flag = super.dispatchKeyEvent(event);
		}
		return flag;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
