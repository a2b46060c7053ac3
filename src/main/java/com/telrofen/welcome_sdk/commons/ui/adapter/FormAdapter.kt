/*
 * Backs a spinner with a string list whose first row is a hint. The constructors put the hint and
 * then the values into items, and pick the text alignment. getView and getDropDownView both go
 * through getViewInternal, which differ only in the layout they inflate. A ViewHolder stored in
 * each view's tag binds a row, showing position 0 as hint text and all other positions as plain
 * text. The companion object builds the name passed to getSystemService with decrypt, which calls
 * helper methods found by reflection and cached under integer keys.
 */
package com.telrofen.welcome_sdk.commons.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.telrofen.welcome_sdk.R
import com.stringguard.core.DecodeState
import com.stringguard.core.reflect.ReflectionSupport
import java.lang.reflect.Method

/**
 * The constructor is private, so callers choose the alignment only through the two overloads:
 * center or text start.
 */
internal class FormAdapter private constructor(
    context: Context,
    values: List<String>,
    hint: String,
    private val alignment: Int
) : ArrayAdapter<String?>(context, R.layout.onboard_sdk_spinner_view) {

    private val inflater: LayoutInflater
    /**
     * Index 0 holds the hint, so positions are one ahead of the values array. For example, values
     * ["A","B"] with hint "Pick" gives a count of 3, with "A" at position 1.
     */
    private val items: MutableList<String>

    constructor(context: Context, values: Array<String>, hint: String) : this(
        context,
        values.toList(),
        hint,
        View.TEXT_ALIGNMENT_CENTER
    )

    // The byte parameter only tells this overload apart from the one above.
    @Suppress("UNUSED_PARAMETER")
    constructor(context: Context, values: Array<String>, hint: String, marker: Byte) : this(
        context,
        values.toList(),
        hint,
        View.TEXT_ALIGNMENT_TEXT_START
    )

    init {
        // The service name comes from decrypt and is interned before the lookup. The result is
        // cast to LayoutInflater and kept for every inflate in getViewInternal.
        inflater = context.getSystemService(decrypt(null, null, "", 126).intern()) as LayoutInflater
        items = arrayListOf()
        // The hint must go in before the values so that it lands at index 0, which is the row bind
        // treats as the hint.
        items.add(hint)
        items.addAll(values)
    }

    /**
     * This returns the raw entry, so position 0 gives the hint string rather than null.
     */
    override fun getItem(position: Int) = getItemText(position)

    override fun getCount() = items.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup) =
        getViewInternal(position, convertView, parent, R.layout.onboard_sdk_spinner_view)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup) =
        getViewInternal(position, convertView, parent, R.layout.onboard_sdk_spinner_drop_down_view)

    private fun getViewInternal(position: Int, convertView: View?, parent: ViewGroup, layoutId: Int): View {
        val v: View
        val holder: ViewHolder
        // Reusing a view depends on the ViewHolder tag set further down, so a convertView must be
        // one this adapter inflated.
        if (convertView != null) {
            v = convertView
            holder = convertView.tag as ViewHolder
        } else {
            v = inflater.inflate(layoutId, parent, false)
            holder = ViewHolder(v)
            v.tag = holder
        }
        // Binding runs on every call, reused or not, because a recycled view still shows the row
        // it last held.
        holder.bind(getItemText(position), position, alignment)
        return v
    }

    private fun getItemText(position: Int) = items[position]

    private class ViewHolder(view: View) {

        private val textView = view.findViewById<TextView>(R.id.text)!!

        fun bind(text: String, position: Int, alignment: Int) {
            // The hint row clears its text, and other rows clear the hint, so a recycled view does
            // not show both.
            if (position == 0) {
                val hint = text
                textView.hint = hint
                textView.text = ""
            } else {
                val hint = ""
                textView.hint = hint
                textView.text = text
            }

            // With center alignment, the layout's own alignment and padding stay as they are.
            // Start or end alignment also sets equal left and right padding and keeps the top and
            // bottom padding.
            if (alignment == View.TEXT_ALIGNMENT_TEXT_START || alignment == View.TEXT_ALIGNMENT_TEXT_END) {
                val padding = textView.resources.getDimensionPixelSize(R.dimen.onboard_sdk_ekyc_form_text_padding)
                textView.textAlignment = alignment
                textView.setPadding(padding, textView.paddingTop, padding, textView.paddingBottom)
            }
        }
    }

    private companion object {
        private val methodNameData: ByteArray? = byteArrayOf()
        private val charTable: CharArray? = charArrayOf()
        private const val BASE_KEY = -103207117
        private val decodeFromBytes = true
        private val decodeFromChars = true

        // Decodes an obfuscated string through a character table and reflectively resolved transforms.
        private fun decrypt(charInput: String?, intInput: IntArray?, byteInput: String?, offset: Int): String {
            val bytes = byteInput?.toByteArray(Charsets.ISO_8859_1)
            val chars = charInput?.toCharArray()
            val state = DecodeState()
            var table = charTable
            // When a table exists, each entry is first replaced by the result of a reflective call
            // on its code.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    mapped[i] = invokeCached(561044767, arrayOf(table[i].code)) {
                        (ReflectionSupport.resolveClass('\u0000', 2277, 20) as Class<*>)
                            .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                    } as Char
                }
                table = mapped
            }
            // The key used below is BASE_KEY after passing through a reflective call, not the
            // constant itself.
            val key = invokeCached(1719471226, arrayOf(BASE_KEY)) {
                (ReflectionSupport.resolveClass('\u0000', 1919, 19) as Class<*>)
                    .getMethod(methodName(0, 19, 0), Int::class.javaPrimitiveType)
            } as Int
            if (decodeFromBytes) {
                // The byte path requires byteInput to be non-null.
                val input = bytes!!
                state.length = input.size
                val output = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    output[state.index] = (table!![input[state.length - 1 - state.index] + offset].code - key).toChar()
                    advance(state)
                }
                return String(output)
            }
            if (decodeFromChars) {
                val input = chars!!
                state.length = input.size
                val output = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    output[state.index] = (table!![input[state.length - 1 - state.index].code - offset].code - key).toChar()
                    advance(state)
                }
                return String(output)
            }
            val input = intInput!!
            state.length = input.size
            val output = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                output[state.index] = (table!![input[state.length - 1 - state.index] - offset].code - key).toChar()
                // This path steps the index directly instead of going through advance.
                state.index++
            }
            return String(output)
        }

        // Moves the decode state on to the next character.
        private fun advance(state: DecodeState) {
            invokeCached(-1565093667, arrayOf(state, state)) {
                (ReflectionSupport.resolveClass('\u0000', 1711, 18) as Class<*>)
                    .getMethod(methodName(0, 1, 0), Any::class.java, Any::class.java)
            }
        }

        /**
         * On a cache miss, the lookup runs once and its Method is stored under cacheKey. It is
         * then invoked as a static method, with a null receiver. Any failure is rethrown as its
         * cause when one exists, so the error from the invoked method reaches the caller.
         */
        private fun invokeCached(cacheKey: Int, args: Array<out Any?>, load: () -> Method): Any? =
            try {
                var method = ReflectionSupport.methodCache[cacheKey]
                if (method == null) {
                    method = load()
                    ReflectionSupport.methodCache[cacheKey] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Builds a string of 2*halfLength+1 characters. The first character has code seed*3+65.
         * Each later character adds the next byte of methodNameData, starting from index
         * 4-2*start. With halfLength 0, the loop never runs, so seed 2 gives a single character
         * with code 71.
         */
        private fun methodName(start: Int, seed: Int, halfLength: Int): String {
            var position = 4 - start * 2
            var value = seed * 3 + 65
            val data = methodNameData
            val size = halfLength * 2 + 1
            val result = ByteArray(size)
            val last = size - 1
            if (data == null) {
                value = position + last
                position++
            }
            var index = 0
            result[index] = value.toByte()
            while (index != last) {
                val step = data!![position]
                index++
                position++
                value += step
                result[index] = value.toByte()
            }
            // Masking with 0xFF maps each byte to a character from 0 to 255, which matches the
            // ISO-8859-1 conversion in decrypt.
            return String(CharArray(size) { (result[it].toInt() and 0xFF).toChar() })
        }
    }
}
