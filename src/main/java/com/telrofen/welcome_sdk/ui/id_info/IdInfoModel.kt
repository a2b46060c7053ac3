package com.telrofen.welcome_sdk.ui.id_info

/**
 * The ID's data as the user confirmed or corrected it.
 */
data class IdInfoModel(
    val fullName: String,
    val address: String,
    val documentNumber: String,
    val birthDate: String,
    val expirationDate: String,
    val gender: String
)
