/*
 * Runs SDK start-up from a ContentProvider, which Android creates before Application.onCreate.
 * onCreate logs a message, hands the provider to IncodeWelcome.initViaContentProvider, and wraps
 * this work in Sentry's app-start timing calls. The data operations serve no data: update and
 * delete return 0, and insert, getType and query return null from their ...Unsupported helpers or
 * throw. Log strings come from decryptString, a 16-round cipher over char pairs whose round step
 * and cursor advance are reflected methods cached in ReflectionCache; their names are built by
 * decodeName. Every method also updates the shared counters modulo 128, and some branches and
 * throws depend on their parity, so results depend on the order of calls.
 */
package com.telrofen.welcome_sdk

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.Uri
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.Log
import android.view.ViewConfiguration
import com.protection.runtime.IndexHolder
import com.a.d.ReflectionCache
import io.sentry.android.core.performance.AppStartMetrics
import java.lang.reflect.Method

/**
 * This class is required to tell SDK that application is started. Here initialization of
 * needed framework is happening.
 */
class IncodeWelcomeInitProvider : ContentProvider() {
    /**
     * Returns what insertUnsupported gives, which is null unless it throws; i1 is 98 when seedB +
     * 93 is even (seedB odd), and that case throws ArithmeticException after the helper has run.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val i0 = seedB + 93
        seedA = i0 % 128
        val i1 = if (i0 % 2 == 0) 98 else 97
        val type: Uri? = insertUnsupported(uri, values) as Uri?
        if (i1 != 97) {
            throw ArithmeticException()
        }
        val i2 = seedA + 13
        seedB = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return type
    }

    /**
     * Stores nothing and always returns 0; both counter steps write seedB, so the second write
     * (seedA + 87) % 128 is the one kept.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String?>?): Int {
        val i0 = seedA + 75
        seedB = i0 % 128
        val i1 = i0 % 2
        val i2 = seedA + 87
        seedB = i2 % 128
        val i3 = i2 % 2
        return 0
    }

    /**
     * Yields null from getTypeUnsupported or throws NullPointerException, either in that helper or
     * here when seedA + 81 is odd; seedA here is the value the helper has just set.
     */
    override fun getType(uri: Uri): String? {
        val i0 = seedA + 115
        seedB = i0 % 128
        val i1 = i0 % 2
        val type1: String? = getTypeUnsupported(uri) as String?
        val i2 = seedA + 81
        seedB = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return type1
    }

    /**
     * Both branches return 0, so the parity of i2 only affects the counter values left behind.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String?>?): Int {
        val i0 = seedA + 1
        seedB = i0 % 128
        val i1 = i0 % 2
        val i2 = seedB + 103
        seedA = i2 % 128
        return if (i2 % 2 != 0) {
            0
        } else {
            0
        }
    }

    /**
     * Worked case: right after the companion init, seedA is 1, so i0 = 16 and i1 = 70, and the
     * first branch runs and returns true; with an odd i0, the second branch still initializes the
     * SDK but returns false.
     */
    override fun onCreate(): Boolean {
        // Paired with onContentProviderPostCreate just before the return, so Sentry's app-start
        // measurement includes the logging and SDK initialization between them.
        AppStartMetrics.onContentProviderCreate(this)
        val i0 = seedA + 15
        seedB = i0 % 128
        val i1 = if (i0 % 2 != 0) 2 else 70
        var initialized = false
        if (i1 != 2) {
            val minVolume = AudioTrack.getMinVolume()
            // tagLength is 2 minus the sign of the minimum volume, so it is 1, 2 or 3.
            val tagLength = 2 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val tagOut = arrayOfNulls<Any>(1)
            decryptString("", tagLength, tagOut)
            val tag = (tagOut[0] as String).intern()
            // Shifting the millisecond tap timeout right by 16 adds 0 for any timeout under 65536,
            // giving a length of 15.
            val messageLength = (ViewConfiguration.getTapTimeout() shr 16) + 15
            val messageOut = arrayOfNulls<Any>(1)
            decryptString("", messageLength, messageOut)
            Log.d(tag, (messageOut[0] as String).intern())
            // Initialization happens in both branches; only the returned flag differs.
            IncodeWelcome.initViaContentProvider(this)
            initialized = true
        } else {
            val minVolume = AudioTrack.getMinVolume()
            // Kotlin uses only the low five bits of a shift count, so shl -1 shifts by 31 and
            // yields 0; tagLength is 4, 2 or 0 when minVolume is above, at or below 1.0.
            val tagLength = 2 shl (if (minVolume > 1.0f) 1 else if (minVolume == 1.0f) 0 else -1)
            val tagOut = arrayOfNulls<Any>(1)
            decryptString("", tagLength, tagOut)
            val tag = (tagOut[0] as String).intern()
            // The message length is the tap timeout plus 160.
            val messageLength = ViewConfiguration.getTapTimeout() + 72 + 88
            val messageOut = arrayOfNulls<Any>(1)
            decryptString("", messageLength, messageOut)
            Log.d(tag, (messageOut[0] as String).intern())
            IncodeWelcome.initViaContentProvider(this)
        }
        val i2 = seedB + 117
        seedA = i2 % 128
        val i3 = i2 % 2
        AppStartMetrics.onContentProviderPostCreate(this)
        return initialized
    }

    /**
     * Never returns a cursor: it throws NullPointerException when seedB + 85 is even and otherwise
     * returns null; both sums read the same seedB, so i0 and i2 are always equal.
     */
    fun queryUnsupported(u: Uri, p: Array<String?>?, sel: String?, selArgs: Array<String?>?, so: String?): Void? {
        val i0 = seedB + 85
        seedA = i0 % 128
        val i1 = i0 % 2
        val i2 = seedB + 85
        seedA = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return null
    }

    /**
     * Returns null when seedB + 37 is odd and throws NullPointerException otherwise; the sum
     * modulo 128 is kept in seedA, which getType reads next.
     */
    fun getTypeUnsupported(u: Uri): Void? {
        val i0 = seedB + 37
        seedA = i0 % 128
        if (i0 % 2 == 0) {
            throw NullPointerException()
        }
        return null
    }

    /**
     * seedA is first set to (seedB + 79) % 128, and the method then throws NullPointerException
     * when seedA + 109 is odd; otherwise it returns null.
     */
    fun insertUnsupported(u: Uri, vals: ContentValues?): Void? {
        val i0 = seedB + 79
        seedA = i0 % 128
        val i1 = i0 % 2
        val i2 = seedA + 109
        seedB = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return null
    }

    /**
     * Can throw at three points: inside queryUnsupported, after it when seedA + 71 was odd (i3 =
     * 1), or when seedB + 31 is even; otherwise it returns the helper's null as a Cursor.
     */
    override fun query(uri: Uri, strings: Array<String?>?, query: String?, selectionArgs: Array<String?>?, sortOrder: String?): Cursor? {
        val i0 = seedA + 71
        seedB = i0 % 128
        val i1 = i0 % 2
        val i3 = if (i1 != 0) 1 else 0
        val d = queryUnsupported(uri, strings, query, selectionArgs, sortOrder) as Cursor?
        if (i3 != 0) {
            throw NullPointerException()
        }
        val i2 = seedB + 31
        seedA = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return d
    }

    /**
     * Holds the cipher material and parity counters shared by every instance; its init runs on
     * first use of the class, so it runs before onCreate uses decryptString.
     */
    companion object {
        // 0xab3b52b084b992e7 as a signed long
        private const val KEY_MASK = -0x54C4AD4F7B466D19L

        /**
         * Table read by decodeName; initializeByteKey sets it during class initialization.
         */
        private var key: ByteArray? = null
        private var iv_counter: Int = 0

        /**
         * Round keys for decryptString: keyA and keyC are XORed with KEY_MASK and cut to 16 bits
         * before being added, while keyB and keyD go to the reflected round method unchanged.
         */
        private var keyA: Char = '\u0000'
        private var keyB: Char = '\u0000'
        private var keyC: Char = '\u0000'
        private var keyD: Char = '\u0000'

        /**
         * decryptString uses stateA/stateB, and the provider methods use seedA/seedB.
         */
        private var stateA = 0
        private var stateB = 0
        private var seedB = 0
        private var seedA = 0

        /**
         * Runs after the property initializers above, so the assignments here are not reset by
         * them; afterwards seedA is 1 and seedB is (1 + 73) % 128 = 74.
         */
        init {
            initializeByteKey()
            stateA = 0
            stateB = 1
            seedB = 0
            seedA = 1
            initCharKeys()
            val i0 = seedA + 73
            seedB = i0 % 128
            val i1 = i0 % 2
        }

        private fun initializeByteKey() {
            key = byteArrayOf()
            iv_counter = 54
        }

        private fun initCharKeys() {
            keyB = '\u6a71'
            keyC = '\ue0ea'
            keyA = '\u8858'
            keyD = '\uc25e'
        }

        /**
         * Takes encoded two chars at a time as a left/right pair, runs each pair through 16
         * rounds, writes it into res, and calls a reflected method to advance the cursor; the
         * result is the first length chars of res. It throws NullPointerException at entry when
         * stateA + 97 is even.
         */
        private fun decryptString(encoded: String, length: Int, out: Array<Any?>) {
            val i0 = stateA + 97
            stateB = i0 % 128
            if (i0 % 2 == 0) {
                throw NullPointerException()
            }
            val chars = encoded.toCharArray()
            val cursor = IndexHolder()
            val res = CharArray(chars.size)
            cursor.index = 0
            val tmp = CharArray(2)
            // The loop ends only if the reflected call at the bottom moves cursor.index, because
            // nothing else here changes it.
            while (cursor.index < chars.size) {
                val i1 = stateB + 51
                stateA = i1 % 128
                val i2 = i1 % 2
                // k is the round constant: 58224 in the first round, then reduced by 40503 each
                // round.
                var k = 58224
                var round: Int
                if (i2 != 0) {
                    tmp[0] = chars[cursor.index]
                    tmp[0] = chars[cursor.index - 1]
                    round = 1
                } else {
                    tmp[0] = chars[cursor.index]
                    tmp[1] = chars[cursor.index + 1]
                    round = 0
                }
                // 16 cipher rounds over each pair of chars; the round function is resolved by reflection
                while (round < 16) {
                    val right = tmp[1]
                    val left = tmp[0]
                    // Left-half mix: (left + k) xor ((left shl 4) + the 16-bit keyA part); for
                    // example, left 0 in round one gives 58224 xor that key part.
                    val mixedLeft = (left.code + k) xor
                        ((left.code shl 4) + (keyA.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    // Zero-filling shift; char codes are non-negative, so this equals dividing by
                    // 32.
                    val shiftedLeft = left.code ushr 5
                    val keyPartB = keyB
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, keyPartB.code)
                        // Looked up by a fixed integer key; on a miss, the class and method are
                        // resolved once and cached, so later rounds skip the lookup. The left-half
                        // update uses the same key, so whichever lookup resolves first serves
                        // both.
                        var method: Any? = ReflectionCache.methods.get(893269057)
                        if (method == null) {
                            val classChar = (android.os.Process.getGidForName("") + 9672).toChar()
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val type = ReflectionCache.loadClass(
                                classChar,
                                (if (convertQuartSecToDecDegrees > 0.0) 1
                                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 2315,
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 20
                            ) as Class<*>
                            val seed: Byte = 0
                            val count: Byte = seed
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(seed, count.toInt(), (count + 1).toByte(), nameOut)
                            method = type.getMethod(
                                nameOut[0] as String,
                                Integer.TYPE,
                                Integer.TYPE,
                                Integer.TYPE,
                                Integer.TYPE
                            )
                            ReflectionCache.methods.put(893269057, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper so callers see the invoked method's own
                        // exception.
                        throw e.cause ?: e
                    }
                    // The new right half is stored before the left update, so the second half of
                    // the round mixes the updated right half.
                    tmp[1] = newRight
                    val oldLeft = tmp[0]
                    val mixedRight = (newRight.code + k) xor
                        ((newRight.code shl 4) + (keyC.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val keyPartD = keyD
                    val newLeft = try {
                        val args = arrayOf<Any?>(oldLeft.code, mixedRight, shiftedRight, keyPartD.code)
                        var method: Any? = ReflectionCache.methods.get(893269057)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (Drawable.resolveOpacity(0, 0) + 9671).toChar(),
                                2315 - TextUtils.getCapsMode("", 0, 0),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 20
                            ) as Class<*>
                            val seed: Byte = 0
                            val count: Byte = seed
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(seed, count.toInt(), (count + 1).toByte(), nameOut)
                            method = type.getMethod(
                                nameOut[0] as String,
                                Integer.TYPE,
                                Integer.TYPE,
                                Integer.TYPE,
                                Integer.TYPE
                            )
                            ReflectionCache.methods.put(893269057, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    tmp[0] = newLeft
                    // k goes negative from the third round on (58224, 17721, then -22782), which
                    // the Int arithmetic above accepts.
                    k -= 40503
                    round++
                }
                // Each pair is written back at the positions it was read from, so res matches
                // encoded in length.
                res[cursor.index] = tmp[0]
                res[cursor.index + 1] = tmp[1]
                try {
                    // The cursor is passed as both arguments; this reflected call is what moves
                    // cursor.index to the next pair.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methods.get(1150115426)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val type = ReflectionCache.loadClass(
                            (10351 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 682,
                            61 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>
                        val seed: Byte = 0
                        val count: Byte = seed
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed, count.toInt(), count, nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1150115426, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps the first length chars of res, so length must not exceed the number of decoded
            // chars.
            out[0] = String(res, 0, length)
        }

        /**
         * Builds an ISO-8859-1 string of length * 4 + 1 bytes: the first byte is base + 108, and
         * each later byte is the previous value minus the table entry at the next index, starting
         * after 3 - offset * 3. For example, length 2 with offset 0 gives 9 bytes and reads table
         * indices 4 through 11.
         */
        private fun decodeName(offset: Byte, length: Int, base: Byte, out: Array<Any?>) {
            var index = 3 - offset * 3
            val size = length * 4 + 1
            val table = key
            var current = base + 108
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            // With no table set, the first byte is last - index instead of base + 108.
            if (table == null) {
                current = last + -index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = current.toByte()
                index++
                if (position == last) {
                    // every byte becomes the char with the same code
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                current += -table!![index]
            }
        }
    }
}
