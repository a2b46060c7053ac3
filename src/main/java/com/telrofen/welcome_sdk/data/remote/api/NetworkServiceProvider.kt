/*
 * Builds the SDK's Retrofit NetworkService on an OkHttp client whose TLS settings and interceptors
 * come from the values stored by configure. The lazy service calls createService once, at its
 * first read, and reads loggingEnabled, sslConfig and connectivityInterceptor at that moment, so
 * configure must run before service is first read, and later configure calls leave an already
 * built service unchanged. The object initializer builds one HttpLoggingInterceptor that writes
 * Timber debug lines, picks its level by matching Level names against a decoded string, and falls
 * back to BODY when none matches. Two string decoders take their per-character operations from
 * methods that are looked up reflectively and kept in ReflectionCache.methods under integer keys,
 * so each lookup runs only while its cache slot is still empty.
 */
package com.telrofen.welcome_sdk.data.remote.api

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.IndexHolder
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import timber.log.Timber

object NetworkServiceProvider {

    /**
     * Bytes that decodeBytes steps through to build reflective member names; initKeys sets this
     * before any decoding in the initializer runs.
     */
    private var keyBytes: ByteArray? = null
    private var keySeed: Int = 0
    /**
     * Read only by createService, so changing it after service has been built has no effect on the
     * live client.
     */
    private var loggingEnabled: Boolean = false
    /**
     * When non-null, createService installs its socket factory, trust manager and connection specs
     * in place of OkHttp's defaults.
     */
    private var sslConfig: IncodeWelcome.SSLConfig? = null
    /**
     * lateinit with no default: createService reads it unconditionally when building the client,
     * so configure must have set it first or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var connectivityInterceptor: ConnectivityInterceptor
    /**
     * Source characters for decryptString, which passes each one through a reflective one-argument
     * method before slicing out a string.
     */
    private var charTable: CharArray? = null

    // Control-flow counters stepped alongside the real work
    private var counterA: Int = 0
    private var counterB: Int = 0
    /**
     * Every update has the form (other counter + constant) % 128, so both state values stay within
     * 0..127.
     */
    private var stateA: Int = 0
    private var stateB: Int = 0
    /**
     * Built once in init and shared: createService adds this same instance, and
     * httpLoggingInterceptor hands it out.
     */
    private val httpLogger: HttpLoggingInterceptor

    /** The coroutine service, built on first use from the settings given to [configure]. */
    val service: NetworkService by lazy { createService() }

    private fun initKeys() {
        keyBytes = ByteArray(0)
        keySeed = 228
    }

    private fun initCharTable() {
        val table = CharArray(0)
        charTable = table
    }

    /**
     * initKeys and initCharTable must run before the level search below, because decryptString
     * reads charTable and the name builder reads keyBytes.
     */
    init {
        initKeys()
        counterA = 0
        counterB = 1
        stateA = 0
        stateB = 1
        initCharTable()
        // The anonymous Logger keeps its own key bytes, table and counters, so decoding inside it
        // never reads or changes the outer object's fields of the same names.
        val interceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {

            private var keyBytes: ByteArray? = null
            private var keySeed: Int = 0
            private var charTable: CharArray? = null
            private var counterA: Int = 0
            private var counterB: Int = 0
            private var stateA: Int = 0
            private var stateB: Int = 0

            private fun initKeys() {
                keyBytes = ByteArray(0)
                keySeed = 114
            }

            private fun initCharTable() {
                charTable = CharArray(0)
            }

            // Runs when the Logger object is created, which is before the outer level search, so
            // the Logger's own table and keys are set by then.
            init {
                initKeys()
                counterA = 0
                counterB = 1
                stateA = 0
                stateB = 1
                initCharTable()
                val step = stateB + 11
                stateA = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }

            // Decodes the tag on every call rather than caching it, then interns it and sends the
            // message to Timber at debug level under that tag.
            override fun log(message: String) {
                val step = stateB + 101
                stateA = step % 128
                val os = arrayOfNulls<Any>(1)
                decryptString(intArrayOf(), false, "", os)
                val tag = os[0] as String
                Timber.tag(tag.intern()).d(message)
                val next = stateA + 47
                stateB = next % 128
            }

            // Decodes an encoded string: per-char reflective transforms, then rotation, reversal and offset
            private fun decryptString(indexes: IntArray, reverse: Boolean, mask: String?, out: Array<Any?>) {
                // Stays null when no mask is given, which skips the whole per-character masking
                // stage below.
                var byteArray: ByteArray? = null
                if (mask != null) {
                    val step = counterA + 65
                    counterB = step % 128
                    byteArray = mask.toByteArray(Charsets.ISO_8859_1)
                }
                val value = IndexHolder()
                // The four index slots are start offset into the table, output length, the amount
                // later subtracted from each char, and the rotation count; the array must
                // therefore hold at least four entries.
                val size = indexes[0]
                val length = indexes[1]
                val newText = indexes[2]
                val rotation = indexes[3]
                // The table is transformed into a fresh array, so charTable itself is never
                // modified by decoding.
                var tempTable = charTable
                if (tempTable != null) {
                    val tempTableSize = tempTable.size
                    val newTempTable = CharArray(tempTableSize)
                    var i = 0
                    while (i < tempTableSize) {
                        val c = tempTable[i]
                        val result = try {
                            // Cache lookup by fixed key; on a miss the class and member name are
                            // decoded, the method is resolved and stored, so later characters and
                            // later calls reuse it.
                            var method = ReflectionCache.methods[1127624693]
                            if (method == null) {
                                val c1 = TextUtils.getOffsetBefore("", 0).toChar()
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                val decodedClass = ReflectionCache.decodeClass(
                                    c1,
                                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 450,
                                    42 - ExpandableListView.getPackedPositionChild(0L)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0 or 8, 0, name)
                                method = decodedClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1127624693] = method
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            // Reflective invoke wraps the target's exception in
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // target's own exception instead, and any exception without a cause is
                            // rethrown as is.
                            throw e.cause ?: e
                        }
                        newTempTable[i] = result
                        i++
                        val step = counterB + 107
                        counterA = step % 128
                    }
                    tempTable = newTempTable
                }
                var newTable = CharArray(length)
                // Takes the slice [size, size + length) of the transformed table; a start or
                // length past its end makes arraycopy throw.
                System.arraycopy(tempTable, size, newTable, 0, length)

                // Mask byte 1 selects one two-argument method and any other byte selects another;
                // both get the current char and the previous output char, so each output depends
                // on the one before it.
                if (byteArray != null) {
                    val step = counterB + 19
                    counterA = step % 128
                    val table = CharArray(length)
                    value.value = 0
                    // The previous output char starts at zero for the first position.
                    var c2 = '\u0000'
                    while (value.value < length) {
                        if (byteArray[value.value].toInt() == 1) {
                            val flagStep = counterA + 105
                            counterB = flagStep % 128
                            val index = value.value
                            val c1 = newTable[value.value]
                            val result = try {
                                var method = ReflectionCache.methods[640089804]
                                if (method == null) {
                                    val decodedClass = ReflectionCache.decodeClass(
                                        (38491 - Color.alpha(0)).toChar(),
                                        ExpandableListView.getPackedPositionChild(0L) + 1476,
                                        18 - ExpandableListView.getPackedPositionChild(0L)
                                    ) as Class<*>
                                    val keyLength = keyBytes!!.size.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(0, keyLength.toInt(), (keyLength - 4).toByte().toInt(), name)
                                    method = decodedClass.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods[640089804] = method
                                }
                                (method as Method).invoke(null, c1.code, c2.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            table[index] = result
                        } else {
                            val index = value.value
                            val c1 = newTable[value.value]
                            val result = try {
                                var method = ReflectionCache.methods[245786500]
                                if (method == null) {
                                    val decodedClass = ReflectionCache.decodeClass(
                                        (41875 - Color.argb(0, 0, 0, 0)).toChar(),
                                        2297 - KeyEvent.keyCodeFromString(""),
                                        17 - TextUtils.lastIndexOf("", '0')
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(0, 5, 0, name)
                                    method = decodedClass.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods[245786500] = method
                                }
                                (method as Method).invoke(null, c1.code, c2.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            table[index] = result
                        }
                        // Feeds this position's output into the next position's call, chaining the
                        // whole masked string.
                        c2 = table[value.value]
                        // The loop body never increments value.value itself, so this reflective
                        // call on the shared holder is what must move the index forward for the
                        // loop to end.
                        try {
                            var method = ReflectionCache.methods[2016753288]
                            if (method == null) {
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val decodedClass = ReflectionCache.decodeClass(
                                    ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 11926).toChar(),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 2191,
                                    View.resolveSize(0, 0) + 18
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0, 0, name)
                                method = decodedClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods[2016753288] = method
                            }
                            (method as Method).invoke(null, value, value)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    newTable = table
                }

                // Rotates left by rotation: for "abcde" with rotation 2, the first two chars go to
                // positions 3 and 4 and the remaining three move to the front, giving "cdeab".
                if (rotation > 0) {
                    val step = counterB + 41
                    counterA = step % 128
                    val table3 = CharArray(length)
                    System.arraycopy(newTable, 0, table3, 0, length)
                    // rotation must not exceed length, otherwise split is negative and arraycopy
                    // throws.
                    val split = length - rotation
                    System.arraycopy(table3, 0, newTable, split, rotation)
                    System.arraycopy(table3, rotation, newTable, 0, split)
                }

                // Writes chars in reverse order into a new array, so "abc" becomes "cba".
                if (reverse) {
                    val table4 = CharArray(length)
                    value.value = 0
                    while (value.value < length) {
                        table4[value.value] = newTable[length - value.value - 1]
                        value.value = value.value + 1
                    }
                    newTable = table4
                }

                // Subtracts indexes[2] from every char code; with an offset of 3 the char 'd'
                // (100) becomes 'a' (97).
                if (newText > 0) {
                    value.value = 0
                    while (value.value < length) {
                        newTable[value.value] = (newTable[value.value].code - indexes[2]).toChar()
                        value.value = value.value + 1
                    }
                }

                // Results go back through out[0], the single-slot array the caller reads and casts
                // to String.
                out[0] = String(newTable)
            }

            // Builds a member name from the key bytes
            private fun decodeBytes(indexSeed: Int, valueSeed: Int, lengthSeed: Int, out: Array<Any?>) {
                // The first byte is 115 - valueSeed; each further byte adds the next key byte,
                // reading keys from index indexSeed * 3 + 4 onward.
                var index = indexSeed * 3 + 4
                var current = 115 - valueSeed
                // With lengthSeed 0 the array holds one byte and the loop returns before reading
                // any key; each step of lengthSeed below zero adds four bytes.
                val length = 1 - lengthSeed * 4
                val keys = keyBytes
                val array = ByteArray(length)
                var position = -1
                val last = length - 1
                // With no keys the start is shifted by last, which for a one-byte result (last 0)
                // leaves current unchanged.
                if (keys == null) {
                    index++
                    current += last
                    position = -1
                }
                while (true) {
                    position++
                    array[position] = current.toByte()
                    if (position == last) {
                        // ISO-8859-1 maps each byte straight to the char with the same code, so no
                        // byte is lost or replaced.
                        out[0] = String(array, Charsets.ISO_8859_1)
                        return
                    }
                    val key = keys!![index]
                    index++
                    current = key + current
                }
            }
        })
        // Decodes the candidate name on every pass and compares it with each Level's name; the
        // first Level whose name matches is used.
        val levels = HttpLoggingInterceptor.Level.values()
        val levelsSize = levels.size
        var foundLevel: HttpLoggingInterceptor.Level? = null
        for (i in 0 until levelsSize) {
            val it = levels[i]
            val os2 = arrayOfNulls<Any>(1)
            decryptString(intArrayOf(), false, "\u0001\u0001\u0001\u0001", os2)
            if (it.name == (os2[0] as String).intern()) {
                val step = stateB + 63
                stateA = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                foundLevel = it
                break
            }
            val step = stateB + 43
            stateA = step % 128
        }
        // When no Level name matches, BODY is chosen, which logs headers and bodies of requests
        // and responses.
        if (foundLevel == null) {
            val step = stateB + 57
            stateA = step % 128
            foundLevel = if (step % 2 != 0) {
                HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.BODY
            }
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        // The level is set once here; createService and httpLoggingInterceptor both hand out this
        // same configured instance.
        interceptor.setLevel(foundLevel)
        httpLogger = interceptor
    }

    // Decodes an encoded string: per-char reflective transforms, then rotation, reversal and offset
    private fun decryptString(indexes: IntArray, reverse: Boolean, mask: String?, out: Array<Any?>) {
        val startStep = counterB + 109
        counterA = startStep % 128
        if (startStep % 2 != 0) {
            throw NullPointerException()
        }
        // A null mask gives a null byteArray, which skips the masking stage.
        val byteArray = mask?.toByteArray(Charsets.ISO_8859_1)
        val value = IndexHolder()
        val size = indexes[0]
        val length = indexes[1]
        val newText = indexes[2]
        val rotation = indexes[3]
        // Same table transform as the Logger's copy, but applied to this object's charTable and
        // using the same cache keys, so a method resolved by either decoder is reused by the
        // other.
        var tempTable = charTable
        if (tempTable != null) {
            val tempTableSize = tempTable.size
            val newTempTable = CharArray(tempTableSize)
            var i = 0
            while (i < tempTableSize) {
                val c = tempTable[i]
                val result = try {
                    var method = ReflectionCache.methods[1127624693]
                    if (method == null) {
                        val decodedClass = ReflectionCache.decodeClass(
                            (Process.myTid() shr 22).toChar(),
                            451 - (ViewConfiguration.getTouchSlop() shr 8),
                            43 - TextUtils.indexOf("", "", 0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0 or 8, name)
                        method = decodedClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1127624693] = method
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                newTempTable[i] = result
                i++
            }
            tempTable = newTempTable
        }
        var newTable = CharArray(length)
        // Slices [size, size + length) out of the transformed table into the working array.
        System.arraycopy(tempTable, size, newTable, 0, length)

        // Per position, mask byte 1 picks one two-argument method and any other byte picks
        // another; each receives the current char and the previous output char, which starts at
        // zero.
        if (byteArray != null) {
            val table = CharArray(length)
            value.value = 0
            var c2 = '\u0000'
            while (value.value < length) {
                val loopStep = counterB + 73
                counterA = loopStep % 128
                if (byteArray[value.value].toInt() == 1) {
                    val index = value.value
                    val c1 = newTable[value.value]
                    val result = try {
                        var method = ReflectionCache.methods[640089804]
                        if (method == null) {
                            val decodedClass = ReflectionCache.decodeClass(
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 38491).toChar(),
                                1475 - KeyEvent.getDeadChar(0, 0),
                                19 - TextUtils.indexOf("", "", 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, keyBytes!!.size.toByte().toInt(), name)
                            method = decodedClass.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[640089804] = method
                        }
                        (method as Method).invoke(null, c1.code, c2.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    table[index] = result
                    val flagStep = counterB + 121
                    counterA = flagStep % 128
                } else {
                    val index = value.value
                    val c1 = newTable[value.value]
                    val result = try {
                        var method = ReflectionCache.methods[245786500]
                        if (method == null) {
                            val decodedClass = ReflectionCache.decodeClass(
                                (41875 - View.MeasureSpec.getMode(0)).toChar(),
                                KeyEvent.normalizeMetaState(0) + 2297,
                                KeyEvent.normalizeMetaState(0) + 18
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0 + 5, name)
                            method = decodedClass.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[245786500] = method
                        }
                        (method as Method).invoke(null, c1.code, c2.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    table[index] = result
                }
                // The output char becomes the second argument for the next position.
                c2 = table[value.value]
                // value.value is not incremented anywhere else in this loop, so this call on the
                // holder has to advance it for the loop to terminate.
                try {
                    var method = ReflectionCache.methods[2016753288]
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val decodedClass = ReflectionCache.decodeClass(
                            (11924 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 2192,
                            -16777198 - Color.rgb(0, 0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = decodedClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[2016753288] = method
                    }
                    (method as Method).invoke(null, value, value)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            newTable = table
        }

        if (rotation > 0) {
            val rotateStep = counterA + 23
            counterB = rotateStep % 128
            if (rotateStep % 2 == 0) {
                val table2 = CharArray(length)
                System.arraycopy(newTable, 0, table2, 1, length)
                System.arraycopy(table2, 1, newTable, length % rotation, rotation)
                System.arraycopy(table2, rotation, newTable, 1, length * rotation)
            } else {
                // This branch rotates left by rotation: length 5 and rotation 2 turn "abcde" into
                // "cdeab"; rotation larger than length makes split negative and arraycopy throws.
                val table3 = CharArray(length)
                System.arraycopy(newTable, 0, table3, 0, length)
                val split = length - rotation
                System.arraycopy(table3, 0, newTable, split, rotation)
                System.arraycopy(table3, rotation, newTable, 0, split)
            }
        }

        // Reverses into a new array of the same length, so "abc" becomes "cba".
        if (reverse) {
            val table4 = CharArray(length)
            value.value = 0
            while (value.value < length) {
                table4[value.value] = newTable[length - value.value - 1]
                value.value = value.value + 1
                val reverseStep = counterB + 103
                counterA = reverseStep % 128
            }
            newTable = table4
        }

        // Lowers each visited char code by indexes[2], so an offset of 3 turns 'd' (100) into 'a'
        // (97).
        if (newText > 0) {
            val shiftStep = counterA + 89
            counterB = shiftStep % 128
            value.value = if (shiftStep % 2 == 0) 1 else 0
            while (value.value < length) {
                newTable[value.value] = (newTable[value.value].code - indexes[2]).toChar()
                value.value = value.value + 1
            }
        }

        out[0] = String(newTable)
    }

    // Builds a member name from the key bytes
    private fun decodeBytes(indexSeed: Int, lengthSeed: Short, valueSeed: Int, out: Array<Any?>) {
        var index = 3 - indexSeed * 2
        var current = 115 - valueSeed
        val keys = keyBytes
        // With lengthSeed 0 the result is one byte and no key is read; each step of lengthSeed
        // below zero adds three bytes.
        val length = 1 - lengthSeed * 3
        val array = ByteArray(length)
        var position = 0
        // With no keys the first byte becomes index - length instead of 115 - valueSeed.
        if (keys == null) {
            current = index + -length
        }
        while (true) {
            val next = position + 1
            index++
            array[position] = current.toByte()
            if (next == length) {
                out[0] = String(array, Charsets.ISO_8859_1)
                return
            }
            current += -keys!![index]
            position = next
        }
    }

    /**
     * Stores the three settings that createService reads; because service is lazy, these must be
     * in place before service is first read, and they do not alter a service that already exists.
     */
    @JvmStatic
    fun configure(interceptor: ConnectivityInterceptor, config: IncodeWelcome.SSLConfig?, enable: Boolean) {
        val step = stateB + 55
        stateA = step % 128
        if (step % 2 != 0) {
            connectivityInterceptor = interceptor
            sslConfig = config
            loggingEnabled = enable
            throw NullPointerException()
        } else {
            connectivityInterceptor = interceptor
            sslConfig = config
            loggingEnabled = enable
        }
    }

    /**
     * Builds a new client and Retrofit instance on each call; the lazy service calls this only
     * once, so direct callers get a separate instance with its own connection pool.
     */
    @JvmStatic
    fun createService(): NetworkService {
        val builder = OkHttpClient().newBuilder()
        // When a secured network is required, a pinning error interceptor is added first and
        // NetworkUtils pins the client against the API URL.
        if (NetworkUtils.hasToUseSecuredNetwork()) {
            builder.addInterceptor(SSLPinningErrorInterceptor())
            NetworkUtils.enableSSLPinning(builder, Constants.apiUrl)
            val step = stateA + 69
            stateB = step % 128
        }
        // Application interceptors run in the order added, so the logger sees each request before
        // the connectivity and authentication interceptors, and any later change they make to the
        // request does not appear in the log.
        if (loggingEnabled) {
            builder.addInterceptor(httpLogger)
            val step = stateB + 125
            stateA = step % 128
        }
        val s = sslConfig
        if (s != null) {
            val step = stateA + 13
            stateB = step % 128
            // Replaces OkHttp's default socket factory and trust manager, and limits connections
            // to the given connection specs.
            builder.sslSocketFactory(s.sslSocketFactory, s.trustManager)
                .connectionSpecs(s.connectionSpecs)
        }
        // This check only updates the counters; the builder below still reads the property, so an
        // unset value still throws.
        if (!::connectivityInterceptor.isInitialized) {
            val step = stateA + 93
            stateB = step % 128
        }
        // Connectivity runs before authentication, and connect, read and write each time out after
        // 30 seconds.
        val okHttpClient = builder
            .addInterceptor(connectivityInterceptor)
            .addInterceptor(AuthenticationInterceptor())
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(StringUtils.addTrailingSlash(Constants.apiUrl))
            .client(okHttpClient)
            .build()
        // Retrofit returns a proxy implementing NetworkService, and each call goes through the
        // client built above.
        return retrofit.create(NetworkService::class.java)
    }

    /**
     * Returns the shared logger rather than a new one, so settings changed on it also affect any
     * client it was added to.
     */
    @JvmStatic
    fun httpLoggingInterceptor(): HttpLoggingInterceptor {
        val step = stateA + 113
        stateB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return httpLogger
    }
}
