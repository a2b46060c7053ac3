/*
 * Holds a regulation type and a mandatory-consent flag as an immutable value whose equality and
 * hashing use both fields. regulationType() reaches its field through the static getRegulationType
 * helper, passing itself in a one-element array, while showMandatoryConsent() reads its field
 * directly. toString assembles its text from three pieces decoded at runtime by decrypt. decrypt
 * looks up its per-character transform and step methods by reflection, caches them in
 * ReflectionCache under fixed ids, and takes their names from methodName.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.guard.runtime.CipherState
import com.a.d.ReflectionCache
import java.lang.reflect.Method

class BiometricConsentInfo(
    private val regulationType: String,
    private val showMandatoryConsent: Boolean
) {

    fun regulationType(): String {
        // Wraps this instance in a one-element array so the static helper can read the private
        // field, then casts the returned Any back to String.
        return getRegulationType(arrayOf<Any?>(this), -1165813976, 1165813976, System.identityHashCode(this)) as String
    }

    fun showMandatoryConsent(): Boolean {
        return this.showMandatoryConsent
    }

    override fun toString(): String {
        // 81 is only the starting capacity; the builder grows if the decoded pieces and field
        // values need more room.
        val builder = StringBuilder(81)
        val prefix = arrayOfNulls<Any>(1)
        // Each decrypt call writes its result into slot 0 of a fresh array, and intern() returns
        // the canonical instance of that text.
        decrypt("", 39749 - View.resolveSize(0, 0), prefix)
        builder.append((prefix[0] as String).intern()).append(this.regulationType)
        val separator = arrayOfNulls<Any>(1)
        decrypt("", 23557 - Color.green(0), separator)
        builder.append((separator[0] as String).intern()).append(this.showMandatoryConsent)
        val suffix = arrayOfNulls<Any>(1)
        decrypt("", (KeyEvent.getMaxKeyCode() shr 16) + 58757, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        val hashCode = this.regulationType.hashCode()
        if (this.showMandatoryConsent) {
            val i = 1
            // For a regulationType hash of h, a true flag gives 31h + 1 and a false flag gives
            // 31h, so equal objects always hash alike.
            return i + (hashCode * 31)
        }
        return hashCode * 31
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BiometricConsentInfo) {
            return false
        }
        // String != compares content, not identity, matching the content-based hash above.
        if (this.regulationType != other.regulationType) {
            return false
        }
        return this.showMandatoryConsent == other.showMandatoryConsent
    }

    companion object {
        private val nameData = byteArrayOf()
        private val cipherKey = 5673527159769142278L

        @JvmStatic
        fun getRegulationType(args: Array<Any?>, selector: Int, check: Int, identity: Int): Any {
            // Only slot 0 is read; if it holds anything other than a BiometricConsentInfo the cast
            // throws ClassCastException.
            val info = args[0] as BiometricConsentInfo
            return info.regulationType
        }

        // Decodes an encoded string through reflectively resolved helper methods
        private fun decrypt(data: String, key: Int, out: Array<Any?>) {
            val chars = data.toCharArray()
            val state = CipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            // Runs two passes over the input: the first fills values with transformed codes, the
            // second narrows them into chars.
            try {
                state.index = 0
                while (state.index < chars.size) {
                    val position = state.index
                    val c = chars[state.index]
                    // On the first miss the method is resolved and stored under this id, so later
                    // characters and later calls skip the reflective lookup.
                    var transform = ReflectionCache.cache.get(1599619180)
                    if (transform == null) {
                        val holder = ReflectionCache.loadClass(
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                            2135 - ((Process.getThreadPriority(0) + 20) shr 6),
                            18 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, name)
                        transform = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1599619180, transform)
                    }
                    // The transform gets the character code plus the shared state object in both
                    // object slots, so it can read state.key and state.index.
                    val value = (transform as Method).invoke(null, c.code, state, state) as Long
                    // Each result is masked by the class key XORed with a fixed 64-bit constant
                    // before being stored at this position.
                    values[position] = value xor (cipherKey xor 0x99f2b49667521a34uL.toLong())
                    // Nothing else in this loop body changes state.index, so the loop ends only if
                    // the step method moves it forward.
                    var step = ReflectionCache.cache.get(-1231480086)
                    if (step == null) {
                        val holder = ReflectionCache.loadClass(
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            1982 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            TextUtils.indexOf("", "", 0) + 26
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 1, name)
                        step = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-1231480086, step)
                    }
                    (step as Method).invoke(null, state, state)
                }
                val result = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    // toInt().toChar() keeps just the low 16 bits of each stored long.
                    result[state.index] = values[state.index].toInt().toChar()
                    var step = ReflectionCache.cache.get(-1231480086)
                    if (step == null) {
                        val holder = ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            1982 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            View.combineMeasuredStates(0, 0) + 26
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 1, name)
                        step = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-1231480086, step)
                    }
                    (step as Method).invoke(null, state, state)
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                // cause surfaces the exception the invoked method actually threw.
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the seed and the name data table
        private fun methodName(length: Short, offset: Byte, seed: Int, out: Array<Any?>) {
            var value = seed * 2 + 102
            var position = 4 - offset * 2
            // size is length * 4 + 1, so a length of 0 gives one byte and the loop returns before
            // reading the data table.
            val size = length * 4 + 1
            val data = nameData
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many
                    // characters as bytes written.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value plus the next table byte; the toByte()
                // above truncates any value past the byte range.
                index++
                val next = data[position]
                position++
                value = next + value
            }
        }
    }
}
