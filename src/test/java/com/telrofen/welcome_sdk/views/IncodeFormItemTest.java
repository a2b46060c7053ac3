/*
 * Checks how an IncodeFormItem validates text once its type is set, and which input type its text
 * field offers the keyboard.
 */
package com.telrofen.welcome_sdk.views;

import static org.junit.Assert.assertEquals;

import android.text.InputType;
import android.view.ContextThemeWrapper;
import android.view.inputmethod.EditorInfo;

import androidx.test.core.app.ApplicationProvider;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeFormItem.FormType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A form field accepts a value only when it fits the field's type; a selector needs a choice. */
@RunWith(RobolectricTestRunner.class)
public class IncodeFormItemTest {
    /**
     * One field, themed with the SDK's default style, serves every check in a test; accepts resets
     * both its type and its text on each call.
     */
    private final IncodeFormItem item = new IncodeFormItem(
            new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.onboard_sdk_DefaultTheme));

    private boolean accepts(FormType type, String value) {
        item.setFieldType(type);
        item.setText(value);
        return item.isValidString();
    }

    @Test
    public void valuesAreCheckedByTheFieldsType() {
        assertEquals(true, accepts(FormType.EMAIL, "ann@example.com"));
        assertEquals(false, accepts(FormType.EMAIL, "ann at example"));
        assertEquals(true, accepts(FormType.CPF, "123.456.789-09"));
        assertEquals(false, accepts(FormType.SSN, "12-345"));
        assertEquals(true, accepts(FormType.US_POSTAL_CODE, "12345-6789"));
        assertEquals(false, accepts(FormType.NAME, "   "));
        // A selector rejects even non-empty typed text.
        assertEquals(false, accepts(FormType.SELECTOR, "Brazil"));
    }

    @Test
    public void keyboardGetsATextFieldOfTheFieldsType() {
        item.setFieldType(FormType.EMAIL);
        EditorInfo keyboard = new EditorInfo();
        // onCreateInputConnection fills the EditorInfo with the field's input type, as a keyboard
        // would receive it.
        item.findViewById(R.id.etField).onCreateInputConnection(keyboard);
        // Masking keeps only the class and variation bits, so any flag bits the field sets do not
        // affect the comparison.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                keyboard.inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION));
    }
}
