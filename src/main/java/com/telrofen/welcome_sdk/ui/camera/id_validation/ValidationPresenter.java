/*
 * Adds two things for `ValidationActivity` on top of the capture of `BaseValidationPresenter`: a
 * background save of a document's rounded thumbnail, and the routing of the photo review's result.
 * The view is given to the base through `BaseValidationPresenterModule`, and this class also keeps
 * it for the review callbacks. `saveRoundedImage` starts the save on the IO scheduler and keeps it
 * as a cached `Completable`. `waitUntilRoundedImageSaved` can then block on that save before the
 * thumbnail is read. `onActivityResult` handles only the review's request code. Continue moves the
 * flow forward, and any other result rescans the current phase.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenterModule;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenterModule_ProvideBaseValidationViewFactory;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.camera.review_photo.ReviewPhotoActivity;

import java.io.File;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * The validation of {@link ValidationActivity}: the base's capture, the rounded thumbnail of a document's photo,
 * and the answer of the photo's review.
 */
public class ValidationPresenter extends BaseValidationPresenter {
    /**
     * The same view the base gets through its module, kept here with its narrower type for the
     * review callbacks.
     */
    private final ValidationContract.View view;
    /**
     * Starts out completed, so a wait before any save returns at once.
     */
    private Completable roundedImageSaved = Completable.complete();

    public ValidationPresenter(ValidationContract.View view) {
        // The public constructor takes its dependencies from the `IncodeWelcome` singleton instead
        // of from injection.
        this(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent(), view);
    }

    private ValidationPresenter(IncodeWelcomeRepositoryComponent component, ValidationContract.View view) {
        super(component.getIncodeRepository(), component.getDownloadProgressBus(), component.getIdCaptureKitAndroidObservable(),
                BaseValidationPresenterModule_ProvideBaseValidationViewFactory.provideBaseValidationView(
                        new BaseValidationPresenterModule(view)));
        this.view = view;
    }

    /** Keeps the thumbnail of {@code documentType}'s photo for its review, in the background. */
    public void saveRoundedImage(File directory, DocumentType documentType, Bitmap rounded) {
        // `cache()` makes the save run once and replays its completion or error to every later
        // subscriber, including `waitUntilRoundedImageSaved`. Each call replaces the field, so a
        // wait covers only the latest save.
        roundedImageSaved = Completable.fromAction(() -> BitmapUtils.saveBitmapToFile(rounded, directory,
                documentType.getRoundedImageFilename())).subscribeOn(Schedulers.io()).cache();
        // Subscribing here starts the save now, and adding it to the base's `disposables` lets it
        // be disposed with the presenter.
        disposables.add(roundedImageSaved.subscribe());
    }

    /** Blocks until the thumbnail is saved. */
    public void waitUntilRoundedImageSaved() {
        // Blocks the calling thread until the cached save ends, and rethrows its error if it
        // failed.
        roundedImageSaved.blockingAwait();
    }

    /** The review of the photo: continue sends it, otherwise the phase is scanned again. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from other activities are ignored here.
        if (requestCode != ReviewPhotoActivity.REQUEST_CODE) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            view.onReviewContinueClicked();
            return;
        }
        // Any non-OK result, such as a cancelled review, sends the current phase back to capture.
        // SCAN_DOCUMENT and every other phase go to `scanAgainDocument`.
        switch (validationPhase) {
            case SCAN_ID_FRONT:
                view.scanAgainFront();
                break;
            case SCAN_ID_BACK:
                view.scanAgainBack();
                break;
            case SCAN_PASSPORT:
                view.scanAgainPassport();
                break;
            default:
                view.scanAgainDocument();
                break;
        }
    }
}
