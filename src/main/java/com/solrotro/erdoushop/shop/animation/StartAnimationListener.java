package com.solrotro.erdoushop.shop.animation;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * A {@link ViewTreeObserver.OnPreDrawListener} used to start the animation right
 * before the first frame is drawn.
 */
class StartAnimationListener implements ViewTreeObserver.OnPreDrawListener {
    final AnimationSequence animator;
    final View view;

    StartAnimationListener(AnimationSequence animator, View view) {
        this.animator = animator;
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        // Removed first so the animations start only once, on the first pre-draw.
        view.getViewTreeObserver().removeOnPreDrawListener(this);

        animator.prepareAnimations();
        animator.startAnimations();
        // Returning true lets this frame be drawn.
        return true;
    }
}
