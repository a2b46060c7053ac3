/*
 * Reads a Bundle boolean, defaulting to true when the bundle is null or the key is missing.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.os.Bundle

internal fun Bundle?.getBooleanOrTrue(key: String): Boolean = this?.getBoolean(key, true) ?: true
