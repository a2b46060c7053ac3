/*
 * Configures the ID capture step: tutorials, ID type and category, which sides to scan, frame
 * streaming, auto-capture timing, attempt count and the auto-capture cue. A Builder holds the
 * defaults, and build copies them into read-only properties. The module and the cue classes are
 * Serializable.
 */
package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.IdCategory
import java.io.Serializable

/** Capture of the user's ID: front, back or both, of a card or a passport. */
class IdScan private constructor(builder: Builder) : BaseModule(Modules.ID), Serializable {
    val isShowIdTutorials = builder.showIdTutorials
    val idType = builder.idType
    val scanStep = builder.scanStep
    val idCategory = builder.idCategory
    val isStreamFramesEnabled = builder.streamFramesEnabled
    val autoCaptureTimeout = builder.autoCaptureTimeout
    val captureAttempts = builder.captureAttempts
    val autocaptureUXMode = builder.autocaptureUXMode

    enum class IdType { ID, PASSPORT, ID_CARD }

    enum class ScanStep { FRONT, BOTH, BACK }

    /** How auto-capture tells the user it is about to take the picture. */
    sealed class AutocaptureUXMode : Serializable {
        /**
         * Countdown defaults to 3 seconds when no value is given.
         */
        class Countdown(val seconds: Int = 3) : AutocaptureUXMode()
        class HoldStill : AutocaptureUXMode()
    }

    class Builder {
        internal var showIdTutorials = true
        /**
         * Null by default, meaning no ID type was chosen; setIdType also accepts null.
         */
        internal var idType: IdType? = null
        internal var scanStep = ScanStep.BOTH
        internal var idCategory = IdCategory.FIRST
        internal var streamFramesEnabled = false
        /**
         * Defaults are both sides scanned, a timeout of 16 (its setter calls the value seconds)
         * and 3 capture attempts.
         */
        internal var autoCaptureTimeout = 16
        internal var captureAttempts = 3
        internal var autocaptureUXMode: AutocaptureUXMode = AutocaptureUXMode.HoldStill()

        fun setShowIdTutorials(show: Boolean) = apply { showIdTutorials = show }
        fun setIdType(idType: IdType?) = apply { this.idType = idType }
        fun setScanStep(scanStep: ScanStep) = apply { this.scanStep = scanStep }
        fun setIdCategory(idCategory: IdCategory) = apply { this.idCategory = idCategory }
        /**
         * A null argument keeps the current value, which is false unless set earlier.
         */
        fun setStreamFramesEnabled(enabled: Boolean?) = apply { enabled?.let { streamFramesEnabled = it } }
        fun setAutoCaptureTimeout(seconds: Int) = apply { autoCaptureTimeout = seconds }
        fun setCaptureAttempts(attempts: Int) = apply { captureAttempts = attempts }
        fun setAutocaptureUXMode(mode: AutocaptureUXMode) = apply { autocaptureUXMode = mode }
        fun build() = IdScan(this)
    }
}
