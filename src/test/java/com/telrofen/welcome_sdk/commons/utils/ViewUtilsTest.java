/*
 * Checks that setVisibleOrGone switches a view between VISIBLE and GONE.
 */
package com.telrofen.welcome_sdk.commons.utils;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {

    @Test
    public void setVisibleOrGoneShowsOrRemovesTheView() {
        View view = new View(ApplicationProvider.getApplicationContext());
        // false gives GONE, not INVISIBLE, so the view takes no space in its layout.
        ViewUtilsKt.setVisibleOrGone(view, false);
        assertEquals(View.GONE, view.getVisibility());
        ViewUtilsKt.setVisibleOrGone(view, true);
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
