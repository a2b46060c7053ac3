package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

/**
 * How the indicator moves from one dot to the next, in the order of the piv_animationType attribute.
 */
public enum AnimationType {
    NONE, indicator, SCALE, displayHintState, expiryCheckState, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN
}
