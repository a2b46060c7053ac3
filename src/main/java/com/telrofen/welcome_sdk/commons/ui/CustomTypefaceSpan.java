/*
 * Measures and draws text with a given Typeface object instead of a family name. Both update hooks
 * call applyTypeface, which sets the typeface on the paint. Where the paint's previous style has
 * bold or italic that the new typeface lacks, applyTypeface also sets fake bold and an italic
 * skew.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {

    private static int branchState;
    private static int branchSeed = 1;
    /**
     * Set only by the constructor; applyTypeface reads its style, so it must not be null.
     */
    private Typeface typeface;

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        int i = branchState + 83;
        branchSeed = i % 128;
        boolean z = i % 2 == 0;
        applyTypeface(textPaint, this.typeface);
        if (z) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        int i = branchSeed + 77;
        branchState = i % 128;
        int i2 = i % 2;
        applyTypeface(textPaint, this.typeface);
        int i3 = branchSeed + 125;
        branchState = i3 % 128;
        int i4 = i3 % 2;
    }

    private static void applyTypeface(Paint paint, Typeface tf) {
        int oldStyle;
        // A paint with no typeface counts as NORMAL, so no style bits are carried over.
        Typeface oldTf = paint.getTypeface();
        if (oldTf != null) {
            oldStyle = oldTf.getStyle();
        } else {
            oldStyle = Typeface.NORMAL;
            int i2 = branchState + 107;
            branchSeed = i2 % 128;
            int i3 = i2 % 2;
        }
        // Bits the old style has that the new typeface lacks: old BOLD_ITALIC (3) with a BOLD (1)
        // typeface gives 3 & ~1 = 2, ITALIC only, so the text is skewed and fake bold is left
        // untouched.
        int fake = oldStyle & (~tf.getStyle());
        if ((fake & Typeface.BOLD) != 0) {
            int i4 = branchSeed + 43;
            branchState = i4 % 128;
            if ((i4 % 2 != 0 ? 'b' : 'B') == 'b') {
                paint.setFakeBoldText(false);
            } else {
                paint.setFakeBoldText(true);
            }
        }
        if ((fake & Typeface.ITALIC) != 0) {
            // A horizontal skew of -0.25 slants each glyph to stand in for the missing italic.
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(tf);
    }

    protected CustomTypefaceSpan(Typeface typeface) {
        // The cast selects TypefaceSpan's String-family constructor; the family stays null because
        // both overridden hooks apply the stored typeface instead.
        super((String) null);
        this.typeface = typeface;
    }
}
