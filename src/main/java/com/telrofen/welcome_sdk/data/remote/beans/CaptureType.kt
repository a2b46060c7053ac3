package com.telrofen.welcome_sdk.data.remote.beans

/** How a face or ID image was captured; stored by ordinal in the delayed onboarding database. */
enum class CaptureType {
    DEFAULT,
}
