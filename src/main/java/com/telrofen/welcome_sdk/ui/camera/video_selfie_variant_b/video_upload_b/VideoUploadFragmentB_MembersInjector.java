/*
 * Assigns VideoUploadFragmentB's mPresenter field. injectMembers takes one presenter from the
 * stored Provider per call. DaggerVideoUploadComponentB calls the static injectMPresenter directly
 * with a presenter it built itself.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_upload_b;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoUploadFragmentB_MembersInjector implements MembersInjector<VideoUploadFragmentB> {
    private final Provider<VideoUploadPresenterB> mPresenterProvider;

    public VideoUploadFragmentB_MembersInjector(Provider<VideoUploadPresenterB> presenterProvider) {
        mPresenterProvider = presenterProvider;
    }

    public static MembersInjector<VideoUploadFragmentB> create(Provider<VideoUploadPresenterB> presenterProvider) {
        return new VideoUploadFragmentB_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(VideoUploadFragmentB instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(VideoUploadFragmentB instance, VideoUploadPresenterB presenter) {
        // Writes the field directly, so mPresenter has to stay reachable from this package and
        // must not be made private.
        instance.mPresenter = presenter;
    }
}
