package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

/**
 * Every parameter has a default, so an instance can be built with no arguments at all.
 */
class FaceMatchResultEntity(

    _id: Long = 0L,

    val faceMatchId: Long = 0L,

    val confidence: Double = 0.0,

    val isFaceMatched: Boolean = false,

    val isExistingUser: Boolean = false,

    val existingInterviewId: String = "",

    val isNameMatched: Boolean = false,

    val resultCode: String = "",

    val error: String = "",
) {
    // The id passed to the constructor is not kept; the stored id is always 0
    val _id: Long = 0L
}
