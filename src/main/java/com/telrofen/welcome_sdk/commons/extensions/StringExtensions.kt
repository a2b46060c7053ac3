/*
 * Calls action with the string only when it is neither null nor empty.
 */
package com.telrofen.welcome_sdk.commons.extensions

fun String?.onNotEmpty(action: (String) -> Unit) {
    if (!isNullOrEmpty()) action(this)
}
