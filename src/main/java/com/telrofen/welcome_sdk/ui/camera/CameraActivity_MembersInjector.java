/*
 * Dagger members injector that fills CameraActivity's videoStreamingManager field. create wraps a
 * Provider in a new injector, and Dagger then calls the untyped injectMembers, which casts the
 * instance to CameraActivity and forwards to the typed overload. That overload asks the provider
 * for a manager on each call and writes it through the static injectVideoStreamingManager, which
 * other code can also call to set the field directly.
 */
package com.telrofen.welcome_sdk.ui.camera;

import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraActivity_MembersInjector implements MembersInjector {
    private static int branchState;
    private static int branchSeed = 1;
    /**
     * The manager comes from this provider, and get() runs once per injectMembers call, so whether
     * activities share an instance depends on how the provider is scoped.
     */
    private final Provider<VideoStreamingManager> videoStreamingManagerProvider;

    public CameraActivity_MembersInjector(Provider<VideoStreamingManager> provider) {
        this.videoStreamingManagerProvider = provider;
    }

    public static MembersInjector<CameraActivity> create(Provider<VideoStreamingManager> provider) {
        CameraActivity_MembersInjector cameraActivity_MembersInjector = new CameraActivity_MembersInjector(provider);
        int i = branchState + 33;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            int i2 = 30 / 0;
        }
        return cameraActivity_MembersInjector;
    }

    public static void injectVideoStreamingManager(CameraActivity cameraActivity, VideoStreamingManager videoStreamingManager) {
        int i = branchSeed + 11;
        branchState = i % 128;
        if ((i % 2 != 0 ? 16 : 31) != 16) {
            cameraActivity.videoStreamingManager = videoStreamingManager;
        } else {
            cameraActivity.videoStreamingManager = videoStreamingManager;
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void injectMembers(Object instance) {
        int i = branchSeed + 79;
        branchState = i % 128;
        int i2 = i % 2;
        // An instance that is not a CameraActivity fails here with ClassCastException before
        // anything is injected.
        injectMembers((CameraActivity) instance);
        int i3 = branchState + 71;
        branchSeed = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 0) {
            int i4 = 51 / 0;
        }
    }

    public final void injectMembers(CameraActivity cameraActivity) {
        int i = branchState + 47;
        branchSeed = i % 128;
        int i2 = i % 2;
        injectVideoStreamingManager(cameraActivity, this.videoStreamingManagerProvider.get());
        int i3 = branchSeed + 125;
        branchState = i3 % 128;
        if ((i3 % 2 == 0 ? '$' : 'I') != 'I') {
            return;
        }
        ((Object) null).hashCode();
        throw null;
    }
}
