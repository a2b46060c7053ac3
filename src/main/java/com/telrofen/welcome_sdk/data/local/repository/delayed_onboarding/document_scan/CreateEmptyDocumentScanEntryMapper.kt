/*
 * Turns an upstream Triple into a FlowModulesEntity that carries the counter captured at
 * construction, then returns the repository's saveFlowModule result for it. It acts as a
 * one-argument function yielding a CompletableSource.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity

import io.reactivex.Completable
import io.reactivex.CompletableSource

import kotlin.jvm.internal.Lambda

// Builds a FlowModulesEntity from the upstream triple and the module counter,
// then inserts it through the repository.
internal class CreateEmptyDocumentScanEntryMapper(
    private val counter: Int,
    private val repository: DocumentScanModuleRepository,
) : Lambda<CompletableSource>(1), (Triple<Long?, String?, Long?>) -> CompletableSource {
    override fun invoke(entry: Triple<Long?, String?, Long?>): CompletableSource {
        // The destructuring order follows the Triple slots of Long, String and Long, which is the
        // order CreateEmptyDocumentScanEntryFunction packs them in.
        val (moduleConfigId, processId, delayedProcessId) = entry
        // The entity takes its values in a different order from the Triple: a fixed 0L, the
        // delayed process id, the process id, the config id, then the counter. Any null component
        // throws NullPointerException through the !! here.
        val entity = FlowModulesEntity(
            0L,
            delayedProcessId!!,
            processId!!,
            moduleConfigId!!,
            counter,
        )
        return repository.saveFlowModule(entity)
    }
}
