/*
 * Receives screen-recording lifecycle callbacks from the HBRecorder library and reports them.
 * Start, pause, resume and completion each write a debug log line made of decoded text followed by
 * the module; completion then runs the optional onComplete callback. Errors write an error log and
 * send a VIDEO_RECORDING_ERROR event through the repository. Every log text is produced at call
 * time by decodeString in the companion, which writes into a one-slot array instead of returning a
 * value. decodeString relies on static state set by initEncoded and initKeys, and on methods found
 * by reflection and stored in ReflectionCache under fixed integer ids, so the first decode
 * performs the lookups and later decodes reuse them.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.hbisoft.hbrecorder.HBRecorderListener
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import com.protection.strings.DecoderState
import com.a.d.ReflectionCache
import java.lang.reflect.Method
import timber.log.Timber

/**
 * module is nullable and is joined to every log line by string concatenation, so a null module
 * appears in the log as the text null.
 */
internal class IncodeHBRecorderListener @JvmOverloads constructor(
    private val repository: IncodeWelcomeRepository,
    private val module: ScreenRecordModule?,
    /**
     * Callback that is called when screen recording is completed.
     */
    private val onComplete: (() -> Unit)? = null,
) : HBRecorderListener {

    /**
     * Called when screen recording is started.
     */
    override fun HBRecorderOnStart() {
        // These platform calls get zero arguments and return fixed values, so shift and length are
        // constants; Color.red(0) is 0, which makes length 27.
        val shift = (1 - View.getDefaultSize(0, 0)).toByte()
        val length = Color.red(0) + 27
        // decodeString puts its output into slot 0 of this array rather than returning it, and the
        // cast below expects that slot to hold a String.
        val message = arrayOfNulls<Any>(1)
        decodeString("", shift, length, message)
        // intern() yields the pooled instance of the decoded text before the module is appended to
        // it.
        Timber.d((message[0] as String).intern() + module)
    }

    /**
     * Called when screen recording is completed.
     */
    override fun HBRecorderOnComplete() {
        val shift = (TextUtils.indexOf("", "") + 94).toByte()
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // complexToFraction with all-zero input yields 0.0, so the sign expression is 0 and length
        // is 30.
        val length = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 30
        val message = arrayOfNulls<Any>(1)
        decodeString("", shift, length, message)
        Timber.d((message[0] as String).intern() + module)
        // The callback runs only after the log line is written and is skipped when no callback was
        // given.
        onComplete?.invoke()
    }

    /**
     * Called when screen recording is paused.
     */
    override fun HBRecorderOnPause() {
        // Color.argb(0, 0, 0, 0) is 0, so shift is 45.
        val shift = (Color.argb(0, 0, 0, 0) + 45).toByte()
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // The sign expression is 0 for a 0.0 fraction, leaving length at 27.
        val length = 27 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
        val message = arrayOfNulls<Any>(1)
        decodeString("", shift, length, message)
        Timber.d((message[0] as String).intern() + module)
    }

    /**
     * Called when screen recording is resumed.
     */
    override fun HBRecorderOnResume() {
        val shift = (25 - ExpandableListView.getPackedPositionGroup(0L)).toByte()
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        val length = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 28
        val message = arrayOfNulls<Any>(1)
        decodeString("", shift, length, message)
        Timber.d((message[0] as String).intern() + module)
    }

    /**
     * Called when error occurs during screen recording.
     */
    override fun HBRecorderOnError(errorCode: Int, reason: String) {
        // The error text is built from three separately decoded fragments, each with its own shift
        // and length, which surround errorCode and reason.
        val prefixShift = (50 - (ViewConfiguration.getScrollBarSize() shr 8)).toByte()
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val prefixLength = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 28
        val prefix = arrayOfNulls<Any>(1)
        decodeString("", prefixShift, prefixLength, prefix)
        val middleShift = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 41).toByte()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // convertQuartSecToDecDegrees(0) returns 0.0, so the sign expression is 0 and middleLength
        // is 9.
        val middleLength = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 9
        val middle = arrayOfNulls<Any>(1)
        decodeString("", middleShift, middleLength, middle)
        val suffixShift = (TextUtils.lastIndexOf("", '0') + 14).toByte()
        val suffixLength = 9 - TextUtils.indexOf("", '0', 0, 0)
        val suffix = arrayOfNulls<Any>(1)
        decodeString("", suffixShift, suffixLength, suffix)
        // Logged at error level, unlike the other callbacks, with the numeric code and the raw
        // reason between the decoded fragments.
        Timber.e(
            (prefix[0] as String).intern() + errorCode + (middle[0] as String).intern() + reason +
                (suffix[0] as String).intern() + module
        )
        // Besides logging, the failure is reported as an event whose value map carries the current
        // screen name and the raw reason, keyed by the value strings of EventValues.
        EventUtils.sendEvent(
            repository,
            Event.VIDEO_RECORDING_ERROR,
            null,
            hashMapOf(
                EventValues.SCREEN_NAME.value to repository.getCurrentScreenName().name,
                EventValues.ERROR_MESSAGE.value to reason,
            ),
        )
    }

    /**
     * Holds decoder state shared by every instance of the listener; these fields are written only
     * by the init block below.
     */
    private companion object {
        /**
         * Byte source read by decodeChars when it builds reflective method names.
         */
        private var encodedBytes: ByteArray? = null
        private var seed: Int = 0
        private var keyChar: Char = '\u0000'
        /**
         * Table of characters indexed as a grid by decodeString; each call passes every entry
         * through the reflected character method before using it.
         */
        private var keyChars: CharArray? = null

        /**
         * initEncoded must run before decodeChars reads encodedBytes, and initKeys must run before
         * decodeString reads keyChars and keyChar; the init block runs both when the companion is
         * first initialised.
         */
        init {
            initEncoded()
            initKeys()
        }

        /**
         * Decodes an obfuscated string and stores it in [result] at index 0.
         */
        @JvmStatic
        private fun decodeString(
            encoded: String?,
            shift: Byte,
            length: Int,
            result: Array<Any?>,
        ) {
            // chars is null only when encoded is null; it is later dereferenced with !!, so a null
            // input with a nonzero length ends in a NullPointerException.
            val chars = encoded?.toCharArray()
            val state = DecoderState()
            var keys = keyChars
            // the key table is transformed through a reflectively resolved method before use
            if (keys != null) {
                // Each key is mapped through a static method that takes an Int and returns a Char,
                // producing a new table of the same size.
                val keyCount = keys.size
                val transformedKeys = CharArray(keyCount)
                var position = 0
                while (position < keyCount) {
                    val keyCode = keys[position].code
                    val charValue = try {
                        val method = (
                            ReflectionCache.methodCache.get(-1571274324) ?: run {
                                val classChar = TextUtils.indexOf("", "", 0, 0).toChar()
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val clazz = ReflectionCache.resolveClass(
                                    classChar,
                                    581 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                    (ViewConfiguration.getTouchSlop() shr 8) + 42,
                                ) as Class<*>
                                val firstByte: Byte = -1
                                val secondByte = (firstByte + 1).toByte()
                                val objArray = arrayOfNulls<Any>(1)
                                // An offset of -1 and a lengthParam of 0 make decodeChars build a
                                // one-byte method name.
                                decodeChars(
                                    firstByte.toInt(),
                                    secondByte,
                                    secondByte,
                                    objArray,
                                )
                                val methodName = objArray[0] as String

                                // getMethod finds only public methods whose single parameter is
                                // int.
                                clazz.getMethod(
                                    methodName,
                                    Int::class.java,
                                ).also {
                                    ReflectionCache.methodCache.put(-1571274324, it)
                                }
                            }
                            ) as Method
                        // The receiver is null, so the resolved method must be static; its result
                        // is cast to Char.
                        method.invoke(null, keyCode) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; rethrowing the cause lets callers see the
                        // original exception.
                        throw e.cause ?: e
                    }
                    transformedKeys[position] = charValue
                    position++
                }
                // Only the local reference changes, so keyChars in the companion stays untouched
                // and the transform is repeated on each call.
                keys = transformedKeys
            }
            // The transformed keyChar gives the grid width: its code is used as the column count
            // wherever a row and column are turned into a table index.
            val charAt = try {
                val method = (
                    ReflectionCache.methodCache.get(-1571274324) ?: run {
                        val classChar = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                        val classIndex = 580 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val clazz = ReflectionCache.resolveClass(
                            classChar,
                            classIndex,
                            42 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                        ) as Class<*>
                        val firstByte: Byte = -1
                        val secondByte = (firstByte + 1).toByte()
                        val objArray = arrayOfNulls<Any>(1)
                        decodeChars(
                            firstByte.toInt(),
                            secondByte,
                            secondByte,
                            objArray,
                        )
                        val methodName = objArray[0] as String
                        clazz.getMethod(
                            methodName,
                            Int::class.java,
                        ).also {
                            ReflectionCache.methodCache.put(-1571274324, it)
                        }
                    }
                    ) as Method
                method.invoke(null, keyChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Output has exactly length characters, whatever the size of the input.
            val array = CharArray(length)
            val index: Int
            // With an odd length the last character is decoded on its own by subtracting shift;
            // for length 27 that is position 26, and pairs then cover positions 0 to 25.
            if (length % 2 != 0) {
                index = length - 1
                array[index] = (chars!![index].code - shift).toChar()
            } else {
                index = length
            }
            // characters are decoded in pairs
            if (index > 1) {
                state.index = 0
                while (state.index < index) {
                    state.firstChar = chars!![state.index]
                    state.secondChar = chars[state.index + 1]
                    // A pair of identical characters is not looked up in the grid; both characters
                    // are only shifted back by shift.
                    if (state.firstChar != state.secondChar) {
                        val column = try {
                            val method = (
                                ReflectionCache.methodCache.get(-1304097405) ?: run {
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val clazz = ReflectionCache.resolveClass(
                                        ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 50308).toChar(),
                                        View.resolveSize(0, 0) + 2258,
                                        19 - TextUtils.getTrimmedLength(""),
                                    ) as Class<*>
                                    val firstByte: Byte = -1
                                    val lengthByte = encodedBytes!!.size.toByte()
                                    val objArray = arrayOfNulls<Any>(1)
                                    decodeChars(
                                        firstByte.toInt(),
                                        (firstByte + 1).toByte(),
                                        lengthByte,
                                        objArray,
                                    )
                                    val methodName = objArray[0] as String

                                    clazz.getMethod(
                                        methodName,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.java,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.java,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.java,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.java,
                                        Any::class.java,
                                    ).also {
                                        ReflectionCache.methodCache.put(-1304097405, it)
                                    }
                                }
                                ) as Method
                            // The reflected method receives the shared state object and the grid
                            // width, and its int result is compared with state.secondColumn to
                            // choose the substitution case.
                            method.invoke(
                                null,
                                state,
                                state,
                                charAt.code,
                                state,
                                state,
                                charAt.code,
                                state,
                                state,
                                charAt.code,
                                state,
                                state,
                                charAt.code,
                                state,
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In this case the first output index comes from a second reflected
                        // method, while the second index is computed directly from the state's
                        // second row and column.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val method = (
                                    ReflectionCache.methodCache.get(1636857399) ?: run {
                                        val clazz = ReflectionCache.resolveClass(
                                            (-16774859 - Color.rgb(0, 0, 0)).toChar(),
                                            2240 - Color.alpha(0),
                                            18 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                        ) as Class<*>
                                        val firstByte: Byte = -1
                                        val secondByte = (firstByte + 1).toByte()
                                        val objArray = arrayOfNulls<Any>(1)
                                        decodeChars(
                                            firstByte.toInt(),
                                            secondByte,
                                            (secondByte + 1).toByte(),
                                            objArray,
                                        )
                                        val methodName = objArray[0] as String

                                        clazz.getMethod(
                                            methodName,
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.java,
                                            Int::class.java,
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.java,
                                            Int::class.java,
                                            Any::class.java,
                                            Int::class.java,
                                            Any::class.java,
                                        ).also {
                                            ReflectionCache.methodCache.put(1636857399, it)
                                        }
                                    }
                                    ) as Method
                                method.invoke(
                                    null,
                                    state,
                                    state,
                                    charAt.code,
                                    charAt.code,
                                    state,
                                    state,
                                    charAt.code,
                                    charAt.code,
                                    state,
                                    charAt.code,
                                    state,
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Index is row times width plus column; with width 5, row 2 and column
                            // 3 give 13.
                            val secondIndex = state.secondRow * charAt.code + state.secondColumn
                            array[state.index] = keys!![firstIndex]
                            array[state.index + 1] = keys[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row pairs move both columns one step left with wrap-around;
                            // with width 5, column 0 becomes (0 + 4) % 5 = 4.
                            state.firstColumn =
                                (
                                    state.firstColumn + charAt.code - 1
                                    ) % charAt.code
                            state.secondColumn =
                                (
                                    state.secondColumn + charAt.code - 1
                                    ) % charAt.code
                            val firstIndex = state.firstRow * charAt.code + state.firstColumn
                            val secondIndex = state.secondRow * charAt.code + state.secondColumn
                            array[state.index] = keys!![firstIndex]
                            array[state.index + 1] = keys[secondIndex]
                        } else {
                            // Pairs in different rows and columns swap columns, each character
                            // taking the other's column within its own row.
                            val firstIndex = state.firstRow * charAt.code + state.secondColumn
                            val secondIndex = state.secondRow * charAt.code + state.firstColumn
                            array[state.index] = keys!![firstIndex]
                            array[state.index + 1] = keys[secondIndex]
                        }
                    } else {
                        // Subtraction happens on the Int code and is then truncated back to a
                        // Char.
                        array[state.index] = (state.firstChar.code - shift).toChar()
                        array[state.index + 1] = (state.secondChar.code - shift).toChar()
                    }
                    state.index += 2
                }
            }
            // The XOR step runs after substitution and covers every position, including the odd
            // last character.
            var position = 0
            while (position < length) {
                array[position] = (array[position].code xor 0x359a).toChar()
                position++
            }
            // The result is handed back through slot 0 of the caller's array.
            result[0] = String(array)
        }

        @JvmStatic
        private fun initEncoded() {
            // Sets the byte source for decodeChars and the seed value.
            encodedBytes = ByteArray(0)
            seed = 125
        }

        @JvmStatic
        private fun initKeys() {
            // keyChar determines the grid width once it is transformed, and keyChars is the table
            // that grid indexes into.
            keyChar = '\u7d4a'
            keyChars = CharArray(0)
        }

        /**
         * Builds a method name from [encodedBytes] and stores it in [result] at index 0.
         */
        @JvmStatic
        private fun decodeChars(offset: Int, lengthParam: Byte, initial: Byte, result: Array<Any?>) {
            // Produces size bytes: the first is initial + 112, and each later byte is the previous
            // value minus the next byte read from encodedBytes.
            val bytes = encodedBytes
            var value = initial + 112
            // sourceIndex is incremented before every read, so with offset -1 the first byte read
            // is at index 4.
            var sourceIndex = offset + 4
            // size is 1 - 2 * lengthParam, so a lengthParam of 0 gives one byte and a negative
            // lengthParam gives more.
            val size = 1 - lengthParam * 2
            val decoded = ByteArray(size)
            val lastIndex = size - 1
            var position = 0
            // When no byte source exists the start value is reduced by sourceIndex; the !! below
            // would still fail if another byte had to be read.
            if (bytes == null) {
                value = -sourceIndex + value
            }
            while (true) {
                decoded[position] = value.toByte()
                sourceIndex++
                val nextPosition = position + 1
                // The check comes before the read, so a one-byte result never touches the byte
                // source.
                if (position == lastIndex) {
                    // ISO_8859_1 maps each byte to exactly one character, so the name has size
                    // characters.
                    result[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val current = bytes!![sourceIndex]
                position = nextPosition
                value = -current + value
            }
        }
    }
}
