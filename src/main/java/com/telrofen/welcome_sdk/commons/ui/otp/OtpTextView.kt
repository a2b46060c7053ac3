/*
 * Builds a centred row of boxes, one per character, and lays an input on top that takes all
 * typing. Each text change redraws the boxes and, once the code reaches full length, calls
 * otpListener. The otp property reads and writes that input, so setting it takes the same path as
 * typing.
 */
package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import com.telrofen.welcome_sdk.R

/**
 * A code input drawn as one box a character; the typing goes to a hidden input over the boxes.
 */
class OtpTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Told when every box holds a character.
     */
    fun interface OTPListener {
        fun onOTPComplete(otp: String)
    }

    var otpListener: OTPListener? = null

    private val items: List<ItemView>
    private val input = OTPChildEditText(context)

    var otp: String
        get() = input.text?.toString().orEmpty()
        set(value) = input.setText(value)

    /** How many boxes, so how many characters a code has. */
    val length: Int
        get() = items.size

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.onboard_sdk_OtpTextView, defStyleAttr, 0)
        // The box count defaults to 4 and is fixed after construction.
        val length = a.getInt(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_length, 4)
        val width = a.getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_width, Utils.dpToPx(context, 48f).toFloat())
        val height = a.getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_height, Utils.dpToPx(context, 48f).toFloat())
        val margin = a.getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_box_margin, Utils.dpToPx(context, 4f).toFloat())
        val initial = a.getString(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp).orEmpty()
        a.recycle()
        val row = LinearLayout(context).apply { gravity = Gravity.CENTER }
        items = List(length) {
            ItemView(context, attrs).also { item ->
                row.addView(item, LinearLayout.LayoutParams(width.toInt(), height.toInt()).apply {
                    setMargins(margin.toInt(), margin.toInt(), margin.toInt(), margin.toInt())
                })
            }
        }
        addView(row, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // The length filter caps both typing and text set through otp at the box count, so show
        // never gets a code longer than the boxes.
        input.filters = arrayOf(InputFilter.LengthFilter(length))
        input.doAfterTextChanged { show(it?.toString().orEmpty()) }
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Set last, after the text watcher is in place, so the initial code appears in the boxes.
        // otpListener is still null here, so a full initial code notifies no one.
        otp = initial
    }

    fun showError() = items.forEach { it.setViewState(-1) }

    fun showSuccess() = items.forEach { it.setViewState(2) }

    private fun show(code: String) {
        items.forEachIndexed { index, item ->
            item.setText(code.getOrNull(index)?.toString().orEmpty())
            // The box at the next free index gets state 1 and the rest get 0. With 4 boxes and
            // "12", box 2 gets 1; a full code leaves no box at 1.
            item.setViewState(if (index == code.length) 1 else 0)
        }
        if (code.length == items.size) otpListener?.onOTPComplete(code)
    }
}
