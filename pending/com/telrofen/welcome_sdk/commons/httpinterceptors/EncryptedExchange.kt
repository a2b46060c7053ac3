package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.CharDecoderState
import com.a.d.ReflectionCache
import java.lang.reflect.Method
import java.util.Arrays

class EncryptedExchange(private val encryptedKey: ByteArray, private val encryptedIv: ByteArray) {

    fun getEncryptedIv(): ByteArray {
        val next = flowSeed + 97
        flowState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return encryptedIv
    }

    fun getEncryptedKey(): ByteArray {
        return readEncryptedKey(
            arrayOf<Any?>(this), 953494007, -953494007,
            System.identityHashCode(this)
        ) as ByteArray
    }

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

    override fun hashCode(): Int {
        val next = flowState + 1
        flowSeed = next % 128
        val result: Int = Arrays.hashCode(encryptedKey) * 31 + Arrays.hashCode(encryptedIv)
        val after = flowState + 103
        flowSeed = after % 128
        return result
    }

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
        private var flowState: Int = 0
        private var flowSeed: Int = 0
        private var cipherSeed: Long = 0L

        init {
            initNameTable()
            decodeSeed = 0
            decodeState = 1
            flowState = 0
            flowSeed = 1
            cipherSeed = -7515958820552361924L
        }

        @JvmStatic
        fun readEncryptedKey(args: Array<Any?>, salt: Int, saltMask: Int, identityHash: Int): Any {
            return encryptedKeyOf(args)
        }

        @JvmStatic
        private fun encryptedKeyOf(args: Array<Any?>): Any {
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
            val decoded = CharDecoderState.prepare(cipherSeed xor 0x68e843963ab62894L, chars, length)
            state.index = 4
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
                        buildName(first.toShort(), second.toShort(), second.toInt(), name)
                        method = owner.getMethod(name[0] as String, Long::class.java, Long::class.java, Long::class.java)
                        ReflectionCache.methodCache.put(2136248997, method)
                    }
                    (method as Method).invoke(null, mixed, offset, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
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
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        /** Builds a reflective method name from the name table and stores it in `out[0]`. */
        @JvmStatic
        private fun buildName(first: Short, second: Short, third: Int, out: Array<Any?>) {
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
            nameTable = byteArrayOf()
            nameSeed = 31
        }
    }
}
