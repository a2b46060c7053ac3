package com.telrofen.welcome_sdk.data

/** A capture module whose camera frames are streamed to the server while it runs. */
enum class StreamFramesModule {
    ID,
    SELFIE
}
