/*
 * Animates a view's scale, translation and alpha from given starting values back to scale 1,
 * translation 0 and alpha 1, using the view's ViewPropertyAnimator. The nullable Float fields
 * record which properties the Builder set, so prepare() and animate() act on the same subset. An
 * optional interpolator replaces the animator's default.
 */
package com.solrotro.erdoushop.shop.animation.action.property;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import com.solrotro.erdoushop.shop.animation.action.Action;

/**
 * 属性动作：给出的值是起始值（缩放、平移、透明度），动画回到缩放1、平移0、透明度1。
 * 未给出的属性不变。
 */
public class PropertyAction extends Action {

	/**
	 * null means the property was never set. A set value of 0 still counts: alpha(0), for example,
	 * makes the view fade in from fully transparent.
	 */
	private final Float scaleX, scaleY, translationX, translationY, alpha;
	private final Interpolator interpolator;

	private PropertyAction(Builder builder) {
		super(builder.view, builder.duration);
		scaleX = builder.scaleX;
		scaleY = builder.scaleY;
		translationX = builder.translationX;
		translationY = builder.translationY;
		alpha = builder.alpha;
		interpolator = builder.interpolator;
	}

	public static Builder newPropertyAction(View view) {
		return new Builder(view);
	}

	@Override
	public void prepare() {
		if (scaleX != null) view.setScaleX(scaleX);
		if (scaleY != null) view.setScaleY(scaleY);
		if (translationX != null) view.setTranslationX(translationX);
		if (translationY != null) view.setTranslationY(translationY);
		if (alpha != null) view.setAlpha(alpha);
	}

	@Override
	public void animate() {
		ViewPropertyAnimator animator = view.animate().setDuration(duration);
		if (interpolator != null) animator.setInterpolator(interpolator);
		// Targets are fixed natural values, not values read from the view, so every action ends at
		// exactly 1 or 0 whatever the view held before prepare().
		if (scaleX != null) animator.scaleX(1);
		if (scaleY != null) animator.scaleY(1);
		if (translationX != null) animator.translationX(0);
		if (translationY != null) animator.translationY(0);
		if (alpha != null) animator.alpha(1);
		animator.start();
	}

	public static class Builder {
		private final View view;
		private Float scaleX, scaleY, translationX, translationY, alpha;
		private int duration;
		private Interpolator interpolator;

		Builder(View view) {
			this.view = view;
		}

		/**
		 * Each setter boxes the float into a Float, which turns the matching field from null into
		 * "set".
		 */
		public Builder scaleX(float value) {
			scaleX = value;
			return this;
		}

		public Builder scaleY(float value) {
			scaleY = value;
			return this;
		}

		public Builder translationX(float value) {
			translationX = value;
			return this;
		}

		public Builder translationY(float value) {
			translationY = value;
			return this;
		}

		public Builder alpha(float value) {
			alpha = value;
			return this;
		}

		public Builder duration(int value) {
			duration = value;
			return this;
		}

		public Builder interpolator(Interpolator value) {
			interpolator = value;
			return this;
		}

		public PropertyAction build() {
			return new PropertyAction(this);
		}
	}
}
