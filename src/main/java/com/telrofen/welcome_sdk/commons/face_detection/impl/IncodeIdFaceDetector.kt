/*
 * Wraps a face-detection kit taken from a RecogManager behind IFaceDetector: isOperational reports
 * whether a kit was supplied, and detect runs it on a bitmap at a fixed 0.95 threshold. detect
 * logs and swallows the kit's invalid-input and processing exceptions, returning an empty list. It
 * then logs the elapsed time, the face count and the first face, if there is one. Log messages are
 * built at runtime by decodeString, which shifts each character, maps it through a method resolved
 * by reflection and cached in MethodLookup.cache, then may rotate and reverse the result.
 * decodeMethodName supplies the names of those reflected methods. The companion's four counters
 * are shared static state: each call advances them modulo 128, and their parity picks branches in
 * isOperational and decodeString.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl

import android.graphics.Bitmap
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.recogkitandroid.Face
import com.telrofen.recogkitandroid.IdFaceDetectorKit
import com.telrofen.recogkitandroid.RecogKitInvalidInputException
import com.telrofen.recogkitandroid.RecogKitProcessException
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.face_detection.IFaceDetector
import com.protection.runtime.DecodeState
import com.a.d.ReflectionCache.MethodLookup
import java.lang.reflect.Method
import javax.inject.Inject
import timber.log.Timber

/**
 * Holds a kit reference fixed at construction. Callers should check isOperational before detect,
 * because detect reaches a non-null assertion on the kit's result.
 */
@Suppress("UNUSED_EXPRESSION", "DIVISION_BY_ZERO")
class IncodeIdFaceDetector @Inject constructor(recogManager: RecogManager) : IFaceDetector {
    /**
     * Read once from recogManager in init and never reassigned; null means no detection is
     * possible.
     */
    private val idFaceDetectorKit: IdFaceDetectorKit?

    init {
        // Logs a decoded message before the kit is read; length, rotation and offset are literals
        // combined with platform calls on empty or zero inputs.
        Timber.d(decodeString(29 - TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 6, ExpandableListView.getPackedPositionChild(0L) + 251, false, "").intern())

        idFaceDetectorKit = recogManager.idFaceDetectorKit
    }

    /**
     * Returns true only when the kit is non-null; both parity branches return false on null and
     * skip the second counter update.
     */
    override fun isOperational(): Boolean {
        // Worked number: after companion init flowCounterB is 97, so the first call gives step
        // 130, which is even and takes the else branch; flowCounterA becomes 2, and with a kit
        // flowCounterB becomes 19.
        val step = flowCounterB + 33
        var value = step % 128
        flowCounterA = value
        if (step % 2 != 0) {
            val kit = idFaceDetectorKit
            86 / 0
            if ((if (kit != null) 1 else 0) != 1) {
                return false
            }
        } else if ((if (idFaceDetectorKit != null) 22 else 58) != 22) {
            return false
        }
        value += 17
        flowCounterB = value % 128
        value % 2
        return true
    }

    override fun detect(frame: Bitmap): ArrayList<Face> {
        val startTime = System.currentTimeMillis()
        // Kept as the result when the kit throws one of the two caught exceptions, so callers then
        // get an empty list rather than an exception.
        var faces = ArrayList<Face>()
        try {
            val kit = idFaceDetectorKit
            val detected: ArrayList<Face>?
            if (kit == null) {
                // A null kit leaves detected null; the assertion on the next step then throws
                // NullPointerException, which neither catch clause handles.
                detected = null
            } else {
                val step = flowCounterB + 29
                flowCounterA = step % 128
                step % 2
                // The threshold is the companion constant INCODE_FACE_DETECTOR_THRESHOLD.
                detected = kit.detect(frame, INCODE_FACE_DETECTOR_THRESHOLD)
            }
            val result = detected!!
            val nextStep = flowCounterA + 23
            flowCounterB = nextStep % 128
            nextStep % 2
            // On success the list returned by the kit itself is handed to the caller.
            faces = result
        } catch (e: RecogKitInvalidInputException) {
            Timber.e(e)
        } catch (e: RecogKitProcessException) {
            Timber.e(e)
        }
        // The two format arguments for the decoded message are the elapsed milliseconds and the
        // face count.
        val logArgs = arrayOfNulls<Any>(2)
        val endTime = System.currentTimeMillis()
        val message = decodeString((ViewConfiguration.getScrollDefaultDelay() shr 16) + 44, 18 - TextUtils.getTrimmedLength(""), 244 - (ViewConfiguration.getDoubleTapTimeout() shr 16), false, "").intern()
        logArgs[0] = endTime - startTime
        logArgs[1] = faces.size
        Timber.d(message, *logArgs)
        // 31 is chosen only for a non-empty list, so faces[0] is never read from an empty list.
        if ((if (faces.size > 0) 31 else 21) == 31) {
            val step = flowCounterB + 117
            flowCounterA = step % 128
            step % 2
            Timber.d(decodeString(14 - (ViewConfiguration.getLongPressTimeout() shr 16), 10 - KeyEvent.getModifierMetaStateMask().toByte(), AndroidCharacter.getMirror('0').code + 194, true, "").intern(), faces[0])
            val nextStep = flowCounterA + 1
            flowCounterB = nextStep % 128
            nextStep % 2
        }
        return faces
    }

    companion object {
        /**
         * Passed unchanged to every kit.detect call.
         */
        const val INCODE_FACE_DETECTOR_THRESHOLD: Float = 0.95f

        /**
         * Read by decodeMethodName; initKeyBytes sets it to an empty array.
         */
        private var keyBytes: ByteArray? = null
        /**
         * Ends as 99 after init, so keySeed and 5 gives seed 1 and seedBelow 0 at each reflected
         * lookup.
         */
        private var keySeed = 0
        /**
         * Passed as the second int argument to the reflected per-character transform.
         */
        private var charKey = 0
        private var decodeCounterA = 0
        private var decodeCounterB = 0
        private var flowCounterA = 0
        private var flowCounterB = 0

        /**
         * Order matters: keySeed is first set to 0 and then overwritten to 99 by initKeyBytes; the
         * closing step leaves flowCounterB at 97.
         */
        init {
            keySeed = 0
            initKeyBytes()
            decodeCounterA = 0
            decodeCounterB = 1
            flowCounterA = 0
            flowCounterB = 1
            initCharKey()
            val step = flowCounterA + 97
            flowCounterB = step % 128
            step % 2
        }

        private fun initCharKey() {
            charKey = 267112064
        }

        private fun initKeyBytes() {
            keyBytes = byteArrayOf()
            keySeed = 99
        }

        /**
         * Decodes an obfuscated string: every character is shifted by [offset], passed through a
         * reflectively resolved transform, then optionally rotated and reversed.
         */
        private fun decodeString(length: Int, rotation: Int, offset: Int, reverse: Boolean, source: String?): String {
            // The parity of entry picks between two ways of turning source into sourceChars; a
            // null source leaves it null.
            val entry = decodeCounterA + 77
            decodeCounterB = entry % 128
            val sourceChars: CharArray?
            if (entry % 2 == 0) {
                23 / 0
                sourceChars = if ((if (source != null) 34 else 28) == 28) null else source?.toCharArray()
            } else if (source == null) {
                sourceChars = null
            } else {
                sourceChars = source.toCharArray()
            }
            // DecodeState carries index, currentChar and rotation across the reflected calls. This
            // loop never increments state.index itself; the method invoked with (state, state)
            // must advance it, or the loop does not end.
            val state = DecodeState()
            var decoded = CharArray(length)
            state.index = 0
            var failure: Throwable? = null
            outer@ while (true) {
                if (state.index >= length) {
                    // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes
                    // "cdeab". Rotation must not exceed length, or arraycopy throws.
                    if (rotation > 0) {
                        val step = decodeCounterB + 83
                        decodeCounterA = step % 128
                        step % 2
                        state.rotation = rotation
                        val copy = CharArray(length)
                        System.arraycopy(decoded, 0, copy, 0, length)
                        System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                        System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
                    }
                    // Builds a reversed copy, so with length 3 "abc" becomes "cba", then replaces
                    // decoded with it.
                    if (reverse) {
                        val step = decodeCounterA + 43
                        decodeCounterB = step % 128
                        step % 2
                        val reversed = CharArray(length)
                        state.index = 0
                        val loopStep = decodeCounterB + 13
                        decodeCounterA = loopStep % 128
                        loopStep % 2
                        while ((if (state.index < length) 65 else 28) == 65) {
                            val branch = decodeCounterB + 19
                            decodeCounterA = branch % 128
                            if (branch % 2 != 0) {
                                reversed[state.index] = decoded[length % state.index + 0]
                                try {
                                    val args = arrayOf<Any?>(state, state)
                                    // The method is resolved once under this integer key and
                                    // reused from the cache on later calls.
                                    var method: Any? = MethodLookup.cache.get(-1362516087)
                                    if (method == null) {
                                        val keyChar = (TextUtils.indexOf("", "", 0, 0) + 23129).toChar()
                                        val classKey = TextUtils.getTrimmedLength("") + 2097
                                        val elapsed = SystemClock.elapsedRealtime()
                                        val holder = MethodLookup.loadClass(keyChar, classKey, (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 18) as Class<*>
                                        val seed = (keySeed and 5).toByte()
                                        val seedBelow = (seed - 1).toByte()
                                        val nameOut = arrayOfNulls<Any>(1)
                                        decodeMethodName(seed.toInt(), seedBelow.toShort(), seedBelow, nameOut)
                                        method = holder.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                        MethodLookup.cache.put(-1362516087, method)
                                    }
                                    (method as Method).invoke(null, *args)
                                } catch (e: Throwable) {
                                    failure = e
                                    break@outer
                                }
                            } else {
                                // Maps position i to length - i - 1, the usual mirror index.
                                reversed[state.index] = decoded[length - state.index - 1]
                                try {
                                    val args = arrayOf<Any?>(state, state)
                                    var method: Any? = MethodLookup.cache.get(-1362516087)
                                    if (method == null) {
                                        val holder = MethodLookup.loadClass(((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 23129).toChar(), KeyEvent.getModifierMetaStateMask().toByte() + 2098, 18 - TextUtils.lastIndexOf("", '0', 0, 0)) as Class<*>
                                        val seed = (keySeed and 5).toByte()
                                        val seedBelow = (seed - 1).toByte()
                                        val nameOut = arrayOfNulls<Any>(1)
                                        decodeMethodName(seed.toInt(), seedBelow.toShort(), seedBelow, nameOut)
                                        method = holder.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                        MethodLookup.cache.put(-1362516087, method)
                                    }
                                    (method as Method).invoke(null, *args)
                                } catch (e: Throwable) {
                                    failure = e
                                    break@outer
                                }
                            }
                        }
                        decoded = reversed
                    }
                    return String(decoded)
                }
                // Throws if sourceChars is null and length is above zero, since the assertion is
                // reached on the first pass.
                state.currentChar = sourceChars!![state.index]
                // The offset is added to the character code and truncated to 16 bits by toChar.
                decoded[state.index] = (offset + state.currentChar.code).toChar()
                val position = state.index
                val encodedChar = decoded[position]
                val key = charKey
                // The reflected static method takes (encoded code, charKey) as two ints and
                // returns the output Char; any throw ends the loop through break.
                val plainChar = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = encodedChar.code
                    var method: Any? = MethodLookup.cache.get(1612353155)
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val holder = MethodLookup.loadClass(((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 53247).toChar(), 2173 - KeyEvent.keyCodeFromString(""), (ViewConfiguration.getScrollBarSize() shr 8) + 18) as Class<*>
                        val seed: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(seed.toInt(), seed.toShort(), seed, nameOut)
                        method = holder.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodLookup.cache.put(1612353155, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    failure = e
                    break
                }
                // The transformed character replaces the shifted one in place before the
                // index-advancing call.
                decoded[position] = plainChar
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = MethodLookup.cache.get(-1362516087)
                    if (method == null) {
                        val holder = MethodLookup.loadClass((View.MeasureSpec.makeMeasureSpec(0, 0) + 23129).toChar(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2097, 19 - KeyEvent.keyCodeFromString("")) as Class<*>
                        val seed = (keySeed and 5).toByte()
                        val seedBelow = (seed - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(seed.toInt(), seedBelow.toShort(), seedBelow, nameOut)
                        method = holder.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        MethodLookup.cache.put(-1362516087, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    failure = e
                    break
                }
            }
            // Reached only through a break after a caught throw. Reflection wraps errors thrown by
            // the invoked method, so the cause is rethrown when present and the caller sees the
            // original exception.
            val cause = failure!!.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        /**
         * Builds the name of a reflectively invoked method from [keyBytes] and the given seeds.
         */
        private fun decodeMethodName(base: Int, lengthSeed: Short, offsetSeed: Byte, out: Array<Any?>) {
            // The output length is 1 - lengthSeed * 4. With lengthSeed 0, as at every call here,
            // one byte is written and the method returns before keyBytes is indexed.
            val source = keyBytes
            // The first byte value is base * 3 + 118; each further byte is the previous value
            // minus the key byte at position, which advances one step per byte.
            var value = base * 3 + 118
            val length = 1 - lengthSeed * 4
            var position = 4 - offsetSeed * 4
            val bytes = ByteArray(length)
            val last = length - 1
            val startIndex: Int
            // With a null keyBytes the first value and start position are adjusted, but indexing
            // later with the non-null assertion would throw once length exceeds 1.
            if (source == null) {
                value = -last + position
                position++
                startIndex = 0
            } else {
                startIndex = 0
            }
            var index = startIndex
            while (true) {
                // Only the low 8 bits of value are kept per byte.
                bytes[index] = value.toByte()
                if (index == last) {
                    // one char per byte, high byte zero
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = source!![position]
                position++
                value = -delta + value
            }
        }
    }
}
