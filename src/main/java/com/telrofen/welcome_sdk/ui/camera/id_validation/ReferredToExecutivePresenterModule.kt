/*
 * Supplies a dagger module that puts the ReferredToExecutiveContract.View given to its constructor
 * into the dependency graph for injection.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import dagger.Module
import dagger.Provides

/**
 * Module that provides ReferredToExecutive View
 */
@Module
class ReferredToExecutivePresenterModule(val mView: ReferredToExecutiveContract.View) {

    @Provides
    fun provideReferredToExecutiveView(): ReferredToExecutiveContract.View {
        return mView
    }
}
