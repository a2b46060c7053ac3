/*
 * Maps an id to the module id that flowModulesDao reports for it, restricting the query to the
 * document scan table name from ModuleTypeTables. It acts as a one-argument function yielding a
 * MaybeSource of Long.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables

import io.reactivex.MaybeSource

import kotlin.jvm.internal.Lambda

// Looks up the id of the document scan module for the given id.
internal class MarkDocumentScanCompletedModuleIdMapper(
    private val appointmentDirectory: DelayedOnboardingDatabase,
) : Lambda<MaybeSource<out Long>>(1), (Long) -> MaybeSource<out Long> {
    /**
     * The parameter named delayedProcessId is passed into the config-id slot of
     * getModuleIdByConfigId, alongside the fixed table name.
     */
    override fun invoke(delayedProcessId: Long): MaybeSource<out Long> =
        appointmentDirectory.flowModulesDao()
            .getModuleIdByConfigId(delayedProcessId, ModuleTypeTables.DOCUMENT_SCAN.tableName)
}
