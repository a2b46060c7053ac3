/*
 * Builds VideoStreamingManager instances for Dagger. Each get() call asks both providers for their
 * current values and hands them to newInstance, so a new manager is constructed every time. The
 * static create and newInstance give generated code a way to make the factory or the manager
 * directly.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming;

import android.app.Application;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoStreamingManager_Factory implements Factory<VideoStreamingManager> {
    private final Provider<IncodeWelcomeRepository> repositoryProvider;
    private final Provider<Application> applicationProvider;
    /**
     * The arguments come in the order application, then repository, matching create and
     * newInstance rather than the field order.
     */
    public VideoStreamingManager_Factory(Provider<Application> applicationProvider,
            Provider<IncodeWelcomeRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public VideoStreamingManager get() {
        // The providers are resolved here on each call, not when the factory is built.
        return newInstance(applicationProvider.get(), repositoryProvider.get());
    }

    public static VideoStreamingManager_Factory create(Provider<Application> applicationProvider,
            Provider<IncodeWelcomeRepository> repositoryProvider) {
        return new VideoStreamingManager_Factory(applicationProvider, repositoryProvider);
    }

    public static VideoStreamingManager newInstance(Application application, IncodeWelcomeRepository repository) {
        return new VideoStreamingManager(application, repository);
    }
}
