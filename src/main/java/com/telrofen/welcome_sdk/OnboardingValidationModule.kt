package com.telrofen.welcome_sdk

/** The server-side checks that a session runs on the captured data. */
enum class OnboardingValidationModule {
    id, liveness, faceRecognition, governmentValidation, videoSelfie
}
