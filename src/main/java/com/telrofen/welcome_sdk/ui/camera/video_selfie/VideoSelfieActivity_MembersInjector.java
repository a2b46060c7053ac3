/*
 * Dagger members injector that writes a VideoSelfiePresenter into the presenter field of a
 * VideoSelfieActivity. create wraps a Provider. The untyped injectMembers(Object) casts its
 * argument and forwards it to the typed overload. That overload asks the provider for a presenter
 * on each call and hands it to the static injectPresenter, which does the assignment. The static
 * counters are shared by all instances and advance on every call.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoSelfieActivity_MembersInjector implements MembersInjector {

    // Call counters; some parities deliberately raise an exception.
    private static int counter;
    private static int marker = 1;
    /**
     * Queried once per injectMembers call. Whether activities share one presenter or each get a
     * fresh one therefore depends on the provider.
     */
    private final Provider<VideoSelfiePresenter> presenterProvider;

    public VideoSelfieActivity_MembersInjector(Provider<VideoSelfiePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VideoSelfieActivity> create(
            Provider<VideoSelfiePresenter> presenterProvider) {
        VideoSelfieActivity_MembersInjector videoSelfieActivity_MembersInjector =
                new VideoSelfieActivity_MembersInjector(presenterProvider);
        int i = marker + 119;
        counter = i % 128;
        if (!(i % 2 != 0)) {
            return videoSelfieActivity_MembersInjector;
        }
        throw null;
    }

    /**
     * Entry point through the raw MembersInjector interface. Passing anything other than a
     * VideoSelfieActivity fails the cast with ClassCastException.
     */
    @Override
    public final void injectMembers(Object instance) {
        int i = marker + 99;
        counter = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        injectMembers((VideoSelfieActivity) instance);
        if (i1 == 0) {
            throw null;
        }
        int i2 = counter + 37;
        marker = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * The presenter taken from the provider replaces whatever value the activity's field already
     * holds.
     */
    public final void injectMembers(VideoSelfieActivity instance) {
        int i = counter + 91;
        marker = i % 128;
        if (i % 2 == 0) {
            injectPresenter(instance, presenterProvider.get());
            int i1 = 93 / 0;
        } else {
            injectPresenter(instance, presenterProvider.get());
        }
        int i2 = counter + 107;
        marker = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * A plain field assignment, so presenter must be visible from this package on
     * VideoSelfieActivity. A null presenter is stored as it is.
     */
    public static void injectPresenter(VideoSelfieActivity instance,
                                       VideoSelfiePresenter presenter) {
        int i = marker + 93;
        counter = i % 128;
        int i1 = i % 2;
        instance.presenter = presenter;
        int i2 = counter + 73;
        marker = i2 % 128;
        int i3 = i2 % 2;
    }
}
