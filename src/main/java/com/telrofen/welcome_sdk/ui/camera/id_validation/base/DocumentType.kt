package com.telrofen.welcome_sdk.ui.camera.id_validation.base

/**
 * The kinds of document a capture can take; delayed onboarding stores a scan's kind by name.
 */
enum class DocumentType {
    NONE,
    FRONT_ID,
    BACK_ID,
    ADDRESS_STATEMENT,
    PAYMENT_PROOF,
    MEDICAL_DOC,
    OTHER_DOCUMENT_1,
    OTHER_DOCUMENT_2,
    OTHER_DOCUMENT_3,
    PASSPORT
}
