/*
 * Adapts ReviewPhotoPresenterModule to Dagger's Factory interface so the graph can ask for the
 * review view. get() and the static helpers all lead back to the module's
 * provideIdValidationView().
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewPhotoPresenterModule_ProvideIdValidationViewFactory implements Factory<ReviewPhotoContract.View> {
    private final ReviewPhotoPresenterModule module;

    public ReviewPhotoPresenterModule_ProvideIdValidationViewFactory(ReviewPhotoPresenterModule module) {
        this.module = module;
    }

    @Override
    public ReviewPhotoContract.View get() {
        return provideIdValidationView(module);
    }

    public static ReviewPhotoPresenterModule_ProvideIdValidationViewFactory create(ReviewPhotoPresenterModule module) {
        return new ReviewPhotoPresenterModule_ProvideIdValidationViewFactory(module);
    }

    public static ReviewPhotoContract.View provideIdValidationView(ReviewPhotoPresenterModule module) {
        // Throws if the module returns null, which happens when the module was constructed with a
        // null view.
        return Preconditions.checkNotNullFromProvides(module.provideIdValidationView());
    }

}
