/*
 * Fills a CurpValidationActivity's presenter field for Dagger. injectMembers takes a presenter
 * from the provider and assigns it through the static injectPresenter, which generated code can
 * also call directly.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurpValidationActivity_MembersInjector implements MembersInjector<CurpValidationActivity> {
    private final Provider<CurpValidationPresenter> presenterProvider;
    public CurpValidationActivity_MembersInjector(
            Provider<CurpValidationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CurpValidationActivity> create(
            Provider<CurpValidationPresenter> presenterProvider) {
        return new CurpValidationActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CurpValidationActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(CurpValidationActivity instance,
            CurpValidationPresenter presenter) {
        // This direct field assignment requires presenter to be visible to this class, and it
        // overwrites any value already set.
        instance.presenter = presenter;
    }
}
