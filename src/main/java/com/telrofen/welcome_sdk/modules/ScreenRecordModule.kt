package com.telrofen.welcome_sdk.modules

/** The screens whose session recording the SDK tracks, and the states of the recording permission. */
enum class ScreenRecordModule {
    RESET_PERMISSION, RECORD_ALLOWED, RECORD_ALLOWED_OTHER, ID_FRONT, ID_BACK, FACE_MATCH;

    /** The name of the recording's file. */
    fun buildFileName() = name.lowercase()
}
