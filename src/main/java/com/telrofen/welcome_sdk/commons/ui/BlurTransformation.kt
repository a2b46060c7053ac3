/*
 * Blurs bitmaps for Glide: transform copies the input and runs a RenderScript blur on the copy.
 * updateDiskCacheKey adds a string built by decrypt to Glide's cache key. decrypt and decodeName
 * read state in the companion object, and init must fill that state first by calling initNameTable
 * and then initDecodeKeys. decrypt finds its helper methods by reflection and stores each Method
 * in ReflectionCache under an integer key.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import com.guard.runtime.DecodeCursor
import com.a.d.ReflectionCache
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.lang.reflect.Method
import java.security.MessageDigest

import kotlin.text.Charsets

/**
 * Builds one RenderScript context from the given Context when the object is constructed, and every
 * transform call reuses that context.
 */
class BlurTransformation(context: Context) : BitmapTransformation() {

    private val renderScript: RenderScript = RenderScript.create(context)

    /**
     * Returns a mutable ARGB_8888 copy of toTransform, blurred in place. It never reads pool,
     * outWidth or outHeight, so the result keeps the input's size and no bitmap comes from the
     * pool.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val step = callCounter + 17
        callParity = step % 128
        // The copy must be mutable because output.copyTo writes pixels back into it. The
        // toTransform bitmap itself is left unchanged.
        val bitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true)
        val input = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SHARED)
        // The output allocation takes the input's Type, so copyTo matches the bitmap's size and
        // pixel format.
        val output = Allocation.createTyped(renderScript, input.type)
        // U8_4 matches the four 8-bit channels of ARGB_8888.
        val script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        script.setInput(input)
        // ScriptIntrinsicBlur accepts radii above 0 up to 25, so 25f gives the strongest blur it
        // allows.
        script.setRadius(25f)
        script.forEach(output)
        output.copyTo(bitmap)
        val next = callParity + 91
        callCounter = next % 128
        return bitmap
    }

    /**
     * Glide uses these digest bytes to keep cached results of this transformation apart. The
     * parity of step selects the branch, and the two branches differ only in the offset they pass
     * to decrypt.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        val step = callParity + 87
        callCounter = step % 128
        if ((if (step % 2 != 0) 1 else 0) != 0) {
            val offset = 98 shl View.MeasureSpec.getSize(0)
            val result = arrayOfNulls<Any>(1)
            decrypt(null, null, "", offset, result)
            // The cast expects decrypt to have stored a non-null String in result[0]. The string's
            // UTF-8 bytes are what the digest receives.
            val bytes = (result[0] as String).intern().toByteArray(Charsets.UTF_8)
            messageDigest.update(bytes)
        } else {
            val offset = 127 - View.MeasureSpec.getSize(0)
            val result = arrayOfNulls<Any>(1)
            decrypt(null, null, "", offset, result)
            val bytes = (result[0] as String).intern().toByteArray(Charsets.UTF_8)
            messageDigest.update(bytes)
        }
        val next = callParity + 45
        callCounter = next % 128
    }

    /**
     * Holds decoding tables, keys and counters shared by every BlurTransformation instance.
     */
    companion object {
        private var nameTable: ByteArray? = null
        private var nameSeed = 0
        private var decodeFromChars = false
        private var decodeFromBytes = false
        private var keySeed = 0
        private var alphabet: CharArray? = null
        private var decodeCounter = 0
        private var decodeParity = 0
        private var callCounter = 0
        private var callParity = 0

        /**
         * initNameTable must run before anything calls decodeName, and initDecodeKeys sets the
         * values decrypt reads. Trace: callCounter is 0 here, so step is 87, which is odd, so the
         * test picks 83 and the throw is skipped.
         */
        init {
            nameSeed = 0
            initNameTable()
            decodeCounter = 0
            decodeParity = 1
            callCounter = 0
            callParity = 1
            initDecodeKeys()
            val step = callCounter + 87
            callParity = step % 128
            if ((if (step % 2 == 0) 45 else 83) != 83) {
                throw NullPointerException()
            }
        }

        // Decodes an obfuscated string into result[0]; the helpers are looked up reflectively.
        private fun decrypt(chars: String?, codes: IntArray?, encoded: String?, offset: Int, result: Array<Any?>) {
            // bytes is filled only from encoded, read as ISO-8859-1 so each char becomes one byte.
            // It stays null when encoded is null.
            var bytes: ByteArray? = null
            val entry = decodeCounter + 109
            decodeParity = entry % 128
            if (entry % 2 == 0) {
                val unused = 76 / 0
                if (encoded != null) {
                    bytes = encoded.toByteArray(Charsets.ISO_8859_1)
                }
            } else if (encoded != null) {
                bytes = encoded.toByteArray(Charsets.ISO_8859_1)
            }
            // charCodes is null whenever chars is null. The char path below then needs chars to be
            // non-null.
            val charCodes = chars?.toCharArray()
            val cursor = DecodeCursor()
            // If alphabet is non-null, each char is passed through a reflective method that maps
            // an Int to a Char, and the mapped array replaces table. The empty alphabet set by
            // initDecodeKeys has length 0, so the loop body never runs and table becomes an empty
            // array.
            val source = alphabet
            var table = source
            if (source != null) {
                val length = source.size
                val decoded = CharArray(length)
                var index = 0
                while ((if (index < length) 0 else 1) != 1) {
                    val step = decodeParity + 1
                    decodeCounter = step % 128
                    if ((if (step % 2 != 0) 0 else 1) != 0) {
                        val charValue = try {
                            val args = arrayOf<Any?>(source[index].code)
                            // The Method is cached under a fixed key, so later calls reuse it
                            // instead of loading the class and decoding the name again.
                            var method = ReflectionCache.cache.get(561044767)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    (android.os.Process.myTid() shr 22).toChar(),
                                    2277 - View.resolveSizeAndState(0, 0, 0),
                                    20 - Color.red(0)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(561044767, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Unwraps the invocation wrapper so the caller sees the exception
                            // thrown by the invoked method itself.
                            throw e.cause ?: e
                        }
                        decoded[index] = charValue
                        index++
                        continue
                    }
                    val charValue = try {
                        val args = arrayOf<Any?>(source[index].code)
                        var method = ReflectionCache.cache.get(561044767)
                        if (method == null) {
                            val high = Color.argb(0, 0, 0, 0).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val owner = ReflectionCache.loadClass(
                                high,
                                2277 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                20 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(561044767, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                    index %= 0
                }
                table = decoded
            }
            // keyValue is the result of a reflective Int-to-Int method applied to keySeed. Every
            // path below subtracts it from, or shifts by it, each table entry.
            val keyValue = try {
                val args = arrayOf<Any?>(keySeed)
                var method = ReflectionCache.cache.get(1719471226)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val high = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                    val base = TextUtils.getOffsetBefore("", 0) + 1919
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val owner = ReflectionCache.loadClass(
                        high,
                        base,
                        20 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(19, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1719471226, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // decodeFromBytes selects the byte path. Only when it is false does decodeFromChars
            // choose between chars and codes. initDecodeKeys sets both flags true, so the test
            // yields 13 and execution jumps to the byte loop at the end.
            if ((if (decodeFromBytes) 13 else 47) != 13) {
                if (decodeFromChars) {
                    cursor.length = charCodes!!.size
                    val out = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        // Input is read from its last element backwards, so out holds the reversed
                        // sequence. Each code minus offset indexes table, and keyValue is
                        // subtracted from the entry found.
                        out[cursor.index] = (table!![charCodes[cursor.length - 1 - cursor.index].code - offset].code - keyValue).toChar()
                        try {
                            // Nothing else in this loop changes cursor.index, so the loop ends
                            // only if this reflective call, which receives the cursor twice,
                            // advances it.
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.cache.get(-1565093667)
                            if (method == null) {
                                val elapsed = SystemClock.elapsedRealtime()
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val maxVolume = AudioTrack.getMaxVolume()
                                val owner = ReflectionCache.loadClass(
                                    (1 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toChar(),
                                    1711 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 17
                                ) as Class<*>
                                val seed = (nameSeed and 5).toByte()
                                val size = (seed - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed.toShort(), size, size.toInt(), name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.cache.put(-1565093667, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    result[0] = String(out)
                    return
                }
                // codes must be non-null on this path. Unlike the char path, this loop advances
                // cursor.index itself.
                cursor.length = codes!!.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                val step = decodeCounter + 61
                decodeParity = step % 128
                while (cursor.index < cursor.length) {
                    out[cursor.index] = (table!![codes[cursor.length - 1 - cursor.index] - offset].code - keyValue).toChar()
                    cursor.index++
                }
                result[0] = String(out)
                return
            }
            // bytes is non-null only when encoded was non-null, so this path needs encoded.
            cursor.length = bytes!!.size
            val out = CharArray(cursor.length)
            cursor.index = 0
            // The loop ends only by storing out into result[0] once cursor.index reaches
            // cursor.length. An empty input therefore stores an empty string right away.
            while (true) {
                if ((if (cursor.index < cursor.length) 1 else 0) != 1) {
                    result[0] = String(out)
                    return
                }
                val step = decodeCounter + 11
                decodeParity = step % 128
                if (step % 2 == 0) {
                    out[cursor.index] = (table!![bytes!![(cursor.length ushr 0) ushr cursor.index] * offset].code shr keyValue).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.cache.get(-1565093667)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                (android.os.Process.myTid() shr 22) + 1711,
                                (android.os.Process.myPid() shr 22) + 18
                            ) as Class<*>
                            val seed = (nameSeed and 5).toByte()
                            val size = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), size, size.toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-1565093667, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // Bytes are read from the end backwards and shifted by offset to index table.
                    // Kotlin bytes are signed, so byte values above 127 are negative and lower the
                    // index.
                    out[cursor.index] = (table!![bytes!![cursor.length - 1 - cursor.index] + offset].code - keyValue).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.cache.get(-1565093667)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                View.resolveSize(0, 0).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1711,
                                TextUtils.indexOf("", '0', 0) + 19
                            ) as Class<*>
                            val seed = (nameSeed and 5).toByte()
                            val size = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), size, size.toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-1565093667, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }

        /**
         * Fixes the state decrypt reads: the seed for the key method, both path flags, and an
         * empty alphabet.
         */
        internal fun initDecodeKeys() {
            keySeed = -103207060
            decodeFromChars = true
            decodeFromBytes = true
            alphabet = charArrayOf()
        }

        // Builds a reflective method name from the name table into result[0].
        private fun decodeName(seed: Short, lengthKey: Byte, startKey: Int, result: Array<Any?>) {
            // The start position for reading nameTable is derived linearly from startKey; startKey
            // 0 gives position 4.
            var position = startKey * 3 + 4
            val table = nameTable
            val first = seed * 3 + 65
            // The output length is 1 - 2 × lengthKey. lengthKey 0 yields one byte and lengthKey -2
            // yields five, while a positive lengthKey gives a negative size, which ByteArray
            // rejects.
            val size = 1 - lengthKey * 2
            val out = ByteArray(size)
            var index = -1
            val last = size - 1
            var value: Int
            // With no table, the first value comes from position and last instead of from seed.
            if (table == null) {
                index = -1
                value = -last + position++
            } else {
                value = first
            }
            // Each pass writes value first and stops right after writing index last, so exactly
            // size bytes are written. Before the next byte, value is reduced by the table entry at
            // the current position.
            while (true) {
                index++
                out[index] = value.toByte()
                if (index == last) {
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![position]
                position++
                value = -delta + value
            }
        }

        /**
         * Must run before decodeName reads nameTable. It also sets nameSeed, whose bitwise AND
         * with 5 decrypt uses to build decodeName's arguments.
         */
        internal fun initNameTable() {
            nameTable = byteArrayOf()
            nameSeed = 35
        }
    }
}
