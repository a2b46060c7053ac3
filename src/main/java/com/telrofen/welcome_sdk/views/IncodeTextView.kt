package com.telrofen.welcome_sdk.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.telrofen.welcome_sdk.R

/**
 * The SDK's text: a TextView whose colour can come from the SDK's own onboard_sdk_textColor attribute.
 */
open class IncodeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.onboard_sdk_IncodeTextView, defStyleAttr, 0)
        a.getColorStateList(R.styleable.onboard_sdk_IncodeTextView_onboard_sdk_textColor)?.let { setTextColor(it) }
        a.recycle()
    }
}
