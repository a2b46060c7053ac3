package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/** Capture of a document other than the ID (proof of address, medical card ...). */
class DocumentScan private constructor(val documentType: DocumentType) : BaseModule(Modules.DOCUMENT_CAPTURE) {
    class Builder {
        private var documentType = DocumentType.ADDRESS_STATEMENT
        fun setDocumentType(documentType: DocumentType) = apply { this.documentType = documentType }
        fun build() = DocumentScan(documentType)
    }
}
