/*
 * Runs as a no-argument callback that enqueues a video upload job for the given screen-record
 * module when a token is present, and otherwise logs an error and cancels that module's job. The
 * companion's decryptString turns an encoded literal into a String by passing each char through
 * static methods found by reflection and cached by integer key. decodeMethodName builds the names
 * of those methods from its arguments and a byte table. The first loop in decryptString fills the
 * whole long array before the second loop turns it into chars.
 */
package com.telrofen.welcome_sdk

import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.commons.VideoUploadJobService
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import com.stringcrypt.runtime.LongDecodeState
import com.stringcrypt.runtime.reflect.HiddenClassLoader
import timber.log.Timber
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Implementing () -> Unit lets an instance be passed wherever a plain callback is expected; invoke
 * only delegates to sendOrLog.
 */
internal class StartRecordingHbRecorderListener(
        private val token: String?,
        private val screenRecordingManager: ScreenRecordingManager,
        private val screenName: ScreenRecordModule
) : () -> Unit {
    override fun invoke() {
        sendOrLog()
    }

    private fun sendOrLog() {
        if (StringUtils.isNotBlank(token)) {
            // The non-null assertion relies on isNotBlank having returned true for this token.
            VideoUploadJobService.enqueueWork(screenRecordingManager.context, screenName, token!!)
        } else {
            // The log text is built at runtime by decryptString, and intern() returns the pooled
            // instance of it.
            Timber.e(decryptString("", 37906 - TextUtils.indexOf("", '0')).intern())
            screenName.also { screenName ->
                VideoUploadJobService.cancel(screenRecordingManager.context, screenName)
            }
        }
    }

    private companion object {
        /**
         * decryptString xors this key with a second constant, and the result is the mask applied
         * to every decoded long.
         */
        private const val CIPHER_KEY = -2868119887623026174L
        private val METHOD_NAME_TABLE = byteArrayOf()

        // Decodes an obfuscated string literal through reflectively resolved helper methods.
        private fun decryptString(encrypted: String, seed: Int): String {
            val chars = encrypted.toCharArray()
            // The state carries the seed and current position, and each reflective call receives
            // it twice, so position changes can happen inside those calls.
            val state = LongDecodeState()
            state.seed = seed
            val length = chars.size
            val decoded = LongArray(length)
            state.position = 0
            try {
                while (state.position < chars.size) {
                    // Position is read before the reflective calls so the result lands in the slot
                    // for the char that was just read.
                    val position = state.position
                    val c = chars[state.position]
                    // Lookups are cached by integer key, so resolving the class and method happens
                    // only on first use and later iterations reuse the Method.
                    var transform = HiddenClassLoader.methodCache.get(1599619180)
                    if (transform == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = HiddenClassLoader.resolve(KeyEvent.normalizeMetaState(0).toChar(),
                                2134 - packedPositionForChild.sign,
                                19 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)) as Class<*>
                        transform = owner.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java)
                        HiddenClassLoader.methodCache.put(1599619180, transform)
                    }
                    // A null receiver means the resolved method is static; it takes the char code
                    // and the state and returns a Long.
                    val longValue = (transform as Method).invoke(null, c.code, state, state) as Long
                    decoded[position] = longValue xor (CIPHER_KEY xor 0x99f2b49667521a34UL.toLong())

                    // The loop body never changes position itself, so the loop ends only once this
                    // call on the state has moved position to the array length.
                    var advance = HiddenClassLoader.methodCache.get(-1231480086)
                    if (advance == null) {
                        val owner = HiddenClassLoader.resolve((-1 - TextUtils.indexOf("", '0')).toChar(),
                                KeyEvent.keyCodeFromString("") + 1982,
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 26) as Class<*>
                        advance = owner.getMethod(decodeMethodName(0, 0, 1), Any::class.java, Any::class.java)
                        HiddenClassLoader.methodCache.put(-1231480086, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }

                val out = CharArray(length)
                // The second pass restarts at zero, and toInt().toChar() keeps only the low 16
                // bits of each decoded long.
                state.position = 0
                while (state.position < chars.size) {
                    out[state.position] = decoded[state.position].toInt().toChar()
                    var advance = HiddenClassLoader.methodCache.get(-1231480086)
                    if (advance == null) {
                        val owner = HiddenClassLoader.resolve((ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                1982 - View.getDefaultSize(0, 0),
                                25 - TextUtils.lastIndexOf("", '0')) as Class<*>
                        advance = owner.getMethod(decodeMethodName(0, 0, 1), Any::class.java, Any::class.java)
                        HiddenClassLoader.methodCache.put(-1231480086, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                return String(out)
            } catch (e: Throwable) {
                // Reflection wraps failures thrown by the invoked method, so the cause is rethrown
                // when present and the original throwable otherwise.
                throw e.cause ?: e
            }
        }

        // Builds the name of a reflectively resolved helper method.
        private fun decodeMethodName(first: Int, second: Int, third: Int): String {
            val table = METHOD_NAME_TABLE
            var index = second * 3 + 4
            // For example, the call (0, 0, 1) gives length 1 and starting value 104, so one byte
            // is written and the method returns before reading the table.
            val length = 1 - first * 4
            var value = third * 2 + 102
            val out = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    // The hibyte constructor with 0 maps each byte to the char of its unsigned
                    // value, with no charset decoding.
                    return java.lang.String(out, 0).toString()
                }
                position++
                value += table[index]
                index++
            }
        }
    }
}
