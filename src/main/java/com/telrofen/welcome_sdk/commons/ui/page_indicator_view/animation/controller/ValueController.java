/*
 * Holds one animation of each kind, created on first request and reused after that. All are built
 * with the UpdateListener given at construction, so every kind reports to the same place. A getter
 * returns the same object each time, so configuring it again changes that object rather than
 * making a new one.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.Value;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type.ColorAnimation;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type.FillAnimation;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type.ScaleAnimation;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type.ScaleDownAnimation;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type.SlideAnimation;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type.SwapAnimation;

/**
 * Makes each kind of animation once, all reporting their frames to one listener.
 */
public class ValueController {
    private final UpdateListener listener;
    /**
     * Each animation field stays null until its getter is first called.
     */
    private ColorAnimation colorAnimation;
    private ScaleAnimation scaleAnimation;
    private ScaleDownAnimation scaleDownAnimation;
    private FillAnimation fillAnimation;
    private SlideAnimation slideAnimation;
    private SwapAnimation swapAnimation;

    /**
     * The callback passed to every animation this controller makes.
     */
    public interface UpdateListener {
        void onValueUpdated(Value value);
    }

    public ValueController(UpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Creates the ColorAnimation on the first call, and later calls return the same one. The other
     * getters follow the same pattern.
     */
    public ColorAnimation color() {
        if (colorAnimation == null) {
            colorAnimation = new ColorAnimation(listener);
        }
        return colorAnimation;
    }

    public ScaleAnimation scale() {
        if (scaleAnimation == null) {
            scaleAnimation = new ScaleAnimation(listener);
        }
        return scaleAnimation;
    }

    public ScaleDownAnimation scaleDown() {
        if (scaleDownAnimation == null) {
            scaleDownAnimation = new ScaleDownAnimation(listener);
        }
        return scaleDownAnimation;
    }

    public FillAnimation fill() {
        if (fillAnimation == null) {
            fillAnimation = new FillAnimation(listener);
        }
        return fillAnimation;
    }

    public SlideAnimation slide() {
        if (slideAnimation == null) {
            slideAnimation = new SlideAnimation(listener);
        }
        return slideAnimation;
    }

    public SwapAnimation swap() {
        if (swapAnimation == null) {
            swapAnimation = new SwapAnimation(listener);
        }
        return swapAnimation;
    }
}
