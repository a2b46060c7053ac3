/*
 * Converts bytes to lowercase hex with two digits each, treating bytes as unsigned, so -1 becomes
 * ff.
 */
package com.telrofen.welcome_sdk.commons.extensions

private fun Byte.byteToHex() = toUByte().toUInt().toString(16).padStart(2, '0')

internal fun ByteArray.toHexString() = joinToString("") { it.byteToHex() }
