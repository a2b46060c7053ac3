package com.telrofen.welcome_sdk.commons.utils

import android.view.OrientationEventListener
import kotlin.math.abs
import kotlin.math.min

object OrientationUtils {

    /** Degrees past the midpoint between two orientations before the rounded one changes. */
    private const val HYSTERESIS = 5

    /**
     * Rounds a sensor [orientation] to 0, 90, 180 or 270. It keeps [lastOrientation] until the device
     * turns clearly past the midpoint, so readings near 45 degrees don't flip back and forth.
     */
    @JvmStatic
    fun roundOrientation(orientation: Int, lastOrientation: Int): Int {
        val change = if (lastOrientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            true
        } else {
            val distance = abs(orientation - lastOrientation).let { min(it, 360 - it) }
            distance >= 45 + HYSTERESIS
        }
        return if (change) (orientation + 45) / 90 * 90 % 360 else lastOrientation
    }
}
