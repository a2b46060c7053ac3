package com.telrofen.welcome_sdk.ui.ekyc

/**
 * The personal data that the user entered for the registry checks; fields that the module doesn't verify are
 * empty.
 */
data class EKYCForm(
    val firstName: String,
    val surname: String,
    val street: String,
    val houseNumber: String,
    val postalCode: String,
    val state: String,
    val city: String,
    val country: String,
    val phone: String,
    val email: String,
    val taxId: String,
    val birthDate: String,
    val nationality: String
)
