package com.telrofen.welcome_sdk.commons.utils

import android.view.View

/** Sets view to [View.VISIBLE] if [predicate] is true, otherwise the view is set to [View.GONE] */
fun View.setVisibleOrGone(predicate: Boolean) {
    applyVisibility(predicate, View.GONE)
}

private fun View.applyVisibility(predicate: Boolean, visibilityIfFalse: Int) {
    val visibility = if (predicate) View.VISIBLE else visibilityIfFalse
    if (this.visibility != visibility) this.visibility = visibility
}
