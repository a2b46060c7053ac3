/*
 * Holds the nine text fields of a business verification form and gives value equality, hashing and
 * a text form over them. equals checks fields in declared order and stops at the first mismatch.
 * hashCode folds every field's hash with the multiplier 31. toString builds each label by running
 * decryptBlocks or decryptChars into a fresh one-slot out array, then appends the matching field
 * after it. All three methods also rewrite the companion's stateA and stateB, and the decoders
 * rewrite counterA and counterB, so every instance shares these counters. The companion init must
 * have filled bytes, bitMask, keyWords, seed, tag and salt before any decoder reads them.
 */
package com.telrofen.welcome_sdk.ui.ekyb

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.ByteCursor
import com.guard.runtime.CipherState
import com.a.d.ReflectionCache
import java.lang.reflect.Method

/**
 * The explicit equals, hashCode and toString below replace the versions Kotlin would otherwise
 * generate for a data class, but copy() and componentN() are still generated from the nine
 * constructor properties.
 */
data class EKYBForm(val businessName: String, val houseNumber: String, val street: String, val addressLine2: String, val country: String, val city: String, val state: String, val zipCode: String, val taxId: String) {
    override fun equals(other: Any?): Boolean {
        // counter starts as the shared stateA, and step feeds stateB modulo 128. For example, with
        // stateA at 0, step is 107, stateB becomes 107, and the odd value sends control to the
        // else branch.
        var counter = stateA
        val step = counter + 107
        stateB = step % 128
        // The parity of step picks one of two paths, and each path returns true when other is this
        // same reference.
        if (step % 2 == 0) {
            21 / 0
            if (this === other) {
                return true
            }
        } else if (this === other) {
            return true
        }
        // A null or a non-EKYBForm argument fails this type test and returns false. On the way out
        // it stores (stateA + 57) % 128 into stateB.
        if (other !is EKYBForm) {
            counter += 57
            stateB = counter % 128
            return false
        }
        // Each field is compared with != on String, which is structural equality. The first field
        // that differs decides the result, so later fields are not read.
        if (this.businessName != other.businessName) {
            return false
        }
        if (this.houseNumber != other.houseNumber) {
            val next = stateA + 117
            stateB = next % 128
            return false
        }
        if (this.street != other.street) {
            return false
        }
        if (this.addressLine2 != other.addressLine2) {
            val next = stateA + 35
            stateB = next % 128
            return next % 2 == 0
        }
        // On a country mismatch, stateB is advanced from stateA before false is returned. Only the
        // houseNumber, country, zipCode and taxId exits touch the counters.
        if (this.country != other.country) {
            val next = stateA + 1
            stateB = next % 128
            return false
        }
        if (this.city != other.city) {
            return false
        }
        if (this.state != other.state) {
            return false
        }
        // The zipCode and taxId exits update stateA from stateB, the reverse direction from the
        // earlier exits.
        if (this.zipCode != other.zipCode) {
            val next = stateB + 73
            stateA = next % 128
            return false
        }
        if (this.taxId != other.taxId) {
            val next = stateB + 21
            stateA = next % 128
            return false
        }
        // This is reached only when all nine fields are equal.
        return true
    }

    override fun hashCode(): Int {
        // Before hashing, stateB gets (stateA + 113) % 128. For example, stateA 0 gives stateB
        // 113.
        val step = stateA + 113
        stateB = step % 128
        var result = businessName.hashCode()
        // This is the usual 31-multiplier fold, so with h1 for businessName and h2 for houseNumber
        // the result here is 31*h1 + h2. Int overflow wraps silently and does not fail. Equal
        // forms produce equal hashes because the same nine fields are used as in equals.
        result = 31 * result + houseNumber.hashCode()
        result = 31 * result + street.hashCode()
        result = 31 * result + addressLine2.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + zipCode.hashCode()
        result = 31 * result + taxId.hashCode()
        // Continuing the example, stateB 113 gives next 236, which makes stateA 108. An even next
        // skips the branch below, and the hash is returned unchanged.
        val next = stateB + 123
        stateA = next % 128
        if (next % 2 != 0) {
            58 / 0
        }
        return result
    }

    override fun toString(): String {
        // The initial capacity of 248 only pre-sizes the buffer. Longer field values just grow it.
        val builder = StringBuilder(248)
        var out = arrayOfNulls<Any>(1)
        // Each label is produced the same way: a new one-element array receives the decoder
        // output, which is cast to String and interned before the field is appended. The second
        // argument becomes the length passed to String(result, 0, length) inside decryptBlocks.
        decryptBlocks(intArrayOf(), TextUtils.indexOf("", "", 0, 0) + 22, out)
        builder.append((out[0] as String).intern()).append(businessName)
        out = arrayOfNulls(1)
        decryptBlocks(intArrayOf(), TextUtils.getOffsetAfter("", 0) + 14, out)
        builder.append((out[0] as String).intern()).append(houseNumber)
        out = arrayOfNulls(1)
        decryptBlocks(intArrayOf(), 8 - TextUtils.lastIndexOf("", '0', 0), out)
        builder.append((out[0] as String).intern()).append(street)
        out = arrayOfNulls(1)
        decryptBlocks(intArrayOf(), TextUtils.indexOf("", "", 0) + 15, out)
        builder.append((out[0] as String).intern()).append(addressLine2)
        out = arrayOfNulls(1)
        // Country, city, zipCode and the closing text use decryptChars instead. Its shift and mask
        // arguments alter the third table char and the first key char before decoding.
        decryptChars("", ViewConfiguration.getTouchSlop() shr 8, "", TextUtils.indexOf("", "", 0, 0).toChar(), "", out)
        builder.append((out[0] as String).intern()).append(country)
        // The packed group position is reduced to -1, 0 or 1 by sign, and that small value becomes
        // the mask char for the next decode.
        val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
        out = arrayOfNulls(1)
        decryptChars(
            "",
            MotionEvent.axisFromString("") - 776562635,
            "",
            (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1).toChar(),
            "",
            out
        )
        builder.append((out[0] as String).intern()).append(city)
        out = arrayOfNulls(1)
        decryptBlocks(intArrayOf(), ImageFormat.getBitsPerPixel(0) + 9, out)
        builder.append((out[0] as String).intern()).append(state)
        out = arrayOfNulls(1)
        decryptChars("", Color.green(0), "", (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(), "", out)
        builder.append((out[0] as String).intern()).append(zipCode)
        out = arrayOfNulls(1)
        decryptBlocks(intArrayOf(), TextUtils.indexOf("", "") + 8, out)
        builder.append((out[0] as String).intern()).append(taxId)
        // The closing decode after taxId produces trailing text with no field after it.
        val closingGroupPosition = ExpandableListView.getPackedPositionForGroup(0)
        out = arrayOfNulls(1)
        decryptChars(
            "",
            -268192100 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            "",
            (39336 - (if (closingGroupPosition < 0L) -1 else if (closingGroupPosition == 0L) 0 else 1)).toChar(),
            "",
            out
        )
        // Interning keeps a single shared instance of each decoded label string. After the text is
        // built, stateB is advanced once more.
        val text = builder.append((out[0] as String).intern()).toString()
        val step = stateA + 75
        stateB = step % 128
        return text
    }


    companion object {
        /**
         * bytes is the difference table that decodeBytes reads, and initBytes replaces its null
         * start value during class init.
         */
        private var bytes: ByteArray? = null
        private var bitMask: Int = 0

        /**
         * keyWords supplies both the count and the words of the decryptBlocks key schedule, each
         * word passed through a reflected mapping first.
         */
        private var keyWords: IntArray? = null

        /**
         * seed, tag and salt are each XORed with one shared 64-bit constant inside decryptChars
         * and then mixed into every output char.
         */
        private var seed: Long = 0
        private var tag: Int = 0
        private var salt: Char = ' '

        /**
         * counterA and counterB are rewritten modulo 128 by the decoders, and stateA and stateB by
         * the instance methods. All four live in the companion, so every EKYBForm and every thread
         * shares them.
         */
        private var counterA: Int = 0
        private var counterB: Int = 0

        private var stateA: Int
        private var stateB: Int

        init {
            // bitMask is cleared here, but initBytes then sets it to 205. So decryptChars later
            // passes 205 and 0x3f, which is 13, to decodeBytes.
            bitMask = 0x00
            initBytes()
            counterA = 0x00
            counterB = 0x01
            stateA = 0x00
            stateB = 0x01
            initKeys()
            // After the defaults, stateA becomes (1 + 117) % 128, which is 118, while stateB stays
            // 1.
            stateA = (stateB + 117) % 128
        }

        private fun initBytes() {
            bytes = ByteArray(0)
            bitMask = 205
        }

        private fun initKeys() {
            keyWords = IntArray(0)
            seed = 3368313765792573410L
            tag = -2026473969
            salt = '\u760f'
        }

        // Builds a method name from the byte table by running differences.
        private fun decodeBytes(
            start: Short,
            delta: Short,
            length: Int,
            out: Array<Any?>
        ) {
            // With every shown caller passing delta 0 and length 0, index is 4, size is 1, and
            // last is 0. So when bytes is non-null, only decoded[0] = start + 101 is written and
            // the block exits early.
            var index = 4 - delta * 2
            val first = start + 101
            val source = bytes
            val size = length * 2 + 1
            val decoded = ByteArray(size)
            var last = size - 1
            run decode@{
                var step: Int
                val end: Int
                var written: Int
                // When bytes is null, nothing is seeded here and the loop's first write derives
                // from size - 1 minus index. When bytes is non-null, the first char is seeded and
                // the loop continues from it.
                if (source == null) {
                    step = index
                    end = last
                    written = 0
                } else {
                    decoded[0] = first.toByte()
                    written = 1
                    if (last == 0) {
                        return@decode
                    }
                    step = source[index].toInt()
                    end = last
                    last = first
                }
                // Each pass subtracts the current table byte from the running value and stores the
                // result. It stops after writing position end, so exactly size bytes are produced.
                while (true) {
                    index++
                    val position = written
                    last -= step
                    decoded[position] = last.toByte()
                    written = position + 1
                    if (position == end) {
                        break
                    }
                    step = source!![index].toInt()
                }
            }
            // Masking with 0xff maps each signed byte to a char code from 0 to 255 instead of a
            // negative value.
            out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
        }

        // Decodes packed 32-bit blocks with a 16-round Feistel network keyed by keyWords.
        private fun decryptBlocks(data: IntArray, length: Int, out: Array<Any?>) {
            // cursor carries the two block halves and the read position between the rounds and the
            // reflected helpers, and result gets two chars per input int.
            val cursor = CipherState()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)
            var keys = keyWords
            // Each key word is passed through a reflected static Int-to-Int method. The Method is
            // looked up once and then cached in methodCache, keyed by an int. In this first pass
            // only the size of the mapped array is used afterwards.
            if (keys != null) {
                val step = counterA + 5
                counterB = step % 128
                val count = keys.size
                val mapped = IntArray(count)
                for (index in 0 until count) {
                    val word = keys[index]
                    mapped[index] = try {
                        var method = ReflectionCache.methodCache.get(474127163)
                        if (method == null) {
                            method = (ReflectionCache.classFor(
                                (TextUtils.lastIndexOf("", '0', 0) + 57694).toChar(),
                                TextUtils.indexOf("", '0') + 150,
                                24 - TextUtils.lastIndexOf("", '0')
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(474127163, method)
                        }
                        (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        // An InvocationTargetException from reflection is unwrapped, so the caller
                        // sees the helper's own exception rather than the wrapper.
                        throw e.cause ?: e
                    }
                }
                keys = mapped
            }
            // schedule must hold at least 18 words, because rounds read indices 0 to 15 and the
            // output whitening reads 16 and 17.
            val count = keys!!.size
            val schedule = IntArray(count)
            var roundKeys = keyWords
            if (roundKeys != null) {
                val roundCount = roundKeys.size
                val mapped = IntArray(roundCount)
                for (index in 0 until roundCount) {
                    val word = roundKeys[index]
                    mapped[index] = try {
                        var method = ReflectionCache.methodCache.get(474127163)
                        if (method == null) {
                            val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.classFor(
                                (57692 - (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1)).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 149,
                                KeyEvent.getDeadChar(0, 0) + 25
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(474127163, method)
                        }
                        (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val step = counterA + 99
                counterB = step % 128
                roundKeys = mapped
            }
            // The second mapped copy of keyWords is what actually fills schedule. It goes through
            // the same reflected method and cache key as the first pass.
            System.arraycopy(roundKeys, 0, schedule, 0, count)
            cursor.position = 0
            // Each iteration consumes two ints, read as four 16-bit chars forming one 64-bit
            // block, and writes four chars. So data must have an even size, and result is filled
            // at position * 2.
            while (cursor.position < data.size) {
                block[0] = (data[cursor.position] shr 16).toChar()
                block[1] = data[cursor.position].toChar()
                block[2] = (data[cursor.position + 1] shr 16).toChar()
                block[3] = data[cursor.position + 1].toChar()
                cursor.left = (block[0].code shl 16) + block[1].code
                cursor.right = (block[2].code shl 16) + block[3].code
                // Reversing the schedule runs the 16 round keys in the opposite order. The second
                // reverse after the rounds restores the original order, so every block starts from
                // the same schedule.
                CipherState.reverse(schedule)
                for (round in 0 until 16) {
                    val step = counterA + 117
                    counterB = step % 128
                    // In each round the left half is XORed with the round key and passed through
                    // CipherState.mix. The reflected helper then combines the mixed value with the
                    // cursor, and the halves rotate so the old right half becomes left.
                    cursor.left = cursor.left xor schedule[round]
                    val mixed = CipherState.mix(cursor.left)
                    val next = try {
                        var method = ReflectionCache.methodCache.get(-1334155257)
                        if (method == null) {
                            val type = ReflectionCache.classFor(
                                (android.os.Process.myTid() shr 22).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 580,
                                (ViewConfiguration.getEdgeSlop() shr 16) + 42
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = type.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-1334155257, method)
                        }
                        (method as Method).invoke(null, cursor, mixed, cursor, cursor) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cursor.left = cursor.right
                    cursor.right = next
                }
                // This swap undoes the rotation from the last round, and then the two remaining
                // schedule words are XORed into the halves.
                val swap = cursor.left
                cursor.left = cursor.right
                cursor.right = swap
                cursor.right = cursor.right xor schedule[16]
                cursor.left = cursor.left xor schedule[17]
                // ushr splits each 32-bit half into high and low 16-bit chars without sign
                // extension.
                block[0] = (cursor.left ushr 16).toChar()
                block[1] = cursor.left.toChar()
                block[2] = (cursor.right ushr 16).toChar()
                block[3] = cursor.right.toChar()
                CipherState.reverse(schedule)
                result[cursor.position * 2] = block[0]
                result[cursor.position * 2 + 1] = block[1]
                result[cursor.position * 2 + 2] = block[2]
                result[cursor.position * 2 + 3] = block[3]
                // Advances the cursor to the next block.
                try {
                    var method = ReflectionCache.methodCache.get(434046451)
                    if (method == null) {
                        method = (ReflectionCache.classFor(
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            2401 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            KeyEvent.getModifierMetaStateMask().toByte() + 26
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(434046451, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept. length must not exceed data.size * 2, or the
            // String constructor throws.
            out[0] = String(result, 0, length)
        }

        // Decodes characters by mixing a shifted lookup table with a masked key.
        private fun decryptChars(
            source: String?,
            shift: Int,
            key: String?,
            mask: Char,
            table: String?,
            out: Array<Any?>
        ) {
            // table, key and source are all required: each is dereferenced with !! below and
            // throws NullPointerException if absent.
            val tableChars: CharArray?
            if (table != null) {
                val step = counterA + 19
                counterB = step % 128
                if (step % 2 == 0) {
                    table.toCharArray()
                    throw NullPointerException()
                }
                tableChars = table.toCharArray()
            } else {
                tableChars = null
            }
            val keyChars = key?.toCharArray()
            val sourceChars: CharArray?
            if (source == null) {
                sourceChars = null
            } else {
                val step = counterB + 29
                counterA = step % 128
                sourceChars = source.toCharArray()
            }
            val cursor = ByteCursor()
            val keyLength = keyChars!!.size
            // Working copies of the key and table are changed during decoding, while the caller's
            // strings are left untouched.
            val keyCopy = CharArray(keyLength)
            val tableLength = tableChars!!.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
            // The mask and shift tweaks need a key at least one char long and a table at least
            // three chars long.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = tableCopy[2] + shift.toChar().code
            val sourceLength = sourceChars!!.size
            val result = CharArray(sourceLength)
            cursor.index = 0
            // One output char is produced per source char, and cursor.index serves as both the
            // loop counter and the output position.
            while (cursor.index < sourceLength) {
                val step = counterA + 71
                counterB = step % 128
                // Two reflected helpers read the cursor and return first and second. first must be
                // a valid tableCopy index, and second must be valid for both tableCopy and
                // keyCopy. Each Method is resolved once, with its name built by decodeBytes, and
                // then cached.
                val first = try {
                    var method = ReflectionCache.methodCache.get(919909496)
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val type = ReflectionCache.classFor(
                            (47628 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                            -16775722 - Color.rgb(0, 0, 0),
                            27 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes((bitMask and 0x3f).toByte().toShort(), 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(919909496, method)
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methodCache.get(142189269)
                    if (method == null) {
                        val type = ReflectionCache.classFor(
                            (ExpandableListView.getPackedPositionChild(0L) + 53249).toChar(),
                            2173 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            18 - Drawable.resolveOpacity(0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(19, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(142189269, method)
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char is chosen by index % 4, so the key needs at least four chars. It is
                // multiplied by 32718 before being handed to the next helper with the table char.
                val keyProduct = keyCopy[cursor.index % 4].code * 32718
                val tableChar = tableCopy[first]
                // The return value of this helper is discarded.
                try {
                    var method = ReflectionCache.methodCache.get(1147130346)
                    if (method == null) {
                        val type = ReflectionCache.classFor(
                            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            2008 - Color.alpha(0),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 19
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(16, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1147130346, method)
                    }
                    (method as Method).invoke(null, cursor, keyProduct, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The second product uses keyCopy[second], while the table char is again
                // tableCopy[first], the same one used in the previous step.
                val secondProduct = keyCopy[second].code * 32718
                val secondTableChar = tableCopy[first]
                val mixed = try {
                    var method = ReflectionCache.methodCache.get(928898438)
                    if (method == null) {
                        val type = ReflectionCache.classFor(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            363 - TextUtils.indexOf("", '0', 0, 0),
                            18 - (android.os.Process.myPid() shr 22)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(18, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(928898438, method)
                    }
                    (method as Method).invoke(null, secondProduct, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing the mixed char and cursor.current back makes each later char depend on
                // the ones already decoded, so the chars must be processed strictly in order.
                tableCopy[second] = mixed
                keyCopy[second] = cursor.current
                val position = cursor.index
                val sourceChar = sourceChars[cursor.index]
                // seed, tag and salt are each XORed with the same constant. The tag and salt terms
                // are cut to 32 and 16 bits before being combined, and the final conversion to
                // Char keeps only the low 16 bits.
                val combined = (keyCopy[second].code xor sourceChar.code).toLong() xor
                        (seed xor 0xb0ee4adb8736760fUL.toLong())
                result[position] = ((tag.toLong() xor 0xb0ee4adb8736760fUL.toLong()).toInt().toLong() xor combined xor
                        (salt.code.toLong() xor 0xb0ee4adb8736760fUL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                cursor.index++
            }
            // The output has the same length as source, so an empty source yields an empty string.
            out[0] = String(result)
        }
    }
}
