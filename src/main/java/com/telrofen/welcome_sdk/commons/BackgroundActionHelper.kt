/*
 * Queues Runnables while a lifecycle is stopped and runs them when it starts again. The foreground
 * flag lives in a BehaviorSubject seeded with true, so schedule runs work inline until the first
 * ON_STOP arrives. bindLifecycle feeds lifecycle events into StartObserver: ON_START sets the flag
 * and drains the queue, ON_STOP only clears the flag. whenForeground turns the flag into a stream
 * of a caller's value. Log text is built at runtime by two decoding routines that pass characters
 * through methods looked up by reflection and cached in MethodCache. A file-level initializer
 * loads a character table.
 */
package com.telrofen.welcome_sdk.commons

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.Lifecycle
import com.runtime.strings.DecodeCursor
import com.runtime.strings.DecodeState
import com.runtime.strings.reflect.MethodCache
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.lang.reflect.Method
import java.util.Stack
import timber.log.Timber
import android.telephony.cdma.CdmaCellLocation

class BackgroundActionHelper {
    /**
     * A Stack, so draining is last-in-first-out: the most recently scheduled runnable runs first.
     */
    private val pendingRunnables = Stack<Runnable>()
    /**
     * Seeded with true, so a helper that has never been bound treats itself as foreground.
     */
    private val foreground: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)
    /**
     * The subject's value is nullable in type, so comparing with true maps null to false.
     */
    val isForeground: Boolean get () = foreground.value == true

    /**
     * Runs on the caller's thread at once when in the foreground; otherwise the runnable waits on
     * the stack until the next ON_START.
     */
    fun schedule (runnable: Runnable) {
        if (isForeground) {
            runnable.run()
            return
        }
        Timber.d(decodeString(intArrayOf(), false, "").intern())
        pendingRunnables.push(runnable)
    }

    /**
     * Disposing the returned Disposable clears the stack, so anything queued while stopped is
     * dropped and never runs.
     */
    fun bindLifecycle(lifecycleProvider: Observable<Lifecycle.Event>): Disposable = lifecycleProvider.doOnDispose { pendingRunnables.clear() }.subscribe(StartObserver(this)::invoke)

    /**
     * Pops until the stack is empty. Because ON_START sets the flag before calling this, a
     * runnable that calls schedule while draining runs inline instead of being pushed back onto
     * the stack.
     */
    private fun drainPending () {
        while (pendingRunnables.isNotEmpty()) {
            pendingRunnables.pop().run()
            Timber.d(decodeString(intArrayOf(), false, "").intern())
        }
    }

    /**
     * hide() keeps callers from casting back to the subject. Each true emission maps to
     * sourceSubject and false is filtered out. The subject replays its latest value, so a new
     * subscriber gets one item at once if currently foreground. For example, true, false, true
     * emits the value twice.
     */
    fun <T> whenForeground(sourceSubject: T): Observable<T> {
        return foreground.hide().filter { isStarted -> isStarted }.flatMap { Observable.just(sourceSubject) }
    }

    /**
     * Adapts Lifecycle events into foreground changes for one helper; it holds no state of its
     * own.
     */
    private class StartObserver(private val helper: BackgroundActionHelper) : Function1<Lifecycle.Event?, Unit> {
        override fun invoke(event: Lifecycle.Event?) {
            when (event) {
                Lifecycle.Event.ON_START -> {
                    // The nested if turns the thread time into -1, 0 or 1, so the second argument
                    // to decode is 7, 6 or 5.
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    Timber.d(decode(46 - MotionEvent.axisFromString(""),
                            6 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            136 - (KeyEvent.getMaxKeyCode() shr 16), true, "").intern())
                    // The flag must be set before draining; otherwise runnables that reschedule
                    // themselves would be pushed back onto the stack being drained.
                    helper.foreground.onNext(true)
                    helper.drainPending()
                }

                // Stopping only flips the flag; work already queued stays until the next ON_START
                // or until disposal.
                Lifecycle.Event.ON_STOP -> {
                    Timber.d(decode(View.MeasureSpec.makeMeasureSpec(0, 0) + 47,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 19,
                            135 - (Process.myTid() shr 22), false, "").intern())
                    helper.foreground.onNext(false)
                }
                else -> {
                    // ignored
                }
            }
        }

        /**
         * Key data for decode: CHAR_KEY is the second argument to the per-character reflective
         * call, and nameData feeds decodeName.
         */
        companion object {
            private const val CHAR_KEY = 267111985
            private val nameData: ByteArray? = byteArrayOf()

            // Decodes an obfuscated message: per-character transform, then optional rotation and reversal.
            private fun decode(length: Int, rotation: Int, offset: Int, reverse: Boolean, data: String?): String {
                // A null data with a positive length fails at chars!!; text is sized by length,
                // not by data, so data shorter than length fails with an index error.
                val chars = data?.toCharArray()
                val state = DecodeState()
                var text = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    state.current = chars!![state.index]
                    // Each character is first shifted by offset, then replaced by the result of
                    // the reflective call below.
                    text[state.index] = state.current + offset
                    val position = state.index
                    val mapped = unwrapping {
                        // The Method is looked up once per integer key and cached in
                        // MethodCache.methods; later calls skip loadClass and getMethod.
                        var method: Any? = MethodCache.methods.get(1612353155)
                        if (method == null) {
                            val owner = MethodCache.loadClass(((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 53248).toChar(),
                                    2173 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 19) as Class<*>
                            method = owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1612353155, method)
                        }
                        (method as Method).invoke(null, text[position].code, CHAR_KEY) as Char
                    }
                    text[position] = mapped
                    // The loop never increments state.index itself, so it advances only through
                    // this reflective call on state.
                    unwrapping {
                        var method: Any? = MethodCache.methods.get(-1362516087)
                        if (method == null) {
                            val owner = MethodCache.loadClass((23129 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                                    Color.rgb(0, 0, 0) + 16779313,
                                    19 - TextUtils.getOffsetBefore("", 0)) as Class<*>
                            method = owner.getMethod(decodeName(0, 1, 0), Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1362516087, method)
                        }
                        (method as Method).invoke(null, state, state)
                    }
                }
                // Left rotation by rotation places. Example: length 5, "abcde", rotation 2:
                // copy[0..2) "ab" goes to text[3..5) and copy[2..5) "cde" to text[0..3), giving
                // "cdeab".
                if (rotation > 0) {
                    state.shift = rotation
                    val copy = CharArray(length)
                    System.arraycopy(text, 0, copy, 0, length)
                    System.arraycopy(copy, 0, text, length - state.shift, state.shift)
                    System.arraycopy(copy, state.shift, text, 0, length - state.shift)
                }
                // Reverses after rotating; here too the index advances only through the reflective
                // call.
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = text[length - state.index - 1]
                        unwrapping {
                            var method: Any? = MethodCache.methods.get(-1362516087)
                            if (method == null) {
                                val owner = MethodCache.loadClass((java.lang.Long.signum(Process.getElapsedCpuTime()) + 23128).toChar(),
                                        2096 - TextUtils.indexOf("", '0'),
                                        19 - View.getDefaultSize(0, 0)) as Class<*>
                                method = owner.getMethod(decodeName(0, 1, 0), Any::class.java, Any::class.java)
                                MethodCache.methods.put(-1362516087, method)
                            }
                            (method as Method).invoke(null, state, state)
                        }
                    }
                    text = reversed
                }
                return String(text)
            }

            // Builds a reflective method name from the seed bytes.
            private fun decodeName(count: Int, start: Int, offset: Int): String {
                // size is count*3+1, so count 0 yields a one-byte name built from start*3+118
                // without reading source.
                val size = count * 3 + 1
                var value = start * 3 + 118
                var position = 4 - offset * 3
                val source = nameData
                val bytes = ByteArray(size)
                // A null source changes the starting value and position; with size above 1 the
                // later source!! read would then throw.
                if (source == null) {
                    value = size + position
                    position++
                }
                var filled = 0
                while (true) {
                    // Each further byte is the running value plus the next source byte, so every
                    // byte depends on all earlier ones.
                    val next = filled + 1
                    bytes[filled] = value.toByte()
                    if (next == size) {
                        // Each byte maps to the char with the same unsigned value.
                        return String(bytes, Charsets.ISO_8859_1)
                    }
                    value += source!![position]
                    position++
                    filled = next
                }
            }
        }
    }

    companion object {
        private const val NAME_SEED = 111
        private val nameData: ByteArray? = byteArrayOf()
        private val alphabet: CharArray? = charArrayOf()

        // Decodes an obfuscated message from the shared alphabet using the given slice, shift and rotation.
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeString(params: IntArray, reverse: Boolean, data: String?): String {
            // flags is null when data is null, and then the per-character stage below is skipped.
            val flags: ByteArray? = if (data != null) (data as java.lang.String).getBytes("") else null
            val cursor = DecodeCursor()
            // params is read as start, length, shift, rotation; fewer than four elements throws.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = alphabet
            // The alphabet is mapped into a fresh array each call, so the stored alphabet is never
            // changed.
            if (source != null) {
                val mapped = CharArray(source.size)
                for (position in source.indices) {
                    val c = source[position]
                    mapped[position] = unwrapping {
                        var method: Any? = MethodCache.methods.get(1127624693)
                        if (method == null) {
                            val owner = MethodCache.loadClass(TextUtils.getTrimmedLength("").toChar(),
                                    Color.blue(0) + 451,
                                    ((Process.getThreadPriority(0) + 20) shr 6) + 43) as Class<*>
                            method = owner.getMethod(decodeName((NAME_SEED and 0x18).toByte(), 0, 0), Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1127624693, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    }
                }
                source = mapped
            }
            var text = CharArray(length)
            // Takes the slice [start, start+length) of the mapped alphabet; out-of-range values
            // throw.
            System.arraycopy(source, start, text, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val position = cursor.index
                    val c = text[cursor.index]
                    // A flag byte of 1 picks the first reflective method and any other value the
                    // second; both get the current character and the previous decoded one.
                    if (flags[cursor.index].toInt() == 1) {
                        decoded[position] = unwrapping {
                            var method: Any? = MethodCache.methods.get(640089804)
                            if (method == null) {
                                val owner = MethodCache.loadClass((38490 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                        1474 - ImageFormat.getBitsPerPixel(0),
                                        java.lang.Long.signum(Process.getElapsedCpuTime()) + 18) as Class<*>
                                // The name arguments come from nameData's size, so they change
                                // with that array.
                                val base = nameData!!.size.toByte()
                                val step = (base - 4).toByte()
                                method = owner.getMethod(decodeName(base, step.toInt(), step.toShort()), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(640089804, method)
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        }
                    } else {
                        decoded[position] = unwrapping {
                            var method: Any? = MethodCache.methods.get(245786500)
                            if (method == null) {
                                val owner = MethodCache.loadClass((41876 - java.lang.Long.signum(Process.getElapsedCpuTime())).toChar(),
                                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2297,
                                        java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()) + 17) as Class<*>
                                // The mask leaves a value whose step works out to 0, so decodeName
                                // takes a one-character path.
                                val base = (NAME_SEED and 0x15).toByte()
                                val step = (base - 5).toByte()
                                method = owner.getMethod(decodeName(base, step.toInt(), step.toShort()), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(245786500, method)
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        }
                    }
                    // previous holds the decoded output, not the input, so each character depends
                    // on the one decoded before it.
                    previous = decoded[cursor.index]
                    // Like the loop in decode, cursor.index advances only through this reflective
                    // call.
                    unwrapping {
                        var method: Any? = MethodCache.methods.get(2016753288)
                        if (method == null) {
                            val owner = MethodCache.loadClass((TextUtils.getCapsMode("", 0, 0) + 11925).toChar(),
                                    (KeyEvent.getMaxKeyCode() shr 16) + 2191,
                                    TextUtils.indexOf("", "") + 18) as Class<*>
                            method = owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                            MethodCache.methods.put(2016753288, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                text = decoded
            }
            // Same left rotation as in decode; rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(text, 0, copy, 0, length)
                System.arraycopy(copy, 0, text, length - rotation, rotation)
                System.arraycopy(copy, rotation, text, 0, length - rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (position in 0 until length) {
                    reversed[position] = text[length - position - 1]
                }
                text = reversed
            }
            // The shift is applied last, after slicing, per-character decoding, rotation and
            // reversal, so changing this order changes the output.
            if (shift > 0) {
                for (position in 0 until length) {
                    text[position] = text[position] - shift
                }
            }
            return String(text)
        }

        // Builds a reflective method name from the seed bytes.
        private fun decodeName(base: Byte, step: Int, count: Short): String {
            // Starts from 115 minus base and subtracts each next source byte; position is
            // pre-incremented, so the first read index is 4 minus step*3.
            var value = 115 - base
            var position = 3 - step * 3
            val source = nameData
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            var filled = -1
            val last = size - 1
            // A null source negates the start value, and only a one-byte name avoids the later
            // source!! read.
            if (source == null) {
                value = -value + last
            }
            while (true) {
                position++
                filled++
                bytes[filled] = value.toByte()
                if (filled == last) {
                    // Each byte maps to the char with the same unsigned value.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value = -source!![position] + value
            }
        }
    }

}

// Reflective calls rethrow the underlying cause instead of the reflection wrapper.
private inline fun <R> unwrapping(block: () -> R): R =
    try {
        // The block is inlined, so anything it throws, including an InvocationTargetException from
        // Method.invoke, reaches the catch.
        block()
    } catch (e: Throwable) {
        // Any throwable that has a cause is replaced by that cause, not only reflection wrappers;
        // one with no cause is rethrown as is.
        throw e.cause ?: e
    }

/**
 * File-level state written by the initializer and loadTable.
 */
private var charTable: CharArray? = null
private var counter = 0
private var key = '\u0000'
private var state = 0

/**
 * Runs once when the file's class is initialized. counter is still 0 here, so next is 93: odd, so
 * no exception, and state becomes 93 % 128 = 93.
 */
private val initialized: Unit = run {
    state = 1
    loadTable()
    // The results of these two platform calls are discarded.
    CdmaCellLocation.convertQuartSecToDecDegrees(0)
    ViewConfiguration.getEdgeSlop()
    val next = counter + 93
    state = next % 128
    if (next % 2 == 0) {
        throw NullPointerException()
    }
}

/**
 * Replaces key and charTable on every call; later callers see only the most recent table.
 */
internal fun loadTable() {
    key = '\u7d4a'
    charTable = charArrayOf(
        '\u4894', '\u4890', '\u48be', '\u48a7', '\u4892', '\u48b0', '\u48a1', '\u4891',
        '\u48bb', '\u48b1', '\u48af', '\u489d', '\u4897', '\u48b6', '\u48f8', '\u4893', '\u48b9', '\u48ba',
        '\u48f5', '\u48a0', '\u48eb', '\u48b4', '\u48a5', '\u48bc', '\u48b2'
    )
}
