package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.telrofen.welcome_sdk.CameraFacing;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class SelfieActivity extends CameraActivity implements SelfieContract.View {

    private final PublishSubject<Object> detectionSubject = PublishSubject.create();
    @Inject
    SelfiePresenter selfiePresenter;
    OnboardSdkActivitySelfieCircleCameraBinding binding;
    private CompositeDisposable disposables;
    private CompositeDisposable viewDisposables;
    private ImageView overlayView;
    private int cameraFacing;
    private Vibrator vibrator;
    private static int stateCounter = 0;
    private static int accessCounter = 0;

    @Override
    public void safeOnCreate(final Bundle bundle) {
        DaggerSelfieComponent.builder()
                .incodeWelcomeRepositoryComponent(
                        IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .selfiePresenterModule(new SelfiePresenterModule(this))
                .build()
                .inject(this);
        final Intent intent = getIntent();
        // Every intent extra key below is decoded at runtime before it is looked up.
        char modeSeed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 36913);
        int modeOffset = android.os.Process.getThreadPriority(0) + 20 >> 6;
        int modeLength = 9 - View.MeasureSpec.getMode(0);
        int absentValue = 1;
        Object[] modeKey = new Object[1];
        decodeChars(modeSeed, modeOffset, modeLength, modeKey);
        SelfieScan.Mode mode = (SelfieScan.Mode) intent.getSerializableExtra(((String) modeKey[0]).intern());
        selfiePresenter.setMode(mode);
        SelfiePresenter recognitionPresenter = selfiePresenter;
        char recognitionSeed = (char) (48 - AndroidCharacter.getMirror('0'));
        int recognitionOffset = 9 - View.combineMeasuredStates(0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int recognitionLength = 25 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] recognitionKey = new Object[1];
        decodeChars(recognitionSeed, recognitionOffset, recognitionLength, recognitionKey);
        recognitionPresenter.setFaceRecognitionMode((SelfieScan.FaceRecognitionMode) intent.getSerializableExtra(((String) recognitionKey[0])
                .intern()));
        SelfiePresenter livenessPresenter = selfiePresenter;
        int livenessSeed = -977988938 - TextUtils.getTrimmedLength("");
        byte livenessSalt = (byte) (-91 - (ViewConfiguration.getEdgeSlop() >> 16));
        int livenessBase = 1037870204 - View.resolveSize(0, 0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int livenessDelta = -95 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        short livenessFlag = (short) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        Object[] livenessKey = new Object[1];
        decodeBytes(livenessSeed, livenessSalt, livenessBase, livenessDelta, livenessFlag, livenessKey);
        livenessPresenter.setLivenessDetectionMode((SelfieScan.LivenessDetectionMode) intent.getSerializableExtra(((String) livenessKey[0])
                .intern()));
        SelfiePresenter faceAuthPresenter = selfiePresenter;
        float faceAuthFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int faceAuthSeed = -977988938 - (faceAuthFraction > 0.0F ? 1 : faceAuthFraction == 0.0F ? 0 : -1);
        float faceAuthSaltFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        byte faceAuthSalt = (byte) (-27 - (faceAuthSaltFraction > 0.0F ? 1 : faceAuthSaltFraction == 0.0F ? 0 : -1));
        int faceAuthBase = 1037870229 - (ViewConfiguration.getScrollBarSize() >> 8);
        int faceAuthDelta = -104 - Color.argb(0, 0, 0, 0);
        short faceAuthFlag = (short) (android.os.Process.myPid() >> 22);
        Object[] faceAuthKey = new Object[1];
        decodeBytes(faceAuthSeed, faceAuthSalt, faceAuthBase, faceAuthDelta, faceAuthFlag, faceAuthKey);
        faceAuthPresenter.setFaceAuthMode((SelfieScan.FaceAuthMode) intent.getSerializableExtra(((String) faceAuthKey[0]).intern()));
        SelfiePresenter uuidPresenter = selfiePresenter;
        char uuidSeed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        float minVolume = AudioTrack.getMinVolume();
        int uuidOffset = 33 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int uuidLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 17;
        Object[] uuidKey = new Object[1];
        decodeChars(uuidSeed, uuidOffset, uuidLength, uuidKey);
        uuidPresenter.setCustomerUUID(intent.getStringExtra(((String) uuidKey[0]).intern()));
        SelfiePresenter closedEyesPresenter = selfiePresenter;
        int closedEyesSeed = -977988938 - ExpandableListView.getPackedPositionType(0L);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        byte closedEyesSalt = (byte) (-42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        int closedEyesBase = (ViewConfiguration.getPressedStateDuration() >> 16) + 1037870245;
        int closedEyesDelta = -94 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        short closedEyesFlag = (short) View.resolveSizeAndState(0, 0, 0);
        Object[] closedEyesKey = new Object[1];
        decodeBytes(closedEyesSeed, closedEyesSalt, closedEyesBase, closedEyesDelta, closedEyesFlag, closedEyesKey);
        closedEyesPresenter.setClosedEyesCheckEnabled(intent.getBooleanExtra(((String) closedEyesKey[0]).intern(), true));
        SelfiePresenter lensesPresenter = selfiePresenter;
        int lensesSeed = -977988938 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        byte lensesSalt = (byte) (-22 - MotionEvent.axisFromString(""));
        int lensesBase = 1037870271 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int lensesDelta = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 99;
        short lensesFlag = (short) TextUtils.getOffsetBefore("", 0);
        Object[] lensesKey = new Object[1];
        decodeBytes(lensesSeed, lensesSalt, lensesBase, lensesDelta, lensesFlag, lensesKey);
        lensesPresenter.setLensesCheckEnabled(intent.getBooleanExtra(((String) lensesKey[0]).intern(), false));
        SelfiePresenter maskPresenter = selfiePresenter;
        char maskSeed = (char) (27634 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        int maskOffset = View.getDefaultSize(0, 0) + 50;
        int maskLength = 21 - TextUtils.indexOf("", "", 0, 0);
        Object[] maskKey = new Object[1];
        decodeChars(maskSeed, maskOffset, maskLength, maskKey);
        maskPresenter.setMaskCheckEnabled(intent.getBooleanExtra(((String) maskKey[0]).intern(), false));
        SelfiePresenter fallbackPresenter = selfiePresenter;
        char fallbackSeed = (char) (KeyEvent.getMaxKeyCode() >> 16);
        int fallbackOffset = 70 - TextUtils.lastIndexOf("", '0', 0, 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        int fallbackLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 30;
        Object[] fallbackKey = new Object[1];
        decodeChars(fallbackSeed, fallbackOffset, fallbackLength, fallbackKey);
        fallbackPresenter.setAllowFaceAuthModeFallback(intent.getBooleanExtra(((String) fallbackKey[0]).intern(), false));
        SelfiePresenter timeoutPresenter = selfiePresenter;
        int timeoutSeed = KeyEvent.getDeadChar(0, 0) - 977988938;
        byte timeoutSalt = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 9);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int timeoutBase = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1037870294;
        int timeoutDelta = TextUtils.getTrimmedLength("") - 98;
        short timeoutFlag = (short) ExpandableListView.getPackedPositionGroup(0L);
        Object[] timeoutKey = new Object[1];
        decodeBytes(timeoutSeed, timeoutSalt, timeoutBase, timeoutDelta, timeoutFlag, timeoutKey);
        timeoutPresenter.setAutoCaptureTimeout(intent.getIntExtra(((String) timeoutKey[0]).intern(), 25));
        SelfiePresenter attemptsPresenter = selfiePresenter;
        char attemptsSeed = (char) (TextUtils.indexOf("", "", 0) + 54397);
        int attemptsOffset = 100 - TextUtils.indexOf("", '0');
        long attemptsPackedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int attemptsLength = 20 - (attemptsPackedPosition < 0L ? -1 : attemptsPackedPosition == 0L ? 0 : 1);
        Object[] attemptsKey = new Object[1];
        decodeChars(attemptsSeed, attemptsOffset, attemptsLength, attemptsKey);
        attemptsPresenter.setCaptureAttempts(intent.getIntExtra(((String) attemptsKey[0]).intern(), 3));
        float maxVolume = AudioTrack.getMaxVolume();
        int facingSeed = -977988937 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        byte facingSalt = (byte) (ExpandableListView.getPackedPositionType(0L) + 2);
        int facingBase = 1037870315 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int facingDelta = -104 - (android.os.Process.myTid() >> 22);
        long uptimeMillis = SystemClock.uptimeMillis();
        short facingFlag = (short) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        Object[] facingKey = new Object[1];
        decodeBytes(facingSeed, facingSalt, facingBase, facingDelta, facingFlag, facingKey);
        cameraFacing = intent.getIntExtra(((String) facingKey[0]).intern(), CameraFacing.FRONT.getCameraFacing());
        super.safeOnCreate(bundle, selfiePresenter);
        int vibratorSeed = KeyEvent.normalizeMetaState(0) - 977988921;
        byte vibratorSalt = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 26);
        int vibratorBase = TextUtils.getTrimmedLength("") + 1037870331;
        int vibratorDelta = -114 - (byte) KeyEvent.getModifierMetaStateMask();
        short vibratorFlag = (short) Color.alpha(0);
        Object[] vibratorOut;
        Object[] vibratorKey = vibratorOut = new Object[1];
        decodeBytes(vibratorSeed, vibratorSalt, vibratorBase, vibratorDelta, vibratorFlag, vibratorOut);
        vibrator = (Vibrator) getSystemService(((String) vibratorKey[0]).intern());
        TextViewUtils.styleTextView(binding.headerText);
        initViews();
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            int counter = accessCounter + 41;
            stateCounter = counter % 128;
            int parity = counter % 2;
            selfiePresenter.checkDeviceEnvironmentInCaptureOnlyMode();
        }

        disposables = new CompositeDisposable();
        viewDisposables = new CompositeDisposable();
        disposables.add(
                detectionSubject.throttleFirst(2L, TimeUnit.SECONDS).subscribe(event -> {
                    dispatch(new Object[]{this, event}, 1728205372, -1728205370, System.identityHashCode(this));
                }, throwable -> {
                    int counter = stateCounter + 23;
                    accessCounter = counter % 128;
                    if ((counter % 2 == 0 ? 1 : 0) != 1) {
                        char errorSeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int errorOffset = 472 - TextUtils.lastIndexOf("", '0', 0);
                        float errorFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int errorLength = 26 - (errorFraction > 0.0F ? 1 : errorFraction == 0.0F ? 0 : -1);
                        Object[] errorMessage = new Object[1];
                        decodeChars(errorSeed, errorOffset, errorLength, errorMessage);
                        Timber.e(throwable, ((String) errorMessage[0]).intern());
                    } else {
                        char errorSeed = (char) (ViewConfiguration.getScrollDefaultDelay() << 57);
                        int errorOffset = 13925 << TextUtils.lastIndexOf("", '\u0002', 0);
                        float errorFraction = TypedValue.complexToFraction(0, 0.0F, 1.0F);
                        int errorLength = (errorFraction > 2.0F ? 1 : errorFraction == 2.0F ? 0 : -1) * 87;
                        Object[] errorMessage = new Object[1];
                        decodeChars(errorSeed, errorOffset, errorLength, errorMessage);
                        Timber.e(throwable, ((String) errorMessage[0]).intern(), new Object[1]);
                    }
                }));
        final HashMap<String, Object> eventValues = new HashMap<>();
        eventValues.put(
                EventValues.SCREEN_NAME.getValue(),
                getScreenName().name());
        EventUtils.sendEvent(getRepo(), Event.START_SELFIE, getModule(), eventValues);

        selfiePresenter.setIntent(intent);
        selfiePresenter.prepare();

        showOverlay: {
            if (mode != SelfieScan.Mode.ENROLL) {
                int counter = accessCounter + 27;
                stateCounter = counter % 128;
                if (counter % 2 != 0) {
                    SelfieScan.Mode loginMode = SelfieScan.Mode.LOGIN;
                    throw null;
                }
                if ((mode == SelfieScan.Mode.LOGIN ? 34 : 58) != 34) {
                    break showOverlay;
                }
            }
            ImageView overlayView = this.overlayView;
            if ((overlayView != null ? 0 : absentValue) == 0) {
                overlayView.setVisibility(0);
            }
        }
        selfiePresenter.enableProcessing(false);
        onDetectionResult(FaceProcessingUtils.FaceProcessingState.NO_FACE);
        refreshUi();
        binding.actionButton.setOnClickListener(
                view -> dispatch(new Object[]{this, view}, 301005704, -301005692, System.identityHashCode(this)));
        if (isStreamingEnabled()) {
            int counter = accessCounter + 117;
            stateCounter = counter % 128;
            int parity = counter % 2;
            if (binding.streamingIndicator != null) {
                binding.streamingIndicator.setVisibility(0);
            }
        }

    }

}
