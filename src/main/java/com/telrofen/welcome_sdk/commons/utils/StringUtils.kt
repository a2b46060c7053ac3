package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.telrofen.welcome_sdk.R

object StringUtils {

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun isNotBlank(text: CharSequence?): Boolean = !isBlank(text)

    /** Retrofit needs a base URL that ends with a slash. */
    @JvmStatic
    fun addTrailingSlash(url: String): String = if (url.endsWith("/")) url else "$url/"

    @JvmStatic
    fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** Joins the items that are not blank, so a missing part leaves no stray separator. */
    @JvmStatic
    fun joinNonBlankStringArray(items: Array<String?>, separator: String): String =
        items.filterNot { it.isNullOrBlank() }.joinToString(separator)

    /** Keeps the digits and a leading plus sign of a typed phone number. */
    @JvmStatic
    fun sanitizePhoneNumber(phone: String): String = phone.filterIndexed { i, c -> c.isDigit() || (c == '+' && i == 0) }

    /** A CPF typed as 000.000.000-00 becomes its 11 digits. */
    @JvmStatic
    fun removeSpecialCharactersFromCPF(cpf: String): String = cpf.filter { it.isDigit() }

    /** [text] with its first occurrence of [highlighted] in bold and in [colorRes]. */
    @JvmStatic
    @JvmOverloads
    fun getSpannableStringWithHighlightedSection(
        text: String,
        highlighted: String,
        context: Context?,
        @ColorRes colorRes: Int = R.color.onboard_sdk_brand_accentPrimary,
    ): SpannableString {
        val spannable = SpannableString(text)
        val start = text.indexOf(highlighted)
        if (start < 0 || context == null) return spannable
        val end = start + highlighted.length
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }
}
