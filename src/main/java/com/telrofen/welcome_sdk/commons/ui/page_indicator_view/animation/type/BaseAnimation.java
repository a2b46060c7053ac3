package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;

/**
 * An indicator animation: its animator reports each frame's value to the listener.
 */
public abstract class BaseAnimation {
    protected long animationDuration = 350;
    protected ValueController.UpdateListener listener;
    protected Animator animator;

    public BaseAnimation(ValueController.UpdateListener listener) {
        this.listener = listener;
        animator = createAnimator();
    }

    public abstract Animator createAnimator();

    /**
     * Moves the animation to {@code progress} (0 to 1) of its way, for animations that follow a swipe.
     */
    public abstract BaseAnimation setProgress(float progress);

    public BaseAnimation duration(long duration) {
        animationDuration = duration;
        animator.setDuration(duration);
        return this;
    }

    public void start() {
        if (!animator.isRunning()) {
            animator.start();
        }
    }

    public void end() {
        if (animator.isStarted()) {
            animator.end();
        }
    }
}
