/*
 * Holds one onboarding session's configuration as a record where only interviewId can change, and
 * gives it value equality, hashing and a text form. equals and hashCode walk the same ten
 * properties in the same order, so equal records hash alike. toString builds its text by
 * alternating decoded strings with property values. Each decoded string comes either from
 * decodeTable, which reads a slice of a shared character table using a per-call offset, length and
 * key, or from decodePairs, which transforms character pairs over sixteen rounds. Both decoders
 * look up their helper methods reflectively through ClassResolver, cache them by integer key in
 * ClassResolver.methodCache, and build some method names through decodeMethodName.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.OnboardingValidationModule
import com.support.runtime.DecodeCursor
import com.support.runtime.PairDecodeCursor
import com.support.runtime.loader.ClassResolver
import java.lang.reflect.Method

/**
 * Only interviewId is a var, so changing it after an instance is stored as a hash key or set
 * element changes its hashCode and equals result, and lookups for that instance can then fail.
 */
data class SessionConfigEntity(
    val id: Long,
    var interviewId: String?,
    val configurationId: String?,
    val validationModuleList: List<OnboardingValidationModule>,
    val regionIsoCode: String?,
    val queueName: String?,
    val externalId: String?,
    val externalCustomerId: String?,
    val externalToken: String?,
    val customFields: String?,
) {

    /**
     * Static state shared by every instance's toString; initKeys and initMethodNameBytes write it,
     * and the three decoders only read it.
     */
    companion object {
        /**
         * decodeMethodName reads this as a table of step values; when it is null, that method uses
         * a different starting value.
         */
        private var methodNameBytes: ByteArray? = null
        /**
         * Source characters for decodeTable; each call reads length entries starting at its
         * offset.
         */
        private var encodedChars: CharArray = CharArray(0)
        /**
         * Passed as the third argument to the mixing helper for every character decodeTable
         * produces.
         */
        private var charKey: Long = 0L
        /**
         * In decodePairs, roundKey0 and roundKey2 are folded into the left-shift term, while
         * roundKey1 and roundKey3 go straight to the reflected round helper.
         */
        private var roundKey0: Char = '\u0000'
        private var roundKey1: Char = '\u0000'
        private var roundKey2: Char = '\u0000'
        private var roundKey3: Char = '\u0000'

        /**
         * Runs once when the companion is first initialized, so the table and keys are set before
         * any toString call reaches a decoder.
         */
        init {
            initMethodNameBytes()
            initKeys()
        }

        /**
         * Overwrites the character table and all five keys; calling it again resets them to these
         * same values.
         */
        internal fun initKeys() {
            encodedChars = charArrayOf()
            charKey = 4697491811842280966L
            roundKey1 = '\u9749'
            roundKey2 = '\u92b8'
            roundKey0 = '\u2c45'
            roundKey3 = '\u9ba0'
        }

        /**
         * Sets an empty, non-null array, so decodeMethodName keeps its base-derived starting value
         * instead of taking its null branch.
         */
        internal fun initMethodNameBytes() {
            methodNameBytes = byteArrayOf()
        }

        // Rebuilds a string from the shared encoded table through reflectively resolved helpers.
        private fun decodeTable(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // Makes two passes over the same length: the first turns each table character into a
            // Long through two reflected helpers and stores it, and the second narrows each Long
            // to a Char. The cursor is never incremented here. Each pass relies on the reflected
            // helper that is invoked with the cursor to move cursor.position forward, and neither
            // loop would end without it.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val slot = cursor.position
                val encoded = encodedChars[offset + cursor.position]
                val charCode: Long
                try {
                    // Looked up once and then cached under this key, so later characters and later
                    // calls skip resolveClass and getMethod.
                    var method: Any? = ClassResolver.methodCache.get(-2022846722)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ClassResolver.resolveClass(
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 24771).toChar(),
                            75 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            KeyEvent.normalizeMetaState(0) + 32
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-2022846722, method)
                    }
                    // Converts the raw character code into a Long; this must run before the mixing
                    // step, which takes that value as its input.
                    charCode = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps errors thrown by the target method; rethrowing the
                    // cause gives the caller the helper's own exception rather than the wrapper.
                    throw e.cause ?: e
                }
                val position = cursor.position.toLong()
                val mixed: Long
                try {
                    var method: Any? = ClassResolver.methodCache.get(-620758334)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ClassResolver.resolveClass(
                            (currentThreadTimeMillis.compareTo(-1L) + 49321).toChar(),
                            2426 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 42
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(-620758334, method)
                    }
                    // Combines the converted code with the character's position, the shared
                    // charKey and this call's key, so the same table character can yield different
                    // output at a different position or with a different key.
                    mixed = (method as Method).invoke(null, charCode, position, charKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stored under the slot captured before the advance call, so the index matches the
                // character just read even though position changes next.
                values[slot] = mixed
                try {
                    var method: Any? = ClassResolver.methodCache.get(-1566865860)
                    if (method == null) {
                        val opacity = Drawable.resolveOpacity(0, 0).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val resolved = ClassResolver.resolveClass(
                            opacity,
                            1106 - elapsedRealtime.compareTo(0L),
                            TextUtils.indexOf("", "", 0, 0) + 19
                        ) as Class<*>
                        val seed: Byte = 0
                        val shifted = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // A zero seed and a shifted value of -1 make decodeMethodName build a
                        // one-character name, with base = (-1 and 0xb) = 11.
                        decodeMethodName(seed, shifted, (shifted.toInt() and 0xb).toByte().toInt(), name)
                        method = resolved.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-1566865860, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // In the second pass, toInt().toChar() keeps only the low 16 bits of each stored Long;
            // for example, 0x1_0041 becomes 0x0041.
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                try {
                    // Uses the same cache key, -1566865860, as the first pass, so whichever pass
                    // resolves the advance helper first fills the cache for both.
                    var method: Any? = ClassResolver.methodCache.get(-1566865860)
                    if (method == null) {
                        val resolved = ClassResolver.resolveClass(
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            1104 - MotionEvent.axisFromString(""),
                            19 - View.getDefaultSize(0, 0)
                        ) as Class<*>
                        val seed: Byte = 0
                        val shifted = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(seed, shifted, (shifted.toInt() and 0xb).toByte().toInt(), name)
                        method = resolved.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-1566865860, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is handed back through out[0] rather than returned, and callers cast it
            // to String.
            out[0] = String(chars)
        }

        // Decrypts the given text two characters at a time in sixteen reflectively evaluated rounds.
        private fun decodePairs(text: String, length: Int, out: Array<Any?>) {
            // Consumes the source in pairs, so the text length must be even; otherwise reading
            // source[position + 1] throws at the last character.
            val source = text.toCharArray()
            val cursor = PairDecodeCursor()
            val decoded = CharArray(source.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < source.size) {
                // Reset for every pair, then lowered by 40503 each round: 58224, 17721 and -22782
                // for rounds zero to two.
                var delta = 58224
                pair[0] = source[cursor.position]
                pair[1] = source[cursor.position + 1]
                var round = 0
                while (round < 16) {
                    val second = pair[1]
                    val first = pair[0]
                    // The key term is roundKey0 xored with a 64-bit constant and then cut to Int
                    // and to Char, so only its low 16 bits are added to first shl 4.
                    val mixedFirst = (first.code + delta) xor
                        ((first.code shl 4) + (roundKey0.code.toLong() xor 0xab3b52b084b992e7uL.toLong()).toInt().toChar().code)
                    val shiftedFirst = first.code ushr 5
                    val newSecond: Char
                    try {
                        var method: Any? = ClassResolver.methodCache.get(893269057)
                        if (method == null) {
                            val resolved = ClassResolver.resolveClass(
                                (9670 - android.os.Process.getGidForName("")).toChar(),
                                2315 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                20 - ExpandableListView.getPackedPositionGroup(0L)
                            ) as Class<*>
                            val seed: Byte = 0
                            val shifted = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(seed, shifted, (shifted + 1).toByte().toInt(), name)
                            method = resolved.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ClassResolver.methodCache.put(893269057, method)
                        }
                        // The reflected helper combines the old second character, the two values
                        // derived from the first character, and roundKey1 to produce the new
                        // second character.
                        newSecond = (method as Method).invoke(null, second.code, mixedFirst, shiftedFirst, roundKey1.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The second half is updated first, and its new value feeds the first half's
                    // update below, so swapping these two steps would change every result.
                    pair[1] = newSecond
                    val left = pair[0]
                    val mixedSecond = (newSecond.code + delta) xor
                        ((newSecond.code shl 4) + (roundKey2.code.toLong() xor 0xab3b52b084b992e7uL.toLong()).toInt().toChar().code)
                    val shiftedSecond = newSecond.code ushr 5
                    val newFirst: Char
                    try {
                        // Uses the same cache key as the earlier lookup, so after the first round
                        // both halves share one resolved helper, even though the two branches
                        // build their resolveClass arguments from different expressions.
                        var method: Any? = ClassResolver.methodCache.get(893269057)
                        if (method == null) {
                            val classKey = (Drawable.resolveOpacity(0, 0) + 9671).toChar()
                            val classIndex = ExpandableListView.getPackedPositionChild(0L) + 2316
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val resolved = ClassResolver.resolveClass(
                                classKey,
                                classIndex,
                                21 - currentThreadTimeMillis.compareTo(-1L)
                            ) as Class<*>
                            val seed: Byte = 0
                            val shifted = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(seed, shifted, (shifted + 1).toByte().toInt(), name)
                            method = resolved.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ClassResolver.methodCache.put(893269057, method)
                        }
                        newFirst = (method as Method).invoke(null, left.code, mixedSecond, shiftedSecond, roundKey3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newFirst
                    // Delta changes only after both halves have been updated in this round.
                    delta -= 40503
                    round++
                }
                // The pair is written at its start index before the advance helper moves the
                // cursor, and this loop also relies on that helper to end.
                decoded[cursor.position] = pair[0]
                decoded[cursor.position + 1] = pair[1]
                try {
                    var method: Any? = ClassResolver.methodCache.get(1150115426)
                    if (method == null) {
                        val classKey = (10351 - TextUtils.getOffsetBefore("", 0)).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val resolved = ClassResolver.resolveClass(
                            classKey,
                            683 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            61 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>
                        val seed: Byte = 0
                        val shifted = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // The base here is -(-1) = 1, unlike the base of 0 used to name the round
                        // helper.
                        decodeMethodName(seed, shifted, (-shifted).toByte().toInt(), name)
                        method = resolved.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(1150115426, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length characters, so the result can be shorter than the
            // decoded array; for example, a length of 15 over 16 decoded characters keeps 15.
            out[0] = String(decoded, 0, length)
        }

        // Builds a reflective method name from the method name byte table.
        private fun decodeMethodName(first: Byte, second: Byte, base: Int, out: Array<Any?>) {
            // Output length is first * 3 + 1. The table is first read at second + 5, because index
            // is incremented before each read, and each later byte is the running value minus that
            // table entry. With first = 0 the size is 1, so the loop writes one byte and returns
            // without touching the table.
            var value = 109 - base
            val size = first * 3 + 1
            val bytes = methodNameBytes
            var index = second + 4
            val result = ByteArray(size)
            var written = 0
            // The null branch replaces the base-derived start with size - index; with first = 0
            // and second = -1 that is 1 - 3 = -2.
            if (bytes == null) {
                value = size - index
            }
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                index++
                if (next == size) {
                    // Each byte is masked with 0xff, so a negative byte maps to a code from 128 to
                    // 255 instead of a sign-extended value.
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = bytes!![index]
                written = next
                // The step is subtracted from the running value, and any result outside a byte's
                // range is cut down by toByte when it is stored on the next pass.
                value += -step
            }
        }
    }

    /**
     * Folds the same ten properties that equals compares, multiplying by 31 at each step, with
     * null properties adding 0. For example, with id = 1, null strings and an empty list, the
     * value goes 1, 31, 961, then 961 * 31 + 1 = 29792 after the list, since an empty list hashes
     * to 1; each of the six null properties that follow then multiplies the value by 31.
     */
    override fun hashCode(): Int {

        var result: Int = id.hashCode()

        result = result * 31 + if (interviewId != null) interviewId.hashCode() else 0
        if (configurationId != null) {
            result = result * 31 + configurationId.hashCode()
        } else {
            result = result * 31 + 0
        }
        // The list's hash depends on each OnboardingValidationModule's hashCode, so modules that
        // compare equal must also hash alike for this to stay consistent with equals.
        result = result * 31 + validationModuleList.hashCode()
        result = result * 31 + if (regionIsoCode != null) regionIsoCode.hashCode() else 0
        result = result * 31 + if (queueName != null) queueName.hashCode() else 0
        result = result * 31 + if (externalId != null) externalId.hashCode() else 0
        result = result * 31 + if (externalCustomerId != null) externalCustomerId.hashCode() else 0
        result = result * 31 + if (externalToken != null) externalToken.hashCode() else 0
        result = result * 31 + if (customFields != null) customFields.hashCode() else 0
        return result
    }

    override fun toString(): String {
        // The initial capacity is only a sizing hint; the builder grows if the decoded texts and
        // values exceed it.
        val builder = StringBuilder(336)

        // Every segment follows the same shape: compute an offset, length and key from platform
        // calls, decode, intern, then append the property value. The segments run in the
        // properties' declaration order.
        val idOffset = ViewConfiguration.getWindowTouchSlop() shr 8
        val idLength = 23 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val idKey = (elapsedRealtimeNanos.compareTo(0L) + 36405).toChar()
        val idLabel = arrayOfNulls<Any>(1)
        decodeTable(idOffset, idLength, idKey, idLabel)
        // intern returns the pooled instance of the decoded text, and append(id) writes the Long
        // in decimal form.
        builder.append((idLabel[0] as String).intern()).append(id)

        val interviewIdLength = 14 - Color.green(0)
        val interviewIdLabel = arrayOfNulls<Any>(1)
        decodePairs("", interviewIdLength, interviewIdLabel)
        // A null interviewId is appended as the text "null" by StringBuilder.append.
        builder.append((interviewIdLabel[0] as String).intern()).append(interviewId)

        val configurationIdOffset = 23 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val configurationIdLength = KeyEvent.getModifierMetaStateMask().toByte() + 19
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val configurationIdKey = (packedPositionForChild.compareTo(0L) + 5109).toChar()
        val configurationIdLabel = arrayOfNulls<Any>(1)
        decodeTable(configurationIdOffset, configurationIdLength, configurationIdKey, configurationIdLabel)
        builder.append((configurationIdLabel[0] as String).intern()).append(configurationId)

        val elapsedRealtime = SystemClock.elapsedRealtime()
        val modulesOffset = 42 - elapsedRealtime.compareTo(0L)
        val modulesLength = 23 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val modulesKey = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
        val modulesLabel = arrayOfNulls<Any>(1)
        decodeTable(modulesOffset, modulesLength, modulesKey, modulesLabel)
        // The list is appended through its own toString, so how each module appears depends on
        // OnboardingValidationModule.
        builder.append((modulesLabel[0] as String).intern()).append(validationModuleList)

        val pointLength = PointF.length(0.0f, 0.0f)
        val regionOffset = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 64
        val regionLength = AndroidCharacter.getMirror('0').code - 32
        val regionKey = ((ViewConfiguration.getTapTimeout() shr 16) + 457).toChar()
        val regionLabel = arrayOfNulls<Any>(1)
        decodeTable(regionOffset, regionLength, regionKey, regionLabel)
        builder.append((regionLabel[0] as String).intern()).append(regionIsoCode)

        val queueOffset = (ViewConfiguration.getFadingEdgeLength() shr 16) + 80
        val queueLength = 12 - View.MeasureSpec.getSize(0)
        val queueKey = ((KeyEvent.getMaxKeyCode() shr 16) + 9629).toChar()
        val queueLabel = arrayOfNulls<Any>(1)
        decodeTable(queueOffset, queueLength, queueKey, queueLabel)
        builder.append((queueLabel[0] as String).intern()).append(queueName)

        val complexToFloat = TypedValue.complexToFloat(0)
        val externalIdOffset = 92 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
        val externalIdLength = (ViewConfiguration.getEdgeSlop() shr 16) + 13
        val externalIdKey = (4831 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
        val externalIdLabel = arrayOfNulls<Any>(1)
        decodeTable(externalIdOffset, externalIdLength, externalIdKey, externalIdLabel)
        builder.append((externalIdLabel[0] as String).intern()).append(externalId)

        val customerIdOffset = ImageFormat.getBitsPerPixel(0) + 106
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val customerIdLength = 22 - elapsedCpuTime.compareTo(0L)
        val elapsedCpuTimeAgain = android.os.Process.getElapsedCpuTime()
        // The key reads the CPU time a second time rather than reusing the length's reading, so
        // the two comparisons are taken at different moments.
        val customerIdKey = (elapsedCpuTimeAgain.compareTo(0L) + 11928).toChar()
        val customerIdLabel = arrayOfNulls<Any>(1)
        decodeTable(customerIdOffset, customerIdLength, customerIdKey, customerIdLabel)
        builder.append((customerIdLabel[0] as String).intern()).append(externalCustomerId)

        val tokenLength = ExpandableListView.getPackedPositionType(0L) + 16
        val tokenLabel = arrayOfNulls<Any>(1)
        decodePairs("", tokenLength, tokenLabel)
        // externalToken is appended as stored; the decoded text before it comes from decodePairs,
        // as with the interview and custom-field segments.
        builder.append((tokenLabel[0] as String).intern()).append(externalToken)

        val customFieldsLength = View.MeasureSpec.getSize(0) + 15
        val customFieldsLabel = arrayOfNulls<Any>(1)
        decodePairs("", customFieldsLength, customFieldsLabel)
        builder.append((customFieldsLabel[0] as String).intern()).append(customFields)

        val closingOffset = 126 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        val closingLength = 1 - KeyEvent.normalizeMetaState(0)
        val closingKey = (ViewConfiguration.getTouchSlop() shr 8).toChar()
        val closingLabel = arrayOfNulls<Any>(1)
        decodeTable(closingOffset, closingLength, closingKey, closingLabel)
        // Appends one more decoded slice after customFields, with length 1 minus
        // normalizeMetaState(0), and returns the finished text.
        return builder.append((closingLabel[0] as String).intern()).toString()
    }

    override fun equals(other: Any?): Boolean {

        // The identity check skips the property walk when both references point to the same
        // object.
        if (this === other) {
            return true
        }

        // Any other type, including null, is unequal; the is check also smart-casts other so its
        // properties can be read.
        if (other !is SessionConfigEntity) {
            return false
        }

        val that = other
        // Properties are checked in declaration order and the first mismatch returns false;
        // nullable strings compare by equals, and two nulls count as equal.
        if (id != that.id) return false
        if (interviewId != that.interviewId) return false
        if (configurationId != that.configurationId) return false
        // List equality compares elements in order, so the same modules in a different order are
        // unequal.
        if (validationModuleList != that.validationModuleList) return false
        if (regionIsoCode != that.regionIsoCode) return false
        if (queueName != that.queueName) return false
        if (externalId != that.externalId) {
            return false
        }
        if (externalCustomerId != that.externalCustomerId) return false
        if (externalToken != that.externalToken) {
            return false
        }

        // The last property's comparison result is returned directly.
        return customFields == that.customFields

    }

}
