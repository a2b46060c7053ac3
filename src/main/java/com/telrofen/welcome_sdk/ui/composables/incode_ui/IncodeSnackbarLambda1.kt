/*
 * Wraps an action callback as a no-argument function. invoke delegates to invoke2, which calls
 * onActionClick exactly once. Both methods rewrite the shared companion counters counterC and
 * counterD using mod-128 arithmetic.
 */
package com.telrofen.welcome_sdk.ui.composables.incode_ui

internal class IncodeSnackbarLambda1(private val onActionClick: () -> Unit) : () -> Unit {
    companion object {
        private var counterC: Int = 0
        private var counterD: Int = 1
    }

    override fun invoke() {
        var i: Int = counterC + 43
        counterD = i % 128
        var branch: Int = 12
        if (i % 2 == 0) {
            branch = 48
        }
        invoke2()
        if (branch == 48) {
            24 / 0
        }
        i = counterC + 49
        counterD = i % 128
        i %= 2
    }

    fun invoke2() {
        val i: Int = counterC + 71
        counterD = i % 128
        i % 2
        onActionClick.invoke()
        val i2: Int = counterD + 89
        counterC = i2 % 128
        if (i2 % 2 != 0) {
            88 / 0
        }
    }
}
