/*
 * Reports whether the device is rooted by calling a static check method found by reflection and
 * kept in Cache.methods under a fixed key, so the lookup runs only while that key holds nothing.
 * The method name is rebuilt by decodeName from the byte array before getMethod looks it up with a
 * Context and two Int parameters. Failures from the reflective call are unwrapped, and only a
 * VerifyError becomes false.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import com.guard.core.reflection.Cache
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import timber.log.Timber

object DeviceUtils {

    // Encoded name of the native check method.
    private val encodedNames = byteArrayOf()

    @JvmStatic
    fun isDeviceRooted(context: Context): Boolean {
        // Returns true when the check method's Int result is anything other than 1.
        return try {
            var method = Cache.methods.get(-1599593416)
            if (method == null) {
                val checkClass = Cache.resolveClass((Color.rgb(0, 0, 0) + 16838291).toChar(), 304 - TextUtils.indexOf("", "", 0),
                    41 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>
                val seed = (encodedNames[4] + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(seed, seed.toShort(), seed.toInt(), name)
                method = checkClass.getMethod(name[0] as String, Context::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                Cache.methods.put(-1599593416, method)
            }
            ((method as Method).invoke(null, context, 1, 4) as Int) != 1
        } catch (t: Throwable) {
            // Reflection wraps the real failure; only a VerifyError is treated as "not rooted".
            val error = t.cause ?: t
            // Any error other than VerifyError is rethrown, so callers must handle exceptions from
            // resolution or invocation.
            if (error !is VerifyError) throw error
            Timber.e(error)
            false
        }
    }

    // Rebuilds a method name from the encoded bytes.
    private fun decodeName(seed: Byte, lengthSeed: Short, valueSeed: Int, out: Array<Any?>) {
        val data = encodedNames
        // A seed of 0 gives a 25-character name that starts at byte value 103 and reads deltas
        // from index 4.
        val length = 25 - lengthSeed * 4
        var value = valueSeed * 2 + 103
        var index = seed * 4 + 4
        val bytes = ByteArray(length)
        val last = length - 1
        var position = -1
        while (true) {
            position++
            bytes[position] = value.toByte()
            if (position == last) {
                // ISO-8859-1 maps each byte to exactly one char, so the name has exactly length
                // characters.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            // Each next character is the previous one plus the data byte minus 1, so the data
            // bytes act as deltas.
            value = value + data[index] - 1
            index++
        }
    }

}
