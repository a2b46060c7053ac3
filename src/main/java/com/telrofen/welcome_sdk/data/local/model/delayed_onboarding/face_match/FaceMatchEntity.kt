package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

import com.telrofen.welcome_sdk.modules.FaceMatch

/**
 * The face match module of a delayed onboarding: which faces it compares, whether they matched
 * and whether the match was processed.
 */
data class FaceMatchEntity(
    val id: Long = 0L,
    val matchType: FaceMatch.MatchType? = null,
    val isMatched: Boolean = false,
    val isProcessed: Boolean = false
)
