package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b

import android.content.DialogInterface
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.AudioNotMatchedException
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.ScreenRecordingPermissionDeniedException
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBBinding
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class VideoRecordingFragmentB : CameraFragment(0), VideoRecordingContractB.View,
    VoiceConsentDialogListener, PermissionsMandatoryContract.View {

    companion object {
        private const val CLICK_TO_SPEAK_INTERVAL_SECONDS = 10L

        // Branch counters used by the flow checks throughout this class
        @JvmField
        var branchState = 0

        /**
         * Both counters live in the companion, so every instance of this fragment shares them.
         * Each update takes a sum modulo 128, so with a start of 0 they stay within 0..127.
         */
        @JvmField
        var branchSeed = 0

        /**
         * Uses the child fragment manager, so the dialog belongs to this fragment. The fragment is
         * registered as the listener, so the Done and Try again clicks come back to this class.
         */
        private fun showVoiceConsentDialog(fragment: VideoRecordingFragmentB) {
            val i = branchSeed + 51
            branchState = i % 128
            val i1 = i % 2
            val dialog = VoiceConsentDialog.newInstance(fragment.voiceConsentText)
            dialog.setVoiceConsentDialogListener(fragment)
            val childFragmentManager = fragment.childFragmentManager
            // The dialog tag is stored encoded
            val c = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
            val length = (Process.myPid() shr 22) + 18
            val offset = 544 - KeyEvent.normalizeMetaState(0)
            val os = arrayOfNulls<Any>(1)
            decodeString(c, length, offset, os)
            // The decoded tag is interned, so every show uses the same canonical String instance.
            dialog.show(childFragmentManager, (os[0] as String).intern())
            val i4 = branchSeed + 67
            branchState = i4 % 128
            val i5 = i4 % 2
        }

        /**
         * Forwards the error timer's tick value to the given lambda.
         */
        private fun invokeConsumer(function: Function1<Any?, Unit>, value: Any?) {
            val i = branchState + 113
            branchSeed = i % 128
            if (i % 2 == 0) {
                function.invoke(value)
                throw NullPointerException()
            }
            function.invoke(value)
        }

        @Suppress("UNCHECKED_CAST")
        private fun invokeConsumerWithArgs(os: Array<Any?>): Any? {
            val function = os[0] as Function1<Any?, Unit>
            val value = os[1]
            val i = branchState + 25
            branchSeed = i % 128
            val i1 = i % 2
            function.invoke(value)
            val i2 = branchSeed + 83
            branchState = i2 % 128
            if (i2 % 2 != 0) {
                val i3 = 38 / 0
            }
            return null
        }

        /**
         * The dialog and button index are ignored; only the supplied callback runs.
         */
        private fun onPermissionDialogYes(onYes: () -> Unit, dialog: DialogInterface, which: Int) {
            val i1 = branchState + 39
            branchSeed = i1 % 128
            if (i1 % 2 != 0) {
                onYes()
            } else {
                onYes()
                val i2 = 28 / 0
            }
        }

        /**
         * The dialog and button index are ignored; only the supplied callback runs.
         */
        private fun onPermissionDialogNo(onNo: () -> Unit, dialog: DialogInterface, which: Int) {
            val i1 = branchState + 99
            branchSeed = i1 % 128
            if (i1 % 2 != 0) {
                onNo()
            } else {
                onNo()
                val i2 = 6 / 0
            }
        }
    }

    private var binding: OnboardSdkFragmentVideoRecordingBBinding? = null

    /**
     * Cleared by both the Done and Try again dialog buttons.
     */
    private var isVoiceConsentUiInProgress = false

    private var progressListener: VideoSelfieProgressListener? = null

    private var isUiPaused = false

    /**
     * Voice consent text shown in [VoiceConsentDialog]
     */
    private lateinit var voiceConsentText: String

    private var cameraPermissionsChecked = false

    private var isFirstCheck = true

    private var showHint = true

    private var isCaptureActive = true

    private var attemptsLeft = 3

    private var delayMillis = 300

    private val errorDisposables = CompositeDisposable()

    /**
     * Holds only the voice consent dialog timer, kept apart from the timers in errorDisposables.
     */
    private val voiceConsentDisposables = CompositeDisposable()

    private fun scheduleVoiceConsentDialog() {
        val i = branchSeed + 43
        branchState = i % 128
        val i1 = i % 2
        // Opens the dialog after CLICK_TO_SPEAK_INTERVAL_SECONDS, for example 10 s. It switches to
        // the main thread first because the dialog is shown through a FragmentManager. The
        // subscription is added here so the pending timer can be disposed with the others.
        voiceConsentDisposables.add(
            Completable.timer(CLICK_TO_SPEAK_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    showVoiceConsentDialog(this)
                }.subscribe()
        )
        val i2 = branchSeed + 41
        branchState = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Resets the voice consent timer before moving on to processing, then clears the in-progress
     * flag.
     */
    override fun onVoiceConsentDialogDoneButtonClick() {
        val i = branchSeed + 55
        branchState = i % 128
        val i1 = i % 2
        resetVoiceConsentTimer()
        continueVoiceConsent()
        isVoiceConsentUiInProgress = false
        val i2 = branchState + 13
        branchSeed = i2 % 128
        val i3 = i2 % 2
    }

    /**
     * Puts the tap-to-speak button back into its inactive secondary style before the presenter
     * starts another attempt.
     */
    override fun onVoiceConsentDialogTryAgainButtonClick() {
        val i = branchState + 27
        branchSeed = i % 128
        val i1 = i % 2
        resetVoiceConsentTimer()
        setTapToSpeakActive(false)

        setTapButtonStyle(
            R.string.onboard_sdk_video_selfie_tap_to_speak,
            R.drawable.onboard_sdk_btn_secondary,
            R.color.onboard_sdk_text_colors_button_secondary,
            R.drawable.onboard_sdk_ic_tap_to_speak
        )
        isVoiceConsentUiInProgress = false
        getPresenter().onVoiceConsentDialogTryAgain()
        val i2 = branchSeed + 59
        branchState = i2 % 128
        val i3 = i2 % 2
    }

    /**
     * Hides the tap-to-answer content and shows processing before the presenter is notified, so
     * the screen already shows processing when it responds.
     */
    private fun continueVoiceConsent() {
        val i = branchSeed + 87
        branchState = i % 128
        if (i % 2 != 0) {
            setTapToSpeakActive(false)
            setVoiceConsentUiVisible(true)
        } else {
            setTapToSpeakActive(false)
            setVoiceConsentUiVisible(false)
        }
        setTapToAnswerContentVisible(false)
        showProcessingUi()
        getPresenter().onVoiceConsentContinueClicked()
        val i1 = branchSeed + 109
        branchState = i1 % 128
        val i2 = i1 % 2
    }

    /**
     * GONE rather than INVISIBLE, so a hidden result takes no layout space.
     */
    override fun setTapToAnswerResultVisible(isVisible: Boolean) {
        // The dispatcher returns the view binding
        val tapToAnswerResult: LinearLayout = (invokeMember(
            arrayOf<Any?>(this), 1316138887, -1316138883, System.identityHashCode(this)
        ) as OnboardSdkFragmentVideoRecordingBBinding).tapToAnswerResult
        val view: View = tapToAnswerResult
        val visibility: Int
        if (isVisible) {
            val i1 = branchState + 103
            branchSeed = i1 % 128
            val i2 = i1 % 2
            visibility = View.VISIBLE
        } else {
            val i1 = branchSeed + 5
            branchState = i1 % 128
            val i2 = i1 % 2
            visibility = View.GONE
        }
        view.visibility = visibility
    }

    /**
     * Only true changes the screen: it hides processing, shows the result row and sets the success
     * status. false returns at once.
     */
    override fun setVoiceConsentUiDone(isDone: Boolean) {
        val i = branchState + 85
        var i1 = i % 128
        branchSeed = i1
        if (i % 2 == 0) {
            val i2 = 97 / 0
            if (!isDone) {
                return
            }
        } else if (!isDone) {
            return
        }
        i1 += 51
        branchState = i1 % 128
        val i2 = i1 % 2
        hideProcessingUi()
        setTapToAnswerResultVisible(true)
        showStatus(
            R.string.onboard_sdk_video_selfie_voice_consent_success,
            R.drawable.onboard_sdk_ic_capture_success
        )
    }

    /**
     * Sets the status text and icon together, so the two always describe the same state.
     */
    private fun showStatus(@StringRes statusResId: Int, @DrawableRes backgroundRes: Int) {
        val i2 = branchState + 55
        branchSeed = i2 % 128
        if (i2 % 2 == 0) {
            val binding = invokeMember(
                arrayOf<Any?>(this), 1316138887, -1316138883, System.identityHashCode(this)
            ) as OnboardSdkFragmentVideoRecordingBBinding
            binding.statusText.text = resources.getString(statusResId)
            binding.statusIcon.setBackgroundResource(backgroundRes)
            throw NullPointerException()
        }
        val binding = invokeMember(
            arrayOf<Any?>(this), 1316138887, -1316138883, System.identityHashCode(this)
        ) as OnboardSdkFragmentVideoRecordingBBinding
        binding.statusText.text = resources.getString(statusResId)
        binding.statusIcon.setBackgroundResource(backgroundRes)
    }

    /**
     * Accepted video selfie
     */
    override fun done() {
        val i = branchState + 53
        branchSeed = i % 128
        if (i % 2 == 0) {
            IncodeWelcome.getInstance().isCaptureOnlyMode
            throw NullPointerException()
        }
        if (IncodeWelcome.getInstance().isCaptureOnlyMode) {
            finishWithResult(
                VideoSelfieResult(ResultCode.SUCCESS)
            )
            val i1 = branchSeed + 75
            branchState = i1 % 128
            if (i1 % 2 == 0) {
                return
            }
            val i2 = 11 / 0
            return
        }
        completeVideoSelfie(this)
    }

    /**
     * Finishes the step with ERROR, carrying AudioNotMatchedException, through the member
     * dispatcher.
     */
    override fun onVoiceConsentTotalFailure() {
        setVoiceConsentUiDone(false)
        invokeMember(
            arrayOf<Any?>(this, VideoSelfieResult(ResultCode.ERROR, AudioNotMatchedException())),
            -875736926, 875736938, System.identityHashCode(this)
        )
        val i = branchState + 53
        branchSeed = i % 128
        val i1 = i % 2
    }

    override fun showTextToSpeechInstructions() {
        val i = branchSeed + 59
        branchState = i % 128
        if (i % 2 == 0) {
            hideProcessingUi()
            invokeMember(arrayOf<Any?>(this, true), -547364225, 547364228, System.identityHashCode(this))
        } else {
            hideProcessingUi()
            invokeMember(arrayOf<Any?>(this, false), -547364225, 547364228, System.identityHashCode(this))
        }
    }

    /**
     * No-connectivity errors return without finishing. Any other error finishes the fragment with
     * ERROR after a 1000 ms delay on the main thread.
     */
    override fun onError(error: Throwable) {
        val i = branchSeed + 87
        branchState = i % 128
        if (i % 2 != 0) {
            error.isNoConnectivityException()
            throw NullPointerException()
        }
        if (error.isNoConnectivityException()) {
            return
        }
        val observable = Observable.timer(1000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
        // The success and failure consumers both finish with the same ERROR result, so the
        // fragment finishes even if the timer itself fails.
        val onTick: (Any?) -> Unit = {
            finishWithError(VideoSelfieResult(ResultCode.ERROR, error))
        }
        val consumer = Consumer<Long> { invokeConsumer(onTick, it) }
        val onFailure: (Any?) -> Unit = {
            finishWithError(VideoSelfieResult(ResultCode.ERROR, error))
        }
        // Kept in errorDisposables so the pending finish can be disposed apart from the voice
        // consent timer.
        errorDisposables.add(
            observable.subscribe(consumer, Consumer<Throwable> { invokeErrorConsumer(onFailure, it) })
        )
        val i1 = branchState + 49
        branchSeed = i1 % 128
        val i2 = i1 % 2
    }

    override fun showAllDone() {
        val i = branchState + 115
        branchSeed = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Defers to the base camera check once permissions were already checked or recording
     * permission is granted. Otherwise the dispatcher call below handles the request first.
     */
    override fun checkCameraPermissions() {
        val i = branchState + 39
        branchSeed = i % 128
        if (i % 2 == 0) {
            val checked = cameraPermissionsChecked
            val i1 = 62 / 0
            if (checked) {
                super.checkCameraPermissions()
                return
            }
        } else if (cameraPermissionsChecked) {
            super.checkCameraPermissions()
            return
        }
        if (isRecordingPermissionGranted()) {
            super.checkCameraPermissions()
            val i1 = branchState + 101
            branchSeed = i1 % 128
            val i2 = i1 % 2
            return
        }
        invokeMember(arrayOf<Any?>(this), 1479261610, -1479261604, System.identityHashCode(this))
        val i1 = branchSeed + 101
        branchState = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Yes routes ScreenRecordingPermissionDeniedException through onError, which finishes with
     * ERROR after the delay. No hands control back to the presenter.
     */
    override fun onVideoRecordingPermissionDenied() {
        showPermissionDeniedDialog(
            {
                onError(ScreenRecordingPermissionDeniedException())
            }, {
                getPresenter().onVideoRecordingPermissionDenied()
            }
        )
        val i = branchState + 39
        branchSeed = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Requires the host activity to be a BaseActivity; any other host fails the cast with
     * ClassCastException.
     */
    private fun showPermissionDeniedDialog(onYes: () -> Unit, onNo: () -> Unit) {
        val i = branchState + 101
        branchSeed = i % 128
        val i1 = i % 2
        (activity as BaseActivity)
            .handleExit(
                { dialog, which ->
                    onPermissionDialogYes(onYes, dialog, which)
                }, { dialog, which ->
                    onPermissionDialogNo(onNo, dialog, which)
                }
            )
        val i2 = branchState + 95
        branchSeed = i2 % 128
        val i3 = i2 % 2
    }

    /**
     * The file name is decoded at call time and interned before it is returned.
     */
    override fun getVideoRecordingFileName(): String {
        val i = branchState + 81
        branchSeed = i % 128
        val o: Any?
        if (i % 2 != 0) {
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val c = (1368 - elapsedCpuTime.compareTo(0L)).toChar()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val length = zoomControlsTimeout.compareTo(0L) + 22
            val offset = (ViewConfiguration.getTouchSlop() shr 8) + 497
            val os = arrayOfNulls<Any>(1)
            decodeString(c, length, offset, os)
            o = os[0]
        } else {
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val c = (20608 - elapsedCpuTime.compareTo(1L)).toChar()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val length = 8 shl zoomControlsTimeout.compareTo(0L)
            val offset = 19669 / (ViewConfiguration.getTouchSlop() ushr 124)
            val os = arrayOfNulls<Any>(1)
            decodeString(c, length, offset, os)
            o = os[0]
        }
        return (o as String).intern()
    }

    /**
     * Passes the concatenated audio and video result straight to the listener.
     */
    override fun onCompletedConcatAudioVideo(videoSelfieResult: VideoSelfieResult) {
        val i = branchState + 87
        branchSeed = i % 128
        if (i % 2 == 0) {
            getListener().onFinishConcatAudioVideo(videoSelfieResult)
            val i1 = 85 / 0
        } else {
            getListener().onFinishConcatAudioVideo(videoSelfieResult)
        }
    }

    /**
     * Uses the default text colour for feedback that does not give its own colour.
     */
    override fun showFeedbackCenter(feedbackString: String) {
        val i = branchState + 19
        branchSeed = i % 128
        if (i % 2 != 0) {
            showFeedbackCenter(feedbackString, R.color.onboard_sdk_TextColorDefault)
        } else {
            showFeedbackCenter(feedbackString, R.color.onboard_sdk_TextColorDefault)
            val i1 = 3 / 0
        }
    }
}
