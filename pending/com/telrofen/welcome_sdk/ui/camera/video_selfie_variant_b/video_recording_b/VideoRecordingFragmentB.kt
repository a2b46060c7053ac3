package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.runtime.strings.DecoderState
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.commons.extensions.isOverlapping
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils
import com.telrofen.welcome_sdk.data.local.VideoSelfieLocalQuestion
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBBinding
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import io.reactivex.disposables.CompositeDisposable
import java.lang.reflect.Method
import java.util.ArrayList
import javax.inject.Inject

class VideoRecordingFragmentB : CameraFragment(), VideoRecordingContractB.View, VoiceConsentDialogListener,
    PermissionsMandatoryContract.View {

    /**
     * This is notified when a progress step for a scan state starts or finishes.
     */
    interface VideoSelfieProgressListener {
        fun onFinishVsProgressStep(videoSelfieScanState: VideoSelfieScanState)

        fun onStartVsProgressStep(videoSelfieScanState: VideoSelfieScanState)
    }

    companion object {
        private val decodeTable: ByteArray? = null
        private const val DECODE_BASE = 0
        private lateinit var encodedChars: CharArray
        private var decodeKey: Long = 0
        private var decodeStateA = 0
        private var decodeStateB = 0
        /**
         * Each update takes a sum of non-negative values modulo 128, so both counters stay within
         * 0..127. Many branches choose their path from the parity of such a sum.
         */
        internal var branchStateA = 0
        internal var branchStateB = 0

        init {
            initDecoderTables()
            decodeStateA = 0
            decodeStateB = 1
            branchStateA = 0
            branchStateB = 1
            initStaticState()
            val seed = branchStateB + 49
            // seed is 1 + 49 = 50, so branchStateA starts at 50 % 128 = 50.
            branchStateA = seed % 128
            if ((if (seed % 2 != 0) 4 else 64) != 64) {
                val unused = 16 / 0
            }
        }

        // Routes packed calls; the branch is chosen by a value computed from the three int arguments.
        @JvmStatic
        fun dispatch(args: Array<Any?>, opcode: Int, operand: Int, noise: Int): Any? {
            val notOpcode = opcode.inv()
            val mixed = (opcode or operand.inv()).inv()
            var visibility = 4
            // 8 is View.GONE. The feedback indicator stays GONE unless the feedback asks for it.
            var indicatorVisibility = 8
            var result: Any? = null
            var flag = true
            // The selector always equals opcode + operand, and noise has no effect on it.
            // Expanding the terms gives 521 * opcode - 521 * operand from the masked parts, plus
            // -520 * opcode + 522 * operand, which sums to opcode + operand. For example,
            // 1316138887 + (-1316138883) = 4, which reaches case 4 and returns the binding. A new
            // call site must pick two ints whose sum is the wanted case.
            when (opcode * -520 + operand * 522 + (notOpcode or operand or noise).inv() * 521 + mixed * -1042 +
                (mixed or (operand or (noise.inv() or notOpcode)).inv()) * 521) {
                1 -> {
                    val view = args[0] as View
                    val target = args[1] as View
                    val step = branchStateA + 31
                    branchStateB = step % 128
                    if (view.isOverlapping(target)) {
                        val next = branchStateB + 101
                        branchStateA = next % 128
                        if (next % 2 != 0) {
                            // 1168991428 + (-1168991426) = 2, so this re-enters case 2 with the
                            // target and a visibility flag. The flag depends on the parity of the
                            // branch counter.
                            dispatch(arrayOf<Any?>(target, true), 1168991428, -1168991426,
                                System.currentTimeMillis().toInt())
                        } else {
                            dispatch(arrayOf<Any?>(target, false), 1168991428, -1168991426,
                                System.currentTimeMillis().toInt())
                        }
                    }
                }
                2 -> {
                    val view = args[0] as View
                    val visible = args[1] as Boolean
                    val step = branchStateA + 47
                    branchStateB = step % 128
                    // In the odd branch, a view that is GONE (8) is left untouched.
                    if (if (step % 2 == 0) view.visibility != 118 else view.visibility != 8) {
                        var next = (branchStateA + 81) % 128
                        branchStateB = next
                        if (visible) {
                            next += 103
                            branchStateA = next % 128
                            flag = false
                        }
                        // Visibility 0 is View.VISIBLE. When visible is false the view gets the
                        // starting value 4, which is View.INVISIBLE, so it keeps its layout space.
                        view.visibility = if (!flag) 0 else visibility
                    }
                }
                3 -> {
                    val fragment = args[0] as VideoRecordingFragmentB
                    val visible = args[1] as Boolean
                    val step = branchStateB + 45
                    branchStateA = step % 128
                    // The selector 4 returns the binding, so this throws if the fragment has no
                    // binding at the time.
                    val binding = dispatch(arrayOf<Any?>(fragment), 1316138887, -1316138883,
                        System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBBinding
                    val overlay = binding.overlayBinding.contentView()
                    if (visible) {
                        val next = branchStateA + 7
                        branchStateB = next % 128
                        visibility = 0
                    }
                    // The overlay becomes VISIBLE (0) when visible is true, otherwise INVISIBLE
                    // (4).
                    overlay.visibility = visibility
                    if (visible) {
                        val next = branchStateB + 21
                        branchStateA = next % 128
                        // A visible overlay always passes false to applyOverlayState. A hidden one
                        // passes false only when the counter sum is even.
                        flag = false
                    } else {
                        val next = branchStateA + 75
                        branchStateB = next % 128
                        if (next % 2 == 0) {
                            flag = false
                        }
                    }
                    applyOverlayState(binding, flag)
                }
                4 -> {
                    val fragment = args[0] as VideoRecordingFragmentB
                    val step = branchStateB + 65
                    branchStateA = step % 128
                    // binding!! throws NullPointerException while binding is null. Every case that
                    // fetches the binding through selector 4 inherits that requirement.
                    result = fragment.binding!!
                    val next = branchStateB + 105
                    branchStateA = next % 128
                }
                5 -> result = dispatchCase5(args)
                6 -> result = dispatchCase6(args)
                7 -> result = dispatchCase7(args)
                8 -> {
                    val fragment = args[0] as VideoRecordingFragmentB
                    val feedback = args[1] as ValidationFeedback
                    val feedbackContainer = (dispatch(arrayOf<Any?>(fragment), 1316138887, -1316138883,
                        System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBBinding).feedbackContainer
                    val hideRunnable = fragment.hideRunnable
                    // This cancels any pending hideRunnable posted on the container. A hide
                    // scheduled for earlier feedback then cannot remove the feedback shown here.
                    feedbackContainer.removeCallbacks(hideRunnable)
                    // Running transitions on the root are ended first. That way the new fade
                    // starts from settled views rather than mid-animation.
                    TransitionManager.endTransitions((dispatch(arrayOf<Any?>(fragment), 1316138887, -1316138883,
                        System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBBinding).rootLayout as ViewGroup)
                    TextViewUtils.resetAnimation((dispatch(arrayOf<Any?>(fragment), 1316138887, -1316138883,
                        System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBBinding).feedbackText as TextView)
                    val group = (dispatch(arrayOf<Any?>(fragment), 1316138887, -1316138883,
                        System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBBinding).rootLayout as ViewGroup
                    // beginDelayedTransition only animates changes made after it is called. The
                    // text, drawable and indicator updates below must stay after this line to fade
                    // in.
                    val fade = Fade()
                    TransitionManager.beginDelayedTransition(group,
                        fade.addTarget((dispatch(arrayOf<Any?>(fragment), 1316138887, -1316138883,
                            System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBBinding).feedbackContainer as View))
                    (dispatch(arrayOf<Any?>(fragment), 1316138887, -1316138883,
                        System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBBinding).feedbackText
                        .setText(fragment.getString(feedback.messageResId) as CharSequence)
                    (dispatch(arrayOf<Any?>(fragment), 1316138887, -1316138883,
                        System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBBinding).feedbackText
                        .setCompoundDrawablesWithIntrinsicBounds(0, feedback.drawableResId, 0, 0)
                    val indicator = (dispatch(arrayOf<Any?>(fragment), 1316138887, -1316138883,
                        System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBBinding).feedbackIndicator
                    // Only SHOW_INDICATOR turns the indicator VISIBLE. Every other feedback value
                    // hides it without keeping its space.
                    if (feedback == ValidationFeedback.SHOW_INDICATOR) {
                        val next = branchStateA + 55
                        branchStateB = next % 128
                        indicatorVisibility = 0
                    }
                    indicator.visibility = indicatorVisibility
                    // The container is made visible last, after its text, icon and indicator are
                    // set, so the fade shows the finished content.
                    fragment.setFeedbackVisible(true)
                    val next = branchStateA + 91
                    branchStateB = next % 128
                }
                9 -> result = dispatchCase9(args)
                10 -> result = dispatchCase10(args)
                11 -> result = dispatchCase11(args)
                12 -> result = dispatchCase12(args)
                else -> result = dispatchDefault(args)
            }
            return result
        }

        // Decodes a string from the encoded character table; the per-character work is done by
        // methods resolved through reflection and cached by id.
        private fun decodeString(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            val state = DecoderState()
            // There is one slot per output character. A negative length throws here, and a length
            // of 0 skips both loops and yields an empty string.
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeStateA + 61
                decodeStateB = step % 128
                if (step % 2 == 0) {
                    val position = state.index
                    val encoded = encodedChars[offset shr state.index]
                    val mixed = try {
                        val params = arrayOf<Any?>(encoded.code)
                        // The Method is looked up once and then served from the cache under this
                        // id. Every branch that resolves the same method must store it under the
                        // same id, or later lookups will miss.
                        var method = ReflectionCache.methodCache.get(-2022846722)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.resolveClass((24772
                                    - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                Color.alpha(0) + 75, Color.rgb(0, 0, 0) + 16777248) as Class<*>)
                                .getMethod("d", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2022846722, method)
                        }
                        (method as Method).invoke(null, *params) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps whatever the target throws. Rethrowing the cause
                        // surfaces the callee's own exception instead of the reflection wrapper.
                        throw e.cause ?: e
                    }
                    val index = state.index.toLong()
                    val keyValue = decodeKey
                    val decoded = try {
                        val params = arrayOfNulls<Any>(4)
                        params[3] = key.code
                        params[2] = keyValue
                        params[1] = index
                        params[0] = mixed
                        var method = ReflectionCache.methodCache.get(-620758334)
                        if (method == null) {
                            val charSeed = (49321 - TextUtils.indexOf("", '0')).toChar()
                            val classId = Color.green(0) + 2426
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.resolveClass(charSeed, classId,
                                43 - threadTime.compareTo(-1L)) as Class<*>)
                                .getMethod("a", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-620758334, method)
                        }
                        (method as Method).invoke(null, *params) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = decoded
                    // Nothing else in this loop changes state.index, so the loop only ends if this
                    // call advances it. Removing or reordering this call would leave the loop
                    // spinning on the same index.
                    try {
                        val params = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(-1566865860)
                        if (method == null) {
                            val holderClass = ReflectionCache.resolveClass((ViewConfiguration.getKeyRepeatTimeout()
                                    shr 16).toChar(), 1105 - TextUtils.getCapsMode("", 0, 0),
                                19 - View.resolveSizeAndState(0, 0, 0)) as Class<*>
                            val flag: Byte = 0
                            val flagCopy: Byte = flag
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(flag.toInt(), flagCopy.toShort(), flagCopy.toShort(), nameOut)
                            method = holderClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1566865860, method)
                        }
                        (method as Method).invoke(null, *params)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = state.index
                    val encoded = encodedChars[offset + state.index]
                    val mixed = try {
                        val params = arrayOf<Any?>(encoded.code)
                        var method = ReflectionCache.methodCache.get(-2022846722)
                        if (method == null) {
                            val charSeed = (TextUtils.indexOf("", '0', 0, 0) + 24773).toChar()
                            val classId = 75 - Drawable.resolveOpacity(0, 0)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.resolveClass(charSeed, classId,
                                33 - globalActionKeyTimeout.compareTo(0L)) as Class<*>)
                                .getMethod("d", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2022846722, method)
                        }
                        (method as Method).invoke(null, *params) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val index = state.index.toLong()
                    val keyValue = decodeKey
                    val decoded = try {
                        val params = arrayOfNulls<Any>(4)
                        params[3] = key.code
                        params[2] = keyValue
                        params[1] = index
                        params[0] = mixed
                        var method = ReflectionCache.methodCache.get(-620758334)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val charSeed = (49323 - elapsedRealtime.compareTo(0L)).toChar()
                            val classId = 2426 - Color.blue(0)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.resolveClass(charSeed, classId,
                                zoomControlsTimeout.compareTo(0L) + 41) as Class<*>)
                                .getMethod("a", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-620758334, method)
                        }
                        (method as Method).invoke(null, *params) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = decoded
                    try {
                        val params = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(-1566865860)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val holderClass = ReflectionCache.resolveClass((1
                                    - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                                TextUtils.indexOf("", "", 0) + 1105, 18 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>
                            val flag: Byte = 0
                            val flagCopy: Byte = flag
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(flag.toInt(), flagCopy.toShort(), flagCopy.toShort(), nameOut)
                            method = holderClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1566865860, method)
                        }
                        (method as Method).invoke(null, *params)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The second pass narrows each Long through Int to Char. Only the low 16 bits of each
            // value survive, so 0x1_0041L becomes 'A'.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeStateA + 95
                decodeStateB = step % 128
                if (step % 2 == 0) {
                    chars[state.index] = values[state.index].toInt().toChar()
                    try {
                        val params = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(-1566865860)
                        if (method == null) {
                            val holderClass = ReflectionCache.resolveClass((TextUtils.lastIndexOf("",
                                    '0', 0, 0) + 1).toChar(), 1104 - TextUtils.lastIndexOf("", '0'),
                                19 - (android.os.Process.myPid() shr 22)) as Class<*>
                            val flag: Byte = 0
                            val flagCopy: Byte = flag
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(flag.toInt(), flagCopy.toShort(), flagCopy.toShort(), nameOut)
                            method = holderClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1566865860, method)
                        }
                        (method as Method).invoke(null, *params)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val unused = 93 / 0
                } else {
                    chars[state.index] = values[state.index].toInt().toChar()
                    try {
                        val params = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(-1566865860)
                        if (method == null) {
                            val holderClass = ReflectionCache.resolveClass((TextUtils.lastIndexOf("",
                                    '0', 0) + 1).toChar(), 1105 - (android.os.Process.myPid() shr 22),
                                19 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>
                            val flag: Byte = 0
                            val flagCopy: Byte = flag
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(flag.toInt(), flagCopy.toShort(), flagCopy.toShort(), nameOut)
                            method = holderClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1566865860, method)
                        }
                        (method as Method).invoke(null, *params)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val next = decodeStateB + 111
                decodeStateA = next % 128
            }
            // The decoded string is returned through out[0] rather than as a return value.
            out[0] = String(chars)
        }
    }

    private var pendingAction: Runnable? = null
    private var isPaused = false

    @Inject
    lateinit var presenter: VideoRecordingPresenterB
    /**
     * This is null outside the span where the fragment holds its binding. Case 4 of dispatch
     * dereferences it with !!.
     */
    private var binding: OnboardSdkFragmentVideoRecordingBBinding? = null
    private var isRecording = false
    private var appContext: Context? = null
    private var retryCount = 0
    private var isTorchOn = false
    /**
     * This is nullable, so nothing is notified while no listener is set.
     */
    private var progressListener: VideoSelfieProgressListener? = null
    private var isMuted = false
    private var isReady = false
    private var isLayoutPending = false
    private var signalText: String? = null
    private var facePositionConstraint: FacePositionConstraint? = null
    private var isCaptureKitReady = false
    private var hasFinished = false
    private var isFaceValid = false
    private var vibrator: Vibrator? = null
    private var canStart = true
    private var isSoundEnabled = true
    private var selfieMode = VideoSelfie.SelfieMode.SELFIE_MATCH
    private var isOverlayVisible = true
    private var isFirstAttempt = true
    private var shouldVibrate = true
    private var maxRetries = 3
    private var questions = ArrayList<VideoSelfieLocalQuestion>()
    private var statusText = ""
    private var timeoutMs = 300
    private var scale = 1.0f
    private val disposables = CompositeDisposable()
    private val extraDisposables = CompositeDisposable()
    private val recordSession: String
    private var currentState: VideoSelfieScanState? = null
    private val retryRunnable: Runnable
    /**
     * Case 8 of dispatch cancels pending posts of this runnable on the feedback container before
     * showing new feedback.
     */
    private val hideRunnable: Runnable
}
