/*
 * Implements ViewPump's WrapContext as a singleton that returns Restring.wrapContext(base) for
 * every context; stateCounter is never changed, so both parity checks see the odd sums 85 and 87
 * and skip their throws.
 */
package com.telrofen.welcome_sdk.ui

import android.content.Context
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.viewpump.WrapContext

/**
 * Wraps contexts with Restring.
 */
internal object BaseActivityWrapContext : WrapContext {
    private var stateCounter = 0
    private var state = 1

    init {
        val i = stateCounter + 85
        state = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun perform(base: Context): Context {
        val i = stateCounter + 87
        state = i % 128
        if (i % 2 == 0) {
            Restring.wrapContext(base)
            throw NullPointerException()
        }
        return Restring.wrapContext(base)
    }
}
