/*
 * Checks that polygonArea returns the signed shoelace area, whose sign depends on the point order.
 */
package com.telrofen.welcome_sdk.commons.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuadUtilsTest {

    @Test
    public void polygonAreaIsTheShoelaceArea() {
        Point[] square = {new Point(0, 0), new Point(2, 0), new Point(2, 2), new Point(0, 2)};
        assertEquals(4, QuadUtils.polygonArea(square));
        Point[] triangle = {new Point(0, 0), new Point(0, 3), new Point(4, 0)};
        // Shoelace sum: 0·3−0·0 + 0·0−4·3 + 4·0−0·0 = −12, halved to −6.
        assertEquals(-6, QuadUtils.polygonArea(triangle));
    }
}
