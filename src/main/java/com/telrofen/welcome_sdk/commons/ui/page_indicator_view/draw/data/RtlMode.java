package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.data;

/**
 * Whether dots run right to left: always, never, or as the layout direction says.
 */
public enum RtlMode {
    ON, OFF, indicator
}
