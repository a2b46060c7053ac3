/*
 * Adds authentication headers to each request passing through this OkHttp interceptor and turns
 * some 403 responses into an ApiKeyRotationException. intercept copies the request into a builder
 * and sets the API key header unless isExcludedUrl rules it out. It then appends the client header
 * and sends the rebuilt request down the chain. Header names and the path marker are produced at
 * call time by decodeString, which runs each two-char block through sixteen rounds whose mixing
 * step is a method found by reflection and cached in ReflectionCache. buildDecodedString supplies
 * those reflective method names from the shared decodeKey bytes.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.exceptions.ApiKeyRotationException
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.protect.core.DecodeCursor
import com.a.d.ReflectionCache
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import java.lang.reflect.Method
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.sign

/**
 * This interceptor inserts authentication headers into all network calls.
 * The API key header is added unless an external token is used, the selfie mode is LOGIN
 * without an API key, or the request path contains the excluded marker. The second
 * header is always added.
 */
@Singleton
class AuthenticationInterceptor @Inject constructor() : Interceptor {
    /**
     * Adds authentication headers to the requests
     *
     * @param chain OKHttp chain.
     * @return Intercepted response.
     * @throws ApiKeyRotationException on a 403 response when no external token is used
     * and the request path has no excluded marker.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        var httpRequest = chain.request()
        // newBuilder starts from the original URL, method, headers and body, so only the headers
        // set below differ in the forwarded request.
        val builder = httpRequest.newBuilder()

        if (!isExcludedUrl(httpRequest.url)) {
            // header() replaces any value already present under this name, so a key set earlier by
            // the caller is overwritten rather than duplicated.
            builder.header(decodeString("", 9).intern(), Constants.apiKey)
        }

        // addHeader appends without removing earlier values, so a request that already carries
        // this header is sent with both values.
        builder.addHeader(decodeString("", 11).intern(), Constants.clientHeaderValue)

        // Method and body are passed through unchanged; only the header list of the rebuilt
        // request differs.
        httpRequest = builder.method(httpRequest.method, httpRequest.body).build()

        val response = chain.proceed(httpRequest)

        // Only 403 is inspected here; every other status code, 401 included, goes back to the
        // caller untouched.
        if (response.code == 403) {
            // With an external token, the 403 response is returned to the caller as is.
            if (IncodeWelcome.getInstance().isExternalTokenUsed()) {
                //not need to handle.
            } else {
                // Marked paths never received the API key header, so a 403 on them is returned
                // like any other response instead of being thrown.
                if (!pathContainsMarker(httpRequest.url)) {
                    throw ApiKeyRotationException()
                }
            }
        }

        return response
    }

    // prevent addition of API key for external tokens, login mode without a key and marked paths.
    private fun isExcludedUrl(url: HttpUrl): Boolean {
        val excludedUrl = (isSelfieLoginMode() && StringUtils.isBlank(Constants.apiKey))
        // The external token flag is checked first, so the login mode and path tests run only when
        // no external token is used.
        return IncodeWelcome.getInstance().isExternalTokenUsed() || excludedUrl || pathContainsMarker(url)
    }

    // null-safe check for the LOGIN selfie mode.
    private fun isSelfieLoginMode(): Boolean {
        // When internalConfig is null the let block is skipped and the method falls through to
        // false.
        IncodeWelcome.getInstance().internalConfig?.let {
            return it.selfieMode != null && it.selfieMode == SelfieScan.Mode.LOGIN
        }
        return false
    }

    /**
     * The marker may match anywhere in the path as a substring, not only as a whole segment; the
     * host and query are never tested because only the URL path is read.
     */
    private fun pathContainsMarker(url: HttpUrl): Boolean =
        url.toUrl().path.contains(decodeString("", 3).intern())

    companion object {
        // Byte source for buildDecodedString; because it is nullable, its null state selects a
        // different starting branch in that method.
        private var decodeKey: ByteArray? = byteArrayOf()

        private val keyCharA: Char = '\u031c'
        private val keyCharB: Char = '\uca93'
        private val keyCharC: Char = '\u62ea'
        private val keyCharD: Char = '\u87d7'

        // Each key char is widened to Long, XORed with this mask and cut by toInt().toChar() to
        // its low 16 bits before it is added as a round key.
        private val KEY_MASK: Long = 0xab3b52b084b992e7uL.toLong()

        /**
         * Decodes an obfuscated string two chars at a time; each block runs 16 rounds through
         * a round function that is loaded by reflection.
         */
        private fun decodeString(encoded: String, length: Int): String {
            val source = encoded.toCharArray()
            val cursor = DecodeCursor()
            val output = CharArray(source.size)
            cursor.index = 0
            val block = CharArray(2)
            // Input is consumed two chars per pass, each decoded pair is written back at the same
            // two positions, and the result is cut to length chars at the end.
            while (cursor.index < source.size) {
                // delta is reset for every block and drops by 40503 after each round, giving
                // 58224, 17721 and -22782 for the first three rounds.
                var delta = 58224
                block[0] = source[cursor.index]
                block[1] = source[cursor.index + 1]
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // The left half is mixed with delta and with its own left shift by four plus
                    // the keyCharC round key; the reflective call combines this with the right
                    // half to produce the new right half.
                    val mixedLeft = (left.code + delta) xor
                        ((left.code shl 4) + (keyCharC.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    block[1] = try {
                        // The round method is looked up only while the cache slot is empty and is
                        // then stored under this fixed id; both half-rounds share the id, so
                        // whichever runs first fills it.
                        var method = ReflectionCache.methods.get(893269057)
                        if (method == null) {
                            val roundClass = ReflectionCache.loadClass(
                                (Color.blue(0) + 9671).toChar(),
                                2315 - View.resolveSize(0, 0),
                                20 - (ViewConfiguration.getTapTimeout() shr 16)
                            ) as Class<*>
                            method = roundClass.getMethod(
                                buildDecodedString(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(893269057, method)
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, keyCharA.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so rethrowing
                        // its cause surfaces the round function's own exception.
                        throw e.cause ?: e
                    }

                    val newRight = block[1]
                    val leftValue = block[0]
                    // This half-round mirrors the first, using the freshly written right half with
                    // the keyCharB round key and keyCharD as the last argument, and it replaces
                    // the left half.
                    val mixedRight = (newRight.code + delta) xor
                        ((newRight.code shl 4) + (keyCharB.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    block[0] = try {
                        var method = ReflectionCache.methods.get(893269057)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val roundClass = ReflectionCache.loadClass(
                                (9671 - Color.argb(0, 0, 0, 0)).toChar(),
                                2314 - MotionEvent.axisFromString(""),
                                packedPosition.sign + 21
                            ) as Class<*>
                            method = roundClass.getMethod(
                                buildDecodedString(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(893269057, method)
                        }
                        (method as Method).invoke(null, leftValue.code, mixedRight, shiftedRight, keyCharD.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    delta -= 40503
                }
                output[cursor.index] = block[0]
                output[cursor.index + 1] = block[1]
                // advances the cursor to the next block
                try {
                    // The cursor-advancing method uses a separate cache id; the while loop ends
                    // only once this call moves cursor.index to or past the input size.
                    var method = ReflectionCache.methods.get(1150115426)
                    if (method == null) {
                        val cursorClass = ReflectionCache.loadClass(
                            (Drawable.resolveOpacity(0, 0) + 10351).toChar(),
                            682 - (android.os.Process.myTid() shr 22),
                            TextUtils.getOffsetBefore("", 0) + 61
                        ) as Class<*>
                        // Its name is built with seed 1, while the round method's name uses seed
                        // 0.
                        method = cursorClass.getMethod(buildDecodedString(0, 0, 1), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1150115426, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(output, 0, length)
        }

        // Builds count*3+1 bytes by repeated subtraction: a running value is reduced by one step
        // per byte, with the steps after the first read from decodeKey at positions rising from 4
        // - offset*3.
        private fun buildDecodedString(count: Int, offset: Byte, seed: Short): String {
            val key = decodeKey
            var keyIndex = 4 - offset * 3
            val first = 109 - seed
            var value = count * 3 + 1
            val result = ByteArray(value)
            val size: Int
            var written: Int
            var step: Int
            // When decodeKey is null, the running value starts at the byte count and the first
            // step is 109 - seed; count 1 with seed 0 gives 4 - 109 = -105 as the first byte.
            if (key == null) {
                step = first
                written = 0
                size = value
            } else {
                // With a key, the first byte is 109 - seed itself, and a one-byte request (count
                // 0) returns right here.
                result[0] = first.toByte()
                written = 1
                if (written == value) {
                    // each byte becomes one char, as with a high byte of zero
                    return String(result, Charsets.ISO_8859_1)
                }
                step = key[keyIndex].toInt()
                size = value
                value = first
            }
            while (true) {
                keyIndex++
                value -= step
                // toByte keeps only the low eight bits, so a running value below -128 wraps
                // around.
                result[written++] = value.toByte()
                if (written == size) {
                    break
                }
                // keyIndex was already advanced at the top of the loop, so each step reads the
                // next key byte.
                step = decodeKey!![keyIndex].toInt()
            }
            return String(result, Charsets.ISO_8859_1)
        }
    }
}
