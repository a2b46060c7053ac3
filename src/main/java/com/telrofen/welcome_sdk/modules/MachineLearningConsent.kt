/*
 * Defines a machine-learning consent module, built through a Builder that defaults to the US
 * consent type. ConsentType.fromString turns text into GDPR only when it equals a string produced
 * by the private decode routine, and into US otherwise. decode transforms each character through
 * static helper methods that are loaded by reflection and cached. Every step shares one
 * DecoderState, and decodeMethodName supplies the helpers' method names.
 */
package com.telrofen.welcome_sdk.modules

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.protection.runtime.DecoderState
import com.a.d.ReflectionCache
import java.lang.reflect.Method

/**
 * Default type is US
 */
class MachineLearningConsent private constructor(val consentType: ConsentType) : BaseModule(Modules.ML_CONSENT) {
    /**
     * Collects settings before construction because the module constructor is private. Each setter
     * returns this, so calls can be chained.
     */
    class Builder {
        private var consentType: ConsentType = ConsentType.US

        fun setConsentType(consentType: ConsentType): Builder {
            this.consentType = consentType
            return this
        }

        /**
         * Each call creates a new module from the consent type set so far, so one Builder can
         * produce several modules.
         */
        fun build(): MachineLearningConsent {
            return MachineLearningConsent(consentType)
        }
    }

    enum class ConsentType(val type: String) {
        US(""),
        GDPR("");

        companion object {
            /**
             * Empty but non-null, so decodeMethodName skips its null branch. With the lengths it
             * is called with, no byte of this array is ever read.
             */
            private val methodNameBytes: ByteArray? = byteArrayOf()
            private val decodeKey: Long = 2896012851670870624L

            /**
             * An s equal to the first decoded string falls straight through to US. Otherwise s is
             * compared with a second decoded string and gives GDPR on a match, so any text
             * matching neither also yields US.
             */
            fun fromString(s: String): ConsentType {
                if (s != decode("", View.MeasureSpec.getSize(0) + 25423).intern()) {
                    val offsetBefore = TextUtils.getOffsetBefore("", 0)
                    if (s == decode("", 41641 - offsetBefore).intern()) {
                        return GDPR
                    }
                }
                return US
            }

            // Decodes a protected string with helpers that are resolved by reflection and cached by id.
            private fun decode(encoded: String, key: Int): String {
                val chars = encoded.toCharArray()
                val state = DecoderState()
                state.key = key
                val length = chars.size
                val values = LongArray(length)
                // state.index is the loop counter shared with the helpers. Nothing in this loop
                // changes it except the second helper call, so the loop only ends if that helper
                // advances it.
                state.index = 0
                while (state.index < chars.size) {
                    val index = state.index
                    val c = chars[state.index]
                    val value = try {
                        // On a cache miss, this loads the owner class, resolves a static method
                        // taking an int and two objects, and stores it under this id so later
                        // characters reuse it.
                        var method = ReflectionCache.methods.get(1599619180)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                Color.red(0).toChar(),
                                2135 - (Process.myTid() shr 22),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 19
                            ) as Class<*>
                            method = owner.getMethod(
                                decodeMethodName(0, 0, 1),
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(1599619180, method)
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        // Reflection wraps a thrown exception in InvocationTargetException, so the
                        // cause is rethrown to surface the helper's own error.
                        throw e.cause ?: e
                    }
                    // Stores the helper's result masked by decodeKey xor a second fixed constant,
                    // so decodeKey is never applied alone.
                    values[index] = value xor (decodeKey xor -0x660d4b6998ade5ccL)
                    try {
                        // This second helper receives the state twice and its return value is
                        // ignored. It is cached under its own id, separate from the per-character
                        // transform.
                        var method = ReflectionCache.methods.get(-1231480086)
                        if (method == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val owner = ReflectionCache.loadClass(
                                (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                1982 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                25 - Process.getGidForName("")
                            ) as Class<*>
                            method = owner.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1231480086, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val result = CharArray(length)
                // Resets the shared counter before walking the stored values again.
                state.index = 0
                while (state.index < chars.size) {
                    // toInt().toChar() keeps only the low 16 bits of each long as the output
                    // character.
                    result[state.index] = values[state.index].toInt().toChar()
                    try {
                        // Uses the same id as the helper in the first pass, so the cache entry
                        // stored there is reused here.
                        var method = ReflectionCache.methods.get(-1231480086)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 1982,
                                26 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            ) as Class<*>
                            method = owner.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1231480086, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }

            // Builds the name of a reflectively invoked helper method.
            private fun decodeMethodName(first: Byte, second: Byte, offset: Int): String {
                // With first and second at 0, the name is one byte long and its code is 104 - 2 *
                // offset. Offset 0 gives 104 and offset 1 gives 102.
                var value = 104 - offset * 2
                val length = 1 - first * 3
                val source = methodNameBytes
                var sourceIndex = 4 - second * 2
                val bytes = ByteArray(length)
                val last = length - 1
                var index = 0
                // Not taken while methodNameBytes is non-null.
                if (source == null) {
                    val previous = sourceIndex
                    sourceIndex++
                    value = last - previous
                }
                while (true) {
                    bytes[index] = value.toByte()
                    // With length 1 this returns on the first pass, before source is indexed.
                    if (index == last) {
                        // Each byte maps to the char with the same low eight bits.
                        return String(bytes, Charsets.ISO_8859_1)
                    }
                    index++
                    val next = source!![sourceIndex]
                    sourceIndex++
                    value -= next
                }
            }
        }
    }
}
