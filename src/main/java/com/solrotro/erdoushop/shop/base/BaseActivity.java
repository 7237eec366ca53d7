/*
 * Base for activities. onCreate stores the activity as context, registers it with AppManager, then
 * calls empty hooks in a fixed order: extras, content view, views, toolbar, data, listeners.
 * onDestroy hands the activity back to AppManager. Subclasses must supply onClick.
 */
package com.solrotro.erdoushop.shop.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.solrotro.erdoushop.shop.manager.AppManager;

/**
 * Activity基类：注册到AppManager，并按固定顺序调用初始化钩子。
 * 钩子默认为空，子类只覆盖需要的部分。
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {

	public Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		AppManager.getAppManager().addActivity(this);
		// Hook order matters: extras are read before the content view is set, and both view hooks
		// run before the data and listener hooks, so those later hooks can rely on views found
		// earlier.
		initExtras();
		initContentView();
		initView();
		initViews();
		initToolbar();
		initData();
		initListener();
		initListeners();
	}

	protected void initExtras() {
	}

	protected void initContentView() {
	}

	protected void initView() {
	}

	protected void initViews() {
	}

	protected void initToolbar() {
	}

	protected void initData() {
	}

	protected void initListener() {
	}

	protected void initListeners() {
	}

	/** 加载数据，由子类在需要时调用 */
	protected void loadData() {
	}

	@Override
	public abstract void onClick(View v);

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppManager.getAppManager().finishActivity(this);
	}
}
