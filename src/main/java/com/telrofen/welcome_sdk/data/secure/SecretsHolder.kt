/*
 * Keeps the string array that FileHelper.readStringArray reads from an asset and returns its
 * entries by position. load must run before getSecret, because reading the lateinit secrets before
 * it is set throws UninitializedPropertyAccessException.
 */
package com.telrofen.welcome_sdk.data.secure

import android.content.Context

import java.io.IOException

import kotlin.jvm.JvmStatic

object SecretsHolder {

    private lateinit var secrets: Array<String>

    private var counterA: Int = 0

    private var counterB: Int = 0

    init {
        counterB = 1
        val check = counterA + 93
        counterB = check % 128
        if (check % 2 == 0) {
            76 / 0
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun load(context: Context, file: String) {
        counterB = (counterA + 33) % 128
        // A failing read propagates its exception and leaves any earlier array in place.
        secrets = FileHelper.readStringArray(context, file)
        val check = counterB + 105
        counterA = check % 128
        if (check % 2 != 0) {
            (null as Any).hashCode()
        }
    }

    @JvmStatic
    fun getSecret(index: Int): String {
        counterB = (counterA + 77) % 128
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return secrets[index]
    }
}
