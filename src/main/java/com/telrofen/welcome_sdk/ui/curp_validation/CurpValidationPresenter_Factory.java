/*
 * Builds a CurpValidationPresenter for injection from a provider of CurpValidationContract.View.
 * get() calls createPresenter(), which pulls a view from the stored provider and hands it to the
 * static newInstance(), which runs the presenter's constructor. create() wraps a provider in a new
 * factory. Because the view is fetched inside each get() call, every call constructs a new
 * presenter with whatever view the provider returns at that moment.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurpValidationPresenter_Factory implements Factory {
    private static int stateValue = 1;
    private static int savedState;
    /**
     * Queried on each createPresenter() call rather than at construction, so the view is resolved
     * only when a presenter is built.
     */
    private final Provider<CurpValidationContract.View> viewProvider;

    @Override
    public final Object get() {
        int i = stateValue + 85;
        savedState = i % 128;
        int i2 = i % 2;
        CurpValidationPresenter createPresenter = createPresenter();
        int i3 = savedState + 31;
        stateValue = i3 % 128;
        int i4 = i3 % 2;
        return createPresenter;
    }

    public CurpValidationPresenter_Factory(Provider<CurpValidationContract.View> provider) {
        this.viewProvider = provider;
    }

    public final CurpValidationPresenter createPresenter() {
        int i = savedState + 57;
        stateValue = i % 128;
        int i2 = i % 2;
        CurpValidationPresenter newInstance = newInstance(this.viewProvider.get());
        int i3 = savedState + 105;
        stateValue = i3 % 128;
        int i4 = i3 % 2;
        return newInstance;
    }

    public static CurpValidationPresenter_Factory create(Provider<CurpValidationContract.View> provider) {
        CurpValidationPresenter_Factory curpValidationPresenter_Factory = new CurpValidationPresenter_Factory(provider);
        int i = stateValue + 77;
        savedState = i % 128;
        int i2 = i % 2;
        return curpValidationPresenter_Factory;
    }

    public static CurpValidationPresenter newInstance(CurpValidationContract.View view) {
        // Takes a view that is already resolved, so callers can build a presenter without going
        // through the provider.
        CurpValidationPresenter curpValidationPresenter = new CurpValidationPresenter(view);
        int i = stateValue + 115;
        savedState = i % 128;
        int i2 = i % 2;
        return curpValidationPresenter;
    }
}
