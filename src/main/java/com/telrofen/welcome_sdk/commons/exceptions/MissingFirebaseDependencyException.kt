/*
 * Defines a runtime exception whose message is not stored as text but rebuilt when the class
 * loads, by the companion's scramble routine, from byte and short tables and integer keys. Several
 * steps run through static methods looked up by reflection and memoized in
 * ReflectionCache.methodCache under fixed integer ids, so each lookup happens once. The companion
 * init must run first: it fills stringTable and tableKey, sets the slot counters, then seeds seed,
 * byteTable, intKey and charKey, all of which scramble reads. scramble gets a length, may
 * recompute it from the tables, fetches a first character from a reflected helper, and adds each
 * later character as a delta from the one before.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.DecodeState
import com.a.d.ReflectionCache
import java.lang.reflect.Method

/**
 * The superclass message is computed by scramble from five arguments, each a constant offset by a
 * platform call on an empty or zero input; the returned String is interned so equal messages share
 * one instance.
 */
class MissingFirebaseDependencyException :
    RuntimeException(
        scramble(
            (-35 - TextUtils.lastIndexOf("", '0')).toShort(),
            (-11 - Color.red(0)).toByte(),
            (ViewConfiguration.getEdgeSlop() shr 16) + 1870382808,
            170258499 - Color.argb(0, 0, 0, 0),
            577137047 - Drawable.resolveOpacity(0, 0),
        ).intern(),
    ) {
    @Suppress("unused")
    companion object {
        /**
         * Every table entry and key read while decoding is XORed with this value and then narrowed
         * to Int, Byte or Short, so only its low bits affect any result.
         */
        private const val XOR_KEY = 0x42552ba026f0aadeL

        /**
         * These four counters are advanced by add-then-mod-128 steps at branch points, and their
         * parity picks between code paths in init and scramble, so the starting values set in init
         * decide which branches run.
         */
        private var slotA: Int = 0
        private var slotB: Int = 0
        private var slotC: Int = 0
        private var slotD: Int = 0
        /**
         * Set by initKeys: seed and intKey are XORed with XOR_KEY to give index offsets and the
         * length adjustment, and charKey is passed to the first-character helper.
         */
        private var seed = 0
        private var intKey = 0
        private var charKey = 0
        /**
         * Read by decodeName and at index 1 for every reflected name seed; the reflection paths
         * dereference it with !!, so it must be assigned before scramble runs.
         */
        private var stringTable: ByteArray? = null
        private var tableKey = 0
        /**
         * A non-null byteTable selects the byte decoding path everywhere in scramble; shortTable
         * is read only on the paths where byteTable is null.
         */
        private var byteTable: ByteArray? = null
        private var shortTable: ShortArray? = null

        /**
         * initStringTable runs first because decodeName reads stringTable, and initKeys must
         * precede any scramble call, since scramble reads seed, intKey, charKey and byteTable.
         */
        init {
            initStringTable()
            slotA = 0
            slotB = 1
            slotC = 0
            slotD = 1
            initKeys()
            // Advances slotC from slotD with the same add-then-mod-128 step used throughout.
            val i: Int = slotD + 115
            slotC = i % 128
            if (i % 2 != 0) {
                val trap = 35 / 0
            }
        }

        private fun initKeys() {
            seed = -76989257
            byteTable = byteArrayOf()
            intKey = -1233874704
            charKey = -752174371
        }

        private fun initStringTable() {
            stringTable = byteArrayOf()
            tableKey = 245
        }

        // Rebuilds the message from the key tables; the length and the first
        // character come from helpers resolved by reflection.
        private fun scramble(
            adjust: Short,
            mask: Byte,
            lengthKey: Int,
            stepKey: Int,
            offset: Int,
        ): String {
            // Carries cursor, counter, current and previous characters; it is passed to the
            // first-character helper, and the first appended character is whatever e.current holds
            // after that call.
            val e = DecodeState()
            val stringBuilder = StringBuilder()
            val intKeyValue = intKey
            // The length comes from the helper cached under 1523810041, called with lengthKey and
            // intKey; the method is resolved and stored only on the first miss.
            var length: Int =
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = intKeyValue
                    args[0] = lengthKey
                    var method = ReflectionCache.methodCache.get(1523810041)
                    if (method == null) {
                        val cls =
                            ReflectionCache.loadClass(
                                (47627 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                1494 - (Process.myPid() shr 22),
                                27 - TextUtils.indexOf("", "", 0, 0),
                            ) as Class<*>
                        // The name seed is stringTable[1] plus one, passed to decodeName in all
                        // three positions.
                        val nameSeed = (stringTable!![1] + 1).toByte()
                        method =
                            cls.getMethod(
                                decodeName(nameSeed.toShort(), nameSeed, nameSeed),
                                Integer.TYPE,
                                Integer.TYPE,
                            )
                        ReflectionCache.methodCache.put(1523810041, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (t: Throwable) {
                    // Unwraps the reflective wrapper so the helper's own exception propagates; a
                    // Throwable with no cause is rethrown as is.
                    throw t.cause ?: t
                }
            val useTable: Int
            // A result of -1 means the length must be rebuilt from the tables, and slotB's parity
            // then decides whether that happens; any other value is kept and useTable stays 0.
            if (length == -1) {
                val step = slotB + 5
                slotA = step % 128
                useTable = if (step % 2 == 0) 1 else 0
            } else {
                useTable = 0
            }
            if (useTable != 0) {
                var bytes = byteTable
                if (bytes != null) {
                    val step = slotA + 67
                    slotB = step % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    // On the path taken when pass is even, each byte goes to the helper as an Int
                    // and the returned byte lands at the same index, so every entry is visited
                    // once.
                    while (index < size) {
                        val pass = slotB + 57
                        slotA = pass % 128
                        if (pass % 2 != 0) {
                            val value =
                                try {
                                    val args = arrayOf<Any?>(bytes[index].toInt())
                                    var method = ReflectionCache.methodCache.get(-2023859616)
                                    if (method == null) {
                                        val c = (ExpandableListView.getPackedPositionGroup(0L) + 24772).toChar()
                                        val uptime = SystemClock.uptimeMillis()
                                        method =
                                            (
                                                ReflectionCache.loadClass(
                                                    c,
                                                    (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 74,
                                                    View.MeasureSpec.getSize(0) + 32,
                                                ) as Class<*>
                                            ).getMethod("", Integer.TYPE)
                                        ReflectionCache.methodCache.put(-2023859616, method)
                                    }
                                    (method as Method).invoke(null, *args) as Byte
                                } catch (t: Throwable) {
                                    throw t.cause ?: t
                                }
                            decoded[index] = value
                            index /= 0
                            continue
                        }
                        val value =
                            try {
                                val args = arrayOf<Any?>(bytes[index].toInt())
                                var method = ReflectionCache.methodCache.get(-2023859616)
                                if (method == null) {
                                    val c = (24772 - TextUtils.getTrimmedLength("")).toChar()
                                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                                    method =
                                        (
                                            ReflectionCache.loadClass(
                                                c,
                                                74 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                                                Process.getGidForName("") + 33,
                                            ) as Class<*>
                                        ).getMethod("", Integer.TYPE)
                                    ReflectionCache.methodCache.put(-2023859616, method)
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                        decoded[index] = value
                        index++
                    }
                    // Only the local copy is replaced; the byteTable field keeps its original
                    // contents.
                    bytes = decoded
                }
                // bytes is non-null exactly when byteTable was, so this picks the byte path; the
                // sum is narrowed to Byte, keeping length in -128..127.
                if (bytes != null) {
                    val table = byteTable
                    val seedValue = seed
                    val tableIndex: Int =
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = seedValue
                            args[0] = offset
                            var method = ReflectionCache.methodCache.get(1523810041)
                            if (method == null) {
                                val cls =
                                    ReflectionCache.loadClass(
                                        (47627 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                        TextUtils.getOffsetBefore("", 0) + 1494,
                                        27 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                    ) as Class<*>
                                val nameSeed = (stringTable!![1] + 1).toByte()
                                method =
                                    cls.getMethod(
                                        decodeName(nameSeed.toShort(), nameSeed, nameSeed),
                                        Integer.TYPE,
                                        Integer.TYPE,
                                    )
                                ReflectionCache.methodCache.put(1523810041, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    length =
                        (
                            (table!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
                                (intKey.toLong() xor XOR_KEY).toInt()
                        ).toByte().toInt()
                } else {
                    // The short path indexes shortTable at offset plus the decoded seed and
                    // narrows the sum to Short instead.
                    length =
                        (
                            (
                                shortTable!![offset + (seed.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY
                            ).toInt().toShort() +
                                (intKey.toLong() xor XOR_KEY).toInt()
                        ).toShort().toInt()
                }
            }
            // A length of zero or below skips all decoding, so the method returns an empty string.
            if (length > 0) {
                val step = slotB + 99
                slotA = step % 128
                val base: Int
                val extra: Int
                // slotB's parity picks the formula for the starting cursor. For example, on the
                // else branch with offset 10, length 5 and a decoded seed of 3, base is 10+5-2+3 =
                // 16; extra adds 1 when the table path set the length, giving 17.
                if (step % 2 != 0) {
                    base = ((offset * length) ushr 3) ushr (seed * 4779774546371717854L).toInt()
                    extra = if (useTable == 0) 0 else 1
                } else {
                    base = offset + length - 2 + (seed.toLong() xor XOR_KEY).toInt()
                    extra = if (useTable == 0) 0 else 1
                }
                // The loop below reads the entry at e.cursor and then decrements it, so with
                // cursor 17 and length 5 it reads entries 17, 16, 15 and 14 for characters two to
                // five.
                e.cursor = base + extra
                val charKeyValue = charKey
                val result: Any? =
                    try {
                        // Argument order e, stepKey, charKey, stringBuilder must match the
                        // looked-up signature (Object, int, int, Object); the result is cast back
                        // to StringBuilder.
                        val objectArray = arrayOfNulls<Any>(4)
                        objectArray[3] = stringBuilder
                        objectArray[2] = charKeyValue
                        objectArray[1] = stepKey
                        objectArray[0] = e
                        var method = ReflectionCache.methodCache.get(1388983773)
                        if (method == null) {
                            val cls =
                                ReflectionCache.loadClass(
                                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                    Process.getGidForName("") + 997,
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 44,
                                ) as Class<*>
                            val tableByte = stringTable!![1]
                            val nameSeed = (tableByte + 1).toByte()
                            method =
                                cls.getMethod(
                                    decodeName(nameSeed.toShort(), nameSeed, (-tableByte).toByte()),
                                    Any::class.java,
                                    Integer.TYPE,
                                    Integer.TYPE,
                                    Any::class.java,
                                )
                            ReflectionCache.methodCache.put(1388983773, method)
                        }
                        (method as Method).invoke(null, *objectArray)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                (result as StringBuilder).append(e.current)
                e.previous = e.current
                var decodedTable = byteTable
                if (decodedTable != null) {
                    val size = decodedTable.size
                    val copy = ByteArray(size)
                    for (k in 0 until size) {
                        copy[k] = (decodedTable[k].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    decodedTable = copy
                }
                val fromBytes: Int
                // fromBytes is 1 when byteTable is non-null, otherwise the loop reads shortTable.
                if (decodedTable != null) {
                    fromBytes = 1
                } else {
                    val pass = slotA + 37
                    slotB = pass % 128
                    fromBytes = 0
                }
                // Each later character is the previous code plus the decoded entry plus adjust,
                // narrowed, XORed with mask. For example, previous 65, entry 40, adjust -35 and
                // mask 1 give 65 + (5 xor 1) = 69.
                e.counter = 1
                while (e.counter < length) {
                    if (fromBytes != 0) {
                        // The byte path narrows the sum to Byte and the short path to Short, so
                        // deltas wrap at those widths.
                        val value = (byteTable!![e.cursor--].toLong() xor XOR_KEY).toInt().toByte()
                        e.current = (e.previous.code + ((value + adjust).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![e.cursor--].toLong() xor XOR_KEY).toInt().toShort()
                        e.current = (e.previous.code + ((value + adjust).toShort().toInt() xor mask.toInt())).toChar()
                        val pass = slotA + 13
                        slotB = pass % 128
                    }
                    stringBuilder.append(e.current)
                    e.previous = e.current
                    e.counter++
                }
            }
            return stringBuilder.toString()
        }

        /**
         * Builds a name of 1 - 2*lengthSeed bytes: the first is valueSeed*6 + 67, and each next
         * adds stringTable at decodeShift, which is incremented before each read, so reads start
         * at 4 - 2*shiftSeed. With lengthSeed -2 and shiftSeed -1 it makes five bytes, reading
         * indexes 6 to 9.
         */
        private fun decodeName(shiftSeed: Short, lengthSeed: Byte, valueSeed: Byte): String {
            var decodedByte = valueSeed * 6 + 67
            val decodeCounter = 1 - lengthSeed * 2
            var decodeShift = 3 - shiftSeed * 2
            val table = stringTable
            val decodedBytes = ByteArray(decodeCounter)
            var counter = 0
            if (table == null) {
                decodedByte = decodeShift + decodedByte
            }
            while (true) {
                decodedBytes[counter] = decodedByte.toByte()
                counter++
                decodeShift++
                if (counter == decodeCounter) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name length
                    // equals the byte count.
                    return String(decodedBytes, Charsets.ISO_8859_1)
                }
                decodedByte = table!![decodeShift] + decodedByte
            }
        }
    }
}
