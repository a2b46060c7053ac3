/*
 * Builds and starts one animation for each selection change, of the kind the indicator names, and
 * ends any running one first. The animations come from a ValueController, which returns the same
 * instance for a kind each time, so a new selection reconfigures and restarts that instance.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type.BaseAnimation;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.DrawManager;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.data.Indicator;

/**
 * Runs the indicator's animation from the last selected dot to the one being selected.
 */
public class AnimationManager {
    private final Indicator indicator;
    private final ValueController valueController;
    private BaseAnimation running;

    public AnimationManager(Indicator indicator, ValueController.UpdateListener listener) {
        this.indicator = indicator;
        this.valueController = new ValueController(listener);
    }

    public void basic() {
        // Ending first stops the previous animation before a shared instance gets new values.
        end();
        running = animation();
        // Types with no case leave running null, so nothing animates.
        if (running != null) {
            running.duration(indicator.getAnimationDuration()).start();
        }
    }

    /**
     * end() leaves running set; basic() replaces it straight after.
     */
    public void end() {
        if (running != null) {
            running.end();
        }
    }

    private BaseAnimation animation() {
        int selected = indicator.getSelectedColor();
        int unselected = indicator.getUnselectedColor();
        // DrawManager.coordinate turns positions into dot coordinates. Only the slide() and swap()
        // animations use them; the others take colours, radius, scale factor or stroke.
        int from = DrawManager.coordinate(indicator, indicator.getLastSelectedPosition());
        int to = DrawManager.coordinate(indicator, indicator.getSelectingPosition());
        switch (indicator.getAnimationType()) {
            case indicator:
                return valueController.color().setColors(unselected, selected);
            case SCALE:
                return valueController.scale().withValues(selected, unselected, indicator.getRadius(), indicator.getScaleFactor());
            case SCALE_DOWN:
                return valueController.scaleDown().withValues(selected, unselected, indicator.getRadius(), indicator.getScaleFactor());
            case FILL:
                return valueController.fill().setup(unselected, selected, indicator.getRadius(), indicator.getStroke());
            case expiryCheckState:
                return valueController.slide().setStartAndEnd(from, to);
            case SWAP:
                return valueController.swap().setSelected(from, to);
            default:
                return null;
        }
    }
}
