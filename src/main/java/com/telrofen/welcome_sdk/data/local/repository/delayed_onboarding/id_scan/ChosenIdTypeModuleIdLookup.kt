/*
 * Finds the onboarding module id for a config id. The search is limited to modules whose type
 * table is the id scan table, and the result comes back as a Maybe source.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import io.reactivex.MaybeSource

/**
 * Gets onboarding module id by passed configId
 */
internal class ChosenIdTypeModuleIdLookup(private val database: DelayedOnboardingDatabase) : (Long) -> MaybeSource<Long> {
    /**
     * The Long it yields matches the input of ChosenIdTypeEntityLookup, so the two can be chained.
     */
    override fun invoke(configId: Long) = database.flowModulesDao().getModuleIdByConfigId(
        configId,
        ModuleTypeTables.ID_SCAN.tableName
    )
}
