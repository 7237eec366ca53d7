/*
 * Moves a view back to its laid-out position along a cubic Bezier path that starts at a given
 * translation. prepare() applies the start offset. animate() drives a ValueAnimator from 0 to 1,
 * and its update listener passes each value to moveTo as the curve parameter. The Builder gathers
 * the start point, both control points and the duration; any field left unset stays 0.
 */
package com.solrotro.erdoushop.shop.animation.action.curve;

import android.animation.ValueAnimator;
import android.view.View;

import com.solrotro.erdoushop.shop.animation.action.Action;

/**
 * 曲线动作：从给定平移位置沿三次贝塞尔曲线（两个控制点）移回原位。
 */
public class ControlPointsCurveAction extends Action {

	private final float translationX, translationY;
	private final float cp1X, cp1Y, cp2X, cp2Y;

	private ControlPointsCurveAction(Builder builder) {
		super(builder.view, builder.duration);
		translationX = builder.translationX;
		translationY = builder.translationY;
		cp1X = builder.cp1X;
		cp1Y = builder.cp1Y;
		cp2X = builder.cp2X;
		cp2Y = builder.cp2Y;
	}

	public static Builder newControlPointsCurveAction(View view) {
		return new Builder(view);
	}

	@Override
	public void prepare() {
		view.setTranslationX(translationX);
		view.setTranslationY(translationY);
	}

	@Override
	public void animate() {
		// The animated value is the curve parameter t, not a pixel offset. ValueAnimator's default
		// accelerate-decelerate interpolator shapes how t advances over time.
		ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
		animator.setDuration(duration);
		animator.addUpdateListener(new CurveUpdateListener(this));
		animator.start();
	}

	/** t从0到1时曲线上的点：P0=起点，P1、P2=控制点，P3=原位(0,0) */
	void moveTo(float t) {
		float u = 1 - t;
		// Bernstein weights of the cubic; the t³ term drops out because the end point is (0,0).
		// Example: at t=0.5, a=0.125, b=0.375 and c=0.375, so translationX 100, cp1X 100 and cp2X
		// 0 give 12.5+37.5+0 = 50.
		float a = u * u * u, b = 3 * u * u * t, c = 3 * u * t * t;
		view.setTranslationX(a * translationX + b * cp1X + c * cp2X);
		view.setTranslationY(a * translationY + b * cp1Y + c * cp2Y);
	}

	static class CurveUpdateListener implements ValueAnimator.AnimatorUpdateListener {
		final ControlPointsCurveAction action;

		CurveUpdateListener(ControlPointsCurveAction action) {
			this.action = action;
		}

		@Override
		public void onAnimationUpdate(ValueAnimator animation) {
			// ofFloat makes the animated value a boxed Float, so this cast holds.
			action.moveTo((Float) animation.getAnimatedValue());
		}
	}

	public static class Builder {
		private final View view;
		private float translationX, translationY, cp1X, cp1Y, cp2X, cp2Y;
		private int duration;

		Builder(View view) {
			this.view = view;
		}

		public Builder translationX(float value) {
			translationX = value;
			return this;
		}

		public Builder translationY(float value) {
			translationY = value;
			return this;
		}

		public Builder controlPoint1X(float value) {
			cp1X = value;
			return this;
		}

		public Builder controlPoint1Y(float value) {
			cp1Y = value;
			return this;
		}

		public Builder controlPoint2X(float value) {
			cp2X = value;
			return this;
		}

		public Builder controlPoint2Y(float value) {
			cp2Y = value;
			return this;
		}

		public Builder duration(int value) {
			duration = value;
			return this;
		}

		public ControlPointsCurveAction build() {
			return new ControlPointsCurveAction(this);
		}
	}
}
