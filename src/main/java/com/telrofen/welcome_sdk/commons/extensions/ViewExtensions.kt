package com.telrofen.welcome_sdk.commons.extensions

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

private const val DOUBLE_CLICK_DELAY_MS = 1000L

/** Disables the view for a moment after a click, so a second quick tap does nothing. */
fun View.preventDoubleClick() {
    isEnabled = false
    postDelayed({ isEnabled = true }, DOUBLE_CLICK_DELAY_MS)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/** True when the on-screen bounds of this view and [other] intersect. */
fun View.isOverlapping(other: View): Boolean = Rect.intersects(screenBounds(), other.screenBounds())

private fun View.screenBounds(): Rect {
    val location = IntArray(2).also { getLocationOnScreen(it) }
    return Rect(location[0], location[1], location[0] + width, location[1] + height)
}

fun TextView.setTextColorRes(@ColorRes colorRes: Int) = setTextColor(ContextCompat.getColor(context, colorRes))
