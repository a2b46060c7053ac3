/*
 * Pairs a flow configuration entity with a delayed onboarding entity, giving value equality over
 * both and a custom text form. toString joins three string pieces with the two entities. Each
 * piece comes from decodeString, whose start, length and key are computed from Android framework
 * calls. decodeString makes two passes over a shared DecoderState whose index is moved by a helper
 * that it looks up reflectively. Each looked-up Method is cached in ReflectionCache.methods under
 * an integer key. The companion's init fills the static tables before any decoding runs.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.protection.decoder.DecoderState
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import java.lang.reflect.Method

/**
 * Equality and hashing use both properties, but only flowConfig is public; delayedOnboarding is
 * seen from outside only through equals, hashCode and toString.
 */
class FlowConfigAndDelayedOnboarding(
    val flowConfig: FlowConfigEntity,
    private val delayedOnboarding: DelayedOnboardingEntity
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlowConfigAndDelayedOnboarding) return false
        // Relies on each entity's own equals, so two wrappers match only when both pairs of
        // entities are equal.
        return flowConfig == other.flowConfig &&
                delayedOnboarding == other.delayedOnboarding
    }

    /**
     * Keeps the contract with equals by hashing the same two fields; for example, hashes 2 and 5
     * give 2 * 31 + 5 = 67, and swapping the fields would usually change the result.
     */
    override fun hashCode() =
        flowConfig.hashCode() * 31 + delayedOnboarding.hashCode()

    override fun toString(): String {
        val flowConfig = this.flowConfig
        val delayedOnboarding = this.delayedOnboarding
        // The capacity of 95 only presizes the buffer; the builder grows if the pieces are longer.
        val builder = StringBuilder(95)

        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        // The sign of the packed position is mapped to -1, 0 or 1 and subtracted from -1, so the
        // start is 0, -1 or -2.
        val firstStart = -1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
        val firstLength = 42 - ExpandableListView.getPackedPositionGroup(0L)
        val firstKey = KeyEvent.keyCodeFromString("").toChar()
        val firstOut = arrayOfNulls<Any>(1)
        decodeString(firstStart, firstLength, firstKey, firstOut)
        // decodeString always writes out[0] unless it throws, and any exception passes straight
        // out of toString.
        builder.append((firstOut[0] as String).intern()).append(flowConfig)

        val secondStart = 41 - ImageFormat.getBitsPerPixel(0)
        val secondLength = View.getDefaultSize(0, 0) + 20
        val secondKey = (25793 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
        val secondOut = arrayOfNulls<Any>(1)
        decodeString(secondStart, secondLength, secondKey, secondOut)
        builder.append((secondOut[0] as String).intern()).append(delayedOnboarding)

        val elapsedCpuTime = Process.getElapsedCpuTime()
        // The sign of the elapsed CPU time adds -1, 0 or 1 to 61, so the start is 60, 61 or 62.
        val thirdStart = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 61
        // Any tap timeout below 65536 shifts down to 0 here, which makes the length 1.
        val thirdLength = (ViewConfiguration.getTapTimeout() shr 16) + 1
        val thirdKey = (TextUtils.getOffsetAfter("", 0) + 61322).toChar()
        val thirdOut = arrayOfNulls<Any>(1)
        decodeString(thirdStart, thirdLength, thirdKey, thirdOut)
        return builder.append((thirdOut[0] as String).intern()).toString()
    }

    /**
     * This state is shared by all instances, and decodeString and decodeName read it without
     * locking.
     */
    companion object {
        private var nameBytes: ByteArray? = null
        private var nameSeed: Int = 0
        private var decodeKey: Long = 0L
        private var encodedChars: CharArray = CharArray(0)

        /**
         * Runs once, when the class is initialized, so the tables are set before any toString call
         * can reach decodeString.
         */
        init {
            initNameBytes()
            initTable()
        }

        private fun initTable() {
            encodedChars = charArrayOf()
            decodeKey = -171338540583191740L
        }

        private fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 175
        }

        // Decodes `length` characters of the encoded table starting at `start`, using
        // reflectively resolved helpers, and stores the resulting string in out[0].
        private fun decodeString(
            start: Int,
            length: Int,
            key: Char,
            out: Array<Any?>
        ) {
            // The loop index lives in DecoderState rather than a local variable because only the
            // reflected helper invoked with (state, state) moves it. The loop ends only if that
            // helper advances the index.
            val state = DecoderState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                // Throws ArrayIndexOutOfBoundsException when start + index falls outside
                // encodedChars.
                val encoded = encodedChars[start + state.index]
                val mixed: Long = try {
                    // On a cache miss the class is loaded and the method resolved, then stored, so
                    // later iterations and calls skip the lookup.
                    var method = ReflectionCache.methods.get(-2022846722)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(
                            (24773 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                            74 - MotionEvent.axisFromString(""),
                            32 - View.resolveSizeAndState(0, 0, 0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-2022846722, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so callers see the helper's own exception;
                    // a throwable without a cause is rethrown unchanged.
                    throw e.cause ?: e
                }

                val indexValue = state.index.toLong()
                val keyValue = decodeKey
                // Combines the first helper's result with the loop index, decodeKey and the key's
                // char code into one Long.
                val decoded: Long = try {
                    var method = ReflectionCache.methods.get(-620758334)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (49322 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 2427,
                            42 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-620758334, method)
                    }
                    (method as Method).invoke(null, mixed, indexValue, keyValue, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Uses the index captured before the helper calls, since the helper invoked below
                // changes state.index.
                values[position] = decoded

                try {
                    var method = ReflectionCache.methods.get(-1566865860)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val helperClass = ReflectionCache.loadClass(
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 1105,
                            20 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        // With all-zero arguments, decodeName computes a size of 1, so it writes
                        // one byte and returns without reading nameBytes.
                        decodeName(0.toShort(), 0.toByte(), 0.toByte(), nameOut)
                        method = helperClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1566865860, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The second pass narrows each Long to Int and then to Char, keeping only the low 16
            // bits as the character.
            val chars = CharArray(length)
            // Resets the shared index so the same cached helper can step through the second pass
            // from zero.
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-1566865860)
                    if (method == null) {
                        val helperClass = ReflectionCache.loadClass(
                            View.getDefaultSize(0, 0).toChar(),
                            1105 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            19 - Drawable.resolveOpacity(0, 0)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0.toShort(), 0.toByte(), 0.toByte(), nameOut)
                        method = helperClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1566865860, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is published only after both passes have finished.
            out[0] = String(chars)
        }

        // Builds a method name from the name byte table and stores it in out[0].
        private fun decodeName(start: Short, length: Byte, offset: Byte, out: Array<Any?>) {
            // The size is 1 - 4 * length, so only lengths of zero or below give a valid array; for
            // example, length 0 gives 1 and length -1 gives 5.
            val size = 1 - length * 4
            var position = 4 - offset * 4
            val source = nameBytes
            var value = 98 - start * 4
            val result = ByteArray(size)
            var index = 0
            // When the byte table is null, value and position are shifted once before the first
            // write.
            if (source == null) {
                value += -position
                position++
            }
            // Each step writes the running value and then subtracts the next source byte. The loop
            // stops when the following index equals size, and ISO-8859-1 turns each byte into one
            // char.
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -source!![position]
                position++
                index = next
            }
        }
    }
}
