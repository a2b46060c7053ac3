/*
 * Holds a numeric variant value. Reading it through activateAndGetValue also tracks the activation
 * event.
 */
package com.telrofen.welcome_sdk.analytics.firebase.ab_test

class DoubleAbTest(experiment: AbTestExperiment, private val value: Double) :
    AbTest(experiment) {

    fun activateAndGetValue(): Double {
        super.activate()
        return value
    }

}
