/*
 * Encrypts HTTP traffic end to end on top of OkHttp. A handshake request fetches a server public
 * key and session id, then posts back a locally generated session key sealed for that key. Later
 * requests to the API host carry the session id in a header, have their bodies encrypted under the
 * session key, and have non-blank 200 responses decrypted in place. intercept is the single entry
 * point and sends each request down a reset, handshake, pass-through or encrypted path. The
 * handshake flag, session id and session key are shared fields, so encryption needs an earlier
 * successful handshake on the same instance. Path segments, header names, JSON keys and cipher
 * names are produced at call time by the companion's decoders.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.extensions.decodeBase64
import com.telrofen.welcome_sdk.commons.extensions.toBase64
import com.telrofen.welcome_sdk.commons.extensions.toJsonRequestBody
import com.telrofen.welcome_sdk.data.secure.E2EEResponse
import com.stringdecoder.runtime.DecodeState
import com.stringdecoder.runtime.IndexState
import com.stringdecoder.runtime.loader.DecoderClasses
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.PublicKey
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject

@Singleton
internal class E2EEInterceptor @Inject constructor() : Interceptor {
    /**
     * Set only from the success of the exchange response and cleared by the reset path; while
     * false, non-handshake requests pass through unencrypted.
     */
    private var handshakeEstablished = false
    /**
     * Read by the encrypted path, which is reachable only once a handshake has assigned it;
     * lateinit makes an earlier read throw UninitializedPropertyAccessException.
     */
    private lateinit var sessionId: String
    /**
     * Assigned before the exchange is posted, so a failed exchange still leaves the new key here
     * while handshakeEstablished stays false.
     */
    private lateinit var sessionKey: SecretKey
    /**
     * Shared decrypting cipher, created once per instance; decryptResponse re-initialises it under
     * a lock on every use, while encodeBody builds its own.
     */
    private val cipher = Cipher.getInstance(
        decryptString(
            (1 - signOf(SystemClock.currentThreadTimeMillis(), -1L)).toShort(),
            ((Process.myTid() shr 22) - 12).toByte(),
            -21 - signOf(TypedValue.complexToFraction(0, 0f, 0f)),
            TextUtils.indexOf("", "", 0) - 1021035292,
            -1016466541 - signOf(ExpandableListView.getPackedPositionForChild(0, 0))
        )
    )

    /**
     * Checks run in a fixed order: reset segment, handshake path, then the established and host
     * gate. A handshake request is therefore never encrypted itself.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // When the last path segment equals this decoded value, the session flag is dropped and
        // the request goes out untouched, so later requests stay plain until a new handshake
        // succeeds.
        if (request.url.pathSegments.last() == decodeChars("", true, intArrayOf())) {
            handshakeEstablished = false
            return chain.proceed(request)
        }

        if (request.isHandshakePath()) {
            // Handshake calls are redirected to the configured API host, keeping the original path
            // and query.
            val url = request.url.urlBuilderFor().build()
            val handshakeRequest = request.newBuilder().url(url).build()
            // The local key and IV are created before the server is contacted; neither is stored
            // if the first call fails.
            val secretKey = generateAesKey()
            val exchangeIv = randomKeyBytes()
            // A non-successful first response yields null and aborts the call with
            // E2EEHandshakeException instead of returning that response.
            val responseKeyId = fetchSessionKey(
                chain = chain,
                request = handshakeRequest
            )
                ?: throw E2EEHandshakeException()

            sessionKey = secretKey
            sessionId = responseKeyId.sessionId
            // The new session key and exchange IV go to encryptKeyAndData together with the
            // server's public key; its result is what postExchange sends.
            val exchange = encryptKeyAndData(
                sessionKey,
                exchangeIv,
                responseKeyId.publicKey
            )

            val response = postExchange(
                chain = chain,
                request = handshakeRequest,
                exchange = exchange,
                sessionId = sessionId
            )

            // Only the second call's success decides the flag, both here and in the SDK's shared
            // config. The handshake response is returned without decryption.
            handshakeEstablished = response.isSuccessful
            IncodeWelcome.getInstance().internalConfig.E2EEHandshakeEstablished =
                response.isSuccessful

            return response
        }

        // Without a finished handshake, or for hosts whose leading part lacks the expected value,
        // requests are forwarded unchanged.
        if (!handshakeEstablished || !request.hostMatches()) return chain.proceed(request)

        // Every encrypted-path request carries the session id header, even when its body is left
        // as it is.
        val encryptedRequest = request.newBuilder()
            .header(decodeChars("", false, intArrayOf()), sessionId)
            .apply {
                // The body is replaced only for methods other than this decoded one, and only when
                // its length is not zero. A null body gives a null length, which is not 0L, so it
                // also passes, as does an unknown length of -1.
                if (request.method != decodeChars("", false, intArrayOf()) &&
                    request.body?.contentLength() != 0L
                ) {
                    method(request.method, request.encodeBody())
                }
            }

        // The host is swapped for the API host on every encrypted-path request. The extra path
        // segment is added only when shouldEncrypt holds, independent of whether the body was
        // replaced.
        val url = request.url.urlBuilderFor().apply {
            if (request.shouldEncrypt()) {
                addPathSegment(
                    decryptString(
                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toShort(),
                        (TextUtils.indexOf("", "", 0, 0) - 22).toByte(),
                        -22 - ExpandableListView.getPackedPositionChild(0L),
                        Color.green(0) - 1021035239,
                        (ViewConfiguration.getEdgeSlop() shr 16) - 1016466523
                    )
                )
            }
        }.build()

        // The built request gets the new URL last, and the server's reply goes through
        // decryptResponse before reaching callers.
        return chain.proceed(
            encryptedRequest
                .url(url)
                .build()
        ).decryptResponse()
    }

    private fun Request.hostMatches(): Boolean {
        // Only the text before the first occurrence of this separator is searched. split always
        // returns at least one element, so first() cannot fail, and a host without the separator
        // is searched whole.
        val hostSeparator = decryptString(
            KeyEvent.getDeadChar(0, 0).toShort(),
            (Process.getGidForName("") + 115).toByte(),
            -21 - KeyEvent.keyCodeFromString(""),
            -1021035311 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            -1016466484 - TextUtils.indexOf("", '0', 0)
        )
        return url.host.split(hostSeparator).first().contains(
            decryptString(
                (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort(),
                (26 - Drawable.resolveOpacity(0, 0)).toByte(),
                -21 - View.combineMeasuredStates(0, 0),
                -1021035260 - (Process.myTid() shr 22),
                TextUtils.getOffsetBefore("", 0) - 1016466482
            )
        )
    }

    /**
     * Decides both whether encodeBody wraps the raw body as Base64 inside JSON and whether
     * intercept appends the extra path segment.
     */
    private fun Request.shouldEncrypt(): Boolean {
        val bodyMediaType = body?.contentType()
        val lastSegment = url.pathSegments.last()
        val neverEncrypt = decryptString(
            ExpandableListView.getPackedPositionType(0L).toShort(),
            (-23 - KeyEvent.getModifierMetaStateMask().toByte()).toByte(),
            View.combineMeasuredStates(0, 0) - 21,
            signOf(AudioTrack.getMinVolume()) - 1021035239,
            -1016466524 - signOf(ExpandableListView.getPackedPositionForChild(0, 0))
        )
        // A matching last segment opts the request out regardless of its content type.
        if (lastSegment == neverEncrypt) return false

        // Candidate top-level media types. A request with no body or no content type has a null
        // type and never matches.
        val encryptedContentTypes = arrayOf(
            decryptString(
                (signOf(Process.getElapsedCpuTime()) - 1).toShort(),
                (signOf(SystemClock.currentThreadTimeMillis(), -1L) - 70).toByte(),
                signOf(TypedValue.complexToFraction(0, 0f, 0f)) - 21,
                (ViewConfiguration.getPressedStateDuration() shr 16) - 1021035252,
                -1016466521 - View.resolveSizeAndState(0, 0, 0)
            ),
            decodeChars("", true, intArrayOf()),
            decryptString(
                ExpandableListView.getPackedPositionGroup(0L).toShort(),
                ((ViewConfiguration.getLongPressTimeout() shr 16) - 43).toByte(),
                signOf(ViewConfiguration.getGlobalActionKeyTimeout()) - 22,
                (ViewConfiguration.getDoubleTapTimeout() shr 16) - 1021035239,
                -1016466479 - TextUtils.getCapsMode("", 0, 0)
            )
        )

        // True when the body's type is one of the three candidates or its subtype equals the
        // decoded value. A type/subtype pair with a matching subtype is encrypted even when its
        // type is not listed.
        return encryptedContentTypes.contains(bodyMediaType?.type) ||
            arrayOf(decodeChars("", true, intArrayOf())).contains(bodyMediaType?.subtype)
    }

    /**
     * Keeps scheme, port, path and query from the receiver and replaces only the host.
     */
    private fun HttpUrl.urlBuilderFor(): HttpUrl.Builder {
        // A blank configured URL falls back to the default. The decoded prefix is then stripped so
        // the rest can serve as a host; if the prefix is absent, the value is used unchanged.
        val apiUrl = Constants.apiUrl.ifBlank { Constants.defaultApiUrl }
        return newBuilder().host(
            apiUrl.removePrefix(
                decryptString(
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toShort(),
                    (81 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toByte(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) - 21,
                    View.combineMeasuredStates(0, 0) - 1021035253,
                    -1016466474 - Color.red(0)
                )
            )
        )
    }

    /**
     * True when any path segment, not only the last, equals the decoded handshake segment.
     */
    private fun Request.isHandshakePath() =
        url.pathSegments.contains(
            decryptString(
                (ExpandableListView.getPackedPositionChild(0L) + 1).toShort(),
                (signOf(AudioTrack.getMinVolume()) - 21).toByte(),
                (ViewConfiguration.getFadingEdgeLength() shr 16) - 21,
                TextUtils.lastIndexOf("", '0', 0) - 1021035255,
                -1016466487 + signOf(AudioTrack.getMinVolume())
            )
        )

    /**
     * Sends the handshake request as it is and returns null for any non-successful status.
     */
    private fun fetchSessionKey(chain: Interceptor.Chain, request: Request) =
        chain.proceed(request)
            .takeIf { it.isSuccessful }
            ?.let {
                // A response without a body is parsed as an empty string.
                E2EEResponse.parse(it.body?.string() ?: "")
            }
            ?.let {
                // Only the public key and session id of the parsed response are kept.
                ResponsePublicKeySessionId(
                    it.publicKey,
                    it.sessionId
                )
            }

    /**
     * Responses that are not 200, or whose body is blank, keep their body but still come back as a
     * rebuilt copy.
     */
    private fun Response.decryptResponse(): Response {
        // peekBody copies the whole body without consuming the original, so the untouched branch
        // still returns a readable stream.
        val responseString = peekBody(Long.MAX_VALUE).string()
        return with(newBuilder()) {
            if (!responseString.isBlank() && this@decryptResponse.code == 200) {
                // A non-blank 200 body must be a JSON object; otherwise JSONObject throws and the
                // exception leaves intercept.
                val json = JSONObject(responseString)
                // A missing IV field becomes an empty string before Base64 decoding rather than
                // null.
                val iv = json.optString(
                    decryptString(
                        (ViewConfiguration.getTouchSlop() shr 8).toShort(),
                        (signOf(Process.getElapsedCpuTime()) + 70).toByte(),
                        -21 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)),
                        Color.argb(0, 0, 0, 0) - 1021035252,
                        -1016466505 - (Process.myTid() shr 22)
                    )
                ).orEmpty().decodeBase64()
                // Locks the shared cipher because init and doFinal must run as one unit;
                // interleaved threads would decrypt with each other's IV. A wrong key, IV or tag
                // makes doFinal throw.
                val decryptedBody = synchronized(cipher) {
                    cipher.init(
                        Cipher.DECRYPT_MODE,
                        sessionKey,
                        GCMParameterSpec(128, iv)
                    )
                    String(
                        cipher.doFinal(json.optString(decodeChars("", false, intArrayOf())).decodeBase64()),
                        Charset.defaultCharset()
                    )
                }

                // The decrypted text becomes the new body with a decoded media type.
                // toMediaTypeOrNull gives null if that value does not parse, leaving the body
                // without a content type.
                body(
                    decryptedBody.toResponseBody(
                        decryptString(
                            (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toShort(),
                            ((ViewConfiguration.getPressedStateDuration() shr 16) - 66).toByte(),
                            (ViewConfiguration.getTapTimeout() shr 16) - 21,
                            -1021035260 + (ViewConfiguration.getEdgeSlop() shr 16),
                            -1016466503 - Gravity.getAbsoluteGravity(0, 0)
                        ).toMediaTypeOrNull()
                    )
                )
                // The original body is closed once its peeked copy has been replaced, releasing
                // its resources.
                this@decryptResponse.close()
                build()
            } else build()
        }
    }

    /**
     * Drops the last path segment of the handshake URL, so /p/q/r becomes /p/q, and posts the JSON
     * payload there with the session header. This is a second chain.proceed inside one intercept
     * call, which OkHttp accepts only from application interceptors.
     */
    private fun postExchange(
        chain: Interceptor.Chain,
        request: Request,
        exchange: EncryptedExchange,
        sessionId: String
    ) =
        request.newBuilder()
            .header(decodeChars("", false, intArrayOf()), sessionId)
            .url(
                url = request.url.newBuilder()
                    .removePathSegment(request.url.pathSegments.size - 1)
                    .build()
            )
            .post(buildPayload(exchange).toJsonRequestBody())
            .build()
            .let<Request, Response>(chain::proceed)

    /**
     * Pairs the server's public key with the session id from the first handshake response.
     */
    data class ResponsePublicKeySessionId(
        val publicKey: PublicKey,
        val sessionId: String
    )

    /**
     * Returns a JSON body holding the ciphertext and IV, both in Base64. The plaintext is either
     * the original body text or a JSON wrapper around the raw bytes, chosen by shouldEncrypt.
     */
    private fun Request.encodeBody(): RequestBody {
        val buffer = Buffer()
        // A null body writes nothing; shouldEncrypt is then false, so the plaintext is an empty
        // string.
        body?.writeTo(buffer)
        // use closes the buffer once it has been read.
        val requestString = buffer.use {
            if (!shouldEncrypt()) {
                // The body is re-read as UTF-8 text and encrypted as it stands.
                it.readString(StandardCharsets.UTF_8)
            } else {
                val mediaType = body?.contentType()
                // The JSON field name for the Base64 content depends on the media type: one
                // decoded key for a matching type or subtype, another otherwise.
                val contentKey = if (mediaType?.type == decryptString(
                        (TextUtils.indexOf("", '0', 0) + 1).toShort(),
                        (-68 - signOf(AudioTrack.getMaxVolume())).toByte(),
                        -21 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        TextUtils.getTrimmedLength("") - 1021035252,
                        -1016466520 - signOf(SystemClock.uptimeMillis())
                    ) ||
                    mediaType?.subtype == decodeChars("", true, intArrayOf())
                ) {
                    decodeChars("", true, intArrayOf())
                } else {
                    decryptString(
                        TextUtils.getTrimmedLength("").toShort(),
                        (View.resolveSize(0, 0) - 115).toByte(),
                        -21 - (ViewConfiguration.getEdgeSlop() shr 16),
                        -1021035259 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        Color.red(0) - 1016466516
                    )
                }
                // NO_WRAP keeps the Base64 on one line with no line breaks.
                val content = Base64.encodeToString(it.readByteArray(), Base64.NO_WRAP)
                // The flag is added only when this query parameter is exactly "true". A missing
                // parameter counts as false, and any other text, such as "yes", makes
                // toBooleanStrict throw IllegalArgumentException.
                val queryFlag = url.queryParameter(decodeChars("", true, intArrayOf()))?.toBooleanStrict() ?: false
                JSONObject().apply {
                    put(contentKey, content)
                    if (queryFlag) {
                        put(decodeChars("", true, intArrayOf()), true)
                    }
                }.toString()
            }
        }

        // A new cipher per request, so encryption needs no lock and never touches the shared
        // decrypting cipher.
        val encryptCipher = Cipher.getInstance(
            decryptString(
                View.MeasureSpec.getMode(0).toShort(),
                (-12 - TextUtils.getOffsetAfter("", 0)).toByte(),
                -21 - View.resolveSizeAndState(0, 0, 0),
                Color.red(0) - 1021035292,
                -1016466541 - TextUtils.lastIndexOf("", '0', 0, 0)
            )
        )
        // A fresh 12-byte IV for each body, used with a 128-bit tag; GCM must never reuse an IV
        // under the same key.
        val iv = randomBytes(12)
        encryptCipher.init(
            Cipher.ENCRYPT_MODE,
            sessionKey,
            GCMParameterSpec(128, iv)
        )
        // toByteArray encodes the plaintext as UTF-8.
        val encrypted = encryptCipher.doFinal(requestString.toByteArray())

        // The IV written out is read back from the initialised cipher rather than from the local
        // array.
        return JSONObject().apply {
            put(decodeChars("", false, intArrayOf()), encrypted.toBase64())
            put(
                decryptString(
                    Color.green(0).toShort(),
                    (View.resolveSize(0, 0) + 71).toByte(),
                    TextUtils.indexOf("", '0', 0, 0) - 20,
                    Color.blue(0) - 1021035252,
                    TextUtils.lastIndexOf("", '0') - 1016466504
                ),
                encryptCipher.iv.toBase64()
            )
        }.toJsonRequestBody()
    }

    /**
     * Decoders that supply the class's path segments, header names, JSON keys and cipher names at
     * call time.
     */
    private companion object {
        /**
         * XORed with every table entry and with keySeed and keyOffset before use; only the low
         * bits survive the later toInt, toByte and toShort truncations.
         */
        private const val KEY_MASK = 0x42552ba026f0aadeL
        private val methodNameBytes: ByteArray? = byteArrayOf()
        private val shortKeys: ShortArray? = null
        private val keyOffset = 442934962
        private val byteKeys: ByteArray? = byteArrayOf()
        private val keySeed = 653306570
        private val charSeed = 439052675
        private val charTable: CharArray? = charArrayOf()

        /**
         * NaN fails both comparisons and returns -1.
         */
        private fun signOf(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        /**
         * Compares against reference instead of zero: signOf(5L, -1L) is 1, signOf(-1L, -1L) is 0
         * and signOf(-3L, -1L) is -1.
         */
        private fun signOf(value: Long, reference: Long = 0L): Int =
            if (value < reference) -1 else if (value == reference) 0 else 1

        /** Invokes a decoding method loaded at runtime, caching the lookup under the given key. */
        private fun invokeCached(key: Int, vararg args: Any?, lookup: () -> Method): Any? =
            try {
                // Call sites that pass the same key share the Method resolved by whichever lookup
                // ran first.
                val method = DecoderClasses.methodCache.get(key) as Method?
                    ?: lookup().also { DecoderClasses.methodCache.put(key, it) }
                // The null receiver means the resolved method must be static.
                method.invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps errors thrown by the invoked method in
                // InvocationTargetException; rethrowing its cause surfaces the decoder's own
                // exception.
                throw e.cause ?: e
            }

        /** Builds the name of a runtime decoding method from the method name bytes. */
        private fun decodeMethodName(seed: Int, start: Byte, offset: Short): String {
            // Length is 1 - 4 * seed, so seed 0 yields one character and returns on the first
            // pass, before any table byte is read.
            val length = 1 - seed * 4
            var index = offset + 4
            var value = 115 - start
            val source = methodNameBytes
            val decoded = ByteArray(length)
            var position = 0
            if (source == null) {
                value = -length + value
            }
            while (true) {
                index++
                val next = position + 1
                // Each step stores the running value as a byte, then subtracts the next table
                // byte. Characters are built from the unsigned byte, so -1 becomes char 255.
                decoded[position] = value.toByte()
                if (next == length) {
                    return String(CharArray(length) { (decoded[it].toInt() and 0xFF).toChar() })
                }
                position = next
                value = -source!![index] + value
            }
        }

        /** Decodes a string from the key tables, walking backwards from the resolved start position. */
        private fun decryptString(shift: Short, mask: Byte, lookupKey: Int, startKey: Int, tableIndex: Int): String {
            val state = DecodeState()
            val builder = StringBuilder()
            // Runtime lookup for the output length; -1 means the length must instead be read from
            // the key tables.
            var count = invokeCached(1523810041, lookupKey, keySeed) {
                (DecoderClasses.loadClass(
                    (47675 - AndroidCharacter.getMirror('0').code).toChar(),
                    (Process.myPid() shr 22) + 1494,
                    26 - Process.getGidForName("")
                ) as Class<*>).getMethod(
                    decodeMethodName(0, 0x30, -1),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
            } as Int
            val fromTable = if (count == -1) 1 else 0
            if (fromTable != 0) {
                val source = byteKeys
                var keys = source
                if (source != null) {
                    keys = ByteArray(source.size) { position ->
                        invokeCached(-2023859616, source[position].toInt()) {
                            (DecoderClasses.loadClass(
                                (TextUtils.getOffsetBefore("", 0) + 24772).toChar(),
                                signOf(ExpandableListView.getPackedPositionForChild(0, 0)) + 76,
                                (ViewConfiguration.getScrollBarSize() shr 8) + 32
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        } as Byte
                    }
                }
                // The length comes from the byte table when it is present, else from the short
                // table. It is unmasked, offset by the unmasked keySeed and truncated to a byte or
                // short, so a sum above 127 in the byte case wraps negative and yields an empty
                // string.
                count = if (keys != null) {
                    val keyIndex = invokeCached(1523810041, tableIndex, keyOffset) {
                        (DecoderClasses.loadClass(
                            (47626 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 1494,
                            KeyEvent.getModifierMetaStateMask().toByte() + 28
                        ) as Class<*>).getMethod(
                            decodeMethodName(0, 0x30, -1),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    } as Int
                    ((byteKeys!![keyIndex].toLong() xor KEY_MASK).toInt().toByte() +
                        (keySeed.toLong() xor KEY_MASK).toInt()).toByte().toInt()
                } else {
                    ((shortKeys!![tableIndex + (keyOffset.toLong() xor KEY_MASK).toInt()].toLong() xor KEY_MASK)
                        .toInt().toShort() + (keySeed.toLong() xor KEY_MASK).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less produces an empty string.
            if (count > 0) {
                // The start index marks the end of the run: later characters are read while the
                // position decreases.
                state.position = tableIndex + count - 2 + (keyOffset.toLong() xor KEY_MASK).toInt() + fromTable
                (invokeCached(1388983773, state, startKey, charSeed, builder) {
                    (DecoderClasses.loadClass(
                        (signOf(SystemClock.elapsedRealtimeNanos()) - 1).toChar(),
                        996 - KeyEvent.getDeadChar(0, 0),
                        44 - signOf(PointF.length(0f, 0f))
                    ) as Class<*>).getMethod(
                        decodeMethodName(0, 0x2a, -1),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                } as StringBuilder).append(state.current)
                state.previous = state.current
                val source = byteKeys
                var keys = source
                if (source != null) {
                    keys = ByteArray(source.size) { position ->
                        (source[position].toLong() xor KEY_MASK).toInt().toByte()
                    }
                }
                val fromBytes = keys != null
                state.count = 1
                // Builds the remaining count - 1 characters, each as a difference added to the
                // previous one.
                while (state.count < count) {
                    if (fromBytes) {
                        val key = (byteKeys!![state.position--].toLong() xor KEY_MASK).toInt().toByte()
                        // Worked example: previous 'a' (97), key 3, shift 0 and mask 0 give 100,
                        // 'd'. key + shift is wrapped to a byte first, so key 120 with shift 10
                        // becomes -126.
                        state.current = (state.previous.code + ((key + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val key = (shortKeys!![state.position--].toLong() xor KEY_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((key + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        /** Rebuilds a string from the character table using the offset, length, shift and rotation in params. */
        private fun decodeChars(data: String?, reverse: Boolean, params: IntArray): String {
            val bytes = data?.toByteArray(charset(""))
            val indexState = IndexState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = charTable
            var table = source
            if (source != null) {
                // Each stored table character passes through a runtime mapping before use.
                table = CharArray(source.size) { position ->
                    invokeCached(1127624693, source[position].code) {
                        (DecoderClasses.loadClass(
                            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                            452 - signOf(Process.getElapsedCpuTime()),
                            42 - MotionEvent.axisFromString("")
                        ) as Class<*>).getMethod(decodeMethodName(0, 8, -1), Int::class.javaPrimitiveType)
                    } as Char
                }
            }
            var chars = CharArray(length)
            // Takes length characters starting at offset; offset + length beyond the table throws
            // ArrayIndexOutOfBoundsException.
            System.arraycopy(table, offset, chars, 0, length)
            if (bytes != null) {
                val decoded = CharArray(length)
                indexState.index = 0
                var previous = '\u0000'
                while (indexState.index < length) {
                    val position = indexState.index
                    val current = chars[indexState.index]
                    // A data byte of 1 selects one runtime character mapping, any other value the
                    // second. Both receive the current character and the previous decoded one, so
                    // each output depends on the one before it.
                    decoded[position] = if (bytes[indexState.index] == 1.toByte()) {
                        invokeCached(640089804, current.code, previous.code) {
                            val decoderClass = DecoderClasses.loadClass(
                                (Color.rgb(0, 0, 0) + 16815707).toChar(),
                                signOf(AudioTrack.getMaxVolume()) + 1474,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 19
                            ) as Class<*>
                            val nameLength = methodNameBytes!!.size.toByte()
                            decoderClass.getMethod(
                                decodeMethodName(0, nameLength, (nameLength - 5).toByte().toShort()),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        } as Char
                    } else {
                        invokeCached(245786500, current.code, previous.code) {
                            (DecoderClasses.loadClass(
                                (41875 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 2297,
                                View.getDefaultSize(0, 0) + 18
                            ) as Class<*>).getMethod(
                                decodeMethodName(0, 5, -1),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        } as Char
                    }
                    previous = decoded[indexState.index]
                    // The index is advanced only through this runtime call, which receives
                    // indexState; the loop relies on it to terminate.
                    invokeCached(2016753288, indexState, indexState) {
                        (DecoderClasses.loadClass(
                            (TextUtils.lastIndexOf("", '0', 0) + 11926).toChar(),
                            2191 - (ViewConfiguration.getEdgeSlop() shr 16),
                            18 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>).getMethod(decodeMethodName(0, 0, -1), Any::class.java, Any::class.java)
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so abcde with rotation 2 ends as baedc.
            if (reverse) {
                val reversed = CharArray(length)
                indexState.index = 0
                while (indexState.index < length) {
                    reversed[indexState.index] = chars[length - indexState.index - 1]
                    indexState.index++
                }
                chars = reversed
            }
            // Shift is applied last, lowering each character by params[2]: 'd' with shift 3
            // becomes 'a'.
            if (shift > 0) {
                indexState.index = 0
                while (indexState.index < length) {
                    chars[indexState.index] = chars[indexState.index] - params[2]
                    indexState.index++
                }
            }
            return String(chars)
        }
    }
}
