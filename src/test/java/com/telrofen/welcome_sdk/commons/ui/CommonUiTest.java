/*
 * Tests the shared drawing helpers: a dot animation restarts its cycle on every start, a rotation
 * swaps the image's sides, and a typeface span puts its typeface on the paint.
 */
package com.telrofen.welcome_sdk.commons.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** The shared views and drawing helpers: the scan's dot animation, image rotation and the typeface span. */
@RunWith(RobolectricTestRunner.class)
public class CommonUiTest {
    /** Milliseconds until the animation replaces the dots it shows now. */
    private static long lifetimeOfShownDots(DotAnimation animation) {
        // Compared by identity, so the loop runs until a different child view stands at index 0.
        View shown = animation.getChildAt(0);
        long elapsed = 0;
        while (animation.getChildAt(0) == shown) {
            // Time moves in 10 ms steps, so the returned value is rounded up to a multiple of 10.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            elapsed += 10;
        }
        return elapsed;
    }

    @Test
    public void aRestartedDotAnimationShowsEachSetOfDotsForAWholeCycle() {
        // frames wait for the clock, so the dots' own animations don't move it on
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DotAnimation animation = new DotAnimation(activity);
        // Zero size, since only the timing is measured.
        activity.setContentView(animation, new ViewGroup.LayoutParams(0, 0));
        // Lets the activity finish its setup before the animation starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        animation.start();
        long cycle = lifetimeOfShownDots(animation);

        // Stops 500 ms into a cycle. If the cycle were 1200 ms and the restart kept the old timer,
        // the next dots would go after about 700 ms and fail the comparison.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        animation.stop();
        animation.start();

        assertEquals(cycle, lifetimeOfShownDots(animation));
    }

    @Test
    public void rotateTransformationTurnsTheImageByItsAngle() {
        Bitmap image = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        // A 40x20 image turned by 90 degrees becomes 20 wide and 40 tall.
        Bitmap turned = new RotateTransformation(90f).transform(new BitmapPoolAdapter(), image, 40, 20);
        assertEquals("20x40", turned.getWidth() + "x" + turned.getHeight());
    }

    @Test
    public void typefaceSpanDrawsTextInItsTypeface() {
        TextPaint paint = new TextPaint();
        // updateDrawState sets the span's typeface on the paint it is given.
        new CustomTypefaceSpan(Typeface.MONOSPACE).updateDrawState(paint);
        assertEquals(Typeface.MONOSPACE, paint.getTypeface());
    }
}
