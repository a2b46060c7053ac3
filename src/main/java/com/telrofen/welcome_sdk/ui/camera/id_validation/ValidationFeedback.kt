/*
 * Lists each overlay message with its text, its spoken text, an optional icon, and how it behaves
 * over time. The defaults make an entry that speaks its own text, has no icon (0), can be
 * replaced, and is not persistent. Such an entry hides after 3000 ms. Hints and the capturing and
 * server messages are persistent. The scan-complete, back-side prompt, autocapture and success
 * messages cannot be cancelled, so new feedback does not replace them. ID and passport entries
 * come in pairs, so the caller picks by phase, as
 * `BaseValidationActivity.onValidationStateChanged` does.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.R

/**
 * A message shown over the camera while a document is scanned. A cancelable one gives way to the next; a persistent
 * one stays until replaced, the others hide after [delayMillis].
 */
enum class ValidationFeedback(
    val messageResId: Int,
    val voiceOverMessageResId: Int = messageResId,
    val drawableResId: Int = 0,
    val isCancelable: Boolean = true,
    val isPersistent: Boolean = false,
    val delayMillis: Long = 3000L
) {
    /**
     * Persistent, so the hint stays until other feedback replaces it.
     */
    ID_CAPTURE_HINT(R.string.onboard_sdk_validation_fill_rectangle_with_id, isPersistent = true),
    PASSPORT_CAPTURE_HINT(
        R.string.onboard_sdk_validation_fill_rectangle_with_passport,
        drawableResId = R.drawable.onboard_sdk_info_fill_rectangle_with_passport, isPersistent = true
    ),
    ID_PLACEMENT_FEEDBACK(R.string.onboard_sdk_validation_show_front),
    PASSPORT_PLACEMENT_FEEDBACK(R.string.onboard_sdk_validation_show_passport, drawableResId = R.drawable.onboard_sdk_info_show_passport),
    /**
     * Shown for size, blur and darkness problems alike.
     */
    ID_ADJUST_FEEDBACK(R.string.onboard_sdk_validation_warn_id_out_of_focus),
    PASSPORT_ADJUST_FEEDBACK(R.string.onboard_sdk_validation_warn_passport_out_of_focus),
    /**
     * The ID and passport hold messages share text and icon. They differ only so callers can
     * branch by phase.
     */
    ID_HOLD_FEEDBACK(R.string.onboard_sdk_validation_autocapture_hold_still, drawableResId = R.drawable.onboard_sdk_info_hold_still),
    PASSPORT_HOLD_FEEDBACK(R.string.onboard_sdk_validation_autocapture_hold_still, drawableResId = R.drawable.onboard_sdk_info_hold_still),
    /**
     * Cannot be cancelled, so this success message is not cut short by the next feedback.
     */
    FRONT_ID_COMPLETE_FEEDBACK(R.string.onboard_sdk_validation_front_id_scan_success, isCancelable = false),
    BACK_ID_START_FEEDBACK(R.string.onboard_sdk_validation_show_back, isCancelable = false),
    /**
     * The second argument is the spoken text, which differs from the shown one. The entry is
     * persistent and cannot be cancelled.
     */
    AUTOCAPTURE(
        R.string.onboard_sdk_validation_autocapture_hold_still,
        R.string.onboard_sdk_validation_voice_over_autocapture_capturing, isCancelable = false, isPersistent = true
    ),
    /**
     * The second argument sets a separate spoken message for success.
     */
    SUCCESS(R.string.onboard_sdk_validation_success, R.string.onboard_sdk_validation_voice_over_autocapture_success, isCancelable = false),
    SHOW_INDICATOR(R.string.onboard_sdk_validation_on_server_in_progress, isPersistent = true),
    /**
     * Reuses the show-front text, but as a persistent message.
     */
    SHOW_ICON(R.string.onboard_sdk_validation_show_front, isPersistent = true)
}
