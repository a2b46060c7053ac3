/*
 * Finds every binding class in the compiled output directory and inflates each one through its own
 * static factory. A binding without a factory instead has its view fields checked against the root
 * of the layout named after it. Each failure is recorded with its innermost cause, so one broken
 * binding does not hide the rest. An IllegalStateException whose message contains the fixed phrase
 * counts as expected. The test fails if any other failure remains or if no binding was found.
 */
package com.telrofen.welcome_sdk.databinding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.telrofen.welcome_sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every binding class inflates from its layout: each view it binds is there with its type, and the root is
 * of the binding's root type. Views that decode hidden text while they are built stop at the stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflationTest {
    /**
     * The SDK's default theme wraps the context, so views that read theme attributes can inflate.
     */
    private final Context context =
            new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.onboard_sdk_DefaultTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void everyBindingInflatesFromItsLayout() throws Exception {
        // The test's own class file locates the test output directory. Swapping test-classes for
        // classes then gives the matching main output directory, so the test depends on that build
        // layout.
        File dir = new File(getClass().getResource("BindingInflationTest.class").toURI()).getParentFile();
        File classes = new File(dir.getPath().replace("test-classes", "classes"));
        List<String> failures = new ArrayList<>();
        int bindings = 0;
        // list() returns null for a missing directory, and requireNonNull turns that into an
        // immediate failure.
        for (String name : Objects.requireNonNull(classes.list())) {
            if (!name.endsWith("Binding.class")) continue;
            bindings++;
            Class<?> binding = Class.forName(getClass().getPackage().getName() + "." + name.replace(".class", ""));
            try {
                inflate(binding);
            } catch (Exception | AssertionError e) {
                // Reflection wraps errors in InvocationTargetException, and inflation may wrap
                // them again, so the innermost cause is the one checked and reported.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                if (!stopsAtHiddenText(cause)) failures.add(binding.getSimpleName() + ": " + cause);
            }
        }
        assertEquals(List.of(), failures);
        // Guards against a wrong directory that holds no bindings, which would otherwise pass the
        // empty-list check above.
        assertEquals(true, bindings > 0);
    }

    private void inflate(Class<?> binding) throws Exception {
        // The first static method that returns the binding type decides. An inflate overload gets
        // the inflater, a null parent and, with three parameters, false; a method taking a View
        // gets the inflated layout.
        for (Method m : binding.getMethods()) {
            if (!Modifier.isStatic(m.getModifiers()) || m.getReturnType() != binding) continue;
            Class<?>[] p = m.getParameterTypes();
            if (p[0] == LayoutInflater.class) {
                m.invoke(null, p.length == 1 ? new Object[]{inflater} : p.length == 2
                        ? new Object[]{inflater, null} : new Object[]{inflater, null, false});
                return;
            }
            if (p[0] == View.class) {
                m.invoke(null, layoutOf(binding));
                return;
            }
        }
        // Without a factory, every View-typed field of the binding must accept the layout's root.
        // A field type the root is not an instance of fails.
        View root = layoutOf(binding);
        for (Field f : binding.getDeclaredFields()) {
            if (View.class.isAssignableFrom(f.getType()) && !f.getType().isInstance(root)) {
                throw new AssertionError("root " + root.getClass().getSimpleName() + " is no " + f.getType().getSimpleName());
            }
        }
    }

    private View layoutOf(Class<?> binding) throws Exception {
        // Drops Binding from the class name, puts an underscore before each capital that follows a
        // lowercase letter or digit and before each digit that follows a letter, then lowercases.
        // For example, Step2ViewBinding gives step_2_view.
        String layout = binding.getSimpleName().replace("Binding", "")
                .replaceAll("(?<=[a-z0-9])([A-Z])|(?<=[a-zA-Z])([0-9])", "_$0").toLowerCase();
        // A FrameLayout parent supplies layout params for the root, and false keeps the root
        // unattached.
        ViewGroup parent = new FrameLayout(context);
        return inflater.inflate(R.layout.class.getField(layout).getInt(null), parent, false);
    }

    private static boolean stopsAtHiddenText(Throwable e) {
        // String.valueOf turns a null message into text, so the check itself never throws.
        return e instanceof IllegalStateException && String.valueOf(e.getMessage()).contains("not part of this source");
    }
}
