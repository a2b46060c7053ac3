/*
 * Builds a fresh delayed onboarding entity, neither completed nor synced, from a pair of config
 * ids.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity

internal object PairToEntityMapper : Function1<Pair<Long, Long>, DelayedOnboardingEntity> {
    private fun toEntity(pair: Pair<Long, Long>): DelayedOnboardingEntity {
        // Pair order matters: first becomes sessionConfigId, second flowConfigId; id is always 0.
        return DelayedOnboardingEntity(
            id = 0,
            sessionConfigId = pair.first,
            flowConfigId = pair.second,
            isCompleted = false,
            isSynced = false,
            null
        )
    }

    override fun invoke(p1: Pair<Long, Long>) = toEntity(pair = p1)
}
