package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

import com.telrofen.welcome_sdk.data.remote.beans.CaptureType

/**
 * The selfie scan module of a delayed onboarding: the image path, the face scores, how it was
 * captured, and whether it was uploaded (the step completed) and confirmed (its result saved).
 */
data class SelfieScanEntity(
    val id: Long,
    val path: String?,
    val scores: Map<String, Float>?,
    val captureType: CaptureType,
    val isUploaded: Boolean,
    val isConfirmed: Boolean
)
