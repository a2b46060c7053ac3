/*
 * Holds two ciphertexts and the helpers that produce and serialise them. generateAesKey builds a
 * 256-bit SecretKey, and randomKeyBytes and randomBytes draw SecureRandom bytes through
 * dispatchExchange. encryptKeyAndData encrypts a key's encoded bytes and a data array under a
 * public key with OAEP parameters and wraps both results in an EncryptedExchange. buildPayload
 * then writes the two arrays into a JSONObject via toEncodedString. Algorithm names and JSON field
 * names are produced at run time by decryptString and decryptChars, whose reflective helpers are
 * cached by id, and most calls also rewrite the file-level counters.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.a.d.ReflectionCache
import com.a.d.ReflectionCache.MethodRegistry
import com.guard.runtime.CharDecoderState
import com.guard.runtime.DecodeCursor
import com.guard.runtime.IndexCursor
import com.telrofen.welcome_sdk.commons.extensions.toEncodedString
import java.lang.reflect.Method
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import org.json.JSONObject

/**
 * Holder of two ciphertexts. The second one is stored as encryptedIv, and encryptKeyAndData fills
 * that slot with the encrypted data argument.
 */
class EncryptedExchange(private val encryptedKey: ByteArray, private val encryptedIv: ByteArray) {

    fun getEncryptedIv(): ByteArray {
        val next = flowSeed + 97
        flowState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return encryptedIv
    }

    /**
     * Reads the key through readEncryptedKey, which forwards only the args array to
     * encryptedKeyOf. That method returns the array held by args[0].
     */
    fun getEncryptedKey(): ByteArray {
        return readEncryptedKey(
            arrayOf<Any?>(this), 953494007, -953494007,
            System.identityHashCode(this)
        ) as ByteArray
    }

    /**
     * Compares by content: arrays inherit identity equality, so Arrays.equals is needed for two
     * instances holding equal bytes to compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val ownClass: Class<*> = javaClass
        val otherClass: Class<*>?
        if (other != null) {
            val next = flowSeed + 57
            flowState = next % 128
            if (next % 2 != 0) {
                otherClass = other.javaClass
                val trap = 74 / 0
            } else {
                otherClass = other.javaClass
            }
        } else {
            otherClass = null
        }
        if (ownClass != otherClass) {
            val next = flowSeed + 1
            flowState = next % 128
            return next % 2 != 0
        }
        // This cast is reached only after the runtime classes have matched.
        val that: EncryptedExchange = other as EncryptedExchange
        if (!Arrays.equals(encryptedKey, that.encryptedKey)) {
            val next = flowSeed + 19
            flowState = next % 128
            return next % 2 != 0
        }
        if (!Arrays.equals(encryptedIv, that.encryptedIv)) {
            val next = flowSeed + 121
            flowState = next % 128
            return false
        }
        return true
    }

    /**
     * Combines the two array hashes as keyHash*31 + ivHash, which matches the content-based
     * equals. Both arrays are hashed in full, so the cost grows with their length.
     */
    override fun hashCode(): Int {
        val next = flowState + 1
        flowSeed = next % 128
        val result: Int = Arrays.hashCode(encryptedKey) * 31 + Arrays.hashCode(encryptedIv)
        val after = flowState + 103
        flowSeed = after % 128
        return result
    }

    /**
     * Wraps Arrays.toString of each array in three labels decoded at run time, so the raw
     * ciphertext bytes appear in the output.
     */
    override fun toString(): String {
        val keyText = Arrays.toString(encryptedKey)
        val ivText = Arrays.toString(encryptedIv)
        val builder = StringBuilder(78)
        val keyLabelLength = ViewConfiguration.getMaximumFlingVelocity() shr 16
        val keyLabel: Array<Any?> = arrayOfNulls(1)
        decryptString("", keyLabelLength, keyLabel)
        val withKey = builder.append((keyLabel[0] as String).intern()).append(keyText)
        val ivLabelLength = ExpandableListView.getPackedPositionType(0L)
        val ivLabel: Array<Any?> = arrayOfNulls(1)
        decryptString("", ivLabelLength, ivLabel)
        val withIv = withKey.append((ivLabel[0] as String).intern()).append(ivText)
        val closingLength = Color.argb(0, 0, 0, 0)
        val closing: Array<Any?> = arrayOfNulls(1)
        decryptString("", closingLength, closing)
        val text = withIv.append((closing[0] as String).intern()).toString()
        val next = flowSeed + 119
        flowState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    companion object {
        private var nameTable: ByteArray? = null
        private var nameSeed: Int = 0
        private var decodeSeed: Int = 0
        private var decodeState: Int = 0
        /**
         * flowState and flowSeed are rolling counters. The instance methods and encryptedKeyOf
         * update them modulo 128.
         */
        private var flowState: Int = 0
        private var flowSeed: Int = 0
        /**
         * Base seed for decryptString. It is XORed with a fixed constant before prepare and is
         * also passed unchanged to the per-char helper.
         */
        private var cipherSeed: Long = 0L

        /**
         * Sets the counters and cipherSeed before any companion method runs. decryptString reads
         * cipherSeed on every call.
         */
        init {
            initNameTable()
            decodeSeed = 0
            decodeState = 1
            flowState = 0
            flowSeed = 1
            cipherSeed = -7515958820552361924L
        }

        /**
         * Only args reaches encryptedKeyOf; the numeric parameters play no part in the result.
         */
        @JvmStatic
        fun readEncryptedKey(args: Array<Any?>, salt: Int, saltMask: Int, identityHash: Int): Any {
            return encryptedKeyOf(args)
        }

        @JvmStatic
        private fun encryptedKeyOf(args: Array<Any?>): Any {
            // args[0] must be an EncryptedExchange, or the cast throws ClassCastException.
            val exchange = args[0] as EncryptedExchange
            val next = flowSeed + 5
            flowState = next % 128
            val key = exchange.encryptedKey
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return key
        }

        /** Decodes [source] and stores the text after its first four characters in `out[0]`. */
        @JvmStatic
        private fun decryptString(source: String?, length: Int, out: Array<Any?>) {
            val next = decodeSeed + 117
            decodeState = next % 128
            val chars: CharArray?
            if (next % 2 != 0) {
                chars = source?.toCharArray()
            } else {
                val trap = 78 / 0
                chars = source?.toCharArray()
            }
            val state = CharDecoderState()
            // prepare receives the XORed seed, the chars and the requested length. It returns the
            // buffer that the loop rewrites in place, and the first four chars of that buffer act
            // as a repeating mask.
            val decoded = CharDecoderState.prepare(cipherSeed xor 0x68e843963ab62894L, chars, length)
            state.index = 4
            // Each char from index 4 on is XORed with the mask char at index % 4. It is then
            // passed, with its distance past the mask and the seed, to a reflective helper. For
            // example, index 6 uses mask char 2 and offset 2.
            while (state.index < decoded.size) {
                val step = decodeSeed + 119
                decodeState = step % 128
                state.offset = state.index - 4
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val seed = cipherSeed
                val value = try {
                    var method = ReflectionCache.methodCache.get(2136248997)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            (61075 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                            AndroidCharacter.getMirror('0').code + 256,
                            41 - View.resolveSizeAndState(0, 0, 0)
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name: Array<Any?> = arrayOfNulls(1)
                        // With all arguments 0, buildName yields a one-character method name.
                        buildName(first.toShort(), second.toShort(), second.toInt(), name)
                        method = owner.getMethod(name[0] as String, Long::class.java, Long::class.java, Long::class.java)
                        ReflectionCache.methodCache.put(2136248997, method)
                    }
                    (method as Method).invoke(null, mixed, offset, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The write goes back into the same buffer at index 4 or above, so later positions
                // still read the untouched mask chars at indices 0 to 3.
                decoded[position] = value
                // Moves the state on to the next character.
                try {
                    var method = ReflectionCache.methodCache.get(-263868601)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (49322 - Color.red(0)).toChar(),
                            2426 - View.MeasureSpec.getSize(0),
                            41 - TextUtils.indexOf("", '0')
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-263868601, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four mask chars. A buffer shorter than four gives a negative count, and
            // the String constructor throws.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        /** Builds a reflective method name from the name table and stores it in `out[0]`. */
        @JvmStatic
        private fun buildName(first: Short, second: Short, third: Int, out: Array<Any?>) {
            // tableIndex is advanced before every byte, so the first table read uses index 4 -
            // second*4. size = 1 - first*3, so first 0 gives one byte and no table read.
            var tableIndex = 3 - second * 4
            var value = 106 - third * 3
            val size = 1 - first * 3
            val table = nameTable
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                index = 0
                value = last + value
            } else {
                index = 0
            }
            while (true) {
                tableIndex++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes the char of the same unsigned value.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = table!![tableIndex] + value
            }
        }

        @JvmStatic
        internal fun initNameTable() {
            // An empty table lets buildName produce only one-byte names without indexing past its
            // end.
            nameTable = byteArrayOf()
            nameSeed = 31
        }
    }
}

/**
 * Byte table that decodeChunk steps through between name characters. Because it is empty, only
 * one-character names avoid reading it.
 */
private var dataTable: ByteArray? = byteArrayOf()

private var seed = 97

// Rolling counters that drive the guard branches below.
private var stepA = 0
private var stepB = 1

/**
 * counterC and counterD are rewritten modulo 128 by the key and payload functions below, which
 * keeps both in the range 0 to 127.
 */
private var counterC = 0
private var counterD = 1

/**
 * decryptString passes this through a reflective int-to-int helper to get the amount subtracted
 * from every decoded char.
 */
private var keyOffset = -103207339
/**
 * In decryptString, flagB true selects the byte-array path. Otherwise flagA false selects the
 * int-array path, and flagA true selects the char path.
 */
private var flagA = true
private var flagB = true
/**
 * Char tables that are mapped through reflective helpers before use: decryptString indexes
 * charTableA, and decryptChars slices charTableB.
 */
private var charTableA: CharArray? = charArrayOf()
private var charTableB: CharArray? = charArrayOf()

/**
 * Forwards only args to newRandomBytes, where args[0] is the number of bytes to draw.
 */
internal fun dispatchExchange(args: Array<Any?>, code: Int, inverseCode: Int, extra: Int): Any? {
    return newRandomBytes(args)
}

/**
 * The field names are decoded at run time. The values are the encrypted key and the encrypted
 * second array passed through toEncodedString, so the JSON holds text rather than raw bytes.
 */
internal fun buildPayload(exchange: EncryptedExchange): JSONObject {
    val jSONObject = JSONObject()
    val out = arrayOfNulls<Any>(1)
    decryptString(null, null, "", (127 - TextUtils.getCapsMode("", 0, 0)), out)
    jSONObject.put(
        (out[0] as String).intern(),
        exchange.getEncryptedKey().toEncodedString()
    )
    val out1 = arrayOfNulls<Any>(1)
    decryptString(null, null, "", (127 - (ViewConfiguration.getJumpTapTimeout() shr 16)), out1)
    jSONObject.put(
        (out1[0] as String).intern(),
        exchange.getEncryptedIv().toEncodedString()
    )
    counterC = (counterD + 125) % 128

    return jSONObject
}

internal fun generateAesKey(): SecretKey {
    counterD = (counterC + 59) % 128
    val secretKey = generateKey(256)
    val step = counterD + 19
    counterC = step % 128
    if (step % 2 != 0) {
        throw NullPointerException()
    }
    return secretKey
}

@Suppress("SameParameterValue")
private fun generateKey(keySize: Int): SecretKey {
    counterC = (counterD + 69) % 128
    val out = arrayOfNulls<Any>(1)
    decryptString(null, null, "", (127 - TextUtils.indexOf("", "", 0)), out)
    // The algorithm name comes from decryptString. KeyGenerator.getInstance throws
    // NoSuchAlgorithmException if no provider offers that name.
    val keyGenerator = KeyGenerator.getInstance((out[0] as String).intern())
    // The size is fixed at 256 bits, and the provider's default SecureRandom supplies the key
    // material.
    keyGenerator.init(256)
    val secretKey = keyGenerator.generateKey()
    val step = counterD + 97
    counterC = step % 128
    if (step % 2 != 0) {
        throw NullPointerException()
    }
    return secretKey
}

/**
 * The byte count depends on the parity of counterC + 3: an even sum gives 122 bytes and an odd sum
 * gives 16. With counterC at its initial 0 the sum is 3, so 16 bytes are returned.
 */
internal fun randomKeyBytes(): ByteArray {
    val step = counterC + 3
    counterD = step % 128
    val bytes = (if (step % 2 == 0) {
        dispatchExchange(arrayOf(122), -1110368229, 1110368229, 122)
    } else {
        dispatchExchange(arrayOf(16), -1110368229, 1110368229, 16)
    }) as ByteArray
    counterC = (counterD + 73) % 128
    return bytes
}

private fun newRandomBytes(args: Array<Any?>): Any {
    // args[0] may be any Number, and its toInt value sets the array size. A negative value makes
    // the allocation throw NegativeArraySizeException.
    val bytes = ByteArray(((args[0] as Number).toInt()))
    // A new SecureRandom instance fills the whole array on each call.
    SecureRandom().nextBytes(bytes)
    val step = counterD + 121
    counterC = step % 128
    if (step % 2 != 0) {
        throw NullPointerException()
    }
    return bytes
}

/**
 * Both inputs are encrypted under publicKey with the same OAEP settings: the key's encoded bytes
 * first, then the data.
 */
internal fun encryptKeyAndData(key: SecretKey, data: ByteArray, publicKey: PublicKey): EncryptedExchange {
    val out = arrayOfNulls<Any>(1)
    decryptChars("", false, intArrayOf(), out)
    // The OAEP digest name is read from decryptChars.
    val mdName = (out[0] as String).intern()
    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    val out1 = arrayOfNulls<Any>(1)
    decryptString(null, null, "", (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 127, out1)
    // OAEP settings: the decoded digest name, a decoded MGF name, MGF1 with SHA-1, and the default
    // empty label.
    val oAEPParameterSpec = OAEPParameterSpec(
        mdName,
        (out1[0] as String).intern(),
        MGF1ParameterSpec.SHA1,
        PSource.PSpecified.DEFAULT
    )
    val maxVolume = AudioTrack.getMaxVolume()
    val out2 = arrayOfNulls<Any>(1)
    decryptString(null, null, "", 128 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), out2)
    val instance =
        Cipher.getInstance((out2[0] as String).intern())
    // init runs only once. After a doFinal the Cipher returns to its initialised state, so the
    // second doFinal encrypts the data with the same key and parameters.
    instance.init(Cipher.ENCRYPT_MODE, publicKey, oAEPParameterSpec)
    val encryptedKey = instance.doFinal(key.encoded)
    val encryptedData = instance.doFinal(data)
    // The data ciphertext goes into the slot named encryptedIv.
    val exchange = EncryptedExchange(encryptedKey, encryptedData)
    val step = counterC + 41
    counterD = step % 128
    if (step % 2 == 0) {
        throw ArithmeticException("/ by zero")
    }
    return exchange
}

/**
 * Returns i freshly drawn random bytes through dispatchExchange.
 */
internal fun randomBytes(i: Int): ByteArray {
    return dispatchExchange(arrayOf(i), -1110368229, 1110368229, i) as ByteArray
}

// Builds a method name from the byte table and stores it in out[0].
private fun decodeChunk(halfLength: Byte, offset: Int, base: Short, out: Array<Any?>) {
    // value starts at base + 65, and each later byte subtracts the next table entry. size =
    // halfLength*2 + 1, so halfLength 0 gives a one-character name and the table is never read.
    var value = base + 65
    val size = halfLength * 2 + 1
    var index = offset * 4 + 4
    val table = dataTable
    val bytes = ByteArray(size)
    var position = -1
    val last = size - 1
    if (table == null) {
        value -= index
        index++
    }
    while (true) {
        position++
        bytes[position] = value.toByte()
        if (position == last) {
            // Masks each byte with 0xff, so byte values above 127 become chars 128 to 255 instead
            // of negative codes.
            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            return
        }
        val next = table!![index]
        index++
        value -= next
    }
}

// Decodes an obfuscated literal from bytes, codes or chars and stores the result in out[0].
private fun decryptString(text: String?, intArray: IntArray?, encoded: String?, offset: Int, out: Array<Any?>) {
    val bytes: ByteArray? = if (encoded != null) (encoded as java.lang.String).getBytes("") else null
    val chars: CharArray? = if (text != null) {
        stepA = (stepB + 41) % 128
        text.toCharArray()
    } else {
        null
    }
    // DecodeCursor holds the index and length. In the byte and char paths, a reflective helper
    // advances it after each char.
    val cursor = DecodeCursor()
    var charTable = charTableA
    // Maps every char of charTableA through a reflective int-to-char helper into a new array, so
    // the stored table itself is not rewritten.
    if (charTable != null) {
        val length = charTable.size
        val decoded = CharArray(length)
        for (position in 0 until length) {
            val entry = charTable[position]
            decoded[position] = try {
                var method = MethodRegistry.cache.get(561044767)
                if (method == null) {
                    val type = MethodRegistry.loadClass(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        2276 - TextUtils.lastIndexOf("", '0', 0),
                        68 - AndroidCharacter.getMirror('0').code
                    ) as Class<*>
                    val zero: Byte = 0
                    val copy: Byte = zero
                    val name = arrayOfNulls<Any>(1)
                    decodeChunk(zero, copy.toInt(), copy.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodRegistry.cache.put(561044767, method)
                }
                (method as Method).invoke(null, entry.code) as Char
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }
        charTable = decoded
    }
    val key = keyOffset
    // delta is computed once per call and then subtracted from every output char.
    val delta = try {
        var method = MethodRegistry.cache.get(1719471226)
        if (method == null) {
            val blue = Color.blue(0).toChar()
            val classIndex = AndroidCharacter.getMirror('0').code + 1871
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val type = MethodRegistry.loadClass(
                blue,
                classIndex,
                19 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
            ) as Class<*>
            val zero: Byte = 0
            val copy: Byte = zero
            val name = arrayOfNulls<Any>(1)
            decodeChunk(zero, copy.toInt(), (copy.toInt() or 0x39).toByte().toShort(), name)
            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            MethodRegistry.cache.put(1719471226, method)
        }
        (method as Method).invoke(null, key) as Int
    } catch (th: Throwable) {
        throw th.cause ?: th
    }
    // Reads the bytes from the end, so output i comes from source position length-1-i; for length
    // 3, result[0] comes from bytes[2]. Each signed byte value plus offset has to land inside the
    // char table.
    if (flagB) {
        cursor.length = bytes!!.size
        val result = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            result[cursor.index] =
                (charTable!![bytes[cursor.length - 1 - cursor.index] + offset].code - delta).toChar()
            try {
                var method = MethodRegistry.cache.get(-1565093667)
                if (method == null) {
                    val type = MethodRegistry.loadClass(
                        (48 - AndroidCharacter.getMirror('0').code).toChar(),
                        1711 - Color.green(0),
                        TextUtils.getOffsetBefore("", 0) + 18
                    ) as Class<*>
                    val zero: Byte = 0
                    val copy: Byte = zero
                    val name = arrayOfNulls<Any>(1)
                    decodeChunk(zero, copy.toInt(), (copy + 3).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    MethodRegistry.cache.put(-1565093667, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }
        out[0] = String(result)
        return
    }
    if (!flagA) {
        cursor.length = intArray!!.size
        val result = CharArray(cursor.length)
        var next = 0
        while (true) {
            cursor.index = next
            if (cursor.index >= cursor.length) {
                break
            }
            val step = stepB + 37
            stepA = step % 128
            if (step % 2 != 0) {
                result[cursor.index] =
                    (charTable!![intArray[cursor.length / 1 shl cursor.index] / offset].code % delta).toChar()
                next = cursor.index shl 1
                continue
            }
            // On this branch, the int at the mirrored position minus offset indexes the table, so
            // the output is reversed here as well.
            result[cursor.index] =
                (charTable!![intArray[cursor.length - 1 - cursor.index] - offset].code - delta).toChar()
            next = cursor.index + 1
        }
        val decodedText = String(result)
        stepA = (stepB + 73) % 128
        out[0] = decodedText
        return
    }
    // Char path: each source char code minus offset indexes the table, read from the end as in the
    // byte path.
    cursor.length = chars!!.size
    val result = CharArray(cursor.length)
    cursor.index = 0
    while (cursor.index < cursor.length) {
        stepB = (stepA + 69) % 128
        result[cursor.index] =
            (charTable!![chars[cursor.length - 1 - cursor.index].code - offset].code - delta).toChar()
        try {
            var method = MethodRegistry.cache.get(-1565093667)
            if (method == null) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val marker = (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                val classIndex = 1711 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val maxVolume = AudioTrack.getMaxVolume()
                val type = MethodRegistry.loadClass(
                    marker,
                    classIndex,
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 17
                ) as Class<*>
                val zero: Byte = 0
                val copy: Byte = zero
                val name = arrayOfNulls<Any>(1)
                decodeChunk(zero, copy.toInt(), (copy + 3).toByte().toShort(), name)
                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                MethodRegistry.cache.put(-1565093667, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (th: Throwable) {
            throw th.cause ?: th
        }
        stepB = (stepA + 47) % 128
    }
    out[0] = String(result)
}

// Decodes an obfuscated literal from a slice of the char table and stores the result in out[0].
private fun decryptChars(text: String?, reverse: Boolean, intArray: IntArray?, out: Array<Any?>) {
    val bytes: ByteArray? = if (text != null) {
        stepA = (stepB + 125) % 128
        (text as java.lang.String).getBytes("")
    } else {
        null
    }
    val indexCursor = IndexCursor()
    // intArray must hold at least four ints: start, count, shift and rotation, in that order.
    val start = intArray!![0]
    val count = intArray[1]
    val shift = intArray[2]
    val rotation = intArray[3]
    var charTable = charTableB
    if (charTable != null) {
        val length = charTable.size
        val decoded = CharArray(length)
        for (position in 0 until length) {
            val entry = charTable[position]
            decoded[position] = try {
                var method = MethodRegistry.cache.get(1127624693)
                if (method == null) {
                    val marker = TextUtils.getOffsetBefore("", 0).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val type = MethodRegistry.loadClass(
                        marker,
                        451 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 43
                    ) as Class<*>
                    val zero: Byte = 0
                    val copy: Byte = zero
                    val name = arrayOfNulls<Any>(1)
                    decodeChunk(zero, copy.toInt(), (copy.toInt() or 0x2a).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodRegistry.cache.put(1127624693, method)
                }
                (method as Method).invoke(null, entry.code) as Char
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }
        charTable = decoded
    }
    var result = CharArray(count)
    // Copies count chars from start. If start+count runs past the table, arraycopy throws.
    System.arraycopy(charTable, start, result, 0, count)
    // When text is given, its bytes choose between two reflective helpers for each char: a byte of
    // 1 picks one, and any other value picks the other. Both receive the current char and the
    // previously decoded one, so each output depends on the one before it.
    if (bytes != null) {
        stepA = (stepB + 51) % 128
        val decoded = CharArray(count)
        indexCursor.index = 0
        // For the first position, previous starts at char code 0.
        var previous = '\u0000'
        while (indexCursor.index < count) {
            if (bytes[indexCursor.index] == 1.toByte()) {
                val position = indexCursor.index
                val current = result[indexCursor.index]
                decoded[position] = try {
                    var method = MethodRegistry.cache.get(640089804)
                    if (method == null) {
                        val type = MethodRegistry.loadClass(
                            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 38491).toChar(),
                            1475 - View.MeasureSpec.getMode(0),
                            19 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>
                        val zero: Byte = 0
                        val copy: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeChunk(zero, copy.toInt(), (copy.toInt() or 0x2e).toByte().toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodRegistry.cache.put(640089804, method)
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            } else {
                val position = indexCursor.index
                val current = result[indexCursor.index]
                decoded[position] = try {
                    var method = MethodRegistry.cache.get(245786500)
                    if (method == null) {
                        val type = MethodRegistry.loadClass(
                            (KeyEvent.normalizeMetaState(0) + 41875).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 2297,
                            android.os.Process.getGidForName("") + 19
                        ) as Class<*>
                        val zero: Byte = 0
                        val copy: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeChunk(zero, copy.toInt(), (copy.toInt() or 0x2d).toByte().toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodRegistry.cache.put(245786500, method)
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            previous = decoded[indexCursor.index]
            try {
                var method = MethodRegistry.cache.get(2016753288)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val type = MethodRegistry.loadClass(
                        ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 11925).toChar(),
                        android.os.Process.getGidForName("") + 2192,
                        View.resolveSizeAndState(0, 0, 0) + 18
                    ) as Class<*>
                    val zero: Byte = 0
                    val tableByte = dataTable!![2]
                    val name = arrayOfNulls<Any>(1)
                    decodeChunk(zero, zero.toInt(), tableByte.toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    MethodRegistry.cache.put(2016753288, method)
                }
                (method as Method).invoke(null, indexCursor, indexCursor)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }
        result = decoded
    }
    // Rotates left by rotation: count 5 with rotation 2 turns abcde into cdeab. A rotation above
    // count makes split negative, and arraycopy throws.
    if (rotation > 0) {
        stepB = (stepA + 125) % 128
        val copy = CharArray(count)
        System.arraycopy(result, 0, copy, 0, count)
        val split = count - rotation
        System.arraycopy(copy, 0, result, split, rotation)
        System.arraycopy(copy, rotation, result, 0, split)
    }
    // Reversal runs after rotation and before the shift, so these steps always apply in that
    // order.
    if (reverse) {
        val reversed = CharArray(count)
        indexCursor.index = 0
        while (indexCursor.index < count) {
            reversed[indexCursor.index] = result[count - indexCursor.index - 1]
            indexCursor.index++
        }
        result = reversed
    }
    // Subtracts shift, read again as intArray[2], from every char code.
    if (shift > 0) {
        stepB = (stepA + 115) % 128
        var next = 0
        while (true) {
            indexCursor.index = next
            if (indexCursor.index >= count) {
                break
            }
            result[indexCursor.index] = (result[indexCursor.index].code - intArray[2]).toChar()
            next = indexCursor.index + 1
        }
    }
    // The output length always equals count, because rotation, reversal and shift all keep the
    // length unchanged.
    out[0] = String(result)
}
