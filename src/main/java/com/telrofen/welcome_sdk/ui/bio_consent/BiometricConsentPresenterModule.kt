/*
 * Dagger module that supplies the view passed to its constructor wherever a
 * BiometricConsentContract.View is injected.
 */
package com.telrofen.welcome_sdk.ui.bio_consent

import dagger.Module
import dagger.Provides

@Module
class BiometricConsentPresenterModule (val view: BiometricConsentContract.View) {
    
    @Provides
    fun provideBiometricConsentView(): BiometricConsentContract.View {
        return view
    }
}
