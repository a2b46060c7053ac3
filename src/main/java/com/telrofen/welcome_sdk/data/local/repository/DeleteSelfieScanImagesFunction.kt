/*
 * Removes a selfie scan's image file and then clears its stored path in the database. The file
 * step runs inside Single.fromCallable, so it happens on subscription rather than on invoke. Its
 * result feeds DeleteSelfieScanPathFunction, which performs the database update.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import io.reactivex.CompletableSource
import io.reactivex.Single

internal class DeleteSelfieScanImagesFunction(
    private val repository: DelayedOnboardingRepository,
) : (SelfieScanEntity) -> CompletableSource {

    /**
     * Order matters: if deleting the file throws, the Single fails and the database update never
     * starts, so the path stays recorded.
     */
    override fun invoke(selfieEntity: SelfieScanEntity): CompletableSource =
        Single.fromCallable {
            removeImage(
                entity = selfieEntity,
                repository = repository,
            )
        }.flatMapCompletable(DeleteSelfieScanPathFunction(repository))

    /**
     * Returns the same entity it was given, so the next stage can clear the path on it.
     */
    private fun removeImage(
        entity: SelfieScanEntity,
        repository: DelayedOnboardingRepository,
    ): SelfieScanEntity {
        DelayedOnboardingRepository.deleteFile(entity.path)
        return entity
    }
}
