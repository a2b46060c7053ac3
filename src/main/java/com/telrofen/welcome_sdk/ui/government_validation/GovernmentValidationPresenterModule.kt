/*
 * Supplies to Dagger, as the GovernmentValidationContract.View binding, the view instance passed
 * in when the module is built.
 */
package com.telrofen.welcome_sdk.ui.government_validation

import dagger.Module
import dagger.Provides

@Module
class GovernmentValidationPresenterModule(private val view: GovernmentValidationContract.View) {
	@Provides fun provideLoginView(): GovernmentValidationContract.View {
		return view
	}
}
