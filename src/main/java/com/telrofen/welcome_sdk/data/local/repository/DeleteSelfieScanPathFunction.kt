/*
 * Maps a selfie scan record to a database update, through the repository's selfie scan DAO, that
 * stores a copy with path set to null; DeleteSelfieScanImagesFunction runs it after removing the
 * file.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import io.reactivex.CompletableSource

internal class DeleteSelfieScanPathFunction(
    private val repository: DelayedOnboardingRepository,
) : (SelfieScanEntity) -> CompletableSource {

    /**
     * copy leaves every other field of selfieEntity unchanged and does not alter the caller's
     * object.
     */
    override fun invoke(selfieEntity: SelfieScanEntity): CompletableSource {
        // Stores the entity again without its selfie path
        return repository.database.selfieScanDao()
            .update(
                selfieEntity.copy(
                    path = null,
                ),
            )
    }
}
