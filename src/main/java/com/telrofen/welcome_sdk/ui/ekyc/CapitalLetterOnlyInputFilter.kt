package com.telrofen.welcome_sdk.ui.ekyc

import android.text.InputFilter
import android.text.Spanned

class CapitalLetterOnlyInputFilter : InputFilter {

    // Rejects the whole change unless every inserted character is an uppercase letter
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        for (i in start until end) {
            val charAt = source[i]
            if (!Character.isLetter(charAt) || !Character.isUpperCase(charAt)) {
                return ""
            }
        }
        // Returning null keeps the change as typed. A deletion has an empty range, so it always
        // passes.
        return null
    }
}
