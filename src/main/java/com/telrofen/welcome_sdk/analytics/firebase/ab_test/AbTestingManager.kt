/*
 * Keeps one test per experiment in a process-wide map. Callers register a test with putAbTest,
 * then look it up or report its goal.
 */
package com.telrofen.welcome_sdk.analytics.firebase.ab_test

object AbTestingManager {

    private val registry = mutableMapOf<AbTestExperiment, AbTest>()

    @JvmStatic
    fun <T : AbTest> putAbTest(experiment: AbTestExperiment, test: T) = registry.put(experiment, test)

    @JvmStatic
    fun <T : AbTest> get(experiment: AbTestExperiment) = registry[experiment] as? T

    /**
     * Does nothing if no test is registered for the experiment.
     */
    @JvmStatic
    fun reachGoal(experiment: AbTestExperiment) = registry[experiment]?.goal()

}
