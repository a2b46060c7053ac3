package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity

import io.reactivex.CompletableSource

internal class SaveDocumentScanResultAction(
    private val repository: DocumentScanModuleRepository
) : (DocumentScanEntity) -> CompletableSource {
    override fun invoke(documentScanEntity: DocumentScanEntity): CompletableSource {
        return with(documentScanEntity) {
            // Only shouldFinish changes; copy carries every other field of the given record into
            // the update unchanged.
            repository.database.documentScanDao().update(
                copy(
                    shouldFinish = true
                )
            )
        }
    }
}
