package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type;

/**
 * Colours, radii and ring widths of the dot being selected and of the one being left.
 */
public class FillAnimationValue extends ScaleAnimationValue {
    private int stroke;
    private int strokeReverse;

    public int getStroke() {
        return stroke;
    }

    public void setStroke(int stroke) {
        this.stroke = stroke;
    }

    public int getStrokeReverse() {
        return strokeReverse;
    }

    public void setStrokeReverse(int strokeReverse) {
        this.strokeReverse = strokeReverse;
    }
}
