/*
 * Dagger factory that supplies a VideoSelfieContract.View by delegating to
 * VideoSelfiePresenterModule.provideVideoSelfieView. get calls createView, which passes the stored
 * module to the static provideVideoSelfieView. That method invokes the module and rejects a null
 * result through Preconditions.checkNotNullFromProvides. Nothing is cached, so each get asks the
 * module again. The static counters are shared across instances and advance on every call.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory
        implements Factory<VideoSelfieContract.View> {

    // Call counters; some parities deliberately raise an exception.
    private static int counter;
    private static int marker = 1;
    /**
     * Module whose provideVideoSelfieView supplies the view. It is fixed at construction.
     */
    private final VideoSelfiePresenterModule module;


    public VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory(
            VideoSelfiePresenterModule module) {
        this.module = module;
    }

    @Override
    public final VideoSelfieContract.View get() {
        int i = marker + 71;
        counter = i % 128;
        int i1 = i % 2;
        VideoSelfieContract.View createView = createView();
        int i2 = marker + 41;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            return createView;
        }
        int i3 = 72 / 0;
        return createView;
    }

    public final VideoSelfieContract.View createView() {
        int i = marker + 15;
        counter = i % 128;
        int i1 = i % 2;
        VideoSelfieContract.View provideVideoSelfieView = provideVideoSelfieView(this.module);
        int i2 = counter + 3;
        marker = i2 % 128;
        if (i2 % 2 != 0) {
            return provideVideoSelfieView;
        }
        int i3 = 59 / 0;
        return provideVideoSelfieView;
    }

    /**
     * Wraps the module in a new factory on every call. No instance is reused.
     */
    public static VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory create(
            VideoSelfiePresenterModule module) {
        VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory videoSelfiePresenterModule_ProvideVideoSelfieViewFactory =
                new VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory(module);
        int i = counter + 33;
        marker = i % 128;
        if (i % 2 != 0) {
            return videoSelfiePresenterModule_ProvideVideoSelfieViewFactory;
        }
        int i2 = 89 / 0;
        return videoSelfiePresenterModule_ProvideVideoSelfieViewFactory;
    }

    /**
     * Can be called without a factory instance. A null from the module raises NullPointerException
     * inside checkNotNullFromProvides, so null never reaches the caller.
     */
    public static VideoSelfieContract.View provideVideoSelfieView(VideoSelfiePresenterModule instance) {
        int i = marker + 1;
        counter = i % 128;
        int i2 = i % 2 != 0 ? 1 : 0;
        VideoSelfieContract.View provideVideoSelfieView =
                Preconditions.checkNotNullFromProvides(instance.provideVideoSelfieView());
        if (i2 == 1) {
            int i3 = 54 / 0;
        }
        int i4 = counter + 97;
        marker = i4 % 128;
        int i5 = i4 % 2;
        return provideVideoSelfieView;
    }
}
