package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBBinding
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.NotImplementedError

/**
 * Fragment for the "B" recording variant; it serves as the recording view, the voice consent
 * dialog listener and the mandatory-permissions view.
 */
class VideoRecordingFragmentB : CameraFragment(),
    VideoRecordingContractB.View, VoiceConsentDialogListener, PermissionsMandatoryContract.View {

    private lateinit var hostContext: Context
    private var binding: OnboardSdkFragmentVideoRecordingBBinding? = null
    private var progressListener: VideoSelfieProgressListener? = null
    private var positionConstraint: FacePositionConstraint? = null
    private var recordingEnabled = true
    private var fullscreenOverlayVisible = true
    private var tapToAnswerVisible = true
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val pendingDisposables: CompositeDisposable = CompositeDisposable()
    private var cameraPermissionGranted = true
    private var overlayEnabled = true
    private val label: String
    private var currentVideoSelfieScanState = VideoSelfieScanState.INITIAL
    private val firstAction: Runnable
    private val secondAction: Runnable
    /**
     * A scale of 1.0 leaves preview sizes unchanged until a real ratio is set.
     */
    private var previewToLayoutScale = 1.0f

    @Inject
    lateinit var presenter: VideoRecordingPresenterB

    init {
        // The label text is stored scrambled and decoded once per instance
        val c = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val i = 30 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
        val i1 = ViewConfiguration.getTapTimeout() shr 16
        val decoded = arrayOfNulls<Any>(1)
        unscrambleText(c, i, i1, decoded)
        label = (decoded[0] as String).intern()
        // Both actions are built once per instance, so posting or removing them always refers to
        // the same Runnable objects.
        firstAction = Runnable { performFirstAction(this) }
        secondAction = Runnable { performSecondAction(this) }
    }

    override fun getDefaultCameraId(): Int {
        val reasonChars = arrayOfNulls<Any>(1)
        unscrambleText(
            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 4532).toChar(),
            TextUtils.lastIndexOf("", '0', 0) + 9,
            31 - Color.blue(0),
            reasonChars
        )
        val reason = (reasonChars[0] as String).intern()
        val builder = StringBuilder()
        val prefixChars = arrayOfNulls<Any>(1)
        unscrambleText(
            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
            TextUtils.indexOf("", "") + 33,
            Color.green(0) + 39,
            prefixChars
        )
        val message = builder.append((prefixChars[0] as String).intern()).append(reason).toString()
        throw NotImplementedError(message)
    }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        // Injection must run first, because the lateinit presenter is passed to super.safeOnCreate
        // and would throw if read before it is set.
        DaggerVideoRecordingComponentB.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .videoRecordingPresenterModuleB(VideoRecordingPresenterModuleB(this))
            .build()
            .inject(this)
        // requireContext throws if the fragment is not attached.
        hostContext = requireContext()
        super.safeOnCreate(savedInstanceState, presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is non-null only from here until onDestroyView.
        binding = OnboardSdkFragmentVideoRecordingBBinding.inflate(inflater, container)
        initViews()
        // The binding is resolved through the shared member dispatcher
        (dispatch(arrayOf<Any?>(this), 1316138887, -1316138883, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBBinding).screenRecordingSubtitle.text =
            StringUtils.getSpannableStringWithHighlightedSection(
                getString(R.string.onboard_sdk_video_selfie_allow_screen_recording_subtitle),
                getString(R.string.onboard_sdk_video_selfie_allow_screen_recording_subtitle_highlight),
                context,
                R.color.onboard_sdk_white
            )
        // With the defaults, where both flags are true, this never runs; the overlay is forced on
        // only when overlays are disabled and it is not already visible.
        if (!overlayEnabled) {
            if (!fullscreenOverlayVisible) {
                setBackgroundFullscreenOverlayVisible(true)
            }
        }
        return (dispatch(arrayOf<Any?>(this), 1316138887, -1316138883, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBBinding).rootLayout
    }

    override fun onStart() {
        super.onStart()
        (dispatch(arrayOf<Any?>(this), 1316138887, -1316138883, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBBinding).tapToAnswerGroup.visibility = View.VISIBLE
        // onStart runs each time the fragment becomes visible, so the hint shows for 3000 ms and
        // the permission request follows every time.
        Handler(Looper.getMainLooper()).postDelayed({
            (dispatch(arrayOf<Any?>(this), 1316138887, -1316138883, System.identityHashCode(this))
                    as OnboardSdkFragmentVideoRecordingBBinding).tapToAnswerGroup.visibility = View.GONE
            askForPermissions()
        }, 3000L)
    }

    override fun onDestroyView() {
        // Clearing the binding releases the view tree, and clear() keeps both composites usable
        // when the view is recreated.
        binding = null
        disposables.clear()
        pendingDisposables.clear()
        super.onDestroyView()
    }

}
