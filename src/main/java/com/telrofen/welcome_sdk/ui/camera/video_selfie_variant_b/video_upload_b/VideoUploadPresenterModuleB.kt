/*
 * Dagger module that supplies the view given to its constructor wherever VideoUploadContractB.View
 * is injected.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_upload_b

import dagger.Module
import dagger.Provides

@Module
class VideoUploadPresenterModuleB(val mView: VideoUploadContractB.View) {

    @Provides
    fun provideVideoUploadView(): VideoUploadContractB.View {
        return mView
    }
}
