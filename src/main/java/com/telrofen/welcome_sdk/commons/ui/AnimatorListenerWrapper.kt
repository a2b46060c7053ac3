/*
 * Implements every Animator.AnimatorListener callback so a subclass can override only the
 * callbacks it needs. Each callback ignores its animation argument and updates two counters kept
 * in the companion object, so all instances share them. Every update takes its sum modulo 128,
 * which keeps both counters in 0..127.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.animation.Animator

abstract class AnimatorListenerWrapper : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        val step = flowCounter + 11
        flowParity = step % 128
        if ((if (step % 2 != 0) 0 else 1) != 1) {
            val unused = 80 / 0
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        // Example: with flowParity 0, step is 81 and flowCounter becomes 81. The next assignment
        // then overwrites it with 51, so only the second result survives.
        val step = flowParity + 81
        flowCounter = step % 128
        val next = flowParity + 51
        flowCounter = next % 128
    }

    override fun onAnimationCancel(animation: Animator) {
        val step = flowParity + 21
        flowCounter = step % 128
        val next = flowCounter + 23
        flowParity = next % 128
        if ((if (next % 2 != 0) 1 else 0) == 1) {
            throw NullPointerException()
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        val step = flowParity + 13
        flowCounter = step % 128
        val next = flowCounter + 37
        flowParity = next % 128
    }

    private companion object {
        // Flow-state counters; some parities lead to throwing branches.
        var flowCounter = 1
        var flowParity = 0
    }
}
