/*
 * Wraps a BaseActivity so that calling this function object forwards to the activity's
 * noNetworkSnackbarRetryAction; the companion counters are stepped modulo 128 around that call.
 */
package com.telrofen.welcome_sdk.ui

internal class UpdateComposeViewAction(private val activity: BaseActivity) : () -> Unit {

    override fun invoke() {
        val i = stateCounter + 65
        state = i % 128
        val even = i % 2 == 0
        invokeNoNetworkSnackbarRetryAction()
        if (even) {
            throw NullPointerException()
        }
    }

    private fun invokeNoNetworkSnackbarRetryAction() {
        state = (stateCounter + 81) % 128

        activity.noNetworkSnackbarRetryAction.invoke()

        // state comes from stateCounter + 81 and stateCounter from state + 19, so stateCounter
        // stays even and invoke's sum stays odd.
        stateCounter = (state + 19) % 128
    }


    companion object {
        private var stateCounter: Int
        private var state: Int


        init {
            stateCounter = 0
            state = 1
        }

    }

}
