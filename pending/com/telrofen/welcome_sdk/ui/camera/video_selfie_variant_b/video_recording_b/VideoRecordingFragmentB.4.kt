package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b

import android.graphics.Color
import android.hardware.Camera
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.constraintlayout.widget.Group

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.data.local.VideoSelfieLocalQuestion
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBBinding
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList

// Members used here that are declared elsewhere in this class:
//   fun invokeHidden(Array<Any?>, Int, Int, Int): Any?
//   fun unscrambleText(Char, Int, Int, Array<Any?>)
//   private fun setOverlayVisible(visible: Boolean)
//   private fun pauseRecording()
//   private fun defaultQuestions(): ArrayList<VideoSelfieLocalQuestion>
//   private fun updateOverlayVisibility(binding: OnboardSdkFragmentVideoRecordingBBinding, visible: Boolean)
//   presenter
class VideoRecordingFragmentB : CameraFragment(), VideoRecordingContractB.View,
    VoiceConsentDialogListener,
    PermissionsMandatoryContract.View {

    companion object {
        // Counters that drive the branch checks spread through this class.
        var stateOffset = 0
        var stateCounter = 0
    }

    private val disposables = CompositeDisposable()

    private var progressListener: VideoSelfieProgressListener? = null

    private var VALIDATE_LIVENESS = false
    private var ACTIVE_LIVENESS = false
    private var recordingTime = 0

    interface VideoSelfieProgressListener {
        fun onStartVsProgressStep(videoSelfieScanState: VideoSelfieScanState)

        fun onFinishVsProgressStep(videoSelfieScanState: VideoSelfieScanState)
    }

    private var extraFlag8 = true

    private var extraFlag9 = true

    private var selfieMode = VideoSelfie.SelfieMode.SELFIE_MATCH

    private var recordVoice = true

    private var isReenrollMode = false

    private var extraOption = false

    private var checkFaceInOval = false

    private var flashModeDebug = false

    private var flashModeRelease = true

    private var VALIDATE_HAND_MOVEMENT = false

    private var VALIDATE_BLINK_ENTRY_METHOD = true

    private var videoSelfieDuration = 3

    private var videoQuestions = ArrayList<VideoSelfieLocalQuestion>()

    private var consentText: String? = ""

    private var DEBUG_RECORDING_TIME = 300

    private fun readIntentExtras() {
        activity?.intent?.also { intent ->
            val extraFlag8Key = arrayOfNulls<Any>(1)
            unscrambleText(
                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 34160).toChar(),
                (ViewConfiguration.getTapTimeout() shr 16) + 27,
                79 - TextUtils.indexOf("", '0', 0),
                extraFlag8Key
            )
            extraFlag8 =
                intent.getBooleanExtra((extraFlag8Key[0] as String).intern(), extraFlag8)
            val extraFlag9Key = arrayOfNulls<Any>(1)
            unscrambleText(
                KeyEvent.getDeadChar(0, 0).toChar(),
                23 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 107,
                extraFlag9Key
            )
            extraFlag9 =
                intent.getBooleanExtra((extraFlag9Key[0] as String).intern(), extraFlag9)
            val selfieModeKey = arrayOfNulls<Any>(1)
            unscrambleText(
                (26159 - TextUtils.indexOf("", '0', 0)).toChar(),
                TextUtils.getTrimmedLength("") + 20,
                KeyEvent.getDeadChar(0, 0) + 129,
                selfieModeKey
            )
            selfieMode =
                intent.getSerializableExtra(
                    (selfieModeKey[0] as String).intern()
                ) as VideoSelfie.SelfieMode
            val validateLivenessKey = arrayOfNulls<Any>(1)
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            unscrambleText(
                (45284 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                KeyEvent.normalizeMetaState(0) + 20,
                149 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                validateLivenessKey
            )
            VALIDATE_LIVENESS =
                intent.getBooleanExtra(
                    (validateLivenessKey[0] as String).intern(),
                    VALIDATE_LIVENESS
                )
            val flashModeReleaseKey = arrayOfNulls<Any>(1)
            unscrambleText(
                (1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
                (ViewConfiguration.getEdgeSlop() shr 16) + 27,
                KeyEvent.getDeadChar(0, 0) + 169,
                flashModeReleaseKey
            )
            flashModeRelease =
                intent.getBooleanExtra(
                    (flashModeReleaseKey[0] as String).intern(), flashModeRelease
                )
            val recordVoiceKey = arrayOfNulls<Any>(1)
            unscrambleText(
                (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                23 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                (KeyEvent.getMaxKeyCode() shr 16) + 196,
                recordVoiceKey
            )
            recordVoice =
                intent.getBooleanExtra(
                    (recordVoiceKey[0] as String).intern(), recordVoice
                )
            val handMovementKey = arrayOfNulls<Any>(1)
            unscrambleText(
                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 21,
                Color.rgb(0, 0, 0) + 16777435,
                handMovementKey
            )
            VALIDATE_HAND_MOVEMENT =
                intent.getBooleanExtra(
                    (handMovementKey[0] as String).intern(), VALIDATE_HAND_MOVEMENT
                )
            val blinkEntryMethodKey = arrayOfNulls<Any>(1)
            unscrambleText(
                KeyEvent.normalizeMetaState(0).toChar(),
                View.resolveSize(0, 0) + 18,
                240 - (ViewConfiguration.getTouchSlop() shr 8),
                blinkEntryMethodKey
            )
            VALIDATE_BLINK_ENTRY_METHOD =
                intent.getBooleanExtra(
                    (blinkEntryMethodKey[0] as String).intern(),
                    VALIDATE_BLINK_ENTRY_METHOD
                )
            val activeLivenessKey = arrayOfNulls<Any>(1)
            unscrambleText(
                (SystemClock.elapsedRealtime().compareTo(0L) - 1).toChar(),
                (KeyEvent.getMaxKeyCode() shr 16) + 32,
                (ViewConfiguration.getEdgeSlop() shr 16) + 258,
                activeLivenessKey
            )
            ACTIVE_LIVENESS =
                intent.getBooleanExtra((activeLivenessKey[0] as String).intern(), ACTIVE_LIVENESS)
            val reenrollModeKey = arrayOfNulls<Any>(1)
            unscrambleText(
                ((ViewConfiguration.getTapTimeout() shr 16) + 37470).toChar(),
                80 - AndroidCharacter.getMirror('0').code,
                289 - MotionEvent.axisFromString(""),
                reenrollModeKey
            )
            isReenrollMode =
                intent.getBooleanExtra((reenrollModeKey[0] as String).intern(), isReenrollMode)
            val extraOptionKey = arrayOfNulls<Any>(1)
            unscrambleText(
                View.resolveSize(0, 0).toChar(),
                AndroidCharacter.getMirror('0').code - 21,
                322 - ExpandableListView.getPackedPositionType(0L),
                extraOptionKey
            )
            extraOption =
                intent.getBooleanExtra((extraOptionKey[0] as String).intern(), extraOption)
            val durationKey = arrayOfNulls<Any>(1)
            unscrambleText(
                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                Gravity.getAbsoluteGravity(0, 0) + 25,
                -16776867 - Color.rgb(0, 0, 0),
                durationKey
            )
            videoSelfieDuration =
                intent.getIntExtra(
                    (durationKey[0] as String).intern(), videoSelfieDuration
                )
            intent.setExtrasClassLoader(VideoSelfieLocalQuestion::class.java.classLoader)
            val questionsKey = arrayOfNulls<Any>(1)
            unscrambleText(
                KeyEvent.normalizeMetaState(0).toChar(),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 25,
                374 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                questionsKey
            )
            videoQuestions =
                intent.getParcelableArrayListExtra<VideoSelfieLocalQuestion>(
                    (questionsKey[0] as String).intern()
                ) ?: ArrayList()

            if (IncodeWelcome.getInstance().isCaptureOnlyMode) {
                val step = stateCounter + 111
                stateOffset = step % 128
                if (videoQuestions.size == 0) {
                    val nextStep = stateCounter + 11
                    stateOffset = nextStep % 128
                    if (nextStep % 2 != 0) {
                        videoQuestions = defaultQuestions()
                        throw NullPointerException()
                    }
                    videoQuestions = defaultQuestions()
                }
            }

            val faceInOvalKey = arrayOfNulls<Any>(1)
            unscrambleText(
                TextUtils.indexOf("", "", 0, 0).toChar(),
                24 - (ViewConfiguration.getTouchSlop() shr 8),
                Color.blue(0) + 399,
                faceInOvalKey
            )
            checkFaceInOval =
                intent.getBooleanExtra(
                    (faceInOvalKey[0] as String).intern(), checkFaceInOval
                )
            val consentTextKey = arrayOfNulls<Any>(1)
            unscrambleText(
                Color.red(0).toChar(),
                21 - TextUtils.indexOf("", ""),
                423 - Color.red(0),
                consentTextKey
            )
            consentText =
                intent.getStringExtra(
                    (consentTextKey[0] as String).intern()
                )
            if (IncodeWelcome.getInstance().isCaptureOnlyMode && StringUtils.isEmpty(consentText)) {
                val step = stateCounter + 51
                stateOffset = step % 128
                if (step % 2 != 0) {
                    consentText =
                        getString(R.string.onboard_sdk_video_selfie_default_consent)
                    throw NullPointerException()
                }
                consentText =
                    getString(R.string.onboard_sdk_video_selfie_default_consent)
            }
            val flashModeDebugKey = arrayOfNulls<Any>(1)
            unscrambleText(
                (40419 - Color.alpha(0)).toChar(),
                20 - ExpandableListView.getPackedPositionType(0L),
                444 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                flashModeDebugKey
            )
            flashModeDebug =
                intent.getBooleanExtra((flashModeDebugKey[0] as String).intern(), flashModeDebug)
            val debugRecordingTimeKey = arrayOfNulls<Any>(1)
            val maxVolume = AudioTrack.getMaxVolume()
            unscrambleText(
                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 39771).toChar(),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 19,
                463 - TextUtils.lastIndexOf("", '0', 0, 0),
                debugRecordingTimeKey
            )
            DEBUG_RECORDING_TIME =
                intent.getIntExtra((debugRecordingTimeKey[0] as String).intern(), DEBUG_RECORDING_TIME)
            val recordingTimeKey = arrayOfNulls<Any>(1)
            unscrambleText(
                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 30650).toChar(),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 14,
                SystemClock.elapsedRealtime().compareTo(0L) + 482,
                recordingTimeKey
            )
            recordingTime =
                intent.getIntExtra((recordingTimeKey[0] as String).intern(), recordingTime)
        }
    }

    override fun startVideoSelfieProgressStep(videoSelfieScanState: VideoSelfieScanState) {
        when (videoSelfieScanState) {
            VideoSelfieScanState.VS_START_FACE_TO_OVAL,
            VideoSelfieScanState.AWAITING_FOR_FACE_IN_OVAL,
            VideoSelfieScanState.FACE_TO_OVAL_STEP_FINISHED -> {
                setOverlayVisible(false)
                val step = stateOffset + 95
                stateCounter = step % 128
            }

            else -> {
                setOverlayVisible(true)
            }
        }
        val listener = progressListener
        if (listener == null) {
            val step = stateCounter + 89
            stateOffset = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        val step = stateOffset + 75
        stateCounter = step % 128
        if (step % 2 == 0) {
            listener.onStartVsProgressStep(videoSelfieScanState)
            throw NullPointerException()
        }
        listener.onStartVsProgressStep(videoSelfieScanState)
    }

    override fun finishVideoSelfieProgressStep(videoSelfieScanState: VideoSelfieScanState) {
        val step = stateOffset + 43
        stateCounter = step % 128
        val listener = progressListener
        if (listener == null) {
            val nextStep = stateCounter + 51
            stateOffset = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        listener.onFinishVsProgressStep(videoSelfieScanState)
    }

    override fun onCameraPermissionGranted() {
        val step = stateOffset + 101
        stateCounter = step % 128
        val group: Group
        val visibility: Int
        if (step % 2 == 0) {
            super.onCameraPermissionGranted()
            group = (invokeHidden(
                arrayOf<Any?>(this), 1316138887, -1316138883,
                System.identityHashCode(this)
            ) as OnboardSdkFragmentVideoRecordingBBinding).cameraPermissionGroup
            visibility = 102
        } else {
            super.onCameraPermissionGranted()
            group = (invokeHidden(
                arrayOf<Any?>(this), 1316138887, -1316138883,
                System.identityHashCode(this)
            ) as OnboardSdkFragmentVideoRecordingBBinding).cameraPermissionGroup
            visibility = View.GONE
        }
        group.visibility = visibility
        presenter.prepareVideoSelfieSteps()
        finishVideoSelfieProgressStep(VideoSelfieScanState.CAMERA_PERMISSION_GRANTED)
    }

    override fun onPause() {
        val step = stateOffset + 105
        stateCounter = step % 128
        pauseRecording()
        super.onPause()
        val nextStep = stateCounter + 3
        stateOffset = nextStep % 128
        if (nextStep % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun safeOnDestroy() {
        val step = stateCounter + 35
        stateOffset = step % 128
        if (step % 2 != 0) {
            disposables.clear()
            presenter.onDestroy()
            super.safeOnDestroy()
            throw ArithmeticException("/ by zero")
        } else {
            disposables.clear()
            presenter.onDestroy()
            super.safeOnDestroy()
        }
        val nextStep = stateOffset + 99
        stateCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun shouldRecordScreen(): Boolean {
        val counter = stateCounter
        stateOffset = (counter + 97) % 128
        stateOffset = (counter + 11) % 128
        return true
    }

    override fun onBackPressed(): Boolean {
        val step = stateCounter + 61
        stateOffset = step % 128
        presenter.onBackPressed()
        // In capture-only mode a back press still reports a successful result
        if (IncodeWelcome.getInstance().isCaptureOnlyMode) {
            invokeHidden(
                arrayOf<Any?>(this, VideoSelfieResult(ResultCode.SUCCESS)),
                -875736926, 875736938, System.identityHashCode(this)
            )
        } else {
            invokeHidden(
                arrayOf<Any?>(this, VideoSelfieResult(ResultCode.USER_CANCELLED)),
                -875736926, 875736938, System.identityHashCode(this)
            )
        }
        val nextStep = stateCounter + 11
        stateOffset = nextStep % 128
        return true
    }


    override fun getCameraType(): CameraPreviewType {
        val step = stateOffset + 111
        stateCounter = step % 128
        val type: CameraPreviewType
        if (step % 2 != 0) {
            type = CameraPreviewType.FULLSCREEN
        } else {
            type = CameraPreviewType.FULLSCREEN
            throw ArithmeticException("/ by zero")
        }
        val nextStep = stateCounter + 57
        stateOffset = nextStep % 128
        if (nextStep % 2 == 0) {
            return type
        }
        throw ArithmeticException("/ by zero")
    }

    override fun showCameraReconfigurationUi(isCameraFacingChanged: Boolean) {
        (invokeHidden(
            arrayOf<Any?>(this), 1316138887, -1316138883,
            System.identityHashCode(this)
        ) as OnboardSdkFragmentVideoRecordingBBinding).run {
            val step: Int
            when {
                isCameraFacingChanged && mActiveCameraId == Camera.CameraInfo.CAMERA_FACING_FRONT -> {
                    switchCameraDirectionText.setText(R.string.onboard_sdk_vs_switch_to_back_camera)
                    switchCameraDirectionIcon.rotationY = 180.0f
                    cameraFacingChangedView.visibility = View.VISIBLE
                    step = stateOffset + 57
                }

                isCameraFacingChanged -> {
                    switchCameraDirectionText.setText(R.string.onboard_sdk_vs_switch_to_front_camera)
                    switchCameraDirectionIcon.rotationY = 0.0f
                    cameraFacingChangedView.visibility = View.VISIBLE
                    step = stateOffset + 57
                }

                else -> {
                    switchCameraDirectionText.setText(R.string.onboard_sdk_vs_improving_resolution)
                    switchCameraDirectionIcon.rotationY = 180.0f
                    step = stateOffset + 115
                }
            }
            stateCounter = step % 128
            cameraSwitchingProgress.visibility = View.VISIBLE
            switchCameraDirectionText.visibility = View.VISIBLE
            switchCameraDirectionIcon.visibility = View.VISIBLE
            updateOverlayVisibility(this, true)
        }
    }

    override fun hideCameraReconfigurationUi() {
        val step = stateCounter + 57
        stateOffset = step % 128
        (invokeHidden(
            arrayOf<Any?>(this), 1316138887, -1316138883,
            System.identityHashCode(this)
        ) as OnboardSdkFragmentVideoRecordingBBinding).switchCameraDirectionIcon.visibility = View.INVISIBLE
        (invokeHidden(
            arrayOf<Any?>(this), 1316138887, -1316138883,
            System.identityHashCode(this)
        ) as OnboardSdkFragmentVideoRecordingBBinding).cameraSwitchingProgress.visibility = View.INVISIBLE
        (invokeHidden(
            arrayOf<Any?>(this), 1316138887, -1316138883,
            System.identityHashCode(this)
        ) as OnboardSdkFragmentVideoRecordingBBinding).switchCameraDirectionText.visibility = View.INVISIBLE
        (invokeHidden(
            arrayOf<Any?>(this), 1316138887, -1316138883,
            System.identityHashCode(this)
        ) as OnboardSdkFragmentVideoRecordingBBinding).cameraFacingChangedView.visibility = View.INVISIBLE
        val nextStep = stateCounter + 47
        stateOffset = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onDetectionResult(detectionResult: FaceProcessingUtils.FaceProcessingState?) {
        val step = stateOffset + 45
        stateCounter = step % 128
        if (step % 2 != 0) {
            return
        }
        throw ArithmeticException("/ by zero")
    }

    override fun updateRecordingTimer(newTime: String?) {
        val step = stateOffset + 23
        stateCounter = step % 128
    }

}
