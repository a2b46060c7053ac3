/*
 * Dagger factory that builds a VideoSelfiePresenter from a VideoSelfieContract.View. get goes
 * through createPresenter, which pulls a view from viewProvider and passes it to the static
 * newInstance, where the presenter constructor runs. Each get produces a new presenter, since the
 * class keeps none. The static counters are shared by all instances and advance on each call.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoSelfiePresenter_Factory implements Factory<VideoSelfiePresenter> {

    // Call counters; some parities deliberately raise an exception.
    private static int counter = 0;
    private static int marker = 1;
    /**
     * Asked for a view on every createPresenter call, so each presenter receives whatever instance
     * the provider returns at that moment.
     */
    private final Provider<VideoSelfieContract.View> viewProvider;

    public VideoSelfiePresenter_Factory(Provider<VideoSelfieContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public final VideoSelfiePresenter get() {
        int i = counter + 119;
        marker = i % 128;
        if (!(i % 2 == 0)) {
            return createPresenter();
        }
        VideoSelfiePresenter createPresenter = createPresenter();
        int length = 90 / 0;
        return createPresenter;
    }

    public final VideoSelfiePresenter createPresenter() {
        int i = counter + 105;
        marker = i % 128;
        int i2 = i % 2;
        VideoSelfiePresenter newInstance = newInstance(this.viewProvider.get());
        int i3 = marker + 77;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            return newInstance;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    /**
     * Returns a fresh factory bound to viewProvider. Nothing is cached between calls.
     */
    public static VideoSelfiePresenter_Factory create(
            Provider<VideoSelfieContract.View> viewProvider) {
        VideoSelfiePresenter_Factory videoSelfiePresenter_Factory =
                new VideoSelfiePresenter_Factory(viewProvider);
        int i = marker + 83;
        counter = i % 128;
        if (i % 2 == 0) {
            return videoSelfiePresenter_Factory;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    /**
     * Constructs the presenter directly with no null check on view, unlike the view factory's
     * provides path.
     */
    public static VideoSelfiePresenter newInstance(VideoSelfieContract.View view) {
        VideoSelfiePresenter videoSelfiePresenter = new VideoSelfiePresenter(view);
        int i = counter + 1;
        marker = i % 128;
        if (i % 2 != 0) {
            return videoSelfiePresenter;
        }
        int i2 = 63 / 0;
        return videoSelfiePresenter;
    }
}
