/*
 * Calls the sequence's animationListener.onEnd() when run, and does nothing if no listener is set
 * at that moment.
 */
package com.solrotro.erdoushop.shop.animation;

class EndAnimationRunnable implements Runnable {
    final AnimationSequence animator;

    EndAnimationRunnable(AnimationSequence animator) {
        this.animator = animator;
    }

    @Override
    public void run() {
        if (animator.animationListener != null) {
            animator.animationListener.onEnd();
        }
    }
}
