/*
 * Converts dp to pixels with the system display density, truncating: 3 dp at density 2.75 gives 8.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.utils;

import android.content.res.Resources;

public class DensityUtils {

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
