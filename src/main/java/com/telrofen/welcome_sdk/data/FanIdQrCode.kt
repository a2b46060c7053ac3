/*
 * Holds seven nullable strings as a Parcelable value type. writeToParcel writes them in a fixed
 * order, and Creator reads them back in that same order. toString places eight text segments
 * between and around the field values. decryptSegment produces each segment when it is called,
 * using key arrays and counters kept in the companion. It looks up its helper methods reflectively
 * through MethodCache and caches them under integer ids. The companion's init block must fill
 * those keys before any of this runs, and every instance shares that mutable state without
 * synchronization.
 */
package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.runtime.strings.StringDecoderState
import com.runtime.strings.reflect.MethodCache
import java.lang.reflect.Method

/**
 * All seven properties feed the generated equals, hashCode and copy. Any of them may be null, and
 * toString then shows it as "null".
 */
data class FanIdQrCode(
    val template: String?,
    val customerId: String?,
    val name: String?,
    val dateOfBirth: String?,
    val clientID: String?,
    val ticketNumber: String?,
    val section: String?
) : Parcelable {
    /**
     * Every field here is shared by all instances and all threads. The counter updates are plain
     * read-modify-write steps with no locking.
     */
    companion object {
        private fun init0() {
            keyTable = byteArrayOf()
            keyTableLength = 128
        }

        private fun initKeys() {
            // keyOffset and seedValue are combined with the 64-bit mask wherever they become
            // indexes or addends. seedValue is also passed raw to the first reflective lookup.
            keyOffset = -1728750708
            keyBytes = byteArrayOf()
            seedValue = 653306550
            cipherOffset = 1103174150
        }

        // Decodes one obfuscated text segment into os[0], resolving the helper methods reflectively.
        private fun decryptSegment(s: Short, b: Byte, i: Int, i1: Int, i2: Int, os: Array<Any?>) {
            // e carries position, index, current and previous between the reflective helper and
            // the character loop below. builder collects the segment's characters.
            val e = StringDecoderState()
            val builder = StringBuilder()
            val i5: Int = seedValue
            // The first reflective call takes (i, seedValue). A result of -1 means the length must
            // be read from the key arrays. Any other result is used directly as the segment
            // length.
            var count: Int = try {
                val objArr1 = arrayOfNulls<Any?>(2)
                objArr1[1] = i5
                objArr1[0] = i
                // The Method is resolved only on a cache miss, which includes building its name
                // with buildKeyString, and is then stored under the same id. Later calls reuse it,
                // and the second lookup below shares this id.
                var callable: Any? = MethodCache.methods.get(1523810041)
                if (callable == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    // The platform calls inside these arguments reduce to fixed values, for
                    // example PointF.length(0, 0) is 0. The class coordinates are therefore
                    // constant.
                    val decoderClass = MethodCache.loadClass(
                        ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 47627).toChar(),
                        TextUtils.indexOf("", "") + 1494,
                        27 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    ) as Class<*>
                    val b2: Byte = 0
                    val b3: Byte = (b2 - 1).toByte()
                    val objArr2 = arrayOfNulls<Any?>(1)
                    buildKeyString(b2.toShort(), b2.toInt(), b3.toShort(), objArr2)
                    callable = decoderClass.getMethod(
                        objArr2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    MethodCache.methods.put(1523810041, callable)
                }
                (callable as Method).invoke(null, *objArr1) as Int
            } catch (e2: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException.
                // Rethrowing the cause passes the helper's own exception to the caller.
                throw e2.cause ?: e2
            }
            val fromTable = if (count == -1) 1 else 0
            if (fromTable != 0) {
                // Each byte is converted through another reflective helper into the local decoded
                // copy. After this step only whether table is null matters, because the length
                // read below indexes keyBytes directly.
                var table: ByteArray? = keyBytes
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val value = table[index]
                        val decodedByte: Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var callable: Any? = MethodCache.methods.get(-2023859616)
                            if (callable == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val c = (24772 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                                val i6 = 75 - (ViewConfiguration.getLongPressTimeout() shr 16)
                                val packed = ExpandableListView.getPackedPositionForGroup(0)
                                callable = (MethodCache.loadClass(c, i6, 32 - packed.compareTo(0L)) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                                MethodCache.methods.put(-2023859616, callable)
                            }
                            (callable as Method).invoke(null, *args) as Byte
                        } catch (e2: Throwable) {
                            throw e2.cause ?: e2
                        }
                        decoded[index] = decodedByte
                    }
                    table = decoded
                }
                if (table != null) {
                    // The stateHigh and stateLow updates never feed the decoded text. They only
                    // change the companion's shared counters.
                    stateHigh = (stateLow + 81) % 128
                    val keyTableBytes = keyBytes
                    val offset = keyOffset
                    val position: Int = try {
                        val objArr1 = arrayOfNulls<Any?>(2)
                        objArr1[1] = offset
                        objArr1[0] = i2
                        var callable: Any? = MethodCache.methods.get(1523810041)
                        if (callable == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val decoderClass = MethodCache.loadClass(
                                (47627 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 1495,
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 27
                            ) as Class<*>
                            val b2: Byte = 0
                            val b3: Byte = (b2 - 1).toByte()
                            val objArr2 = arrayOfNulls<Any?>(1)
                            buildKeyString(b2.toShort(), b2.toInt(), b3.toShort(), objArr2)
                            callable = decoderClass.getMethod(
                                objArr2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            MethodCache.methods.put(1523810041, callable)
                        }
                        (callable as Method).invoke(null, *objArr1) as Int
                    } catch (e2: Throwable) {
                        throw e2.cause ?: e2
                    }
                    // The key byte and seedValue are each XORed with the mask, then narrowed
                    // before they are added. Only the mask's low 32 bits survive toInt(), and
                    // toByte() keeps the low 8 bits of the key term. The sum is narrowed to a
                    // signed byte, so the length falls between -128 and 127.
                    count = ((keyTableBytes!![position].toLong() xor 0x42552ba026f0aadeL).toInt().toByte() +
                            (seedValue.toLong() xor 0x42552ba026f0aadeL).toInt()).toByte().toInt()
                } else {
                    // This branch reads keyShorts at i2 plus the masked keyOffset and works like
                    // the byte case, but narrows to a short.
                    count = ((keyShorts!![i2 + (keyOffset.toLong() xor 0x42552ba026f0aadeL).toInt()].toLong()
                            xor 0x42552ba026f0aadeL).toInt().toShort() +
                            (seedValue.toLong() xor 0x42552ba026f0aadeL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all decoding, and the segment comes out as an empty
            // string.
            if (count > 0) {
                // Characters are read from the key array backwards, starting count - 2 past the
                // masked base of i2 plus keyOffset. The table path starts one slot further on.
                val start = i2 + count - 2 + (keyOffset.toLong() xor 0x42552ba026f0aadeL).toInt()
                val step: Int
                if (fromTable == 0) {
                    stateHigh = (stateLow + 125) % 128
                    step = 0
                } else {
                    stateLow = (stateHigh + 107) % 128
                    step = 1
                }
                e.position = start + step
                val offset = cipherOffset
                // The reflective helper receives (e, i1, cipherOffset, builder) and must set
                // e.current, because that value is appended next. Its return value must be a
                // StringBuilder, or the cast throws ClassCastException.
                val target: Any? = try {
                    val args = arrayOfNulls<Any?>(4)
                    args[3] = builder
                    args[2] = offset
                    args[1] = i1
                    args[0] = e
                    var callable: Any? = MethodCache.methods.get(1388983773)
                    if (callable == null) {
                        val decoderClass = MethodCache.loadClass(
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            996 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            44 - View.getDefaultSize(0, 0)
                        ) as Class<*>
                        val b2: Byte = 0
                        val b3: Byte = (b2 + 1).toByte()
                        val objArr2 = arrayOfNulls<Any?>(1)
                        buildKeyString(b2.toShort(), b3.toInt(), (-b3).toByte().toShort(), objArr2)
                        callable = decoderClass.getMethod(
                            objArr2[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        MethodCache.methods.put(1388983773, callable)
                    }
                    (callable as Method).invoke(null, *args)
                } catch (e2: Throwable) {
                    throw e2.cause ?: e2
                }
                (target as StringBuilder).append(e.current)
                // Each later character is built from the one before it, so previous has to be
                // seeded with the first character.
                e.previous = e.current
                var table: ByteArray? = keyBytes
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    stateHigh = (stateLow + 67) % 128
                    for (index in 0 until size) {
                        decoded[index] = (table[index].toLong() xor 0x42552ba026f0aadeL).toInt().toByte()
                    }
                    stateLow = (stateHigh + 121) % 128
                    table = decoded
                }
                // The masked copy made just above is never read. Only whether keyBytes exists
                // decides whether keyBytes or keyShorts drives the loop.
                val useBytes = table != null
                e.index = 1
                // The loop runs count - 1 times and consumes one key element per pass, moving
                // position downwards. With count 3 it reads two elements, at position p and then p
                // - 1.
                while (e.index < count) {
                    if (useBytes) {
                        val b1 = (keyBytes!![e.position--].toLong() xor 0x42552ba026f0aadeL).toInt().toByte()
                        // Take a previous character of 100, a masked key byte plus s equal to 8,
                        // and b equal to 1. Then 8 xor 1 is 9, so the current character is 109.
                        // The loop appends it, and it becomes previous for the next step.
                        e.current = e.previous + ((b1 + s).toByte().toInt() xor b.toInt())
                    } else {
                        val s1 = (keyShorts!![e.position--].toLong() xor 0x42552ba026f0aadeL).toInt().toShort()
                        e.current = e.previous + ((s1 + s).toShort().toInt() xor b.toInt())
                    }
                    builder.append(e.current)
                    e.previous = e.current
                    e.index++
                }
            }
            // The result always leaves through os[0], so callers pass a one-element array and read
            // it back.
            os[0] = builder.toString()
        }

        // Builds a reflective method name from keyTable into os[0].
        private fun buildKeyString(s: Short, i: Int, s1: Short, os: Array<Any?>) {
            // The output length is 1 - 2s. Every call in this class passes s = 0, so the output is
            // one byte long. The loop then stores its first byte and returns before it ever
            // indexes keyTable.
            val i3 = 1 - s * 2
            var i4 = (i * 6) + 67
            var i5: Int = s1 + 4
            val bArr: ByteArray? = keyTable
            val bArr2 = ByteArray(i3)
            var i6 = -1
            val i7 = i3 - 1
            // When keyTable is null, the first byte is taken from the distance to the last index
            // instead.
            if (bArr == null) {
                i4 = (i7 - i4)
            }
            while (true) {
                i6 += 1
                bArr2[i6] = i4.toByte()
                if (i6 == i7) {
                    // high byte 0: every byte becomes one char
                    os[0] = java.lang.String(bArr2, 0).toString()
                    return
                }
                i5 += 1
                // For longer outputs, each next byte is the previous byte minus the next keyTable
                // entry. The read index starts just after s1 + 4.
                i4 += (-bArr!![i5])
            }
        }

        /**
         * This field must be assigned in the init block below because it has no initializer.
         * Android finds it by this name to unparcel instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FanIdQrCode>

        private var keyOffset: Int = 0
        private var keyBytes: ByteArray? = null
        private var seedValue: Int = 0
        private var cipherOffset: Int = 0
        private var keyShorts: ShortArray? = null
        private var keyTable: ByteArray? = null
        private var keyTableLength: Int = 0
        /**
         * These four counters only ever change each other. The one effect they have outside this
         * group is the parity of stateIndex read in describeContents.
         */
        private var stateHigh: Int = 0
        private var stateLow: Int = 0
        private var stateIndex: Int = 0
        private var stateCounter: Int = 0

        /**
         * init0 and initKeys must run before CREATOR is published. Once the class is loaded,
         * decryptSegment may read the key fields at any time.
         */
        init {
            init0()
            stateHigh = 0
            stateLow = 1
            stateIndex = 0
            stateCounter = 1
            initKeys()

            stateCounter = (stateIndex + 109) % 128

            CREATOR = Creator()
        }
    }

    class Creator : Parcelable.Creator<FanIdQrCode> {
        private var creatorState: Int = 1

        private var creatorStateHigh: Int = 0

        /**
         * The creatorState counters belong to each Creator instance and do not affect the object
         * returned.
         */
        override fun createFromParcel(parcel: Parcel): FanIdQrCode {
            creatorStateHigh = (creatorState + 101) % 128
            val done = readFromParcel(parcel)
            creatorState = (creatorStateHigh + 97) % 128
            return done
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<FanIdQrCode?> {
            creatorStateHigh = (creatorState + 5) % 128
            creatorState = (creatorStateHigh + 43) % 128
            val result = arrayOfNulls<FanIdQrCode>(size)
            creatorState = (creatorStateHigh + 83) % 128
            creatorStateHigh = (creatorState + 55) % 128
            return result
        }

        private fun readFromParcel(parcel: Parcel): FanIdQrCode {
            // The reads must match the write order in writeToParcel exactly. Swapping either side
            // silently moves values into the wrong properties.
            return FanIdQrCode(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }
    }

    override fun describeContents(): Int {
        // Every value assigned to stateCounter is an even stateIndex plus an odd constant, and
        // stateIndex in turn is set from stateCounter plus an odd constant. So stateIndex starts
        // at 0 and stays even. first is then always odd, and this always returns 0.
        val first = stateIndex + 65
        stateCounter = first % 128
        val result = if (first % 2 == 0) 1 else 0
        stateCounter = (stateIndex + 103) % 128
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        stateCounter = (stateIndex + 125) % 128
        // writeString accepts null, and readString returns it as null, so null fields survive the
        // round trip.
        parcel.writeString(template)
        parcel.writeString(customerId)
        parcel.writeString(name)
        parcel.writeString(dateOfBirth)
        parcel.writeString(clientID)
        parcel.writeString(ticketNumber)
        parcel.writeString(section)
        stateIndex = (stateCounter + 15) % 128
    }

    override fun toString(): String {
        // 204 is only the initial capacity. The builder grows if the segments and field values are
        // longer.
        var str = StringBuilder(204)

        // Each group of five arguments is made from platform calls that reduce to fixed values
        // plus large constants. Each call to decryptSegment therefore yields the same segment
        // every time.
        val s = KeyEvent.getDeadChar(0, 0).toShort()
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val b = (1 - globalActionKeyTimeout.compareTo(0L)).toByte()
        val i = (ViewConfiguration.getFadingEdgeLength() shr 16) - 105
        val i1 = View.getDefaultSize(0, 0) - 1731309714
        val i2 = (android.os.Process.myTid() shr 22) + 1106906798
        var objArr1: Array<Any?> = arrayOfNulls<Any?>(1)
        decryptSegment(s, b, i, i1, i2, objArr1)
        // Each decoded segment is interned, and the field value is appended right after it.
        // StringBuilder writes a null field as the four characters "null".
        str = str.append((objArr1[0] as String).intern()).append(template)

        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val s1 = (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1).toShort()
        val b1 = TextUtils.getOffsetBefore("", 0).toByte()
        val i3 = TextUtils.lastIndexOf("", '0', 0) - 104
        val i4 = Drawable.resolveOpacity(0, 0) - 1731309740
        val maxVolume = AudioTrack.getMaxVolume()
        val i5 = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1106906818
        objArr1 = arrayOfNulls<Any?>(1)
        decryptSegment(s1, b1, i3, i4, i5, objArr1)
        str = str.append((objArr1[0] as String).intern()).append(customerId)

        val s2 = TextUtils.getOffsetAfter("", 0).toShort()
        val b2 = View.MeasureSpec.getSize(0).toByte()
        val maxVolume1 = AudioTrack.getMaxVolume()
        val i6 = -104 - (if (maxVolume1 > 0.0f) 1 else if (maxVolume1 == 0.0f) 0 else -1)
        val i7 = TextUtils.indexOf("", '0') - 1731309739
        val i8 = 1106906832 - (KeyEvent.getMaxKeyCode() shr 16)
        objArr1 = arrayOfNulls<Any?>(1)
        decryptSegment(s2, b2, i6, i7, i8, objArr1)
        str = str.append((objArr1[0] as String).intern()).append(name)

        val s3 = TextUtils.getTrimmedLength("").toShort()
        val pointLength = PointF.length(0.0f, 0.0f)
        val b3 = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toByte()
        val i9 = -105 - ExpandableListView.getPackedPositionType(0L)
        val i10 = ExpandableListView.getPackedPositionGroup(0L) - 1731309740
        val i11 = 1106906839 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        objArr1 = arrayOfNulls<Any?>(1)
        decryptSegment(s3, b3, i9, i10, i11, objArr1)
        str = str.append((objArr1[0] as String).intern()).append(dateOfBirth)

        val quartSec1 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val s4 = (if (quartSec1 > 0.0) 1 else if (quartSec1 == 0.0) 0 else -1).toShort()
        val b4 = View.resolveSizeAndState(0, 0, 0).toByte()
        val i12 = -105 - Color.blue(0)
        val globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout()
        val i13 = -1731309739 - globalActionKeyTimeout1.compareTo(0L)
        val i14 = (ViewConfiguration.getWindowTouchSlop() shr 8) + 1106906853
        objArr1 = arrayOfNulls<Any?>(1)
        decryptSegment(s4, b4, i12, i13, i14, objArr1)
        str = str.append((objArr1[0] as String).intern()).append(clientID)

        val s5 = KeyEvent.getDeadChar(0, 0).toShort()
        val b5 = (Color.rgb(0, 0, 0) + 16777216).toByte()
        val i15 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 105
        val i16 = Color.argb(0, 0, 0, 0) - 1731309740
        val i17 = 1106906864 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        objArr1 = arrayOfNulls<Any?>(1)
        decryptSegment(s5, b5, i15, i16, i17, objArr1)
        str = str.append((objArr1[0] as String).intern()).append(ticketNumber)

        val s6 = (ViewConfiguration.getJumpTapTimeout() shr 16).toShort()
        val b6 = ExpandableListView.getPackedPositionType(0L).toByte()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val i18 = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 106
        val i19 = TextUtils.getOffsetAfter("", 0) - 1731309740
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val i20 = elapsedRealtimeNanos.compareTo(0L) + 1106906878
        objArr1 = arrayOfNulls<Any?>(1)
        decryptSegment(s6, b6, i18, i19, i20, objArr1)
        str = str.append((objArr1[0] as String).intern()).append(section)

        val s7 = (android.os.Process.myPid() shr 22).toShort()
        val b7 = Color.green(0).toByte()
        val i21 = View.resolveSizeAndState(0, 0, 0) - 105
        val i22 = -1731309743 - Color.alpha(0)
        val i23 = 1106906888 - TextUtils.lastIndexOf("", '0', 0, 0)
        objArr1 = arrayOfNulls<Any?>(1)
        decryptSegment(s7, b7, i21, i22, i23, objArr1)
        // The eighth segment closes the text after section, so the output is always eight segments
        // interleaved with seven field values.
        val result = str.append((objArr1[0] as String).intern()).toString()
        // This assignment keeps stateIndex even, which fixes the value that describeContents
        // returns.
        stateIndex = (stateCounter + 61) % 128
        return result
    }
}
