/*
 * Holds only two private counters, and loading the object sets stateB to 64.
 */
package com.telrofen.welcome_sdk.commons.utils

object BarcodeUtils {
    private var stateA: Int = 1
    private var stateB: Int = 0

    init {
        stateB = (stateA + 63) % 128
    }
}
