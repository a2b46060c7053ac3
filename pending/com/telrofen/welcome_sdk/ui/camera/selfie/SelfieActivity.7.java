package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.Bitmap;
import android.view.View;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.beans.Source;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.IdealEnvironmentTestResult;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelfieActivity extends CameraActivity implements SelfieContract.View  {
    private static byte[] cipherKeyBytes;
    private static int cipherKeyOffset; /* magic = 183 */

    private static int lastStateCounter;
    private static int stateCounter;

    private static int decodedIntA; /* magic = 481970033 */
    private static int decodedIntB; /* magic = -455872166 */
    private static int decodedIntC; /* magic = 653306535 */
    private static long decodedLong; /* magic = -869953732698911506 */
    private static byte[] decodedBytes;
    private static char[] decodedChars;

    @Inject SelfiePresenter presenter;
    private Disposable subscription;
    private boolean enabled = true;
    OnboardSdkActivitySelfieCircleCameraBinding binding;

    @Override
    public void onInternetUnavailable() {
        stateCounter = (lastStateCounter + 65) % 128;
        enabled = false;
        lastStateCounter = (stateCounter + 75) % 128;
    }

    @Override
    public boolean isVoiceOverActive() {
        stateCounter = (lastStateCounter + 7) % 128;
        if ((stateCounter % 2) != 0)
            return isAccessibilityVoiceOverActive();
        isAccessibilityVoiceOverActive();
        throw null;
    }

    /**
     * Evaluates the ideal capture environment test for a given continuous scan result.
     *
     * @param continuousScanResult The continuous scan result.
     * @return The ideal capture environment test result.
     */
    @Override
    public IdealEnvironmentTestResult evaluateFrameForIdealCaptureEnvironmentTest(int continuousScanResult) throws Exception {
        lastStateCounter = (stateCounter + 55) % 128;
        int resultScanElementResult;
        byte[] lastImageBytes;
        Bitmap resultBitmap;
        String resultSourceName;
        IdealEnvironmentTestResult stateResult;
        if ((lastStateCounter % 2) != 0) {
            int crash = 39 / 0;
        }
        if (continuousScanResult < 0) {
            stateResult = new IdealEnvironmentTestResult(continuousScanResult, null, null);
            stateCounter = (lastStateCounter + 43) % 128;
            return stateResult;
        }

        lastImageBytes = cameraPreview.getLastCompleteFrameBytes();
        if (lastImageBytes == null)
            return new IdealEnvironmentTestResult(-2, null, null);
        FaceProcessingUtils.DetectionData previousDetectionData = this.presenter.getDetectionData();
        resultBitmap = cameraPreview.getSinglePreviewFrameSynchronous(lastImageBytes);
        resultSourceName = Source.SELFIE.name();
        FaceProcessingUtils.DetectionData currentDetectionData = this.presenter.getSelfieDetectionResultNoConstraints(resultBitmap);
        if (this.presenter.isManualCaptureMode()) {
            stateCounter = (lastStateCounter + 89) % 128;
            if ((stateCounter % 2) == 0) {
                computeFaceScore(previousDetectionData, currentDetectionData);
                Object nullObj = null; nullObj.hashCode();
                throw null;
            }
            else
                resultScanElementResult = computeFaceScore(previousDetectionData, currentDetectionData);
        }
        else {
            resultScanElementResult = (Integer) SelfieActivity.findFullElementIndex(
                new Object[] {previousDetectionData, currentDetectionData}, -466142252, 466142252, (int)System.currentTimeMillis());
        }

        stateResult = new IdealEnvironmentTestResult(resultScanElementResult, resultBitmap, resultSourceName);
        return stateResult;
    }

    /**
     * Checks the face states and returns an integer representing the result.
     *
     * @param parameters the previous and the current detection data, in this order
     * @return -2 if a face is detected in the current data and its eye distance ratio is not large, else 0.
     */
    private static Object checkFaceStates(Object[] parameters) {
        FaceProcessingUtils.DetectionData previousDetectionData = (FaceProcessingUtils.DetectionData)parameters[0];
        FaceProcessingUtils.DetectionData currentDetectionData = (FaceProcessingUtils.DetectionData)parameters[1];
        boolean currentFaceDetected = SelfieActivity.isFaceDetected(currentDetectionData.detectionResultState);
        boolean falseResult = false;

        if ((currentFaceDetected ? 1 : 0) != 0) {
            lastStateCounter = (stateCounter + 119) % 128;
            if ((lastStateCounter % 2) != 0) {
                falseResult = isEyeDistanceRatioLarge(previousDetectionData, currentDetectionData);
                int crash = 72 / 0;
            }
            else
                falseResult = isEyeDistanceRatioLarge(previousDetectionData, currentDetectionData);
            if (!falseResult)
                return -2;
        }

        lastStateCounter = (stateCounter + 93) % 128;
        return 0;
    }

    /**
     * Detects the face again on the previous frame and compares it with the current detection.
     *
     * @return 0, or a failure code when a face is found in both and the eye distance ratio is not large.
     */
    private int computeFaceScore(FaceProcessingUtils.DetectionData previousDetectionData, FaceProcessingUtils.DetectionData currentDetectionData) {
        boolean currentFaceDetected = SelfieActivity.isFaceDetected(currentDetectionData.detectionResultState);
        if (currentFaceDetected) {
            FaceProcessingUtils.DetectionData gateDetectionData = this.presenter.getSelfieDetectionResultNoConstraints(previousDetectionData.bitmap);
            FaceProcessingUtils.FaceProcessingState detectionState = gateDetectionData.detectionResultState;
            FaceProcessingUtils.FaceProcessingState verifyState = FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;

            if (detectionState == verifyState) {
                stateCounter = (lastStateCounter + 119) % 128;
                if (!isEyeDistanceRatioLarge(gateDetectionData, currentDetectionData)) {
                    stateCounter = (lastStateCounter + 9) % 128;
                    int safeRetVal = (stateCounter % 2) != 0 ? -2 : 109;
                    stateCounter = (lastStateCounter + 61) % 128;
                    if ((stateCounter % 2) == 0)
                        throw null;
                    return safeRetVal;
                }
            }
        }
        return 0;
    }

    private static boolean isFaceDetected(FaceProcessingUtils.FaceProcessingState detectionState) {
        stateCounter = (lastStateCounter + 119) % 128;
        FaceProcessingUtils.FaceProcessingState verifyState = FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;
        if ((stateCounter % 2) == 0) {
            Object nullObj = null; nullObj.hashCode();
            throw null;
        }
        if (detectionState != verifyState) {
            lastStateCounter = (stateCounter + 29) % 128;
            if ((lastStateCounter % 2) != 0) {
                int crash = 42 / 0;
            }
            return false;
        }
        return true;
    }

    static void initDecodeTables() {
        decodedChars = new char[] {};
        decodedLong = -869953732698911506L;
        decodedIntC = 653306535;
        decodedIntA = 481970033;
        decodedIntB = -455872166;
        decodedBytes = new byte[] {};
    }

    private static int computeDistanceScore(FaceProcessingUtils.DetectionData previousDetectionData, FaceProcessingUtils.DetectionData currentDetectionData) {
        return (Integer) findFullElementIndex(
                new Object[] {previousDetectionData, currentDetectionData}, -466142252, 466142252, (int)System.currentTimeMillis());
    }

    private static boolean isEyeDistanceRatioLarge(FaceProcessingUtils.DetectionData lastStableDetectionData, FaceProcessingUtils.DetectionData currentDetectionData) {
        if ((currentDetectionData.face.leftEye.x - currentDetectionData.face.rightEye.x) / (lastStableDetectionData.face.leftEye.x - lastStableDetectionData.face.rightEye.x) > 1.4)
            {
                lastStateCounter = (stateCounter + 83) % 128;
                stateCounter = (lastStateCounter + 7) % 128;
                return true;
            }
        return false;
    }

    private void dispatchFaceLogin(Boolean result, Boolean handleList, Boolean handleBool, double confidence, String resultDetail, String resultHint, int resultLogin, FaceLoginResult photoLoginResult) {
        SelfieActivity.findFullElementIndex(new Object[] {this, result, handleList, handleBool, confidence, resultDetail, resultHint, resultLogin, photoLoginResult}, -718037275, 718037284, resultLogin);
    }

    private void dispatchDetails(Boolean evalResult, boolean result, String lastShakeTimestamp, String lastImageTimestamp, int lastScanResult, int continuousScanResult) {
        SelfieActivity.findFullElementIndex(new Object[] {this, evalResult, result, lastShakeTimestamp, lastImageTimestamp, lastScanResult, continuousScanResult}, 209990897, -209990894, lastScanResult);
    }



    private static boolean isViewReady(View parameter) {
        return (Boolean) SelfieActivity.findFullElementIndex(
                new Object[] {parameter}, -914395835, 914395848, (int)System.currentTimeMillis());
    }

    private void dispatchMaxEms() {
        SelfieActivity.findFullElementIndex(
                new Object[] { this }, -653717132, 653717140, System.identityHashCode(this));
    }


    private int dispatchChildIndex() {
        return (Integer) SelfieActivity.findFullElementIndex(
                new Object[] {this}, -260590194, 260590205, System.identityHashCode(this));
    }

    private void dispatchPresenterReset() {
        SelfieActivity.findFullElementIndex(
                new Object[] {this}, 1351202960,-1351202946, System.identityHashCode(this));
    }

    private void dispatchBindingSetup() {
        SelfieActivity.findFullElementIndex(
                new Object[] {this}, 2027907639,-2027907634, System.identityHashCode(this));
    }

    private void dispatchIntrinsics() {
        SelfieActivity.findFullElementIndex(
                new Object[] {this}, 562516869,-562516868, System.identityHashCode(this));
    }

    /* Initializes the string decoding key. */
    @SuppressWarnings("unused") static void initCipherKey() {
        cipherKeyBytes = new byte[] {};
        cipherKeyOffset = 183;
    }
    /* Decodes a string from the key table into resultReturn[0]. */
    @SuppressWarnings("unused") private static void decryptString(int lengthAdjust, int length, int i_seed, Object[] resultReturn) {
        int keyIndex = 4 - lengthAdjust * 4;
        int value = 98 - i_seed;
        byte[] keyBytes = cipherKeyBytes;
        byte[] resultArray = new byte[1 + (length * 2)];
        int index = 0;
        if (keyBytes == null) {
            value = keyIndex + resultArray.length;
            keyIndex++;
        }
        while (true) {
            resultArray[index] = (byte) value;
            if (++index == resultArray.length) {
                resultReturn[0] = new String(resultArray, 0);
                return;
            }
            value += keyBytes[keyIndex];
            keyIndex++;
        }
    }

    @SuppressWarnings({"unchecked", "SameReturnValue"})
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
