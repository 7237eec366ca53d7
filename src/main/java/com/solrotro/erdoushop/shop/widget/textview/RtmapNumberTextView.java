/*
 * Shows a float with two decimals and can animate it counting up from zero. withNumber stores the
 * target and shows it at once, setDuration sets the length, and start runs a ValueAnimator whose
 * listener writes each frame back through showNumber.
 */
package com.solrotro.erdoushop.shop.widget.textview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * @description 数字从0滚动增长到目标值的TextView，显示两位小数
 */
public class RtmapNumberTextView extends TextView {

	private float number;
	private long duration = 1000;

	public RtmapNumberTextView(Context context) {
		super(context);
	}

	public RtmapNumberTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** 设置目标值，并直接显示它 */
	public RtmapNumberTextView withNumber(float number) {
		this.number = number;
		showNumber(number);
		return this;
	}

	public RtmapNumberTextView setDuration(long duration) {
		this.duration = duration;
		return this;
	}

	/** 从0滚动到目标值 */
	public void start() {
		// Animates from 0 to the value stored by withNumber, so start before withNumber counts
		// from 0 to 0; a target of 12.5 ends showing 12.50.
		ValueAnimator animator = ValueAnimator.ofFloat(0, number);
		animator.setDuration(duration);
		animator.addUpdateListener(new NumberUpdateListener(this));
		animator.start();
	}

	void showNumber(float value) {
		// Locale.US keeps a dot as the decimal separator on any device locale; %.2f rounds, so
		// 3.456 shows as 3.46.
		setText(String.format(Locale.US, "%.2f", value));
	}

	static class NumberUpdateListener implements ValueAnimator.AnimatorUpdateListener {
		final RtmapNumberTextView textView;

		NumberUpdateListener(RtmapNumberTextView textView) {
			this.textView = textView;
		}

		@Override
		public void onAnimationUpdate(ValueAnimator animation) {
			textView.showNumber((Float) animation.getAnimatedValue());
		}
	}
}
