/*
 * An image view with rounded corners that always comes out square. It measures as its parent class
 * does, then takes the measured width as the height as well, and it also steps two static counters
 * during measurement.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

public class RoundedCornersFixedWidthSquareImage extends RoundedImageView {

    /**
     * Step counters that onMeasure updates, each taken modulo 128.
     */
    private static int indexOne = 0;
    private static int indexTwo = 1;

    public RoundedCornersFixedWidthSquareImage(Context context) {
        super(context);
    }

    public RoundedCornersFixedWidthSquareImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedCornersFixedWidthSquareImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int a = indexOne + 31;
        indexTwo = a % 128;
        int type = a % 2;

        // The parent must measure first so that getMeasuredWidth holds the width the parent
        // settled on. A width of 120 then gives a 120x120 view.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height always follows the measured width to keep the image square.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());

        int b = indexOne + 29;
        indexTwo = b % 128;
        if (b % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
