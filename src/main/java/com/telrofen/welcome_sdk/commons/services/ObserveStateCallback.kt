/*
 * Turns WorkManager work-info list updates into events on an RxJava emitter for one work id. Each
 * non-empty list is scanned, every entry whose id matches is sent with onNext, and a finished
 * state then completes the stream. A null or empty list instead raises onError, with a message
 * produced by the companion's decrypt routine. decrypt gets its round keys and per-block helpers
 * through reflection, caching each Method in ReflectionCache.methods under a fixed integer key.
 * decodeName builds the helper method name it needs from nameBytes.
 */
package com.telrofen.welcome_sdk.commons.services

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.work.WorkInfo
import com.protection.cipher.CipherState
import com.a.d.ReflectionCache
import io.reactivex.ObservableEmitter
import java.lang.reflect.Method
import java.util.UUID
import kotlin.math.sign

/**
 * Acts as a plain function so it can be wrapped in an androidx Observer; it holds only the emitter
 * and the id it filters on.
 */
internal class ObserveStateCallback(
    private val emitter: ObservableEmitter<WorkInfo>,
    private val targetId: UUID,
) : (List<WorkInfo>?) -> Unit {

    /**
     * Runs on every LiveData change and delegates straight to emitInfos.
     */
    override fun invoke(infos: List<WorkInfo>?) {
        emitInfos(infos)
    }

    private fun emitInfos(infos: List<WorkInfo>?) {
        // Null and empty both mean the query matched nothing, so the stream ends with an error
        // instead of waiting silently.
        if ((infos == null) || infos.isEmpty()) {
            emitter.onError(Throwable(decrypt(intArrayOf(), Process.getGidForName("") + 41).intern()))
            // The return is needed because onError terminates the emitter, so nothing below may
            // emit after it.
            return
        }

        // The loop does not stop at the first match; if several entries carry targetId, each one
        // is emitted.
        infos.forEach { info ->
            if (info.id == targetId) {
                emitter.onNext(info)

                // isFinished is true for SUCCEEDED, FAILED and CANCELLED, so those end the stream
                // after their info is sent, while ENQUEUED, RUNNING and BLOCKED leave it open for
                // later updates.
                if (info.state.isFinished) {
                    emitter.onComplete()
                }
            }
        }
    }

    private companion object {
        /**
         * Its length sets the size of both key arrays built in decrypt.
         */
        private val encodedKeys = intArrayOf()
        private val nameBytes = byteArrayOf()

        // Decodes a protected string with a 16-round Feistel cipher whose round keys are resolved reflectively.
        private fun decrypt(data: IntArray, length: Int): String {
            // Holds the left and right halves and the block index, and is passed as-is to the
            // reflective helpers.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)

            // Each encoded key goes through the method cached under 474127163, which is loaded
            // once and then reused for later keys and later calls.
            val sizingKeys = IntArray(encodedKeys.size)
            for (i in encodedKeys.indices) {
                sizingKeys[i] = try {
                    var method = ReflectionCache.methods.get(474127163)
                    if (method == null) {
                        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(
                            (KeyEvent.getDeadChar(0, 0) + 57693).toChar(),
                            150 - actionTimeout.sign,
                            ExpandableListView.getPackedPositionChild(0L) + 26,
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(474127163, method)
                    }
                    (method as Method).invoke(null, encodedKeys[i]) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
            }

            val roundKeys = IntArray(sizingKeys.size)
            val decodedKeys = IntArray(encodedKeys.size)
            for (i in encodedKeys.indices) {
                decodedKeys[i] = try {
                    // This uses the same cache slot as the first pass, so once the cache is warm
                    // both passes call the same method.
                    var method = ReflectionCache.methods.get(474127163)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            (TextUtils.indexOf("", "") + 57693).toChar(),
                            150 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            25 - Color.argb(0, 0, 0, 0),
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(474127163, method)
                    }
                    (method as Method).invoke(null, encodedKeys[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // sizingKeys.size equals encodedKeys.size, so the whole of decodedKeys is copied and
            // roundKeys ends up equal to it.
            System.arraycopy(decodedKeys, 0, roundKeys, 0, sizingKeys.size)

            state.index = 0
            while (state.index < data.size) {
                // Each int is split into its high and low 16 bits as two chars, so two ints form
                // one 64-bit block and data needs an even length.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // swapKeys is called on roundKeys before and after each block, bracketing the
                // rounds.
                CipherState.swapKeys(roundKeys)

                // In each round left is xored with a round key and mixed through CipherState.round
                // and the reflective helper, then the halves rotate so the helper's result becomes
                // the new right; rounds use keys 0 to 15 and the final step uses 16 and 17, so at
                // least 18 keys are needed.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.round(state.left)
                    val result = try {
                        var method = ReflectionCache.methods.get(-1334155257)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val targetClass = ReflectionCache.loadClass(
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                580 - KeyEvent.keyCodeFromString(""),
                                42 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            ) as Class<*>
                            // With all arguments zero, decodeName returns a one-character name
                            // built from its starting value alone, without reading nameBytes.
                            method = targetClass.getMethod(
                                decodeName(0, 0, 0),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java,
                            )
                            ReflectionCache.methods.put(-1334155257, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }

                // After the last round the halves are swapped back and xored with the two final
                // keys.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]

                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.swapKeys(roundKeys)

                // The block at index i fills chars 2i to 2i+3, matching the two ints read from
                // data.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]

                try {
                    var method = ReflectionCache.methods.get(434046451)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            2400 - TextUtils.indexOf("", '0'),
                            26 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(434046451, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first length chars are returned, so length must not exceed chars.size.
            return String(chars, 0, length)
        }

        /**
         * Produces count*4+1 bytes: the first is seed*4+101, and each next byte subtracts the
         * following nameBytes entry, starting at position 4-offset*3; for example, count 0 gives a
         * single byte of seed*4+101.
         */
        private fun decodeName(seed: Int, offset: Int, count: Short): String {
            var pos = 4 - offset * 3
            val bytes = nameBytes
            var value = seed * 4 + 101
            val length = count * 4 + 1
            val out = ByteArray(length)
            var index = 0
            while (true) {
                out[index] = value.toByte()
                if (++index == length) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to a char
                    // in 0 to 255.
                    return java.lang.String(out, 0).toString()
                }
                value += -bytes[pos]
                pos++
            }
        }
    }
}
