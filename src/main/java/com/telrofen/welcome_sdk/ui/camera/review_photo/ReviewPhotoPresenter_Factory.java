/*
 * Creates ReviewPhotoPresenter instances for Dagger from a single repository provider. Unlike the
 * QR presenter, this presenter takes no view through its constructor.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewPhotoPresenter_Factory implements Factory<ReviewPhotoPresenter> {
    private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

    public ReviewPhotoPresenter_Factory(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider) {
        this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    }

    @Override
    public ReviewPhotoPresenter get() {
        // A repository is fetched from the provider on each call, so how many presenters share one
        // instance depends on that provider's scope.
        return newInstance(mIncodeWelcomeRepositoryProvider.get());
    }

    public static ReviewPhotoPresenter_Factory create(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider) {
        return new ReviewPhotoPresenter_Factory(mIncodeWelcomeRepositoryProvider);
    }

    public static ReviewPhotoPresenter newInstance(IncodeWelcomeRepository mIncodeWelcomeRepository) {
        return new ReviewPhotoPresenter(mIncodeWelcomeRepository);
    }
}
