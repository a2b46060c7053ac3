/*
 * Fetches signed documents as a coroutine body: invokeSuspend obtains a token from
 * OnboardingLocalDataSource.fetchKey and passes it to
 * CoroutinesRemoteDataSource.getSignedDocuments, returning that result or COROUTINE_SUSPENDED. The
 * typed invoke builds a fresh instance through create and starts it with Result.success(Unit), and
 * the untyped invoke only casts and delegates to it. The label field records the resume point, and
 * any label other than 0 or 1 ends in an IllegalStateException whose text decryptString builds.
 * Companion counters are shared by all instances, each kept in 0..127 by a mod-128 step, and some
 * of these steps throw when a sum has the checked parity. decryptString builds strings one
 * character at a time through methods looked up by ReflectionLoader and cached, and decodeName
 * builds their names from nameBytes.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "EXPOSED_SUPER_CLASS",
    "UNCHECKED_CAST",
    "DEPRECATION",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "CANNOT_OVERRIDE_INVISIBLE_MEMBER"
)

package com.telrofen.welcome_sdk.ui.aes

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource
import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import com.runtime.decoder.DecodeState
import com.runtime.decoder.loader.ReflectionLoader
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.Flow

// Suspend lambda that requests the signed documents flow.
internal class SignedDocumentsLambda(
    continuation: Continuation<in SignedDocumentsLambda>?
) : SuspendLambda(1, continuation as Continuation<Any?>?), Function1<Any?, Any?> {

    /**
     * Holds 0 before the first run and becomes 1 just before the remote call, so a resumption
     * after suspension reads the delivered result instead of fetching again.
     */
    private var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // With invokeState at 0 this gives 29, which is odd, so no exception is thrown and
        // invokeStep becomes 29.
        val entryStep = invokeState + 29
        invokeStep = entryStep % 128
        if (entryStep % 2 == 0) {
            throw NullPointerException()
        }
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                // getDefaultSize(0, 0) returns its size argument of 0 under an unspecified spec,
                // so length is 47, and rotation is the negated sign of the packed position.
                val length = View.getDefaultSize(0, 0) + 47
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val rotation = -(if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                val shift = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 237
                val message = arrayOfNulls<Any>(1)
                decryptString(length, rotation, shift, true, "", message)
                // The decoded message is interned before being thrown.
                throw IllegalStateException((message[0] as String).intern())
            }
            // On resumption a failed result is rethrown here, otherwise its value becomes the
            // outcome.
            result.throwOnFailure()
            outcome = result.getOrNull()
        } else {
            result.throwOnFailure()
            // The two integer constants are negations of each other, and the last argument is the
            // current time in milliseconds truncated to Int.
            val token = OnboardingLocalDataSource.fetchKey(
                arrayOfNulls<Any>(0), 1010134993, -1010134993,
                System.currentTimeMillis().toInt()
            ) as String
            // Must be set before the call, because a suspending call resumes this object through
            // invokeSuspend and the label selects the result branch.
            label = 1
            outcome = CoroutinesRemoteDataSource.getSignedDocuments(token)
            // Returning the marker hands control back to the caller; the completed result arrives
            // later as the result argument.
            if (outcome === suspended) {
                val suspendStep = invokeStep + 71
                invokeState = suspendStep % 128
                if (suspendStep % 2 != 0) {
                    throw NullPointerException()
                }
                return suspended
            }
        }
        // Reached for both a direct result and a resumed one.
        val exitStep = invokeStep + 7
        invokeState = exitStep % 128
        return outcome
    }

    /**
     * Function1 entry point; the argument must be the completion continuation, otherwise the cast
     * fails.
     */
    override fun invoke(p1: Any?): Any? {
        val entryStep = invokeStep + 59
        invokeState = entryStep % 128
        val outcome = invoke(p1 as Continuation<Flow<NetworkCallState<ResponseDocuments>>>)
        val exitStep = invokeState + 79
        invokeStep = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
        return outcome
    }

    fun invoke(continuation: Continuation<Flow<NetworkCallState<ResponseDocuments>>>): Any? {
        val entryStep = invokeState + 33
        invokeStep = entryStep % 128
        // Each call runs on a new instance whose label is 0, leaving this instance's state
        // unchanged.
        val outcome = (create(continuation) as SignedDocumentsLambda).invokeSuspend(Result.success(Unit))
        val exitStep = invokeState + 59
        invokeStep = exitStep % 128
        return outcome
    }

    /**
     * The new instance reports to the given continuation when it finishes; an odd step throws
     * ArithmeticException instead of returning it.
     */
    override fun create(continuation: Continuation<*>): Continuation<Unit> {
        val created = SignedDocumentsLambda(continuation as Continuation<in SignedDocumentsLambda>) as Continuation<Unit>
        val step = invokeStep + 119
        invokeState = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return created
    }

    companion object {
        /**
         * Byte table read by decodeName as running increments; both lookups in decryptString read
         * its entry at index 3.
         */
        private var nameBytes: ByteArray? = byteArrayOf()
        private var nameSeed = 208
        private var decryptState = 0
        private var decryptStep = 1
        /**
         * Shared across every instance; every update assigns a sum reduced mod 128.
         */
        private var invokeState = 0
        private var invokeStep = 1
        /**
         * Passed as the second argument of the per-character reflected method.
         */
        private var charKey = 267112075

        // Decodes an obfuscated string and stores the result in out[0].
        private fun decryptString(
            length: Int,
            rotation: Int,
            shift: Int,
            reverse: Boolean,
            encoded: String?,
            out: Array<Any?>
        ) {
            val step = decryptState + 117
            decryptStep = step % 128
            val chars: CharArray?
            if (encoded != null) {
                chars = encoded.toCharArray()
                val nextStep = decryptStep + 67
                decryptState = nextStep % 128
            } else {
                chars = null
            }
            // The loop never increments state.index itself; each pass relies on the reflected
            // method that receives state twice to move it forward.
            val state = DecodeState()
            var decoded = CharArray(length)
            state.index = 0
            lateinit var error: Throwable
            outer@ while (true) {
                if (state.index >= length) {
                    // Rotates left by rotation positions: with length 5 and rotation 2, "abcde"
                    // becomes "cdeab", because copy[2..4] moves to the front and copy[0..1] to the
                    // end.
                    if (rotation > 0) {
                        val rotationStep = decryptState + 25
                        decryptStep = rotationStep % 128
                        state.offset = rotation
                        val copy = CharArray(length)
                        System.arraycopy(decoded, 0, copy, 0, length)
                        System.arraycopy(copy, 0, decoded, length - state.offset, state.offset)
                        System.arraycopy(copy, state.offset, decoded, 0, length - state.offset)
                    }
                    // Reverses into a new array, resetting state.index so the same reflected call
                    // can advance it again.
                    if (reverse) {
                        val reversed = CharArray(length)
                        state.index = 0
                        while (state.index < length) {
                            reversed[state.index] = decoded[length - state.index - 1]
                            try {
                                val args = arrayOf<Any?>(state, state)
                                // The method is cached under a fixed key, so the class load and
                                // name decoding happen only on the first miss.
                                var method = ReflectionLoader.methodCache.get(-1362516087)
                                if (method == null) {
                                    val classChar = (TextUtils.indexOf("", '0', 0, 0) + 23130).toChar()
                                    val classIndex = 2097 - View.combineMeasuredStates(0, 0)
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    val loaded = ReflectionLoader.loadClass(
                                        classChar, classIndex,
                                        20 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                                    ) as Class<*>
                                    val seed = nameBytes!![3]
                                    val nameOut = arrayOfNulls<Any>(1)
                                    // The name comes from nameBytes[3] plus one, which is a
                                    // different seed from the per-character method's.
                                    decodeName((seed + 1).toByte(), seed.toInt(), seed.toInt(), nameOut)
                                    method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                    ReflectionLoader.methodCache.put(-1362516087, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                // Any failure, including one from the class load or name lookup,
                                // ends decoding and is rethrown after the loop.
                                error = e
                                break@outer
                            }
                        }
                        decoded = reversed
                    }
                    // The result is returned through out[0] instead of a return value.
                    out[0] = String(decoded)
                    return
                }
                state.current = chars!![state.index]
                // The shift is added to the raw char code, for example 237 plus code 10 gives 247.
                decoded[state.index] = (shift + state.current.code).toChar()
                val charIndex = state.index
                val current = decoded[charIndex]
                val key = charKey
                // A static method taking two ints receives the shifted code and charKey, and its
                // Char result replaces the shifted character.
                val transformed: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    var method = ReflectionLoader.methodCache.get(1612353155)
                    if (method == null) {
                        val loaded = ReflectionLoader.loadClass(
                            (53248 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                            2173 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            18 - (Process.myTid() shr 22)
                        ) as Class<*>
                        val seed = nameBytes!![3]
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed, seed.toInt(), seed.toInt(), nameOut)
                        method = loaded.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionLoader.methodCache.put(1612353155, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    error = e
                    break@outer
                }
                decoded[charIndex] = transformed
                // Same lookup and call as in the reversal loop, advancing state after each
                // character.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionLoader.methodCache.get(-1362516087)
                    if (method == null) {
                        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val classChar = (23130 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)).toChar()
                        val classIndex = 2097 - (Process.myPid() shr 22)
                        val minVolume = AudioTrack.getMinVolume()
                        val loaded = ReflectionLoader.loadClass(
                            classChar, classIndex,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 19
                        ) as Class<*>
                        val seed = nameBytes!![3]
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName((seed + 1).toByte(), seed.toInt(), seed.toInt(), nameOut)
                        method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache.put(-1362516087, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    error = e
                    break@outer
                }
            }
            // Method.invoke wraps exceptions thrown inside the target method, so the cause is
            // rethrown when present to surface the underlying error.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        // Builds a reflected member name from the byte table and stores it in out[0].
        private fun decodeName(value: Byte, start: Int, size: Int, out: Array<Any?>) {
            // Each call yields size times three plus one bytes, starting from value times three
            // plus 118; with size 1 and value 1 that is four bytes beginning at 121, each later
            // byte adding the next table entry to the running total.
            var position = 4 - start * 4
            val table = nameBytes
            val length = size * 3 + 1
            var current = value * 3 + 118
            val bytes = ByteArray(length)
            var index: Int
            // With a null table the first byte is raised by length and the read position moves one
            // ahead; finishing without the table only works when length is 1.
            if (table == null) {
                current += length
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                // toByte keeps only the low eight bits of the running total, so wrapping sums are
                // expected.
                bytes[index] = current.toByte()
                if (next == length) {
                    // This String constructor with high byte 0 maps each byte to the char with the
                    // same unsigned value, 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                current += table!![position]
                position++
                index = next
            }
        }
    }
}
