package com.telrofen.welcome_sdk.ui.camera.id_validation.base

/** What a capture screen photographs; each type keeps its image, and its rounded preview, under its own file name. */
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
    PASSPORT;

    val imageFilename: String get() = "$name.jpg"

    val roundedImageFilename: String get() = "${name}_rounded.png"
}
