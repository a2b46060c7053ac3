/*
 * Adapts an onboarding-session listener to an RxJava SingleEmitter, so that a created session
 * resolves a Single with the flow config from the pair's first element. On creation, the session
 * config is stored under the interview id before the Single succeeds. Errors and user cancellation
 * both end the Single with an error. Log and exception texts come from a private decode routine.
 * That routine runs a 16-round transform over pairs of chars, using round and cursor helpers it
 * finds by reflection and caches.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.os.SystemClock
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.stringcrypt.decoder.DecodeCursor
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.listeners.OnboardingSessionListener

import io.reactivex.SingleEmitter

import java.lang.reflect.Method

import kotlin.math.sign

import timber.log.Timber

class OnboardingSessionCallback(
    private val handler: SyncDelayedOnboardingHandler,
    private val sessionConfig: SessionConfigEntity,
    private val emitter: SingleEmitter<FlowConfigEntity>,
    private val pair: Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>
) : OnboardingSessionListener {

    /**
     * A null interviewId skips the save, but the Single still succeeds with the flow config; token
     * and region are not read.
     */
    override fun onOnboardingSessionCreated(token: String?, interviewId: String?, region: String?) {
        Timber.d(decode("", 26 - ExpandableListView.getPackedPositionType(0L)).intern())
        interviewId?.let { id -> handler.delayedOnboardingHandler.saveSessionConfig(id, sessionConfig) }
        emitter.onSuccess(pair.first.flowConfig)
    }

    override fun onError(error: Throwable) {
        // The throwable is logged and then forwarded unchanged, so subscribers see the listener's
        // own error.
        Timber.e(error, decode("", 52 - Gravity.getAbsoluteGravity(0, 0)).intern())
        emitter.onError(error)
    }

    /**
     * Cancellation ends the Single as a failure, so downstream code can tell it apart from other
     * errors only by the IllegalStateException type.
     */
    override fun onUserCancelled() = emitter.onError(IllegalStateException(decode("", View.resolveSize(0, 0) + 43).intern()))

    private companion object {
        // Table read by methodName; because it is non-null, the branch in methodName that adds the
        // start index to the first byte is not taken.
        private val nameBytes: ByteArray? = byteArrayOf()
        private val key0: Char = '\u9ad6'
        private val key1: Char = '\u81bd'
        private val key2: Char = '\u804b'
        private val key3: Char = '\uba77'
        // XORed with key0 and key2, then narrowed to a Char, which keeps only the low 16 bits of
        // the result.
        private val keyMask: Long = 0xab3b52b084b992e7uL.toLong()

        // Decodes an encoded string two chars at a time in 16 rounds; the round function is looked up by reflection
        private fun decode(encoded: String, length: Int): String {
            val source = encoded.toCharArray()
            val cursor = DecodeCursor()
            val result = CharArray(source.size)
            cursor.position = 0
            val block = CharArray(2)
            // Input is consumed two chars per step and each step reads source[position + 1], so
            // the encoded text must have even length.
            while (cursor.position < source.size) {
                block[0] = source[cursor.position]
                block[1] = source[cursor.position + 1]
                // The sum starts at 58224 and drops by 40503 after each round, so round r uses
                // 58224 - 40503*r; round 1 uses 17721 and the last round uses -549321, well inside
                // Int range.
                var sum = 58224
                for (round in 0 until 16) {
                    val low = block[1]
                    val high = block[0]
                    // Mixes the high char with the round sum and with its own value shifted left 4
                    // plus a key-derived char; the reflected helper combines this with the low
                    // char, high ushr 5 and key1 to produce the new low char.
                    val mixed = (high.code + sum) xor ((high.code shl 4) + (key0.code.toLong() xor keyMask).toInt().toChar().code)
                    val first = try {
                        // The helper Method is cached under a fixed integer key and resolved only
                        // on a cache miss; both halves of the round use the same key, so whichever
                        // resolves first fills the cache for the other.
                        var method = ReflectionCache.cache.get(893269057)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val loaded = ReflectionCache.resolveClass(
                                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 9671).toChar(),
                                2315 - Color.green(0),
                                globalActionKeyTimeout.sign + 19
                            ) as Class<*>
                            method = loaded.getMethod(methodName(0, -1, 0), Int::class.java, Int::class.java,
                                Int::class.java, Int::class.java)
                            ReflectionCache.cache.put(893269057, method)
                        }
                        (method as Method).invoke(null, low.code, mixed, high.code ushr 5, key1.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the helper's exceptions, so the cause is rethrown
                        // when present; failures without a cause are rethrown as they are.
                        throw e.cause ?: e
                    }
                    // The new low char is stored before mixedNext is computed, so the second half
                    // of the round works on the updated value.
                    block[1] = first
                    val mixedNext = (first.code + sum) xor ((first.code shl 4) + (key2.code.toLong() xor keyMask).toInt().toChar().code)
                    val second = try {
                        var method = ReflectionCache.cache.get(893269057)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val loaded = ReflectionCache.resolveClass(
                                (9671 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                elapsedRealtimeNanos.sign + 2314,
                                20 - Color.argb(0, 0, 0, 0)
                            ) as Class<*>
                            method = loaded.getMethod(methodName(0, -1, 0), Int::class.java, Int::class.java,
                                Int::class.java, Int::class.java)
                            ReflectionCache.cache.put(893269057, method)
                        }
                        (method as Method).invoke(null, block[0].code, mixedNext, first.code ushr 5, key3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The second helper call replaces the high char, and both halves of the pair
                    // change in each round.
                    block[0] = second
                    sum -= 40503
                }
                // After all 16 rounds, the transformed pair goes to the same positions in the
                // result that it came from in the input.
                result[cursor.position] = block[0]
                result[cursor.position + 1] = block[1]
                // the reflected helper updates the cursor
                try {
                    // Resolved under its own cache key; the helper receives the cursor as both
                    // arguments, and the while loop ends only because this call moves
                    // cursor.position forward.
                    var method = ReflectionCache.cache.get(1150115426)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val loaded = ReflectionCache.resolveClass(
                            ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 10351).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 682,
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 61
                        ) as Class<*>
                        method = loaded.getMethod(methodName(1, -1, 0), Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1150115426, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed the input size or
            // the String constructor throws.
            return String(result, 0, length)
        }

        // Builds a string of count*4+1 bytes read as ISO-8859-1. The first byte is 109 minus
        // first, and each later byte adds the next nameBytes entry, starting at index offset+5, to
        // the running value.
        private fun methodName(first: Byte, offset: Short, count: Byte): String {
            var index = offset + 4
            val size = count * 4 + 1
            val bytes = nameBytes
            var value = 109 - first
            val out = ByteArray(size)
            if (bytes == null) {
                value += index
            }
            var position = 0
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                if (next == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                value += bytes!![index]
                position = next
            }
        }
    }
}
