package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

import com.telrofen.welcome_sdk.data.remote.beans.CaptureType

/**
 * The ID scan module of a delayed onboarding, with the columns in the order the database keeps
 * them. As the repository fills them: the front and back image paths, the ID type, completed, the
 * scan step, the capture type, the MRZ-mistakes flag and synced (its result saved).
 */
data class IdScanEntity(
    val id: Long,
    val firstText: String?,
    val secondText: String?,
    val thirdText: String?,
    val isFirstFlag: Boolean,
    val fourthText: String?,
    val captureType: CaptureType,
    val isSecondFlag: Boolean,
    val isThirdFlag: Boolean
)
