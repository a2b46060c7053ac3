package com.telrofen.welcome_sdk.ui.camera.id_validation;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import com.a.d.ReflectionCache;
import com.shield.runtime.BlockCipher;
import com.telrofen.welcome_sdk.commons.extensions.ViewExtensionsKt;
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Method;

/**
 * Full-screen camera screen for ID validation. It binds the overlay containers, creates the
 * presenter and animations, and sends the root layout's window insets on to the overlays.
 */
public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {

    protected ValidationPresenter presenter;

    Button shutterButton;
    CompositeDisposable disposables;

    private boolean approved;

    private ViewGroup bottomContainer;
    private ViewGroup headerContainer;
    private ViewGroup leftContainer;
    private ViewGroup overlayContainer;
    private ViewGroup footerContainer;
    private ProgressBar progressBar;
    private TextView titleText;
    private ConstraintLayout rootLayout;

    private ValidationOrientationEventListener orientationListener;
    private Animation scaleInAnimation;
    private Animation scaleOutAnimation;
    private boolean needHelpVertical = false;

    private static int callIndex;
    private static int callCounter;
    private static int[] encodedValues;
    private static int stepCounter;
    private static int stepIndex;

    // Decodes an encrypted string block by block with a 16-round Feistel cipher; the result goes into result[0].
    private static void decryptStrings(int[] values, int outLength, Object[] result) {
        try {
            BlockCipher block = new BlockCipher();
            char[] halves = new char[4];
            char[] output = new char[values.length * 2];
            int[] key = ValidationActivity.encodedValues;
            Throwable failure;
            // Any reflective call that fails in the key phase leaves this labelled block with the
            // exception in failure. It is then unwrapped and rethrown after the block.
            keyPhase: {
                if (key != null) {
                    int counter = callIndex + 53;
                    callCounter = counter % 128;
                    int parity = counter % 2;
                    int length = key.length;
                    int[] transformed = new int[length];
                    int index = 0;
                    while (index < length) {
                        int value = key[index];
                        int intValue;
                        try {
                            Object[] methodArgs = {value};
                            // The reflected method is looked up once and cached under this integer
                            // id. Later calls and later key entries reuse the cached Method.
                            Object method = ReflectionCache.methods.get(474127163);
                            if (method == null) {
                                char c = (char) (57693 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                int offset = KeyEvent.getDeadChar(0, 0) + 149;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(c, offset,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 24))
                                        .getMethod("c", int.class);
                                ReflectionCache.methods.put(474127163, method);
                            }
                            // The method is static, so it is invoked with a null receiver. Its
                            // Integer result is unboxed, and an exception it throws arrives
                            // wrapped.
                            intValue = (Integer) ((Method) method).invoke(null, methodArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break keyPhase;
                        }
                        transformed[index] = intValue;
                        index++;
                        int step = callIndex + 43;
                        callCounter = step % 128;
                        int stepParity = step % 2;
                    }
                    key = transformed;
                }
                // The round-key array takes its size from the transformed key. The second
                // transform below reads the same source array, so the copy at the end fits
                // exactly.
                int length = key.length;
                int[] roundKeys = new int[length];
                int[] keyCopy = ValidationActivity.encodedValues;
                if ((keyCopy != null ? 1 : 0) != 0) {
                    int copyLength = keyCopy.length;
                    int[] transformedCopy = new int[copyLength];
                    for (int index = 0; (index < copyLength ? 44 : 73) == 44; index++) {
                        int value = keyCopy[index];
                        int intValue;
                        try {
                            Object[] methodArgs = {value};
                            Object method = ReflectionCache.methods.get(474127163);
                            if (method == null) {
                                char c = (char) (TextUtils.lastIndexOf("", '0', 0) + 57694);
                                int offset = 149 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(c, offset,
                                        26 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                        .getMethod("c", int.class);
                                ReflectionCache.methods.put(474127163, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, methodArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break keyPhase;
                        }
                        transformedCopy[index] = intValue;
                    }
                    keyCopy = transformedCopy;
                }
                // Only the first length entries are used. The cipher reads roundKeys[0] to
                // roundKeys[17], so the key must hold at least 18 values.
                System.arraycopy(keyCopy, 0, roundKeys, 0, length);
                block.blockIndex = 0;
                // No line in this loop advances blockIndex. The loop goes on only through the
                // continue after the per-block reflective call.
                blocks: while (true) {
                    if (block.blockIndex < values.length) {
                        int counter = callCounter + 113;
                        callIndex = counter % 128;
                        int parity = counter % 2;
                        halves[0] = (char) (values[block.blockIndex] >> 16);
                        halves[1] = (char) values[block.blockIndex];
                        halves[2] = (char) (values[block.blockIndex + 1] >> 16);
                        halves[3] = (char) values[block.blockIndex + 1];
                        block.left = (halves[0] << 16) + halves[1];
                        block.right = (halves[2] << 16) + halves[3];
                        BlockCipher.expandKey(roundKeys);
                        // There are 16 Feistel rounds. The left half is mixed with the round key,
                        // the reflective call yields the new right half, and the halves then trade
                        // places.
                        for (int round = 0; (round < 16 ? 1 : 0) != 0; round++) {
                            block.left ^= roundKeys[round];
                            int f = BlockCipher.roundFunction(block.left);
                            int nextRight;
                            try {
                                Object[] methodArgs = new Object[4];
                                methodArgs[3] = block;
                                methodArgs[2] = block;
                                methodArgs[1] = f;
                                methodArgs[0] = block;
                                Object method = ReflectionCache.methods.get(-1334155257);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    char c = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                    int offset = TextUtils.getOffsetAfter("", 0) + 580;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class cipherClass = (Class) ReflectionCache.loadClass(c,
                                            offset,
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 43);
                                    byte b = (byte) 0;
                                    Object[] nameHolder = new Object[1];
                                    decodeString(b, (byte) (b | 8), b, nameHolder);
                                    method = cipherClass.getMethod((String) nameHolder[0], Object.class, int.class,
                                            Object.class, Object.class);
                                    ReflectionCache.methods.put(-1334155257, method);
                                }
                                nextRight = (Integer) ((Method) method).invoke(null, methodArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            block.left = block.right;
                            block.right = nextRight;
                        }
                        // The swap undoes the trade from the last round. Round keys 16 and 17 are
                        // then applied to the right and left halves.
                        int swap = block.left;
                        block.left = block.right;
                        block.right = swap;
                        block.right ^= roundKeys[16];
                        block.left ^= roundKeys[17];
                        int outLeft = block.left;
                        int outRight = block.right;
                        // The unsigned shift keeps the top 16 bits free of sign extension before
                        // each half is narrowed back to a char.
                        halves[0] = (char) (block.left >>> 16);
                        halves[1] = (char) block.left;
                        halves[2] = (char) (block.right >>> 16);
                        halves[3] = (char) block.right;
                        BlockCipher.expandKey(roundKeys);
                        // Each block writes four chars starting at blockIndex * 2, and output
                        // holds values.length * 2 chars.
                        output[block.blockIndex * 2] = halves[0];
                        output[block.blockIndex * 2 + 1] = halves[1];
                        output[block.blockIndex * 2 + 2] = halves[2];
                        output[block.blockIndex * 2 + 3] = halves[3];
                        try {
                            Object[] methodArgs = {block, block};
                            Object method = ReflectionCache.methods.get(434046451);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                                        '0', 0, 0) + 1), 2401 - View.MeasureSpec.getSize(0),
                                        25 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                        .getMethod("i", Object.class, Object.class);
                                ReflectionCache.methods.put(434046451, method);
                            }
                            ((Method) method).invoke(null, methodArgs);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only outLength chars become the string, which drops any tail chars of the
                    // last block. If outLength is larger than output.length, this throws.
                    result[0] = new String(output, 0, outLength);
                    return;
                }
            }
            // Reflective invocation wraps the real error, so its cause is rethrown when present.
            // This way the caller sees the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Checked throwables leave through sneakyThrow, so this method declares no throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes the activity in os[0] and returns its camera preview.
     */
    private static Object getCameraPreview(Object[] os) {
        CameraActivity activity = (ValidationActivity) os[0];
        int i = stepIndex + 61;
        stepCounter = i % 128;
        int i1 = i % 2;
        CameraPreview preview = activity.cameraPreview;
        int i2 = stepCounter + 115;
        stepIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 56 : 0) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return preview;
    }

    /**
     * Takes the activity in os[0] and returns its repository.
     */
    private static Object getRepository(Object[] os) {
        BaseActivity activity = (ValidationActivity) os[0];
        int i = stepIndex + 15;
        stepCounter = i % 128;
        int i1 = i % 2;
        IncodeWelcomeRepository repo = activity.getRepo();
        int i2 = stepIndex + 107;
        stepCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 12 : 34) != 34) {
            throw null;
        }
        return repo;
    }

    /**
     * Takes the activity in os[0] and returns the base presenter it inherits.
     */
    private static Object getBasePresenter(Object[] os) {
        BaseValidationActivity activity = (ValidationActivity) os[0];
        int i = stepIndex + 71;
        stepCounter = i % 128;
        int i1 = i % 2;
        BaseValidationPresenter basePresenter = activity.basePresenter;
        int i2 = stepCounter + 15;
        stepIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 91 : 4) != 4) {
            int i3 = 40 / 0;
        }
        return basePresenter;
    }

    @Override
    public CameraPreviewType getCameraType() {
        int i = stepIndex + 31;
        stepCounter = i % 128;
        int i1 = i % 2;
        // This screen always asks for the full-screen preview type.
        CameraPreviewType type = CameraPreviewType.FULLSCREEN;
        int i2 = stepIndex + 91;
        stepCounter = i2 % 128;
        int i3 = i2 % 2;
        return type;
    }

    @Override
    public ValidationPhase getValidationPhase() {
        int i = stepIndex + 67;
        stepCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 != 0 ? 0 : 1) == 0) {
            super.getValidationPhase();
            throw null;
        }
        // The phase comes from the base activity unchanged.
        ValidationPhase validationPhase = super.getValidationPhase();
        int i3 = stepIndex + 115;
        stepCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return validationPhase;
    }

    @Override
    public DocumentType getDocumentType() {
        int i = stepIndex + 63;
        stepCounter = i % 128;
        int i1 = i % 2;
        // The document type comes from the base activity unchanged.
        DocumentType documentType = super.getDocumentType();
        int i2 = stepCounter + 89;
        stepIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            int i3 = 54 / 0;
        }
        return documentType;
    }

    @Override
    public boolean shouldRecordScreen() {
        int index = ValidationActivity.stepIndex;
        int i = index + 11;
        stepCounter = i % 128;
        int i1 = i % 2;
        int i2 = index + 111;
        stepCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 89 : 10) != 10) {
            throw null;
        }
        // Screen recording is never requested for this screen.
        return false;
    }

    @Override
    public void setContentView() {
        int i = stepCounter + 57;
        stepIndex = i % 128;
        int i1 = i % 2;
        // This layout must supply the containers, title, progress bar and root layout that are
        // bound later.
        setContentView(com.telrofen.welcome_sdk.R.layout.onboard_sdk_activity_fullscreen_camera);
        int i2 = stepCounter + 99;
        stepIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            throw null;
        }
    }

    @Override
    public void safeOnCreate(Bundle bundle) {
        // The base setup runs first, and the views are bound before anything below touches
        // titleText or rootLayout.
        super.safeOnCreate(bundle);
        initViews();
        dispatch(new Object[]{this}, -92049761, 92049768, System.identityHashCode(this));
        TextViewUtils.applyTextStyle(titleText);
        // The presenter must exist before setupPresenter() runs further down.
        presenter = new ValidationPresenter(this);
        // The preview size is fixed at 720 by 1280, a 9:16 portrait frame.
        previewWidth = 720;
        previewHeight = 1280;
        orientationListener = new ValidationOrientationEventListener(this);
        // Both animations load the same resource, so scaling in and out look identical.
        scaleInAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                com.telrofen.welcome_sdk.R.anim.onboard_sdk_scale_in_and_disappear);
        scaleOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                com.telrofen.welcome_sdk.R.anim.onboard_sdk_scale_in_and_disappear);
        // This screen owns this disposable container from creation onward.
        disposables = new CompositeDisposable();
        // The listener hands the activity, view and insets to dispatch and returns whatever comes
        // back as the insets.
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout,
                (view, compat) -> (WindowInsetsCompat) dispatch(new Object[]{this, view, compat}, -2103094994, 2103095007,
                System.identityHashCode(this)));
        // Read from resources so the help layout can differ per configuration.
        needHelpVertical = getResources().getBoolean(com.telrofen.welcome_sdk.R.bool.onboard_sdk_need_help_vertical);
        // Runs after the presenter, animations and disposables are in place.
        setupPresenter();
        if (isStreamingEnabled()) {
            int i = stepCounter + 41;
            stepIndex = i % 128;
            if ((i % 2 == 0 ? 1 : 0) != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The progress bar is shown only while streaming is enabled, and only if the layout
            // supplied one.
            View progressView = this.progressBar;
            if ((progressView != null ? 1 : 0) == 1) {
                // The value 0 is View.VISIBLE.
                progressView.setVisibility(0);
                int i1 = stepIndex + 85;
                stepCounter = i1 % 128;
                int i2 = i1 % 2;
            }
        }
    }

    // Forwards the root layout's window insets to the overlay containers.
    private static Object applyWindowInsets(Object[] os) {
        ValidationActivity validationActivity = (ValidationActivity) os[0];
        View view = (View) os[1];
        WindowInsetsCompat windowInsets = (WindowInsetsCompat) os[2];
        int i = stepIndex + 49;
        stepCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            // The same insets object is dispatched to all five containers in turn, so each one
            // applies the full insets itself.
            ViewCompat.dispatchApplyWindowInsets(validationActivity.headerContainer, windowInsets);
            ViewCompat.dispatchApplyWindowInsets(validationActivity.leftContainer, windowInsets);
            ViewCompat.dispatchApplyWindowInsets(validationActivity.bottomContainer, windowInsets);
            ViewCompat.dispatchApplyWindowInsets(validationActivity.overlayContainer, windowInsets);
            ViewCompat.dispatchApplyWindowInsets(validationActivity.footerContainer, windowInsets);
            return windowInsets;
        }
        ViewCompat.dispatchApplyWindowInsets(validationActivity.headerContainer, windowInsets);
        ViewCompat.dispatchApplyWindowInsets(validationActivity.leftContainer, windowInsets);
        ViewCompat.dispatchApplyWindowInsets(validationActivity.bottomContainer, windowInsets);
        ViewCompat.dispatchApplyWindowInsets(validationActivity.overlayContainer, windowInsets);
        ViewCompat.dispatchApplyWindowInsets(validationActivity.footerContainer, windowInsets);
        ((Object) null).hashCode();
        throw null;
    }

    private void onHelpClick(View view) {
        int i = stepCounter + 79;
        stepIndex = i % 128;
        int i1 = i % 2;
        showHelp();
        int i2 = stepCounter + 63;
        stepIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 58 : 82) == 58) {
            throw null;
        }
    }

    private void onContinueClick(View view) {
        int i = stepIndex + 11;
        stepCounter = i % 128;
        int i1 = i % 2;
        onBtnHelpContinue();
        int i2 = stepCounter + 23;
        stepIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            int i3 = 9 / 0;
        }
    }

    private void onCaptureClick(View view) {
        int i = stepIndex + 111;
        stepCounter = i % 128;
        int i1 = i % 2;
        // The base class records the manual choice before the flash is turned off and capture is
        // switched on.
        super.userSelectedManualCapture();
        setFlashing(false);
        setCapturing(true);
        int i2 = stepIndex + 63;
        stepCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    private void onShutterClick(View view) {
        int i = stepCounter + 107;
        stepIndex = i % 128;
        int i1 = i % 2;
        // The shutter button is guarded first, and capture is set to false before the base class
        // handles the press.
        ViewExtensionsKt.preventDoubleClick(shutterButton);
        setCapturing(false);
        super.onShutterButtonPressed();
        int i2 = stepCounter + 83;
        stepIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 27 : 41) != 27) {
            return;
        }
        int i3 = 94 / 0;
    }
}
