/*
 * Links an indicator's drawing state to its animation and relays animation updates to an owner.
 * The constructor makes a DrawManager first, then an AnimationManager built on that DrawManager's
 * Indicator with this object as its update listener. Each Value passed to onValueUpdated is
 * applied to the DrawManager, and then, if a Listener was supplied, the Listener is told that the
 * indicator changed. The getters expose the two managers and the indicator to callers.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.AnimationManager;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.Value;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.DrawManager;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.data.Indicator;

public class IndicatorManager implements ValueController.UpdateListener {

    // Rolling state for the parity checks below
    private static int counterState;
    private static int seedState = 1;
    private DrawManager drawManager;
    private AnimationManager animationManager;
    private Listener listener;

    IndicatorManager(Listener listener) {
        this.listener = listener;
        this.drawManager = new DrawManager();
        // This order is required: the DrawManager must exist before its Indicator can be handed to
        // the AnimationManager.
        this.animationManager = new AnimationManager(drawManager.getIndicator(), this);
    }

    public final AnimationManager getAnimationManager() {
        int i = counterState + 11;
        seedState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return animationManager;
    }

    public final Indicator getIndicator() {
        seedState = (counterState + 93) % 128;
        // Read through the DrawManager on each call rather than kept in a field of its own.
        Indicator draw = drawManager.getIndicator();
        counterState = (seedState + 47) % 128;
        if ((seedState + 47) % 128 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return draw;
    }

    public final DrawManager getDrawManager() {
        int i = seedState + 3;
        counterState = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        DrawManager drawManager2 = drawManager;
        int i2 = counterState + 103;
        seedState = i2 % 128;
        if (i2 % 2 == 0) {
            int unused = 88 / 0;
        }
        return drawManager2;
    }

    @Override
    public void onValueUpdated(Value value) {
        int i = seedState + 115;
        counterState = i % 128;
        if (i % 2 != 0) {
            drawManager.updateValue(value);
            throw null;
        }
        // The draw state is updated before the Listener is called, so the Listener sees the new
        // value.
        drawManager.updateValue(value);
        // A null Listener is allowed; updates still reach the DrawManager.
        if (this.listener != null) {
            listener.onIndicatorUpdated();
            counterState = (seedState + 25) % 128;
        }
    }

    /**
     * Package-private callback the owner passes to the constructor, called after each applied
     * animation value.
     */
    interface Listener {
        void onIndicatorUpdated();
    }
}
