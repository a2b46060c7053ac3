/*
 * Holds the outcome of one document scan, linked to it by documentScanId. A successful result can
 * carry two OCR field maps, while the secondary constructor builds a failure with isSuccess false
 * and both maps null.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * Callers may omit id, which defaults to 0, and the secondary constructor also sets it to 0.
 */
data class DocumentScanResultEntity(
    val id: Long = 0,
    val documentScanId: Long,
    val isSuccess: Boolean,
    val documentType: DocumentType?,
    val documentScanOcrData: Map<String, String?>?,
    val documentScanExtendedOcrData: Map<String, String?>?,
    val error: String?,
) {
    // Builds a failed scan result that carries no OCR data.
    constructor(
        documentScanId: Long,
        documentType: DocumentType?,
        error: String?
    ) : this(
        id = 0,
        documentScanId = documentScanId,
        isSuccess = false,
        documentType = documentType,
        documentScanOcrData = null,
        documentScanExtendedOcrData = null,
        error = error
    )
}
