/*
 * Dagger module that keeps the view handed to its constructor and returns that same instance
 * wherever a UserConsentContract.View is required, such as when the presenter is built.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import dagger.Module;
import dagger.Provides;

@Module
public class UserConsentPresenterModule {
    // Counters driven by the obfuscated control flow.
    private static int lastStep = 1;
    private static int stepCounter;
    private final UserConsentContract.View mView;

    public UserConsentPresenterModule(UserConsentContract.View view) {
        this.mView = view;
    }

    @Provides
    UserConsentContract.View provideUserConsentView() {
        int i = lastStep + 81;
        stepCounter = i % 128;
        if (!(i % 2 != 0)) {
            return this.mView;
        }
        UserConsentContract.View view = this.mView;
        int i2 = 50 / 0;
        return view;
    }
}
