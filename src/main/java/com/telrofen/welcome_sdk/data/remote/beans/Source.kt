package com.telrofen.welcome_sdk.data.remote.beans

/** Origin of a capture, reported with it. */
enum class Source {
    SELFIE,
    IncodeWelcomeAPI,
    Default,
}
