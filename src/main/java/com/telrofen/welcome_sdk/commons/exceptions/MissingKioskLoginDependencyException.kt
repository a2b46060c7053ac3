/*
 * Defines a runtime exception whose message is rebuilt when the class loads from an empty string
 * and a seed derived from the thread id. The companion init sets stringTable and the slot
 * counters, then longKey. scramble runs CharCipherState.scramble to get a character array whose
 * first four entries act as keys. For each later position, a reflected helper turns the entry
 * XORed with one of those keys into the final character, and a second helper is then called with
 * the state object.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.os.Process
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.guard.runtime.CharCipherState
import com.a.d.ReflectionCache
import java.lang.reflect.Method

/**
 * The interned result of scramble becomes the superclass message.
 */
class MissingKioskLoginDependencyException :
    RuntimeException(
        scramble(
            "",
            1 - (Process.myTid() shr 22),
        ).intern(),
    ) {
    @Suppress("unused")
    companion object {
        /**
         * Parity counters advanced by add-then-mod-128 steps; slotB is updated on entry to
         * scramble and once per loop pass.
         */
        private var slotA: Int = 0
        private var slotB: Int = 0
        private var slotC: Int = 0
        private var slotD: Int = 0
        private var stringTable: ByteArray? = null
        private var tableKey = 0
        /**
         * Combined with a fixed constant before CharCipherState.scramble and passed unchanged to
         * the per-character helper.
         */
        private var longKey = 0L

        /**
         * initStringTable must run before decodeName is used, and initLongKey before scramble
         * reads longKey.
         */
        init {
            initStringTable()
            slotA = 0
            slotB = 1
            slotC = 0
            slotD = 1
            initLongKey()
            val i = slotC + 115
            slotD = i % 128
        }

        private fun initLongKey() {
            longKey = -7597081315434364385L
        }

        private fun initStringTable() {
            stringTable = byteArrayOf()
            tableKey = 87
        }

        // Decodes the message character by character through reflected helpers.
        private fun scramble(orig: String, seed: Int): String {
            val step = slotA + 23
            slotB = step % 128
            if (step % 2 == 0) {
                val trap = 44 / 0
            }
            val chars = orig.toCharArray()
            val o = CharCipherState()
            // The first four entries of the returned array are keys used only for mixing and are
            // dropped from the result.
            val decoded = CharCipherState.scramble(longKey xor 0x68e843963ab62894L, chars, seed)
            o.index = 4
            // For index 9, offset is 5 and the entry is XORed with entry 1; since writes start at
            // index 4, the four key entries at indexes 0 to 3 are never overwritten.
            while (o.index < decoded.size) {
                o.offset = o.index - 4
                val position = o.index
                val mixed = (decoded[o.index].code xor decoded[o.index % 4].code).toLong()
                val offset = o.offset.toLong()
                val key = longKey
                val value: Char =
                    try {
                        // The three long arguments are the mixed value, the offset and longKey,
                        // matching the getMethod signature; the Char result is written back at
                        // position.
                        val args = arrayOfNulls<Any>(3)
                        args[2] = key
                        args[1] = offset
                        args[0] = mixed
                        var method = ReflectionCache.methodCache.get(2136248997)
                        if (method == null) {
                            val cls =
                                ReflectionCache.loadClass(
                                    (61075 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                    (KeyEvent.getMaxKeyCode() shr 16) + 304,
                                    Process.getGidForName("") + 42,
                                ) as Class<*>
                            // With every seed at zero, decodeName builds a one-byte name and never
                            // reads stringTable.
                            val nameSeed: Byte = 0
                            method =
                                cls.getMethod(
                                    decodeName(nameSeed.toInt(), nameSeed, nameSeed.toInt()),
                                    java.lang.Long.TYPE,
                                    java.lang.Long.TYPE,
                                    java.lang.Long.TYPE,
                                )
                            ReflectionCache.methodCache.put(2136248997, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                decoded[position] = value
                // The loop body never changes o.index itself, so moving to the next position
                // depends on this call, which gets o twice; its return value is ignored.
                try {
                    val args = arrayOf<Any?>(o, o)
                    var method = ReflectionCache.methodCache.get(-263868601)
                    if (method == null) {
                        method =
                            (
                                ReflectionCache.loadClass(
                                    (49322 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                                    Gravity.getAbsoluteGravity(0, 0) + 2426,
                                    Color.blue(0) + 42,
                                ) as Class<*>
                            ).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-263868601, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val pass = slotA + 119
                slotB = pass % 128
            }
            // Drops the four key entries, so an array of exactly four yields an empty message.
            return String(decoded, 4, decoded.size - 4)
        }

        /**
         * Builds a name of 1 - 4*lengthSeed bytes: the first is 106 - 4*valueSeed, and each next
         * adds stringTable at shift, which is incremented before each read, so reads start at 4 -
         * 4*shiftSeed.
         */
        private fun decodeName(valueSeed: Int, shiftSeed: Byte, lengthSeed: Int): String {
            var decodedByte = 106 - valueSeed * 4
            val size = 1 - lengthSeed * 4
            var shift = 3 - shiftSeed * 4
            val table = stringTable
            val decodedBytes = ByteArray(size)
            val last = size - 1
            var counter = 0
            if (table == null) {
                decodedByte += last
            }
            while (true) {
                decodedBytes[counter] = decodedByte.toByte()
                if (counter == last) {
                    return String(decodedBytes, Charsets.ISO_8859_1)
                }
                counter++
                shift++
                decodedByte += table!![shift]
            }
        }
    }
}
