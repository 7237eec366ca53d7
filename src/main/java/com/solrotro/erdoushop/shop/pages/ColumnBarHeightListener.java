/*
 * Animator update listener for one bar of the column chart. On every frame it reads the animated
 * Float, writes it as the bar's height and redraws the bar.
 */
package com.solrotro.erdoushop.shop.pages;

import android.view.View;
import android.view.ViewGroup;

import com.nineoldandroids.animation.ValueAnimator;

/**
 * Applies each animated value as the bar's layout height in pixels. setLayoutParams requests a new
 * layout pass.
 */
class ColumnBarHeightListener implements ValueAnimator.AnimatorUpdateListener {
    final ColumnChartFragment owner;
    final View bar;
    ColumnBarHeightListener(ColumnChartFragment owner, View bar) {
        this.owner = owner;
        this.bar = bar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast assumes the animator was built with float values, as ValueAnimator.ofFloat
        // does; an int animator would throw ClassCastException here.
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        ViewGroup.LayoutParams layoutParams = bar.getLayoutParams();
        // The int cast truncates, so 49.7 becomes 49. The last frame reaches the integer target
        // exactly.
        layoutParams.height = (int) value;
        bar.setLayoutParams(layoutParams);
        bar.invalidate();
    }
}
