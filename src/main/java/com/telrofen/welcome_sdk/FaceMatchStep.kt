/*
 * Builds a face-match synchronizer for a stored face-match record by first finding the selfie scan
 * that belongs to the same flow. The class is a function object, so it can be passed straight to
 * an Rx flatMap over face-match entities. The handler resolves the selfie-scan module id for
 * flowModules.configId, the repository loads that scan, and the handler then builds the
 * synchronizer from both entities.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity

import io.reactivex.Maybe
import io.reactivex.MaybeSource

internal class FaceMatchStep(
    private val component: DelayedOnboardingRepositoryComponent,
    private val flowModules: FlowModulesEntity,
    private val handler: SyncDelayedOnboardingHandler
) : (FaceMatchEntity) -> MaybeSource<out FaceMatchSynchronizer> {

    override fun invoke(faceMatch: FaceMatchEntity): MaybeSource<out FaceMatchSynchronizer> = synchronize(faceMatch)

    /**
     * Each stage is a Maybe flatMap, so if no selfie-scan module id is found or no scan exists for
     * it, the later stages never run and the result completes empty without an error.
     */
    private fun synchronize(faceMatch: FaceMatchEntity): Maybe<FaceMatchSynchronizer> = handler
        .getModuleIdInFlow(flowModules.configId, ModuleTypeTables.SELFIE_SCAN)
        .flatMap(component.selfieScanModuleRepository::getSelfieScanById)
        .flatMap { selfieSynchronizer(it, faceMatch) }

    private fun selfieSynchronizer(selfieScan: SelfieScanEntity, faceMatch: FaceMatchEntity): MaybeSource<out FaceMatchSynchronizer> {
        // The repository component is passed along with both entities, so the handler decides
        // whether a synchronizer is produced at all.
        return handler.getFaceMatchSynchronizerConditionally(component, selfieScan, faceMatch)
    }
}
