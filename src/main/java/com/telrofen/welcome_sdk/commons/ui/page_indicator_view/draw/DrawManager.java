/*
 * Measures the dots and paints each one as a filled circle. The dot positions and sizes come from
 * the shared Indicator, and the colours and motion come from the last animation frame given to
 * updateValue. measure gives the size along the row and across it. draw starts from the static
 * selected and unselected colours, then applies the frame. A ColorAnimationValue, or one of its
 * Scale and Fill subtypes, recolours and resizes the dot being selected and the one being left. A
 * SlideAnimationValue, including Swap, moves only the selected dot.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.Value;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.ColorAnimationValue;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.ScaleAnimationValue;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.SlideAnimationValue;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.controller.AttributeController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.data.Indicator;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.data.Orientation;

/**
 * Measures and draws the indicator's dots, the animated ones as the last animation frame says.
 */
public class DrawManager {
    /**
     * Final and handed out by getIndicator, so the attribute reader and callers change the same
     * object that measure and draw read.
     */
    private final Indicator indicator = new Indicator();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null until the first updateValue, which leaves every dot static; after that, the frame set
     * here stays in effect until it is replaced.
     */
    private Value value;

    public Indicator getIndicator() {
        return indicator;
    }

    public void updateValue(Value value) {
        this.value = value;
    }

    public void initAttributes(Context context, AttributeSet attrs) {
        new AttributeController(indicator).readAttributes(context, attrs);
    }

    /**
     * Where, along the indicator, the centre of the dot at {@code position} stands.
     */
    public static int coordinate(Indicator indicator, int position) {
        // Distance between neighbouring centres, for example radius 6, padding 8 and stroke 2: the
        // step is 20 and position 2 lands at 6+2+40=48.
        int step = indicator.getRadius() * 2 + indicator.getPadding();
        return indicator.getRadius() + indicator.getStroke() + position * step;
    }

    /**
     * The width and height the dots need.
     */
    public int[] measure() {
        int count = indicator.getCount();
        // An empty indicator measures 0 long. With count 3 and the numbers above, the last centre
        // is at 48, plus 8 gives 56.
        int length = count == 0 ? 0 : coordinate(indicator, count - 1) + indicator.getRadius() + indicator.getStroke();
        int breadth = (indicator.getRadius() + indicator.getStroke()) * 2;
        // Returned as width then height, so a vertical indicator swaps the two.
        return indicator.getOrientation() == Orientation.HORIZONTAL ? new int[]{length, breadth} : new int[]{breadth, length};
    }

    public void draw(Canvas canvas) {
        // The centre on the cross axis is the same for every dot: radius plus stroke, half the
        // measured breadth.
        int middle = indicator.getRadius() + indicator.getStroke();
        for (int position = 0; position < indicator.getCount(); position++) {
            boolean selected = position == indicator.getSelectedPosition();
            int color = selected ? indicator.getSelectedColor() : indicator.getUnselectedColor();
            int radius = indicator.getRadius();
            int along = coordinate(indicator, position);
            boolean selecting = position == indicator.getSelectingPosition();
            // When the last selected position equals the selecting one, the dot is treated only as
            // selecting, so it takes the forward colour and radius.
            boolean leaving = position == indicator.getLastSelectedPosition() && !selecting;
            // Scale and Fill frames pass this instanceof check too, because they extend
            // ColorAnimationValue. Swap frames extend SlideAnimationValue, so they go to the
            // branch below.
            if (value instanceof ColorAnimationValue && (selecting || leaving)) {
                ColorAnimationValue frame = (ColorAnimationValue) value;
                color = selecting ? frame.getColor() : frame.getColorReverse();
                if (frame instanceof ScaleAnimationValue) {
                    radius = selecting ? ((ScaleAnimationValue) frame).getRadius() : ((ScaleAnimationValue) frame).getRadiusReverse();
                }
            } else if (value instanceof SlideAnimationValue && selected) {
                // The slide coordinate replaces the along-axis centre of the dot at
                // selectedPosition, not selectingPosition.
                along = ((SlideAnimationValue) value).getCoordinate();
            }
            paint.setColor(color);
            if (indicator.getOrientation() == Orientation.HORIZONTAL) {
                canvas.drawCircle(along, middle, radius, paint);
            } else {
                canvas.drawCircle(middle, along, radius, paint);
            }
        }
    }
}
