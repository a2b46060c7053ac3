/*
 * Starts the MobileIntelligence risk SDK from a server-supplied configuration map and exposes Rx
 * calls to change its flow and submit its collected data. init checks that the SDK class can be
 * loaded, fetches the repository's custom config, and on the main thread hands it to
 * reportDataToServer, which fills the session fields and calls initializeSdk. The initialized flag
 * set there gates updateFlow and submitEvents, so both do nothing useful until a config with a
 * client id and a parent session key has arrived. Map keys and text fragments are built at run
 * time by decodeString, which hands per-char work to reflectively loaded methods cached by integer
 * id.
 */
package com.telrofen.welcome_sdk.commons

import android.app.Application
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.runtime.decoder.DecodeCursor
import com.runtime.decoder.loader.ReflectiveLoader
import com.sardine.ai.mdisdk.MobileIntelligence
import com.sardine.ai.mdisdk.Options
import com.sardine.ai.mdisdk.UpdateOptions
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.UUID

class SardineRiskSdkWrapper(
    private val application: Application,
    private val repository: IncodeWelcomeRepository,
) {

    /**
     * The lateinit fields are assigned only in reportDataToServer, just before initializeSdk and
     * buildEndpoint read them.
     */
    private lateinit var clientId: String
    private lateinit var parentSessionKey: String
    /**
     * Stays null when the config has no value for it, and is passed to Options and the endpoint
     * string as null.
     */
    private var userId: String? = null
    private lateinit var environment: String
    /**
     * Becomes true only after MobileIntelligence.init returns without throwing, and is never set
     * back to false.
     */
    private var initialized: Boolean = false

    companion object {
        private var keyOffset: Int = 36
        /**
         * Passed unchanged to every mixValue call.
         */
        private var key: Long = -8231758075298457693L
        private var encodedBytes: ByteArray = byteArrayOf()
        private var charTable: CharArray = CharArray(707).also {
            ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1))
                .asCharBuffer()
                .get(it, 0, 707)
        }

        /**
         * Builds b*4+1 bytes: the first is 98 - 3*b1, and each later byte adds the negated
         * encodedBytes entry read from index 4 - 2*i onward.
         */
        private fun decodeKey(b: Byte, b1: Byte, i: Int): String {
            val arrByte = ByteArray(b * 4 + 1)
            var index = 0
            var last = 98 - b1 * 3
            arrByte[index++] = last.toByte()
            // With b = 0, as in advance, the array holds one byte, so encodedBytes is not read.
            if (index != arrByte.size) {
                var i1 = 4 - i * 2
                var delta = -encodedBytes[i1++].toInt()
                while (true) {
                    last += delta
                    arrByte[index++] = last.toByte()
                    if (index == arrByte.size) break
                    delta = -encodedBytes[i1++].toInt()
                }
            }
            // Each byte becomes one char with a zero high byte
            return String(CharArray(arrByte.size) { (arrByte[it].toInt() and 0xFF).toChar() })
        }

        // Decodes `length` chars of the char table starting at `offset`
        private fun decodeString(offset: Int, length: Int, seed: Char): String {
            // Two passes share one cursor: the first mixes each table char into a long, and the
            // second narrows each long to a char. Both loops end only if advance moves
            // cursor.index forward.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // offset + index must stay below 707; for example, decodeString(491, 1, ...) reads
                // only slot 491.
                val encoded = charTable[offset + cursor.index]
                val value = charToLong(encoded)
                values[position] = mixValue(value, cursor.index.toLong(), key, seed)
                advance(cursor)
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // Narrowing to Int and then to Char keeps only the low 16 bits of each mixed
                // value.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            return String(chars)
        }

        private fun charToLong(encoded: Char): Long {
            try {
                // The loaded Method is cached under a fixed id, so the class lookup runs once per
                // process and later calls only invoke.
                var method = ReflectiveLoader.methodCache.get(-2022846722)
                if (method == null) {
                    method = (ReflectiveLoader.loadClass(24772.toChar(), 75, 32) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    ReflectiveLoader.methodCache.put(-2022846722, method)
                }
                return (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                // Reflection wraps exceptions from the target in InvocationTargetException, so
                // rethrowing the cause surfaces the original error.
                throw e.cause ?: e
            }
        }

        private fun mixValue(value: Long, index: Long, key: Long, seed: Char): Long {
            try {
                var method = ReflectiveLoader.methodCache.get(-620758334)
                if (method == null) {
                    method = (ReflectiveLoader.loadClass(49322.toChar(), 2426, 42) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    ReflectiveLoader.methodCache.put(-620758334, method)
                }
                // The seed char is passed as its Int code to match the fourth int parameter.
                return (method as Method).invoke(null, value, index, key, seed.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the cursor to the next position
        private fun advance(cursor: DecodeCursor) {
            try {
                var method = ReflectiveLoader.methodCache.get(-1566865860)
                if (method == null) {
                    val loadedClass = ReflectiveLoader.loadClass(0.toChar(), 1105, 19) as Class<*>
                    // The method takes two Object parameters and is invoked with the same cursor
                    // for both.
                    method = loadedClass.getMethod(decodeKey(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectiveLoader.methodCache.put(-1566865860, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * A fresh random UUID on each call gives every initializeSdk run its own session key.
         */
        private fun newSessionKey(): String = UUID.randomUUID().toString()
    }

    fun getRepository(): IncodeWelcomeRepository = repository

    /**
     * Completes at once when the SDK is absent. Otherwise it completes after the config is fetched
     * and handled, or it fails with the fetch error.
     */
    fun init(): Completable =
        checkSdkAvailable().flatMapCompletable { sdkAvailable ->
            if (sdkAvailable) {
                repository.getCustomConfig()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(::uploadEventsHandler)
                    .doOnError(::errorHandler)
                    .ignoreElement()
            } else {
                Completable.complete()
            }
        }

    @Suppress("UNCHECKED_CAST")
    private fun uploadEventsHandler(it: Any) {
        // The cast is unchecked. A value that is not a String fails later at the `as String?`
        // casts in reportDataToServer.
        reportDataToServer(it as Map<String, Any?>)
    }

    @Suppress("unused")
    private fun errorHandler(it: Any?) {}

    /**
     * fromCallable defers the class check until subscription.
     */
    private fun checkSdkAvailable(): Single<Boolean> = Single.fromCallable { cancelWithRepository(this) }

    private fun cancelWithRepository(sardineRiskSdkWrapper: SardineRiskSdkWrapper): Boolean {
        try {
            // Touching the class literal forces loading, which throws NoClassDefFoundError when
            // the SDK is not on the classpath.
            MobileIntelligence::class.java
            return true
        } catch (e: NoClassDefFoundError) {
            return false
        }
    }

    internal fun reportDataToServer(map: Map<String, Any?>) {
        val clientIdValue = map[decodeString(0, 15, 34421.toChar()).intern()] as String?
        val parentSessionKeyValue = map[decodeString(15, 17, 0.toChar()).intern()] as String?

        if (parentSessionKeyValue.isNullOrBlank() || clientIdValue.isNullOrBlank()) return

        // Reached only when both values are non-blank. Otherwise the method returns before
        // changing any field, and initialized stays false.
        parentSessionKey = parentSessionKeyValue
        clientId = clientIdValue
        // When the map has no value for this key, the environment falls back to a second decoded
        // constant.
        environment = map[decodeString(254, 18, 0.toChar()).intern()] as String? ?: decodeString(272, 10, 40662.toChar()).intern()
        userId = map[decodeString(282, 13, 14509.toChar()).intern()] as String?
        initializeSdk()
    }

    private fun initializeSdk() {
        val sessionKey = newSessionKey()
        val options = Options.Builder()
            .setClientID(clientId)
            .setParentSessionKey(parentSessionKey)
            .setSessionKey(sessionKey)
            .setUserId(userId)
            .setEnvironment(environment)
            .build()
        // If init throws, the exception propagates before the flag is set, so later calls stay
        // no-ops.
        MobileIntelligence.init(application, options)
        buildEndpoint(sessionKey)
        initialized = true
    }

    private fun buildEndpoint(s: String): String {
        // Interleaves decoded fragments with the session key, parent key, userId, clientId and
        // environment. A null userId is appended as "null", and trimMargin strips leading
        // whitespace up to '|' on each line.
        return StringBuilder(235).append(decodeString(337, 49, 0.toChar()).intern())
            .append(s)
            .append(decodeString(386, 32, 0.toChar()).intern())
            .append(parentSessionKey)
            .append(decodeString(418, 22, 17202.toChar()).intern())
            .append(userId)
            .append(decodeString(440, 24, 39183.toChar()).intern())
            .append(clientId)
            .append(decodeString(464, 27, 0.toChar()).intern())
            .append(environment)
            .append(decodeString(491, 1, 0.toChar()).intern())
            .toString()
            .trimMargin()
    }

    fun updateFlow(s: String) {
        // Returns without calling the SDK until initializeSdk has finished.
        if (!initialized) {
            return
        }

        MobileIntelligence.updateOptions(UpdateOptions.Builder().setFlow(s).build())
    }

    fun submitRiskData(): Completable =
        Completable.create { emitter -> submitEvents(this, emitter) }

    /**
     * Every path ends in onComplete, so callers can chain on it whether or not the SDK was
     * started.
     */
    private fun submitEvents(sardineRiskSdkWrapper: SardineRiskSdkWrapper, completableEmitter: CompletableEmitter) {
        if (sardineRiskSdkWrapper.initialized) {
            // Completion waits for the SDK to invoke this callback.
            MobileIntelligence.submitData {
                completableEmitter.onComplete()
            }
        } else {
            completableEmitter.onComplete()
        }
    }
}
