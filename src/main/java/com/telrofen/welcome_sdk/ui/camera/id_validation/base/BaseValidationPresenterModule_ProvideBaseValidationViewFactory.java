/*
 * Dagger factory that yields the view held by a BaseValidationPresenterModule. get() goes through
 * provideView() to the static provideBaseValidationView(), which calls the module's @Provides
 * method. That method's result is then checked with Preconditions.checkNotNullFromProvides.
 * create() is the static way to build a factory around one module, and that module reference stays
 * fixed and is reused on every call. The static counters are shared by all instances and by both
 * static methods.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseValidationPresenterModule_ProvideBaseValidationViewFactory implements Factory<BaseValidationContract.View> {
    // Rolling counters stepped on each call; odd steps on some paths end in a thrown exception.
    private static int counter = 1;
    private static int sequence = 0;
    private final BaseValidationPresenterModule module;

    public BaseValidationPresenterModule_ProvideBaseValidationViewFactory(BaseValidationPresenterModule baseValidationPresenterModule) {
        module = baseValidationPresenterModule;
    }

    @Override
    public final BaseValidationContract.View get() {
        int i = counter + 61;
        sequence = i % 128;
        if (i % 2 != 0) {
            provideView();
            ((Object) null).hashCode();
            throw null;
        }
        BaseValidationContract.View view = provideView();
        int i2 = counter + 111;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return view;
    }

    public static BaseValidationContract.View provideBaseValidationView(BaseValidationPresenterModule baseValidationPresenterModule) {
        int i = sequence + 117;
        counter = i % 128;
        int i1 = i % 2;
        // A null from the module fails here, with a message that names a @Provides method as the
        // source, instead of surfacing later wherever the view is used.
        BaseValidationContract.View view = Preconditions.checkNotNullFromProvides(baseValidationPresenterModule.provideBaseValidationView());
        int i2 = sequence + 9;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return view;
    }

    public static BaseValidationPresenterModule_ProvideBaseValidationViewFactory create(BaseValidationPresenterModule baseValidationPresenterModule) {
        BaseValidationPresenterModule_ProvideBaseValidationViewFactory baseValidationPresenterModule_ProvideBaseValidationViewFactory = new BaseValidationPresenterModule_ProvideBaseValidationViewFactory(baseValidationPresenterModule);
        int i = sequence + 11;
        counter = i % 128;
        int i1 = i % 2;
        return baseValidationPresenterModule_ProvideBaseValidationViewFactory;
    }

    public final BaseValidationContract.View provideView() {
        int i = counter + 57;
        sequence = i % 128;
        if (i % 2 != 0) {
            provideBaseValidationView(this.module);
            throw null;
        }
        return provideBaseValidationView(this.module);
    }
}
