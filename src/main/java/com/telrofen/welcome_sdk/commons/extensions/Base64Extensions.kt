package com.telrofen.welcome_sdk.commons.extensions

import android.util.Base64

fun ByteArray.toBase64(): String = Base64.encodeToString(this, Base64.NO_WRAP)

/** Text form of binary data for a JSON field: Base64 without line breaks. */
fun ByteArray.toEncodedString(): String = toBase64()

fun String.decodeBase64(): ByteArray = Base64.decode(this, Base64.DEFAULT)
