/*
 * Defers a call to animator.animateList(items) until run() is invoked, so the sequence and its
 * list can be handed off as a Runnable.
 */
package com.solrotro.erdoushop.shop.animation;

import java.util.List;

class AnimateListRunnable implements Runnable {
    final AnimationSequence animator;
    final List items;

    AnimateListRunnable(AnimationSequence animator, List items) {
        this.animator = animator;
        this.items = items;
    }

    @Override
    public void run() {
        animator.animateList(items);
    }
}
