/*
 * Logs a Throwable through Timber with an error message that is rebuilt at run time instead of
 * being held as a literal. invoke derives five key values from platform calls and passes them to
 * decryptString. decryptString fetches helper methods by reflection, caches them in
 * ReflectionCache.methodCache under fixed int keys, and decodes the text one character at a time
 * from dataBytes or shortData into result[0]. decodeMethodName supplies the reflective method
 * names from encodedKeyBytes. The tables and seeds live in object fields that the init block fills
 * once, and the counter fields advance mod 128 as calls proceed.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.protection.strings.DecodeState
import com.a.d.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/**
 * Arity 1 and Function1<Throwable, Unit> let this object be passed wherever a (Throwable) -> Unit
 * callback is expected.
 */
internal object VideoStreamingManagerAwaitAllStreamsSuccessfullyClosed3 : Lambda<Unit>(1), Function1<Throwable, Unit> {

    /**
     * Every use converts with toInt() first, so only the low 32 bits of this mask matter. After
     * toByte() or toShort(), only the low 8 or 16 bits matter.
     */
    private const val XOR_MASK = 0x42552BA026F0AADEL

    override operator fun invoke(e: Throwable): Unit {
        // These counters only advance mod 128 and never feed the decoded text. With flagCounter 1,
        // stateCounter becomes (1 + 11) % 128 = 12.
        val counterStep = flagCounter + 11
        stateCounter = counterStep % 128
        val addKey = (View.resolveSize(0, 0) - 58).toShort()
        val xorKey = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte()
        val lengthSeed = (android.os.Process.myTid() shr 22) - 68
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val prefixSeed = -1939571738 + (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        val minVolume = AudioTrack.getMinVolume()
        val offset = 1098003521 - (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1)
        val result = arrayOfNulls<Any>(1)
        // result is a one-element out array; decryptString stores the String in it, and the cast
        // below reads it back.
        decryptString(addKey, xorKey, lengthSeed, prefixSeed, offset, result)
        Timber.e(e, (result[0] as String).intern())
        val nextStep = flagCounter + 59
        stateCounter = nextStep % 128
    }

    private fun initEncodedKey() {
        encodedKeyBytes = byteArrayOf()
        keyOffset = 96
    }

    /**
     * Builds a method name used for the reflective lookups into result[0].
     */
    private fun decodeMethodName(lengthKey: Short, startKey: Int, offsetKey: Int, result: Array<Any?>) {
        val bits = encodedKeyBytes
        // A lengthKey of 0 gives a length of 1, and negative keys give longer names. Any positive
        // key gives a negative size, which ByteArray rejects with NegativeArraySizeException.
        val length = 1 - lengthKey * 4
        var index = startKey * 6 + 67
        var key = (4 - offsetKey * 3)
        val output = ByteArray(length)
        var pos = 0
        val maxIndex = length - 1
        // When the table is null, key shifts by one and index is mirrored against maxIndex. Any
        // name longer than one byte then throws at bits!! below.
        if (bits == null) {
            key += 1
            index = maxIndex + -index
        }
        // The first byte is index itself, and each later byte subtracts the table entry at key,
        // which moves forward one step per byte. With lengthKey 0, maxIndex is 0, so the loop
        // stops after the first write and never reads the table.
        while (true) {
            output[pos] = index.toByte()
            if (pos == maxIndex) { break }
            pos += 1
            index += -bits!![key]
            key++
        }
        // Each byte becomes one char with a zero high byte.
        result[0] = String(CharArray(output.size) { (output[it].toInt() and 0xFF).toChar() })
    }

    /**
     * Decodes an obfuscated string into result[0].
     */
    private fun decryptString(addKey: Short, xorKey: Byte, lengthSeed: Int, prefixSeed: Int, offset: Int, result: Array<Any?>) {
        // state carries position, index, current and previous between this method and the
        // reflectively called prefix method, which reads and updates it.
        val state = DecodeState()
        val builder = StringBuilder()
        val dateSeedValue = dateSeed
        // The length comes from a static (Int, Int) method called with lengthSeed and dateSeed. A
        // result of -1 means the length must be read from the data tables instead.
        var length: Int = try {
            val args = arrayOf<Any?>(lengthSeed, dateSeedValue)
            // The first call resolves the class and method and stores them under this key, and
            // later calls reuse them. The same key is used again further down, so whichever path
            // runs first fills it for both.
            var method: Any? = ReflectionCache.methodCache.get(1523810041)
            if (method == null) {
                val classKey = (47627 - TextUtils.getOffsetAfter("", 0)).toChar()
                val classOffset = 1542 - AndroidCharacter.getMirror('0').code
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val cls = ReflectionCache.loadClass(classKey, classOffset,
                        28 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)) as Class<*>
                val methodName = arrayOfNulls<Any>(1)
                decodeMethodName(0, 0, 0, methodName)
                method = cls.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1523810041, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps the callee's exception in InvocationTargetException; rethrowing
            // the cause surfaces the original exception.
            throw e.cause ?: e
        }
        val lengthMissing = if (length == -1) 1 else 0
        if (lengthMissing == 1) {
            val checkStep = lastCounter + 117
            pendingCounter = checkStep % 128
            // lastCounter starts at 1, so 1 + 117 = 118 is even and the first pass continues; an
            // odd sum throws NullPointerException.
            if (checkStep % 2 != 0) {
                throw NullPointerException()
            }
            // Each byte is mapped through a reflective one-Int method into a copy. The copy only
            // decides which branch follows, because the read below uses source, which is dataBytes
            // itself.
            var bytes = dataBytes
            if (bytes != null) {
                val size = bytes.size
                val converted = ByteArray(size)
                for (index in 0 until size) {
                    val value = bytes[index]
                    val byteValue = try {
                        val args = arrayOf<Any?>(value.toInt())
                        var method: Any? = ReflectionCache.methodCache.get(-2023859616)
                        if (method == null) {
                            val classKey = (Color.red(0) + 24772).toChar()
                            val classOffset = ExpandableListView.getPackedPositionGroup(0L) + 75
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(classKey, classOffset,
                                    (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                                            + 31) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2023859616, method)
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = byteValue
                }
                val convertStep = lastCounter + 117
                pendingCounter = convertStep % 128
                bytes = converted
            }
            if (bytes != null) {
                val sourceStep = pendingCounter + 123
                lastCounter = sourceStep % 128
                val source = dataBytes
                val cancelValue = cancelSeed
                // The position comes from the same (Int, Int) method as the length, called here
                // with offset and cancelSeed.
                val position = try {
                    val args = arrayOf<Any?>(offset, cancelValue)
                    var method: Any? = ReflectionCache.methodCache.get(1523810041)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass((View.getDefaultSize(0, 0) + 47627).toChar(),
                                TextUtils.indexOf("", '0', 0) + 1495, Color.red(0) + 27) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, methodName)
                        method = cls.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1523810041, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Adds the unmasked byte to the unmasked dateSeed and truncates the sum to a byte,
                // so the length falls in -128..127. Any value of 0 or below skips decoding.
                length = ((source!![position].toLong() xor XOR_MASK).toInt().toByte()
                        + (dateSeed.toLong() xor XOR_MASK).toInt()).toByte().toInt()
            } else {
                // With no byte table, the index is offset plus the unmasked cancelSeed, and the
                // sum is truncated to a short.
                length = ((shortData!![offset + (cancelSeed.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK).toInt().toShort()
                        + (dateSeed.toLong() xor XOR_MASK).toInt()).toShort().toInt()
            }
        }
        if (length > 0) {
            // Reading starts here and moves backwards. One extra step is added when the length
            // came from a table.
            state.position = offset + length - 2 + (cancelSeed.toLong() xor XOR_MASK).toInt() + (if (lengthMissing != 0) 1 else 0)
            val dispatchValue = dispatchSeed
            // The prefix method gets state, prefixSeed, dispatchSeed and builder. It returns the
            // builder and sets state.current, which becomes the first character.
            val prefix = try {
                val args = arrayOf<Any?>(state, prefixSeed, dispatchValue, builder)
                var method: Any? = ReflectionCache.methodCache.get(1388983773)
                if (method == null) {
                    val cls = ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            996 - Drawable.resolveOpacity(0, 0), 44 - View.MeasureSpec.getSize(0)) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 1, 0, methodName)
                    method = cls.getMethod(methodName[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                    ReflectionCache.methodCache.put(1388983773, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (prefix as StringBuilder).append(state.current)
            state.previous = state.current
            // This copy is built only for the hasBytes test; the loop below reads dataBytes
            // directly.
            var bytes = dataBytes
            if (bytes != null) {
                val size = bytes.size
                val converted = ByteArray(size)
                for (index in 0 until size) {
                    val loopStep = pendingCounter + 63
                    lastCounter = loopStep % 128
                    converted[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                }
                bytes = converted
            }
            val hasBytes = if (bytes != null) 1 else 0
            state.index = 1
            val decodeStep = lastCounter + 55
            pendingCounter = decodeStep % 128
            // index runs from 1 to length - 1, so the loop adds length - 1 characters after the
            // first. Each character is the previous code plus ((masked value + addKey) truncated,
            // xor xorKey). For example, a previous 'A' (65) and a term of 2 give 'C' (67), so
            // every character depends on all the ones before it.
            while (state.index < length) {
                if (hasBytes == 0) {
                    val value = (shortData!![state.position--].toLong() xor XOR_MASK).toInt().toShort()
                    state.current = (state.previous.code + ((value + addKey).toShort().toInt() xor xorKey.toInt())).toChar()
                } else {
                    val value = (dataBytes!![state.position--].toLong() xor XOR_MASK).toInt().toByte()
                    state.current = (state.previous.code + ((value + addKey).toByte().toInt() xor xorKey.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.index++
            }
        }
        result[0] = builder.toString()
    }

    /**
     * Sets the seeds and the byte table that decryptString unmasks with XOR_MASK.
     */
    private fun initCipherState() {
        cancelSeed = -1736613535
        dataBytes = byteArrayOf()
        dateSeed = 653306525
        dispatchSeed = 1433087616
    }

    private var encodedKeyBytes: ByteArray? = null
    private var keyOffset: Int = 0
    private var pendingCounter: Int = 0
    private var lastCounter: Int = 0
    private var cancelSeed: Int = 0
    private var dispatchSeed: Int = 0
    private var dateSeed: Int = 0
    private var shortData: ShortArray? = null
    private var dataBytes: ByteArray? = null
    private var stateCounter: Int = 0
    private var flagCounter: Int = 0

    /**
     * Kotlin runs property initializers and init blocks in textual order. The fields above are
     * therefore null or 0 first and then set here; moving this block above them would reset the
     * values. stateCounter ends at (1 + 11) % 128 = 12.
     */
    init {
        initEncodedKey()
        pendingCounter = 0
        lastCounter = 1
        stateCounter = 0
        flagCounter = 1
        initCipherState()
        val counterStep = flagCounter + 11
        stateCounter = counterStep % 128
    }
}
