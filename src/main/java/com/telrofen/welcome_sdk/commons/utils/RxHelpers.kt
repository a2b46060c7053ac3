/*
 * Supplies shared RxJava callbacks: a next consumer, an empty action and error consumers that
 * notify an optional onboarding listener and then log through Timber. Every callback updates
 * private counter pairs when it runs, and some paths throw depending on their parity.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.IncodeWelcome
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import timber.log.Timber

object RxHelpers {

    /**
     * Ignores each emitted value; only the counters change, and it throws NullPointerException
     * when counterB + 97 is odd.
     */
    @JvmField
    val nextConsumer = Consumer<Any> {
        val counterC = counterB + 97
        counterA = counterC % 128
        if (counterC % 2 != 0) {
            throw NullPointerException()
        }
    }

    private var counterA = 0
    private var counterB = 1

    init {
        val counterC = counterA + 59
        counterB = counterC % 128
        counterC % 2
    }

    /**
     * Delegates to Companion.createErrorConsumer, so each call returns a new consumer bound to the
     * given listener.
     */
    @JvmStatic
    fun errorConsumer(listener: IncodeWelcome.OnboardingListener?): Consumer<Throwable> {
        val counterC = counterB + 93

        counterA = counterC % 128
        counterC % 2

        return Companion.createErrorConsumer(listener).apply {
        val counterD = counterB + 57
        counterA = counterD % 128

        counterD % 2
    }}


    object Companion {
        private var companionA = 0
        private var companionB = 1

        /**
         * Builds a consumer that forwards every error to reportError with the captured listener;
         * it throws instead of returning when either counter sum is odd.
         */
        @JvmStatic
        fun createErrorConsumer(listener: IncodeWelcome.OnboardingListener?): Consumer<Throwable> {
            val counterC = companionB + 107
            companionA = counterC % 128
            if (counterC % 2 != 0) {
                Consumer<Throwable> { e ->
                    reportError(
                        listener,
                        e
                    )
                }
                throw NullPointerException()
            }
            val consumer = Consumer<Throwable> { e ->
                reportError(
                    listener,
                    e
                )
            }

            val counterD = companionB + 81
            companionA = counterD % 128

            if (counterD % 2 != 0) throw ArithmeticException("/ by zero")
            return consumer
        }

        /**
         * A null listener only gets the error logged; otherwise onError runs first and Timber.e
         * follows unless the parity check after it throws.
         */
        private fun reportError(listener: IncodeWelcome.OnboardingListener?, e : Throwable) {
            if (listener == null) {
                val counterC = companionA + 89
                companionB = counterC % 128

                counterC % 2
            } else {
                val counterD = companionA + 63
                companionB = counterD % 128
                listener.onError(e)
                if (counterD % 2 == 0) throw ArithmeticException("/ by zero")
            }
            Timber.e(e)
        }

    }

    /**
     * Does nothing when run beyond updating counterA.
     */
    @JvmField
    val emptyAction: Action = Action {

        val counterC = counterB + 11

        counterA = counterC % 128

        counterC % 2
    }
}
