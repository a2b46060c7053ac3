package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.data.TemplateModel

/** Answer to starting a face authentication, as read by ResponseParser. */
class ResponseInitFaceAuth(
    val customerUuid: String,
    val isLocalLiveness: Boolean,
    val sessionId: String,
    val template: TemplateModel,
    val token: String,
)
