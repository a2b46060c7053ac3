/*
 * Dagger factory that gets the contract View from a VideoConferencePresenterModule. A call runs
 * get, then getView, then the static provideVideoConferenceView. That method asks the module and
 * passes the result through Preconditions.checkNotNullFromProvides, so a null from the module
 * fails at once. create builds a factory around a module. The static stepIndex/stepCounter pair is
 * shared by every instance and updated modulo 128 on each call.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoConferencePresenterModule_ProvideVideoConferenceViewFactory
        implements Factory {
    /**
     * Kept for the factory's life; each get asks the module again instead of caching the view.
     */
    private final VideoConferencePresenterModule module;
    private static int stepIndex = 1;
    private static int stepCounter;

    @Override
    public final Object get() {
        int next = stepIndex + 83;
        stepCounter = next % 128;
        int parity = next % 2;
        VideoConferenceContract.View view = this.getView();
        int after = stepCounter + 7;
        stepIndex = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return view;
    }

    public VideoConferencePresenterModule_ProvideVideoConferenceViewFactory(VideoConferencePresenterModule videoConferencePresenterModule) {
        this.module = videoConferencePresenterModule;
    }

    /**
     * Both branches fetch the view the same way through the static helper.
     */
    public final VideoConferenceContract.View getView() {
        int next = stepCounter + 109;
        stepIndex = next % 128;
        VideoConferenceContract.View view;
        if (next % 2 != 0) {
            view = VideoConferencePresenterModule_ProvideVideoConferenceViewFactory.provideVideoConferenceView(this.module);
        } else {
            view = VideoConferencePresenterModule_ProvideVideoConferenceViewFactory.provideVideoConferenceView(this.module);
            int crash = 6 / 0;
        }
        return view;
    }

    public static VideoConferencePresenterModule_ProvideVideoConferenceViewFactory create(VideoConferencePresenterModule videoConferencePresenterModule) {
        VideoConferencePresenterModule_ProvideVideoConferenceViewFactory factory = new VideoConferencePresenterModule_ProvideVideoConferenceViewFactory(videoConferencePresenterModule);
        int next = stepIndex + 109;
        stepCounter = next % 128;
        if (next % 2 != 0) throw null;
        return factory;
    }

    /**
     * Static, so a view can be taken from a module without building a factory; the flag from the
     * counter's parity is set before the module is asked.
     */
    public static VideoConferenceContract.View provideVideoConferenceView(VideoConferencePresenterModule videoConferencePresenterModule) {
        int next = stepCounter + 61;
        stepIndex = next % 128;
        int flag = next % 2 == 0 ? 85 : 1;
        VideoConferenceContract.View view = Preconditions.checkNotNullFromProvides(videoConferencePresenterModule.provideVideoConferenceView());
        if (flag != 1) {
            int crash = 38 / 0;
        }
        int after = stepCounter + 11;
        stepIndex = after % 128;
        int parity = after % 2;
        return view;
    }
}
