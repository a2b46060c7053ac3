/*
 * Supplies the fragment, given at construction, as the presenter's view.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

import dagger.Module
import dagger.Provides

@Module
class VideoUploadPresenterModule(private val view: VideoUploadContract.View) {

    @Provides
    fun provideVideoUploadView(): VideoUploadContract.View = view
}
