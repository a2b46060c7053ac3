package com.telrofen.welcome_sdk.data.local

/**
 * A face template kept in WelcomeDatabase for face login; the columns are read in this order:
 * id, template id, template, customer UUID.
 */
data class FaceInfo(
    val faceInfoId: Long,
    val templateId: String?,
    val faceTemplate: String?,
    val customerUUID: String?
)
