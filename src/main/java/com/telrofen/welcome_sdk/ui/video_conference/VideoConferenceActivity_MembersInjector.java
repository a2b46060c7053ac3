/*
 * This Dagger members injector fills VideoConferenceActivity's mConferencePresenter field from a
 * presenter provider. injectMembers asks the provider for an instance on each call and passes it
 * to the static setter. The setter can also be called directly with a presenter already in hand.
 * The field must be visible within this package for the assignment to compile.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoConferenceActivity_MembersInjector implements MembersInjector<VideoConferenceActivity> {

    private final Provider<VideoConferencePresenter> mConferencePresenterProvider;

    public VideoConferenceActivity_MembersInjector(
            Provider<VideoConferencePresenter> provider
    ) {
        mConferencePresenterProvider = provider;
    }

    public static MembersInjector<VideoConferenceActivity> create(
            Provider<VideoConferencePresenter> provider
    ) {
        return new VideoConferenceActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(VideoConferenceActivity videoConferenceActivity) {
        injectMConferencePresenter(videoConferenceActivity, mConferencePresenterProvider.get());
    }

    public static void injectMConferencePresenter(
            VideoConferenceActivity videoConferenceActivity,
            VideoConferencePresenter videoConferencePresenter
    ) {
            videoConferenceActivity.mConferencePresenter = videoConferencePresenter;
    }
}
