/*
 * Holds the indicator's settings and selection state as plain mutable fields, with no checks on
 * their values. Attribute reading fills it and selection changes update it, and DrawManager reads
 * count, positions, radius, padding, stroke, orientation and colours on each measure and draw.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.data;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type.AnimationType;

/**
 * What the indicator shows and how: read from the view's attributes, changed as pages are selected.
 */
public class Indicator {
    private int viewPagerId;
    private boolean autoVisibility;
    private boolean dynamicCount;
    /**
     * At 0, DrawManager draws nothing and measures the length as 0; positions are only compared
     * against it in the draw loop.
     */
    private int count;
    /**
     * The dot painted in the selected colour, and the one a slide frame moves.
     */
    private int selectedPosition;
    /**
     * The dot an animation is moving to; colour and scale frames give it their forward values.
     */
    private int selectingPosition;
    /**
     * The dot being left; it takes the reverse colour and radius, unless it equals the selecting
     * position.
     */
    private int lastSelectedPosition;
    private long animationDuration;
    private boolean interactiveAnimation;
    /**
     * Stays NONE until attributes or a caller set another type.
     */
    private AnimationType animationType = AnimationType.NONE;
    private RtlMode rtlMode = RtlMode.OFF;
    private boolean fadeOnIdle;
    private long idleDuration;
    /**
     * Passed to Canvas.drawCircle unchanged, so it is in canvas units; each dot is 2 × radius
     * wide.
     */
    private int radius;
    /**
     * Defaults to a horizontal row; decides whether measure returns length as width or as height.
     */
    private Orientation orientation = Orientation.HORIZONTAL;
    /**
     * The gap between the edges of neighbouring dots, since the centre step is 2 × radius +
     * padding.
     */
    private int padding;
    private float scaleFactor;
    /**
     * Added on both sides of the row in measure, and before the first centre in
     * DrawManager.coordinate.
     */
    private int stroke;
    /**
     * Colours are packed ARGB ints, as passed to Paint.setColor.
     */
    private int unselectedColor;
    private int selectedColor;

    public int getViewPagerId() {
        return viewPagerId;
    }

    public void setViewPagerId(int viewPagerId) {
        this.viewPagerId = viewPagerId;
    }

    public void setAutoVisibility(boolean autoVisibility) {
        this.autoVisibility = autoVisibility;
    }

    public void setDynamicCount(boolean dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectingPosition() {
        return selectingPosition;
    }

    public void setSelectingPosition(int selectingPosition) {
        this.selectingPosition = selectingPosition;
    }

    public int getLastSelectedPosition() {
        return lastSelectedPosition;
    }

    public void setLastSelectedPosition(int lastSelectedPosition) {
        this.lastSelectedPosition = lastSelectedPosition;
    }

    public long getAnimationDuration() {
        return animationDuration;
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void setInteractiveAnimation(boolean interactiveAnimation) {
        this.interactiveAnimation = interactiveAnimation;
    }

    public AnimationType getAnimationType() {
        return animationType;
    }

    public void setAnimationType(AnimationType animationType) {
        this.animationType = animationType;
    }

    public void setRtlMode(RtlMode rtlMode) {
        this.rtlMode = rtlMode;
    }

    public void setFadeOnIdle(boolean fadeOnIdle) {
        this.fadeOnIdle = fadeOnIdle;
    }

    public void setIdleDuration(long idleDuration) {
        this.idleDuration = idleDuration;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public int getPadding() {
        return padding;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public int getStroke() {
        return stroke;
    }

    public void setStroke(int stroke) {
        this.stroke = stroke;
    }

    public int getUnselectedColor() {
        return unselectedColor;
    }

    public void setUnselectedColor(int unselectedColor) {
        this.unselectedColor = unselectedColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }
}
