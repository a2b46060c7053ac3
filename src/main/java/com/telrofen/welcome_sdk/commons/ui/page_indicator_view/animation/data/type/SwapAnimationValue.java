package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type;

/**
 * Where the selected dot and the dot it swaps places with stand.
 */
public class SwapAnimationValue extends SlideAnimationValue {
    private int coordinateReverse;

    public int getCoordinateReverse() {
        return coordinateReverse;
    }

    public void setCoordinateReverse(int coordinateReverse) {
        this.coordinateReverse = coordinateReverse;
    }
}
