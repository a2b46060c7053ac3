package com.telrofen.welcome_sdk

/** An error that the onboarding server reported. */
data class IncodeErrorResponse(val status: Int, val message: String?)
