/*
 * An EditText with no background and transparent text, and with the cursor, text selection and
 * select-all-on-focus switched off. Any selection that is not at the very end of the text is moved
 * there, so typed input always goes to the end.
 */
package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.text.Editable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class OTPChildEditText : AppCompatEditText {
    constructor(context: Context) : super(context) {
        configure(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        configure(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        configure(context)
    }

    private fun configure(context: Context) {
        isCursorVisible = false
        setTextColor(context.resources.getColor(android.R.color.transparent))
        background = null
        inputType = 0x1000
        setSelectAllOnFocus(false)
        setTextIsSelectable(false)
    }

    /**
     * Moving the caret with setSelection calls this method again, now with both ends at the
     * length. That call then reaches super, so the early return does not skip the normal handling.
     */
    public override fun onSelectionChanged(start: Int, end: Int) {
        val currentText: Editable? = text
        if (currentText != null) {
            // keep the caret pinned at the end of the input
            if (start != currentText.length || end != currentText.length) {
                setSelection(currentText.length, currentText.length)
                return
            }
        }
        super.onSelectionChanged(start, end)
    }
}
