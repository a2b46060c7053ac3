/*
 * Turns a document scan entity into a database update: the entity passed in is rebuilt through
 * DocumentScanEntity.create with the file's absolute path, the document type and the display hint
 * given at construction, and the result of the document scan DAO's update is returned.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

import io.reactivex.CompletableSource

import java.io.File

/**
 * Being a function type, an instance can be passed wherever a mapping from entity to
 * CompletableSource is taken.
 */
internal class MarkDocumentScanCompletedAction(
    private val database: DelayedOnboardingDatabase,
    private val file: File,
    private val documentType: DocumentType,
    private val displayHint: String
) : (DocumentScanEntity) -> CompletableSource {
    override fun invoke(documentScanEntity: DocumentScanEntity): CompletableSource {
        // Keeps the id and the synced flag (mask 0x21) and sets the rest.
        return database.documentScanDao().update(
            DocumentScanEntity.create(documentScanEntity, 0L, file.absolutePath, documentType, displayHint, true, false, 0x21)
        )
    }
}
