/*
 * Supplies the ReferredToExecutiveContract.View that ReferredToExecutivePresenterModule provides,
 * for Dagger to inject. get() calls get_2(), which calls the static
 * provideReferredToExecutiveView(module); that method asks the module for a view and rejects a
 * null result with Preconditions.checkNotNullFromProvides. create() builds a factory around a
 * module. The two static counters are shared by every instance and are rewritten on each call.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that supplies the view from {@link ReferredToExecutivePresenterModule}.
 */
public final class ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory
        implements Factory {
    // Counters updated on every call; some parity checks throw on purpose.
    private static int sequence = 1;
    /**
     * Like sequence, this is always a sum of non-negative values taken % 128, so it stays within 0
     * to 127 and cannot overflow.
     */
    private static int lastSequence;
    /**
     * The factory caches no view, so every get() returns whatever the module hands back at that
     * moment.
     */
    private final ReferredToExecutivePresenterModule module;

    public ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory(
            ReferredToExecutivePresenterModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        sequence = (lastSequence + 41) % 128;
        ReferredToExecutiveContract.View view = get_2();
        sequence = (lastSequence + 53) % 128;
        if ((sequence % 2 == 0 ? 16 : 75) != 75) {
            throw null;
        }
        return view;
    }

    public final ReferredToExecutiveContract.View get_2() {
        lastSequence = (sequence + 71) % 128;
        ReferredToExecutiveContract.View view = provideReferredToExecutiveView(module);
        lastSequence = (sequence + 93) % 128;
        return view;
    }

    /**
     * This is a static alternative to the constructor, and the new factory asks the module for
     * nothing until get() is called.
     */
    public static ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory create(
            ReferredToExecutivePresenterModule module) {
        ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory referredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory = new ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory(
                module);
        sequence = (lastSequence + 121) % 128;
        if ((sequence % 2 == 0 ? 1 : 0) != 0) {
            throw null;
        }
        return referredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory;
    }

    public static ReferredToExecutiveContract.View provideReferredToExecutiveView(
            ReferredToExecutivePresenterModule module) {
        sequence = (lastSequence + 91) % 128;
        // Dagger's check throws NullPointerException when the module returns null, so a null view
        // is never returned from here.
        ReferredToExecutiveContract.View view = Preconditions.checkNotNullFromProvides(module.provideReferredToExecutiveView());
        sequence = (lastSequence + 9) % 128;
        if ((sequence % 2 == 0 ? 72 : 60) != 60) {
            int i = 9 / 0;
        }
        return view;
    }
}
