/*
 * Supplies a BaseSignatureFormActivity with its presenter under Dagger's members-injection
 * contract. The factory wraps a presenter provider in an injector. injectMembers asks that
 * provider for a presenter on each call and passes it to the static helper, which writes the
 * activity's mBaseSignatureFormPresenter field. Each method also rewrites a shared static counter
 * from the seed.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSignatureFormActivity_MembersInjector implements MembersInjector<BaseSignatureFormActivity> {
    // Counter state that only steers branches which never change the injection result.
    private static int obfuscationSeed = 1;
    private static int obfuscationState;
    /**
     * Queried once per injectMembers call, so each injection receives whatever instance the
     * provider yields at that moment.
     */
    private final Provider<BaseSignatureFormPresenter> mBaseSignatureFormPresenterProvider;

    public BaseSignatureFormActivity_MembersInjector(Provider<BaseSignatureFormPresenter> provider) {
        this.mBaseSignatureFormPresenterProvider = provider;
    }

    public static MembersInjector<BaseSignatureFormActivity> create(Provider<BaseSignatureFormPresenter> provider) {
        BaseSignatureFormActivity_MembersInjector baseSignatureFormActivity_MembersInjector = new BaseSignatureFormActivity_MembersInjector(provider);
        int i = obfuscationSeed + 11;
        obfuscationState = i % 128;
        return baseSignatureFormActivity_MembersInjector;
    }

    public final void injectMembers(BaseSignatureFormActivity baseSignatureFormActivity) {
        int i = obfuscationSeed + 117;
        obfuscationState = i % 128;
        injectMBaseSignatureFormPresenter(baseSignatureFormActivity, this.mBaseSignatureFormPresenterProvider.get());
        int i2 = obfuscationSeed + 5;
        obfuscationState = i2 % 128;
    }

    public static void injectMBaseSignatureFormPresenter(BaseSignatureFormActivity baseSignatureFormActivity, BaseSignatureFormPresenter baseSignatureFormPresenter) {
        // With the seed at 1, this sum is 80, which is even, so the else assignment below runs.
        int i = obfuscationSeed + 79;
        obfuscationState = i % 128;
        if (i % 2 != 0) {
            baseSignatureFormActivity.mBaseSignatureFormPresenter = baseSignatureFormPresenter;
            int i2 = 59 / 0;
        } else {
            baseSignatureFormActivity.mBaseSignatureFormPresenter = baseSignatureFormPresenter;
        }
        // With the seed at 1, this gives 46, which is even, so the following block is skipped and
        // the method returns normally.
        int i3 = obfuscationSeed + 45;
        obfuscationState = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }
}
