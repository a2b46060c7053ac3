/*
 * Builds a horizontal row of a data-protection icon followed by a label with a highlighted phrase.
 * The init block creates both children, gives them generated ids, and links their constraints so
 * that icon and label form a packed chain centered between the parent's standard margins. The
 * label is vertically aligned with the icon.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.views.IncodeTextView

class DataProtectedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    private val imageView = ImageView(context)
    private val textView = IncodeTextView(context)

    init {
        // Both ids are generated before either params object is built, because each child's
        // constraints refer to the other child's id.
        imageView.id = View.generateViewId()
        textView.id = View.generateViewId()

        val endMarginPx = context.resources.getDimension(R.dimen.onboard_sdk_standard_margins)
        val endMargin = endMarginPx.toInt()

        // The 10dp start and end padding keeps the label text apart from the icon and from the end
        // margin.
        val padding = LayoutUtils.convertDpToPx(context, 10f).toInt()

        val imageViewParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = LayoutParams.PARENT_ID
            endToStart = textView.id
            marginStart = endMargin
            // The icon is the head of the chain, so only its params set the packed chain style.
            horizontalChainStyle = LayoutParams.CHAIN_PACKED
        }

        imageView.apply {
            adjustViewBounds = true
            setImageResource(R.drawable.onboard_sdk_intro_data_protection)
            contentDescription = null
            // The icon is decorative and is hidden from accessibility, so the label text alone
            // carries the meaning.
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        addView(imageView, imageViewParams)

        val textViewParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            startToEnd = imageView.id
            endToEnd = LayoutParams.PARENT_ID
            // Pinning the label's top and bottom to the icon centers it vertically against the
            // icon.
            topToTop = imageView.id
            bottomToBottom = imageView.id
            marginEnd = endMargin
        }

        TextViewCompat.setTextAppearance(textView, R.style.onboard_sdk_LabelBig)
        textView.setPaddingRelative(
            /* start = */ padding,
            /* top = */ 0,
            /* end = */ padding,
            /* bottom = */ 0
        )

        textView.text = createLabelText(context)
        addView(textView, textViewParams)
    }

    private companion object {
        /**
         * Passes the full label string and the phrase to highlight within it to StringUtils, which
         * returns the styled spannable text.
         */
        fun createLabelText(context: Context): SpannableString {
            val highlightedText = context.getString(R.string.onboard_sdk_intro_data_protected_highlighted_text)
            val intro = context.getString(R.string.onboard_sdk_intro_data_protected_label)
            return StringUtils.getSpannableStringWithHighlightedSection(intro, highlightedText, context)
        }
    }
}
