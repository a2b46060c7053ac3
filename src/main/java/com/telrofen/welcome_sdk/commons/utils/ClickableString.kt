/*
 * Turns plain or marked-up text into a SpannableString whose labelled words respond to taps,
 * either from a string resource with caller-supplied Items or from markup whose links become Items
 * that open a URL. Each Item finds its own label in the final text with locate, and
 * applyClickableItems attaches that Item's ClickableSpan there or logs an error when the label is
 * missing. The log fragments, the markup pattern and the intent action are not kept as literals
 * but rebuilt at call time by decodeChars, decodeInts and decodeAction. Those decoders call helper
 * methods found by reflection, caching each Method in MethodCache.methods under a fixed int id so
 * each lookup happens only once.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.strings.BlockCipherState
import com.guard.strings.CharCipherState
import com.guard.strings.LongCipherState
import com.guard.strings.cache.MethodCache
import java.lang.reflect.Method
import timber.log.Timber

object ClickableString {
    /**
     * Byte source that decodeName walks from a start index to rebuild helper method names.
     */
    private val encodedBytes: ByteArray? = byteArrayOf()
    /**
     * Encoded characters read by decodeChars, starting at the offset its caller passes, one char
     * per output char.
     */
    private val encodedChars: CharArray? = charArrayOf()
    /**
     * Long key passed unchanged to the key-mixing helper for every character decodeChars produces.
     */
    private val charKey: Long = -7185163936611161922L
    /**
     * Key words for decodeInts; they are mapped through a helper and then used as round keys, and
     * indices 16 and 17 are read, so at least 18 entries are needed.
     */
    private val encodedInts: IntArray? = intArrayOf()

    /**
     * Resolves the resource against the caller's context and applies the items to it, so each
     * Item.text must appear in the resolved string for its span to be set.
     */
    fun getClickableText(context: Context, resourceId: Int, vararg items: Item): SpannableString {
        val text = context.getString(resourceId)
        return applyClickableItems(text, *items)
    }


    /**
     * The private primary constructor keeps the draw override and span flags internal; callers can
     * only use the two-argument constructor.
     */
    class Item private constructor(
        val text: String,
        val onClick: (View) -> Unit,
        val overrideDrawState: ((textPaint: TextPaint) -> Unit)?,
        val flags: Int
    ) {
        /**
         * Uses SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the label is not covered
         * by the span, and passes no draw override, so the default ClickableSpan styling applies.
         */
        constructor(text: String, onClick: (View) -> Unit) :
            this(text, onClick, null, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        /**
         * Stays -1 until locate runs and again after locate when the label is not found.
         */
        var start = -1
            private set

        var end = -1
            private set

        private var length = 0

        /**
         * One span per Item, created with the Item, so reusing an Item across several strings
         * reuses the same span object.
         */
        private val span: ClickableSpan = object : ClickableSpan() {

            override fun onClick(widget: View) {
                // Drops input events still queued for the widget, such as a pending long press,
                // before the callback runs.
                widget.cancelPendingInputEvents()
                onClick.invoke(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                // An override, when present, fully replaces the default styling: its invoke
                // returns Unit, which is non-null, so super is reached only when overrideDrawState
                // is null.
                overrideDrawState?.invoke(ds) ?: super.updateDrawState(ds)
            }
        }

        fun getSpan() = span

        /**
         * Only the first occurrence is used; for "Read the terms" and label "terms", start is 9
         * and end is 14. When the label is absent start is -1 and end is -1 plus the label length,
         * so callers must test start.
         */
        fun locate(text: String) {
            length = this.text.length
            start = text.indexOf(this.text)
            end = start + length
        }

    }

    /**
     * Items are placed in the order given and independently, so two items may produce overlapping
     * spans; the input text itself is never changed.
     */
    private fun applyClickableItems(text: String, vararg items: Item): SpannableString {
        val spannableString = SpannableString(text)
        for (item in items) {
            item.locate(text)

            val start = item.start
            val end = item.end
            // A negative start means locate did not find the label, so no span is added for this
            // item.
            if (start >= 0) {
                spannableString.setSpan(item.getSpan(), start, item.end, item.flags)
            } else {
                // The error message is assembled from decoded fragments around the item text and
                // its start and end positions.
                val prefix = decodeChars(
                    Drawable.resolveOpacity(0, 0),
                    (Process.myPid() shr 22) + 19,
                    ((ViewConfiguration.getLongPressTimeout() shr 16) + 51724).toChar()
                ).intern()
                val firstSeparator = decodeInts(intArrayOf(), 15 - ExpandableListView.getPackedPositionType(0L)).intern()
                val secondSeparator = decodeInts(intArrayOf(), 6 - TextUtils.lastIndexOf("", '0')).intern()
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val suffix = decodeChars(
                    19 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    1 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                    Color.alpha(0).toChar()
                ).intern()
                // Logs at error level and continues with the next item, so one missing label does
                // not stop the others from being linked.
                Timber.e("$prefix${item.text}$firstSeparator$start$secondSeparator$end$suffix")
            }
        }
        return spannableString
    }

    /**
     * Strips the link markup first, so the returned text holds only display labels, and each label
     * gets an Item that opens its URL through the caller's context.
     */
    fun buildClickableText(context: Context, textHyperlink: String): SpannableString {
        val (text, urlMap) = extractPresentableTextAndUrls(textHyperlink)
        // Iterates the map in insertion order; since it is keyed by label, a label used twice in
        // the markup yields one Item with the last URL.
        val items = urlMap
            .map { (label, url) ->
                Item(label, GenerateWithHyperlinksAction(context, url))
            }
        return applyClickableItems(text, *items.toTypedArray())
    }

    /**
     * The intent action is rebuilt by decodeAction at each click, and the URL string is parsed
     * into a Uri without validation before startActivity is called.
     */
    private fun openUrl(context: Context, v: View, url: String) {
        val action = GenerateWithHyperlinksAction.decodeAction(
            "",
            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 12450
        ).intern()
        val URI = Uri.parse(url)
        val intent = Intent(action, URI)
        context.startActivity(intent)
    }

    /**
     * Implements the function type (View) -> Unit so it can be passed straight into Item as the
     * click callback, holding the context and URL until a tap happens.
     */
    private class GenerateWithHyperlinksAction(
        private val context: Context,
        private val url: String
    ) : (View) -> Unit {
        override fun invoke(v: View) {
            openUrl(context, v, url)
        }

        companion object {
            /**
             * Byte source walked by decodeActionName when rebuilding helper method names.
             */
            private val actionBytes: ByteArray? = byteArrayOf()
            /**
             * Combined with a fixed constant and XORed into every value decodeAction maps.
             */
            private val actionKey: Long = 5550305776626708313L

            /** Decodes a protected string constant, using helpers resolved at runtime. */
            fun decodeAction(encoded: String, key: Int): String {
                try {
                    // Output length equals the number of chars in encoded, one decoded char per
                    // input char.
                    val chars = encoded.toCharArray()
                    val state = LongCipherState()
                    state.key = key
                    val length = chars.size
                    val values = LongArray(length)
                    state.index = 0
                    // The loop advances only through the helper invoked at its end, which receives
                    // state; the body never changes state.index itself.
                    while (state.index < chars.size) {
                        val position = state.index
                        val current = chars[state.index]
                        // The char-mapping helper is resolved and cached under this id on first
                        // use, then taken from MethodCache on later calls and iterations.
                        var charMethod: Any? = MethodCache.methods.get(1599619180)
                        if (charMethod == null) {
                            val classKey = KeyEvent.getDeadChar(0, 0).toChar()
                            val classOffset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2135
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val methodClass = MethodCache.loadClass(
                                classKey,
                                classOffset,
                                elapsedRealtime.compareTo(0L) + 18
                            ) as Class<*>
                            val first: Short = 1
                            val second = (first - 1).toShort()
                            charMethod = methodClass.getMethod(
                                decodeActionName(first, second, second),
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            MethodCache.methods.put(1599619180, charMethod)
                        }
                        val mapped = (charMethod as Method).invoke(null, current.code, state, state) as Long
                        // The key is XORed with a fixed constant first, and the result is XORed
                        // into the helper's output for this position.
                        values[position] = mapped xor (actionKey xor 0x99f2b49667521a34uL.toLong())
                        var nextMethod: Any? = MethodCache.methods.get(-1231480086)
                        if (nextMethod == null) {
                            val classKey = ExpandableListView.getPackedPositionType(0L).toChar()
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val methodClass = MethodCache.loadClass(
                                classKey,
                                (if (convertQuartSecToDecDegrees > 0.0) 1
                                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 1982,
                                25 - TextUtils.indexOf("", '0', 0, 0)
                            ) as Class<*>
                            val first: Short = 0
                            val second = first
                            nextMethod = methodClass.getMethod(
                                decodeActionName(first, second, second),
                                Any::class.java,
                                Any::class.java
                            )
                            MethodCache.methods.put(-1231480086, nextMethod)
                        }
                        (nextMethod as Method).invoke(null, state, state)
                    }
                    // The second pass keeps only the low 16 bits of each stored long as a char.
                    val result = CharArray(length)
                    state.index = 0
                    while (state.index < chars.size) {
                        result[state.index] = values[state.index].toInt().toChar()
                        // Shares cache id -1231480086 with the first loop, so the same advancing
                        // helper drives both passes.
                        var nextMethod: Any? = MethodCache.methods.get(-1231480086)
                        if (nextMethod == null) {
                            val methodClass = MethodCache.loadClass(
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                1981 - TextUtils.lastIndexOf("", '0', 0),
                                TextUtils.indexOf("", '0', 0) + 27
                            ) as Class<*>
                            val first: Short = 0
                            val second = first
                            nextMethod = methodClass.getMethod(
                                decodeActionName(first, second, second),
                                Any::class.java,
                                Any::class.java
                            )
                            MethodCache.methods.put(-1231480086, nextMethod)
                        }
                        (nextMethod as Method).invoke(null, state, state)
                    }
                    return String(result)
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception, or the original
                    // when there is no cause.
                    throw e.cause ?: e
                }
            }

            /** Decodes the name of a runtime helper method from [actionBytes]. */
            private fun decodeActionName(first: Short, second: Short, third: Short): String {
                // The output length is third * 2 + 1; with third 0, as in both calls above, the
                // loop stores one byte, derived only from first, and returns before reading
                // source.
                var index = 3 - second * 2
                val size = third * 2 + 1
                val source = actionBytes
                var value = 104 - first * 2
                val bytes = ByteArray(size)
                val last = size - 1
                var position = 0
                // With no source the starting value comes from the index and last position instead
                // of first.
                if (source == null) {
                    value = -index + last
                }
                while (true) {
                    index++
                    bytes[position] = value.toByte()
                    if (position == last) {
                        return String(bytes, Charsets.ISO_8859_1)
                    }
                    // Each later byte is the previous value minus the next source byte, read from
                    // index 4 onward in the calls above.
                    val next = source!![index]
                    position++
                    value = -next + value
                }
            }
        }
    }


    /**
     * Each regex match is replaced by its first group, the display text, and its second group is
     * recorded as that label's URL; text outside matches is kept as is.
     */
    private fun extractPresentableTextAndUrls(markup: String): Pair<String, Map<String, String>> {
        // The pattern is decoded and compiled anew on each call.
        val pattern = decodeChars(
            TextUtils.indexOf("", "", 0) + 20,
            17 - Process.getGidForName(""),
            (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1).toChar()
        ).intern().toRegex()
        val urls = mutableMapOf<String, String>()
        val presentData = pattern.replace(markup) { match ->
            val displayText = match.groupValues[1]
            val linkUrl = match.groupValues[2]
            // A repeated label overwrites its earlier URL here.
            urls[displayText] = linkUrl
            displayText
        }
        return presentData to urls
    }

    /** Decodes a protected string constant from [encodedChars], using helpers resolved at runtime. */
    private fun decodeChars(offset: Int, length: Int, key: Char): String {
        // Reads length chars from encodedChars starting at offset; offset plus length beyond the
        // array, or a null array, throws and is rethrown as described below.
        try {
            val state = CharCipherState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val encoded = encodedChars!![offset + state.index]
                var charMethod: Any? = MethodCache.methods.get(-2022846722)
                if (charMethod == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    charMethod = (MethodCache.loadClass(
                        (24773 - globalActionKeyTimeout.compareTo(0L)).toChar(),
                        (Process.myTid() shr 22) + 75,
                        32 - KeyEvent.keyCodeFromString("")
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    MethodCache.methods.put(-2022846722, charMethod)
                }
                // First helper maps the raw char code to a long before key mixing.
                val mapped = (charMethod as Method).invoke(null, encoded.code) as Long
                var keyMethod: Any? = MethodCache.methods.get(-620758334)
                if (keyMethod == null) {
                    val classKey = (49322 - Color.green(0)).toChar()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    keyMethod = (MethodCache.loadClass(
                        classKey,
                        elapsedRealtimeNanos.compareTo(0L) + 2425,
                        42 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                    ) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    MethodCache.methods.put(-620758334, keyMethod)
                }
                // Second helper combines the mapped value, the position in the output, charKey and
                // the caller's key, so the same encoded char decodes differently at different
                // positions.
                values[position] = (keyMethod as Method).invoke(
                    null,
                    mapped,
                    state.index.toLong(),
                    charKey,
                    key.code
                ) as Long
                // Advancing helper cached under -1566865860; it is also used by the conversion
                // loop below, and the loop ends only once it has moved state.index up to length.
                var nextMethod: Any? = MethodCache.methods.get(-1566865860)
                if (nextMethod == null) {
                    val classKey = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val methodClass = MethodCache.loadClass(
                        classKey,
                        1106 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        KeyEvent.getDeadChar(0, 0) + 19
                    ) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    nextMethod = methodClass.getMethod(
                        decodeName(first.toInt(), second.toShort(), (second + 1).toByte()),
                        Any::class.java,
                        Any::class.java
                    )
                    MethodCache.methods.put(-1566865860, nextMethod)
                }
                (nextMethod as Method).invoke(null, state, state)
            }
            // Second pass narrows each stored long to its low 16 bits.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                var nextMethod: Any? = MethodCache.methods.get(-1566865860)
                if (nextMethod == null) {
                    val methodClass = MethodCache.loadClass(
                        (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1105,
                        19 - Color.blue(0)
                    ) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    nextMethod = methodClass.getMethod(
                        decodeName(first.toInt(), second.toShort(), (second + 1).toByte()),
                        Any::class.java,
                        Any::class.java
                    )
                    MethodCache.methods.put(-1566865860, nextMethod)
                }
                (nextMethod as Method).invoke(null, state, state)
            }
            return String(chars)
        } catch (e: Throwable) {
            // Unwraps reflection wrappers so callers see the helper's exception, or the original
            // when there is no cause.
            throw e.cause ?: e
        }
    }

    /** Decodes a protected string constant from [data] with a 16-round block cipher keyed by [encodedInts]. */
    private fun decodeInts(data: IntArray, length: Int): String {
        try {
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each pair of input ints yields four chars, so the buffer holds data.size * 2 chars
            // before trimming to length.
            val chars = CharArray(data.size * 2)
            // The key words are mapped through the cached helper here only to get a count; the
            // copy used as round keys is mapped again below with the same helper id.
            var keys = encodedInts
            if (keys != null) {
                val transformed = IntArray(keys.size)
                for (index in keys.indices) {
                    val current = keys[index]
                    var keyMethod: Any? = MethodCache.methods.get(474127163)
                    if (keyMethod == null) {
                        keyMethod = (MethodCache.loadClass(
                            (57692 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 149,
                            25 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        MethodCache.methods.put(474127163, keyMethod)
                    }
                    transformed[index] = (keyMethod as Method).invoke(null, current) as Int
                }
                keys = transformed
            }
            // Throws when encodedInts is null, since the non-null assertion fails.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            var sourceKeys = encodedInts
            if (sourceKeys != null) {
                val transformed = IntArray(sourceKeys.size)
                for (index in sourceKeys.indices) {
                    val current = sourceKeys[index]
                    var keyMethod: Any? = MethodCache.methods.get(474127163)
                    if (keyMethod == null) {
                        keyMethod = (MethodCache.loadClass(
                            (ImageFormat.getBitsPerPixel(0) + 57694).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 149,
                            ExpandableListView.getPackedPositionGroup(0L) + 25
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        MethodCache.methods.put(474127163, keyMethod)
                    }
                    transformed[index] = (keyMethod as Method).invoke(null, current) as Int
                }
                sourceKeys = transformed
            }
            // Copies the mapped keys into a working array that is changed across blocks, leaving
            // encodedInts untouched.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            // Reads data[index] and data[index + 1] per block, so data needs an even size to avoid
            // running past its end.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Rejoins the two 16-bit halves, so left equals data[index] again; for 0x00410042
                // the chars are 0x0041 and 0x0042 and left returns to 0x00410042.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // roundKeys passes through shuffleKeys before and after each block, so whatever
                // that does to the array carries over into the next block.
                BlockCipherState.shuffleKeys(roundKeys)
                // Each of the 16 rounds XORs the left word with that round's key, mixes it, lets
                // the cached helper produce a new word from state and the mixed value, then shifts
                // right into left and the output into right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    var roundMethod: Any? = MethodCache.methods.get(-1334155257)
                    if (roundMethod == null) {
                        val classKey = ExpandableListView.getPackedPositionType(0L).toChar()
                        val classOffset = TextUtils.indexOf("", '0', 0) + 581
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val methodClass = MethodCache.loadClass(
                            classKey,
                            classOffset,
                            (if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 42
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        roundMethod = methodClass.getMethod(
                            decodeName(first.toInt(), second.toShort(), second),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        MethodCache.methods.put(-1334155257, roundMethod)
                    }
                    val output = (roundMethod as Method).invoke(null, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = output
                }
                // Swaps the halves after the last round and whitens them with round keys 16 and
                // 17.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // Splits each 32-bit word back into high and low 16-bit chars; ushr keeps the high
                // char free of sign bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.shuffleKeys(roundKeys)
                // Writes four chars starting at state.index * 2, so output position tracks the
                // input index scaled by two.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                var nextMethod: Any? = MethodCache.methods.get(434046451)
                if (nextMethod == null) {
                    val classKey = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    nextMethod = (MethodCache.loadClass(
                        classKey,
                        2402 - globalActionKeyTimeout.compareTo(0L),
                        (ViewConfiguration.getTouchSlop() shr 8) + 25
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methods.put(434046451, nextMethod)
                }
                (nextMethod as Method).invoke(null, state, state)
            }
            // Trims the buffer to the requested length, dropping any chars the last block produced
            // beyond it.
            return String(chars, 0, length)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /** Decodes the name of a runtime helper method from [encodedBytes]. */
    private fun decodeName(start: Int, size: Short, base: Byte): String {
        // With size 0 the byte count is 1, so, as in every call above, one byte is stored and the
        // string is returned before source is read.
        var value = 101 - base * 3
        val count = 1 - size * 4
        var index = start + 4
        val source = encodedBytes
        val bytes = ByteArray(count)
        var position = 0
        // Without a source the starting value is shifted by the start index.
        if (source == null) {
            value = -index + value
        }
        while (true) {
            val nextPosition = position + 1
            bytes[position] = value.toByte()
            index++
            if (nextPosition == count) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            // Each later byte is the previous value minus the next source byte, read from start +
            // 5 onward.
            val next = source!![index]
            position = nextPosition
            value = -next + value
        }
    }
}
