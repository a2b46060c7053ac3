package com.telrofen.welcome_sdk.ui.camera.id_validation;
import android.animation.ObjectAnimator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.TransitionManager;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.extensions.TransitionManagerUtils;
import com.telrofen.welcome_sdk.commons.ui.DotAnimation;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;
import com.transitionseverywhere.Recolor;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {

    // Counters driving the opaque branch predicates
    private static int flowKey;
    private static int flowIndex;

    private boolean stateFlag;
    private FrameLayout contentFrame;
    private Button primaryButton;
    private ImageView resultIcon;
    private ImageView documentImage;
    private FrameLayout previewContainer;
    private View errorView;
    private ConstraintLayout rootLayout;
    private Button secondaryButton;
    private ViewGroup overlayContainer;
    private ViewGroup scanContainer;
    private FrameLayout cameraContainer;
    TextView titleText;
    private ViewGroup bottomContainer;
    private LinearLayout actionsLayout;
    private ViewGroup transitionRoot;
    private DotAnimation dotAnimation;
    private TextView messageText;
    private ProgressBar progressBar;
    FrameLayout frameOverlay;

    /**
     * Builds the action that stops the dot animation, or clears the result views,
     * and then skips the current validation phase.
     *
     * @param approved whether only the dot animation is stopped
     */
    private Runnable createFinishAction(boolean approved) {
        int i = flowKey + 29;
        flowIndex = i % 128;
        Runnable runnable;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            runnable = () -> {
                int i2 = flowIndex + 101;
                flowKey = i2 % 128;
                if ((i2 % 2 != 0 ? 39 : 6) != 6) {
                    throw null;
                }
                if ((!approved ? 0 : 1) != 1) {
                    removeCallbacksAndMessages();
                    removePreview();
                } else {
                    dotAnimation.stopAnimation();
                    int i3 = flowKey + 45;
                    flowIndex = i3 % 128;
                    int i4 = i3 % 2;
                }
                skipCurrentValidationPhase();
            };
            int i1 = 36 / 0;
        } else {
            runnable = () -> {
                int i2 = flowIndex + 101;
                flowKey = i2 % 128;
                if ((i2 % 2 != 0 ? 39 : 6) != 6) {
                    throw null;
                }
                if ((!approved ? 0 : 1) != 1) {
                    removeCallbacksAndMessages();
                    removePreview();
                } else {
                    dotAnimation.stopAnimation();
                    int i3 = flowKey + 45;
                    flowIndex = i3 % 128;
                    int i4 = i3 % 2;
                }
                skipCurrentValidationPhase();
            };
        }
        return runnable;
    }

    /**
     * Builds the action that clears the result views and removes the preview.
     */
    private Runnable createCleanupAction() {
        int i = flowKey + 27;
        flowIndex = i % 128;
        int i1 = i % 2;
        Runnable runnable = () -> {
            int i4 = flowIndex + 61;
            flowKey = i4 % 128;
            int i5 = i4 % 2;
            removeCallbacksAndMessages();
            removePreview();
            int i6 = flowIndex + 73;
            flowKey = i6 % 128;
            if ((i6 % 2 != 0 ? 27 : 92) != 92) {
                int i7 = 98 / 0;
            }
        };
        int i2 = flowIndex + 79;
        flowKey = i2 % 128;
        int i3 = i2 % 2;
        return runnable;
    }

    private Runnable createDefaultAction() {
        int i = flowIndex + 105;
        flowKey = i % 128;
        int i1 = i % 2;
        Runnable cleanupAction = createCleanupAction();
        int i2 = flowIndex + 103;
        flowKey = i2 % 128;
        int i3 = i2 % 2;
        return cleanupAction;
    }

    /**
     * Builds the action that clears the result views and removes the preview.
     */
    private Runnable createPreviewAction() {
        int i = flowIndex + 43;
        flowKey = i % 128;
        Runnable runnable;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            runnable = () -> {
                int i2 = flowIndex + 107;
                flowKey = i2 % 128;
                if ((i2 % 2 != 0 ? 32 : 75) == 32) {
                    removeCallbacksAndMessages();
                    removePreview();
                    ((Object) null).hashCode();
                    throw null;
                }
                removeCallbacksAndMessages();
                removePreview();
            };
        } else {
            runnable = () -> {
                int i2 = flowIndex + 107;
                flowKey = i2 % 128;
                if ((i2 % 2 != 0 ? 32 : 75) == 32) {
                    removeCallbacksAndMessages();
                    removePreview();
                    ((Object) null).hashCode();
                    throw null;
                }
                removeCallbacksAndMessages();
                removePreview();
            };
            int i1 = 89 / 0;
        }
        return runnable;
    }

    private Runnable createPreviewRetryAction() {
        int i = flowIndex + 83;
        flowKey = i % 128;
        int i1 = i % 2;
        Runnable runnable = createPreviewAction();
        int i2 = flowKey + 119;
        flowIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return runnable;
        }
        int i3 = 88 / 0;
        return runnable;
    }

    /**
     * Builds the action that removes the preview, records a negative phase result
     * and skips the current validation phase.
     */
    private Runnable createRetakeAction() {
        int i = flowKey + 89;
        flowIndex = i % 128;
        if ((i % 2 == 0 ? 95 : 60) != 60) {
            Runnable runnable = () -> {
                int i3 = flowKey + 37;
                flowIndex = i3 % 128;
                if (i3 % 2 == 0) {}
                removePreview();
                setPhaseResult(false);
                skipCurrentValidationPhase();
            };
            throw null;
        }
        Runnable runnable = () -> {
            int i3 = flowKey + 37;
            flowIndex = i3 % 128;
            if (i3 % 2 == 0) {}
            removePreview();
            setPhaseResult(false);
            skipCurrentValidationPhase();
        };
        int i1 = flowIndex + 125;
        flowKey = i1 % 128;
        int i2 = i1 % 2;
        return runnable;
    }

    /**
     * Builds the action that removes the preview, records the phase result
     * and skips the current validation phase.
     */
    private Runnable createApprovalAction() {
        int i = flowIndex + 15;
        flowKey = i % 128;
        int i1 = i % 2;
        Runnable runnable = () -> {
            int i4 = flowIndex + 15;
            flowKey = i4 % 128;
            int i5 = i4 % 2;
            int i6 = 0;
            if ((i5 != 0 ? 0 : 1) != 0) {
                removePreview();
                setPhaseResult(false);
            } else {
                removePreview();
                setPhaseResult(true);
            }
            skipCurrentValidationPhase();
            int i7 = flowIndex + 25;
            flowKey = i7 % 128;
            if ((i7 % 2 == 0 ? 1 : i6) != 1) {
                ((Object) null).hashCode();
                throw null;
            }
        };
        int i2 = flowKey + 99;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        return runnable;
    }

    /**
     * Builds the action that completes document validation with an error result.
     */
    private Runnable createErrorAction() {
        int i = flowIndex + 19;
        flowKey = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            Runnable runnable = () -> {
                onDocumentValidationCompleted(new DocumentValidationResult(ResultCode.ERROR));
                onReviewContinueClicked();
                int i1 = flowKey + 63;
                flowIndex = i1 % 128;
                int i2 = i1 % 2;
            };
            throw null;
        }

        return () -> {
            onDocumentValidationCompleted(new DocumentValidationResult(ResultCode.ERROR));
            onReviewContinueClicked();
            int i1 = flowKey + 63;
            flowIndex = i1 % 128;
            int i2 = i1 % 2;
        };
    }

    /**
     * Builds the action that clears the result views and removes the preview.
     */
    private Runnable createRecoveryAction() {
        int i = flowIndex + 17;
        flowKey = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            Runnable runnable = () -> {
                int i1 = flowKey + 87;
                flowIndex = i1 % 128;
                if ((i1 % 2 == 0 ? 33 : 28) != 33) {
                    removeCallbacksAndMessages();
                    removePreview();
                } else {
                    removeCallbacksAndMessages();
                    removePreview();
                    int i2 = 61 / 0;
                }
            };
            ((Object) null).hashCode();
            throw null;
        }
        return () -> {
            int i1 = flowKey + 87;
            flowIndex = i1 % 128;
            if ((i1 % 2 == 0 ? 33 : 28) != 33) {
                removeCallbacksAndMessages();
                removePreview();
            } else {
                removeCallbacksAndMessages();
                removePreview();
                int i2 = 61 / 0;
            }
        };
    }

    /**
     * Builds the action that restarts the document scan and clears the result views.
     */
    private Runnable createAnimateAction() {
        int i = flowKey + 97;
        flowIndex = i % 128;
        int i1 = i % 2;
        Runnable runnable = () -> {
            int i4 = flowKey + 103;
            flowIndex = i4 % 128;
            int i5 = i4 % 2;
            scanAgainDocument();
            removeCallbacksAndMessages();
            int i6 = flowIndex + 77;
            flowKey = i6 % 128;
            int i7 = i6 % 2;
        };
        int i2 = flowIndex + 37;
        flowKey = i2 % 128;
        if ((i2 % 2 != 0 ? 27 : 76) != 76) {
            int i3 = 72 / 0;
        }
        return runnable;
    }

    private void showHint(int messageResId, Runnable onDismiss) {
        int i1 = flowIndex + 17;
        flowKey = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 0;
        if ((i2 != 0 ? 0 : 1) != 1) {
            showHintWithAnimation(messageResId, true, true, true, onDismiss, true);
        } else {
            showHintWithAnimation(messageResId, true, false, true, onDismiss, false);
        }
        int i4 = flowIndex + 93;
        flowKey = i4 % 128;
        if ((i4 % 2 == 0 ? 1 : i3) == 0) {
            throw null;
        }
    }

    /**
     * Marks the document frame, shakes it, shows the hint message and then the retry options.
     *
     * @param messageResId     hint text, or -1 for none
     * @param showRetakeOption passed on to the retry options
     * @param isFirstAttempt   passed on to the retry options
     * @param animateSuccess   whether the failure border and icon are used instead of the referred ones
     * @param onDismiss        run when the user leaves the retry options
     * @param isGenericError   passed on to the retry options
     */
    private void showHintWithAnimation(int messageResId, boolean showRetakeOption, boolean isFirstAttempt, boolean animateSuccess, Runnable onDismiss, boolean isGenericError) {
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i1 = 32 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] os = new Object[1];
        decodeString("",
                i1, os);
        Timber.d(((String) os[0]).intern());
        dotAnimation.stopAnimation();
        TransitionManager.beginDelayedTransition(previewContainer, new Recolor().setDuration(1000L));

        if ((!animateSuccess ? 0 : 1) != 0) {
            int i2 = flowKey + 47;
            flowIndex = i2 % 128;
            int i3 = i2 % 2;
            documentImage.setBackgroundResource(R.drawable.onboard_sdk_bg_border_fail);
        } else {
            documentImage.setBackgroundResource(R.drawable.onboard_sdk_bg_border_referred);
        }

        Observable.timer(750L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(tick -> {
                            int i5 = flowKey + 73;
                            flowIndex = i5 % 128;
                            int i6 = i5 % 2;
                            ImageView view = documentImage;
                            int[] is = {};
                            int i7 = 12 - KeyEvent.keyCodeFromString("");
                            int i8 = 1;
                            Object[] os1 = new Object[1];
                            decodeCodePoints(is, i7, os1);
                            ObjectAnimator.ofFloat(view, ((String) os1[0]).intern(),
                                    new float[]{0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F})
                                    .setDuration(1000L).start();
                            if ((messageResId != -1 ? 0 : 1) == 0) {
                                int i9 = flowKey + 85;
                                flowIndex = i9 % 128;
                                int i10 = i9 % 2;
                                messageText.setText(messageResId);
                                ImageView iconView = resultIcon;
                                int iconResId;
                                if (animateSuccess) {
                                    int i11 = flowIndex + 5;
                                    flowKey = i11 % 128;
                                    int i12 = i11 % 2 == 0 ? 0 : i8;
                                    iconResId = R.drawable.onboard_sdk_id_scan_failed;
                                    if (i12 != 0) {
                                        int i13 = 68 / 0;
                                    }
                                } else {
                                    iconResId = R.drawable.onboard_sdk_id_verification_referred;
                                }
                                iconView.setImageResource(iconResId);
                                errorView.setVisibility(View.VISIBLE);
                                talkBackAccessibilityText(messageResId);
                            }

                            return tick;
                        }
                )
                .observeOn(Schedulers.io())
                .flatMap(tick -> {
                    int i4 = flowIndex + 47;
                    flowKey = i4 % 128;
                    Observable<Long> observable;
                    if ((i4 % 2 != 0 ? 21 : 63) != 21) {
                        observable = Observable.timer(1000L, TimeUnit.MILLISECONDS);
                    } else {
                        observable = Observable.timer(1000L, TimeUnit.MILLISECONDS);
                        int i5 = 68 / 0;
                    }
                    return observable;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    int i4 = flowKey + 7;
                    flowIndex = i4 % 128;
                    int i5 = i4 % 2;
                    showRetryOptions(showRetakeOption, isFirstAttempt, onDismiss, isGenericError);
                    int i6 = flowKey + 85;
                    flowIndex = i6 % 128;
                    if ((i6 % 2 == 0 ? 1 : 0) != 1) {
                        return;
                    }
                    int i7 = 82 / 0;
                })
                .subscribe(tick -> {
                    int i4 = flowIndex + 19;
                    flowKey = i4 % 128;
                    int i5 = i4 % 2;
                }, error -> dispatch(new Object[]{error}, -157355963, 157355982, (int) System.currentTimeMillis()));
        int i2 = flowKey + 111;
        flowIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 40 : 51) != 40) {
            return;
        }
        int i3 = 32 / 0;
    }

    /**
     * Reports the failed attempt and shows the retry options for the current phase.
     *
     * @param showRetakeOption whether a retake is offered
     * @param isFirstAttempt   whether another ID is asked for instead
     * @param onDismiss        run when the user leaves the retry options
     * @param isGenericError   passed on to the phase's retry options
     */
    private void showRetryOptions(boolean showRetakeOption, boolean isFirstAttempt, Runnable onDismiss, boolean isGenericError) {
        Event retryEvent;
        Modules module;
        switch (getValidationPhase()) {
            case SCAN_FRONT:
            case REVIEW_FRONT:
                retryEvent = Event.FRONT_ID_ATTEMPT_FAILED;
                module = Modules.ID;
                break;
            case SCAN_BACK:
                retryEvent = Event.BACK_ID_ATTEMPT_FAILED;
                module = Modules.ID;
                break;
            default:
                retryEvent = Event.DOCUMENT_ATTEMPT_FAILED;
                module = Modules.DOCUMENT_CAPTURE;
                break;
        }

        EventUtils.sendEvent(getRepo(), retryEvent, module, getScreenName());
        Runnable retryAction = () -> {
            int i2 = flowIndex + 7;
            flowKey = i2 % 128;
            if ((i2 % 2 != 0 ? 0 : 1) != 1) {
                onDismiss.run();
                ((Object) null).hashCode();
                throw null;
            }
            onDismiss.run();
            int i3 = flowKey + 55;
            flowIndex = i3 % 128;
            int i4 = i3 % 2;
        };

        TransitionManager.beginDelayedTransition(previewContainer);
        actionsLayout.setVisibility(View.GONE);
        if ((isFirstAttempt ? 44 : 45) != 44) {
            if ((showRetakeOption ? 66 : 32) != 32) {
                secondaryButton.setText(R.string.onboard_sdk_validation_btn_retake_photo);
            } else {
                secondaryButton.setText(R.string.onboard_sdk_validation_btn_continue);
            }
        } else {
            int i = flowKey + 61;
            flowIndex = i % 128;
            if (i % 2 == 0) {
                secondaryButton.setText(R.string.onboard_sdk_validation_btn_use_another_id);
                int i1 = 33 / 0;
            } else {
                secondaryButton.setText(R.string.onboard_sdk_validation_btn_use_another_id);
            }
        }

        switch (getValidationPhase()) {
            case SCAN_FRONT:
            case REVIEW_FRONT:
            case SCAN_BACK:
                if ((showRetakeOption ? 31 : 22) != 22) {
                    dispatch(new Object[]{this, retryAction, Boolean.valueOf(isGenericError)}, -712901779, 712901787,
                            System.identityHashCode(this));
                    return;
                }
                showIdRetryOptions(retryAction, isGenericError);
                return;
            case SCAN_DOCUMENT:
                showDocumentRetryOptions(retryAction, isGenericError);
                break;
            default:
                break;
        }
        int i = flowIndex + 117;
        flowKey = i % 128;
        if ((i % 2 != 0 ? 96 : 79) != 79) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Shows or hides the scan container, or the content container outside the document scan phase.
     *
     * @param visible whether the container is shown
     */
    private void updateViewState(boolean visible) {
        int i = 0;
        boolean hidden;
        if (!visible) {
            int i1 = flowKey + 19;
            flowIndex = i1 % 128;
            int i2 = i1 % 2;
            hidden = true;
        } else {
            hidden = false;
        }
        dispatch(new Object[]{this, Boolean.valueOf(hidden)}, 711183214, -711183213, System.identityHashCode(this));
        if (!visible) {
            int i1 = flowIndex + 9;
            flowKey = i1 % 128;
            if (i1 % 2 != 0) {
                resetCaptureViews();
                int i2 = 38 / 0;
            } else {
                resetCaptureViews();
            }
        }
        TransitionManagerUtils.beginDelayedTransition(transitionRoot, isAccessibilityVoiceOverActive());

        if (getValidationPhase() == ValidationPhase.SCAN_DOCUMENT) {
            int i1 = flowIndex + 25;
            flowKey = i1 % 128;
            int i2 = i1 % 2;
            scanContainer.setVisibility((visible ? 29 : 5) != 29 ? 8 : i);
            return;
        }
        View view = getContentContainer();
        if (!visible) {
            int i1 = flowIndex + 25;
            flowKey = i1 % 128;
            int i2 = i1 % 2;
            i = 8;
        }
        view.setVisibility(i);
    }
}
