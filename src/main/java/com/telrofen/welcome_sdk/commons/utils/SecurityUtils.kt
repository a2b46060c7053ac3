/*
 * Provides static helpers for HMAC, digest hashing, symmetric encryption with per-ciphertext IVs,
 * XOR masking, and the encoded string constants these all use. Algorithm names and other strings
 * are produced at run time by dispatchString or dispatchShifted, which read tables set by
 * initDecoderTables and find helper methods by reflection, caching each Method in
 * ReflectionCache.methods under a fixed int key. fetchSecretKey picks makeSecretKey, xorWithKey or
 * dispatchShifted from the sum of its first two selectors. encrypt stores each IV in a
 * process-wide map, and decrypt returns null unless an IV was stored there for that ciphertext's
 * text in this process.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.commons.httpinterceptors.dispatchExchange
import com.runtime.strings.DecodeState
import com.runtime.strings.PairDecodeState
import com.a.d.ReflectionCache
import java.io.UnsupportedEncodingException
import java.lang.reflect.Method
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.sign

/**
 * Exposes only companion members; the private constructor means no instance is ever created.
 */
class SecurityUtils private constructor() {
    companion object {

        /**
         * Table of byte differences that decodeMethodName subtracts one by one; it is filled by
         * initMethodNameData.
         */
        private var methodNameData: ByteArray? = null
        private var methodNameSeed = 0
        /**
         * Passed through a reflected method to get the amount dispatchString subtracts from every
         * output char.
         */
        private var shiftOffset = 0
        /**
         * Each entry is remapped through a reflected method before dispatchString indexes into it;
         * null skips the remapping.
         */
        private var substitutionTable: CharArray? = null
        /**
         * Passed through a reflected method to get the grid width that dispatchShifted uses for
         * its row and column arithmetic.
         */
        private var gridWidthSeed = '\u0000'
        private var pairGrid: CharArray? = null
        /**
         * Together with decodeFromBytes, this selects which of dispatchString's three inputs it
         * reads: indices, chars or bytes.
         */
        private var decodeFromChars = false
        private var decodeFromBytes = false

        /**
         * Companion initializers run in text order, so this block must stay above hexDigits and
         * the other decoded values, which need the tables it sets.
         */
        init {
            initMethodNameData()
            initDecoderTables()
        }

        /**
         * Nibble-to-character table for toHex; toHex indexes it from 0 to 15, so it needs at least
         * 16 entries.
         */
        private val hexDigits: CharArray =
            dispatchString(null, null, "", 127 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern().toCharArray()

        // Maps each ciphertext, read as a UTF-8 string, to the IV it was encrypted with
        private val cache = mutableMapOf<String, ByteArray>()

        /**
         * Inserts b's leading chars into a copy of a, one after every 64 chars of a, then appends
         * the rest of b. Example: with a of length 130, b[0] goes in at 64, b[1] at 129 (128 plus
         * the earlier insert), and b from index 2 is appended. b needs one char for each insert
         * made.
         */
        @JvmStatic
        fun deriveToken(a: String, b: String): String {
            val sb = StringBuffer(a)
            for (i in 0 until (1 shl 6)) {
                // shl binds more loosely than +, so this compares a.length with (i + 1) * 64; the
                // original length is used, not the growing buffer's.
                if (a.length > i + 1 shl 6) {
                    // Adding i accounts for the i chars already inserted before this position.
                    sb.insert((i + 1 shl 6) + i, b[i])
                } else {
                    sb.append(b.substring(i))
                    break
                }
            }
            return sb.toString()
        }

        /**
         * Writes two chars per byte, high nibble first, so the output is twice the input length.
         */
        private fun toHex(bytes: ByteArray): String {
            val chars = CharArray(bytes.size shl 1)
            for (idx in bytes.indices) {
                // Masking with 0xFF turns negative bytes into 0..255 so ushr 4 gives a nibble; for
                // example byte 0xA5 yields table indices 10 and 5.
                val b = bytes[idx].toInt() and 0xFF
                chars[idx shl 1] = hexDigits[b ushr 4]
                chars[(idx shl 1) + 1] = hexDigits[b and 0x0F]
            }
            return String(chars)
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, InvalidKeyException::class, UnsupportedEncodingException::class)
        fun hmac(data: String, key: ByteArray?): String {
            // The Mac algorithm name is decoded at run time, and the key spec below gets a
            // separately decoded algorithm name.
            val mac = Mac.getInstance(
                dispatchShifted(
                    "",
                    (26 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte(),
                    10 - Gravity.getAbsoluteGravity(0, 0)
                ).intern()
            )
            val algorithm = dispatchShifted(
                "",
                (26 - ExpandableListView.getPackedPositionForGroup(0).sign).toByte(),
                10 - ExpandableListView.getPackedPositionForGroup(0).sign
            ).intern()
            // SecretKeySpec throws IllegalArgumentException for a null or empty key, so the key
            // must hold at least one byte.
            mac.init(SecretKeySpec(key, algorithm))
            // The data is hashed as UTF-8 and the raw MAC is returned as lowercase-style hex from
            // the hexDigits table.
            return toHex(mac.doFinal(data.toByteArray(StandardCharsets.UTF_8)))
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun encodeKey(input: String): String {
            // Hashes the UTF-8 bytes of input with a digest whose name is decoded at run time.
            val md = MessageDigest.getInstance(
                dispatchShifted("", (Color.green(0) + 33).toByte(), View.resolveSize(0, 0) + 5).intern()
            )
            // Signum 1 keeps the value non-negative, but toString(16) drops leading zero digits,
            // which the loop below restores.
            var hash = BigInteger(1, md.digest(input.toByteArray(StandardCharsets.UTF_8))).toString(16)
            while (hash.length < 40) hash = "0" + hash // pad to 40 hex chars
            return hash
        }

        /**
         * Selector sum is 0, so fetchSecretKey takes its else branch and returns a decoded string,
         * used as the Cipher transformation.
         */
        @JvmStatic private fun defaultString(): String = fetchSecretKey(arrayOf(), -2025293375, 2025293375, System.currentTimeMillis().toInt()) as String
        /**
         * Selector sum is 1, so fetchSecretKey returns makeSecretKey's key; the third selector,
         * the current time, does not affect the choice.
         */
        @JvmStatic
        fun defaultKey(): SecretKey       = fetchSecretKey(arrayOf(), -403407780, 403407781, System.currentTimeMillis().toInt()) as SecretKey
        /**
         * Base64-decodes without line wrapping, then XORs the result through dispatchBytes;
         * getSecureToken reads its string through this and throws if it yields null.
         */
        @JvmStatic private fun decodeBase64(b64: String): ByteArray?        = dispatchBytes(Base64.decode(b64.toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP), "".toByteArray(StandardCharsets.UTF_8))
        /**
         * Selector sum is 2, routing src and key to xorWithKey.
         */
        private fun dispatchBytes(src: ByteArray?, key: ByteArray?): ByteArray?          = fetchSecretKey(arrayOf(src, key), 2075415597, -2075415595, System.currentTimeMillis().toInt()) as ByteArray?
        @JvmStatic
        fun getSecureToken(): String               = String(decodeBase64(dispatchString(null, null, "", 126 - TextUtils.indexOf("", '0', 0, 0)).intern())!!, StandardCharsets.UTF_8)

        /**
         * Overwrites a shared value in Constants, so every later reader sees newValue.
         */
        @JvmStatic fun setConstantValue(newValue: String?) {
            com.telrofen.welcome_sdk.commons.Constants.constantValue = newValue
        }

        /**
         * The key material is the UTF-8 bytes of value, and the algorithm name is decoded at run
         * time.
         */
        @JvmStatic
        private fun makeSecretKey(value: String): SecretKey {
            val bytes = value.toByteArray(Charsets.UTF_8)
            val algorithm = dispatchString(null, null, "", 127 - View.resolveSize(0, 0)).intern()
            return SecretKeySpec(bytes, algorithm)
        }

        // Selects an operation from the three selector arguments
        @JvmStatic
        fun fetchSecretKey(args: Array<out Any?>, dispatch: Int, dispatchA: Int, dispatchB: Int): Any? {
            // Equals dispatch and not dispatchA, written with inversions and or.
            val masked = (dispatch.inv() or dispatchA).inv()
            // Per bit, this sum reduces to dispatch + dispatchA, and dispatchB cancels out.
            // Example: -403407780 + 403407781 gives 1, 2075415597 - 2075415595 gives 2, and
            // -2025293375 + 2025293375 gives 0.
            val op = dispatch * 71 + dispatchA * -69 + ((dispatchA or dispatchB).inv() or masked) * -140 +
                (dispatch or dispatchA or dispatchB).inv() * 70 +
                ((dispatch or dispatchB).inv() or ((dispatchA.inv() or dispatch).inv() or masked)) * 70
            // Returns a SecretKey for 1, a ByteArray or null for 2, and a String for anything
            // else, so callers must cast to the type of the branch they select.
            return when (op) {
                1 -> makeSecretKey(
                    dispatchString(null, null, "", (ViewConfiguration.getPressedStateDuration() shr 16) + 127).intern()
                )
                2 -> xorWithKey(args)
                else -> {
                    // The sign of a degree conversion of zero yields -1, 0 or 1 and is offset to
                    // form the mask that dispatchShifted subtracts.
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val mask = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 49).toByte()
                    dispatchShifted("", mask, ViewConfiguration.getZoomControlsTimeout().sign + 20).intern()
                }
            }
        }

        // Decodes an obfuscated string through a reversed substitution-table lookup
        private fun dispatchString(chars: String?, indices: IntArray?, bytes: String?, offset: Int): String {
            // Reads whichever source the flags select; the result is built in reverse order of the
            // source.
            val byteSource = bytes?.toByteArray(charset(""))
            val charSource = chars?.toCharArray()
            val state = DecodeState()
            var table = substitutionTable
            if (table != null) {
                // Builds a remapped copy, so the shared substitutionTable itself is never changed.
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    mapped[index] = try {
                        // The method is looked up once and cached under this key; later calls
                        // reuse it.
                        var method = ReflectionCache.methods[561044767]
                        if (method == null) {
                            val value = TypedValue.complexToFloat(0)
                            val cls = ReflectionCache.loadClass(
                                (if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1).toChar(),
                                Color.argb(0, 0, 0, 0) + 2277,
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 20
                            ) as Class<*>
                            val zero: Byte = 0
                            method = cls.getMethod(
                                decodeMethodName(zero.toShort(), zero.toInt() or 0x39, zero),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[561044767] = method
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown exceptions in InvocationTargetException, so the
                        // underlying cause is rethrown when there is one.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }

            // Obtains the per-char shift by applying a reflected method to shiftOffset.
            val shift = try {
                var method = ReflectionCache.methods[1719471226]
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                        1919 - TextUtils.indexOf("", "", 0),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 19
                    ) as Class<*>
                    val zero: Byte = 0
                    method = cls.getMethod(decodeMethodName(zero.toShort(), zero.toInt(), zero), Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1719471226] = method
                }
                (method as Method).invoke(null, shiftOffset) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // With both flags false, chars come from indices; with only decodeFromChars set, from
            // chars; with decodeFromBytes set, from bytes. initDecoderTables sets both, which
            // selects the bytes path.
            if (!decodeFromBytes) {
                if (!decodeFromChars) {
                    state.length = indices!!.size
                    val out = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Output position i takes source position length-1-i, minus offset, as a
                        // table index, then subtracts shift from the table char.
                        out[state.index] = (table!![indices[state.length - 1 - state.index] - offset].code - shift).toChar()
                        state.index++
                    }
                    return String(out)
                }
                // This loop never increments state.index itself; the reflected call that takes
                // state must advance it, or the loop does not end.
                state.length = charSource!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // The chars path subtracts offset before indexing, while the bytes path below
                    // adds it.
                    out[state.index] = (table!![charSource[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    try {
                        var method = ReflectionCache.methods[-1565093667]
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val cls = ReflectionCache.loadClass(
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1711,
                                TextUtils.indexOf("", "") + 18
                            ) as Class<*>
                            val zero: Byte = 0
                            method = cls.getMethod(
                                decodeMethodName(zero.toShort(), zero.toInt() or 0x36, zero),
                                Any::class.java, Any::class.java
                            )
                            ReflectionCache.methods[-1565093667] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(out)
            }

            // Same reversed lookup as above, but the byte is signed, so offset must bring it to a
            // valid non-negative index.
            state.length = byteSource!!.size
            val out = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                out[state.index] = (table!![byteSource[state.length - 1 - state.index] + offset].code - shift).toChar()
                try {
                    var method = ReflectionCache.methods[-1565093667]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            TextUtils.indexOf("", "").toChar(),
                            1710 - ImageFormat.getBitsPerPixel(0),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 18
                        ) as Class<*>
                        val zero: Byte = 0
                        method = cls.getMethod(
                            decodeMethodName(zero.toShort(), zero.toInt() or 0x36, zero),
                            Any::class.java, Any::class.java
                        )
                        ReflectionCache.methods[-1565093667] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(out)
        }

        @JvmStatic
        @Throws(
            NoSuchPaddingException::class, NoSuchAlgorithmException::class, InvalidKeyException::class,
            BadPaddingException::class, IllegalBlockSizeException::class, UnsupportedEncodingException::class
        )
        public fun decrypt(cipherBytes: ByteArray?, key: SecretKey?): String? {

            // With no IV recorded yet, returns null before creating a Cipher.
            if (cache.isEmpty()) return null

            val cipher = Cipher.getInstance(defaultString())
            // The ciphertext's UTF-8 text is the lookup key that encrypt used; a null input gives
            // a null key, which is never stored, so the result is null.
            val cipherKey = if (cipherBytes != null) String(cipherBytes, StandardCharsets.UTF_8) else null
            return if (cache.containsKey(cipherKey)) {
                val iv = cache[cipherKey]!!
                // Decryption needs the same IV that encrypt recorded, which is why the map lookup
                // comes first.
                cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
                val plain = cipher.doFinal(cipherBytes)
                String(plain, StandardCharsets.UTF_8)
            } else null
        }

        @JvmStatic
        @Throws(
            NoSuchAlgorithmException::class, NoSuchPaddingException::class, InvalidKeyException::class,
            IllegalBlockSizeException::class, BadPaddingException::class, UnsupportedEncodingException::class
        )
        public fun encrypt(text: String, key: SecretKey?): ByteArray {

            val cipher = Cipher.getInstance(defaultString())
            // A new IV comes from dispatchExchange on each call, so encrypting the same text twice
            // gives different ciphertexts.
            val iv = dispatchExchange(arrayOf<Any?>(12), -1110368229, 1110368229, 12) as ByteArray
            cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
            val encrypted = cipher.doFinal(text.toByteArray(StandardCharsets.UTF_8))
            // Records the IV so decrypt can find it later; the map lives only in memory.
            cache[String(encrypted, StandardCharsets.UTF_8)] = iv

            return encrypted
        }

        /**
         * XOR step shared by decodeBase64 and any call with selector sum 2; args[0] is the data
         * and args[1] the key.
         */
        private fun xorWithKey(args: Array<out Any?>): Any? {
            val plainText = args[0] as ByteArray?
            val key       = args[1] as ByteArray?
            if (plainText == null || plainText.isEmpty()) return plainText
            if (key == null || key.isEmpty()) return plainText
            // xor and and share one precedence and group left to right, so each byte is (data xor
            // key[i mod size] xor i) and 0xFF. Example: data 0x10, key byte 0x01, i 3 gives 0x12.
            // Running the function twice with the same key restores the data.
            return ByteArray(plainText.size) { i -> (plainText[i].toInt() xor key[i % key.size].toInt() xor i and 0xFF).toByte() }
        }

        // Decodes an obfuscated string with a two-character grid cipher, then unmasks each char
        fun dispatchShifted(
            src: String?,   // encoded characters
            mask: Byte,
            length: Int,    // number of chars to decode to
        ): String {
            // length, not src's size, sets how many chars are decoded, so src must have at least
            // length chars.
            val input = src?.toCharArray()
            val state = PairDecodeState()
            var grid = pairGrid
            // Remaps a copy of the shared grid, leaving pairGrid unchanged.
            if (grid != null) {
                val mapped = CharArray(grid.size)
                for (index in grid.indices) {
                    mapped[index] = try {
                        var method = ReflectionCache.methods[-1571274324]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                580 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 42
                            ) as Class<*>
                            val zero: Byte = 0
                            method = cls.getMethod(
                                decodeMethodName(zero.toShort(), zero.toInt() or 0xa, zero),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[-1571274324] = method
                        }
                        (method as Method).invoke(null, grid[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                grid = mapped
            }

            // Reuses the same cache key as the grid remapping, so both steps call one method,
            // applied here to gridWidthSeed.
            val width = try {
                var method = ReflectionCache.methods[-1571274324]
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val cls = ReflectionCache.loadClass(
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 580,
                        42 - View.getDefaultSize(0, 0)
                    ) as Class<*>
                    val zero: Byte = 0
                    method = cls.getMethod(
                        decodeMethodName(zero.toShort(), zero.toInt() or 0xa, zero),
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods[-1571274324] = method
                }
                ((method as Method).invoke(null, gridWidthSeed.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // An odd length leaves one char outside the pairs. Example: length 5 decodes pairs at
            // 0 and 2, and char 4 only has mask subtracted.
            val out = CharArray(length)
            val pairEnd: Int
            // An odd trailing char is only unmasked
            if (length % 2 != 0) {
                pairEnd = length - 1
                out[pairEnd] = (input!![pairEnd].code - mask).toChar()
            } else {
                pairEnd = length
            }

            // Length 0 or 1 skips pair decoding; only the trailing char, if any, is set before the
            // final XOR.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = input!![state.index]
                    state.second = input[state.index + 1]
                    // Equal pairs are not looked up in the grid; each char only has mask
                    // subtracted.
                    if (state.first == state.second) {
                        out[state.index] = (state.first.code - mask).toChar()
                        out[state.index + 1] = (state.second.code - mask).toChar()
                    } else {
                        // The reflected call returns a column and is expected to fill row1, col1,
                        // row2 and col2 in state, which the branches below read.
                        val column = try {
                            var method = ReflectionCache.methods[-1304097405]
                            if (method == null) {
                                val friction = ViewConfiguration.getScrollFriction()
                                val cls = ReflectionCache.loadClass(
                                    ((Process.myTid() shr 22) + 50308).toChar(),
                                    (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 2257,
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 19
                                ) as Class<*>
                                val zero: Byte = 0
                                method = cls.getMethod(
                                    decodeMethodName(zero.toShort(), zero.toInt() or 6, zero),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods[-1304097405] = method
                            }
                            (method as Method).invoke(
                                null, state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // Column match: the first char's grid index comes from another reflected
                        // call, and the second is read straight from row2 and col2.
                        if (column == state.col2) {
                            val firstIndex = try {
                                var method = ReflectionCache.methods[1636857399]
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass(
                                        (2357 - Color.argb(0, 0, 0, 0)).toChar(),
                                        TextUtils.lastIndexOf("", '0') + 2241,
                                        18 - KeyEvent.keyCodeFromString("")
                                    ) as Class<*>
                                    val zero: Byte = 0
                                    method = cls.getMethod(
                                        decodeMethodName(zero.toShort(), zero.toInt() or 9, zero),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods[1636857399] = method
                                }
                                (method as Method).invoke(
                                    null, state, state, width, width, state, state,
                                    width, width, state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.row2 * width + state.col2
                            out[state.index] = grid!![firstIndex]
                            out[state.index + 1] = grid[secondIndex]
                        } else if (state.row1 == state.row2) {
                            // Same row: each column moves one left with wraparound; with width 5,
                            // column 0 becomes 4 and column 3 becomes 2.
                            state.col1 = (state.col1 + width - 1) % width
                            state.col2 = (state.col2 + width - 1) % width
                            out[state.index] = grid!![state.row1 * width + state.col1]
                            out[state.index + 1] = grid[state.row2 * width + state.col2]
                        } else {
                            // Different rows and columns: each char keeps its row and takes the
                            // other's column.
                            out[state.index] = grid!![state.row1 * width + state.col2]
                            out[state.index + 1] = grid[state.row2 * width + state.col1]
                        }
                    }
                    state.index += 2
                }
            }

            // Every output char, including the mask-only ones, is finally XORed with 0x359a.
            for (index in 0 until length) {
                out[index] = (out[index].code xor 0x359a).toChar()
            }
            return String(out)
        }

        /**
         * Returns the UTF-8 bytes of a string decoded through dispatchString's active path.
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun utf8DefaultBytes(): ByteArray = dispatchString(null, null, "", 127 - Drawable.resolveOpacity(0, 0)).intern().toByteArray(StandardCharsets.UTF_8)

        /**
         * Sets the tables and flags that dispatchString and dispatchShifted read; the companion's
         * init block calls it before any decoded value is computed.
         */
        @JvmStatic
        internal fun initDecoderTables() {
            gridWidthSeed = '\u7d4a'
            pairGrid = charArrayOf()
            shiftOffset = -103206998
            decodeFromChars = true
            decodeFromBytes = true
            substitutionTable = charArrayOf()
        }

        /**
         * Makes the same fetchSecretKey call as defaultKey, so both return a key from
         * makeSecretKey.
         */
        @JvmStatic
        fun getSecretKey(): SecretKey = fetchSecretKey(arrayOf(), -403407780, 403407781,
            System.currentTimeMillis().toInt()) as SecretKey

        // Builds a reflective method name from the running differences stored in methodNameData
        private fun decodeMethodName(lengthSeed: Short, valueSeed: Int, indexSeed: Byte): String {
            // First byte is 122 - valueSeed, the length is 1 - 3 * lengthSeed, and reading starts
            // at data index 2 * indexSeed + 4.
            val value = 122 - valueSeed
            var index = indexSeed * 2 + 4
            val length = 1 - lengthSeed * 3
            val data = methodNameData
            val out = ByteArray(length)
            var accumulator: Int
            var delta: Int
            var written: Int
            // Without data, the first byte is produced in the loop as length minus value, and the
            // loop cannot read further entries.
            if (data == null) {
                delta = value
                written = 0
                accumulator = length
            } else {
                out[0] = value.toByte()
                written = 1
                if (written == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous byte minus the next data entry, read from
                // successive indices.
                delta = data[index].toInt()
                accumulator = value
            }
            while (true) {
                index++
                accumulator -= delta
                out[written++] = accumulator.toByte()
                if (written == length) break
                delta = data!![index].toInt()
            }
            return String(out, Charsets.ISO_8859_1)
        }

        /**
         * Fills the difference table that decodeMethodName reads; the companion's init block runs
         * it first.
         */
        @JvmStatic
        internal fun initMethodNameData() {
            methodNameData = byteArrayOf()
            methodNameSeed = 202
        }
    }
}
