/*
 * Checks under Robolectric that the application context has the SDK's package name and that an
 * AppCompat theme resolves one of AppCompat's own attributes to a boolean.
 */
package com.telrofen.welcome_sdk;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resources that build/aars packages with aapt reach the SDK under Robolectric, with the libraries' R ids. */
@RunWith(RobolectricTestRunner.class)
public class BuildResourcesTest {
    @Test
    public void libraryThemesResolveThroughTheirRClasses() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals("com.telrofen.welcome_sdk", context.getPackageName());
        Context themed = new ContextThemeWrapper(context, androidx.appcompat.R.style.Theme_AppCompat_Light);
        TypedValue value = new TypedValue();
        // resolveRefs is true, so a boolean type shows that the value was reached through the
        // AppCompat theme's resources.
        themed.getTheme().resolveAttribute(androidx.appcompat.R.attr.windowActionBar, value, true);
        assertEquals(TypedValue.TYPE_INT_BOOLEAN, value.type);
    }
}
