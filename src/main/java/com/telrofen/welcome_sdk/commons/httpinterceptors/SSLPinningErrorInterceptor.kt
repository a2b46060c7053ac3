/*
 * Sits in an OkHttp interceptor chain and, based on two NetworkUtils checks, reports a pinning
 * failure to the SSLPinningFailedListener held by the IncodeWelcome instance. When
 * hasToTriggerCallbackAndProceedWithError is true, the request is never sent: the listener is
 * notified, NetworkUtils.isSSLPinningFailedCallbackTriggered is set and a locally built 495
 * response is returned. When only hasToTriggerCallback is true, the same notification and flag
 * happen, then the request proceeds. The 495 response's body and message come from decodeChars,
 * which transforms chars through methods found by reflection via RuntimeLoader and kept in its
 * methodCache, with buildDecodedString producing the method names.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.decoder.DecoderState
import com.a.d.ReflectionCache.RuntimeLoader
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils
import com.telrofen.welcome_sdk.listeners.SSLPinningFailedListener
import java.lang.reflect.Method
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * With the injected constructor and this scope, Dagger hands out one instance per component; the
 * class has no instance fields, so all mutable state lives in the companion and is shared by every
 * call.
 */
@Singleton
class SSLPinningErrorInterceptor @Inject constructor() : Interceptor {

    companion object {
        /**
         * Source bytes for buildDecodedString; it reads them only when it must produce more than
         * one char, starting at index start*4+4.
         */
        private var encodedData: ByteArray? = byteArrayOf()
        private val stableKey: Int = 85
        private var ringPosition = 0
        private var ringNext = 1
        private var cancelFlag = 0
        private var toggleState = 1
        /**
         * Passed unchanged as the second argument to the transform method for every char
         * decodeChars handles.
         */
        private var hintValue = 267112115

        /**
         * Decodes an obfuscated string into resultBuilder[0]: each char is shifted by magicNum and
         * passed through a reflectively loaded method, then the result is optionally rotated by
         * cipherKey and reversed.
         */
        private fun decodeChars(
            payloadLen: Int,
            cipherKey: Int,
            magicNum: Int,
            shouldReverse: Boolean,
            encoded: String?,
            resultBuilder: Array<Any?>
        ) {
            // If encoded is null, mCharArray stays null and the loop's non-null assertion throws
            // on its first pass, so a null input only works with payloadLen 0.
            val mCharArray: CharArray? = if (encoded != null) {
                val step = ringPosition + 45
                ringNext = step % 128
                encoded.toCharArray()
            } else {
                null
            }
            // The loop below never changes index itself, so it ends only through the reflective
            // advance call acting on this same DecoderState.
            val obfusatedArray = DecoderState()
            var mString = CharArray(payloadLen)
            obfusatedArray.index = 0
            ringNext = (ringPosition + 17) % 128
            while (obfusatedArray.index < payloadLen) {
                obfusatedArray.currentChar = mCharArray!![obfusatedArray.index]
                // Adding magicNum to a Char shifts its code point before the transform step
                // replaces it.
                mString[obfusatedArray.index] = obfusatedArray.currentChar + magicNum
                val position = obfusatedArray.index
                val current = mString[position]
                val key = hintValue
                val transformed = try {
                    // The method is looked up once under this key and reused from methodCache, so
                    // reflection costs are paid only on the first char ever decoded.
                    var transform = RuntimeLoader.methodCache.get(1612353155)
                    if (transform == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val loaderClass = RuntimeLoader.loadClass(
                            (length.compareTo(0.0f) + 53248).toChar(),
                            elapsedCpuTime.compareTo(0L) + 2172,
                            18 - TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>
                        transform = loaderClass.getMethod(
                            buildDecodedString(0, 0, 0),
                            Int::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!
                        )
                        RuntimeLoader.methodCache.put(1612353155, transform)
                    }
                    (transform as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    // Unwrapping the cause makes an InvocationTargetException surface as the
                    // exception the invoked method threw.
                    throw e.cause ?: e
                }
                mString[position] = transformed
                try {
                    var advance = RuntimeLoader.methodCache.get(-1362516087)
                    if (advance == null) {
                        val marker = (TextUtils.lastIndexOf("", '0', 0, 0) + 23130).toChar()
                        val length = PointF.length(0.0f, 0.0f)
                        val loaderClass = RuntimeLoader.loadClass(
                            marker,
                            length.compareTo(0.0f) + 2097,
                            TextUtils.indexOf("", '0') + 20
                        ) as Class<*>
                        advance = loaderClass.getMethod(
                            buildDecodedString(0, 1, 0),
                            Any::class.java,
                            Any::class.java
                        )
                        RuntimeLoader.methodCache.put(-1362516087, advance)
                    }
                    (advance as Method).invoke(null, obfusatedArray, obfusatedArray)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                ringPosition = (ringNext + 41) % 128
            }
            // Left rotation by cipherKey: with payloadLen 5 and cipherKey 2, "abcde" becomes
            // "cdeab"; the copy lengths turn negative and arraycopy throws if cipherKey exceeds
            // payloadLen.
            if (cipherKey > 0) {
                ringNext = (ringPosition + 51) % 128
                obfusatedArray.rotation = cipherKey
                val tempString = CharArray(payloadLen)
                System.arraycopy(mString, 0, tempString, 0, payloadLen)
                System.arraycopy(
                    tempString,
                    0,
                    mString,
                    payloadLen - obfusatedArray.rotation,
                    obfusatedArray.rotation
                )
                System.arraycopy(
                    tempString,
                    obfusatedArray.rotation,
                    mString,
                    0,
                    payloadLen - obfusatedArray.rotation
                )
            }
            // Mirrors the buffer so slot i takes slot payloadLen-1-i, for example "cdeab" becomes
            // "baedc"; as in the first loop, index moves only through the advance call.
            if (shouldReverse) {
                val tempString = CharArray(payloadLen)
                obfusatedArray.index = 0
                while (obfusatedArray.index < payloadLen) {
                    tempString[obfusatedArray.index] = mString[payloadLen - obfusatedArray.index - 1]
                    try {
                        var advance = RuntimeLoader.methodCache.get(-1362516087)
                        if (advance == null) {
                            val loaderClass = RuntimeLoader.loadClass(
                                (23129 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2097,
                                Color.red(0) + 19
                            ) as Class<*>
                            advance = loaderClass.getMethod(
                                buildDecodedString(0, 1, 0),
                                Any::class.java,
                                Any::class.java
                            )
                            RuntimeLoader.methodCache.put(-1362516087, advance)
                        }
                        (advance as Method).invoke(null, obfusatedArray, obfusatedArray)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                mString = tempString
            }
            // Callers pass a one-element array and read this slot back, casting it to String.
            resultBuilder[0] = String(mString)
        }

        /**
         * Builds a short string from encodedData; every byte becomes one char with a zero high byte.
         */
        private fun buildDecodedString(start: Short, length: Short, key: Short): String {
            // endIndex is the output length, so key must be zero or negative; with key 0 the loop
            // writes one char and returns before reading encodedData, and the length argument only
            // shifts that char's seed by 3 per unit.
            val byteBuffer = start * 4 + 4
            val endIndex = 1 - key * 2
            val encData = encodedData
            var cipherKey = length * 3 + 118
            val outputBuffer = ByteArray(endIndex)
            val lastIndex = endIndex - 1
            var i = byteBuffer
            // The null branch shifts the read position and seed, but any later read still asserts
            // encodedData non-null, so a null array works only when a single char is produced.
            if (encData == null) {
                i = byteBuffer + 1
                cipherKey += lastIndex
            }
            var j = 0
            while (true) {
                outputBuffer[j] = cipherKey.toByte()
                if (j == lastIndex) {
                    return String(CharArray(endIndex) { (outputBuffer[it].toInt() and 0xFF).toChar() })
                }
                j++
                cipherKey += encData!![i]
                i++
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // The listener may be null; both branches below still set the triggered flag, so
        // NetworkUtils sees the failure either way.
        val listener: SSLPinningFailedListener? =
            IncodeWelcome.getInstance().sslPinningFailedListener

        // This check runs first, so when it holds, hasToTriggerCallback is never consulted and the
        // chain is never asked to proceed.
        if (NetworkUtils.hasToTriggerCallbackAndProceedWithError()) {
            listener?.onSSLPinningFailed()

            NetworkUtils.isSSLPinningFailedCallbackTriggered = true

            // Single-element arrays act as out parameters for decodeChars, which has no return
            // value.
            val bodyText = arrayOfNulls<Any>(1)
            decodeChars(
                2 - Color.alpha(0),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1,
                294 - SystemClock.elapsedRealtime().compareTo(0L),
                true,
                "",
                bodyText
            )
            val messageText = arrayOfNulls<Any>(1)
            decodeChars(
                21 - View.getDefaultSize(0, 0),
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 17,
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 261,
                true,
                "",
                messageText
            )

            // OkHttp's builder requires a request, protocol, message and non-negative code before
            // build succeeds, so the original request is attached even though it was never sent.
            return Response.Builder()
                .code(495)
                .protocol(Protocol.HTTP_2)
                .body((bodyText[0] as String).intern().toResponseBody())
                .message((messageText[0] as String).intern())
                .request(chain.request())
                .build()
        }

        // Reached only when the error branch did not return; the listener is told of the failure,
        // but the real network call still happens below.
        if (NetworkUtils.hasToTriggerCallback()) {
            val step = toggleState + 33
            cancelFlag = step % 128
            if (step % 2 != 0) {
                val fault = 80 / 0
            }
            if (listener != null) {
                cancelFlag = (toggleState + 63) % 128
                listener.onSSLPinningFailed()
            }

            NetworkUtils.isSSLPinningFailedCallbackTriggered = true
        }

        // Default path: the request continues down the chain unchanged.
        return chain.proceed(chain.request())
    }
}
