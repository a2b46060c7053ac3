/*
 * Supplies a CurpValidationContract.View for injection by asking a CurpValidationModule for it.
 * get() delegates to getView(), which passes the held module to the static
 * provideCurpValidationView(). That method calls the module's own provideCurpValidationView() and
 * checks the result with Preconditions.checkNotNullFromProvides. create() is the static entry
 * point that wraps a module in a new factory.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurpValidationModule_ProvideCurpValidationViewFactory implements Factory {
    /**
     * Each method rewrites the two counters as (other counter + constant) % 128, so both stay in
     * 0..127; for example, savedState 0 in get() gives i = 13 and stateValue 13.
     */
    private static int stateValue = 1;
    private static int savedState;
    /**
     * Fixed at construction and used on every getView() call, so every view this factory returns
     * comes from this one module.
     */
    private final CurpValidationModule module;

    @Override
    public final Object get() {
        int i = savedState + 13;
        stateValue = i % 128;
        if ((i % 2 == 0 ? (char) 1 : 'F') != 'F') {
            getView();
            ((Object) null).hashCode();
            throw null;
        }
        CurpValidationContract.View view = getView();
        int i2 = stateValue + 77;
        savedState = i2 % 128;
        int i3 = i2 % 2;
        return view;
    }

    public CurpValidationModule_ProvideCurpValidationViewFactory(CurpValidationModule curpValidationModule) {
        this.module = curpValidationModule;
    }

    public final CurpValidationContract.View getView() {
        int i = savedState + 103;
        stateValue = i % 128;
        if ((i % 2 == 0 ? '^' : 'a') == '^') {
            provideCurpValidationView(this.module);
            throw null;
        }
        return provideCurpValidationView(this.module);
    }

    public static CurpValidationModule_ProvideCurpValidationViewFactory create(CurpValidationModule curpValidationModule) {
        CurpValidationModule_ProvideCurpValidationViewFactory curpValidationModule_ProvideCurpValidationViewFactory = new CurpValidationModule_ProvideCurpValidationViewFactory(curpValidationModule);
        int i = savedState + 97;
        stateValue = i % 128;
        int i2 = i % 2;
        return curpValidationModule_ProvideCurpValidationViewFactory;
    }

    public static CurpValidationContract.View provideCurpValidationView(CurpValidationModule curpValidationModule) {
        int i = savedState + 35;
        stateValue = i % 128;
        boolean z = i % 2 == 0;
        // Dagger's check turns a null return from the module into an immediate exception here, so
        // a null never reaches the code that consumes the view.
        CurpValidationContract.View view = Preconditions.checkNotNullFromProvides(curpValidationModule.provideCurpValidationView());
        if (z) {
            int i2 = 11 / 0;
            return view;
        }
        return view;
    }
}
