package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data;

/**
 * One frame of an indicator animation, handed to the drawing.
 */
public interface Value {
}
