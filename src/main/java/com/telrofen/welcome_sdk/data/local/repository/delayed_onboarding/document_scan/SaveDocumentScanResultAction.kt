/*
 * Updates a stored document scan entity through the repository's database, passing the entity
 * rebuilt by DocumentScanEntity.create with null path, type and hint arguments.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity

import io.reactivex.CompletableSource

/**
 * Reaches the database through the repository instead of holding it, unlike
 * MarkDocumentScanCompletedAction.
 */
internal class SaveDocumentScanResultAction(
    private val repository: DocumentScanModuleRepository
) : (DocumentScanEntity) -> CompletableSource {
    override fun invoke(documentScanEntity: DocumentScanEntity): CompletableSource {
        // Only the synced flag changes (mask 0x1f keeps every other field).
        return repository.database.documentScanDao().update(
            DocumentScanEntity.create(documentScanEntity, 0L, null, null, null, false, true, 0x1f)
        )
    }
}
