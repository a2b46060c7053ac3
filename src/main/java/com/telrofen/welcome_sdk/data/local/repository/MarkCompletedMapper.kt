/*
 * Maps a delayed onboarding entity to a CompletableSource by marking it completed and returning
 * the DAO's update call for that same entity.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import io.reactivex.CompletableSource

internal class MarkCompletedMapper(
    private val repository: DelayedOnboardingRepository
) : Function1<DelayedOnboardingEntity, CompletableSource> {

    private fun markCompleted(entity: DelayedOnboardingEntity): CompletableSource {
        val dao = repository.database.delayedOnboardingDao()
        // Flags the entity as completed before it is written back
        entity.markAsCompleted()
        // Updates the very instance that markAsCompleted was just called on.
        return dao.updateDelayedOnboarding(entity)
    }

    override fun invoke(entity: DelayedOnboardingEntity) = markCompleted(entity = entity)
}
