package com.telrofen.welcome_sdk.commons.ui.checkbox;

import android.view.View;

/**
 * Told when a row of a {@link CheckboxRecyclerViewAdapter} is tapped, before its checkbox toggles.
 */
public interface CheckboxRecyclerViewClickListener {
    void onClick(View view, int position);
}
