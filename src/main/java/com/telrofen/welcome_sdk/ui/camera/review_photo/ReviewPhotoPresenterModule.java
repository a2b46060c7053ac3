/*
 * Passes the photo review screen's view into a Dagger graph, returning the instance given to its
 * constructor each time provideIdValidationView is called.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import dagger.Module;
import dagger.Provides;

@Module
public class ReviewPhotoPresenterModule {

    private final ReviewPhotoContract.View mView;

    public ReviewPhotoPresenterModule(ReviewPhotoContract.View view) {
        mView = view;
    }

    @Provides
    ReviewPhotoContract.View provideIdValidationView() {
        return mView;
    }
}
