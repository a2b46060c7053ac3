package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.TransitionManager;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.extensions.TransitionManagerUtils;
import com.telrofen.welcome_sdk.commons.ui.DotAnimation;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;
import com.transitionseverywhere.Recolor;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {
    private static int stateA;
    private static int stateB;
    private Button retryButton;
    private TextView titleText;
    FrameLayout skipContainer;
    private TextView attemptsText;
    private FrameLayout previewContainer;
    private ConstraintLayout rootLayout;
    private LinearLayout progressLayout;
    private ImageView borderImage;
    private View errorView;
    private ViewGroup frontGuideLayout;
    private ViewGroup backGuideLayout;
    private DotAnimation dotAnimation;
    private Button actionButton;

    // Shows the retry controls two seconds after a failed attempt.
    private static Object scheduleDelayedAction(Object[] args) {
        ValidationActivity self = (ValidationActivity) args[0];
        Runnable callback = (Runnable) args[1];
        boolean exitOnCancel = (boolean) args[2];

        int g = stateA + 29;
        stateB = g % 128;
        if (g % 2 == 0) {
            // The callback touches views, so the 2000 ms timer result is moved to the main thread.
            // A timer error only goes to the log and never reaches onDelayElapsed.
            Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(delay -> self.onDelayElapsed(callback, exitOnCancel, delay), Timber::e);
            throw null;
        } else {
            Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(delay -> self.onDelayElapsed(callback, exitOnCancel, delay), Timber::e);
            int h = stateB + 61;
            stateA = h % 128;
            int hParity = h % 2;
            return null;
        }
    }

    /**
     * Runs on the main thread once the delay ends. It shows the guide for the current phase, the
     * remaining-attempts count and the action button, and it wires that button to restart or leave
     * the flow.
     */
    private void onDelayElapsed(Runnable callback, boolean exitOnCancel, Long aLong) throws Exception {
        int i = stateA + 107;
        stateB = i % 128;
        int parity = i % 2;
        // The transition begins before any visibility changes below, so those changes are the ones
        // it animates.
        TransitionManagerUtils.beginDelayedTransition(rootLayout, isAccessibilityVoiceOverActive());

        int attemptsToShow = 0;
        // Passport scans read the front-side attempt counter but show the back guide. Any phase
        // not listed leaves the count at 0 and shows no guide.
        switch (getValidationPhase()) {
            case SCAN_ID_FRONT:
                attemptsToShow = presenter.getFrontIdScanAttemptsRemaining();
                frontGuideLayout.setVisibility(View.VISIBLE);
                break;
            case SCAN_PASSPORT: {
                    attemptsToShow = presenter.getFrontIdScanAttemptsRemaining();
                    backGuideLayout.setVisibility(View.VISIBLE);
                    break;
                }
            case SCAN_ID_BACK: {
                    attemptsToShow = presenter.getBackIdScanAttemptsRemaining();
                    frontGuideLayout.setVisibility(View.VISIBLE);
                    int a = stateB + 109;
                    stateA = a % 128;
                    int aParity = a % 2;
                    break;
                }
            default:
                break;
        }

        setActionButtonVisible(true);
        // This is true only when capture-only mode is off, so capture-only mode never shows an
        // attempts count.
        if (90 == (IncodeWelcome.getInstance().isCaptureOnlyMode() ? 75 : 90)) {
            // attemptsToShow both picks the plural form and fills the number. For example, 1 gives
            // the singular string and 0 or 3 give the plural.
            attemptsText.setText(getResources().getQuantityString(
                    R.plurals.onboard_sdk_validation_attempts_remaining,
                    attemptsToShow,
                    attemptsToShow));
            // The counterpart call with false is made when the button is tapped and the flow stays
            // open.
            dispatchCall(new Object[]{this, true}, 1138945244, -1138945241, System.identityHashCode(this));
        }

        // handleCancel always runs first. When the flow is to be left, the error view, button and
        // guides are left as they are.
        actionButton.setOnClickListener(v -> {
            int a = stateA + 63;
            stateB = a % 128;
            if (a % 2 == 0) {
                handleCancel(callback, exitOnCancel);
                int unused = 55 / 0;
                if (exitOnCancel) {
                    return;
                }
            } else {
                handleCancel(callback, exitOnCancel);
                if (!exitOnCancel ? false : true) {
                    return;
                }
            }

            errorView.setVisibility(View.GONE);
            setActionButtonVisible(false);
            dispatchCall(new Object[]{this, false}, 1138945244, -1138945241, System.identityHashCode(this));
            // This hides the same guide that onDelayElapsed showed for each phase.
            switch (getValidationPhase()) {
                case SCAN_ID_FRONT: {
                        frontGuideLayout.setVisibility(View.GONE);
                        int j = stateB + 99;
                        stateA = j % 128;
                        int jParity = j % 2;
                        break;
                    }
                case SCAN_PASSPORT: {
                        backGuideLayout.setVisibility(View.GONE);
                        int b = stateA + 41;
                        stateB = b % 128;
                        int bParity = b % 2;
                        break;
                    }
                case SCAN_ID_BACK:
                    frontGuideLayout.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * GONE rather than INVISIBLE, so the hidden button takes no room in the layout.
     */
    private void setActionButtonVisible(boolean visible) {
        int visibility;
        if (visible) {
            int b = stateB + 117;
            stateA = b % 128;
            int bParity = b % 2;
            visibility = View.VISIBLE;
        } else {
            int b = stateA + 121;
            stateB = b % 128;
            int bParity = b % 2;
            visibility = View.GONE;
        }
        this.actionButton.setVisibility(visibility);
    }

    /**
     * Hides with INVISIBLE rather than GONE, so the attempts text keeps its space and the layout
     * around it does not shift.
     */
    private static Object setAttemptsVisibility(Object[] args) {
        ValidationActivity self = (ValidationActivity) args[0];
        boolean visible = (Boolean) args[1];

        int a = stateB + 53;
        stateA = a % 128;
        TextView attempts = self.attemptsText;
        if (a % 2 != 0) {
            int unused = 33 / 0;
        }
        int visibility;
        if (visible) {
            visibility = View.VISIBLE;
        } else {
            int b = stateA + 7;
            stateB = b % 128;
            int bParity = b % 2;
            visibility = View.INVISIBLE;
        }
        attempts.setVisibility(visibility);

        int c = stateA + 59;
        stateB = c % 128;
        if (c % 2 != 0) {
            return null;
        }
        int unusedResult = 33 / 0;
        return null;
    }

    /**
     * Shows the action button and sends its clicks, with the callback, the exit flag and the
     * tapped view, through dispatchCall.
     */
    private void bindDelayedRetry(Runnable callback, boolean exitOnCancel) {
        int a = stateA + 23;
        stateB = a % 128;
        int aParity = a % 2;

        setActionButtonVisible(true);
        actionButton.setOnClickListener(view ->
                dispatchCall(new Object[]{this, callback, exitOnCancel, view}, 1265575386, -1265575368, System.identityHashCode(this)));
        int b = stateB + 27;
        stateA = b % 128;
        int bParity = b % 2;
    }

    /**
     * On click, handleCancel runs. Unless the flow is being left, the error view and action button
     * are then hidden. Guide layouts are not touched here.
     */
    private void bindRetryListener(Runnable callback, boolean exitOnCancel) {
        int b = stateB + 103;
        stateA = b % 128;
        View.OnClickListener codeRef;
        if (b % 2 != 0) {
            setActionButtonVisible(true);
            codeRef = v -> {
                int c = stateA + 39;
                stateB = c % 128;
                if (c % 2 == 0) {
                    handleCancel(callback, exitOnCancel);
                    int unused = 20 / 0;
                    if (!exitOnCancel) {
                        errorView.setVisibility(View.GONE);
                        setActionButtonVisible(false);
                    }
                } else {
                    handleCancel(callback, exitOnCancel);
                    if (!exitOnCancel) {
                        errorView.setVisibility(View.GONE);
                        setActionButtonVisible(false);
                    }
                }

                int d = stateB + 47;
                stateA = d % 128;
                if (d % 2 != 0) {
                    throw null;
                }
            };
        } else {
            setActionButtonVisible(true);
            codeRef = v -> {
                int c = stateA + 39;
                stateB = c % 128;
                if (c % 2 == 0) {
                    handleCancel(callback, exitOnCancel);
                    int unused = 20 / 0;
                    if (!exitOnCancel) {
                        errorView.setVisibility(View.GONE);
                        setActionButtonVisible(false);
                    }
                } else {
                    handleCancel(callback, exitOnCancel);
                    if (!exitOnCancel) {
                        errorView.setVisibility(View.GONE);
                        setActionButtonVisible(false);
                    }
                }

                int d = stateB + 47;
                stateA = d % 128;
                if (d % 2 != 0) {
                    throw null;
                }
            };
        }

        actionButton.setOnClickListener(codeRef);
    }

    // Restarts validation for the current phase unless the flow is to be left, then runs the callback.
    private void handleCancel(Runnable callback, boolean exitOnCancel) {
        int a = stateB + 31;
        stateA = a % 128;
        if (a % 2 != 0) {
            throw null;
        }
        // Capture is only re-armed when staying in the flow. The callback below runs in both
        // cases.
        if (!exitOnCancel) {
            // Only the back of an ID gets the back-side title. Passport, document and any other
            // phase get the front-side title.
            switch (getValidationPhase()) {
                case SCAN_ID_BACK:
                    setTitleTextAndVisibility(R.string.onboard_sdk_validation_show_back);
                    int b = stateB + 103;
                    stateA = b % 128;
                    int bParity = b % 2;
                    break;
                default:
                    setTitleTextAndVisibility(R.string.onboard_sdk_validation_show_front);
                    break;
            }
            // Validation restarts before capture is enabled and the camera UI is shown.
            // resetCapture runs last.
            startValidation();
            setCaptureEnabled(true);
            setCameraUIVisibility(true);
            resetCapture();
        }
        // Runs after any restart, and also when the flow is being left.
        callback.run();
    }

    /**
     * Recolors the preview border over 750 ms. It returns the delay it was given, unchanged.
     */
    private static Object animateBackground(Object[] args) {
        ValidationActivity self = (ValidationActivity) args[0];
        Long delay = (Long) args[1];
        // The transition must begin before the background change so that the change is animated.
        TransitionManager.beginDelayedTransition(self.previewContainer, new Recolor().setDuration(750));
        self.borderImage.setBackgroundResource(R.drawable.onboard_sdk_bg_border_light);
        int h = stateA + 13;
        stateB = h % 128;
        if (h % 2 == 0) {
            int unused = 31 / 0;
        }
        return delay;
    }

    /**
     * The returned action removes the preview and then hides the progress. hideProgress also makes
     * the camera UI visible again.
     */
    private Action createRemovePreviewAction() {
        int a = stateA + 73;
        stateB = a % 128;
        if (a % 2 == 0) {
            Action action = () -> {
                int j = stateB + 81;
                stateA = j % 128;
                int jParity = j % 2;
                removePreview();
                hideProgress();
                int k = stateA + 51;
                stateB = k % 128;
                int kParity = k % 2;
            };
            throw null;
        }
        Action action = () -> {
            int j = stateB + 81;
            stateA = j % 128;
            int jParity = j % 2;
            removePreview();
            hideProgress();
            int k = stateA + 51;
            stateB = k % 128;
            int kParity = k % 2;
        };
        int b = stateB + 7;
        stateA = b % 128;
        if (b % 2 != 0) {
            throw null;
        } else {
            return action;
        }
    }

    private static Object createRetryAction(Object[] args) {
        int a = stateB + 47;
        stateA = a % 128;
        if (a % 2 != 0) {
            Action action = () -> dispatchCall(new Object[]{}, -1558305784, 1558305793, (int) System.currentTimeMillis());
            throw null;
        }
        Action action = () -> dispatchCall(new Object[]{}, -1558305784, 1558305793, (int) System.currentTimeMillis());
        int b = stateA + 25;
        stateB = b % 128;
        if (b % 2 == 0) {
            int unused = 28 / 0;
        }
        return action;
    }

    private static Object createEmptyAction(Object[] args) {
        int a = stateB + 55;
        stateA = a % 128;
        if (a % 2 != 0) {
            Action action = () -> {
                int c = stateA + 87;
                stateB = c % 128;
                if (c % 2 == 0) {
                    throw null;
                }
            };
            throw null;
        }
        Action action = () -> {
            int c = stateA + 87;
            stateB = c % 128;
            if (c % 2 == 0) {
                throw null;
            }
        };
        int d = stateB + 51;
        stateA = d % 128;
        if (d % 2 != 0) {
            int unused = 80 / 0;
            return action;
        }
        return action;
    }

    /**
     * The old preview is removed before the phase is switched back to the front side. Only then
     * are the camera UI and capture re-enabled.
     */
    @Override
    public void scanAgainFront() {
        int i = stateA + 17;
        stateB = i % 128;
        int parity = i % 2;

        removePreview();
        setValidationPhase(ValidationPhase.SCAN_ID_FRONT);
        setCameraUIVisibility(true);
        setCaptureEnabled(true);

        int a = stateB + 123;
        stateA = a % 128;
        if (a % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns to the back side of the ID after the preview is removed. The camera UI and capture
     * follow the same visibility.
     */
    @Override
    public void scanAgainBack() {
        int a = stateA + 115;
        stateB = a % 128;
        if (a % 2 == 0) {
            removePreview();
            setValidationPhase(ValidationPhase.SCAN_ID_BACK);
            setCameraUIVisibility(false);
            setCaptureEnabled(false);
        } else {
            removePreview();
            setValidationPhase(ValidationPhase.SCAN_ID_BACK);
            setCameraUIVisibility(true);
            setCaptureEnabled(true);
        }

        int c = stateB + 97;
        stateA = c % 128;
        int cParity = c % 2;
    }

    /**
     * Returns to the passport phase with the camera UI shown after the preview is removed.
     */
    @Override
    public void scanAgainPassport() {
        int a = stateB + 45;
        stateA = a % 128;
        if (a % 2 != 0) {
            removePreview();
            setValidationPhase(ValidationPhase.SCAN_PASSPORT);
            setCameraUIVisibility(true);
            setCaptureEnabled(false);
        } else {
            removePreview();
            setValidationPhase(ValidationPhase.SCAN_PASSPORT);
            setCameraUIVisibility(true);
            setCaptureEnabled(true);
        }
    }

    /**
     * A picture provided externally is not re-taken. The screen is left through back navigation
     * instead.
     */
    @Override
    public void scanAgainDocument() {
        int i = stateB + 65;
        stateA = i % 128;
        int parity = i % 2;
        if (isPictureProvidedExternally()) {
            int b = stateB + 7;
            stateA = b % 128;
            int a = b % 2;
            onBackPressed();
        } else {
            removePreview();
            // The shutter button is shown only on this document path, not in the other scan-again
            // methods.
            setShutterButtonVisible(true);
            setValidationPhase(ValidationPhase.SCAN_DOCUMENT);
            setCameraUIVisibility(true);
            setCaptureEnabled(true);
        }
    }

    /**
     * Stops the dot animation together with hiding its layout and brings the camera UI back.
     */
    private void hideProgress() {
        int i = stateB + 15;
        stateA = i % 128;
        int parity = i % 2;

        this.progressLayout.setVisibility(View.GONE);
        dotAnimation.stopAnimation();
        setCameraUIVisibility(true);
        int j = stateB + 29;
        stateA = j % 128;
        int jParity = j % 2;
    }

    /**
     * Capture-only mode takes precedence and returns at once. Otherwise delayed mode is checked,
     * and only when neither applies is the saved scan uploaded.
     */
    @Override
    public void onReviewContinueClicked() {
        int a = stateA + 39;
        stateB = a % 128;
        if (a % 2 == 0) {
            boolean captureOnlyMode = IncodeWelcome.getInstance().isCaptureOnlyMode();
            int unused = 58 / 0;
            if (captureOnlyMode) {
                super.proceedCaptureOnlyIdScanResult();
                return;
            }
        } else if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            super.proceedCaptureOnlyIdScanResult();
            return;
        }

        if (IncodeWelcome.getInstance().isDelayedMode()) {
            int b = stateA + 51;
            stateB = b % 128;
            if (b % 2 == 0) {
                super.proceedDelayedScanResult();
                throw null;
            } else {
                super.proceedDelayedScanResult();
            }
        } else {
            super.uploadSavedScan();
        }
    }
}
