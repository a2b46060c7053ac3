/*
 * Implements ViewBinding by returning its ConstraintLayout root field from getRoot; the class
 * holds no child view references of its own.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivitySelectMedicalDocSourceBinding implements ViewBinding {
    private ConstraintLayout rootLayout;

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
