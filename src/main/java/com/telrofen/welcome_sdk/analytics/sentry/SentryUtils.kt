/*
 * Configures the Sentry crash reporting client for the SDK and turns it on or off. initialize is
 * the entry point: it calls initSentry or disableSentry based on the enabled flag, the SdkMode and
 * the private initialized flag that both of them update. initSentry installs beforeSend, which
 * tags every outgoing event with app, device and environment data. Some string values are rebuilt
 * at runtime by decodeString, which calls two static methods found by reflection and cached in
 * ReflectionLoader.methodCache.
 */
package com.telrofen.welcome_sdk.analytics.sentry

import android.app.Application
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.guard.strings.DecodeState
import com.a.d.ReflectionCache.ReflectionLoader
import com.telrofen.welcome_sdk.SdkMode
import com.telrofen.welcome_sdk.commons.Constants
import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.SentryOptions
import io.sentry.UncaughtExceptionHandlerIntegration
import java.lang.reflect.Method
import java.util.Locale

object SentryUtils {

    private const val STRING_KEY = 482367280452915423L
    private const val ADVANCE_METHOD_ID = -1231480086
    private const val TRANSFORM_METHOD_ID = 1599619180

    /**
     * Byte table read by decodeMethodName; a null table switches that method to a different start
     * value and position.
     */
    private val methodNameTable: ByteArray? = byteArrayOf()

    @JvmStatic
    private fun initSentry(application: Application) {
        // The options are built in full before IncodeSentry.instance.init is called, so the client
        // never runs with a partial setup.
        val options = SentryOptions().apply {
            dsn = ""
            tracesSampleRate = 1.0
            isDebug = false
            isEnableUncaughtExceptionHandler = false
            addIntegration(UncaughtExceptionHandlerIntegration())
            release = String.format(
                Locale.ROOT,
                "",
                decodeString("", KeyEvent.getModifierMetaStateMask().toByte() + 24050).intern(),
                decodeString("", 61000 - TextUtils.lastIndexOf("", '0', 0)).intern()
            )
            // Passing the application into beforeSend lets each event be tagged with the host
            // app's package name.
            beforeSend = SentryOptions.BeforeSendCallback { event, hint ->
                beforeSend(application, event, hint)
            }
        }
        IncodeSentry.instance.init(options)
        // Set only after init returns, so if init throws, a later initialize call will try again.
        initialized = true
    }

    private fun beforeSend(application: Application, event: SentryEvent, hint: Hint?): SentryEvent {
        // The environment checks run in order and the first match wins: a URL listed in STAGE_URLS
        // is "stage" even if it also contains "demo". A URL with both "saas" and "apihost.example"
        // that is not in STAGE_URLS and lacks "demo" becomes "saas".
        val isStageEnv = Constants.STAGE_URLS.contains(Constants.apiUrl)
        val isDemoEnv = Constants.apiUrl.contains("demo") &&
                Constants.apiUrl.contains("apihost.example")
        val isSaasEnv = Constants.apiUrl.contains("saas") &&
                Constants.apiUrl.contains("apihost.example")
        val isDebugEnv = Constants.apiUrl.contains(
            decodeString("", (ViewConfiguration.getFadingEdgeLength() shr 16) + 4363).intern()
        )
        val env = when {
            isStageEnv -> "stage"
            isDemoEnv -> "demo"
            isSaasEnv -> "saas"
            isDebugEnv -> decodeString("", (ViewConfiguration.getKeyRepeatDelay() shr 16) + 4363).intern()
            else -> "client"
        }
        event.setTag("packageName", application.packageName)
        event.setTag("deviceModel", Build.MODEL)
        event.setTag("osVersion", Build.VERSION.SDK_INT.toString())
        event.environment = env
        event.serverName = Constants.apiUrl
        // The user is cleared on every event, and the event is always returned, so beforeSend
        // never drops an event.
        event.user = null
        return event
    }

    private fun disableSentry() {
        // The client is re-initialized with disabled options only if it was set up before; the
        // flag is reset in every case.
        if (initialized) {
            val options = SentryOptions().apply {
                isEnabled = false
            }
            IncodeSentry.instance.init(options)
        }
        initialized = false
    }

    @JvmStatic
    fun initialize(application: Application, enabled: Boolean, sdkMode: SdkMode) {
        // Enabled outside CAPTURE_ONLY and not yet set up starts Sentry. Enabled outside
        // CAPTURE_ONLY and already set up does nothing. Any other case disables it.
        if (!initialized && enabled && sdkMode != SdkMode.CAPTURE_ONLY) {
            initSentry(application)
        } else if (!enabled || sdkMode == SdkMode.CAPTURE_ONLY) {
            disableSentry()
        }
    }

    // Decodes an encoded string: each char is transformed through a reflectively loaded
    // routine, masked with the string key, and then rebuilt into the result.
    private fun decodeString(encoded: String, key: Int): String {
        val chars = encoded.toCharArray()
        val state = DecodeState()
        state.key = key
        val length = chars.size
        val values = LongArray(length)
        state.index = 0
        // The loop ends only when advance moves state.index past the last character; index is
        // copied first because the transform call also receives the state.
        while (state.index < chars.size) {
            val index = state.index
            val transformed = transformChar(chars[state.index], state)
            values[index] = transformed xor (STRING_KEY xor 0x99f2b49667521a34UL.toLong())
            advance(state)
        }
        val result = CharArray(length)
        state.index = 0
        // The second pass resets the index and keeps only the low 16 bits of each long as a char.
        while (state.index < chars.size) {
            result[state.index] = values[state.index].toInt().toChar()
            advance(state)
        }
        return String(result)
    }

    private fun transformChar(c: Char, state: DecodeState): Long {
        try {
            // The reflective lookup runs once; later calls reuse the cached Method stored under
            // TRANSFORM_METHOD_ID.
            var method = ReflectionLoader.methodCache[TRANSFORM_METHOD_ID]
            if (method == null) {
                val owner = ReflectionLoader.loadClass(0.toChar(), 2135, 19) as Class<*>
                method = owner.getMethod(
                    decodeMethodName(0, 0, 0),
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java
                )
                ReflectionLoader.methodCache[TRANSFORM_METHOD_ID] = method
            }
            return (method as Method).invoke(null, c.code, state, state) as Long
        } catch (e: Throwable) {
            // Rethrowing the cause surfaces the invoked method's own exception instead of the
            // reflection wrapper.
            throw e.cause ?: e
        }
    }

    // Moves the decoder state on to the next character.
    private fun advance(state: DecodeState) {
        try {
            // Same caching pattern as transformChar, keyed by ADVANCE_METHOD_ID.
            var method = ReflectionLoader.methodCache[ADVANCE_METHOD_ID]
            if (method == null) {
                val owner = ReflectionLoader.loadClass(0.toChar(), 1982, 26) as Class<*>
                method = owner.getMethod(decodeMethodName(0, 0, 1), Any::class.java, Any::class.java)
                ReflectionLoader.methodCache[ADVANCE_METHOD_ID] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Builds a method name from the name table, one byte per character.
    private fun decodeMethodName(offset: Int, count: Short, base: Short): String {
        var value = base * 2 + 102
        var position = offset * 4 + 4
        // Both callers pass count 0, so length is 1. The loop writes only the start value
        // base*2+102 and returns before it reads the table.
        val length = 1 - count * 4
        val table = methodNameTable
        val bytes = ByteArray(length)
        if (table == null) {
            value = length - position
            position++
        }
        var i = 0
        while (true) {
            val next = i + 1
            bytes[i] = value.toByte()
            if (next == length) {
                // Masking with 0xff maps negative bytes to chars 128 to 255 instead of
                // sign-extending them.
                return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
            }
            value -= table!![position]
            position++
            i = next
        }
    }

    /**
     * Shared by initSentry, disableSentry and initialize to track whether the client is currently
     * set up.
     */
    private var initialized = false
}
