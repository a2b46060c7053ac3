/*
 * Acts as a one-argument callback that takes a Throwable and logs it through Timber at error
 * level, using a message built by decodeString. decodeString takes a slice of the character table
 * set by initEncrypted. It maps characters through static methods that it finds by reflection and
 * caches in ReflectionCache.methodCache, then applies an optional per-character mask, a left
 * rotation, a reversal and a shift, and writes the text into an out array. buildString builds the
 * reflective method names from keyBytes. The stateA to stateD counters are mutable fields shared
 * by all of these methods, and each update keeps them in 0 to 127.
 */
package com.telrofen.welcome_sdk

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.decoding.runtime.DecodeCursor
import com.a.d.ReflectionCache

import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda

import timber.log.Timber

/**
 * Extends Kotlin's Lambda with arity 1 and implements Function1, so this single instance can be
 * passed wherever a (Throwable) -> Unit is expected.
 */
internal object SetIdTypeErrorHandler : Lambda<Unit>(1), Function1<Throwable, Unit> {
    /**
     * Source bytes for buildString; the size of this array also seeds the method name used in the
     * masked branch of decodeString.
     */
    private var keyBytes: ByteArray? = null
    private var keySeed: Int = 0
    /**
     * Table that decodeString slices by offset and length; when it is non-null, each entry is
     * first mapped through a reflective Int-to-Char call.
     */
    private var encodedChars: CharArray? = null
    /**
     * Each update of these counters ends in % 128, so they stay in 0 to 127; each method reads one
     * pair of counters and writes the other.
     */
    private var stateA = 0
    private var stateB = 1
    private var stateC = 0
    private var stateD = 1

    /**
     * Both tables are assigned here, before the object can be invoked, because decodeString
     * dereferences encodedChars with !! and buildString reads keyBytes.
     */
    init {
        initKeys()
        initEncrypted()
        val counter = stateD + 17
        stateC = counter % 128
    }

    /**
     * Entry point called through Function1; it advances the counters around a single call to
     * logError.
     */
    override fun invoke(error: Throwable) {
        val counter = stateD + 69
        stateC = counter % 128
        logError(error)
        val nextCounter = stateC + 67
        stateD = nextCounter % 128
        if (nextCounter % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Logs the given throwable with a decoded message.
     */
    private fun logError(e: Throwable) {
        val counter = stateC + 35
        stateD = counter % 128
        val chunk = intArrayOf()
        val out = arrayOfNulls<Any>(1)
        // reverse is true and mask is null, so decodeString skips the mask stage but still
        // reverses the slice; the decoded text comes back in out[0].
        decodeString(chunk, true, null, out)
        // The interned String lets repeated calls share one instance; Timber.e records the
        // throwable together with the message.
        Timber.e(e, (out[0] as java.lang.String).intern())
        val nextCounter = stateD + 19
        stateC = nextCounter % 128
    }

    /**
     * Decodes a string from the encoded character table and stores it in out[0].
     * chunk holds offset, length, shift and rotation.
     */
    private fun decodeString(chunk: IntArray, reverse: Boolean, mask: String?, out: Array<Any?>) {
        // ISO-8859-1 turns each mask char into exactly one byte; a byte of 1 at an index selects
        // the first reflective combiner for that position, and any other value selects the second.
        val maskBytes = mask?.toByteArray(charset("ISO-8859-1"))
        // The index field of this cursor drives the mask, reverse and shift loops, and the cursor
        // is also handed to a reflective call after each masked character.
        val ems = DecodeCursor()
        // chunk must hold at least four ints: the start in the table, the slice length, the shift
        // amount and the rotation count.
        val offset = chunk[0]
        val length = chunk[1]
        val shift = chunk[2]
        val rotation = chunk[3]
        var cs = encodedChars
        if (cs != null) {
            val counter = stateB + 51
            stateA = counter % 128
            val tableLength = cs.size
            // The whole table is translated, not only the slice, so the copy below can take any
            // in-range offset.
            val decoded = CharArray(tableLength)
            var i = 0
            while (i < tableLength) {
                val loopCounter = stateA + 27
                stateB = loopCounter % 128
                if (loopCounter % 2 == 0) {
                    val value = try {
                        val args = arrayOf<Any?>(cs[i].code)
                        // The Method is cached under a fixed key, so class resolution and name
                        // building happen only on the first miss.
                        var method: Any? = ReflectionCache.methodCache.get(1127624693)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val target = ReflectionCache.resolveClass(
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 451,
                                42 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            buildString(8.toByte(), 0, 0, nameOut)
                            method = target.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1127624693, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException; rethrowing
                        // the cause surfaces the invoked method's own exception.
                        throw t.cause ?: t
                    }
                    decoded[i] = value
                    i = i shr 1
                    continue
                }
                val value = try {
                    val args = arrayOf<Any?>(cs[i].code)
                    var method: Any? = ReflectionCache.methodCache.get(1127624693)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val target = ReflectionCache.resolveClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            452 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            43 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        buildString(8.toByte(), 0, 0, nameOut)
                        method = target.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1127624693, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                decoded[i] = value
                i++
            }
            cs = decoded
        }

        var charArray2 = CharArray(length)
        // Copies length chars starting at offset; if offset plus length exceeds the table size,
        // arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(cs!!, offset, charArray2, 0, length)
        if (maskBytes != null) {
            val masked = CharArray(length)
            ems.index = 0
            // previous holds the already-transformed char at the prior position, so each output
            // depends on the one before it; for index 0 it starts at U+0000.
            var previous = '\u0000'
            while (ems.index < length) {
                if (maskBytes[ems.index] == 1.toByte()) {
                    val position = ems.index
                    val current = charArray2[ems.index]
                    val value = try {
                        val args = arrayOfNulls<Any>(2)
                        // The current char goes first and the previous char second, matching the
                        // (int, int) signature looked up below.
                        args[1] = previous.code
                        args[0] = current.code
                        var method: Any? = ReflectionCache.methodCache.get(640089804)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val target = ReflectionCache.resolveClass(
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 38491).toChar(),
                                1476 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                20 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            ) as Class<*>
                            // Here the name comes from keyBytes.size. For example, 4 key bytes
                            // give seed 4 and factor 0, so buildString makes a one-byte name
                            // starting from value 111.
                            val seed = keyBytes!!.size.toByte()
                            val factor = (seed - 4).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            buildString(seed, factor.toInt(), factor.toInt(), nameOut)
                            method = target.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(640089804, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    masked[position] = value
                } else {
                    val position = ems.index
                    val current = charArray2[ems.index]
                    val value = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method: Any? = ReflectionCache.methodCache.get(245786500)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val target = ReflectionCache.resolveClass(
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 41874).toChar(),
                                2298 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 18
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            buildString(5.toByte(), 0, 0, nameOut)
                            method = target.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(245786500, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    masked[position] = value
                }
                // previous is read from masked, the transformed output, not from the untouched
                // slice.
                previous = masked[ems.index]
                try {
                    // No statement in this loop increments ems.index, so the loop ends only if
                    // this call advances the cursor it receives twice.
                    val args = arrayOf<Any?>(ems, ems)
                    var method: Any? = ReflectionCache.methodCache.get(2016753288)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val target = ReflectionCache.resolveClass(
                            ((KeyEvent.getMaxKeyCode() shr 16) + 11925).toChar(),
                            2190 - TextUtils.indexOf("", '0', 0, 0),
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 17
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        buildString(0.toByte(), 0, 0, nameOut)
                        method = target.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(2016753288, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            charArray2 = masked
        }

        // Rotates left by rotation, which must not exceed length. With "abcde" and rotation 2, cs1
        // keeps the original, "ab" lands at the end and "cde" at the front, giving "cdeab".
        if (rotation > 0) {
            val cs1 = CharArray(length)
            System.arraycopy(charArray2, 0, cs1, 0, length)
            System.arraycopy(cs1, 0, charArray2, length - rotation, rotation)
            System.arraycopy(cs1, rotation, charArray2, 0, length - rotation)
        }

        // Copies the slice back to front into a fresh array; for example, "cdeab" becomes "baedc".
        if (reverse) {
            stateB = (stateA + 15) % 128
            val charArray3 = CharArray(length)
            ems.index = 0
            while (ems.index < length) {
                stateA = (stateB + 97) % 128
                charArray3[ems.index] =
                    charArray2[length - ems.index - 1]
                ems.index++
            }

            charArray2 = charArray3
        }

        // On the even-counter path, each char code is reduced by shift; for example, 'd' (100)
        // with shift 3 becomes 'a' (97).
        if (shift > 0) {
            ems.index = 0
            while (ems.index < length) {
                val counter = stateB + 101
                stateA = counter % 128
                val nextIndex: Int
                if (counter % 2 == 0) {
                    charArray2[ems.index] = charArray2[ems.index] - shift
                    nextIndex = ems.index + 1
                } else {
                    charArray2[ems.index] = (charArray2[ems.index].code shr shift).toChar()
                    nextIndex = ems.index
                }
                ems.index = nextIndex
            }
        }

        // The result has exactly length chars and is handed back through out[0].
        out[0] = String(charArray2)
    }

    /**
     * Assigns the key bytes read by buildString and by the masked branch of decodeString, together
     * with keySeed.
     */
    private fun initKeys() {
        keyBytes = ByteArray(0)
        keySeed = 65
    }

    /**
     * Assigns the character table that decodeString translates and slices.
     */
    private fun initEncrypted() {
        encodedChars = charArrayOf()
    }

    /**
     * Builds a method name from the key bytes and stores it in out[0].
     */
    private fun buildString(seed: Byte, lengthFactor: Int, offsetFactor: Int, out: Array<Any?>) {
        // length is 1 - 3 * lengthFactor, so a factor of 0 gives one byte and -2 gives seven;
        // keyIndex and the starting value are derived the same way from offsetFactor and seed.
        val length = 1 - lengthFactor * 3
        var keyIndex = 4 - offsetFactor * 3
        var value = 115 - seed
        val key = keyBytes
        val bArr = ByteArray(length)
        val last = length - 1
        var position: Int
        // Without key bytes, value is raised by last and keyIndex moves one step further; in both
        // cases writing starts at position 0.
        if (key == null) {
            value += last
            position = 0
            keyIndex++
        } else {
            position = 0
        }
        while (true) {
            // Each byte is the running value truncated to 8 bits. For example, seed 8 with both
            // factors 0 writes the single byte 107 and returns without reading the key.
            bArr[position] = value.toByte()
            val next = position + 1
            if (position == last) {
                // ISO-8859-1 maps each byte to the char with the same code, so the name has
                // exactly length chars.
                out[0] = String(bArr, Charsets.ISO_8859_1)
                return
            }
            // Each later byte adds the key byte at keyIndex to the previous value, so the key must
            // have at least keyIndex + length - 1 entries.
            value = key!![keyIndex] + value
            position = next
            keyIndex++
        }
    }
}
