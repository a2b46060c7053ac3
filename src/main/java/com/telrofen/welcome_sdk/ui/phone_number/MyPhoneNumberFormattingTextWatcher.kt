/*
 * Reformats phone-number text in place as the user types, using libphonenumber's
 * AsYouTypeFormatter for a country code. The two "before" callbacks watch the edited range and
 * call markPendingReset when it holds a separator. That stops formatting and clears the formatter.
 * afterTextChanged then either waits for the text to shrink to one character, or rebuilds the
 * whole string through formatInput and formatDigit, writes it back and restores the cursor. The
 * isFormatting flag makes all three callbacks return early while the watcher's own replace is
 * running. The companion holds the routines that build the message thrown when no country code is
 * given.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import android.content.Context
import android.graphics.PointF
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.stringguard.runtime.CipherState
import com.a.d.ReflectionCache
import io.michaelrocks.libphonenumber.android.AsYouTypeFormatter
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.lang.reflect.Method
import java.util.Locale

/**
 * countryCode defaults to the default locale's country. Passing null makes init throw
 * IllegalArgumentException, so a constructed watcher always has both formatter fields set.
 */
class MyPhoneNumberFormattingTextWatcher(
    context: Context,
    countryCode: String? = Locale.getDefault().country
) : TextWatcher {
    private val phoneNumberUtil: PhoneNumberUtil
    private val asYouTypeFormatter: AsYouTypeFormatter

    /**
     * Set by markPendingReset. While it is true, afterTextChanged leaves the text as the user
     * typed it. It is cleared only when the text reaches exactly one character.
     */
    private var stopFormatting = false
    private var lastStopFormatting = false

    /**
     * True only around the replace call in afterTextChanged, so the callbacks that replace fires
     * are ignored.
     */
    private var isFormatting = false

    init {

        if (countryCode != null) {
            phoneNumberUtil = PhoneNumberUtil.createInstance(context)
            asYouTypeFormatter = phoneNumberUtil.getAsYouTypeFormatter(countryCode)
        } else {
            val out = arrayOfNulls<Any>(1)
            decode(intArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 24, out)
            val message = (out[0] as String).intern()
            throw IllegalArgumentException(message.toString())
        }
    }


    /**
     * Inspects the old characters about to be replaced. count > 0 means something is being
     * removed. For example, deleting the "-" in "555-1234" stops formatting.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Ignore changes triggered by our own reformatting.
        if (!isFormatting
            && !stopFormatting
            && count > 0 && hasNonSeparatorRun(s, start, count)
        ) {
            // A separator is being removed by the user: stop formatting and reset the formatter.
            markPendingReset()
        }
    }

    /**
     * Inspects the newly inserted characters. For example, typing a space or a dash stops
     * formatting, so manual separators are kept.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Ignore changes triggered by our own reformatting.
        if (isFormatting) return

        if (!stopFormatting) {
            // A pure deletion inserts nothing, so there is nothing new to check here.
            if (count <= 0) return
            if (hasNonSeparatorRun(s, start, count)) {
                markPendingReset()
            }
        }
    }

    @Synchronized
    override fun afterTextChanged(s: Editable) {
        // Formatting stays stopped until the text is down to a single character.
        if (stopFormatting) {
            // For example, deleting "555-1" back to "5" re-enables formatting on the next edit. An
            // empty field (length 0) keeps formatting stopped.
            stopFormatting = s.length != 1
            return
        }

        // Ignore the change made by our own replace() below.
        if (isFormatting) return
        // Without a selection this is -1, so formatInput's cursor index is -2, never matches, and
        // no position is remembered.
        val selectionIndex = Selection.getSelectionEnd(s)
        val formatted = formatInput(s, selectionIndex)


        if (formatted != null) {
            // Read before replace, while the formatter still holds the position recorded by
            // inputDigitAndRememberPosition.
            val rememberedPos = asYouTypeFormatter.getRememberedPosition()

            isFormatting = true
            s.replace(0, s.length, formatted, 0, formatted.length)
            // Editable.replace can be changed by input filters. The remembered position only fits
            // the text if it matches the formatter output exactly.
            if (formatted == s.toString()) {
                // Restore the cursor to the position remembered by the formatter.
                Selection.setSelection(s, rememberedPos)
            }
            isFormatting = false
        }
    }

    /**
     * Rebuilds the formatted text from scratch and returns null when s has no non-separator
     * characters, which leaves the text untouched. Each digit is fed one step late, so the cursor
     * flag set at index i rides on the digit stored at i. Trace for "5551234" with the cursor at
     * 3: the cursor index is 2, the flag is set at i=2, and the digit from index 2 is fed with
     * remember at i=3.
     */
    private fun formatInput(s: CharSequence, selectionIndex: Int): String? {
        var lastNonSeparator: Char = 0.toChar()
        var hasSelectionMoved = false

        // Index of the character just before the cursor.
        val currentlyBackSpacedActor = selectionIndex - 1

        // Clearing first means the result depends only on the current text, not on earlier input.
        asYouTypeFormatter.clear()

        // Feed every non-separator character to the formatter; each digit is passed on once the next one is found.
        for (i in 0..<s.length) {
            val c = s.get(i)
            if (PhoneNumberUtils.isNonSeparator(c)) {
                if (lastNonSeparator != 0.toChar()) {
                    formatDigit(lastNonSeparator, hasSelectionMoved)
                    hasSelectionMoved = false
                }
                lastNonSeparator = c
            }
            // If this index is a separator, the flag attaches to the last digit before it. For
            // "555-1" with the cursor after "-", the third "5" is remembered.
            if (i == currentlyBackSpacedActor) {
                // The cursor sits right after this character.
                hasSelectionMoved = true
            }
        }

        // Every inputDigit call returns the whole formatted number so far, so the last call's
        // result is the full output.
        return if (lastNonSeparator != 0.toChar()) {
            // The last digit yields the fully formatted text.
            formatDigit(lastNonSeparator, hasSelectionMoved)
        } else null
    }

    // Feeds a digit to the formatter, remembering the cursor position when requested.
    private fun formatDigit(digit: Char, selectionMoved: Boolean): String {
        // The formatter records where this digit lands in its output, which afterTextChanged reads
        // through getRememberedPosition.
        if (selectionMoved) {
            return asYouTypeFormatter.inputDigitAndRememberPosition(digit)
        }
        return asYouTypeFormatter.inputDigit(digit)
    }


    /**
     * Clearing drops the formatter's accumulated state, so the next formatInput run starts
     * cleanly.
     */
    private fun markPendingReset() {
        stopFormatting = true
        asYouTypeFormatter.clear()
    }

    companion object {
        /**
         * Both tables are set once in the companion init. nameTable is read by decodeName and
         * keySchedule by decode.
         */
        private var nameTable: ByteArray? = null
        private var keySchedule: IntArray? = null

        init {
            nameTable = byteArrayOf()
            keySchedule = intArrayOf()
        }

        // Returns true when the changed range contains a separator character.
        private fun hasNonSeparatorRun(s: CharSequence, start: Int, count: Int): Boolean {
            // Callers pass ranges taken from the TextWatcher callbacks, so start + count stays
            // within s. The loop returns true at the first separator found.
            for (i in start until start + count) {
                if (!PhoneNumberUtils.isNonSeparator(s.get(i))) {
                    return true
                }
            }
            return false
        }

        // Decodes an encoded string; the result is written to out[0].
        private fun decode(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)

            // Each keySchedule entry is passed through a reflectively loaded static method, which
            // is cached in ReflectionCache under a fixed key so the lookup runs once. This first
            // pass only supplies the size of keys.
            var unmasked = keySchedule
            if (unmasked != null) {
                val copy = IntArray(unmasked.size)
                for (i in unmasked.indices) {
                    copy[i] = try {
                        var method = ReflectionCache.cache.get(474127163)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(
                                (57693 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                150 - zoomControlsTimeout.compareTo(0L),
                                25 - (ViewConfiguration.getTouchSlop() shr 8)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(474127163, method)
                        }
                        (method as Method).invoke(null, unmasked[i]) as Int
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper, so the exception thrown inside the
                        // invoked method propagates unchanged.
                        throw e.cause ?: e
                    }
                }
                unmasked = copy
            }
            val keys = IntArray(unmasked!!.size)

            // A second transformed copy of keySchedule is what actually fills keys.
            var source = keySchedule
            if (source != null) {
                val copy = IntArray(source.size)
                var i = 0
                while (i < source.size) {
                    copy[i] = try {
                        var method = ReflectionCache.cache.get(474127163)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(
                                (57692 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                View.MeasureSpec.getSize(0) + 149,
                                globalActionKeyTimeout.compareTo(0L) + 24
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(474127163, method)
                        }
                        (method as Method).invoke(null, source[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                }
                source = copy
            }
            System.arraycopy(source!!, 0, keys, 0, keys.size)

            state.index = 0
            // Nothing in this loop body changes state.index except the calls that receive state,
            // so those calls control how far the loop advances.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.prepareKeys(keys)
                for (round in 0 until 16) {
                    // Each round mixes one key into the left half, then passes it with state to a
                    // reflectively loaded four-argument method. The method's name comes from
                    // decodeName.
                    state.left = state.left xor keys[round]
                    val roundInput = CipherState.roundInput(state.left)
                    val result = try {
                        var method = ReflectionCache.cache.get(-1334155257)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val target = ReflectionCache.loadClass(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 580,
                                42 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            ) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toShort(), second.toShort(), name)
                            method = target.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.cache.put(-1334155257, method)
                        }
                        (method as Method).invoke(null, state, roundInput, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Halves swap each round: the old right becomes the new left, and the round
                    // result becomes the new right.
                    state.left = state.right
                    state.right = result
                }
                // Undoes the last round's swap before the two final keys, keys[16] and keys[17],
                // are applied.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.prepareKeys(keys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // This call, resolved and cached like the others, receives state after each block
                // is written.
                try {
                    var method = ReflectionCache.cache.get(434046451)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            View.resolveSize(0, 0) + 2401,
                            25 - View.MeasureSpec.getMode(0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(434046451, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length cuts the output to the wanted size, dropping any trailing chars from the last
            // block.
            out[0] = String(chars, 0, length)
        }

        // Decodes a method name from the byte table; the result is written to out[0].
        private fun decodeName(seed: Int, count: Short, offset: Short, out: Array<Any?>) {
            val table = nameTable
            var value = offset * 2 + 101
            var position = seed + 4
            val size = count * 2 + 1
            val bytes = ByteArray(size)
            var index = -1
            val last = size - 1
            if (table == null) {
                value = last + value
            }
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table!![position]
            }
        }
    }
}
