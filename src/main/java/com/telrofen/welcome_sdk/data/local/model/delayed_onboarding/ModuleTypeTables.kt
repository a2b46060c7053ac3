package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

/**
 * The module types whose results delayed onboarding keeps, each in its own table.
 */
enum class ModuleTypeTables(val tableName: String) {
    ID_SCAN("id_scan"),
    PROCESS_ID("process_id"),
    SELFIE_SCAN("selfie_scan"),
    FACE_MATCH("face_match"),
    DOCUMENT_SCAN("document_scan")
}
