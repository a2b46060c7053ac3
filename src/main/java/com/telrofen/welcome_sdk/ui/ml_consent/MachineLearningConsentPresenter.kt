/*
 * Drives a machine-learning consent screen. getConsent fetches the consent through the repository
 * off the main thread, keeps its id, and hands the title and text to the view. submitConsent later
 * sends the user's choice with that id and publishes a MachineLearningConsentResult on the
 * IncodeWelcome consent bus. A fetch error is only logged, while a submit error is logged and also
 * published as an ERROR result; both go through private nested objects that build their log
 * message at runtime with reflectively resolved helpers. Every Rx subscription goes into one
 * CompositeDisposable that onDestroy clears. getConsent must succeed before submitConsent, because
 * the consent id is set only in the fetch's success callback.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.strings.CharDecodeState
import com.guard.strings.LongDecodeState
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Method
import javax.inject.Inject
import timber.log.Timber

/**
 * Receives the repository and view by injection and passes the view on to BaseModulePresenter; the
 * view calls into it through the contract's presenter methods.
 */
class MachineLearningConsentPresenter @Inject constructor(private val repository: IncodeWelcomeRepository, private val view: MachineLearningConsentContract.View) : BaseModulePresenter(view), MachineLearningConsentContract.Presenter {

    /**
     * Collects the subscriptions of both API calls so that onDestroy can dispose them; clear(),
     * unlike dispose(), leaves the container usable for later additions.
     */
    private val disposables = CompositeDisposable()
    /**
     * Null until a fetch succeeds. submitConsent passes whatever value it holds, so a submit
     * before a successful fetch sends null to repository.addConsent, and a second fetch overwrites
     * the id used by later submits.
     */
    private var machineLearningConsentId: String? = null

    /**
     * API Call to fetch consent
     * @param regulationType regulation type
     * @param language language of the consent
     * @param type type passed to the consent request
     */
    override fun getConsent(regulationType: String, language: String, type: String) {
        // subscribeOn runs the network call on the IO scheduler and observeOn delivers both
        // callbacks on the Android main thread, where the view may be touched.
        disposables.add(repository.fetchConsent(regulationType, language, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // consentStateA is never assigned in this class, so step is always 0 + 43 =
                    // 43, which is odd; the branch below is skipped and consentStateB becomes 43.
                    val step = consentStateA + 43
                    consentStateB = step % 128
                    if (step % 2 == 0) {
                        machineLearningConsentId = it.id
                        view.showConsent(it.title, it.text)
                        throw NullPointerException()
                    }
                    // The id is stored before showConsent, so a submit triggered from the
                    // displayed consent already finds it.
                    machineLearningConsentId = it.id
                    view.showConsent(it.title, it.text)
                }) { GetConsentErrorDecoder.handle(it) })
        // Updates the shared counters; with stateB at its initial 1, stateA becomes 6.
        val step = stateB + 5
        stateA = step % 128
        val parity = step % 2
    }

    /**
     * API Call to submit consent
     * @param isSigned true if user has agreed, false otherwise
     */
    override fun submitConsent(isSigned: Boolean) {
        // The stored consent id travels with the user's choice; on success the result is published
        // as SUCCESS with no error and the flag read from success.isSuccess().
        disposables.add(repository.addConsent(isSigned, machineLearningConsentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ success ->
                    publishResult(MachineLearningConsentResult(ResultCode.SUCCESS, null, success.isSuccess()))
                    // successStateB is never assigned, so step is always 1 + 97 = 98, which is
                    // even; the branch below is skipped and successStateA becomes 98.
                    val step = successStateB + 97
                    successStateA = step % 128
                    if (step % 2 != 0) {
                        val trap = 31 / 0
                    }
                }) { SubmitErrorDecoder.handle(this@MachineLearningConsentPresenter, it) })
        // An even step picks '%', which differs from ')' and makes the method return; an odd step
        // falls through. For example, stateB at its initial 1 gives step 68, so the method
        // returns.
        val step = stateB + 67
        stateA = step % 128
        if ((if (step % 2 != 0) ')' else '%') != ')') {
            return
        }
        throw NullPointerException()
    }

    /**
     * Published machine learning consent result based on whether consent was successfully submitted or not
     * @param machineLearningConsentResult machine learning consent result object
     */
    override fun publishResult(machineLearningConsentResult: MachineLearningConsentResult) {
        // stateB is written here from stateA, and stateA is then rewritten from the new stateB, so
        // the companion counters change on every publish.
        val step = stateA + 61
        stateB = step % 128
        val parity = step % 2
        // Hands the result to the two-argument publishResult, aimed at the
        // machineLearningConsentBus of the IncodeWelcome singleton; both the submit success path
        // and SubmitErrorDecoder end up here.
        publishResult(IncodeWelcome.getInstance().machineLearningConsentBus, machineLearningConsentResult)
        val nextStep = stateB + 97
        stateA = nextStep % 128
        // Example: stateA at 6 gives step 67, so stateB is 67 and nextStep is 164, which sets
        // stateA to 36; 164 is even, so the method returns.
        if (nextStep % 2 == 0) {
            return
        }
        throw NullPointerException()
    }

    /**
     * Clean up
     */
    override fun onDestroy() {
        // disposables.clear() runs on both branches, so pending fetch and submit callbacks are
        // cancelled whichever way the counter check goes.
        val step = stateB + 71
        stateA = step % 128
        if (step % 2 != 0) {
            disposables.clear()
            throw NullPointerException()
        } else {
            disposables.clear()
            // Example: stateB at 1 gives step 72, so the else branch runs; nextStep is 44, which
            // is even, so onDestroy returns normally.
            val nextStep = stateB + 43
            stateA = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * The counters live in the companion, so every presenter instance reads and writes the same
     * values. Each one is stored modulo 128 and stays within 0..127.
     */
    companion object {
        private var stateA = 0
        private var stateB = 1
        private var consentStateA = 0
        private var consentStateB = 1
        private var successStateA = 0
        private var successStateB = 1
    }

    // Logs a failed consent submission and publishes the error result
    private object SubmitErrorDecoder {
        private var encodedStringsSubmit: ByteArray = byteArrayOf()
        private var keyChars = charArrayOf()
        private var flagA = 0
        private var flagB = 1
        private var decodeKeySubmit: Int = 29
        private var callCounterB: Int = 0
        private var callStepB: Int = 1
        /**
         * Passed unchanged to the mixing call for every character; nothing in this object
         * reassigns it.
         */
        private var keySeed = 6836816777895176342

        /**
         * The log entry is written before publishing, so it exists even if a bus subscriber throws
         * while handling the ERROR result.
         */
        fun handle(presenter: MachineLearningConsentPresenter, throwable: Throwable) {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            // start is 1 minus the sign of the elapsed-time reading: 0 for a positive reading, 1
            // for zero and 2 for a negative one. It becomes the first index into keyChars.
            val start = 1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
            // The shift drops the low 16 bits, so any edge slop under 65536 leaves 0 and length is
            // 23.
            val length = 23 - (ViewConfiguration.getEdgeSlop() shr 16)
            // Likewise, any scroll bar size under 256 shifts to 0, which gives the char with code
            // 0.
            val seed = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
            Timber.e(throwable, decodeString(start, length, seed).intern())
            presenter.publishResult(MachineLearningConsentResult(ResultCode.ERROR, throwable))
            // callCounterB is never assigned, so step is always 9, which is odd; the branch is
            // skipped and callStepB is 9.
            val step = callCounterB + 9
            callStepB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Decodes an obfuscated string through reflectively resolved helpers
        private fun decodeString(key: Int, longA: Int, longB: Char): String {
            // Works in two passes over longA positions. The first pass reads keyChars[key + index]
            // and turns its code into a Long through one cached reflective method. It then
            // combines that Long with the index, keySeed and the code of longB through a second
            // method and stores the result. The second pass narrows each Long to a Char. keyChars
            // must hold at least key + longA entries.
            val state = LongDecodeState()
            val values = LongArray(longA)
            state.index = 0
            while (state.index < longA) {
                // position captures state.index before the advancing call at the end of the
                // iteration, so the mixed value lands in the slot being processed.
                val position = state.index
                val source = keyChars[key + state.index]
                val longValue = try {
                    // Each Method is resolved once and kept in ReflectionCache.methodCache under a
                    // fixed integer key; a cache hit skips both resolveClass and getMethod.
                    var method = ReflectionCache.methodCache.get(-2022846722)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass((24772 - TextUtils.indexOf("", "")).toChar(),
                                75 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 32) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-2022846722, method)
                    }
                    (method as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception, and a throwable
                    // without a cause is rethrown as is.
                    throw e.cause ?: e
                }
                // The index is widened to Long to match the long parameters of the mixing method.
                val index = state.index.toLong()
                val seed = keySeed
                val mixedValue = try {
                    var method = ReflectionCache.methodCache.get(-620758334)
                    if (method == null) {
                        val classSeed = (49322 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                        val classOffset = TextUtils.indexOf("", "", 0, 0) + 2426
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.resolveClass(classSeed, classOffset,
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 41) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-620758334, method)
                    }
                    (method as Method).invoke(null, longValue, index, seed, longB.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixedValue
                // Nothing else in this loop changes state.index, so the loop can move forward only
                // through this call, which receives the shared state object twice.
                try {
                    var method = ReflectionCache.methodCache.get(-1566865860)
                    if (method == null) {
                        val classSeed = TextUtils.indexOf("", "").toChar()
                        val classOffset = 1105 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val target = ReflectionCache.resolveClass(classSeed, classOffset,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 18) as Class<*>
                        method = target.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1566865860, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps only the low 16 bits of each Long. For example, 0x10041
            // (65601) becomes the Int 65601 and then the Char with code 65.
            val chars = CharArray(longA)
            state.index = 0
            while (state.index < longA) {
                // flagA is never assigned, so step is always 119, which is odd; the branch below
                // is skipped on every iteration and flagB is 119.
                val step = flagA + 119
                flagB = step % 128
                if (step % 2 == 0) {
                    chars[state.index] = values[state.index].toInt().toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(-1566865860)
                        if (method == null) {
                            val target = ReflectionCache.resolveClass((-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                                    ImageFormat.getBitsPerPixel(0) + 1106,
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 19) as Class<*>
                            method = target.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1566865860, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    // Uses the same cache key as the advancing call in the first pass, so when
                    // longA is above 0 the Method is already cached and the class lookup below is
                    // not reached.
                    var method = ReflectionCache.methodCache.get(-1566865860)
                    if (method == null) {
                        val classSeed = (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val target = ReflectionCache.resolveClass(classSeed,
                                (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 1104,
                                19 - View.resolveSize(0, 0)) as Class<*>
                        method = target.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1566865860, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Every slot of chars is filled in the second pass, so the String has exactly longA
            // characters.
            val result = String(chars)
            val finalStep = flagA + 41
            flagB = finalStep % 128
            return result
        }

        // Builds a reflective method name from the encoded byte table
        private fun decodeName(seed: Int, lengthSeed: Byte, offsetSeed: Int): String {
            // size is 1 - 4 * lengthSeed, so a lengthSeed of 0, as in every call here, yields one
            // byte that holds the starting value. Each further byte would subtract the next table
            // entry from the previous byte, reading from index 4 - 3 * offsetSeed onward.
            var value = 98 - seed * 2
            val table = encodedStringsSubmit
            var offset = 3 - offsetSeed * 3
            val size = 1 - lengthSeed * 4
            val bytes = ByteArray(size)
            var position = -1
            val last = size - 1
            while (true) {
                position++
                offset++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte, read unsigned, to the char with that code, so the
                    // name has exactly size characters.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value = -table[offset] + value
            }
        }
    }

    // Logs a failed consent fetch
    private object GetConsentErrorDecoder {
        private var encodedStrings: ByteArray = byteArrayOf()
        private var decodeKey: Int = 17

        private var lambdaStateA = 0
        private var lambdaStateB = 1
        private var charTable: CharArray = charArrayOf()
        private var callCounter: Int = 0
        private var callStep: Int = 1

        /**
         * Runs once, on first use of the object. lambdaStateB starts at 1, so step is 108, which
         * is even; lambdaStateA becomes 108 and is never changed afterwards.
         */
        init {
            val step = lambdaStateB + 107
            lambdaStateA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        fun handle(throwable: Throwable) {
            // With lambdaStateA at 108, lambdaStateB is set to 125 and then to 155 mod 128 = 27.
            // Because 155 is odd, handle returns normally after logging.
            val step = lambdaStateA + 17
            lambdaStateB = step % 128
            // Unlike SubmitErrorDecoder, nothing is published here, so a failed fetch leaves
            // subscribers of the consent bus without a result.
            Timber.e(throwable, decodeString(intArrayOf(), false, "").intern())
            val nextStep = lambdaStateA + 47
            lambdaStateB = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Decodes an obfuscated string through reflectively resolved helpers
        private fun decodeString(ivParams: IntArray, rsaOAEP: Boolean, hash: String?): String {
            // Builds the string in stages on one char buffer. It translates every entry of
            // charTable, copies length chars starting at offset, optionally runs a mask-driven
            // chained transform, rotates, optionally reverses, and then subtracts shift from every
            // char. The mask stage has to precede rotation and reversal because it chains each
            // char to its predecessor in buffer order. maskBytes is null when hash is null.
            // ISO_8859_1 gives one byte per char, so hash needs at least length chars.
            val maskBytes = hash?.toByteArray(Charsets.ISO_8859_1)
            val state = CharDecodeState()
            // ivParams must have at least four entries, in this order: start offset, output
            // length, per-char shift and left-rotation count.
            val offset = ivParams[0]
            val length = ivParams[1]
            val shift = ivParams[2]
            val rotation = ivParams[3]
            var table = charTable
            val tableStep = callStep + 19
            // callCounter is written only here, so from this point on it holds (callStep + 19) mod
            // 128; with callStep at its initial 1, that is 20.
            callCounter = tableStep % 128
            val tableSize = table.size
            val translated = CharArray(tableSize)
            var tablePosition = 0
            // Every table entry is translated, not just the slice copied later, so the work grows
            // with the table size rather than with length.
            while (tablePosition < tableSize) {
                val source = table[tablePosition]
                val charValue = try {
                    var method = ReflectionCache.methodCache.get(1127624693)
                    if (method == null) {
                        val classSeed = TextUtils.getOffsetBefore("", 0).toChar()
                        val classOffset = Color.blue(0) + 451
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val target = ReflectionCache.resolveClass(classSeed, classOffset,
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 43) as Class<*>
                        method = target.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1127624693, method)
                    }
                    (method as Method).invoke(null, source.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                translated[tablePosition] = charValue
                tablePosition++
                val nextStep = callCounter + 61
                callStep = nextStep % 128
            }
            table = translated
            var chars = CharArray(length)
            // Throws IndexOutOfBoundsException unless offset and length are non-negative and
            // offset + length fits within the translated table.
            System.arraycopy(table, offset, chars, 0, length)
            if (maskBytes != null) {
                val decoded = CharArray(length)
                state.index = 0
                // previous starts as the char with code 0, so the first character's transform sees
                // 0 as its predecessor.
                var previous = '\u0000'
                while (state.index < length) {
                    // A mask byte of exactly 1 selects the method cached under 640089804, and any
                    // other value selects the one under 245786500. Both take the current char and
                    // the previously decoded char.
                    if (maskBytes[state.index].toInt() == 1) {
                        // For example, with callCounter at 20, step is 35, which is odd; the
                        // branch is skipped and the shared code after it runs.
                        val step = callCounter + 15
                        callStep = step % 128
                        if (step % 2 == 0) {
                            val index = state.index
                            val current = chars[state.index]
                            val charValue = try {
                                var method = ReflectionCache.methodCache.get(640089804)
                                if (method == null) {
                                    val target = ReflectionCache.resolveClass((38491 - View.MeasureSpec.getMode(0)).toChar(),
                                            View.getDefaultSize(0, 0) + 1475,
                                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 19) as Class<*>
                                    val nameSeed = encodedStrings.size.toByte()
                                    val nameOffset = (nameSeed - 4).toByte()
                                    method = target.getMethod(decodeName(nameSeed.toInt(), nameOffset.toInt(), nameOffset.toShort()),
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(640089804, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = charValue
                            throw NullPointerException()
                        }
                        val index = state.index
                        val current = chars[state.index]
                        val charValue = try {
                            var method = ReflectionCache.methodCache.get(640089804)
                            if (method == null) {
                                val classSeed = (38491 - View.combineMeasuredStates(0, 0)).toChar()
                                val classOffset = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1475
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val target = ReflectionCache.resolveClass(classSeed, classOffset,
                                        20 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)) as Class<*>
                                val nameSeed = encodedStrings.size.toByte()
                                val nameOffset = (nameSeed - 4).toByte()
                                method = target.getMethod(decodeName(nameSeed.toInt(), nameOffset.toInt(), nameOffset.toShort()),
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(640089804, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = charValue
                    } else {
                        val index = state.index
                        val current = chars[state.index]
                        val charValue = try {
                            var method = ReflectionCache.methodCache.get(245786500)
                            if (method == null) {
                                val classSeed = (View.combineMeasuredStates(0, 0) + 41875).toChar()
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val target = ReflectionCache.resolveClass(classSeed,
                                        (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 2296,
                                        18 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)) as Class<*>
                                val nameSeed: Byte = 3
                                val nameOffset = (nameSeed - 3).toByte()
                                method = target.getMethod(decodeName(nameSeed.toInt(), nameOffset.toInt(), nameOffset.toShort()),
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(245786500, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = charValue
                    }
                    // Because each step chains on the decoded output, characters must be produced
                    // left to right; changing one output char changes the input to the next
                    // transform.
                    previous = decoded[state.index]
                    // Nothing else in this loop moves state.index, so the loop advances only
                    // through this call.
                    try {
                        var method = ReflectionCache.methodCache.get(2016753288)
                        if (method == null) {
                            val target = ReflectionCache.resolveClass((TextUtils.getCapsMode("", 0, 0) + 11925).toChar(),
                                    -16775025 - Color.rgb(0, 0, 0),
                                    18 - (android.os.Process.myTid() shr 22)) as Class<*>
                            val nameSeed = (decodeKey ushr 1).toByte()
                            val nameOffset: Byte = 0
                            method = target.getMethod(decodeName(nameSeed.toInt(), nameOffset.toInt(), nameOffset.toShort()),
                                    Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(2016753288, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The decoded buffer replaces chars only when a mask was given; otherwise the
                // copied slice passes on unchanged.
                chars = decoded
            }
            // Rotates left by rotation places. Example: "abcde" with rotation 2 gives split 3;
            // copy[0..2) moves to positions 3..4 and copy[2..5) to 0..2, producing "cdeab". A
            // rotation above length makes split negative and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (rsaOAEP) {
                val reversed = CharArray(length)
                var next = 0
                while (true) {
                    state.index = next
                    if (state.index >= length) {
                        break
                    }
                    // callCounter keeps its value from the table pass; at 20, step is 81, which is
                    // odd, so each character takes the mirrored path below.
                    val step = callCounter + 61
                    callStep = step % 128
                    if (step % 2 == 0) {
                        reversed[state.index] = chars[(length shl state.index) / 0]
                        next = state.index
                        continue
                    }
                    // Position i takes the char at length - 1 - i, so "abc" becomes "cba".
                    reversed[state.index] = chars[length - state.index - 1]
                    next = state.index + 1
                }
                chars = reversed
            }
            // The loop subtracts ivParams[2] directly, which is the same value as shift. Kotlin's
            // Char minus Int yields a Char, so 'd' with a shift of 3 becomes 'a'.
            if (shift > 0) {
                var next = 0
                while (true) {
                    state.index = next
                    if (state.index >= length) {
                        break
                    }
                    chars[state.index] = chars[state.index] - ivParams[2]
                    next = state.index + 1
                }
            }
            val result = String(chars)
            val finalStep = callCounter + 87
            callStep = finalStep % 128
            return result
        }

        // Builds a reflective method name from the encoded byte table
        private fun decodeName(seed: Int, lengthSeed: Int, offsetSeed: Short): String {
            // size is 2 * lengthSeed + 1 and reading starts at table index 4 * offsetSeed + 4. The
            // first byte is seed + 107, and each later byte adds the next table entry to the
            // previous value. A lengthSeed of 0 returns a one-byte name without touching the
            // table.
            var value = seed + 107
            val table = encodedStrings
            val size = lengthSeed * 2 + 1
            var offset = offsetSeed * 4 + 4
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = table[offset]
                offset++
                position = next
                value += delta
            }
        }
    }
}
