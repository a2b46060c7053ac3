/*
 * Configures the selfie capture step: tutorials, the enroll, login or mask-check mode, where face
 * login, liveness and recognition run, the lens and mask checks, frame streaming, auto-capture
 * timing, attempts and assisted onboarding. A Builder holds the defaults, and build copies each
 * one into a read-only property, so later builder calls affect only modules built after them.
 */
package com.telrofen.welcome_sdk.modules

import java.io.Serializable

/** Capture of the user's selfie, checked for liveness and, when asked, matched to a known face. */
class SelfieScan private constructor(builder: Builder) : BaseModule(Modules.SELFIE) {
    val isShowTutorials = builder.showTutorials
    val mode = builder.mode
    val faceAuthMode = builder.faceAuthMode
    val livenessDetectionMode = builder.livenessDetectionMode
    val faceRecognitionMode = builder.faceRecognitionMode
    val isLensesCheckEnabled = builder.lensesCheckEnabled
    val isMaskCheckEnabled = builder.maskCheckEnabled
    val isStreamFramesEnabled = builder.streamFramesEnabled
    val autoCaptureTimeout = builder.autoCaptureTimeout
    val captureAttempts = builder.captureAttempts
    val isAssistedOnboardingEnabled = builder.assistedOnboardingEnabled

    enum class Mode { ENROLL, LOGIN, MASK_CHECK }

    /** Where a face login is decided: on the device, on the server, or on both. */
    enum class FaceAuthMode { LOCAL, HYBRID, SERVER }

    enum class LivenessDetectionMode : Serializable { LOCAL, SERVER }

    enum class FaceRecognitionMode : Serializable { LOCAL, SERVER }

    class Builder {
        internal var showTutorials = true
        /**
         * The default is ENROLL mode, with face login, liveness and recognition all run on the
         * server.
         */
        internal var mode = Mode.ENROLL
        internal var faceAuthMode = FaceAuthMode.SERVER
        internal var livenessDetectionMode = LivenessDetectionMode.SERVER
        internal var faceRecognitionMode = FaceRecognitionMode.SERVER
        /**
         * The lens check is on and the mask check is off unless set otherwise.
         */
        internal var lensesCheckEnabled = true
        internal var maskCheckEnabled = false
        internal var streamFramesEnabled = false
        /**
         * Same timing defaults as IdScan: a timeout of 16 and 3 capture attempts.
         */
        internal var autoCaptureTimeout = 16
        internal var captureAttempts = 3
        internal var assistedOnboardingEnabled = false

        fun setShowTutorials(show: Boolean) = apply { showTutorials = show }
        fun setMode(mode: Mode) = apply { this.mode = mode }
        fun setFaceAuthMode(mode: FaceAuthMode) = apply { faceAuthMode = mode }
        fun setLivenessDetectionMode(mode: LivenessDetectionMode) = apply { livenessDetectionMode = mode }
        fun setFaceRecognitionMode(mode: FaceRecognitionMode) = apply { faceRecognitionMode = mode }
        fun setLensesCheckEnabled(enabled: Boolean) = apply { lensesCheckEnabled = enabled }
        /**
         * Null keeps the current value, so these setters can pass optional settings through
         * unchanged.
         */
        fun setMaskCheckEnabled(enabled: Boolean?) = apply { enabled?.let { maskCheckEnabled = it } }
        fun setStreamFramesEnabled(enabled: Boolean?) = apply { enabled?.let { streamFramesEnabled = it } }
        fun setAutoCaptureTimeout(seconds: Int) = apply { autoCaptureTimeout = seconds }
        fun setCaptureAttempts(attempts: Int) = apply { captureAttempts = attempts }
        /**
         * Takes no argument and only turns the flag on; once it is called on a builder, the flag
         * cannot be turned off there.
         */
        fun setAssistedOnboardingEnabled() = apply { assistedOnboardingEnabled = true }
        fun build() = SelfieScan(this)
    }
}
