/*
 * Chains per-view entrance actions: actions in one group start together, and each group starts
 * only after the longest action of every earlier group. play() hooks a StartAnimationListener onto
 * the first action's view, and startAnimations() runs the first group at once, posts later groups
 * on rootView with summed delays, and finally posts EndAnimationRunnable.
 */
package com.solrotro.erdoushop.shop.animation;

import android.view.View;

import com.solrotro.erdoushop.shop.animation.action.Action;
import com.solrotro.erdoushop.shop.listener.EndListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 入场动画序列：animate()加入当前组（同时播放），then()开始新的一组（上一组结束后播放）。
 * 各动作给出的是起始状态；play()在第一帧绘制前把所有视图放到起始状态，再依次动画回自然状态。
 */
public class AnimationSequence {

	private final List<List<Action>> groups = new ArrayList<List<Action>>();
	private View rootView;
	EndListener animationListener;

	private AnimationSequence() {
		groups.add(new ArrayList<Action>());
	}

	public static AnimationSequence init() {
		return new AnimationSequence();
	}

	public AnimationSequence animate(Action action) {
		groups.get(groups.size() - 1).add(action);
		return this;
	}

	public AnimationSequence then() {
		groups.add(new ArrayList<Action>());
		return this;
	}

	public void play() {
		for (List<Action> group : groups) {
			if (!group.isEmpty()) {
				rootView = group.get(0).getView();
				rootView.getViewTreeObserver().addOnPreDrawListener(
						new StartAnimationListener(this, rootView));
				// Only the first non-empty group's view becomes rootView; if every group is empty,
				// nothing is registered and rootView stays unset. startAnimations() relies on
				// rootView, so it needs play() to have run first.
				return;
			}
		}
	}

	void prepareAnimations() {
		for (List<Action> group : groups) {
			for (Action action : group) {
				action.prepare();
			}
		}
	}

	void startAnimations() {
		long delay = 0;
		for (List<Action> group : groups) {
			if (group.isEmpty()) {
				continue;
			}
			// Example: two groups, one with actions of 300 and 500 ms and one with a 200 ms
			// action. The first group runs at once, the second is posted at 500 ms, and the end
			// runnable at 700 ms. Empty groups are skipped and add no delay.
			if (delay == 0) {
				animateList(group);
			} else {
				rootView.postDelayed(new AnimateListRunnable(this, group), delay);
			}
			int longest = 0;
			for (Action action : group) {
				longest = Math.max(longest, action.getDuration());
			}
			delay += longest;
		}
		rootView.postDelayed(new EndAnimationRunnable(this), delay);
	}

	void animateList(List actions) {
		for (Object action : actions) {
			((Action) action).animate();
		}
	}
}
