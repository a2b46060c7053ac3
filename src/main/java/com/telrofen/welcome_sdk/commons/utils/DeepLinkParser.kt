/*
 * Turns a deep-link URL into DeepLinkData holding an event id, a nonce and a configuration token.
 * The event id is the last path segment and the other two are query parameters. Those parameter
 * names, and a log prefix, are not literals: parse calls decodeString for each one. decodeString
 * builds a string from the key tables and seeds held in the object's fields, plus methods that
 * RuntimeLoader loads by reflection and keeps in its methodCache. decodeMethodName produces the
 * names of those methods, and the init block must fill the fields before any decode runs.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.graphics.ImageFormat
import android.net.Uri
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.protector.runtime.DecoderState
import com.protector.runtime.loader.RuntimeLoader
import com.telrofen.welcome_sdk.data.DeepLinkData

import java.lang.reflect.Method

import kotlin.math.sign

import timber.log.Timber

object DeepLinkParser {
    @JvmStatic
    fun parse(url: String): DeepLinkData {
        // decodeString returns its text through this one-slot array instead of a return value, so
        // slot 0 is read and cast to String afterwards.
        val prefix = arrayOfNulls<Any>(1)
        decodeString(
            (64 - TextUtils.indexOf("", "", 0)).toShort(),
            ((ViewConfiguration.getTapTimeout() shr 16) + 4).toByte(),
            -46 - TextUtils.indexOf("", '0'),
            (ViewConfiguration.getScrollBarSize() shr 8) - 1393228309,
            (ViewConfiguration.getScrollBarSize() shr 8) - 1958918995,
            prefix
        )
        // The decoded prefix comes first and the raw URL is appended unchanged. intern() gives the
        // canonical copy of the decoded string.
        Timber.d("${(prefix[0] as String).intern()}$url")

        val uri = Uri.parse(url)
        // For a path such as /events/abc this yields abc. A URL with no path segments gives an
        // empty id rather than null.
        val eventId = uri.pathSegments.lastOrNull() ?: ""

        val nonceKey = arrayOfNulls<Any>(1)
        decodeString(
            (KeyEvent.keyCodeFromString("") - 103).toShort(),
            (Process.getGidForName("") + 119).toByte(),
            View.combineMeasuredStates(0, 0) - 45,
            Process.getElapsedCpuTime().sign - 1393228273,
            Color.argb(0, 0, 0, 0) - 1958918985,
            nonceKey
        )
        // getQueryParameter returns null when the parameter is absent, and that becomes an empty
        // nonce, so DeepLinkData never receives null here.
        val nonce = uri.getQueryParameter((nonceKey[0] as String).intern()) ?: ""

        val tokenKey = arrayOfNulls<Any>(1)
        decodeString(
            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 24).toShort(),
            (-19 - TextUtils.lastIndexOf("", '0', 0)).toByte(),
            -2 - AndroidCharacter.getMirror('0').code,
            -1393228268 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            -1958918975 - TypedValue.complexToFraction(0, 0.0f, 0.0f).let {
                // Maps the float result to -1, 0 or 1, like a sign function, before it is
                // subtracted from the constant.
                if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1
            },
            tokenKey
        )
        val configurationToken = uri.getQueryParameter((tokenKey[0] as String).intern()) ?: ""

        return DeepLinkData(eventId, nonce, configurationToken)
    }

    /**
     * Only the low 32 bits survive each toInt, and the later toByte or toShort keeps just the low
     * 8 or 16 bits, so only that part of the key affects a result.
     */
    private const val XOR_KEY = 0x42552ba026f0aadeL

    /**
     * This shared state is written only by the init helpers below and is read by every
     * decodeString call, so changing a value here changes every decoded string.
     */
    private var decodeSeed: Int = 0
    private var keyShorts: ShortArray? = null
    private var keyBytes: ByteArray? = null
    private var encodedData: ByteArray? = null
    private var seedA: Int = 0
    private var seedB: Int = 0
    private var seedC: Int = 0

    /**
     * Sets the data that decodeMethodName reads and the seed that selects its arguments at the
     * first reflective lookup.
     */
    private fun initEncodedData() {
        encodedData = byteArrayOf()
        decodeSeed = 195
    }

    /**
     * Sets the three seeds and the byte table that decodeString mixes into indexes, lengths and
     * characters.
     */
    private fun initSeeds() {
        seedA = 1379013005
        keyBytes = byteArrayOf()
        seedB = 653306598
        seedC = 1979338887
    }

    /**
     * Works in three stages: it asks a reflective method for the length, rebuilds the length from
     * the key tables when that call answers -1, then emits the first char through a second
     * reflective call and derives the rest in a loop. The output is always written, and it is
     * empty when the length is zero or negative.
     */
    private fun decodeString(
        constructorSeed: Short,
        seedOffset: Byte,
        index: Int,
        seedLen: Int,
        targetLen: Int,
        result: Array<Any?>
    ) {
        val state = DecoderState()
        val stringBuilder = StringBuilder()
        // Reads seedB before the reflective call, so the call receives the value the field held on
        // entry.
        val firstSeed = seedB
        var length: Int = try {
            // Uses the same cache key as the lookup further down, so whichever runs first loads
            // the class and decodes the name, and later calls only invoke the method.
            var method = RuntimeLoader.methodCache[1523810041]
            if (method == null) {
                val loaded = RuntimeLoader.loadClass(
                    (47626 - ImageFormat.getBitsPerPixel(0)).toChar(),
                    (Process.myPid() shr 22) + 1494,
                    Color.rgb(0, 0, 0) + 16777243
                ) as Class<*>
                // decodeSeed is 195, and 195 and 5 is 1. That gives valueSeed 1 and lengthSeed 0,
                // so decodeMethodName produces a one-character name.
                val valueSeed = (decodeSeed and 5).toByte()
                val lengthSeed = (valueSeed - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(valueSeed, lengthSeed, lengthSeed.toInt(), name)
                method = loaded.getMethod(
                    name[0] as String,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                RuntimeLoader.methodCache[1523810041] = method
            }
            (method as Method).invoke(null, index, firstSeed) as Int
        } catch (t: Throwable) {
            // Method.invoke wraps exceptions from the target in InvocationTargetException.
            // Rethrowing the cause lets callers see the original exception.
            throw t.cause ?: t
        }

        // A result of -1 turns on the fallback below. The 0 or 1 kept here is also added to the
        // start index later.
        val notFound = if (length == -1) 1 else 0
        if (notFound != 0) {
            // Builds a per-byte copy of keyBytes through another cached reflective method. The
            // copy only serves to choose between the byte and short branches.
            var mappedBytes = keyBytes
            if (mappedBytes != null) {
                val size = mappedBytes.size
                val mapped = ByteArray(size)
                for (position in 0 until size) {
                    val original = mappedBytes[position]
                    mapped[position] = try {
                        var method = RuntimeLoader.methodCache[-2023859616]
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (RuntimeLoader.loadClass(
                                (24773 - elapsedRealtime.sign).toChar(),
                                elapsedRealtimeNanos.sign + 74,
                                32 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            RuntimeLoader.methodCache[-2023859616] = method
                        }
                        (method as Method).invoke(null, original.toInt()) as Byte
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                mappedBytes = mapped
            }

            // A non-null byte table takes the byte branch. Otherwise the length comes from
            // keyShorts, indexed by targetLen plus the masked seedA.
            if (mappedBytes != null) {
                val bytes = keyBytes
                val seed = seedA
                val position = try {
                    var method = RuntimeLoader.methodCache[1523810041]
                    if (method == null) {
                        val loaded = RuntimeLoader.loadClass(
                            (47626 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            1494 - TextUtils.getTrimmedLength(""),
                            MotionEvent.axisFromString("") + 28
                        ) as Class<*>
                        val valueSeed = (decodeSeed and 5).toByte()
                        val lengthSeed = (valueSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(valueSeed, lengthSeed, lengthSeed.toInt(), name)
                        method = loaded.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeLoader.methodCache[1523810041] = method
                    }
                    (method as Method).invoke(null, targetLen, seed) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // Keeps the low 8 bits of the masked table entry and adds the masked seedB, then
                // truncates to a byte again. The length therefore lies in -128..127, and any value
                // of 0 or below skips decoding.
                length = ((bytes!![position].toLong() xor XOR_KEY).toInt().toByte() +
                        (seedB.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            } else {
                // The same computation on 16-bit entries, giving a length in -32768..32767.
                length = ((keyShorts!![targetLen + (seedA.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                    .toInt().toShort() + (seedB.toLong() xor XOR_KEY).toInt()).toShort().toInt()
            }
        }

        // A length of zero or less leaves stringBuilder empty, so the result is an empty string.
        if (length > 0) {
            // The start index points at the far end of this string's slice of the table, because
            // the loop reads entries while decrementing the index.
            state.index = targetLen + length - 2 + (seedA.toLong() xor XOR_KEY).toInt() + notFound
            val thirdSeed = seedC
            val appended = try {
                var method = RuntimeLoader.methodCache[1388983773]
                if (method == null) {
                    val loaded = RuntimeLoader.loadClass(
                        View.getDefaultSize(0, 0).toChar(),
                        ExpandableListView.getPackedPositionChild(0L) + 997,
                        (ViewConfiguration.getTouchSlop() shr 8) + 44
                    ) as Class<*>
                    val valueSeed = 0.toByte()
                    val lengthSeed = valueSeed
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(valueSeed, lengthSeed, lengthSeed.toInt(), name)
                    method = loaded.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    RuntimeLoader.methodCache[1388983773] = method
                }
                (method as Method).invoke(null, state, seedLen, thirdSeed, stringBuilder)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            (appended as StringBuilder).append(state.current)
            state.previous = state.current

            var xoredBytes = keyBytes
            if (xoredBytes != null) {
                val size = xoredBytes.size
                val xored = ByteArray(size)
                for (position in 0 until size) {
                    xored[position] = (xoredBytes[position].toLong() xor XOR_KEY).toInt().toByte()
                }
                xoredBytes = xored
            }
            // True whenever keyBytes is set. The short table is used only when it is null.
            val useBytes = xoredBytes != null

            // Each further char is the previous one plus the masked key entry, read backwards.
            state.count = 1
            // The loop adds length minus 1 characters because the first one is already appended.
            // For a length of 3 it runs with count 1 and 2.
            while (state.count < length) {
                if (useBytes) {
                    // Each entry is masked, narrowed to a byte, shifted by constructorSeed and
                    // XORed with seedOffset. The result is added to the previous char's code.
                    val next = (keyBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                    state.current = (state.previous.code +
                            ((next + constructorSeed).toByte().toInt() xor seedOffset.toInt())).toChar()
                } else {
                    val next = (keyShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                    state.current = (state.previous.code +
                            ((next + constructorSeed).toShort().toInt() xor seedOffset.toInt())).toChar()
                }
                stringBuilder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }

        // Written on every path, including the case with no characters, so callers can always cast
        // slot 0 to String.
        result[0] = stringBuilder.toString()
    }

    /**
     * Builds a string of length 1 minus 3 times lengthSeed. The first value is 73 minus 6 times
     * valueSeed, and each later value subtracts the next data entry, starting at position offset
     * times 2 plus 4.
     */
    private fun decodeMethodName(valueSeed: Byte, lengthSeed: Byte, offset: Int, result: Array<Any?>) {
        val data = encodedData
        // With lengthSeed 0 the length is 1. With lengthSeed 0 and offset 0, as in the append
        // lookup, the loop stores one value and returns without reading data.
        val length = 1 - lengthSeed * 3
        var value = 73 - valueSeed * 6
        var position = offset * 2 + 4
        val bytes = ByteArray(length)
        val last = length - 1
        var count: Int
        // When data is null, the start value is taken from the position minus the last index
        // instead, and position moves ahead by one.
        if (data == null) {
            count = 0
            value = -last + position++
        } else {
            count = 0
        }
        while (true) {
            bytes[count] = value.toByte()
            // The function returns only after the last slot is filled, so every call runs exactly
            // length iterations.
            if (count == last) {
                // Each byte becomes one char with a zero high byte.
                result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            count++
            val next = data!![position]
            position++
            value = -next + value
        }
    }

    /**
     * Kotlin runs this once, on first access to the object, and after the property initializers
     * above it. The values set here are therefore not overwritten, and they are in place before
     * parse calls decodeString.
     */
    init {
        initEncodedData()
        initSeeds()
    }
}
