/*
 * A plain View drawn as a flat divider line: it fills itself with light grey unless the layout
 * already gave it a background.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.telrofen.welcome_sdk.R

/**
 * A thin line between sections.
 */
class IncodeDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        if (background == null) setBackgroundColor(ContextCompat.getColor(context, R.color.onboard_sdk_lightGray))
    }
}
