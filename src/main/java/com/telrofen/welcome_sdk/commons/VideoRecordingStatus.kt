/*
 * Keeps a process-wide log of VideoRecordingEvent values in a ReplaySubject and lets callers wait,
 * for a bounded time, until each started module reports its upload start. postEvent appends to the
 * current subject, and resetEvents completes it and swaps in a fresh one.
 * awaitVideoUploadStartForModule builds one ModuleCheckInnerLambda wait per module, merges the
 * waits and limits the whole to five seconds. Log messages are built at runtime by decryptBlocks,
 * which uses decoded round keys, and by decryptChars, which works per char. Both reach helpers
 * through ReflectionCache under names from decodeName.
 */
package com.telrofen.welcome_sdk.commons

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.BlockCipherState
import com.guard.runtime.LongCipherState
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.ReplaySubject
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import timber.log.Timber

object VideoRecordingStatus {
    // Encoded data used by the string decoders below
    private val nameData: ByteArray? = byteArrayOf()
    private val blockKeys: IntArray? = intArrayOf()
    private val charData = charArrayOf()
    private val longCipherKey = 843733460673281017L

    /**
     * A ReplaySubject from create() keeps every event and replays all of them to each new
     * subscriber, so late waits still see earlier events. The buffer is dropped only when
     * resetEvents replaces the subject.
     */
    private var events: ReplaySubject<VideoRecordingEvent> = ReplaySubject.create()

    @JvmStatic
    fun getEvents(): ReplaySubject<VideoRecordingEvent> = events

    @JvmStatic
    fun postEvent(event: VideoRecordingEvent) {
        Timber.d(decryptBlocks(intArrayOf(), TextUtils.indexOf("", "", 0, 0) + 29).intern() + event)
        // onNext adds the event to the replay buffer and delivers it to current subscribers,
        // including pending contains() waits.
        events.onNext(event)
    }

    @JvmStatic
    fun resetEvents() {
        Timber.d(decryptBlocks(intArrayOf(), 13 - Color.green(0)).intern())
        // Completing the old subject makes pending contains() waits on it emit false, so ongoing
        // checks finish before the timeout. The new subject then holds only events posted
        // afterwards.
        events.onComplete()
        events = ReplaySubject.create()
    }

    @JvmStatic
    fun awaitVideoUploadStartForModule(modules: List<ScreenRecordModule>): Completable =
        awaitVideoUploadStart(modules, Schedulers.io())

    private fun awaitVideoUploadStart(modules: List<ScreenRecordModule>, scheduler: Scheduler): Completable {
        // hasValue is false when nothing has been posted since creation or the last reset, and the
        // method then completes at once without waiting for any module.
        if (!events.hasValue()) {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            Timber.d(
                decryptBlocks(
                    intArrayOf(),
                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 39
                ).intern()
            )
            return Completable.complete()
        }

        // joinToString uses its default ", " separator, and the result feeds only the log line.
        val joinedModules = modules.joinToString()
        Timber.d(
            decryptChars(
                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                39 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1
            ).intern() + joinedModules
        )

        val list = modules.map { module ->
            val function = ModuleCheckInnerLambda(module)
            // Single.just evaluates its argument when this method runs, not on subscription, so
            // the started check sees events posted up to this call. values returns a snapshot
            // array of the replay buffer, compared by equals.
            Single.just(events.values.contains(VideoRecordingEvent.VideoRecordingStarted(module)))
                .flatMapCompletable { started -> function(started) }
        }

        // Worked case: modules A and B are both started, A's upload event is already buffered, and
        // B's never arrives. A's wait completes at once while B's keeps waiting. After five
        // seconds the timeout error is logged through the shared handler and turned into
        // completion, so the caller never sees an error. An empty module list completes
        // immediately.
        return Completable.merge(list)
            .timeout(5L, TimeUnit.SECONDS, scheduler)
            .doOnError { error -> AwaitVideoUploadStartForModule1.instance(error) }
            .onErrorComplete()
    }

    // Decodes an obfuscated string from character data through reflective helpers.
    private fun decryptChars(key: Char, length: Int, offset: Int): String {
        // Reads length chars from charData starting at offset, so offset + length must not exceed
        // charData.size. Each char passes through two helpers: one maps its code to a Long, and
        // the other mixes that with the position, longCipherKey and the key char.
        val state = LongCipherState()
        val decoded = LongArray(length)
        state.index = 0
        // Neither loop here increments state.index. The helper called at 595 and 616 receives
        // state, and the loops end only through its changes.
        while (state.index < length) {
            val index = state.index
            val encoded = charData[offset + state.index]
            val value = try {
                var method = ReflectionCache.methods.get(-2022846722)
                if (method == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (ReflectionCache.loadClass(
                        (24772 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                        TextUtils.lastIndexOf("", '0', 0) + 76,
                        31 - TextUtils.lastIndexOf("", '0', 0, 0)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2022846722, method)
                }
                (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val position = state.index.toLong()
            val mixed = try {
                var method = ReflectionCache.methods.get(-620758334)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectionCache.loadClass(
                        ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 49322).toChar(),
                        View.resolveSize(0, 0) + 2426,
                        Color.green(0) + 42
                    ) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-620758334, method)
                }
                (method as Method).invoke(null, value, position, longCipherKey, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decoded[index] = mixed
            try {
                var method = ReflectionCache.methods.get(-1566865860)
                if (method == null) {
                    val complexFloat = TypedValue.complexToFloat(0)
                    method = (ReflectionCache.loadClass(
                        (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 1105,
                        (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1) + 19
                    ) as Class<*>).getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1566865860, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        val chars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            // The second pass keeps the low 16 bits of each mixed value.
            chars[state.index] = decoded[state.index].toInt().toChar()
            try {
                var method = ReflectionCache.methods.get(-1566865860)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        1105 - (ViewConfiguration.getTouchSlop() shr 8),
                        19 - (Process.myPid() shr 22)
                    ) as Class<*>).getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1566865860, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(chars)
    }

    // Decodes an obfuscated string with a 16-round Feistel block cipher.
    private fun decryptBlocks(data: IntArray, length: Int): String {
        val state = BlockCipherState()
        val block = CharArray(4)
        // Each input int carries two chars, so the output holds data.size * 2 chars and the
        // returned String keeps only the first length of them. For example, 4 ints give 8 chars,
        // and length 7 drops the last one.
        val output = CharArray(data.size * 2)

        var keys = blockKeys
        // blockKeys is decoded twice through the same helper. This first copy only sets the size
        // of roundKeys, and the second copy supplies their values.
        if (keys != null) {
            val decodedKeys = IntArray(keys.size)
            for (i in keys.indices) {
                val encoded = keys[i]
                decodedKeys[i] = try {
                    var method = ReflectionCache.methods.get(474127163)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (Color.red(0) + 57693).toChar(),
                            149 - (Process.myPid() shr 22),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 25
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(474127163, method)
                    }
                    (method as Method).invoke(null, encoded) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            keys = decodedKeys
        }

        // roundKeys needs at least 18 entries, because the rounds read indices 0 to 15 and the
        // final step reads 16 and 17.
        val roundKeys = IntArray(keys!!.size)
        var sourceKeys = blockKeys
        if (sourceKeys != null) {
            val decodedKeys = IntArray(sourceKeys.size)
            for (i in sourceKeys.indices) {
                val encoded = sourceKeys[i]
                decodedKeys[i] = try {
                    var method = ReflectionCache.methods.get(474127163)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            (57694 - elapsedRealtime.compareTo(0L)).toChar(),
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 149,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 25
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(474127163, method)
                    }
                    (method as Method).invoke(null, encoded) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            sourceKeys = decodedKeys
        }
        System.arraycopy(sourceKeys!!, 0, roundKeys, 0, roundKeys.size)

        state.index = 0
        // Each block reads data[index] and data[index + 1], so data must have an even size.
        while (state.index < data.size) {
            // Each int is split into a high and a low 16-bit char and then joined back. For
            // example, 0x12345678 becomes the chars 0x1234 and 0x5678, and the left half is
            // 0x12345678 again.
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            BlockCipherState.prepareKeys(roundKeys)
            for (round in 0 until 16) {
                // In each round the left half is keyed and passed through roundFunction. A helper
                // then combines that value with state into the new right half, and the old right
                // half becomes the new left.
                state.left = state.left xor roundKeys[round]
                val roundValue = BlockCipherState.roundFunction(state.left)
                val mixed = try {
                    var method = ReflectionCache.methods.get(-1334155257)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(
                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 579,
                            threadTime.compareTo(-1L) + 41
                        ) as Class<*>).getMethod(
                            decodeName(0, 0, 1),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-1334155257, method)
                    }
                    (method as Method).invoke(null, state, roundValue, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = mixed
            }
            // Swapping back undoes the exchange made by the last round before the final two round
            // keys are applied.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            // ushr splits without sign extension, so a half of 0x80000001 gives the chars 0x8000
            // and 0x0001.
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            BlockCipherState.prepareKeys(roundKeys)
            // A block at index fills output[index*2] through output[index*2 + 3] from two ints, so
            // blocks line up only if the helper below advances state.index by 2 per block.
            output[state.index * 2] = block[0]
            output[state.index * 2 + 1] = block[1]
            output[state.index * 2 + 2] = block[2]
            output[state.index * 2 + 3] = block[3]
            try {
                var method = ReflectionCache.methods.get(434046451)
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val complexFloat = TypedValue.complexToFloat(0)
                    method = (ReflectionCache.loadClass(
                        packedPosition.compareTo(0L).toChar(),
                        2400 - TextUtils.lastIndexOf("", '0', 0),
                        (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1) + 25
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(434046451, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(output, 0, length)
    }

    // Builds a reflective method name from the encoded name bytes.
    private fun decodeName(start: Int, count: Int, seed: Int): String {
        // Parameters here are start, count, seed. The first byte is seed*3 + 98, and each later
        // byte subtracts the next nameData byte, with position advanced before each read so
        // reading starts at index 4 - start*2. Every call passes count 0, so one byte is returned:
        // 98 for seed 0 and 101 for seed 1.
        val data = nameData
        var position = 3 - start * 2
        val size = count * 3 + 1
        var value = seed * 3 + 98
        val bytes = ByteArray(size)
        val last = size - 1
        var index = 0
        // With null nameData the value is lowered by last, which is 0 when count is 0.
        if (data == null) {
            value = -last + value
        }
        while (true) {
            bytes[index] = value.toByte()
            position++
            if (index == last) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            index++
            value = -data!![position] + value
        }
    }
}
