package com.telrofen.welcome_sdk.ui.camera.selfie

import android.content.Intent
import android.graphics.Bitmap
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.results.FaceLoginResult
import com.telrofen.welcome_sdk.results.SelfieScanResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView
import com.telrofen.welcome_sdk.ui.camera.CameraContract
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.IdealEnvironmentTestResult
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import io.reactivex.Single

/** Captures the user's face, then enrolls it, logs the user in with it or checks it for a mask. */
interface SelfieContract {
    interface View : BaseView, CameraContract.View {
        fun showInfo(message: Int)

        /** The face wasn't captured by itself: the user takes the picture. */
        fun enteredManualCaptureMode()

        fun setShutterButtonVisible(visible: Boolean)

        fun isVoiceOverActive(): Boolean

        /** Checks the last frame against the one the presenter detected before ([continuousScanResult] < 0 ends). */
        @Throws(Exception::class)
        fun evaluateFrameForIdealCaptureEnvironmentTest(continuousScanResult: Int): IdealEnvironmentTestResult

        /** Capture-only mode: the selfie was saved on the device. */
        fun onSelfieCaptureComplete(rawSelfieTag: String?, meshTag: String?)

        fun onEnrollComplete(
            qualityScore: Double, hasFaceMask: Boolean?, croppedSelfieImgPath: String?, fullFrameSelfieImgPath: String?,
            status: Int, popupText: Int
        )

        fun onEnrollError(errorMessageResId: Int)

        fun onLoginComplete(
            isFaceMatched: Boolean, isSpoofAttempt: Boolean, hasFaceMask: Boolean?, croppedSelfieImgPath: String?,
            fullFrameSelfieImgPath: String?, faceLoginResult: FaceLoginResult?
        )

        fun onMaskCheckComplete(hasFaceMask: Boolean, croppedSelfieImgPath: String?, fullFrameSelfieImgPath: String?)

        fun onFaceScanFailed(obj: Throwable)

        fun onInternetUnavailable()
    }

    interface Presenter : BasePresenter, CameraContract.Presenter {
        fun setMode(mode: SelfieScan.Mode?)
        fun setFaceRecognitionMode(faceRecognitionMode: SelfieScan.FaceRecognitionMode?)
        fun setLivenessDetectionMode(livenessDetectionMode: SelfieScan.LivenessDetectionMode?)
        fun setFaceAuthMode(faceAuthMode: SelfieScan.FaceAuthMode?)
        fun setCustomerUUID(customerUUID: String?)
        fun setClosedEyesCheckEnabled(enabled: Boolean)
        fun setLensesCheckEnabled(enabled: Boolean)
        fun setMaskCheckEnabled(enabled: Boolean)
        fun setAllowFaceAuthModeFallback(allow: Boolean)
        fun setAutoCaptureTimeout(seconds: Int)
        fun setCaptureAttempts(attempts: Int)
        fun setIntent(intent: Intent)
        fun setFacePositionConstraint(facePositionConstraint: FacePositionConstraint?)

        /** In capture-only mode a device that can't detect faces goes to manual capture. */
        fun checkDeviceEnvironmentInCaptureOnlyMode()

        /** Readies a new capture: attempts and timeout start again. */
        fun prepare()

        fun enableProcessing(enabled: Boolean)
        fun getIdealCaptureEnvironmentTestSingle(): Single<Int>
        fun onIdealCaptureEnvironmentFound()
        fun startFaceDetection(resetTimeout: Boolean)
        fun stopFaceDetection()
        fun isManualCaptureMode(): Boolean
        fun getDetectionData(): FaceProcessingUtils.DetectionData?
        fun getSelfieDetectionResultNoConstraints(bitmap: Bitmap): FaceProcessingUtils.DetectionData
        fun getProcessingText(): Int
        fun publishResult(result: SelfieScanResult)
    }
}
