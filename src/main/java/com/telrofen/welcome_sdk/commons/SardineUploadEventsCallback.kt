/*
 * Receives the outcome of a MobileIntelligence submit call and settles the Rx CompletableEmitter
 * it was built with: onSuccess logs a message and completes it, and onError logs the exception and
 * forwards it. The log text comes from decodeString, which turns key, state and data strings into
 * chars by calling four static helpers found through reflection. decodeMethodName supplies the
 * helper names, and ReflectionCache.methodCache keeps each Method after its first lookup. Counters
 * and key fields live in the companion object, so every instance of the callback reads and updates
 * the same values.
 */
package com.telrofen.welcome_sdk.commons

import android.graphics.Color
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.cipher.runtime.CipherState
import com.a.d.ReflectionCache
import com.sardine.ai.mdisdk.MobileIntelligence
import io.reactivex.CompletableEmitter
import java.lang.reflect.Method
import timber.log.Timber

/**
 * Each path settles the emitter once: handleSuccess calls onComplete and onError calls
 * emitter.onError.
 */
class SardineUploadEventsCallback(
    private val wrapper: SardineRiskSdkWrapper,
    private val emitter: CompletableEmitter
) : MobileIntelligence.Callback<MobileIntelligence.SubmitResponse> {

    override fun onSuccess(result: MobileIntelligence.SubmitResponse) {
        // Counters step modulo 128, so they stay in 0..127; starting from callbackCounterA 0, step
        // is 43 and callbackCounterB becomes 43.
        val step = callbackCounterA + 43
        callbackCounterB = step % 128
        handleSuccess(result)
        val nextStep = callbackCounterB + 65
        callbackCounterA = nextStep % 128
        // Any exception thrown here comes after emitter.onComplete, so subscribers have already
        // seen completion.
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun handleSuccess(response: MobileIntelligence.SubmitResponse) {
        val step = callbackCounterA + 29
        callbackCounterB = step % 128
        // Both branches build a seed char and a shift from platform values and pass the same empty
        // strings; the parity of step picks only which arithmetic produces seed and shift.
        val decoded: Any?
        if (step % 2 == 0) {
            val seed = (59763 % (ViewConfiguration.getKeyRepeatDelay() shl 123)).toChar()
            val shift = 1 ushr ExpandableListView.getPackedPositionChild(1L)
            val decodeOut = arrayOfNulls<Any>(1)
            decodeString(seed, shift, "", "",
                "",
                decodeOut)
            decoded = decodeOut[0]
        } else {
            val seed = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 59763).toChar()
            val shift = ExpandableListView.getPackedPositionChild(0L) + 1
            val decodeOut = arrayOfNulls<Any>(1)
            decodeString(seed, shift, "", "",
                "",
                decodeOut)
            decoded = decodeOut[0]
        }
        // decodeString returns only after setting out[0], so reaching this cast means out[0] holds
        // the decoded String.
        val message = decoded as String
        Timber.d(message)
        // Completion is signalled only after logging, so an exception while decoding or logging
        // leaves the emitter unsettled and propagates to the SDK caller.
        emitter.onComplete()
    }

    override fun onError(exception: Exception) {
        val step = callbackCounterB + 47
        callbackCounterA = step % 128
        val error: Throwable = exception
        val seed = (52230 - TextUtils.indexOf("", '0', 0)).toChar()
        val maxVolume = AudioTrack.getMaxVolume()
        // shift is the sign of the maximum track volume (1, 0 or -1) minus a fixed constant; with
        // a positive max volume it is 1 - 1989297004 = -1989297003.
        val shift = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1989297004
        val decodeOut = arrayOfNulls<Any>(1)
        decodeString(seed, shift, "", "",
            "",
            decodeOut)
        // The exception is passed to Timber so its stack trace is logged alongside the interned
        // decoded text.
        Timber.e(error, (decodeOut[0] as String).intern())
        // Forwarded after logging, so the log entry comes before any downstream error handling
        // that onError triggers synchronously.
        emitter.onError(error)
        val nextStep = callbackCounterB + 5
        callbackCounterA = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // 0xb0ee4adb8736760f
        private const val KEY_MASK = -0x4f11b52478c989f1L

        /**
         * Read by decodeMethodName as the table of per-byte increments and set by initTables.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0

        /**
         * Companion properties and init blocks run in declaration order, so this block must stay
         * below nameBytes and nameSeed, or their initializers would overwrite what initTables
         * sets.
         */
        init {
            initTables()
        }

        /**
         * decodeCounter fields change only inside decodeString and callbackCounter fields only in
         * the callback methods; all are shared across instances and updated without
         * synchronization.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var callbackCounterA = 0
        private var callbackCounterB = 1
        /**
         * keyLong, keyInt and keyChar enter the per-char formula in decodeString only after each
         * is xored with KEY_MASK.
         */
        private var keyLong = 1892819870937096155L
        private var keyInt = -2026473969
        private var keyChar = '\u760f'

        // Decodes an obfuscated string into out[0], resolving the mixing helpers by reflection.
        private fun decodeString(
            seed: Char,
            shift: Int,
            keyText: String?,
            stateText: String?,
            dataText: String?,
            out: Array<Any?>
        ) {
            // Each non-null input becomes a char array; the counter updates along the way do not
            // change the arrays.
            val data: CharArray?
            if (dataText != null) {
                val step = decodeCounterB + 109
                decodeCounterA = step % 128
                data = dataText.toCharArray()
            } else {
                data = null
            }
            val state: CharArray?
            if (stateText != null) {
                val step = decodeCounterA + 119
                decodeCounterB = step % 128
                state = stateText.toCharArray()
                // An even step makes decodeString throw before any decoding; with decodeCounterA 0
                // the step is 119, which is odd, so decoding continues.
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            } else {
                state = null
            }
            val key: CharArray?
            if (keyText != null) {
                val step = decodeCounterB + 69
                decodeCounterA = step % 128
                key = keyText.toCharArray()
            } else {
                key = null
            }
            // cipherState is the only state shared with the reflective helpers: its index drives
            // the loop and its currentChar is read back into keyCopy.
            val cipherState = CipherState()
            val keyLength = key!!.size
            // Working copies keep the caller's arrays untouched while seed is xored into the first
            // key char and shift is added to the third state char.
            val keyCopy = CharArray(keyLength)
            val stateLength = state!!.size
            val stateCopy = CharArray(stateLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(state, 0, stateCopy, 0, stateLength)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            stateCopy[2] = (stateCopy[2].code + shift).toChar()
            val dataLength = data!!.size
            val result = CharArray(dataLength)
            cipherState.index = 0
            var failure: Throwable? = null
            // Each pass decodes one data char until index reaches the data length; a Throwable
            // from any helper breaks out to the rethrow at the end.
            while (true) {
                if (cipherState.index >= dataLength) {
                    val decoded = String(result)
                    val step = decodeCounterB + 83
                    decodeCounterA = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    out[0] = decoded
                    return
                }
                var first = 0
                var second = 0
                try {
                    val firstArgs = arrayOf<Any?>(cipherState)
                    // Each helper is looked up once under a fixed integer key and stored in the
                    // shared methodCache, so later passes and later calls reuse the Method.
                    var firstMethod = ReflectionCache.methodCache.get(919909496)
                    if (firstMethod == null) {
                        // getMethod needs a public method taking one Object; invoking it with a
                        // null receiver requires it to be static.
                        val holder = ReflectionCache.loadClass(
                            (47626 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            1542 - AndroidCharacter.getMirror('0').code,
                            26 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 6, nameOut)
                        firstMethod = holder.getMethod(nameOut[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(919909496, firstMethod)
                    }
                    // first indexes stateCopy and second indexes both keyCopy and stateCopy, so
                    // each returned Int must lie within those arrays.
                    first = (firstMethod as Method).invoke(null, *firstArgs) as Int
                    val secondArgs = arrayOf<Any?>(cipherState)
                    var secondMethod = ReflectionCache.methodCache.get(142189269)
                    if (secondMethod == null) {
                        val holder = ReflectionCache.loadClass(
                            ((ViewConfiguration.getEdgeSlop() shr 16) + 53248).toChar(),
                            2173 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            18 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, nameOut)
                        secondMethod = holder.getMethod(nameOut[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(142189269, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, *secondArgs) as Int
                } catch (e: Throwable) {
                    failure = e
                    break
                }
                // The key char cycles with index % 4, so for example index 5 uses keyCopy[1].
                val mixedKey = keyCopy[cipherState.index % 4].code * 32718
                val stateChar = stateCopy[first]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = stateChar.code
                    args[1] = mixedKey
                    args[0] = cipherState
                    var method = ReflectionCache.methodCache.get(1147130346)
                    if (method == null) {
                        val holder = ReflectionCache.loadClass(
                            Color.green(0).toChar(),
                            -16775208 - Color.rgb(0, 0, 0),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 19
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 3, nameOut)
                        // This helper takes the state object and two ints, and its return value is
                        // ignored, so it acts only through cipherState.
                        method = holder.getMethod(nameOut[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache.put(1147130346, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    failure = e
                    break
                }
                val mixedState = keyCopy[second].code * 32718
                val nextStateChar = stateCopy[first]
                // The boxed return is cast to Char and becomes the new state char at position
                // second.
                val nextChar: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = nextStateChar.code
                    args[0] = mixedState
                    var method = ReflectionCache.methodCache.get(928898438)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val holder = ReflectionCache.loadClass(
                            (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                            View.resolveSize(0, 0) + 364,
                            17 - android.os.Process.getGidForName("")
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 1, nameOut)
                        method = holder.getMethod(nameOut[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache.put(928898438, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    failure = e
                    break
                }
                stateCopy[second] = nextChar
                // keyCopy[second] is replaced with cipherState.currentChar before it is read
                // below, so each output char depends on the helpers' latest state.
                keyCopy[second] = cipherState.currentChar
                // The output char is the data char xor the updated key char xor a fixed term built
                // from the three key fields; toChar keeps only the low 16 bits of the result.
                result[cipherState.index] = ((data[cipherState.index].code xor keyCopy[second].code).toLong() xor
                        (keyLong xor KEY_MASK) xor
                        (keyInt.toLong() xor KEY_MASK).toInt().toLong() xor
                        (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                cipherState.index++
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown when present; otherwise the failure itself, such as a lookup or cast
            // error, is thrown.
            val cause = failure!!.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        // Builds a reflective method name from the byte table into out[0].
        private fun decodeMethodName(lengthSeed: Int, offsetSeed: Short, valueSeed: Int, out: Array<Any?>) {
            // Starts from 120 - valueSeed; with lengthSeed 0 the length is 1, so when the table is
            // set, valueSeed 6 yields the single byte 114 without reading the table.
            var value = 120 - valueSeed
            val table = nameBytes
            var position = 4 - offsetSeed * 4
            val length = 1 - lengthSeed * 2
            val bytes = ByteArray(length)
            var count: Int
            // With a null table, position moves forward by one and the old position is added to
            // value; offsetSeed 0 gives position 4, so value grows by 4 and reading would start at
            // index 5.
            if (table == null) {
                count = 0
                var next = position
                next++
                value = position + value
                position = next
            } else {
                count = 0
            }
            while (true) {
                bytes[count] = value.toByte()
                if (++count == length) {
                    // Each byte becomes the char with the same low 8 bits.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous one plus the signed table byte, with position
                // advancing one per byte.
                val delta = table!![position]
                position++
                value += delta
            }
        }

        private fun initTables() {
            nameBytes = byteArrayOf()
            nameSeed = 230
        }
    }
}
