/*
 * Wraps remote calls so they run with a usable token, and decodes the error texts, JSON key and
 * media type that this wrapper needs. withValidToken emits Loading, then either passes a present
 * token straight to the caller's network call or first gets a token through startOnboarding,
 * stores it and forwards the call's flow. decodeString builds each text from a key table, a shift
 * and an offset. It loads its helper methods by reflection and caches them in ReflectionCache
 * under numeric ids, and decodeBytes supplies those methods' names. Each decoded result comes back
 * in the first slot of a one-element array.
 */
package com.telrofen.welcome_sdk.data.remote

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.protection.runtime.DecodeState
import com.a.d.ReflectionCache
import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal fun <T> CoroutinesRemoteDataSource.withValidToken(
    token: String?,
    networkCall: suspend (String) -> Flow<NetworkCallState<T>>
): Flow<NetworkCallState<T>> = flow {
    // Collectors always see Loading before any Error or any state forwarded from networkCall.
    emit(NetworkCallState.Loading)
    // isNullOrBlank treats null, empty and whitespace-only tokens alike, so each of them takes the
    // onboarding path.
    if (token.isNullOrBlank()) {
        // When no token is passed in, the value from the local data source is the only input to
        // onboarding; if it is also blank, no request is made.
        val tempToken = OnboardingLocalDataSource.fetchKey(
            arrayOfNulls(0), 1010134993, -1010134993, System.currentTimeMillis().toInt()
        ) as String?
        if (tempToken.isNullOrBlank()) {
            val message = arrayOfNulls<Any>(1)
            // Color.alpha(0) is 0, so the offset is 127; the decoded text becomes the error
            // message.
            decodeString(null, null, "", Color.alpha(0) + 127, message)
            emit(NetworkCallState.Error(Exception((message[0] as String).intern())))
            return@flow
        }
        val json = JSONObject()
        val key = arrayOfNulls<Any>(1)
        // Gravity.getAbsoluteGravity(0, 0) returns 0, giving offset 127; the decoded text is the
        // JSON field name under which tempToken is sent.
        decodeString(null, null, "", 127 - Gravity.getAbsoluteGravity(0, 0), key)
        json.putOpt((key[0] as String).intern(), tempToken)
        val jsonString = json.toString()
        val mediaType = arrayOfNulls<Any>(1)
        decodeString(null, null, "", (Process.myPid() shr 22) + 127, mediaType)
        // The body is the one-field JSON object, labelled with the decoded media type.
        val body = jsonString.toRequestBody((mediaType[0] as String).intern().toMediaType())
        // Only the first state the onboarding flow emits is examined; any state other than Success
        // ends this flow with an Error.
        val state = CoroutinesRemoteDataSource.startOnboarding(body).first()
        if (state !is NetworkCallState.Success) {
            val message = arrayOfNulls<Any>(1)
            decodeString(null, null, "", Color.green(0) + 127, message)
            emit(NetworkCallState.Error(Exception((message[0] as String).intern())))
            return@flow
        }
        val newToken = state.data.token
        val onboardingId = state.data.interviewId
        // The onboarding id is saved before the token check, so it is kept even when the response
        // carries no usable token.
        if (onboardingId != null) {
            OnboardingLocalDataSource.saveRaw(onboardingId)
        }
        if (newToken.isNullOrBlank()) {
            val threadTime = SystemClock.currentThreadTimeMillis()
            val message = arrayOfNulls<Any>(1)
            // A thread time of zero or more maps to 1, so the offset is 126 + 1 = 127.
            decodeString(
                null, null, "",
                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 126,
                message
            )
            emit(NetworkCallState.Error(Exception((message[0] as String).intern())))
            return@flow
        }
        // The new token is stored before the network call runs, so later calls can find it
        // locally.
        OnboardingLocalDataSource.saveEncrypted(newToken)
        // emitAll forwards every state of the inner flow, so the caller's flow follows this flow's
        // Loading.
        networkCall(newToken).let {
            emitAll(it)
        }
    } else {
        networkCall(token).let {
            emitAll(it)
        }
    }
}

/**
 * Byte source that decodeBytes adds, one element at a time, to its running value when a name is
 * longer than one character.
 */
private val methodNameData: ByteArray? = byteArrayOf()

/**
 * Passed through a reflected method in decodeString; the result is subtracted from every decoded
 * character.
 */
private val keyShift: Int = -103207053

private val useCharInput: Boolean = true

private val useByteInput: Boolean = true

/**
 * Key table indexed by the mapped input values; when null, the per-character transformation step
 * is skipped.
 */
private val keyChars: CharArray? = charArrayOf()

/**
 * Decodes an obfuscated string from [data], [chars] or [codes] and stores it in out[0].
 */
private fun decodeString(chars: String?, codes: IntArray?, data: String?, offset: Int, out: Array<Any?>) {
    val strBytes = data?.toByteArray(charset(""))
    val charInput = chars?.toCharArray()
    val state = DecodeState()
    var key = keyChars
    // Each key character goes through a reflected Int-to-Char method, giving a transformed copy of
    // the same length.
    if (key != null) {
        val transformed = CharArray(key.size)
        var i = 0
        while (i < key.size) {
            val transformedChar: Char
            try {
                // The Method is looked up once and cached under this id, so later calls skip both
                // loadClass and name decoding.
                var method = ReflectionCache.cache.get(561044767)
                if (method == null) {
                    val target = ReflectionCache.loadClass(
                        KeyEvent.getDeadChar(0, 0).toChar(),
                        TextUtils.indexOf("", '0', 0, 0) + 2278,
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 20
                    ) as Class<*>
                    val seed: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(seed, (seed.toInt() or 0x13).toShort(), seed, name)
                    method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(561044767, method)
                }
                transformedChar = (method as Method).invoke(null, key[i].code) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in InvocationTargetException;
                // rethrowing its cause surfaces the original exception, while other failures are
                // rethrown unchanged.
                throw e.cause ?: e
            }
            transformed[i] = transformedChar
            i++
        }
        key = transformed
    }

    val shift: Int
    try {
        var method = ReflectionCache.cache.get(1719471226)
        if (method == null) {
            val target = ReflectionCache.loadClass(
                (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1919,
                19 - (ViewConfiguration.getLongPressTimeout() shr 16)
            ) as Class<*>
            val seed: Byte = 0
            val name = arrayOfNulls<Any>(1)
            decodeBytes(seed, seed.toShort(), seed, name)
            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            ReflectionCache.cache.put(1719471226, method)
        }
        shift = (method as Method).invoke(null, keyShift) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

    if (useByteInput) {
        // state carries the length and the current position so that the reflected step below can
        // act on it.
        state.length = strBytes!!.size
        val resultChars = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            // Input is read from the end, so with length 3, position 0 reads element 2 and
            // position 2 reads element 0; each byte plus offset picks a key character, and shift
            // is then subtracted.
            resultChars[state.index] =
                (key!![strBytes[state.length - 1 - state.index] + offset].code - shift).toChar()
            // Reflective step on the decode state
            try {
                var method = ReflectionCache.cache.get(-1565093667)
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val target = ReflectionCache.loadClass(
                        KeyEvent.keyCodeFromString("").toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 1711,
                        19 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1)
                    ) as Class<*>
                    val seed: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(seed, (seed.toInt() or 0x12).toShort(), seed, name)
                    method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(-1565093667, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(resultChars)
        return
    }

    if (useCharInput) {
        state.length = charInput!!.size
        val resultChars = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            // Same reversed read as the byte branch, but here offset is subtracted from each
            // character code instead of added.
            resultChars[state.index] =
                (key!![charInput[state.length - 1 - state.index].code - offset].code - shift).toChar()
            // Reflective step on the decode state
            try {
                var method = ReflectionCache.cache.get(-1565093667)
                if (method == null) {
                    val target = ReflectionCache.loadClass(
                        (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                        1711 - TextUtils.getOffsetBefore("", 0),
                        18 - ((Process.getThreadPriority(0) + 20) shr 6)
                    ) as Class<*>
                    val seed: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(seed, (seed.toInt() or 0x12).toShort(), seed, name)
                    method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(-1565093667, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(resultChars)
        return
    }

    state.length = codes!!.size
    val resultChars = CharArray(state.length)
    state.index = 0
    while (state.index < state.length) {
        resultChars[state.index] =
            (key!![codes[state.length - 1 - state.index] - offset].code - shift).toChar()
        // Unlike the two branches above, this loop advances the index itself.
        state.index++
    }
    out[0] = String(resultChars)
}

/**
 * Decodes a reflected method name from [methodNameData] and stores it in out[0].
 */
private fun decodeBytes(lengthSeed: Byte, valueSeed: Short, offsetSeed: Byte, out: Array<Any?>) {
    // Every seed scales linearly: with all seeds 0, position starts at 4, value at 122 and size at
    // 1.
    var position = offsetSeed * 4 + 4
    var value = 122 - valueSeed * 3
    val size = 1 - lengthSeed * 4
    val srcData = methodNameData
    val decrypted = ByteArray(size)
    val lastIndex = size - 1
    var targetIdx: Int
    // When there is no source data, the first value is derived from position and lastIndex instead
    // of valueSeed.
    if (srcData == null) {
        value = position + lastIndex
        targetIdx = 0
        position++
    } else {
        targetIdx = 0
    }
    while (true) {
        // The first byte is written before any source data is read, so a size of 1 returns after
        // one pass without touching srcData.
        decrypted[targetIdx] = value.toByte()
        val nextIdx = targetIdx + 1
        if (targetIdx == lastIndex) {
            // Masking with 0xff maps each byte to a character in 0..255, so negative bytes become
            // 128..255 instead of being sign-extended.
            out[0] = String(CharArray(decrypted.size) { (decrypted[it].toInt() and 0xff).toChar() })
            return
        }
        // Each later byte is the running value plus the next source element, truncated to a byte
        // when stored.
        value += srcData!![position]
        targetIdx = nextIdx
        position++
    }
}
