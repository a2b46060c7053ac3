/*
 * Holds the host's settings for all flows in an immutable object that only its Builder can create.
 * Each setter returns the Builder, so calls chain, and build() copies the Builder's current values
 * into read-only properties.
 */
package com.telrofen.welcome_sdk

/** Settings shared by every flow: the close button, the capture thresholds, the language and the theme. */
class CommonConfig private constructor(builder: Builder) {
    val isShowCloseButton = builder.showCloseButton
    val isShowExitConfirmation = builder.showExitConfirmation
    val recognitionThreshold = builder.recognitionThreshold
    val spoofThreshold = builder.spoofThreshold
    val idGlareThreshold = builder.idGlareThreshold
    val idBlurThreshold = builder.idBlurThreshold
    val localizationLanguage = builder.localizationLanguage
    val themeConfiguration = builder.themeConfiguration

    class Builder {
        internal var showCloseButton = false
        internal var showExitConfirmation = true
        /**
         * All four thresholds start at -1f and reach CommonConfig as -1f unless their setter runs.
         * No setter checks its range.
         */
        internal var recognitionThreshold = -1f
        internal var spoofThreshold = -1f
        internal var idGlareThreshold = -1f
        internal var idBlurThreshold = -1f
        internal var localizationLanguage: String? = null
        /**
         * A theme is always present: without setThemeConfiguration the value is a freshly built
         * ThemeConfiguration.
         */
        internal var themeConfiguration = ThemeConfiguration.Builder().build()

        fun setShowCloseButton(show: Boolean) = apply { showCloseButton = show }
        fun setShowExitConfirmation(show: Boolean) = apply { showExitConfirmation = show }
        fun setRecognitionThreshold(threshold: Float) = apply { recognitionThreshold = threshold }
        fun setSpoofThreshold(threshold: Float) = apply { spoofThreshold = threshold }
        fun setIdGlareThreshold(threshold: Float) = apply { idGlareThreshold = threshold }
        fun setIdBlurThreshold(threshold: Float) = apply { idBlurThreshold = threshold }
        fun setLocalizationLanguage(language: String?) = apply { localizationLanguage = language }
        fun setThemeConfiguration(theme: ThemeConfiguration) = apply { themeConfiguration = theme }
        /**
         * The values are read once here, so changing the Builder afterwards does not touch a
         * CommonConfig already built.
         */
        fun build() = CommonConfig(this)
    }
}
