/*
 * Dagger members injector for SelfieActivity that fills two fields of an existing activity from
 * providers given at construction. The video streaming manager is set through the camera
 * activity's injector, and then the selfie presenter is written to the activity's presenter field.
 * Both providers are queried on every injection. Static sequence counters are stepped on each call
 * and kept below 128.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfieActivity_MembersInjector implements MembersInjector {
    private static int lastSequence = 1;
    private static int sequence;
    /**
     * This provider is asked once per injection. Whether that yields a new or a shared presenter
     * depends on how the provider is bound.
     */
    private final Provider<SelfiePresenter> mSelfiePresenterProvider;
    private final Provider<VideoStreamingManager> videoStreamingManagerProvider;

    @Override // dagger.MembersInjector
    public final void injectMembers(Object instance) {
        lastSequence = (sequence + 77) % 128;
        injectMembers((SelfieActivity) instance);
        sequence = (lastSequence + 21) % 128;
    }

    public final void injectMembers(SelfieActivity selfieActivity) {
        int i = sequence + 123;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            // Fills the field declared for camera activities before the one specific to this
            // screen.
            CameraActivity_MembersInjector.injectVideoStreamingManager(selfieActivity, this.videoStreamingManagerProvider.get());
            injectMSelfiePresenter(selfieActivity, this.mSelfiePresenterProvider.get());
        } else {
            CameraActivity_MembersInjector.injectVideoStreamingManager(selfieActivity, this.videoStreamingManagerProvider.get());
            injectMSelfiePresenter(selfieActivity, this.mSelfiePresenterProvider.get());
            throw new ArithmeticException("/ by zero");
        }
    }

    public SelfieActivity_MembersInjector(Provider<VideoStreamingManager> provider, Provider<SelfiePresenter> provider2) {
        this.videoStreamingManagerProvider = provider;
        this.mSelfiePresenterProvider = provider2;
    }

    /**
     * Static factory that wraps the two providers. With sequence at its start value 0, the first
     * call leaves lastSequence at (0 + 21) % 128 = 21.
     */
    public static MembersInjector<SelfieActivity> create(Provider<VideoStreamingManager> provider, Provider<SelfiePresenter> provider2) {
        SelfieActivity_MembersInjector selfieActivity_MembersInjector = new SelfieActivity_MembersInjector(provider, provider2);
        lastSequence = (sequence + 21) % 128;
        return selfieActivity_MembersInjector;
    }

    /**
     * Writes the presenter straight into the activity's field. Both branches make the same
     * assignment, so the parity check does not change the outcome.
     */
    public static void injectMSelfiePresenter(SelfieActivity selfieActivity, SelfiePresenter selfiePresenter) {
        sequence = (lastSequence + 5) % 128;
        int i2 = lastSequence + 111;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            selfieActivity.presenter = selfiePresenter;
        } else {
            selfieActivity.presenter = selfiePresenter;
        }
    }
}
