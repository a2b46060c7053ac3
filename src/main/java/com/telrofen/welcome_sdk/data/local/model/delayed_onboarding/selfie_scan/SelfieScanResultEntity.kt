/*
 * Holds one selfie-scan result record: a number, a flag, a label and an optional suffix, plus an
 * id that is always 0, with getters, value equality, hashing and a text form. Most methods also
 * update the two shared companion counters phaseStep and phaseCounter modulo 128, and several
 * getters throw depending on the parity of those counters. Whether a call returns therefore
 * depends on earlier calls made on any instance. toString builds its text from fragments that
 * decryptString rebuilds out of scrambledChars through reflectively found methods cached in
 * CipherOutputStream.Approval.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.a.d.a.CipherOutputStream
import com.codec.runtime.IndexHolder
import java.lang.reflect.Method

/**
 * The constructor values are read-only and id is not a parameter, so every instance has id 0 and
 * instances differ only in number, flag, label and suffix.
 */
class SelfieScanResultEntity(
    private val number: Long,
    private val flag: Boolean,
    private val label: String,
    private val suffix: String?
) {
    private val id: Long = 0L

    /**
     * The throw depends on the parity of phaseStep + 105, so it fires when phaseStep is even. With
     * the initial phaseStep of 1: i is 106, phaseCounter becomes 106, no throw, and phaseCounter
     * ends at (1 + 47) % 128 = 48 before 0 is returned.
     */
    fun getId(): Long {
        var step = phaseStep
        val i = step + 105
        phaseCounter = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        val value = id
        step += 47
        phaseCounter = step % 128
        return value
    }

    /**
     * With the initial phaseStep of 1: i is 108, phaseCounter becomes 108, i3 is 145, phaseStep
     * becomes 17, and 145 is odd, so number is returned. An even i3 throws instead.
     */
    fun getNumber(): Long {
        val i = phaseStep + 107
        val counter = i % 128
        phaseCounter = counter
        val value = number
        val i3 = counter + 37
        phaseStep = i3 % 128
        if (i3 % 2 != 0) {
            return value
        }
        throw ArithmeticException("/ by zero")
    }

    /**
     * This reads phaseCounter rather than phaseStep. Starting from 0, i is 41, which is odd, so no
     * throw; phaseStep ends at 51 and label is returned.
     */
    fun getLabel(): String {
        var counter = phaseCounter
        val i = counter + 41
        phaseStep = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        val value = label
        counter += 51
        phaseStep = counter % 128
        return value
    }

    /**
     * With phaseStep at 1, i is 76, which is even, so suffix, possibly null, is returned and
     * phaseCounter becomes 76.
     */
    fun getSuffix(): String? {
        val i = phaseStep + 75
        phaseCounter = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return suffix
    }

    /**
     * Six decoded fragments alternate with the literal 0L, number, flag, label and suffix. Each
     * fragment's start index, length and key char are computed from platform calls, then passed to
     * decryptString, which writes the result into a one-slot array.
     */
    override fun toString(): String {
        val builder = StringBuilder(156)
        val i = ViewConfiguration.getFadingEdgeLength() shr 16
        val i1 = TextUtils.getCapsMode("", 0, 0) + 27
        val length = PointF.length(0.0f, 0.0f)
        val c = (13998 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar()
        val os = arrayOfNulls<Any>(1)
        decryptString(i, i1, c, os)
        builder.append((os[0] as String).intern())
        // The literal 0L appears where id would go; it matches because id is always 0.
        builder.append(0L)
        val i2 = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 27
        val i3 = (ViewConfiguration.getLongPressTimeout() shr 16) + 15
        val c1 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
        val os1 = arrayOfNulls<Any>(1)
        decryptString(i2, i3, c1, os1)
        builder.append((os1[0] as String).intern())
        builder.append(number)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val i4 = 43 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val i5 = 15 - (ViewConfiguration.getEdgeSlop() shr 16)
        val c2 = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
        val os2 = arrayOfNulls<Any>(1)
        decryptString(i4, i5, c2, os2)
        builder.append((os2[0] as String).intern())
        builder.append(flag)
        val i6 = 57 - View.resolveSize(0, 0)
        val i7 = 13 - (ViewConfiguration.getTouchSlop() shr 8)
        val c3 = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 60091).toChar()
        val os3 = arrayOfNulls<Any>(1)
        decryptString(i6, i7, c3, os3)
        builder.append((os3[0] as String).intern())
        builder.append(label)
        val i8 = KeyEvent.normalizeMetaState(0) + 70
        val minVolume = AudioTrack.getMinVolume()
        val i9 = 8 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val c4 = (45468 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
        val os4 = arrayOfNulls<Any>(1)
        decryptString(i8, i9, c4, os4)
        builder.append((os4[0] as String).intern())
        // StringBuilder.append on a null suffix writes the text "null".
        builder.append(suffix)
        val i10 = 77 - MotionEvent.axisFromString("")
        val i11 = -TextUtils.lastIndexOf("", '0')
        val c5 = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 36903).toChar()
        val os5 = arrayOfNulls<Any>(1)
        decryptString(i10, i11, c5, os5)
        builder.append((os5[0] as String).intern())
        val s = builder.toString()
        // phaseStep is updated only after the text is complete, so a failure in decryptString
        // leaves it unchanged.
        phaseStep = (phaseCounter + 43) % 128
        return s
    }

    override fun equals(other: Any?): Boolean {
        // Fields are compared in the order id, number, flag, label, suffix. The first mismatch
        // decides the outcome, and some branches also update a counter.
        if (this === other) return true
        if (other !is SelfieScanResultEntity) {
            phaseStep = (phaseCounter + 121) % 128
            return false
        }
        if (id != other.id) {
            phaseCounter = (phaseStep + 17) % 128
            return false
        }
        if (number != other.number) {
            val i = phaseStep + 45
            phaseCounter = i % 128
            return i % 2 != 0
        }
        if (flag != other.flag) {
            val i = phaseCounter + 73
            phaseStep = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        if (label != other.label) return false
        if (suffix != other.suffix) {
            val step = phaseStep
            phaseCounter = (step + 107) % 128
            val i2 = step + 49
            phaseCounter = i2 % 128
            if (i2 % 2 == 0) {
                return false
            }
            throw ArithmeticException("/ by zero")
        }
        return true
    }

    override fun hashCode(): Int {
        // This uses the usual multiply-by-31 chain over id, number, flag as 0 or 1, label and
        // suffix. Example: id 0 and number 5 give (0 * 31 + 5) * 31 = 155; a true flag makes it
        // 156 before the label hash is folded in.
        val result = (id.hashCode() * 31 + number.hashCode()) * 31
        var flagHash = if (flag) 1 else 0
        var suffixHash = 0
        if (flagHash != 0) {
            phaseCounter = (phaseStep + 9) % 128
            flagHash = 1
        }
        val partial = ((result + flagHash) * 31 + label.hashCode()) * 31
        // A null suffix contributes 0, which keeps hashCode consistent with equals treating two
        // null suffixes as equal.
        if (suffix != null) {
            suffixHash = suffix.hashCode()
        } else {
            phaseCounter = (phaseStep + 81) % 128
        }
        return partial + suffixHash
    }

    /**
     * The flag is read through the static invoke with this as the only array element;
     * System.identityHashCode and the two constants are passed but not read there.
     */
    fun isFlag(): Boolean {
        return invoke(
            arrayOf<Any?>(this),
            221263314,
            -221263314,
            System.identityHashCode(this)
        ) as Boolean
    }

    companion object {
        /**
         * This starts as null and is filled by initEncodedBytes; decodeEncodedBytes reads it
         * later.
         */
        private var encodedBytes: ByteArray? = null
        private var encodedBytesOffset = 0

        /**
         * Companion initializers run in textual order, so this block runs after encodedBytes and
         * encodedBytesOffset get their defaults and before the counters below are set. If those
         * two declarations were moved below it, their defaults would overwrite what
         * initEncodedBytes assigned.
         */
        init {
            initEncodedBytes()
        }

        private var stateIndex = 0
        private var stateStep = 1
        private var phaseCounter = 0
        private var phaseStep = 1
        /**
         * decryptString reads from index i up to i + i1 - 1 here, so any call needs i + i1 to be
         * at most this array's length, or it throws ArrayIndexOutOfBoundsException.
         */
        private var scrambledChars = charArrayOf()
        private var reflectionSeed = -7113550509926185543L

        // Reads the flag of the entity passed as the first element; the remaining arguments are unused.
        @JvmStatic
        fun invoke(varargs: Array<Any?>, hash: Int, nothing: Int, clsHash: Int): Any? {
            // A first element that is not a SelfieScanResultEntity causes a ClassCastException.
            val entity = varargs[0] as SelfieScanResultEntity
            val i3 = phaseStep + 109
            val counter = i3 % 128
            phaseCounter = counter
            val value = entity.flag
            phaseStep = (counter + 3) % 128
            return value
        }

        // Rebuilds a string from scrambledChars using reflectively resolved helpers and stores it in arrayOfAny[0].
        private fun decryptString(i: Int, i1: Int, c: Char, arrayOfAny: Array<Any?>) {
            val indexHolder = IndexHolder()
            // The first pass fills kArr with one Long per output char, and the second pass turns
            // those Longs into chars.
            val kArr = LongArray(i1)
            indexHolder.index = 0
            // Neither loop increments index itself; the reflective call near the end of each
            // iteration is what advances indexHolder, so the loop ends only if that call moves it
            // forward.
            while (indexHolder.index < i1) {
                stateIndex = (stateStep + 31) % 128
                val position = indexHolder.index
                val scrambled = scrambledChars[i + indexHolder.index]
                val charValue: Long = try {
                    // Each reflective method is looked up only on the first cache miss for its
                    // key, stored in CipherOutputStream.Approval, and reused by later calls and
                    // other fragments.
                    var method: Any? = CipherOutputStream.Approval.get(-2022846722)
                    if (method == null) {
                        val c2 = (TextUtils.indexOf("", "") + 24772).toChar()
                        val i5 = ((Process.getThreadPriority(0) + 20) shr 6) + 75
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (CipherOutputStream.getDateOfExpiryCheckDigit(
                            c2,
                            i5,
                            33 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        CipherOutputStream.Approval.put(-2022846722, method)
                    }
                    (method as Method).invoke(null, scrambled.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                    // cause is rethrown to surface the original error; other failures are rethrown
                    // as they are.
                    throw e.cause ?: e
                }
                val l = indexHolder.index.toLong()
                val seed = reflectionSeed
                // The converted char value, the position, reflectionSeed and the key char c are
                // passed as four arguments to a static method, and its Long result becomes kArr at
                // this position.
                val mixed: Long = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = c.code
                    args[2] = seed
                    args[1] = l
                    args[0] = charValue
                    var method: Any? = CipherOutputStream.Approval.get(-620758334)
                    if (method == null) {
                        val c2 = (Drawable.resolveOpacity(0, 0) + 49322).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (CipherOutputStream.getDateOfExpiryCheckDigit(
                            c2,
                            2427 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            41 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CipherOutputStream.Approval.put(-620758334, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                kArr[position] = mixed
                try {
                    val args = arrayOf<Any?>(indexHolder, indexHolder)
                    var method: Any? = CipherOutputStream.Approval.get(-1566865860)
                    if (method == null) {
                        val holderClass = CipherOutputStream.getDateOfExpiryCheckDigit(
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            1105 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            View.resolveSizeAndState(0, 0, 0) + 19
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        // The method name for the index-advancing call is produced by
                        // decodeEncodedBytes with startIndex 0, so the name is one byte long.
                        decodeEncodedBytes(b.toShort(), b1, (b1 - 1).toByte().toShort(), nameOut)
                        method = holderClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        CipherOutputStream.Approval.put(-1566865860, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass resets index to 0 and depends on the same cached advance method to
            // step through cArr.
            val cArr = CharArray(i1)
            indexHolder.index = 0
            while (indexHolder.index < i1) {
                // toInt followed by toChar keeps only the low 16 bits of each Long.
                cArr[indexHolder.index] = kArr[indexHolder.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(indexHolder, indexHolder)
                    var method: Any? = CipherOutputStream.Approval.get(-1566865860)
                    if (method == null) {
                        val c1 = Color.blue(0).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val holderClass = CipherOutputStream.getDateOfExpiryCheckDigit(
                            c1,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1105,
                            19 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeEncodedBytes(b.toShort(), b1, (b1 - 1).toByte().toShort(), nameOut)
                        method = holderClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        CipherOutputStream.Approval.put(-1566865860, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                stateIndex = (stateStep + 51) % 128
            }
            // The result goes into slot 0 because the method returns nothing; callers cast it to
            // String.
            arrayOfAny[0] = String(cArr)
        }

        /**
         * The output holds 1 - 4 * startIndex bytes. The first byte is the starting value, and
         * each later byte is the previous value minus the encodedBytes entry at a position that
         * starts just past keyOffset + 4 and rises by one per byte.
         */
        private fun decodeEncodedBytes(
            startIndex: Short,
            decodeLen: Byte,
            keyOffset: Short,
            output: Array<Any?>
        ) {
            var buffer = keyOffset + 4
            // With startIndex 0 the buffer is a single byte, so the loop stores the starting value
            // and returns before reading encodedBytes.
            val decryptedBytes = ByteArray(1 - startIndex * 4)
            val bytes = encodedBytes
            var value2 = decodeLen * 4 + 98
            var index = -1
            val bytesLen = decryptedBytes.size - 1
            if (bytes == null) {
                value2 = -bytesLen + buffer
                index = -1
            }
            while (true) {
                buffer++
                index++
                decryptedBytes[index] = value2.toByte()
                // The loop ends when the last slot is written, so it performs exactly
                // decryptedBytes.size stores.
                if (index == bytesLen) {
                    // ISO-8859-1 maps each byte to one char, so the string length equals the
                    // buffer size.
                    output[0] = String(decryptedBytes, Charsets.ISO_8859_1)
                    return
                }
                value2 = -bytes!![buffer] + value2
            }
        }

        /**
         * This runs once, from the companion init block, when the companion is first initialized.
         */
        private fun initEncodedBytes() {
            encodedBytes =
                byteArrayOf()
            encodedBytesOffset = 126
        }
    }
}
