package com.telrofen.welcome_sdk.ui.camera.id_validation.base

/** The side or kind of document a validation screen is scanning. */
enum class ValidationPhase {
    SCAN_ID_FRONT,
    SCAN_ID_BACK,
    SCAN_PASSPORT,
    SCAN_DOCUMENT
}
