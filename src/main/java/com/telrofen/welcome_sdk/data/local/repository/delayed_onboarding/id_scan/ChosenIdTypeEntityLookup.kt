/*
 * Looks up the id scan row for an onboarding module id. It does this through a function object
 * that returns the id scan DAO's Maybe source, which yields at most one entity.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import io.reactivex.MaybeSource

/**
 * Gets IdScan object by passed moduleId
 */
internal class ChosenIdTypeEntityLookup(private val database: DelayedOnboardingDatabase) : (Long) -> MaybeSource<IdScanEntity> {
    /**
     * The argument is used as the id scan key, so callers must pass an onboarding module id, not a
     * config id.
     */
    override fun invoke(onboardingModuleId: Long) = database.idScanDao().getIdScanById(onboardingModuleId)
}
