/*
 * Base for A/B tests: activate() and goal() send the experiment's activation or goal event name to
 * FirebaseManager.track.
 */
package com.telrofen.welcome_sdk.analytics.firebase.ab_test

import androidx.annotation.CallSuper
import com.telrofen.welcome_sdk.analytics.firebase.FirebaseManager

abstract class AbTest(experiment: AbTestExperiment) {

    private val activationEvent = experiment.activationEvent
    private val goalEvent = experiment.goalEvent

    /**
     * Overrides must call super so the activation event is still tracked.
     */
    @CallSuper
    open fun activate() {
        FirebaseManager.track(activationEvent)
    }

    fun goal() {
        FirebaseManager.track(goalEvent)
    }

}
