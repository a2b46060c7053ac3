/*
 * Supplies a dagger module that puts the ProcessIdContract.View given to its constructor into the
 * dependency graph.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import dagger.Module
import dagger.Provides

/**
 * Module that provides ProcessId View
 */
@Module
class ProcessIdPresenterModule(val mView: ProcessIdContract.View) {

    @Provides
    fun provideProcessIdView(): ProcessIdContract.View {
        return mView
    }
}
