package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

/**
 * The result of one ID scan step, with the columns in the order the database keeps them.
 */
data class IdScanResultEntity(
    val id: Long,
    val createdAt: Long,
    val documentType: String?,
    val isFrontCaptured: Boolean,
    val isBackCaptured: Boolean,
    val capture: String?,
    val frontImagePath: String?,
    val updatedAt: Long,
    val backImagePath: String?,
    val status: String?,
    val countryCode: String?,
    val resultJson: String?
)
