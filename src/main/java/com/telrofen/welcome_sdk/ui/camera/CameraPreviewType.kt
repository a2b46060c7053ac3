package com.telrofen.welcome_sdk.ui.camera

/** How a camera screen lays out its preview: filling the screen, or as wide as the screen with its own height. */
enum class CameraPreviewType {
    FULLSCREEN,
    FIXED_WIDTH
}
