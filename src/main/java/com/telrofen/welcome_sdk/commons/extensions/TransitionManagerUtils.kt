package com.telrofen.welcome_sdk.commons.extensions

import android.view.ViewGroup
import androidx.transition.TransitionManager

object TransitionManagerUtils {

    /** Animates the coming layout changes, unless a screen reader is on (it reads the changes instead). */
    @JvmStatic
    fun beginDelayedTransition(sceneRoot: ViewGroup, isAccessibilityActive: Boolean) {
        if (!isAccessibilityActive) TransitionManager.beginDelayedTransition(sceneRoot)
    }
}
