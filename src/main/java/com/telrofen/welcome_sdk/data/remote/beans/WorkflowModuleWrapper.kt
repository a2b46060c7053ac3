/*
 * Holds a module key and a supported flag, and exposes them through accessors and through
 * value-style equals, hashCode and toString. Every accessor also advances two counters, stateA and
 * stateB, which live in the companion and are shared by all instances. Several accessors throw
 * when a counter sum has the wrong parity, so each result depends on the order of earlier calls.
 * equals forwards to equalsBridge, which hands the receiver and the argument to equals_. toString
 * builds its text from three pieces produced by decryptString, which maps indices through
 * charTable and calls static methods found by reflection and cached in ReflectionCache.methodCache
 * under fixed integer keys.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.runtime.support.DecodeCursor
import com.a.d.ReflectionCache
import java.lang.reflect.Method

/**
 * Both properties are private and immutable, and equality compares them field by field.
 */
class WorkflowModuleWrapper(
    private val moduleKey: String,
    private val supported: Boolean
) {

    /**
     * Writes stateA from stateB. With the initial stateB of 1, i is 6, stateA becomes 6 and the
     * key is returned.
     */
    fun key(): String {
        val i = stateB + 5
        stateA = i % 128
        // Throws whenever stateB + 5 is odd, that is, whenever stateB is even.
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return moduleKey
    }

    /**
     * With the initial stateA of 0, i is 47 and stateB becomes 47. i1 then becomes 100, so stateA
     * is set to 100 and the flag is returned.
     */
    fun isSupported(): Boolean {
        val i = stateA + 47
        var i1 = i % 128
        stateB = i1
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val result = supported
        // Once the first check passes, i is odd, so for non-negative counters i1 is odd too and i1
        // + 53 is even. The second throw therefore cannot fire on a call that got past the first
        // one.
        i1 += 53
        stateA = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * equalsBridge ignores the three integer arguments, so only the array reaches equals_.
     */
    override fun equals(other: Any?): Boolean =
        equalsBridge(arrayOf(this, other), -164522992, 164522992, System.identityHashCode(this)) as Boolean

    /**
     * Adds the key hash times 31 to a 0 or 1 term for the flag. The multiplication can overflow,
     * and Int arithmetic simply wraps.
     */
    override fun hashCode(): Int {
        val i = stateA + 85
        stateB = i % 128
        val keyHash = moduleKey.hashCode() * 31
        var supportedHash = if (supported) 1 else 0
        if (supportedHash != 0) {
            val i5 = stateA + 91
            stateB = i5 % 128
            // When supported is true, the added term is 1 only if stateA + 91 is odd. For example,
            // stateA 0 gives 91, which is odd, so the term is 1, while stateA 1 gives 92 and a
            // term of 0.
            supportedHash = (if (i5 % 2 == 0) 1 else 0) xor 1
        }
        return keyHash + supportedHash
    }

    /**
     * Appends, in order, the first decoded piece, moduleKey, the second piece, the supported flag
     * and the third piece. The builder starts with room for 68 chars and grows if it needs to.
     */
    override fun toString(): String {
        val moduleKey2 = moduleKey
        val supported2 = supported
        val builder = StringBuilder(68)
        // getPackedPositionGroup(0L) returns 0, so offset1 is 127.
        val offset1 = 127 - ExpandableListView.getPackedPositionGroup(0L)
        val part1 = arrayOfNulls<Any>(1)
        decryptString(null, null, "", offset1, part1)
        val builder1 = builder.append((part1[0] as String).intern()).append(moduleKey2)
        // Any minimum fling velocity below 65536 shifts down to 0, which gives 127.
        val offset2 = 127 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val part2 = arrayOfNulls<Any>(1)
        decryptString(null, null, "", offset2, part2)
        val builder2 = builder1.append((part2[0] as String).intern()).append(supported2)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // Converting 0 quarter-seconds yields 0.0, so the sign term is 0 and offset3 is 127.
        val offset3 = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 127
        val part3 = arrayOfNulls<Any>(1)
        decryptString(null, null, "", offset3, part3)
        val text = builder2.append((part3[0] as String).intern()).toString()
        val i3 = stateB + 39
        stateA = i3 % 128
        return text
    }

    companion object {
        /**
         * JvmStatic lets Java callers reach this as a static method of the class.
         */
        @JvmStatic
        fun equalsBridge(args: Array<Any?>, i: Int, i1: Int, i2: Int): Any = equals_(args)

        // args[0] is the receiver, args[1] the object compared with it
        private fun equals_(args: Array<Any?>): Any {
            // args needs at least two elements. If args[0] is not a wrapper, the cast fails with
            // ClassCastException.
            val wrapper = args[0] as WorkflowModuleWrapper
            val obj = args[1]
            var counter = stateA
            val i1 = counter + 97
            var i2 = i1 % 128
            stateB = i2
            // Throws when stateA + 97 is even, that is, whenever stateA is odd. A stateA of 0
            // gives 97 and passes.
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            if (wrapper === obj) {
                counter += 99
                stateB = counter % 128
                // counter + 99 has the same parity as counter + 97, so once the first check has
                // passed, this throw does not fire.
                if (counter % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return true
            }
            // The is-check also covers null, which returns false.
            if (obj !is WorkflowModuleWrapper) {
                i2 += 13
                stateA = i2 % 128
                return false
            }
            // String comparison is structural, so two distinct key objects holding the same
            // characters match.
            if (wrapper.moduleKey != obj.moduleKey) {
                return false
            }
            if (wrapper.supported != obj.supported) {
                val i3 = stateB + 1
                stateA = i3 % 128
                // stateB was just set to i1 % 128, which is odd for odd non-negative i1, so stateB
                // + 1 is even and the throw is skipped here.
                if (i3 % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return false
            }
            return true
        }

        /**
         * Called once from the companion init block, so keyBytes is set before deriveString reads
         * it.
         */
        private fun initKeys() {
            keyBytes = byteArrayOf()
            keyOffset = 32
        }

        // Rethrows the cause of a failed reflective call, or the failure itself
        private fun rethrowCause(e: Throwable): Nothing {
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so throwing its cause surfaces the target's own exception. A failure with no cause,
            // such as a missing method, is rethrown unchanged.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }

        // Decodes an obfuscated string into result[0], picking indices from source, salt or order
        private fun decryptString(salt: String?, order: IntArray?, source: String?, offset: Int, result: Array<Any?>) {
            // The function returns nothing and writes its output to result[0], which callers read
            // and cast afterwards.
            val i1 = hintSeed + 51
            phaseIndex = i1 % 128
            val bytes: ByteArray? = if (source != null) source.toByteArray(charset("")) else null
            val chars: CharArray? = salt?.toCharArray()
            val cursor = DecodeCursor()
            // When charTable is non-null, each of its chars is replaced by the output of a
            // reflective static method that takes an Int. The mapped copy becomes the lookup table
            // used below, and the shared charTable is left unchanged.
            var reify = charTable
            if (reify != null) {
                val length = reify.size
                val mapped = CharArray(length)
                var i3 = 0
                while (i3 < length) {
                    val i4 = hintSeed + 95
                    phaseIndex = i4 % 128
                    // hintSeed is never assigned in this class, so i4 is 95, which is odd. This
                    // first branch therefore runs on every pass and advances i3 up to the table
                    // length.
                    if (i4 % 2 != 0) {
                        val c = reify[i3]
                        val charValue: Char
                        try {
                            val args = arrayOf<Any?>(c.code)
                            // The method is resolved only on a cache miss under key 561044767 and
                            // then stored, so later calls skip the class load and the name lookup.
                            var method: Any? = ReflectionCache.methodCache.get(561044767)
                            if (method == null) {
                                val c1 = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val type = ReflectionCache.loadClass(
                                    c1,
                                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 2277,
                                    20 - Color.green(0)
                                ) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                deriveString(0, 0, 0x13, names)
                                method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(561044767, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            rethrowCause(e)
                        }
                        mapped[i3] = charValue
                        i3++
                    } else {
                        val c = reify[i3]
                        val charValue: Char
                        try {
                            val args = arrayOf<Any?>(c.code)
                            var method: Any? = ReflectionCache.methodCache.get(561044767)
                            if (method == null) {
                                val c1 = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val type = ReflectionCache.loadClass(
                                    c1,
                                    2278 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                    20 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                ) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                deriveString(0, 0, 0x13, names)
                                method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(561044767, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            rethrowCause(e)
                        }
                        mapped[i3] = charValue
                        i3--
                    }
                }
                reify = mapped
            }
            // c is a shift obtained by passing phaseCounter to another cached reflective method,
            // and it is subtracted from every output char below.
            val c: Int
            try {
                val args = arrayOf<Any?>(phaseCounter)
                var method: Any? = ReflectionCache.methodCache.get(1719471226)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        KeyEvent.normalizeMetaState(0) + 1919,
                        KeyEvent.getDeadChar(0, 0) + 19
                    ) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    deriveString(0, 0, 0, names)
                    method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1719471226, method)
                }
                c = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                rethrowCause(e)
            }
            // useByteSource is never reassigned, so this byte path is taken on every call and the
            // char and order paths below are not reached.
            if (useByteSource) {
                val i3 = hintSeed + 69
                phaseIndex = i3 % 128
                cursor.length = bytes!!.size
                val chars2 = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Bytes are read from the end backwards. Output position p uses bytes[length -
                    // 1 - p], adds offset, looks up that index in the table and subtracts c, so
                    // each sum must fall inside the table.
                    chars2[cursor.position] =
                        (reify!![bytes[cursor.length - 1 - cursor.position] + offset].code - c).toChar()
                    // This loop never increments cursor.position itself. The cursor is passed
                    // twice to a cached reflective method under key -1565093667, and that call is
                    // the only code in the loop that receives it.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methodCache.get(-1565093667)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val type = ReflectionCache.loadClass(
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                1710 - TextUtils.lastIndexOf("", '0', 0),
                                17 - TextUtils.lastIndexOf("", '0')
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            deriveString(0, 0, 0x12, names)
                            method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1565093667, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                }
                result[0] = String(chars2)
                return
            }
            if (useCharSource) {
                cursor.length = chars!!.size
                val chars3 = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // The char path mirrors the byte path, except that it subtracts offset from
                    // each salt char code instead of adding it.
                    chars3[cursor.position] =
                        (reify!![chars[cursor.length - 1 - cursor.position].code - offset].code - c).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methodCache.get(-1565093667)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                1711 - (Process.myTid() shr 22),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 18
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            deriveString(0, 0, 0x12, names)
                            method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1565093667, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                }
                result[0] = String(chars3)
                return
            }
            // The order path needs a non-null order array and throws NullPointerException
            // otherwise. Unlike the other two paths, it advances the position itself.
            cursor.length = order!!.size
            val chars4 = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                chars4[cursor.position] =
                    (reify!![order[cursor.length - 1 - cursor.position] - offset].code - c).toChar()
                cursor.position++
            }
            result[0] = String(chars4)
        }

        // Builds a short name from the key bytes, used for reflective method lookups
        private fun deriveString(p0: Int, p1: Int, p2: Short, p3: Array<Any?>) {
            // Every call passes 0 for p0 and p1, which gives index 3 and a length of 1. The
            // starting value is 122 - 3 * p2.
            var index = 3 - p0 * 4
            val source = keyBytes
            val length = p1 * 2 + 1
            var value = 122 - p2 * 3
            val out = ByteArray(length)
            val last = length - 1
            var position: Int
            // keyBytes is assigned in init, so the non-null branch is taken and value is not
            // adjusted by index.
            if (source == null) {
                position = 0
                value = index + value
            } else {
                position = 0
            }
            while (true) {
                // With a length of 1, last is 0, so the first byte is written and the function
                // returns before source is ever read.
                out[position] = value.toByte()
                index++
                if (position == last) {
                    // The hibyte String constructor builds each char with 0 as the high byte and
                    // the stored byte as the low byte.
                    p3[0] = java.lang.String(out, 0).toString()
                    return
                }
                position++
                value = source[index] + value
            }
        }

        /**
         * stateA and stateB are shared by every instance through the companion, and every write
         * reduces them modulo 128.
         */
        private var stateA: Int = 0

        private var stateB: Int = 1

        /**
         * Passed to the method that yields the shift c in decryptString.
         */
        private var phaseCounter: Int = -103207041

        private var phaseIndex: Int = 1

        private var hintSeed: Int = 0

        /**
         * Both flags start true and are never changed here, so decryptString always picks the byte
         * path.
         */
        private var useByteSource: Boolean = true

        private var useCharSource: Boolean = true

        /**
         * Starts empty, so the mapping loop in decryptString runs zero times and produces an empty
         * table.
         */
        private var charTable: CharArray? = charArrayOf()
        private lateinit var keyBytes: ByteArray
        private var keyOffset: Int = 0

        init {
            initKeys()
        }
    }
}
