/*
 * Dagger factory that supplies the selfie view by asking SelfiePresenterModule for it each time
 * get() is called. get() goes through getSelfieView(), which hands the stored module to the static
 * provideSelfieView(), where the module's result is checked for null. Nothing is cached, so every
 * request reaches the module again.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelfiePresenterModule_ProvideSelfieViewFactory implements Factory {
    private static int lastSequence = 1;
    private static int sequence;
    /**
     * The module is fixed at construction, and every view request is delegated to it.
     */
    private final SelfiePresenterModule module;

    public SelfiePresenterModule_ProvideSelfieViewFactory(SelfiePresenterModule selfiePresenterModule) {
        this.module = selfiePresenterModule;
    }

    @Override
    public final Object get() {
        int i = sequence + 93;
        lastSequence = i % 128;
        if (i % 2 == 0) {
            getSelfieView();
            throw null;
        }
        SelfieContract.View selfieView = getSelfieView();
        int i1 = lastSequence + 93;
        sequence = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return selfieView;
    }

    public final SelfieContract.View getSelfieView() {
        sequence = (lastSequence + 109) % 128;
        SelfieContract.View provideSelfieView = provideSelfieView(this.module);
        lastSequence = (sequence + 109) % 128;
        return provideSelfieView;
    }

    /**
     * Builds a new factory on each call. Two calls with the same module give separate factories
     * that share that module.
     */
    public static SelfiePresenterModule_ProvideSelfieViewFactory create(SelfiePresenterModule selfiePresenterModule) {
        SelfiePresenterModule_ProvideSelfieViewFactory selfiePresenterModule_ProvideSelfieViewFactory = new SelfiePresenterModule_ProvideSelfieViewFactory(selfiePresenterModule);
        int i = sequence + 67;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            return selfiePresenterModule_ProvideSelfieViewFactory;
        }
        throw null;
    }

    /**
     * Needs only the module, not a factory instance. Preconditions.checkNotNullFromProvides throws
     * NullPointerException if the module's provideSelfieView() returns null, so a null view never
     * reaches the caller.
     */
    public static SelfieContract.View provideSelfieView(SelfiePresenterModule selfiePresenterModule) {
        int i = sequence + 91;
        lastSequence = i % 128;
        boolean z = i % 2 == 0;
        SelfieContract.View provideSelfieView = Preconditions.checkNotNullFromProvides(selfiePresenterModule.provideSelfieView());
        if (!z) {
            return provideSelfieView;
        }
        throw null;
    }
}
