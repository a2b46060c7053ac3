package com.telrofen.welcome_sdk.data.remote.beans

/** A feature flag of the session. */
data class ResponseFeatureConfig(val name: String, val isEnabled: Boolean)
