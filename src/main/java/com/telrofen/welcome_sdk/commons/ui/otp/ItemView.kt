/*
 * One box of an OTP entry row: a FrameLayout that reads its styled attributes once at
 * construction, builds a centred TextView and, if enabled, a bar pinned to the bottom, and keeps
 * the colours and backgrounds for later calls. After that, setText shows or masks one character
 * and setViewState switches the bar colour and box background between four states. The companion
 * object holds decodeString, which builds the log message used when the input font cannot be
 * loaded. decodeString transforms each character through reflectively found methods cached in
 * ReflectionCache, then optionally rotates and reverses the result.
 */
package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

import com.telrofen.welcome_sdk.R
import com.protection.decoder.DecoderState
import com.a.d.ReflectionCache

import java.lang.reflect.Method

import timber.log.Timber

internal class ItemView : FrameLayout {
    private var textView: TextView? = null
    /**
     * Stays null unless the bar_enabled attribute is true, so the barView?. calls in setViewState
     * then only change the box background.
     */
    private var barView: View? = null
    /**
     * When true, setText never shows the value and swaps the text view's background instead.
     */
    private var hideOtp: Boolean = false
    @DrawableRes
    private var hideDrawable: Int = 0

    @ColorInt
    private var transparentColor: Int = 0

    @ColorInt
    private var successColor: Int = 0

    @ColorInt
    private var errorColor: Int = 0

    @ColorInt
    private var activeColor: Int = 0

    @ColorInt
    private var inactiveColor: Int = 0

    @DrawableRes
    private var activeBackground = 0

    @DrawableRes
    private var inactiveBackground = 0

    @DrawableRes
    private var successBackground = 0

    @DrawableRes
    private var errorBackground = 0

    constructor(context: Context) : super(context) {
        readAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(attrs)
    }

    /**
     * Every constructor calls this, so the child views exist before setText or setViewState can
     * run. A null attrs still yields a TypedArray whose getters return the fallbacks given below.
     * The array is recycled right after use, so applyStyledAttributes must read everything it
     * needs before returning.
     */
    private fun readAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.onboard_sdk_OtpTextView)
        applyStyledAttributes(typedArray)
        typedArray.recycle()
    }

    private fun applyStyledAttributes(typedArray: TypedArray) {
        val defaultBarHeight = Utils.dpToPx(context, 2f).toFloat()
        val defaultTextSize = Utils.dpToPx(context, 24f).toFloat()

        //text props
        @ColorInt val textColor = typedArray.getColor(
            R.styleable.onboard_sdk_OtpTextView_android_textColor,
            ResourcesCompat.getColor(context.resources, android.R.color.black, null)
        )

        //bar props
        val barHeight = typedArray.getDimension(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_height, defaultBarHeight
        )
        // A value of 0 here means no single margin was given, and the side-specific margins are
        // used instead, as chosen further down.
        var barMargin = typedArray.getDimension(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_margin, Utils.dpToPx(context, 0f).toFloat()
        )
        // The fallback 2f goes to the layout params as pixels, unlike the bar height and text size
        // fallbacks, which come from Utils.dpToPx.
        val barMarginLeft = typedArray.getDimension(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_margin_left, 2f
        )
        var barMarginRight = typedArray.getDimension(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_margin_right, 2f
        )
        var barMarginBottom = typedArray.getDimension(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_margin_bottom, 2f
        )
        var barMarginTop = typedArray.getDimension(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_margin_top,
            2f
        )

        //hide OTP
        hideOtp = typedArray.getBoolean(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_hide_otp,
            false
        )
        @DrawableRes val defaultHideDrawable = R.drawable.onboard_sdk_bg_otp
        hideDrawable = typedArray.getResourceId(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_hide_otp_drawable,
            defaultHideDrawable
        )
        @ColorInt val defaultTransparentColor =
            ResourcesCompat.getColor(context.resources, android.R.color.transparent, null)
        transparentColor = defaultTransparentColor

        //box status props
        val barEnabled = typedArray.getBoolean(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_enabled,
            false
        )
        val otpTextSize = typedArray.getDimension(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_text_size,
            defaultTextSize
        )
        @DrawableRes val defaultBackground =
            ResourcesCompat.getColor(context.resources, android.R.color.transparent, null)
        // The four state backgrounds below fall back to this one, so any state attribute left
        // unset keeps the plain box look.
        val boxBackground = typedArray.getResourceId(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background,
            defaultBackground
        )
        activeBackground = typedArray.getResourceId(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_active,
            boxBackground
        )
        inactiveBackground = typedArray.getResourceId(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_inactive,
            boxBackground
        )
        successBackground = typedArray.getResourceId(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_success,
            boxBackground
        )
        errorBackground = typedArray.getResourceId(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_error,
            boxBackground
        )
        @ColorInt val defaultActive: Int =
            ResourcesCompat.getColor(context.resources, android.R.color.black, null)
        activeColor = typedArray.getColor(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_active_color,
            defaultActive
        )
        inactiveColor = typedArray.getColor(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_inactive_color,
            ResourcesCompat.getColor(context.resources, R.color.onboard_sdk_IconColorDisabled, null)
        )
        errorColor = typedArray.getColor(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_error_color,
            ResourcesCompat.getColor(context.resources, R.color.onboard_sdk_state_destructive, null)
        )
        @ColorInt val defaultSuccess =
            ResourcesCompat.getColor(context.resources, android.R.color.black, null)
        successColor = typedArray.getColor(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_success_color,
            defaultSuccess
        )

        //layout params of the box
        setBackgroundResource(boxBackground)

        //layout params of the text view
        val parentParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        parentParams.gravity = Gravity.CENTER

        //create text view
        textView = TextView(context).apply {
            gravity = Gravity.CENTER
        }
        // If the font resource is missing, the exception is caught and logged, and the text view
        // keeps its default typeface.
        try {
            val onboard_sdk_input_font =
                ResourcesCompat.getFont(context, R.font.onboard_sdk_InputSpecial_FontFamily)
            textView?.typeface = onboard_sdk_input_font
        } catch (e: Resources.NotFoundException) {
            val length = PointF.length(0f, 0f)
            val message = arrayOfNulls<Any>(1)
            // The message text comes back through message[0], because decodeString returns
            // nothing; its numeric arguments are computed from platform calls at runtime.
            decodeString(
                (if (length > 0f) 1 else if (length == 0f) 0 else -1) + 26,
                (ViewConfiguration.getLongPressTimeout() shr 16) + 26,
                248 - KeyEvent.getModifierMetaStateMask().toByte(),
                true,
                "",
                message
            )
            Timber.e(e, (message[0] as String).intern())
        }

        //set text props
        textView?.setTextColor(textColor)
        // Pixel units are needed because getDimension has already converted the attribute to
        // pixels.
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, otpTextSize)
        // The text view is added before the bar, so the bar is drawn above it when they overlap at
        // the bottom.
        addView(textView, parentParams)

        //create bar view
        if (barEnabled) {
            val barParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, barHeight.toInt()
            )
            barParams.gravity = Gravity.BOTTOM
            // Example: with margin 0 and left 2, the left margin is 2 and the other sides keep
            // their own values. With margin 8, all four sides become 8, and the left side gets it
            // through barMargin.
            if (barMargin == 0f) {
                barMargin = barMarginLeft
            } else {
                // a single bar margin overrides the side-specific ones
                barMarginTop = barMargin
                barMarginBottom = barMargin
                barMarginRight = barMargin
            }
            // barMargin now holds either the single margin or the left-specific one, which is why
            // it feeds leftMargin.
            barParams.leftMargin = barMargin.toInt()
            barParams.rightMargin = barMarginRight.toInt()
            barParams.bottomMargin = barMarginBottom.toInt()
            barParams.topMargin = barMarginTop.toInt()

            //add bar view
            barView = View(context)
            addView(barView, barParams)
        }
    }

    /**
     * Example: with hideOtp set, setText("5") clears the text and shows hideDrawable as the mask,
     * and setText("") removes the mask again. If textView were null, the else branch would run and
     * every safe call would do nothing.
     */
    fun setText(value: String) {
        if (!hideOtp && textView != null) {
            textView?.text = value
        } else {
            textView?.text = ""
            if (value == "") {
                textView?.setBackgroundResource(transparentColor)
            } else {
                textView?.setBackgroundResource(hideDrawable)
            }
        }
    }

    /**
     * Codes are 1 active, 0 inactive, -1 error and 2 success; any other value leaves the view
     * unchanged.
     */
    fun setViewState(state: Int) {
        when (state) {
            1 -> {
                barView?.setBackgroundColor(activeColor)
                setBackgroundResource(activeBackground)
            }

            0 -> {
                barView?.setBackgroundColor(inactiveColor)
                setBackgroundResource(inactiveBackground)
            }

            -1 -> {
                barView?.setBackgroundColor(errorColor)
                setBackgroundResource(errorBackground)
            }

            2 -> {
                barView?.setBackgroundColor(successColor)
                setBackgroundResource(successBackground)
            }
        }
    }

    /**
     * Both fields are set once, when the class is first initialised, and are only read afterwards
     * by decodeString and decodeName.
     */
    companion object {
        private var nameData: ByteArray? = null
        private var decodeKey = 0

        init {
            initNameData()
            initDecodeKey()
        }

        private fun initDecodeKey() {
            decodeKey = 267112071
        }

        private fun initNameData() {
            nameData = byteArrayOf()
        }

        // Decodes an obfuscated string; the helper methods are resolved by reflection and cached.
        private fun decodeString(
            length: Int,
            rotation: Int,
            shift: Int,
            reverse: Boolean,
            source: String?,
            out: Array<Any?>
        ) {
            val sourceChars = source?.toCharArray()
            val state = DecoderState()
            // The loop never increments state.index itself; each pass moves forward only through
            // the second reflective call, which receives the state object.
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = sourceChars!![state.index]
                // Each source character is first offset by shift, then replaced by the result of
                // the two-int method invoked with decodeKey.
                chars[state.index] = (shift + state.current.code).toChar()
                val position = state.index
                val c = chars[position]
                val key = decodeKey
                val decodedChar: Char
                try {
                    val args = arrayOf<Any?>(c.code, key)
                    // The looked-up Method is cached under a fixed key, so loadClass and
                    // decodeName run only on the first lookup.
                    var method = ReflectionCache.cache.get(1612353155)
                    if (method == null) {
                        val targetClass = ReflectionCache.loadClass(
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 53248).toChar(),
                            2173 - TextUtils.getCapsMode("", 0, 0),
                            18 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, name)
                        method = targetClass.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(1612353155, method)
                    }
                    decodedChar = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // when present, which keeps the original exception type for callers.
                    throw e.cause ?: e
                }
                chars[position] = decodedChar
                try {
                    val args = arrayOf<Any?>(state, state)
                    // This key is shared with the lookup in the reverse loop, so whichever site
                    // runs first fills the cache for both.
                    var method = ReflectionCache.cache.get(-1362516087)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0f, 0f)
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val targetClass = ReflectionCache.loadClass(
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 23129).toChar(),
                            (if (complexToFraction > 0f) 1 else if (complexToFraction == 0f) 0 else -1) + 2097,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 20
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = targetClass.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.cache.put(-1362516087, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places. Example: length 5, rotation 2 turns "abcde" into
            // "cdeab". A rotation larger than length would make arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Fills the new array back to front, again relying on the reflective call to advance
            // state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.cache.get(-1362516087)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val targetClass = ReflectionCache.loadClass(
                                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 23129).toChar(),
                                (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 2096,
                                19 - ((Process.getThreadPriority(0) + 20) shr 6)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = targetClass.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.cache.put(-1362516087, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        /**
         * Builds a string of length 1 - 3 * lengthKey. The first byte comes from seed, and each
         * further byte adds the next nameData entry to a running value. With lengthKey 0, the
         * length is 1, so the loop returns after the first byte without reading nameData.
         */
        private fun decodeName(offset: Short, seed: Int, lengthKey: Short, out: Array<Any?>) {
            val length = 1 - lengthKey * 3
            var position = offset * 2 + 4
            val data = nameData
            var value = 121 - seed * 3
            val bytes = ByteArray(length)
            var index = -1
            val last = length - 1
            // When there is no table, the starting position and value are derived from last and
            // the starting position instead.
            if (data == null) {
                val start = position
                position++
                value = last + start
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // This String constructor takes a high byte of 0, so each byte becomes one
                    // char in the range 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = data!![position]
                position++
                value += step
            }
        }
    }
}
