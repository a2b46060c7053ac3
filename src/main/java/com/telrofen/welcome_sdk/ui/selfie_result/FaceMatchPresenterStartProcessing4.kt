/*
 * Wraps Timber.Forest as a one-argument bound function reference; invoking it logs a Throwable at
 * error level through the receiver. The reference's name and signature are not literals:
 * referenceName and referenceSignature rebuild them through decodeString, which reads encodedChars
 * and keyLong and passes each character through methods loaded by reflection and cached in
 * ReflectionCache. decodeBytes supplies the method name for one of those lookups. The companion's
 * init fills the tables during class initialization, so they are set before the constructor
 * arguments call the decoders. Both invoke overloads step counterA/counterB modulo 128, and
 * decodeString steps stateIndex/altStateIndex the same way.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.graphics.Color
import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.support.core.LoopCounter
import com.a.d.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

/**
 * Arity 1 and the Timber.Forest owner class describe this reference to FunctionReferenceImpl. The
 * receiver passed here is what the typed invoke later casts and calls, and the final 0 goes in as
 * the flags argument.
 */
internal class FaceMatchPresenterStartProcessing4(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, Timber.Forest::class.java, referenceName(), referenceSignature(), 0),
    Function1<Any?, Any?> {

    /**
     * This is the generic Function1 entry point. It casts the argument to Throwable, so any other
     * type fails with ClassCastException before anything is logged. It then delegates to the typed
     * overload and returns Unit. Example: with counterA at 0, step is 87, so counterB becomes 87
     * and parity is 1.
     */
    override fun invoke(p1: Any?): Any? {
        val step = counterA + 87
        counterB = step % 128
        val parity = step % 2
        invoke(p1 as Throwable)
        val unit = Unit
        val next = counterB + 87
        // This reads the counterB left by the typed overload, adds 87 and keeps the result in
        // 0..127. The two counters therefore feed each other across calls.
        counterA = next % 128
        val nextParity = next % 2
        return unit
    }

    /**
     * The constructor's receiver is cast to Timber.Forest here, and its e(Throwable) logs th at
     * error level. A receiver of any other type fails with ClassCastException.
     */
    fun invoke(th: Throwable) {
        val step = counterA + 15
        counterB = step % 128
        val parity = step % 2
        (receiver as Timber.Forest).e(th)
        val next = counterA + 101
        counterB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * decodeBytes reads this byte table as its source. A null value sends decodeBytes down its
         * separate start branch.
         */
        private var encodedBytes: ByteArray? = null
        private var seedByte = 0
        /**
         * stateIndex and altStateIndex, like counterA and counterB, hold step values that the
         * modulo-128 updates keep in 0..127, because every increment added to them is positive.
         */
        private var stateIndex = 0
        private var altStateIndex = 0
        private var counterA = 0
        private var counterB = 0
        /**
         * decodeString indexes this character table starting from its offset argument. It is
         * lateinit, so init must assign it before any decode runs.
         */
        private lateinit var encodedChars: CharArray
        /**
         * decodeString passes this key unchanged as the third argument to its per-character mixing
         * method.
         */
        private var keyLong = 0L

        /**
         * This runs once, when the companion is initialized. It calls initStatics first, then
         * resets the counters and installs the tables that referenceName and referenceSignature
         * need.
         */
        init {
            initStatics()
            stateIndex = 0
            altStateIndex = 1
            counterA = 0
            counterB = 1
            encodedChars = charArrayOf()
            keyLong = 2369416841368769741L
        }

        /**
         * This fills the inputs that decodeBytes reads; the init block calls it ahead of the other
         * assignments.
         */
        private fun initStatics() {
            encodedBytes = byteArrayOf()
            seedByte = 171
        }

        // Decoded callable name handed to FunctionReferenceImpl.
        private fun referenceName(): String {
            // The offset, length and seed are computed from framework calls rather than written
            // out. They go straight into decodeString, which returns its String through objArr[0].
            val offset = ViewConfiguration.getJumpTapTimeout() shr 16
            val length = 1 - TextUtils.getOffsetAfter("", 0)
            val seed = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 36224).toChar()
            val objArr = arrayOfNulls<Any>(1)
            decodeString(offset, length, seed, objArr)
            // intern returns the pooled instance, so equal names share one String object.
            return (objArr[0] as String).intern()
        }

        // Decoded callable signature handed to FunctionReferenceImpl.
        private fun referenceSignature(): String {
            val offset = (ViewConfiguration.getLongPressTimeout() shr 16) + 1
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // The sign of the converted value is folded to -1, 0 or 1 and added to 25, so the
            // length can only be 24, 25 or 26.
            val length = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 25
            val seed = (TextUtils.getCapsMode("", 0, 0) + 64537).toChar()
            val objArr = arrayOfNulls<Any>(1)
            decodeString(offset, length, seed, objArr)
            return (objArr[0] as String).intern()
        }

        // Rebuilds a string from encodedChars, passing each char through reflectively resolved transforms.
        private fun decodeString(offset: Int, length: Int, seed: Char, out: Array<Any?>) {
            // The work runs in two phases. The outer loop fills transformed one slot at a time,
            // then the inner loop turns each Long into a Char and builds the String. LoopCounter
            // is the shared index. Nothing here increments counter.index directly; it moves only
            // through the reflective call that receives counter as both arguments.
            val counter = LoopCounter()
            // This array holds one mixed Long per output character. A negative length makes the
            // LongArray constructor throw before any decoding starts.
            val transformed = LongArray(length)
            counter.index = 0
            var failure: Throwable? = null
            outer@ while (true) {
                // This is the phase switch. Once every slot has been mixed, counter.index is reset
                // to 0 and the same counter drives the copy pass.
                if (counter.index >= length) {
                    val chars = CharArray(length)
                    counter.index = 0
                    while (true) {
                        if (counter.index >= length) {
                            // This is the only normal exit. The result is handed back through
                            // out[0] rather than returned.
                            out[0] = String(chars)
                            return
                        }
                        // The parity of stateIndex + 67 picks between two branches. Both copy the
                        // slot and advance the counter, and both resolve and cache their method
                        // under the same key.
                        val innerStep = stateIndex + 67
                        altStateIndex = innerStep % 128
                        if (innerStep % 2 == 0) {
                            // toInt().toChar() keeps only the low 16 bits of each mixed Long.
                            chars[counter.index] = transformed[counter.index].toInt().toChar()
                            try {
                                val args = arrayOf<Any?>(counter, counter)
                                // Each Method is looked up once per cache key and reused
                                // afterwards. The class and name arguments below are computed only
                                // on a cache miss.
                                var method = ReflectionCache.methodCache.get(-1566865860)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass(
                                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                        1105 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                        19 - Color.green(0)
                                    ) as Class<*>
                                    val nameBase: Byte = 0
                                    val nameCount: Byte = nameBase
                                    val name = arrayOfNulls<Any>(1)
                                    // With count 0, decodeBytes computes length = 0 * 3 + 1 = 1.
                                    // It stores its start value once and returns without reading
                                    // any source byte.
                                    decodeBytes(nameBase, nameCount.toInt(), nameCount.toShort(), name)
                                    // The resolved method takes two Object parameters. It is
                                    // invoked with a null receiver, as a static call, with counter
                                    // passed for both.
                                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(-1566865860, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                // Any failure leaves both loops at once. The rethrow after the
                                // outer loop then handles it.
                                failure = e
                                break@outer
                            }
                            throw NullPointerException()
                        }
                        chars[counter.index] = transformed[counter.index].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(counter, counter)
                            var method = ReflectionCache.methodCache.get(-1566865860)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                    1105 - View.MeasureSpec.getMode(0),
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 19
                                ) as Class<*>
                                val nameBase: Byte = 0
                                val nameCount: Byte = nameBase
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(nameBase, nameCount.toInt(), nameCount.toShort(), name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1566865860, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            failure = e
                            break@outer
                        }
                    }
                }
                // Each outer pass steps stateIndex from altStateIndex. The parity of that step
                // picks one of two branches, and each branch decodes, mixes and stores exactly one
                // slot.
                val outerStep = altStateIndex + 19
                stateIndex = outerStep % 128
                if (outerStep % 2 == 0) {
                    // slot is captured before the advance call, so the mixed value lands at the
                    // index being processed rather than the next one.
                    val slot = counter.index
                    // This read sits outside any try block. If offset + index runs past
                    // encodedChars, ArrayIndexOutOfBoundsException escapes directly instead of
                    // being recorded in failure.
                    val encoded = encodedChars[offset + counter.index]
                    val decoded = try {
                        // The char code goes in as an Int, and the result must come back as a
                        // Long. Any other return type fails the cast inside the try and is
                        // recorded as failure.
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ReflectionCache.methodCache.get(-2022846722)
                        if (method == null) {
                            val classChar = (Color.alpha(0) + 24772).toChar()
                            val classIndex = 75 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = (ReflectionCache.loadClass(
                                classChar,
                                classIndex,
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 31
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2022846722, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        failure = e
                        break@outer
                    }
                    // The mixing call receives four values in this order: the decoded value, the
                    // slot position, keyLong, and the seed's code.
                    val position = counter.index.toLong()
                    val key = keyLong
                    val mixed = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = seed.code
                        args[2] = key
                        args[1] = position
                        args[0] = decoded
                        var method = ReflectionCache.methodCache.get(-620758334)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (ImageFormat.getBitsPerPixel(0) + 49323).toChar(),
                                2425 - TextUtils.lastIndexOf("", '0', 0),
                                TextUtils.getOffsetBefore("", 0) + 42
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-620758334, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        failure = e
                        break@outer
                    }
                    // The value is stored before the advance call. If the advance succeeds, the
                    // outer loop continues; if it throws, control falls through to break@outer
                    // with failure set.
                    transformed[slot] = mixed
                    try {
                        val args = arrayOf<Any?>(counter, counter)
                        var method = ReflectionCache.methodCache.get(-1566865860)
                        if (method == null) {
                            val classChar = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val owner = ReflectionCache.loadClass(
                                classChar,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1104,
                                18 - TextUtils.lastIndexOf("", '0')
                            ) as Class<*>
                            val nameBase: Byte = 0
                            val nameCount: Byte = nameBase
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(nameBase, nameCount.toInt(), nameCount.toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1566865860, method)
                        }
                        (method as Method).invoke(null, *args)
                        continue@outer
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    val slot = counter.index
                    val encoded = encodedChars[offset shl counter.index]
                    val decoded = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ReflectionCache.methodCache.get(-2022846722)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (24772 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                75 - TextUtils.indexOf("", "", 0),
                                32 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2022846722, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        failure = e
                        break@outer
                    }
                    val position = counter.index.toLong()
                    val key = keyLong
                    val mixed = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = seed.code
                        args[2] = key
                        args[1] = position
                        args[0] = decoded
                        var method = ReflectionCache.methodCache.get(-620758334)
                        if (method == null) {
                            val classChar = ((ViewConfiguration.getScrollBarSize() shr 8) + 49322).toChar()
                            val classIndex = 2426 - (KeyEvent.getMaxKeyCode() shr 16)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(
                                classChar,
                                classIndex,
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 41
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-620758334, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        failure = e
                        break@outer
                    }
                    transformed[slot] = mixed
                    try {
                        val args = arrayOf<Any?>(counter, counter)
                        var method = ReflectionCache.methodCache.get(-1566865860)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                Color.red(0).toChar(),
                                1105 - View.getDefaultSize(0, 0),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 19
                            ) as Class<*>
                            val nameBase: Byte = 0
                            val nameCount: Byte = nameBase
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(nameBase, nameCount.toInt(), nameCount.toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1566865860, method)
                        }
                        (method as Method).invoke(null, *args)
                        continue@outer
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Control reaches this point only when an advance call threw. Every successful
                // path either continues the outer loop or returns.
                break@outer
            }
            // Every path that reaches this point has set failure, so the !! holds. When the
            // exception carries a cause, as the InvocationTargetException from Method.invoke does,
            // the cause is thrown instead of the wrapper.
            val error = failure!!
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        // Builds a string from running byte sums over encodedBytes.
        private fun decodeBytes(base: Byte, count: Int, shift: Short, objArr: Array<Any?>) {
            // The output holds count * 3 + 1 bytes. The first byte is the start value, and each
            // later byte adds the next source byte to a running sum. Example with count 1 and base
            // 0: length is 4, position starts at 4, and source bytes 4, 5 and 6 are added in turn.
            val length = count * 3 + 1
            val source = encodedBytes
            // The start value drops by 4 for each unit of shift, and the read position drops by 4
            // for each unit of base.
            var value = 98 - shift * 4
            var position = 4 - base * 4
            val result = ByteArray(length)
            var written: Int
            // When the table is null, the start value becomes position + length and the read
            // position moves one step on. With length 1, the loop still returns before source is
            // touched.
            if (source == null) {
                var nextPosition = position
                nextPosition++
                written = 0
                value = position + length
                position = nextPosition
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                // The length check sits between the write and the read. Exactly length bytes are
                // written, and length - 1 source bytes are read.
                if (next == length) {
                    // The String(byte[], hibyte) constructor sets each char's high byte to hibyte,
                    // here 0, so each byte maps to one char in 0..255.
                    objArr[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = source!![position]
                position++
                written = next
                // value is an Int, so the running sum is only narrowed by toByte when it is
                // written on the next pass.
                value += delta
            }
        }
    }
}
