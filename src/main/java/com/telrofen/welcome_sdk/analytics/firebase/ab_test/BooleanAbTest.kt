/*
 * When activated, runs one of two callbacks chosen by a fixed condition. The callbacks are set
 * through chained onTrue and onFalse calls.
 */
package com.telrofen.welcome_sdk.analytics.firebase.ab_test

class BooleanAbTest(experiment: AbTestExperiment, private
val condition: Boolean) : AbTest(experiment) {

    private lateinit var trueAction: () -> Unit
    private lateinit var falseAction: () -> Unit

    fun onTrue(action: () -> Unit): BooleanAbTest {
        trueAction = action
        return this
    }

    fun onFalse(action: () -> Unit): BooleanAbTest {
        falseAction = action
        return this
    }

    override fun activate() {
        super.activate()
        // The chosen action must be set first, or reading the lateinit field throws.
        if (condition) trueAction.invoke() else falseAction.invoke()
    }

    fun activateAndGetCondition(): Boolean {
        // Tracks activation without running either action.
        super.activate()
        return condition
    }
}
