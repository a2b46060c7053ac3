/*
 * Maps a document scan record to a database update through the repository's document scan DAO,
 * returning the DAO's completion source so callers can chain it in an Rx pipeline.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import io.reactivex.CompletableSource

internal class DeleteDocumentsPathFunction(
    private val repository: DelayedOnboardingRepository,
) : (DocumentScanEntity) -> CompletableSource {

    /**
     * The DAO's completable is returned as is, so any write error reaches whoever subscribes to
     * it.
     */
    override fun invoke(documentEntity: DocumentScanEntity): CompletableSource {
        // Stores the entity again without its document path
        return repository.database.documentScanDao().update(
            DocumentScanEntity.create(documentEntity, 0L, null, null, null, false, false, 0x3d),
        )
    }
}
