/*
 * Converts dp values to whole pixels with TypedValue.applyDimension and the context's display
 * metrics, and steps two private counters on each call.
 */
package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.util.TypedValue

object Utils {
    private var stateA: Int = 1
    private var stateB: Int = 0

    init {
        val i = stateA + 103
        stateB = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun dpToPx(context: Context, dpValue: Int): Int {
        val i = stateA + 69
        stateB = i % 128
        // stateA starts at 1 and is only ever reset to stateB + 5, which is odd, so i is always
        // even and the dp branch runs. toInt() truncates the result, so 3 dp at density 1.5 gives
        // 4 px.
        val dpValue2 = if (i % 2 != 0) {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, dpValue.toFloat(), context.resources.displayMetrics)
        } else {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue.toFloat(), context.resources.displayMetrics)
        }.toInt()
        stateA = (stateB + 5) % 128
        return dpValue2
    }

    @JvmStatic
    fun dpToPx(context: Context, dpValue: Float): Int {
        stateB = (stateA + 29) % 128
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.resources.displayMetrics).toInt()
        stateB = (stateA + 33) % 128
        return px
    }
}
