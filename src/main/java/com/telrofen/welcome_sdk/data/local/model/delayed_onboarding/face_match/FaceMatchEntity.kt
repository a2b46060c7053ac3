package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

import com.telrofen.welcome_sdk.modules.FaceMatch

/**
 * The face match module of a delayed onboarding: which faces it compares, whether the step was
 * completed and whether its result was synced.
 */
data class FaceMatchEntity(
    val id: Long = 0L,
    val matchType: FaceMatch.MatchType? = null,
    val isCompleted: Boolean = false,
    val isSynced: Boolean = false
)
