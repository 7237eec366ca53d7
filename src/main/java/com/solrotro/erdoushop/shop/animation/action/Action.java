/*
 * Base for one view's entrance step. It holds the target view and a duration in milliseconds,
 * which AnimationSequence also uses to space its groups.
 */
package com.solrotro.erdoushop.shop.animation.action;

import android.view.View;

/**
 * 一个视图的入场动作：prepare把视图放到给定的起始状态，animate把它动画回到自然状态。
 */
public abstract class Action {

	protected final View view;
	protected final int duration;

	protected Action(View view, int duration) {
		this.view = view;
		this.duration = duration;
	}

	public View getView() {
		return view;
	}

	public int getDuration() {
		return duration;
	}

	/** 设置起始状态 */
	public abstract void prepare();

	/** 从起始状态动画到自然状态 */
	public abstract void animate();
}
