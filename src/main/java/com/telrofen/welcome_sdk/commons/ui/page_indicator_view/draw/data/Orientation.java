/*
 * The axis along which DrawManager lays out the dots in a row.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.data;

public enum Orientation {
    HORIZONTAL, VERTICAL
}
