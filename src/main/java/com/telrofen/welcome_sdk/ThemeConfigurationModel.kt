/*
 * Carries the resource ids that override the look of the SDK's screens, one Int per slot, each
 * defaulting to -1. The Builder starts from an all-default instance and swaps in a modified copy
 * on every setter, and build hands back whichever instance it holds at that moment.
 */
package com.telrofen.welcome_sdk

/** The style resources that the SDK's screens use in place of their own; -1 keeps the SDK's. */
data class ThemeConfiguration(
    val customTheme: Int = -1,
    val headline1Style: Int = -1,
    val headline2Style: Int = -1,
    val headline3Style: Int = -1,
    val headline4Style: Int = -1,
    val bodyBigStyle: Int = -1,
    val bodyLeadStyle: Int = -1,
    val bodyQuoteStyle: Int = -1,
    val bodyLongTextStyle: Int = -1,
    val labelBigStyle: Int = -1,
    val labelSmallStyle: Int = -1,
    val bottomSheetItemStyle: Int = -1,
    val scanFeedbackTextStyle: Int = -1,
    val manualCaptureInstructionsTextStyle: Int = -1,
    val inputSpecialStyle: Int = -1,
    val inputBigStyle: Int = -1,
    val inputSmallStyle: Int = -1,
    val inputEditTextStyle: Int = -1,
    val inputEditTextErrorStyle: Int = -1,
    val inputSpinnerStyle: Int = -1,
    val spinnerStyle: Int = -1,
    val buttonPrimaryBigStyle: Int = -1,
    val buttonPrimaryBigAltStyle: Int = -1,
    val buttonPrimaryMediumStyle: Int = -1,
    val buttonPrimarySmallStyle: Int = -1,
    val buttonSecondaryBigStyle: Int = -1,
    val buttonSecondaryMediumStyle: Int = -1,
    val buttonSecondarySmallStyle: Int = -1,
    val buttonTextBigStyle: Int = -1,
    val buttonTextMediumStyle: Int = -1,
    val buttonTextSmallStyle: Int = -1,
    val buttonNeedHelpStyle: Int = -1,
    val buttonNeedHelpManualCaptureStyle: Int = -1,
    val dividerStyle: Int = -1,
    val countdownAnimationBackgroundStyle: Int = -1,
    val countdownAnimationTextStyle: Int = -1,
    val logo: Int = -1
) {
    /**
     * Because the data class is immutable and each setter replaces it with copy, an instance
     * already returned by build is not changed by later setters on the same builder. For example,
     * build, then setLogo(x), then build again gives two instances whose logo differs and whose
     * other slots match.
     */
    class Builder {
        /**
         * The running result; every slot not yet set stays at -1.
         */
        private var theme = ThemeConfiguration()

        /**
         * Values are stored as given with no check, so passing -1 to any setter puts that slot
         * back to the SDK's own style, and the last call for a slot wins.
         */
        fun setCustomTheme(customTheme: Int) = apply { theme = theme.copy(customTheme = customTheme) }
        /**
         * The four headline levels are separate slots; setting one leaves the other three as they
         * were, since copy carries every field it isn't told to change.
         */
        fun setHeadline1Style(headline1Style: Int) = apply { theme = theme.copy(headline1Style = headline1Style) }
        fun setHeadline2Style(headline2Style: Int) = apply { theme = theme.copy(headline2Style = headline2Style) }
        fun setHeadline3Style(headline3Style: Int) = apply { theme = theme.copy(headline3Style = headline3Style) }
        fun setHeadline4Style(headline4Style: Int) = apply { theme = theme.copy(headline4Style = headline4Style) }
        fun setBodyBigStyle(bodyBigStyle: Int) = apply { theme = theme.copy(bodyBigStyle = bodyBigStyle) }
        fun setBodyLeadStyle(bodyLeadStyle: Int) = apply { theme = theme.copy(bodyLeadStyle = bodyLeadStyle) }
        fun setBodyQuoteStyle(bodyQuoteStyle: Int) = apply { theme = theme.copy(bodyQuoteStyle = bodyQuoteStyle) }
        fun setBodyLongTextStyle(bodyLongTextStyle: Int) = apply { theme = theme.copy(bodyLongTextStyle = bodyLongTextStyle) }
        fun setLabelBigStyle(labelBigStyle: Int) = apply { theme = theme.copy(labelBigStyle = labelBigStyle) }
        fun setLabelSmallStyle(labelSmallStyle: Int) = apply { theme = theme.copy(labelSmallStyle = labelSmallStyle) }
        fun setBottomSheetItemStyle(bottomSheetItemStyle: Int) = apply { theme = theme.copy(bottomSheetItemStyle = bottomSheetItemStyle) }
        /**
         * The scan feedback and manual capture instruction texts have slots of their own, apart
         * from the body and label styles.
         */
        fun setScanFeedbackTextStyle(scanFeedbackTextStyle: Int) = apply { theme = theme.copy(scanFeedbackTextStyle = scanFeedbackTextStyle) }
        fun setManualCaptureInstructionsTextStyle(manualCaptureInstructionsTextStyle: Int) = apply { theme = theme.copy(manualCaptureInstructionsTextStyle = manualCaptureInstructionsTextStyle) }
        /**
         * Input styles are split by size and kind, with the edit text's normal and error states in
         * separate slots, so setting one doesn't set the other.
         */
        fun setInputSpecialStyle(inputSpecialStyle: Int) = apply { theme = theme.copy(inputSpecialStyle = inputSpecialStyle) }
        fun setInputBigStyle(inputBigStyle: Int) = apply { theme = theme.copy(inputBigStyle = inputBigStyle) }
        fun setInputSmallStyle(inputSmallStyle: Int) = apply { theme = theme.copy(inputSmallStyle = inputSmallStyle) }
        fun setInputEditTextStyle(inputEditTextStyle: Int) = apply { theme = theme.copy(inputEditTextStyle = inputEditTextStyle) }
        fun setInputEditTextErrorStyle(inputEditTextErrorStyle: Int) = apply { theme = theme.copy(inputEditTextErrorStyle = inputEditTextErrorStyle) }
        /**
         * inputSpinnerStyle and spinnerStyle are distinct slots; setting one leaves the other at
         * its current value.
         */
        fun setInputSpinnerStyle(inputSpinnerStyle: Int) = apply { theme = theme.copy(inputSpinnerStyle = inputSpinnerStyle) }
        fun setSpinnerStyle(spinnerStyle: Int) = apply { theme = theme.copy(spinnerStyle = spinnerStyle) }
        /**
         * Primary buttons have four slots (big, big alternate, medium, small); secondary and text
         * buttons each have three, big to small.
         */
        fun setButtonPrimaryBigStyle(buttonPrimaryBigStyle: Int) = apply { theme = theme.copy(buttonPrimaryBigStyle = buttonPrimaryBigStyle) }
        fun setButtonPrimaryBigAltStyle(buttonPrimaryBigAltStyle: Int) = apply { theme = theme.copy(buttonPrimaryBigAltStyle = buttonPrimaryBigAltStyle) }
        fun setButtonPrimaryMediumStyle(buttonPrimaryMediumStyle: Int) = apply { theme = theme.copy(buttonPrimaryMediumStyle = buttonPrimaryMediumStyle) }
        fun setButtonPrimarySmallStyle(buttonPrimarySmallStyle: Int) = apply { theme = theme.copy(buttonPrimarySmallStyle = buttonPrimarySmallStyle) }
        fun setButtonSecondaryBigStyle(buttonSecondaryBigStyle: Int) = apply { theme = theme.copy(buttonSecondaryBigStyle = buttonSecondaryBigStyle) }
        fun setButtonSecondaryMediumStyle(buttonSecondaryMediumStyle: Int) = apply { theme = theme.copy(buttonSecondaryMediumStyle = buttonSecondaryMediumStyle) }
        fun setButtonSecondarySmallStyle(buttonSecondarySmallStyle: Int) = apply { theme = theme.copy(buttonSecondarySmallStyle = buttonSecondarySmallStyle) }
        fun setButtonTextBigStyle(buttonTextBigStyle: Int) = apply { theme = theme.copy(buttonTextBigStyle = buttonTextBigStyle) }
        fun setButtonTextMediumStyle(buttonTextMediumStyle: Int) = apply { theme = theme.copy(buttonTextMediumStyle = buttonTextMediumStyle) }
        fun setButtonTextSmallStyle(buttonTextSmallStyle: Int) = apply { theme = theme.copy(buttonTextSmallStyle = buttonTextSmallStyle) }
        /**
         * The need-help button has two slots, plain and manual capture, each set on its own.
         */
        fun setButtonNeedHelpStyle(buttonNeedHelpStyle: Int) = apply { theme = theme.copy(buttonNeedHelpStyle = buttonNeedHelpStyle) }
        fun setButtonNeedHelpManualCaptureStyle(buttonNeedHelpManualCaptureStyle: Int) = apply { theme = theme.copy(buttonNeedHelpManualCaptureStyle = buttonNeedHelpManualCaptureStyle) }
        fun setDividerStyle(dividerStyle: Int) = apply { theme = theme.copy(dividerStyle = dividerStyle) }
        /**
         * The countdown animation's background and text are separate slots.
         */
        fun setCountdownAnimationBackgroundStyle(countdownAnimationBackgroundStyle: Int) = apply { theme = theme.copy(countdownAnimationBackgroundStyle = countdownAnimationBackgroundStyle) }
        fun setCountdownAnimationTextStyle(countdownAnimationTextStyle: Int) = apply { theme = theme.copy(countdownAnimationTextStyle = countdownAnimationTextStyle) }
        /**
         * logo is stored like the styles, as an Int that is -1 until set.
         */
        fun setLogo(logo: Int) = apply { theme = theme.copy(logo = logo) }

        /**
         * Returns the held instance itself, so two build calls with no setter between them return
         * the same object.
         */
        fun build() = theme
    }
}
