package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;

import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * The user's name at the top of the results: in full while the header is expanded, the first name alone once it
 * collapses ({@link ScrollingNameScoreBehaviour}).
 */
public class TextViewName extends IncodeTextView {
    private String fullName = "";

    public TextViewName(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFullName(String fullName) {
        this.fullName = fullName == null ? "" : fullName;
        showFullName();
    }

    public void showFullName() {
        setText(fullName);
    }

    public void showShortName() {
        int end = fullName.indexOf(' ');
        setText(end < 0 ? fullName : fullName.substring(0, end));
    }
}
