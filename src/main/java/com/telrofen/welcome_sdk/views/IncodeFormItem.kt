/*
 * One form field whose title, text input, drop-down list and error section come from an inflated
 * layout and from XML attributes. setFieldType chooses which input shows and which pattern
 * isValidString checks. useAsSelector switches to the drop-down list, whose first position holds
 * the hint, so item positions are shifted by one everywhere. Validation only returns a result: the
 * error section changes only through showErrorMessage and removeError.
 */
package com.telrofen.welcome_sdk.views

import android.app.DatePickerDialog
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.ui.adapter.FormAdapter
import com.telrofen.welcome_sdk.commons.utils.DateUtils
import java.util.Calendar

/**
 * One field of a form: a title, a text input or a drop-down list, and an error message shown while the
 * entered value doesn't fit the field's [FormType].
 */
class IncodeFormItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * What a field holds: its keyboard and the pattern a valid value matches.
     */
    enum class FormType(val inputType: Int, val pattern: Regex) {
        /**
         * These text types accept any value that holds at least one non-whitespace character.
         */
        NAME(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or InputType.TYPE_TEXT_FLAG_CAP_WORDS, NOT_BLANK),
        STREET(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS or InputType.TYPE_TEXT_FLAG_CAP_WORDS, NOT_BLANK),
        HOUSE_NUM(InputType.TYPE_CLASS_TEXT, NOT_BLANK),
        STATE(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS, NOT_BLANK),
        /**
         * Accepts "12345" or "12345-6789"; "1234" fails.
         */
        US_POSTAL_CODE(InputType.TYPE_CLASS_NUMBER, Regex("\\d{5}(-\\d{4})?")),
        /**
         * Accepts "12345678" or "12345-678".
         */
        BR_POSTAL_CODE(InputType.TYPE_CLASS_NUMBER, Regex("\\d{5}-?\\d{3}")),
        PHONE(InputType.TYPE_CLASS_PHONE, Patterns.PHONE.toRegex()),
        EMAIL(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, Patterns.EMAIL_ADDRESS.toRegex()),
        /**
         * Each hyphen is optional, so "123456789", "123-45-6789" and "123-456789" all match.
         */
        SSN(InputType.TYPE_CLASS_NUMBER, Regex("\\d{3}-?\\d{2}-?\\d{4}")),
        /**
         * Accepts "123.456.789-01" or "12345678901"; each separator is optional on its own.
         */
        CPF(InputType.TYPE_CLASS_NUMBER, Regex("\\d{3}\\.?\\d{3}\\.?\\d{3}-?\\d{2}")),
        /**
         * Checked against the chosen item's text, which is empty while the hint shows.
         */
        SELECTOR(InputType.TYPE_NULL, NOT_BLANK)
    }

    private val title: IncodeTextView
    private val field: IncodeEditText
    private val dropdown: IncodeSpinner
    private val errorSection: View
    private val errorMessage: IncodeTextView
    private val isOptional: Boolean
    /**
     * Stays NAME until setFieldType is called.
     */
    private var type = FormType.NAME
    /**
     * Empty until useAsSelector runs, which makes getSpinnerSelectedItem return "" and
     * selectFirstOption do nothing.
     */
    private var selectorItems: Array<String> = emptyArray()

    init {
        orientation = VERTICAL
        inflate(context, R.layout.onboard_sdk_item_ekyc_form, this)
        // The non-null assertions fail at once if the inflated layout lacks one of these ids.
        title = findViewById(R.id.tvTitle)!!
        field = findViewById(R.id.etField)!!
        dropdown = findViewById(R.id.dropdownMenu)!!
        errorSection = findViewById(R.id.errorMessageSection)!!
        errorMessage = findViewById(R.id.txtErrorMessage)!!
        val a = context.obtainStyledAttributes(attrs, R.styleable.onboard_sdk_IncodeFormItem, defStyleAttr, 0)
        title.text = a.getString(R.styleable.onboard_sdk_IncodeFormItem_onboard_sdk_title_message)
        errorMessage.text = a.getString(R.styleable.onboard_sdk_IncodeFormItem_onboard_sdk_error_message)
        field.setText(a.getString(R.styleable.onboard_sdk_IncodeFormItem_android_text))
        field.hint = a.getString(R.styleable.onboard_sdk_IncodeFormItem_android_hint)
        isOptional = a.getBoolean(R.styleable.onboard_sdk_IncodeFormItem_onboard_sdk_is_optional, false)
        // The TypedArray has to be recycled once every attribute has been read.
        a.recycle()
        removeError()
    }

    fun setFieldType(type: FormType) {
        this.type = type
        val selector = type == FormType.SELECTOR
        field.visibility = if (selector) GONE else VISIBLE
        dropdown.visibility = if (selector) VISIBLE else GONE
        // A selector keeps the hidden text field's earlier input type.
        if (!selector) field.inputType = type.inputType
    }

    fun getFiledType(): FormType = type

    /**
     * Returns "" when the field has no text.
     */
    fun getText(): String = field.text?.toString().orEmpty()

    fun setText(text: String) = field.setText(text)

    fun updateTitleText(text: String) {
        title.text = text
    }

    fun updateErrorMessage(text: String) {
        errorMessage.text = text
    }

    fun showErrorMessage() {
        errorSection.visibility = VISIBLE
    }

    fun removeError() {
        errorSection.visibility = GONE
    }

    /**
     * Whether the value fits the field: an optional field may stay empty, a selector needs a choice.
     */
    fun isValidString(): Boolean {
        val value = if (type == FormType.SELECTOR) getSpinnerSelectedItem() else getText().trim()
        // Regex.matches needs the whole value to match. An optional field left as "   " trims to
        // empty and passes, while a required one fails its pattern.
        return (isOptional && value.isEmpty()) || type.pattern.matches(value)
    }

    /**
     * Turns the field into a drop-down list of [items] under the hint [title]; [onSelected] gets the
     * value that stands at the chosen item's place in [values].
     */
    fun useAsSelector(items: Array<String>, values: Array<String>, title: String, onSelected: ((String) -> Unit)? = null) {
        setFieldType(FormType.SELECTOR)
        selectorItems = items
        // The adapter gets the title as well as the items; position 0 is the hint, as the offset
        // in getSpinnerSelectedItem shows.
        dropdown.adapter = FormAdapter(context, items, title)
        dropdown.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Choosing the hint (position 0) reports nothing. With items ["A","B"] and values
                // ["a","b"], choosing B at position 2 reports values[1], "b".
                if (position > 0) onSelected?.invoke(values[position - 1])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    fun selectFirstOption() {
        // Position 1 is the first real item, since position 0 holds the hint.
        if (selectorItems.isNotEmpty()) dropdown.setSelection(1)
    }

    /**
     * The chosen item's text, or empty while the hint shows.
     */
    fun getSpinnerSelectedItem(): String = selectorItems.getOrNull(dropdown.selectedItemPosition - 1).orEmpty()

    /**
     * Makes the field pick a date from a calendar instead of typing it.
     */
    fun useAsDatePicker() {
        // Not focusable, so a tap runs the click listener instead of opening the keyboard.
        field.isFocusable = false
        field.setOnClickListener {
            // The dialog opens on today's date.
            val today = Calendar.getInstance()
            DatePickerDialog(context, { _, year, month, day ->
                val date = Calendar.getInstance().apply { set(year, month, day) }
                field.setText(DateUtils.formatDate(date.timeInMillis))
            }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
        }
    }

    private companion object {
        /**
         * Without DOTALL, '.' skips line breaks, so a value split over two lines does not match.
         */
        val NOT_BLANK = Regex(".*\\S.*")
    }
}
