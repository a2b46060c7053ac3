/*
 * A no-argument function object that builds a new DelayedOnboardingHandler on each call, updating
 * a pair of modulo-128 counters whose parity decides whether invoke and createHandler throw
 * instead of returning.
 */
package com.telrofen.welcome_sdk

internal object HandlerFactory : () -> DelayedOnboardingHandler {

    private var counterB = 1

    private var counterA = 0

    init {
        val i = counterB + 47
        counterA = i % 128
    }

    override fun invoke(): DelayedOnboardingHandler {
        // With counterA at 48 after init, i is 57, createHandler's i is 137 and i1 is 95, all odd,
        // so the handler is returned.
        val i = counterA + 9
        counterB = i % 128
        val onboardingHandler = createHandler()
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }

        val i1 = counterA + 47
        counterB = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }

        return onboardingHandler
    }

    private fun createHandler(): DelayedOnboardingHandler {
        val onboardingHandler = DelayedOnboardingHandler()

        val i = counterA + 89
        counterB = i % 128
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }

        return onboardingHandler
    }
}
