/*
 * Dagger module that keeps the View passed to its constructor and supplies it as
 * VideoConferenceContract.View; the static counters are shared by all instances and roll modulo
 * 128 on each provide call.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoConferencePresenterModule {
    private static int stepIndex;
    private static int stepCounter = 1;

    /**
     * Fixed for the module's life, so every injection receives this same view.
     */
    private final VideoConferenceContract.View mView;

    public VideoConferencePresenterModule(VideoConferenceContract.View view) {
        mView = view;
    }

    @Provides
    VideoConferenceContract.View provideVideoConferenceView() {
        int next = stepCounter + 79;
        int index = stepIndex = next % 128;
        int parity = next % 2;
        VideoConferenceContract.View view = this.mView;
        int after = index + 71;
        stepCounter = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return view;
    }
}
