/*
 * Checks EditText contents: non-empty text, and an email match against the platform EMAIL_ADDRESS
 * pattern that runs only after the emptiness check.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.util.Patterns
import android.widget.EditText

internal fun EditText.isValidEmail(): Boolean = hasText() && Patterns.EMAIL_ADDRESS.matcher(text).matches()

internal fun EditText.hasText(): Boolean = text.isNotEmpty()
