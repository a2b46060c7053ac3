/*
 * Records a text view's size in pixels and later sets it back, keeping uniform auto-sizing where
 * the view had it. rememberTextSize stores the size in a shared map, and restoreTextSize reads it
 * back. refreshAutoSizeText restores the size directly for a view that is not auto-sized. For an
 * auto-sized view it saves the min, max and step, turns auto-sizing off and restores the size.
 * When the range is valid, it then re-enables uniform auto-sizing. A view that was never
 * remembered keeps its current size.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.WeakHashMap;

/**
 * Remembers text sizes of text views and restores them, re-applying uniform auto-sizing where it was configured.
 */
public class TextViewUtils {

    // Counters that drive the branch checks below
    private static int cursor = 1;
    private static int lastCursor;
    /**
     * Weak keys let a view's entry disappear once the view is garbage collected, so the map does
     * not keep views alive.
     */
    private static WeakHashMap<TextView, Float> savedTextSizes = new WeakHashMap<>();

    static {
        int i = cursor + 75;
        lastCursor = i % 128;
        int i1 = i % 2;
    }

    public static void rememberTextSize(TextView textView) {
        char c;
        int i = lastCursor + 43;
        cursor = i % 128;
        if (i % 2 != 0) {
            c = 26;
        } else {
            c = 50;
        }
        if (c != 50) {
            // getTextSize returns pixels, which is why restoreTextSize applies the value with
            // COMPLEX_UNIT_PX.
            savedTextSizes.put(textView, Float.valueOf(textView.getTextSize()));
            return;
        }
        savedTextSizes.put(textView, Float.valueOf(textView.getTextSize()));
        int i1 = 59 / 0;
    }

    private static void restoreTextSize(TextView textView) {
        boolean hasSavedSize;
        Float f = savedTextSizes.get(textView);
        if (f != null) {
            hasSavedSize = true;
        } else {
            hasSavedSize = false;
        }
        if (hasSavedSize) {
            cursor = (lastCursor + 125) % 128;
            // intValue drops the fraction, so a saved 14.7 px is restored as 14 px.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, f.intValue());
        }
        int i = lastCursor + 11;
        cursor = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public static void refreshAutoSizeText(TextView view) {
        boolean hasSizeRange;
        char c;
        if (TextViewCompat.getAutoSizeTextType(view) != TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE) {
            c = 24;
        } else {
            c = 26;
        }
        if (c != 24) {
            int i = cursor + 3;
            lastCursor = i % 128;
            if (i % 2 != 0) {
                restoreTextSize(view);
                int i1 = 10 / 0;
                return;
            }
            restoreTextSize(view);
            return;
        }
        // The bounds are read before auto-sizing is switched off below, so they can be reapplied
        // afterwards.
        int autoSizeMinTextSize = TextViewCompat.getAutoSizeMinTextSize(view);
        int autoSizeMaxTextSize = TextViewCompat.getAutoSizeMaxTextSize(view);
        int autoSizeStepGranularity = TextViewCompat.getAutoSizeStepGranularity(view);
        // Re-enabling needs a positive min below the max; min 12 and max 12, or min 0, leave
        // auto-sizing off.
        if (autoSizeMinTextSize > 0 && autoSizeMaxTextSize > autoSizeMinTextSize) {
            hasSizeRange = true;
        } else {
            hasSizeRange = false;
        }
        if (autoSizeStepGranularity < 0) {
            autoSizeStepGranularity = 1;
        }
        // TextView ignores setTextSize while auto-sizing is on, so it is turned off before the
        // saved size is restored.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(view, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
        restoreTextSize(view);
        if (hasSizeRange) {
            lastCursor = (cursor + 91) % 128;
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY));
            view.requestLayout();
            // The saved bounds and step were read in pixels, so they are passed back with
            // COMPLEX_UNIT_PX.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(view, autoSizeMinTextSize, autoSizeMaxTextSize, autoSizeStepGranularity, TypedValue.COMPLEX_UNIT_PX);
        }
    }
}
