/*
 * A no-argument function object whose invoke delegates to invoke2. Each of init, invoke and
 * invoke2 sets counterB to (counterA plus a constant) mod 128 and tests that sum's parity; for
 * example, invoke gives 1 + 61 = 62. counterA is never written in this file.
 */
package com.telrofen.welcome_sdk.ui.composables.incode_ui

object IncodeSnackbarPreviewLambda : () -> Unit {
    private var counterA: Int = 1
    private var counterB: Int = 0

    init {
        val i: Int = counterA + 17
        counterB = i % 128
        i % 2
    }

    override fun invoke() {
        val i: Int = counterA + 61
        counterB = i % 128
        i % 2
        invoke2()
        val i2: Int = counterA + 65
        counterB = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun invoke2() {
        val i: Int = counterA + 73
        counterB = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }
}
