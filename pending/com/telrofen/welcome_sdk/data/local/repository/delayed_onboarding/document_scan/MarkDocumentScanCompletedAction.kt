package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

import io.reactivex.CompletableSource

import java.io.File

/**
 * Writes an existing scan record back as completed, with this capture's file path, type and hint.
 */
internal class MarkDocumentScanCompletedAction(
    private val database: DelayedOnboardingDatabase,
    private val file: File,
    private val documentType: DocumentType,
    private val displayHint: String
) : (DocumentScanEntity) -> CompletableSource {
    override fun invoke(documentScanEntity: DocumentScanEntity): CompletableSource {
        // Inside with, plain documentType and displayHint would mean the entity's own fields, so
        // the constructor values are reached through this@.
        return with(documentScanEntity) {
            database.documentScanDao().update(copy(
                imagePath = file.absolutePath,
                documentType = this@MarkDocumentScanCompletedAction.documentType,
                displayHint = this@MarkDocumentScanCompletedAction.displayHint,
                isCompleted = true
            ))
        }
    }
}
