/*
 * Maps an ID scan record to a database update, through the repository's ID scan DAO, that stores a
 * copy with firstText and secondText set to null.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import io.reactivex.CompletableSource

internal class DeleteIdScanPathFunction(
    private val repository: DelayedOnboardingRepository,
) : (IdScanEntity) -> CompletableSource {

    /**
     * copy keeps every other field of idEntity unchanged and leaves the caller's object untouched.
     */
    override fun invoke(idEntity: IdScanEntity): CompletableSource {
        // Stores the entity again without its image paths
        return repository.database.idScanDao().update(
            idEntity.copy(
                firstText = null,
                secondText = null,
            ),
        )
    }
}
