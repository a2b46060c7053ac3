package com.telrofen.welcome_sdk

/**
 * How the SDK runs: STANDARD talks to the onboarding server at each step, CAPTURE_ONLY only captures (no server),
 * SUBMIT_ONLY captures and submits without the server's checks, DELAYED keeps the onboarding to sync it later.
 */
enum class SdkMode { STANDARD, SUBMIT_ONLY, CAPTURE_ONLY, DELAYED }
