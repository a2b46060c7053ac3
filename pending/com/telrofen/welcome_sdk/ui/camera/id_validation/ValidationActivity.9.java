package com.telrofen.welcome_sdk.ui.camera.id_validation;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.transition.ChangeBounds;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrofen.welcome_sdk.commons.ui.DotAnimation;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.camera.review_photo.ReviewPhotoActivity;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {
    private static final float ASPECT_RATIO_CARD = 0.75f;

    private static byte[] cipherKeyBytes = null;
    private static int cipherKeyOffset = 0;
    private static char stringKeyChar1;
    private static char stringKeyChar2;
    private static char stringKeyChar3;
    private static char stringKeyChar4;
    private static int[] stringKeyArray;
    private static int themeCounter;
    private static int compositionCounter;
    protected ValidationPresenter presenter;
    CompositeDisposable disposables;
    private Button actionButton;
    private ImageView previewImage;
    private int rightInset;
    private FrameLayout previewContainer;
    Button shutterButton;
    private ViewGroup helpContainer;
    private View contentView;
    private int containerWidth;
    TextView hintView;
    private int leftInset;
    private ShimmerFrameLayout shimmerLayout;
    int captureState;
    private ViewGroup secondaryContainer;
    private DotAnimation dotAnimation;
    private ViewGroup primaryContainer;
    FrameLayout zoomedPreviewContainer;
    private boolean isFlashing = false;
    private boolean feedbackHidden = false;

    private void announceManualMode() {
        int i = compositionCounter + 63;
        themeCounter = i % 128;
        if (i % 2 != 0) {
            boolean voiceOverActive = isAccessibilityVoiceOverActive();
            int i1 = 76 / 0;
            if (!voiceOverActive) {
                int i2 = themeCounter + 15;
                compositionCounter = i2 % 128;
                int i3 = i2 % 2;
                return;
            }
        } else if (!isAccessibilityVoiceOverActive()) {
            int i4 = themeCounter + 15;
            compositionCounter = i4 % 128;
            int i5 = i4 % 2;
            return;
        }
        if (basePresenter.isManualCaptureMode()) {
            if (!this.shutterButton.isAccessibilityFocused()) {
                int i2 = themeCounter + 57;
                compositionCounter = i2 % 128;
                int eventType;
                if (i2 % 2 == 0) {
                    eventType = 119;
                } else {
                    eventType = 8;
                }
                this.shutterButton.sendAccessibilityEvent(eventType);
            }
            new Handler().postDelayed(() -> {
                int i6 = compositionCounter + 21;
                themeCounter = i6 % 128;
                if (i6 % 2 != 0) {
                    talkBackAccessibilityText(com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_voice_over_enter_manual_mode);
                    int i7 = 22 / 0;
                } else {
                    talkBackAccessibilityText(com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_voice_over_enter_manual_mode);
                }
                int i8 = compositionCounter + 69;
                themeCounter = i8 % 128;
                if (i8 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }, 3000L);
            return;
        }
        int i8 = themeCounter + 15;
        compositionCounter = i8 % 128;
        int i9 = i8 % 2;
    }

    @Override
    public void hideFeedback() {
        int i = compositionCounter + 11;
        themeCounter = i % 128;
        if (i % 2 != 0) {
            this.contentView.removeCallbacks(this.feedbackRunnable);
            this.contentView.post(this.feedbackRunnable);
            this.feedbackHidden = true;
            return;
        }
        this.contentView.removeCallbacks(this.feedbackRunnable);
        this.contentView.post(this.feedbackRunnable);
        this.feedbackHidden = false;
    }

    private void hidePreview(boolean animate) {
        int i = compositionCounter + 35;
        themeCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 26 / 0;
        }
        if (animate) {
            Slide slide = new Slide(48);
            TransitionManager.beginDelayedTransition(this.previewContainer, slide);
        }
        this.previewContainer.setVisibility(8);
        this.previewImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_light);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.previewImage.getLayoutParams();
        layoutParams.width = -1;
        layoutParams.height = -1;
        this.previewImage.setLayoutParams(layoutParams);
        this.previewImage.invalidate();
        int i3 = compositionCounter + 53;
        themeCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void flashPreview(Bitmap bitmap) {
        hidePreview(false);
        boolean hasSize;
        sizeCheck:
        {
            if (bitmap != null && bitmap.getHeight() != 0) {
                int i = compositionCounter + 3;
                themeCounter = i % 128;
                if (i % 2 != 0) {
                    bitmap.getWidth();
                    ((Object) null).hashCode();
                    throw null;
                }
                if (bitmap.getWidth() != 0) {
                    hasSize = true;
                    break sizeCheck;
                }
            }
            int i = themeCounter + 89;
            compositionCounter = i % 128;
            int i1 = i % 2;
            hasSize = false;
        }
        float ratio;
        if (!hasSize) {
            ratio = ASPECT_RATIO_CARD;
        } else {
            ratio = (float) bitmap.getWidth() / bitmap.getHeight();
        }
        int screenWidth = getScreenWidth() - ((this.leftInset * 2) + (this.rightInset * 2));
        if (ratio < ASPECT_RATIO_CARD) {
            int i = themeCounter + 71;
            compositionCounter = i % 128;
            screenWidth = (int) (i % 2 == 0 ? screenWidth - ratio % ASPECT_RATIO_CARD : screenWidth * (ratio / ASPECT_RATIO_CARD));
        }
        float width;
        if (!hasSize) {
            width = 1.0f;
        } else {
            width = (float) bitmap.getWidth() / screenWidth;
            int i = compositionCounter + 11;
            themeCounter = i % 128;
            int i1 = i % 2;
        }
        int i4 = this.containerWidth;
        final int i5 = this.rightInset;
        final int i6 = (i5 * 2) + screenWidth;
        final int i7 = (int) (screenWidth / ratio) + (i5 * 2);
        ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(bitmap).skipMemoryCache(true)).transform(new RoundedCorners((int) ((i4 - i5) * width)))).addListener(new RequestListener() {
            private static int listenerCounter = 1;
            private static int listenerState;

            @Override
            public boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean isFirstResource) {
                int i8 = listenerState + 7;
                listenerCounter = i8 % 128;
                int i9 = i8 % 2;
                boolean onResourceReady = onResourceReady((Drawable) obj, obj2, target, dataSource, isFirstResource);
                int i10 = listenerState + 77;
                listenerCounter = i10 % 128;
                int i11 = i10 % 2;
                return onResourceReady;
            }

            @Override
            public boolean onLoadFailed(GlideException glideException, Object obj, Target target, boolean isFirstResource) {
                int i8 = listenerState + 49;
                int i9 = listenerCounter = i8 % 128;
                int i10 = i8 % 2;
                int i11 = i9 + 97;
                listenerState = i11 % 128;
                int i12 = i11 % 2;
                return false;
            }

            public boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                int i8 = listenerCounter + 91;
                listenerState = i8 % 128;
                int i9 = i8 % 2;
                ValidationActivity.this.presenter.saveRoundedImage(repositoryOf(ValidationActivity.this).getImagesDirectory(), ValidationActivity.this.getDocumentType(), ((BitmapDrawable) drawable).getBitmap());
                int i10 = listenerState + 57;
                listenerCounter = i10 % 128;
                if (i10 % 2 == 0) {
                    throw null;
                }
                return false;
            }
        }).into(this.previewImage);
        this.previewImage.post(() -> dispatch(new Object[]{this, Integer.valueOf(i6), Integer.valueOf(i7)}, 1407709523, -1407709509, i6));
    }

    private void animatePreviewSize(int width, int height) {
        ChangeBounds changeBounds = new ChangeBounds();
        changeBounds.setDuration(1200L);
        changeBounds.addTarget(this.previewImage);
        changeBounds.setInterpolator(new AnticipateOvershootInterpolator(0.9f));
        TransitionManager.beginDelayedTransition(this.previewContainer, changeBounds);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.previewImage.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        this.previewImage.setLayoutParams(layoutParams);
        this.shimmerLayout.startShimmer();
        int i3 = compositionCounter + 97;
        themeCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void removePreview() {
        int i = themeCounter + 11;
        compositionCounter = i % 128;
        int i2 = i % 2;
        hidePreview(true);
        int i3 = themeCounter + 51;
        compositionCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void showReviewActivity(final DocumentType documentType) {
        int i = themeCounter + 103;
        compositionCounter = i % 128;
        if (i % 2 == 0) {
            this.disposables.add(Completable.fromAction(() -> {
                int i3 = compositionCounter + 25;
                themeCounter = i3 % 128;
                int i4 = i3 % 2;
                this.presenter.waitUntilRoundedImageSaved();
                int i5 = themeCounter + 107;
                compositionCounter = i5 % 128;
                if (i5 % 2 != 0) {
                    return;
                }
                int i6 = 1 / 0;
            }).subscribeOn(Schedulers.io()).delay(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> dispatch(new Object[]{this, documentType}, -1054505165, 1054505175, System.identityHashCode(this))));
            ((Object) null).hashCode();
            throw null;
        }
        this.disposables.add(Completable.fromAction(() -> {
            int i3 = compositionCounter + 25;
            themeCounter = i3 % 128;
            int i4 = i3 % 2;
            this.presenter.waitUntilRoundedImageSaved();
            int i5 = themeCounter + 107;
            compositionCounter = i5 % 128;
            if (i5 % 2 != 0) {
                return;
            }
            int i6 = 1 / 0;
        }).subscribeOn(Schedulers.io()).delay(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> dispatch(new Object[]{this, documentType}, -1054505165, 1054505175, System.identityHashCode(this))));
        int i1 = compositionCounter + 107;
        themeCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    private static Object startReviewPhoto(Object[] objArr) {
        ValidationActivity activity = (ValidationActivity) objArr[0];
        DocumentType documentType = (DocumentType) objArr[1];
        int i = themeCounter + 17;
        compositionCounter = i % 128;
        if (i % 2 == 0) {
            ReviewPhotoActivity.startForResult(activity, documentType, activity.createTransitionBundle());
            ((Object) null).hashCode();
            throw null;
        }
        ReviewPhotoActivity.startForResult(activity, documentType, activity.createTransitionBundle());
        int i1 = compositionCounter + 33;
        themeCounter = i1 % 128;
        int i2 = i1 % 2;
        return null;
    }

    @Override
    public void showNoNetworkSnackbar() {
        int i = themeCounter + 39;
        compositionCounter = i % 128;
        if (i % 2 == 0) {
            this.previewImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_fail);
            showNoNetworkMessage();
            ((Object) null).hashCode();
            throw null;
        }
        this.previewImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_fail);
        showNoNetworkMessage();
        int i2 = themeCounter + 113;
        compositionCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    // Returns the secondary container while isFlashing is set, else the primary one.
    private ViewGroup getContentContainer() {
        int i = compositionCounter + 97;
        int i1 = i % 128;
        themeCounter = i1;
        if (i % 2 != 0) {
            throw null;
        }
        if (this.isFlashing) {
            return this.secondaryContainer;
        }
        ViewGroup container = this.primaryContainer;
        i1 += 3;
        compositionCounter = i1 % 128;
        int i2 = i1 % 2;
        return container;
    }

    @Override
    public void onBackPressed() {
        if (getContentContainer().getVisibility() != 0) {
            int i = themeCounter + 63;
            compositionCounter = i % 128;
            if (i % 2 == 0) {
                this.helpContainer.getVisibility();
                throw null;
            }
            if (this.helpContainer.getVisibility() != 0) {
                super.onBackPressed();
                int i2 = compositionCounter + 71;
                themeCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    int i3 = 3 / 0;
                }
                return;
            }
        }
        onBtnHelpContinue();
    }

    @Override
    public void closeScreen() {
        int i = themeCounter + 125;
        compositionCounter = i % 128;
        int i2 = i % 2;
        if (i2 == 0) {
            super.closeScreen();
            throw null;
        }
        super.closeScreen();
        int i3 = compositionCounter + 99;
        themeCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void setShutterButtonVisible(boolean visible) {
        int counter = compositionCounter;
        int i2 = counter + 79;
        themeCounter = i2 % 128;
        int i3 = i2 % 2;
        Button button = this.shutterButton;
        int i;
        if (visible) {
            counter += 103;
            themeCounter = counter % 128;
            int i4 = counter % 2;
            i = 0;
        } else {
            i = 8;
        }
        button.setVisibility(i);
        if (!visible) {
            int i5 = themeCounter + 79;
            compositionCounter = i5 % 128;
            if (i5 % 2 == 0) {
                this.hintView.getVisibility();
                ((Object) null).hashCode();
                throw null;
            }
            if (this.hintView.getVisibility() == 0) {
                int i6 = themeCounter + 35;
                compositionCounter = i6 % 128;
                int hintVisibility = 8;
                if (i6 % 2 == 0) {
                    hintVisibility = 68;
                }
                this.hintView.setVisibility(hintVisibility);
            }
        }
    }

    @Override
    public void onDetectionResult(FaceProcessingUtils.FaceProcessingState faceProcessingState) {
        int i = compositionCounter + 81;
        themeCounter = i % 128;
        int i2 = i % 2;
    }

    static void initStringKeys() {
        stringKeyArray = new int[]{};
        stringKeyChar1 = '\u5522';
        stringKeyChar4 = '\u7305';
        stringKeyChar3 = '\uec40';
        stringKeyChar2 = '\u2b38';
    }

    static CameraPreview cameraPreviewOf(ValidationActivity activity) {
        return (CameraPreview) dispatch(new Object[]{activity}, 1371787020, -1371787020, (int) System.currentTimeMillis());
    }

    static IncodeWelcomeRepository repositoryOf(ValidationActivity activity) {
        return (IncodeWelcomeRepository) dispatch(new Object[]{activity}, 2144258152, -2144258146, (int) System.currentTimeMillis());
    }

    static BaseValidationPresenter basePresenterOf(ValidationActivity activity) {
        return (BaseValidationPresenter) dispatch(new Object[]{activity}, -1620835162, 1620835166, (int) System.currentTimeMillis());
    }

    private Long convertLong(Long l) throws Exception {
        return (Long) dispatch(new Object[]{this, l}, 119975155, -119975153, System.identityHashCode(this));
    }

    private void notifyCaptureState(boolean enabled) {
        dispatch(new Object[]{this, Boolean.valueOf(enabled)}, 711183214, -711183213, System.identityHashCode(this));
    }

    private static Action getDismissAction() {
        return (Action) dispatch(new Object[0], 1711492016, -1711492005, (int) System.currentTimeMillis());
    }

    private static Action getCompleteAction() {
        return (Action) dispatch(new Object[0], -679420177, 679420182, (int) System.currentTimeMillis());
    }

    private void runAction(Action action, int value) {
        dispatch(new Object[]{this, action, Integer.valueOf(value)}, 398151475, -398151460, value);
    }

    private void skipCurrentValidationPhase(boolean enabled) {
        dispatch(new Object[]{this, Boolean.valueOf(enabled)}, 1138945244, -1138945241, System.identityHashCode(this));
    }

    private void postRunnable(Runnable runnable, boolean enabled) {
        dispatch(new Object[]{this, runnable, Boolean.valueOf(enabled)}, -712901779, 712901787, System.identityHashCode(this));
    }

    private void updateOverlay(boolean enabled) {
        dispatch(new Object[]{this, Boolean.valueOf(enabled)}, -1468622758, 1468622770, System.identityHashCode(this));
    }

    private void notifyDismissed() {
        dispatch(new Object[]{this}, -92049761, 92049768, System.identityHashCode(this));
    }

    static void initCipherKey() {
        cipherKeyBytes = new byte[]{};
        cipherKeyOffset = 184;
    }
}
