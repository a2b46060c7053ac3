/*
 * A stateless singleton function that joins a flow configuration record and a session
 * configuration record into one Pair, so code that combines both can pass them on as a single
 * value.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding

internal object ConfigurationPairFunction :
    (FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding) -> Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding> {
    /**
     * Order is kept: the flow record becomes Pair.first and the session record becomes
     * Pair.second, with no checks.
     */
    override fun invoke(
        first: FlowConfigAndDelayedOnboarding,
        second: SessionConfigAndDelayedOnboarding,
    ): Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding> = first to second
}
