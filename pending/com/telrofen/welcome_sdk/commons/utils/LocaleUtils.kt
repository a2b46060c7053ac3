package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.PointF
import android.os.Process
import android.telephony.TelephonyManager
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.strings.BlockCipher
import com.a.d.ReflectionCache
import java.lang.reflect.Method
import java.util.Locale

object LocaleUtils {
    private var nameBytes: ByteArray? = byteArrayOf()
    private var cipherKey: IntArray? = intArrayOf()

    fun getCountryCode(context: Context): String {
        val decrypted = arrayOfNulls<Any>(1)
        decrypt(IntArray(0), 5 - View.resolveSizeAndState(0, 0, 0), decrypted)
        val ctx: Context = context
        val x: TelephonyManager =
            ctx.getSystemService((decrypted[0] as String).intern())
                    as TelephonyManager
        var countryCode: String = x.simCountryIso.uppercase(Locale.getDefault())

        // Fall back to the country of the primary configured locale when no SIM country is known
        if (countryCode.isEmpty()) { countryCode = context.run { resources.configuration.locales.get(0) }.country }
        return countryCode
    }

    // Runs a reflective lookup and call; a failure is rethrown as its cause when it has one.
    private inline fun <T> unwrapped(block: () -> T): T =
        try {
            block()
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

    // Decrypts an encoded string with the block cipher and stores it in result[0].
    private fun decrypt(data: IntArray, length: Int, result: Array<Any?>) {
        val cipher = BlockCipher()
        val block = CharArray(4)
        val chars = CharArray(data.size * 2)

        var sizingKey = cipherKey
        if (sizingKey != null) {
            val transformed = IntArray(sizingKey.size)
            for (i in sizingKey.indices) {
                val args = arrayOf<Any?>(sizingKey[i])
                transformed[i] = unwrapped {
                    var method = ReflectionCache.cache.get(474127163)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (57693 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                            149 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            TextUtils.getCapsMode("", 0, 0) + 25
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(474127163, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                }
            }
            sizingKey = transformed
        }
        val keyLength = sizingKey!!.size
        val roundKey = IntArray(keyLength)

        var sourceKey = cipherKey
        if (sourceKey != null) {
            val transformed = IntArray(sourceKey.size)
            for (i in sourceKey.indices) {
                val args = arrayOf<Any?>(sourceKey[i])
                transformed[i] = unwrapped {
                    var method = ReflectionCache.cache.get(474127163)
                    if (method == null) {
                        val length2 = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            ((if (length2 > 0.0f) 1 else if (length2 == 0.0f) 0 else -1) + 57693).toChar(),
                            148 - TextUtils.lastIndexOf("", '0', 0, 0),
                            25 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(474127163, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                }
            }
            sourceKey = transformed
        }
        System.arraycopy(sourceKey, 0, roundKey, 0, keyLength)

        with(cipher)
        {
            index = 0
            while (index < data.size)
            {
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                the_left = (block[0].code shl 16) + block[1].code
                the_right = (block[2].code shl 16) + block[3].code
                BlockCipher.expandKey(roundKey)
                var r = 0
                while (r < 16)
                {
                    the_left = the_left xor roundKey[r]
                    val mixed = BlockCipher.round(the_left)
                    val args = arrayOf<Any?>(cipher, mixed, cipher, cipher)
                    val next = unwrapped {
                        var method = ReflectionCache.cache.get(-1334155257)
                        if (method == null) {
                            val roundClass = ReflectionCache.loadClass(
                                (TextUtils.indexOf("", '0') + 1).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 580,
                                ExpandableListView.getPackedPositionType(0L) + 42
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte().toShort(), name)
                            method = roundClass.getMethod(
                                name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java
                            )
                            ReflectionCache.cache.put(-1334155257, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    }
                    the_left = the_right
                    the_right = next
                    r += 1
                }
                val swap = the_left
                the_left = the_right
                the_right = swap
                the_right = the_right xor roundKey[16]
                the_left = the_left xor roundKey[17]
                block[0] = (the_left ushr 16).toChar()
                block[1] = the_left.toChar()
                block[2] = (the_right ushr 16).toChar()
                block[3] = the_right.toChar()
                BlockCipher.expandKey(roundKey)
                chars[index * 2] = block[0]
                chars[index * 2 + 1] = block[1]
                chars[index * 2 + 2] = block[2]
                chars[index * 2 + 3] = block[3]
                // Advances the cipher's index to the next block
                val args = arrayOf<Any?>(cipher, cipher)
                unwrapped {
                    var method = ReflectionCache.cache.get(434046451)
                    if (method == null) {
                        val c = KeyEvent.normalizeMetaState(0).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            c,
                            2401 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            KeyEvent.getModifierMetaStateMask().toByte() + 26
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(434046451, method)
                    }
                    (method as Method).invoke(null, *args)
                }
            }
        }
        result[0] = String(chars, 0, length)
    }

    // Decodes a short name from the encoded byte table and stores it in result[0].
    private fun decodeName(seed: Short, offset: Int, lengthSeed: Short, result: Array<Any?>) {
        var value = 101 - seed * 3
        val length = 1 - lengthSeed * 3
        val source = nameBytes
        var position = offset + 4
        val bytes = ByteArray(length)
        if (source == null) {
            value += position
        }
        var i = 0
        while (true) {
            val next = i + 1
            bytes[i] = value.toByte()
            if (next == length) {
                // Each byte becomes one char with a zero high byte
                result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                return
            }
            position++
            value += source!![position]
            i = next
        }
    }
}
