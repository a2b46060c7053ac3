/*
 * Runs the recording screen of a video selfie flow. It reads its options from the host activity's
 * intent, hands them to an injected presenter, and turns the presenter's callbacks into view
 * changes on a view binding: face oval and ID frame overlays, feedback texts, question and voice
 * consent controls, permission prompts and final results. Many operations pass through the static
 * dispatch method, which picks a case from the sum of its first two int arguments and unpacks the
 * rest from an array; case 4 returns the binding, so those calls need the view to exist. Intent
 * keys, dialog tags and other strings come from decodeString, which reads a character table loaded
 * when the companion initializes, and companion counters shared by every instance are advanced on
 * most calls. Order matters: onCreateView creates the binding, onStart checks permissions 3 s
 * later, and onDestroyView clears the binding and its pending callbacks.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.hardware.Camera
import android.media.AudioTrack
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.os.Vibrator
import android.text.AndroidCharacter
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnNextLayout
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.a.d.ReflectionCache
import com.runtime.strings.DecoderState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.AudioNotMatchedException
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.CameraPermissionDeniedException
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.MicrophonePermissionDeniedException
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.PermissionsDeniedException
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.ScreenRecordingPermissionDeniedException
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.commons.extensions.isOverlapping
import com.telrofen.welcome_sdk.commons.extensions.setTextColorRes
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView
import com.telrofen.welcome_sdk.commons.utils.CameraPreviewUtils
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils
import com.telrofen.welcome_sdk.commons.utils.HapticFeedbackUtils
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils
import com.telrofen.welcome_sdk.data.local.VideoSelfieLocalQuestion
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBBinding
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState
import com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.VideoSelfieActivityB
import com.telrofen.welcome_sdk.ui.permissions.AudioPermissionMandatoryDialog
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryDialog
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.NotImplementedError
import kotlin.math.min

/**
 * Recording screen for video selfie variant B. It binds the face frame to the camera preview, turns presenter
 * states into feedback views and haptics, and serves as the voice consent dialog listener and the
 * mandatory-permissions view.
 */
class VideoRecordingFragmentB : CameraFragment(), VideoRecordingContractB.View, VoiceConsentDialogListener,
    PermissionsMandatoryContract.View {

    // The camera is asked for once, 3 s after the screen starts (onStart), not when the view is created.
    override val asksCameraOnViewCreated = false

    /**
     * Holds state shared by every instance: the decoding table and key, the counters advanced by
     * most methods, and static helpers that take the fragment as an explicit argument so they can
     * be routed through dispatch.
     */
    companion object {


        /**
         * Character table read by decodeString. It is filled by initDecoderTables during companion
         * initialization, so it is set before any instance init block calls decodeString.
         */
        private lateinit var encodedChars: CharArray

        /**
         * Passed with every character to the reflected per-character step in decodeString; set by
         * initDecoderTables.
         */
        private var decodeKey: Long = 0

        /**
         * Its parity selects the branch of each loop in decodeString. Each step stores
         * (decodeStateA + constant) % 128 into decodeStateB, which keeps both values in 0..127.
         */
        private var decodeStateA = 0

        private var decodeStateB = 0

        /**
         * Counters read and written by dispatch cases 1, 2, 3 and 8; every update takes a value
         * modulo 128.
         */
        internal var branchStateA = 0

        internal var branchStateB = 0

        init {
            // This must run first, because decodeString reads encodedChars and decodeKey, and the
            // instance init block calls decodeString as soon as a fragment is built.
            initDecoderTables()
            decodeStateA = 0
            decodeStateB = 1
            branchStateA = 0
            branchStateB = 1
            // Sets the byte table and seed that decodeName reads.
            initStaticState()
            // branchStateB was set to 1 just above, so seed is 50. branchStateA becomes 50, and
            // because 50 is even the check picks 64, so the block below is skipped.
            val seed = branchStateB + 49
            branchStateA = seed % 128
            if ((if (seed % 2 != 0) 4 else 64) != 64) {
                val unused = 16 / 0
            }
        }

        // Routes packed calls; the branch is chosen by a value computed from the three int arguments.
        @JvmStatic
        fun dispatch(args: Array<Any?>, opcode: Int, operand: Int, noise: Int): Any? {
            // The when below reduces to opcode + operand, modulo 2^32. Checking each bit
            // combination of the three inputs shows that the weighted terms add up to the opcode
            // bit plus the operand bit, so noise never changes the branch. For example, 1316138887
            // + -1316138883 = 4 selects the binding case, and 1532791797 + -1532791797 = 0 falls
            // to the default.
            val notOpcode = opcode.inv()
            val mixed = (opcode or operand.inv()).inv()
            // Starts as INVISIBLE. Cases 2 and 3 write this value to their view when their visible
            // argument is false.
            var visibility = View.INVISIBLE
            // The feedback indicator stays GONE unless the feedback asks for it.
            var indicatorVisibility = View.GONE
            // Cases 1, 2, 3 and 8 leave this null. Case 4 returns the binding, and the delegating
            // cases return whatever their helper returns.
            var result: Any? = null
            // Cases 2 and 3 clear this to mean "show". Case 3 then passes it to
            // applyHintVisibility.
            var flag = true
            when (opcode * -520 + operand * 522 + (notOpcode or operand or noise).inv() * 521 + mixed * -1042 +
                (mixed or (operand or (noise.inv() or notOpcode)).inv()) * 521) {
                // Takes a frame view and a target view. A target that does not overlap the frame
                // keeps its visibility. An overlapping target goes to case 2, and whether it gets
                // true or false depends only on the parity of branchStateB + 101.
                1 -> {
                    val view = args[0] as View
                    val target = args[1] as View
                    val step = branchStateA + 31
                    branchStateB = step % 128
                    if (view.isOverlapping(target)) {
                        val next = branchStateB + 101
                        branchStateA = next % 128
                        if (next % 2 != 0) {
                            dispatch(arrayOf<Any?>(target, true), 1168991428, -1168991426,
                                System.currentTimeMillis().toInt())
                        } else {
                            dispatch(arrayOf<Any?>(target, false), 1168991428, -1168991426,
                                System.currentTimeMillis().toInt())
                        }
                    }
                }
                // Case 2 shows a view or makes it INVISIBLE. The args are the view and a Boolean.
                2 -> {
                    val view = args[0] as View
                    val visible = args[1] as Boolean
                    val step = branchStateA + 47
                    branchStateB = step % 128
                    // In the odd branch, a view that is GONE is left untouched.
                    if (if (step % 2 == 0) view.visibility != 118 else view.visibility != View.GONE) {
                        var next = (branchStateA + 81) % 128
                        branchStateB = next
                        // A true visible argument clears flag, and that turns the assignment below
                        // into VISIBLE.
                        if (visible) {
                            next += 103
                            branchStateA = next % 128
                            flag = false
                        }
                        // When visible is false the view gets the starting value View.INVISIBLE,
                        // so it keeps its layout space.
                        view.visibility = if (!flag) View.VISIBLE else visibility
                    }
                }
                3 -> {
                    val fragment = args[0] as VideoRecordingFragmentB
                    val visible = args[1] as Boolean
                    val step = branchStateB + 45
                    branchStateA = step % 128
                    // Fetches the binding through case 4, so this case throws once the view has
                    // been destroyed.
                    val binding = dispatch(arrayOf<Any?>(fragment), 1316138887, -1316138883,
                        System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBBinding
                    val overlay = binding.cameraOverlay
                    if (visible) {
                        val next = branchStateA + 7
                        branchStateB = next % 128
                        visibility = View.VISIBLE
                    }
                    // The overlay becomes VISIBLE when visible is true, otherwise INVISIBLE.
                    overlay.visibility = visibility
                    // When visible is true, flag ends false, so the feedback icon and speech
                    // instructions hide while the overlay shows. When visible is false, flag stays
                    // true and the hints show, unless branchStateA + 75 is even.
                    if (visible) {
                        val next = branchStateB + 21
                        branchStateA = next % 128
                        flag = false
                    } else {
                        val next = branchStateA + 75
                        branchStateB = next % 128
                        if (next % 2 == 0) {
                            flag = false
                        }
                    }
                    // Sends the feedback icon and the speech instructions through case 2 with
                    // flag.
                    fragment.applyHintVisibility(binding, flag)
                }
                4 -> {
                    val fragment = args[0] as VideoRecordingFragmentB
                    val step = branchStateB + 65
                    branchStateA = step % 128
                    // binding throws NullPointerException while the view is gone. Every case that
                    // fetches the binding through selector 4 inherits that requirement.
                    result = fragment.binding
                    val next = branchStateB + 105
                    branchStateA = next % 128
                }
                // Case 5 sets a stroke on the tap-to-answer background; its args are the fragment,
                // a width and a color.
                5 -> result = dispatchCase5(args)
                // Case 6 asks for the microphone and camera permissions together.
                6 -> result = dispatchCase6(args)
                // Case 7 runs the action stored by postponeAction.
                7 -> result = dispatchCase7(args)
                // Case 8 shows a validation feedback on the front camera text. It cancels any
                // pending hide and ends running transitions so the new fade starts from a settled
                // layout. It then refreshes auto-size and fades the text in with the feedback's
                // message and top drawable.
                8 -> {
                    val fragment = args[0] as VideoRecordingFragmentB
                    val feedback = args[1] as ValidationFeedback
                    val feedbackContainer = (dispatch(arrayOf<Any?>(fragment), 1316138887, -1316138883,
                        System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBBinding).rootContainer
                    val hideRunnable = fragment.feedbackRunnable
                    feedbackContainer.removeCallbacks(hideRunnable)
                    TransitionManager.endTransitions((dispatch(arrayOf<Any?>(fragment), 1316138887, -1316138883,
                        System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBBinding).rootContainer as ViewGroup)
                    TextViewUtils.refreshAutoSizeText((dispatch(arrayOf<Any?>(fragment), 1316138887, -1316138883,
                        System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBBinding).tvFeedbackIdFrontCamera as TextView)
                    val group = (dispatch(arrayOf<Any?>(fragment), 1316138887, -1316138883,
                        System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBBinding).rootContainer as ViewGroup
                    val fade = Fade()
                    TransitionManager.beginDelayedTransition(group,
                        fade.addTarget((dispatch(arrayOf<Any?>(fragment), 1316138887, -1316138883,
                            System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBBinding).rootContainer as View))
                    (dispatch(arrayOf<Any?>(fragment), 1316138887, -1316138883,
                        System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBBinding).tvFeedbackIdFrontCamera
                        .setText(fragment.getString(feedback.messageResId) as CharSequence)
                    (dispatch(arrayOf<Any?>(fragment), 1316138887, -1316138883,
                        System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBBinding).tvFeedbackIdFrontCamera
                        .setCompoundDrawablesWithIntrinsicBounds(0, feedback.drawableResId, 0, 0)
                    // The progress indicator shows only for SHOW_INDICATOR; every other feedback
                    // keeps the GONE default.
                    val indicator = (dispatch(arrayOf<Any?>(fragment), 1316138887, -1316138883,
                        System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBBinding).progressBarIdScanFrontCamera
                    if (feedback == ValidationFeedback.SHOW_INDICATOR) {
                        val next = branchStateA + 55
                        branchStateB = next % 128
                        indicatorVisibility = View.VISIBLE
                    }
                    indicator.visibility = indicatorVisibility
                    // Makes the front camera text visible. Unlike applyFeedback, this case posts
                    // no delayed hide.
                    fragment.setFeedbackVisible(true)
                    val next = branchStateA + 91
                    branchStateB = next % 128
                }
                // Case 9 flips the flash state, case 10 sets it, case 11 calls a function with a
                // value, and case 12 finishes with a checked result.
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
            // The loop index lives in state. Inside the loops, only the reflected call that takes
            // (state, state) changes it, so each loop ends only when that call advances the index.
            val state = DecoderState()
            // The first pass stores one decoded long per character, and the second pass narrows
            // each one to a Char.
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeStateA + 61
                decodeStateB = step % 128
                // The two branches compute the table position differently: offset shr index here,
                // and offset + index in the other branch. In this first loop decodeStateA never
                // changes, so every character of one call takes the same branch.
                if (step % 2 == 0) {
                    val position = state.index
                    val encoded = encodedChars[offset shr state.index]
                    val mixed = try {
                        val params = arrayOf<Any?>(encoded.code)
                        // Each reflected method is looked up once and cached under a fixed id.
                        // Later calls from any branch or any loop reuse the cached Method.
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
                        // Method.invoke wraps an exception thrown by the target in an
                        // InvocationTargetException. Rethrowing the cause surfaces the target's
                        // own exception to the caller.
                        throw e.cause ?: e
                    }
                    val index = state.index.toLong()
                    val keyValue = decodeKey
                    // Combines the per-character value with its index, decodeKey and the key char
                    // passed by the caller.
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
                            // decodeName rebuilds the name of the advance method; the holder class
                            // comes from ReflectionCache.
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
            // The second pass turns the stored values into characters, one per position, in the
            // same order.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeStateA + 95
                decodeStateB = step % 128
                if (step % 2 == 0) {
                    // toInt().toChar() keeps only the low 16 bits of each decoded value.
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
                // decodeStateA is updated only here, so in this loop the branch can change from
                // one character to the next.
                val next = decodeStateB + 111
                decodeStateA = next % 128
            }
            // The result goes back through out[0], and every caller interns it.
            out[0] = String(chars)
        }

        private var decodeChars: CharArray? = null

        private var counterA: Int = 0

        private var counterB: Int = 0

        @JvmStatic
        private fun dispatchCase7(args: Array<Any?>): Any? {
            // args[1] is cast only as a type check; the clicked view is not used. With no stored
            // action the call does nothing.
            val fragment = args[0] as VideoRecordingFragmentB
            args[1] as View
            fragment.pendingAction?.run()
            return null
        }

        /**
         * Click handler of the continue button. It does nothing until postponeAction has stored a
         * Runnable.
         */
        private fun onPendingActionClicked(b: VideoRecordingFragmentB, view: View) {
            b.pendingAction?.run()
        }

        /**
         * Try-again handler. Case 3 with false hides the camera overlay. The button then goes back
         * to its tap-to-speak look before the presenter restarts speech-to-text.
         */
        private fun onTapToSpeakClicked(b: VideoRecordingFragmentB, view: View) {
            dispatch(arrayOf<Any?>(b, false), -547364225, 547364228, System.identityHashCode(b))
            b.updateTapToAnswerButton(R.string.onboard_sdk_video_selfie_tap_to_speak, R.drawable.onboard_sdk_btn_secondary, R.color.onboard_sdk_text_colors_button_secondary, R.drawable.onboard_sdk_ic_tap_to_speak)
            b.presenter.onSpeechToTextTryAgainClicked()
        }

        private fun onFragmentAttached(
            b: VideoRecordingFragmentB,
            fm: FragmentManager,
            fragment: Fragment
        ) {
            // Only AudioPermissionMandatoryDialog children get this fragment as their listener;
            // other children are left unchanged.
            if (fragment is AudioPermissionMandatoryDialog) {
                fragment.listener = b
            }
        }

        // Counters that drive the branch checks spread through this class.
        var stateOffset = 0

        var stateCounter = 0

        // Step counters updated throughout the class; some parities end in an exception.
        private var errorCounter: Int = 0

        private var stepCounter: Int = 0

        /**
         * Returns early when there is no preview, and in that case the runnable never runs.
         * Otherwise it runs after the preview scale animation ends, through
         * onPreviewScaleAnimated.
         */
        private fun animatePreviewIn(b: VideoRecordingFragmentB, runnable: Runnable?) {
            val cameraPreview = b.mPreview ?: return
            val step = errorCounter + 97
            stepCounter = step % 128
            cameraPreview.animateCameraPreviewScale {
                onPreviewScaleAnimated(b, runnable)
            }
            val step1 = stepCounter + 87
            errorCounter = step1 % 128
        }

        /**
         * Binds the base gray circle to the preview scale and forwards each value reported by the
         * binding to presenter.setMinFaceWidth. The runnable runs whether or not a preview exists
         * at this point.
         */
        private fun onPreviewScaleAnimated(b: VideoRecordingFragmentB, runnable: Runnable?) {
            val cameraPreview = b.mPreview
            if (cameraPreview != null) {
                val faceGuide: View = (dispatch(
                    arrayOf<Any?>(b), 1316138887, -1316138883, System.identityHashCode(b)
                ) as OnboardSdkFragmentVideoRecordingBBinding).ivBaseGrayCircleCameraOutline
                val videoRecordingPresenterB = b.presenter
                CameraPreviewUtils.bindPreviewScale(faceGuide, cameraPreview) {
                    videoRecordingPresenterB.setMinFaceWidth(it)
                }
                val step = stepCounter + 41
                errorCounter = step % 128
            }
            if (runnable != null) {
                val step = stepCounter + 37
                errorCounter = step % 128
                runnable.run()
                return
            }
            val step = stepCounter + 75
            errorCounter = step % 128
        }

        /**
         * Cancels any running color animation before the fade to transparent starts, so the fade
         * begins from the overlay's current color. onOverlayFadedOut runs once the fade ends.
         */
        private fun fadeOutOverlay(
            view: OverlayWithHoleImageView,
            runnable: Runnable?,
            b: VideoRecordingFragmentB
        ) {
            val step = stepCounter + 111
            errorCounter = step % 128

            view.cancelColorAnimation()

            val color0 = ContextCompat.getColor(view.context, android.R.color.transparent)
            view.animateToColor(color0) {
                onOverlayFadedOut(view, runnable, b)
            }
            val step1 = stepCounter + 71
            errorCounter = step1 % 128
            if (step1 % 2 != 0) throw ArithmeticException("/ by zero")
        }

        /**
         * Hides the overlay, resets its hole and runs the caller's completion. It then clears
         * facePositionConstraint, so getPositionConstraint reports no face area while the selfie
         * UI is hidden.
         */
        private fun onOverlayFadedOut(
            view: OverlayWithHoleImageView,
            runnable: Runnable?,
            b: VideoRecordingFragmentB
        ) {
            val step = stepCounter + 107
            errorCounter = step % 128

            if (step % 2 == 0) {
                view.visibility = View.INVISIBLE
                view.resetHole()
                runnable?.run()
            } else {
                view.visibility = 5
                view.resetHole()
                if (runnable != null) runnable.run()
            }

            b.facePositionConstraint = null

            val step1 = stepCounter + 71
            errorCounter = step1 % 128
        }

        /**
         * Maps the state to a number first, so null and any state not listed share the default
         * branch. That branch restores the neutral gray oval and the face icon, and hides every
         * success and fail outline.
         */
        private fun applySelfieUiState(
            b: VideoRecordingFragmentB,
            state: UiState?,
            i: Int
        ) {
            val binding = dispatch(
                arrayOf<Any?>(b), 1316138887, -1316138883, System.identityHashCode(b)
            ) as OnboardSdkFragmentVideoRecordingBBinding
            val feedbackType: Int
            if (state != null) {
                feedbackType = when (state) {
                    UiState.SUCCESS -> 1
                    UiState.PROCESSING -> 2
                    UiState.WARNING -> 3
                    UiState.ERROR -> 4
                    UiState.DONE_WITH_ERROR -> 5
                    else -> -1
                }
            } else {
                val step = stepCounter + 19
                errorCounter = step % 128
                feedbackType = -1
            }
            // For example, PROCESSING shows the progress bar and plays a haptic pulse with true.
            // WARNING and ERROR share the error icon and fail outline with a haptic pulse with
            // false. DONE_WITH_ERROR shows the fail-continue outline without changing the icon.
            when (feedbackType) {
                1 -> {
                    binding.selfieProgressBar.visibility = View.INVISIBLE
                    binding.ivBaseGrayCircleCameraOutline.visibility = View.INVISIBLE
                    binding.ivFeedbackIcon.visibility = View.VISIBLE
                    binding.ivSuccessCameraOutline.visibility = View.VISIBLE
                    binding.ivFeedbackIcon.setImageResource(R.drawable.onboard_sdk_ic_capture_success)
                }
                2 -> {
                    binding.selfieProgressBar.visibility = View.VISIBLE
                    binding.ivFeedbackIcon.visibility = View.INVISIBLE
                    HapticFeedbackUtils.executeHapticFeedback(b.hapticVibrator, true)
                    val step = errorCounter + 7
                    stepCounter = step % 128
                }
                3, 4 -> {
                    binding.selfieProgressBar.visibility = View.INVISIBLE
                    binding.ivFeedbackIcon.setImageResource(R.drawable.onboard_sdk_ic_capture_error)
                    binding.ivFeedbackIcon.visibility = View.VISIBLE
                    HapticFeedbackUtils.executeHapticFeedback(b.hapticVibrator, false)
                    binding.ivFailCircleCameraOutline.visibility = View.VISIBLE
                    binding.tvFeedbackCenter.visibility = View.INVISIBLE
                }
                5 -> {
                    binding.selfieProgressBar.visibility = View.INVISIBLE
                    HapticFeedbackUtils.executeHapticFeedback(b.hapticVibrator, false)
                    binding.ivFailContinueCircleCameraOutline.visibility = View.VISIBLE
                    binding.tvFeedbackCenter.visibility = View.INVISIBLE
                }
                else -> {
                    binding.selfieProgressBar.visibility = View.INVISIBLE
                    binding.ivGrayCircleCameraOutline.visibility = View.VISIBLE
                    binding.tvFeedbackCenter.visibility = View.INVISIBLE
                    binding.ivSuccessCameraOutline.visibility = View.INVISIBLE
                    binding.ivFailCircleCameraOutline.visibility = View.INVISIBLE
                    binding.ivFailContinueCircleCameraOutline.visibility = View.INVISIBLE
                    binding.tvFeedbackTopLenses.visibility = View.GONE
                    binding.tvFeedbackTopMask.visibility = View.GONE
                    binding.ivFeedbackIcon.visibility = View.VISIBLE
                    binding.ivFeedbackIcon.setImageResource(R.drawable.onboard_sdk_ic_face_capture)
                }
            }
            // Whatever the state, the bottom feedback is then set to the string resource i and
            // made visible.
            b.showFeedbackBottom(i)
        }

        /**
         * Only SUCCESS gets the success color; every other feedback is white.
         */
        private fun getFeedbackColorRes(feedback: ValidationFeedback) =
            if (feedback == ValidationFeedback.SUCCESS) R.color.onboard_sdk_state_success else R.color.onboard_sdk_white

        /**
         * Loads the tap-to-answer background and sets its stroke. applyIdleColors passes width 0
         * with white, and highlightTapToAnswerLayout passes the stroke dimension with the primary
         * color.
         */
        private fun dispatchCase5(os: Array<Any?>): Any? {
            val thisRef = os[0] as VideoRecordingFragmentB
            val strokeWidth = (os[1] as Number).toInt()
            val strokeColor = (os[2] as Number).toInt()
            val stroke = ResourcesCompat.getDrawable(thisRef.resources, R.drawable.onboard_sdk_bg_tap_to_answer_layout, null) as GradientDrawable
            stroke.setStroke(strokeWidth, strokeColor)
            (dispatch(arrayOf(thisRef), 1316138887, -1316138883, System.identityHashCode(thisRef)) as OnboardSdkFragmentVideoRecordingBBinding).layoutTapToAnswer.background = stroke
            return null
        }

        /** The microphone and the camera are asked for together, once. */
        private fun dispatchCase6(args: Array<Any?>): Any? {
            val fragment = args[0] as VideoRecordingFragmentB
            // Clearing the flag makes the next onRequestPermissionsResult go through
            // handleMissingPermissions instead of the base class.
            fragment.cameraPermissionsChecked = false
            fragment.requestRecordingPermissions()
            return null
        }

        /** Turns the flash to the other state. */
        private fun dispatchCase9(args: Array<Any?>): Any? {
            val fragment = args[0] as VideoRecordingFragmentB
            // Sends the negated current state to case 10, which can still keep the flash off.
            return dispatch(arrayOf<Any?>(fragment, !fragment.isTorchOn), -641991848, 641991858, System.identityHashCode(fragment))
        }

        /** The flash stays off where the screen may not turn it on. */
        private fun dispatchCase10(args: Array<Any?>): Any? {
            val fragment = args[0] as VideoRecordingFragmentB
            // When canTurnOnFlash is false, the flag ends false whatever was asked; when it is
            // true, the flag takes the requested value.
            fragment.isTorchOn = fragment.canTurnOnFlash && args[1] as Boolean
            return null
        }

        private fun dispatchCase12(args: Array<Any?>): Any? =
            (args[0] as VideoRecordingFragmentB).handleRecordingResult(args[1] as VideoSelfieResult)

        private fun dispatchDefault(args: Array<Any?>): Any? = (args[0] as VideoRecordingFragmentB).finishWithoutResult()

        /**
         * Moves the view horizontally to translation over 250 ms. With gone true, the view turns
         * INVISIBLE when the slide ends, so it keeps its layout space.
         */
        private fun createSlideAnimator(view: View, translation: Float, gone: Boolean) =
            ObjectAnimator.ofFloat(view, View.TRANSLATION_X, translation).apply {
                duration = 250
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) = Unit
                    override fun onAnimationEnd(p0: Animator) {
                        if (gone) { view.visibility = View.INVISIBLE }
                    }
                    override fun onAnimationCancel(p0: Animator) = Unit
                    override fun onAnimationRepeat(p0: Animator) = Unit
                })
            }

        /**
         * Brings a view back to an earlier translation. With visible true, the view is made
         * VISIBLE as the animation starts, so it is seen sliding in.
         */
        private fun createFadeSlideAnimator(view: View, translation: Float, visible: Boolean) =
            ObjectAnimator.ofFloat(view, View.TRANSLATION_X, translation).apply {
                duration = 250
                interpolator = AccelerateDecelerateInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) { if (visible) { view.visibility = View.VISIBLE } }
                    override fun onAnimationEnd(p0: Animator) = Unit
                    override fun onAnimationCancel(p0: Animator) = Unit
                    override fun onAnimationRepeat(p0: Animator) = Unit
                })
            }

        // Starts the answer recording on the first call and stops it on the next one.
        private fun resumeRecording(fragment: VideoRecordingFragmentB) {
            if (!fragment.pendingRestartAfterSpeech) {
                fragment.presenter.restartAudioRecording()
                fragment.presenter.tagRecordingSegmentROIStart()
                fragment.highlightTapToAnswerLayout()
                fragment.setTapToSpeakActive(true)
                fragment.playWaveformAnimation(true)
                fragment.updateTapToAnswerButton(R.string.onboard_sdk_video_selfie_tap_when_done, R.drawable.onboard_sdk_ButtonPrimary_Background, R.color.onboard_sdk_white, 0)
            } else {
                // Clearing disposables drops the fragment's own pending subscriptions. The consent
                // timer is kept in voiceConsentDisposables and is cleared by stopRecordingUi.
                fragment.disposables.clear()
                fragment.stopRecordingUi()
                fragment.applyIdleColors()
            }
            // The flag flips after either branch, so taps alternate: start, stop, start.
            fragment.pendingRestartAfterSpeech = !fragment.pendingRestartAfterSpeech
        }

        /**
         * Seconds the user may speak the consent before scheduleVoiceConsentDialog opens the
         * dialog on its own.
         */
        private const val CLICK_TO_SPEAK_INTERVAL_SECONDS = 10L

        // Branch counters used by the flow checks throughout this class
        @JvmField
        var branchState = 0

        @JvmField
        var branchSeed = 0

        /**
         * Builds the dialog with the current consent text, or an empty string when that text is
         * null. It registers this fragment as the dialog's listener and then shows it in the child
         * fragment manager under a decoded tag.
         */
        private fun showVoiceConsentDialog(fragment: VideoRecordingFragmentB) {
            val i = branchSeed + 51
            branchState = i % 128
            val i1 = i % 2
            val dialog = VoiceConsentDialog.newInstance(fragment.consentText.orEmpty())
            dialog.setVoiceConsentDialogListener(fragment)
            val childFragmentManager = fragment.childFragmentManager
            // The dialog tag is stored encoded
            val c = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
            val length = (Process.myPid() shr 22) + 18
            val offset = 544 - KeyEvent.normalizeMetaState(0)
            val os = arrayOfNulls<Any>(1)
            decodeString(c, length, offset, os)
            dialog.show(childFragmentManager, (os[0] as String).intern())
            val i4 = branchSeed + 67
            branchState = i4 % 128
            val i5 = i4 % 2
        }

        /**
         * Calls the function with the value; the subscribers set up in onError use it.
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
        private fun dispatchCase11(os: Array<Any?>): Any? {
            // Reached through invokeFunction, which packs the function and its value as args[0]
            // and args[1].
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
         * Runs the caller's positive action. dialog and which come from the exit dialog's listener
         * and are not read.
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

        /**
         * Window brightness as a fraction of the maximum; 1.0 asks for full brightness.
         */
        private const val MAX_SCREEN_BRIGHTNESS = 1.0f

        // Character table for encoded strings.
        private var stringTable: CharArray? = null

        private var encodedData: ByteArray? = null

        private var encodedDataSeed = 0

        private var callCounterResult = 0

        private var callCounter = 0

        // Loads the character table from its packed byte form
        @JvmStatic
        internal fun initDecoderTables() {
            // Fills encodedChars before any decodeString call; the offsets that callers pass are
            // positions in this table.
            val table = CharArray(562)
            ByteBuffer.wrap(""
                .toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(table, 0, 562)
            encodedChars = table
            decodeKey = 2289038346924298041L
        }

        @JvmStatic
        private fun invokeFunction(function: Function1<*, *>, value: Any?) {
            // -382953272 + 382953283 = 11, so dispatch goes to case 11, which calls the function
            // with the value.
            dispatch(arrayOf<Any?>(function, value), -382953272, 382953283, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun runFragmentAction(fragment: VideoRecordingFragmentB) {
            // 1532791797 + -1532791797 = 0 matches no case, so the default branch finishes with a
            // null result.
            dispatch(arrayOf<Any?>(fragment), 1532791797, -1532791797, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun onViewClick(fragment: VideoRecordingFragmentB, view: View) {
            // -1875154202 + 1875154209 = 7: the close button runs the stored pendingAction, the
            // same as the continue button.
            dispatch(arrayOf<Any?>(fragment, view), -1875154202, 1875154209, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun linkViews(view: View, target: View) {
            // -366881343 + 366881344 = 1: target changes visibility only where it overlaps view.
            dispatch(arrayOf<Any?>(view, target), -366881343, 366881344, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun updateViewState(view: View, enabled: Boolean) {
            // 1168991428 + -1168991426 = 2: shows the view, or makes it INVISIBLE.
            dispatch(arrayOf<Any?>(view, enabled), 1168991428, -1168991426, System.currentTimeMillis().toInt())
        }

        // Rebuilds a string from encodedData and stores it in out[0]
        @JvmStatic
        private fun decodeName(length: Int, offset: Short, seed: Short, out: Array<Any?>) {
            // Produces length * 2 + 1 bytes, read as ISO-8859-1. The first byte is the start
            // value, and each later byte is the previous one minus the next source byte. Every
            // caller here passes 0 for all three arguments, which gives a one-byte string built
            // from the start value alone, so the source is never read.
            val size = length * 2 + 1
            var index = offset * 2 + 4
            val source = encodedData
            var value = 98 - seed * 4
            val decoded = ByteArray(size)
            var position = 0
            if (source == null) {
                index++
                value = size + -value
            }
            while (true) {
                decoded[position] = value.toByte()
                if (++position == size) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val next = source!![index]
                index++
                value += -next
            }
        }

        @JvmStatic
        internal fun initStaticState() {
            encodedData = byteArrayOf()
            encodedDataSeed = 121
        }

    }

    /**
     * Implemented by a host activity that wants progress step callbacks; onAttach picks it up.
     */
    interface VideoSelfieProgressListener {
        fun onFinishVsProgressStep(videoSelfieScanState: VideoSelfieScanState)

        fun onStartVsProgressStep(videoSelfieScanState: VideoSelfieScanState)
    }

    /**
     * Set by postponeAction and run by the close and continue buttons; it stays null until
     * something is set.
     */
    private var pendingAction: Runnable? = null

    private var isPaused = false

    /**
     * Injected in safeOnCreate before super.safeOnCreate runs, so it is ready for every later
     * lifecycle call.
     */
    @Inject
    lateinit var presenter: VideoRecordingPresenterB

    /**
     * This is null outside the span where the fragment holds its binding; [binding] throws there.
     */
    private var _binding: OnboardSdkFragmentVideoRecordingBBinding? = null
    private val binding get() = _binding!!

    private var isRecording = false

    /**
     * Set in safeOnCreate. hasRecordAudioPermission, isCameraPermissionGranted and
     * setSelfieUiVisible read it, so they need onCreate to have run.
     */
    private lateinit var appContext: Context

    private var retryCount = 0

    private var isTorchOn = false

    private var progressListener: VideoSelfieProgressListener? = null

    private var isMuted = false

    private var isReady = false

    private var isLayoutPending = false

    private var signalText: String? = null

    /**
     * Face area in preview coordinates. It is set when the selfie UI is shown, cleared when the
     * overlay fades out, and returned by getPositionConstraint.
     */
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

    private var statusText = ""

    private var scale = 1.0f

    /**
     * Cleared in onDestroyView and safeOnDestroy, and also when a consent recording stops in
     * resumeRecording.
     */
    private val disposables = CompositeDisposable()

    private val extraDisposables = CompositeDisposable()

    private var currentState: VideoSelfieScanState? = null


    private var positionConstraint: FacePositionConstraint? = null

    private var recordingEnabled = true

    private var fullscreenOverlayVisible = true

    private var tapToAnswerVisible = true

    private val pendingDisposables: CompositeDisposable = CompositeDisposable()

    private var cameraPermissionGranted = true

    private var overlayEnabled = true

    private val label: String

    /**
     * Written by showNoNetworkMessage and reset to NONE after a snackbar retry. The retry action
     * reads it to decide what to redo.
     */
    private var currentVideoSelfieScanState = VideoSelfieScanState.INITIAL

    /**
     * Scale from layout to preview coordinates, applied last to the ID frame constraint.
     */
    private var previewToLayoutScale = 1.0f

    init {
        // The label text is stored scrambled and decoded once per instance
        val c = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val i = 30 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
        val i1 = ViewConfiguration.getTapTimeout() shr 16
        val decoded = arrayOfNulls<Any>(1)
        decodeString(c, i, i1, decoded)
        label = (decoded[0] as String).intern()
    }

    /**
     * Always throws NotImplementedError; its message is a decoded prefix followed by a decoded
     * reason.
     */
    override fun getDefaultCameraId(): Int {
        val reasonChars = arrayOfNulls<Any>(1)
        decodeString(
            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 4532).toChar(),
            TextUtils.lastIndexOf("", '0', 0) + 9,
            31 - Color.blue(0),
            reasonChars
        )
        val reason = (reasonChars[0] as String).intern()
        val builder = StringBuilder()
        val prefixChars = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
            TextUtils.indexOf("", "") + 33,
            Color.green(0) + 39,
            prefixChars
        )
        val message = builder.append((prefixChars[0] as String).intern()).append(reason).toString()
        throw NotImplementedError(message)
    }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.safeOnCreate, which receives the presenter.
        DaggerVideoRecordingComponentB.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .videoRecordingPresenterModuleB(VideoRecordingPresenterModuleB(this))
            .build()
            .inject(this)
        appContext = requireContext()
        super.safeOnCreate(savedInstanceState, presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding exists from here until onDestroyView, so reads of binding are valid only in
        // between.
        _binding = OnboardSdkFragmentVideoRecordingBBinding.inflate(inflater, container)
        // Reads the intent extras here so onViewCreated can pass them on to presenter.onCreate.
        readIntentExtras()
        // The binding is resolved through the shared member dispatcher
        (dispatch(arrayOf<Any?>(this), 1316138887, -1316138883, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBBinding).tvScreenRecordingPermissionSubtitle.text =
            StringUtils.getSpannableStringWithHighlightedSection(
                getString(R.string.onboard_sdk_video_selfie_allow_screen_recording_subtitle),
                getString(R.string.onboard_sdk_video_selfie_allow_screen_recording_subtitle_highlight),
                context,
                R.color.onboard_sdk_white
            )
        // Switches the overlay to fullscreen mode only when the overlay is disabled and the
        // fullscreen overlay is not yet visible. Both flags start true, so by default this step
        // does nothing.
        if (!overlayEnabled) {
            if (!fullscreenOverlayVisible) {
                setBackgroundFullscreenOverlayVisible(true)
            }
        }
        return (dispatch(arrayOf<Any?>(this), 1316138887, -1316138883, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBBinding).rootContainer
    }

    /**
     * Main-thread handler for the delayed permission check. onDestroyView removes its callbacks,
     * because the posted lambda reads the binding.
     */
    private val startHandler = Handler(Looper.getMainLooper())

    override fun onStart() {
        super.onStart()
        (dispatch(arrayOf<Any?>(this), 1316138887, -1316138883, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBBinding).groupScreenRecordingPermission.visibility = View.VISIBLE
        // The lambda runs on the main looper 3000 ms after each onStart. It hides the screen
        // recording notice and then starts the permission check.
        startHandler.postDelayed({
            (dispatch(arrayOf<Any?>(this), 1316138887, -1316138883, System.identityHashCode(this))
                    as OnboardSdkFragmentVideoRecordingBBinding).groupScreenRecordingPermission.visibility = View.GONE
            checkCameraPermissions()
        }, 3000L)
    }

    override fun onDestroyView() {
        // The binding is dropped first, then the pending start callback and both subscription
        // groups, so no queued work reads a cleared binding.
        _binding = null
        startHandler.removeCallbacksAndMessages(null)
        disposables.clear()
        pendingDisposables.clear()
        super.onDestroyView()
    }

    private var placeholderResId = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Registers a listener that sets the overlay's bottom margin once the host's progress
        // layout has been measured.
        attachGlobalLayoutListener()
        val binding = dispatch(arrayOf<Any?>(this), 1316138887, -1316138883,
                System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBBinding
        // Stores the initial text sizes of these views with TextViewUtils before any auto-size
        // refresh changes them.
        TextViewUtils.rememberTextSize(binding.tvFeedbackBottom)

        TextViewUtils.rememberTextSize(binding.tvSpeechInstructions)

        TextViewUtils.rememberTextSize(binding.tvFeedbackCenter)

        TextViewUtils.rememberTextSize(binding.tvTapToAnswerResult)

        TextViewCompat
                .setAutoSizeTextTypeWithDefaults(binding.btnContinue,
                        TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
        binding.btnClose.setOnClickListener({ onViewClick(this, it) })
        binding.btnContinue.setOnClickListener({ onPendingActionClicked(this, it) })
        binding.speechToTextInstructions.btnTryAgain.setOnClickListener({ onTapToSpeakClicked(this, it) })
        val context = appContext
        val decoded = arrayOfNulls<Any>(1)
        decodeString(KeyEvent.getDeadChar(0, 0).toChar(),
                7 - TextUtils.indexOf("", '0', 0),
                ViewConfiguration.getScrollFriction().compareTo(0.0f) + 71,
                decoded)
        // The decoded string names the system service. The result is cast to Vibrator and kept in
        // both vibrator fields, and applySelfieUiState uses it for haptics.
        hapticVibrator = context.getSystemService((decoded[0] as String).intern()) as Vibrator
        vibrator = hapticVibrator
        // Hands every option read by readIntentExtras to the presenter. The argument order must
        // match the parameters of presenter.onCreate.
        presenter.onCreate(extraFlag8,
                extraFlag9,
                selfieMode,
                VALIDATE_LIVENESS,
                flashModeRelease,
                recordVoice,
                VALIDATE_HAND_MOVEMENT,
                VALIDATE_BLINK_ENTRY_METHOD,
                ACTIVE_LIVENESS,
                isReenrollMode,
                extraOption,
                videoSelfieDuration,
                videoQuestions,
                checkFaceInOval,
                consentText.orEmpty(),
                flashModeDebug,
                DEBUG_RECORDING_TIME)

        val vb = dispatch(arrayOf<Any?>(this), 1316138887, -1316138883,
                System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBBinding
        // A placeholder resource takes priority over the logo drawable set in the layout.
        val drawable: Drawable?
        if (placeholderResId != 0) {
            drawable = ResourcesCompat.getDrawable(resources, placeholderResId,
                    requireActivity().theme)
        } else {
            drawable = vb.ivVSLogoTop.drawable
        }
        // The image is hidden only when the drawable is at most 1dp wide and at most 1dp high
        if (LayoutUtils.convertPxToDp(appContext, (drawable?.minimumWidth ?: 0).toFloat()) <= 1f &&
                LayoutUtils.convertPxToDp(appContext, (drawable?.minimumHeight ?: 0).toFloat()) <= 1f) {
            // For example, a drawable with no intrinsic size reports 0, and 0 dp passes both
            // checks, so the logo is removed from the layout.
            vb.ivVSLogoTop.visibility = View.GONE
        } else {
            // The logo is replaced only when a placeholder resource is set; otherwise the layout
            // drawable stays.
            if (placeholderResId != 0) {
                vb.ivVSLogoTop.setImageDrawable(drawable)
            }
        }

        val text = vb.tvCustom.text
        // Null, empty or whitespace-only custom text hides the view.
        val isEmpty = text == null || text.isBlank()
        if (isEmpty) {
            vb.tvCustom.visibility = View.GONE
        }
        (activity as BaseActivity).setNoNetworkSnackbarRetryAction({
            val state = currentVideoSelfieScanState
            when (state) {
                VideoSelfieScanState.DOWNLOADING_QUESTIONS -> {
                    presenter.downloadQuestionsAndVoiceConsentText(true)
                }

                // PROCESSING also puts the answer views back into their processing look before the
                // retry.
                VideoSelfieScanState.PROCESSING -> {
                    val vs = binding
                    vs.layoutTapToAnswerResult.visibility = View.INVISIBLE
                    vs.layoutTapToAnswerProcessing.visibility = View.VISIBLE
                    vs.btnSecondaryContinue.visibility = View.INVISIBLE
                    presenter.retryProcessing(false)
                }

                VideoSelfieScanState.UPLOADING, VideoSelfieScanState.VALIDATING -> presenter.retryProcessing(false)
                VideoSelfieScanState.SPEECH_TO_TEXT -> presenter.onSpeechToTextTryAgainClicked()
                else -> {}
            }
            // Resetting to NONE lets a later no-network message for the same state show again.
            currentVideoSelfieScanState = VideoSelfieScanState.NONE
        })

    }

    // Every AudioPermissionMandatoryDialog added to the child manager reports back to this fragment.
    @Deprecated("Deprecated in Java")
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        onFragmentAttached(this, childFragmentManager, childFragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement the interface gets no step callbacks, and
        // progressListener stays null.
        if (context is VideoSelfieProgressListener) {
            progressListener = context
        }

    }

    override fun onResume() {
        super.onResume()
        // handleMissingPermissions only sets the flag. The dialog then appears on the next resume,
        // and clearing the flag afterwards keeps it to one showing.
        if (pendingShowPermissionsMandatoryDialog) {
            showCameraPermissionsMandatory()
            pendingShowPermissionsMandatoryDialog = false
        }
    }

    private fun attachGlobalLayoutListener() {
        // Needs the host to be VideoSelfieActivityB with a progress layout; otherwise no listener
        // is added and the overlay keeps its laid-out margin.
        val videoSelfieActivity = activity as? VideoSelfieActivityB ?: return

        val target = videoSelfieActivity.binding?.layoutVideoSelfieProgress ?: return

        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val acb = this@VideoRecordingFragmentB.activity as? VideoSelfieActivityB

                val targetView = acb?.binding?.layoutVideoSelfieProgress
                if (targetView != null) {
                    // Removes itself on the first layout pass, so the margin is set only once.
                    targetView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }

                // The overlay's bottom margin equals the progress layout's height in pixels, or 0
                // when that layout is gone. For example, a 120 px progress layout gives a 120 px
                // margin.
                binding.cameraOverlay.setMarginBottom(targetView?.height?.toFloat() ?: 0f)
            }
        }
        target.viewTreeObserver?.addOnGlobalLayoutListener(listener)
    }

    private var VALIDATE_LIVENESS = false

    private var ACTIVE_LIVENESS = false

    private var recordingTime = 0

    private var extraFlag8 = true

    private var extraFlag9 = true

    private var recordVoice = true

    private var isReenrollMode = false

    private var extraOption = false

    private var checkFaceInOval = false

    private var flashModeDebug = false

    private var flashModeRelease = true

    private var VALIDATE_HAND_MOVEMENT = false

    private var VALIDATE_BLINK_ENTRY_METHOD = true

    /**
     * Used when the intent has no duration extra.
     */
    private var videoSelfieDuration = 3

    private var videoQuestions = ArrayList<VideoSelfieLocalQuestion>()

    private var consentText: String? = ""

    private var DEBUG_RECORDING_TIME = 300

    /**
     * Each option takes its intent extra when present and otherwise keeps the field's default;
     * each key is decoded just before it is used. Nothing happens when there is no activity or no
     * intent.
     */
    private fun readIntentExtras() {
        activity?.intent?.also { intent ->
            val extraFlag8Key = arrayOfNulls<Any>(1)
            decodeString(
                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 34160).toChar(),
                (ViewConfiguration.getTapTimeout() shr 16) + 27,
                79 - TextUtils.indexOf("", '0', 0),
                extraFlag8Key
            )
            extraFlag8 =
                intent.getBooleanExtra((extraFlag8Key[0] as String).intern(), extraFlag8)
            val extraFlag9Key = arrayOfNulls<Any>(1)
            decodeString(
                KeyEvent.getDeadChar(0, 0).toChar(),
                23 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 107,
                extraFlag9Key
            )
            extraFlag9 =
                intent.getBooleanExtra((extraFlag9Key[0] as String).intern(), extraFlag9)
            val selfieModeKey = arrayOfNulls<Any>(1)
            decodeString(
                (26159 - TextUtils.indexOf("", '0', 0)).toChar(),
                TextUtils.getTrimmedLength("") + 20,
                KeyEvent.getDeadChar(0, 0) + 129,
                selfieModeKey
            )
            // The selfie mode extra is required; there is no default, and without it the non-null
            // cast throws.
            selfieMode =
                intent.getSerializableExtra(
                    (selfieModeKey[0] as String).intern()
                ) as VideoSelfie.SelfieMode
            val validateLivenessKey = arrayOfNulls<Any>(1)
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            decodeString(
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
            decodeString(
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
            decodeString(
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
            decodeString(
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
            decodeString(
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
            decodeString(
                (SystemClock.elapsedRealtime().compareTo(0L) - 1).toChar(),
                (KeyEvent.getMaxKeyCode() shr 16) + 32,
                (ViewConfiguration.getEdgeSlop() shr 16) + 258,
                activeLivenessKey
            )
            ACTIVE_LIVENESS =
                intent.getBooleanExtra((activeLivenessKey[0] as String).intern(), ACTIVE_LIVENESS)
            val reenrollModeKey = arrayOfNulls<Any>(1)
            decodeString(
                ((ViewConfiguration.getTapTimeout() shr 16) + 37470).toChar(),
                80 - AndroidCharacter.getMirror('0').code,
                289 - MotionEvent.axisFromString(""),
                reenrollModeKey
            )
            isReenrollMode =
                intent.getBooleanExtra((reenrollModeKey[0] as String).intern(), isReenrollMode)
            val extraOptionKey = arrayOfNulls<Any>(1)
            decodeString(
                View.resolveSize(0, 0).toChar(),
                AndroidCharacter.getMirror('0').code - 21,
                322 - ExpandableListView.getPackedPositionType(0L),
                extraOptionKey
            )
            extraOption =
                intent.getBooleanExtra((extraOptionKey[0] as String).intern(), extraOption)
            val durationKey = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                Gravity.getAbsoluteGravity(0, 0) + 25,
                -16776867 - Color.rgb(0, 0, 0),
                durationKey
            )
            videoSelfieDuration =
                intent.getIntExtra(
                    (durationKey[0] as String).intern(), videoSelfieDuration
                )
            // Sets the class loader before the parcelable list is read, so the question objects
            // can be unparceled.
            intent.setExtrasClassLoader(VideoSelfieLocalQuestion::class.java.classLoader)
            val questionsKey = arrayOfNulls<Any>(1)
            decodeString(
                KeyEvent.normalizeMetaState(0).toChar(),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 25,
                374 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                questionsKey
            )
            // A missing question list becomes an empty one.
            videoQuestions =
                intent.getParcelableArrayListExtra<VideoSelfieLocalQuestion>(
                    (questionsKey[0] as String).intern()
                ) ?: ArrayList()

            // In capture-only mode an empty question list is replaced by three default questions
            // taken from string resources.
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
            decodeString(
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
            decodeString(
                Color.red(0).toChar(),
                21 - TextUtils.indexOf("", ""),
                423 - Color.red(0),
                consentTextKey
            )
            consentText =
                intent.getStringExtra(
                    (consentTextKey[0] as String).intern()
                )
            // Capture-only mode also falls back to the default consent text when none is given,
            // whether it is null or empty.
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
            decodeString(
                (40419 - Color.alpha(0)).toChar(),
                20 - ExpandableListView.getPackedPositionType(0L),
                444 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                flashModeDebugKey
            )
            flashModeDebug =
                intent.getBooleanExtra((flashModeDebugKey[0] as String).intern(), flashModeDebug)
            val debugRecordingTimeKey = arrayOfNulls<Any>(1)
            val maxVolume = AudioTrack.getMaxVolume()
            decodeString(
                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 39771).toChar(),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 19,
                463 - TextUtils.lastIndexOf("", '0', 0, 0),
                debugRecordingTimeKey
            )
            DEBUG_RECORDING_TIME =
                intent.getIntExtra((debugRecordingTimeKey[0] as String).intern(), DEBUG_RECORDING_TIME)
            val recordingTimeKey = arrayOfNulls<Any>(1)
            decodeString(
                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 30650).toChar(),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 14,
                SystemClock.elapsedRealtime().compareTo(0L) + 482,
                recordingTimeKey
            )
            recordingTime =
                intent.getIntExtra((recordingTimeKey[0] as String).intern(), recordingTime)
        }
    }

    /**
     * The overlay hides for the three face-to-oval steps and shows for every other step. After
     * that, the host listener, if one is attached, is told the step has started.
     */
    override fun startVideoSelfieProgressStep(videoSelfieScanState: VideoSelfieScanState) {
        when (videoSelfieScanState) {
            VideoSelfieScanState.VS_START_FACE_TO_OVAL,
            VideoSelfieScanState.AWAITING_FOR_FACE_IN_OVAL,
            VideoSelfieScanState.FACE_TO_OVAL_STEP_FINISHED -> {
                updateOverlayVisibility(binding, false)
                val step = stateOffset + 95
                stateCounter = step % 128
            }

            else -> {
                updateOverlayVisibility(binding, true)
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
        // Without a host listener the finished step is not reported anywhere.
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

    /**
     * Hides the audio permission group, lets the presenter prepare its steps, and then reports the
     * camera permission step as finished.
     */
    override fun onCameraPermissionGranted() {
        val step = stateOffset + 101
        stateCounter = step % 128
        val group: Group
        val visibility: Int
        if (step % 2 == 0) {
            super.onCameraPermissionGranted()
            group = (dispatch(
                arrayOf<Any?>(this), 1316138887, -1316138883,
                System.identityHashCode(this)
            ) as OnboardSdkFragmentVideoRecordingBBinding).groupAudioPermission
            visibility = 102
        } else {
            super.onCameraPermissionGranted()
            group = (dispatch(
                arrayOf<Any?>(this), 1316138887, -1316138883,
                System.identityHashCode(this)
            ) as OnboardSdkFragmentVideoRecordingBBinding).groupAudioPermission
            visibility = View.GONE
        }
        group.visibility = visibility
        presenter.prepareVideoSelfieSteps()
        finishVideoSelfieProgressStep(VideoSelfieScanState.CAMERA_PERMISSION_GRANTED)
    }

    /**
     * Stops the consent timer and the waveform before the base class pauses.
     */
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
        // Cleared first so that a delayed error finish from onError cannot run after the presenter
        // has been destroyed.
        errorDisposables.clear()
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

    /**
     * Screen recording is always requested.
     */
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
            // Case 12 (-875736926 + 875736938) routes the result through handleRecordingResult,
            // which can still replace it with a permission error.
            dispatch(
                arrayOf<Any?>(this, VideoSelfieResult(ResultCode.SUCCESS)),
                -875736926, 875736938, System.identityHashCode(this)
            )
        } else {
            dispatch(
                arrayOf<Any?>(this, VideoSelfieResult(ResultCode.USER_CANCELLED)),
                -875736926, 875736938, System.identityHashCode(this)
            )
        }
        val nextStep = stateCounter + 11
        stateOffset = nextStep % 128
        return true
    }

    /**
     * Returns FULLSCREEN.
     */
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

    /**
     * When the camera facing changes, the title and the icon's rotation show the direction. From
     * the front camera the icon is mirrored at 180° and the title offers the back camera. Without
     * a facing change, the title says the resolution is improving and the switch overlay is not
     * shown.
     */
    override fun showCameraReconfigurationUi(isCameraFacingChanged: Boolean) {
        (dispatch(
            arrayOf<Any?>(this), 1316138887, -1316138883,
            System.identityHashCode(this)
        ) as OnboardSdkFragmentVideoRecordingBBinding).run {
            val step: Int
            when {
                isCameraFacingChanged && mActiveCameraId == Camera.CameraInfo.CAMERA_FACING_FRONT -> {
                    tvCameraSwitchTitle.setText(R.string.onboard_sdk_vs_switch_to_back_camera)
                    ivCameraSwitch.rotationY = 180.0f
                    ivCameraSwitchOverlay.visibility = View.VISIBLE
                    step = stateOffset + 57
                }

                isCameraFacingChanged -> {
                    tvCameraSwitchTitle.setText(R.string.onboard_sdk_vs_switch_to_front_camera)
                    ivCameraSwitch.rotationY = 0.0f
                    ivCameraSwitchOverlay.visibility = View.VISIBLE
                    step = stateOffset + 57
                }

                else -> {
                    tvCameraSwitchTitle.setText(R.string.onboard_sdk_vs_improving_resolution)
                    ivCameraSwitch.rotationY = 180.0f
                    step = stateOffset + 115
                }
            }
            stateCounter = step % 128
            ivBlurFrame.visibility = View.VISIBLE
            tvCameraSwitchTitle.visibility = View.VISIBLE
            ivCameraSwitch.visibility = View.VISIBLE
            // The camera overlay is shown together with the blur frame, title and icon.
            updateOverlayVisibility(this, true)
        }
    }

    override fun hideCameraReconfigurationUi() {
        val step = stateCounter + 57
        stateOffset = step % 128
        (dispatch(
            arrayOf<Any?>(this), 1316138887, -1316138883,
            System.identityHashCode(this)
        ) as OnboardSdkFragmentVideoRecordingBBinding).ivCameraSwitch.visibility = View.INVISIBLE
        (dispatch(
            arrayOf<Any?>(this), 1316138887, -1316138883,
            System.identityHashCode(this)
        ) as OnboardSdkFragmentVideoRecordingBBinding).ivBlurFrame.visibility = View.INVISIBLE
        (dispatch(
            arrayOf<Any?>(this), 1316138887, -1316138883,
            System.identityHashCode(this)
        ) as OnboardSdkFragmentVideoRecordingBBinding).tvCameraSwitchTitle.visibility = View.INVISIBLE
        (dispatch(
            arrayOf<Any?>(this), 1316138887, -1316138883,
            System.identityHashCode(this)
        ) as OnboardSdkFragmentVideoRecordingBBinding).ivCameraSwitchOverlay.visibility = View.INVISIBLE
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

    private var responseCount: Int = 0

    private var obbReady = false

    private var maxEmsSet = false

    private var objectValuesSet = false

    private lateinit var hapticVibrator: Vibrator

    private var dateCheckEnabled = true

    private var displayHintEnabled = true

    private var processIdEnabled = true

    private var previewText = ""
    private var antifraudBusValue = 300

    private var previewScale = 1.0f

    private val recordSessionId: String = ""

    private val retryAction: Runnable? = null

    /**
     * If the presenter has already started, only the camera source and face processor are rebuilt
     * for the active camera. Otherwise the presenter is started, unless the flow has reached
     * COMPLETED.
     */
    override fun onReadyToCreateCamera() {
        if (presenter.isStarted()) {
            mCameraPresenter.createCameraSourceAndFaceProcessor(mActiveCameraId)
            return
        }
        if (currentVideoSelfieScanState != VideoSelfieScanState.COMPLETED) {
            val step = stepCounter + 1
            errorCounter = step % 128
            if (step % 2 != 0) {
                presenter.start()
                throw NullPointerException()
            }
            presenter.start()
        }
        val step1 = errorCounter + 105
        stepCounter = step1 % 128
        if (step1 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Copies the face oval anchor's vertical bias to the preview so both sit at the same height,
     * then reports the START step as finished.
     */
    override fun onCameraSourceCreated() {
        super.onCameraSourceCreated()

        val cameraPreview = mPreview
        if (cameraPreview == null) {
            val step = stepCounter + 55
            errorCounter = step % 128
        } else {
            val step = stepCounter + 25
            errorCounter = step % 128
            val binding = dispatch(
                arrayOf<Any?>(this), 1316138887, -1316138883, System.identityHashCode(this)
            ) as OnboardSdkFragmentVideoRecordingBBinding
            cameraPreview.verticalBias = (binding.circleMainAnchor.layoutParams as ConstraintLayout.LayoutParams).verticalBias
        }
        onCameraReady()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val step = stepCounter + 99
        errorCounter = step % 128
        if (step % 2 != 0) throw NullPointerException()

        // There are three routes. One runs the base camera check directly. Once
        // cameraPermissionsChecked is set, the answer goes to the base class. Any other answer,
        // including the first one to this screen's own request, goes to handleMissingPermissions.
        if (objectValuesSet) {
            val step1 = stepCounter + 81
            errorCounter = step1 % 128
            super.checkCameraPermissions()
            return
        }
        if (shouldDelegatePermissionsResult()) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }
        handleMissingPermissions()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val step = errorCounter + 23
        stepCounter = step % 128
        super.onSaveInstanceState(outState)
        // Marks that state was saved, after the base class has saved it.
        mSaveInstanceStateCalled = true
        val step1 = stepCounter + 15
        errorCounter = step1 % 128
        if (step1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onPreviewLayoutChanged(
        layoutWidth: Int, layoutHeight: Int, normalizedPreviewWidth: Int, normalizedPreviewHeight: Int
    ) {
        val step = errorCounter + 33
        stepCounter = step % 128
        if (step % 2 == 0) {
            super.onPreviewLayoutChanged(layoutWidth, layoutHeight, normalizedPreviewWidth, normalizedPreviewHeight)
            this.layoutWidth = layoutWidth
            this.normalizedPreviewWidth = normalizedPreviewWidth
            previewScale = normalizedPreviewWidth.toFloat() * layoutWidth
        } else {
            super.onPreviewLayoutChanged(layoutWidth, layoutHeight, normalizedPreviewWidth, normalizedPreviewHeight)
            this.layoutWidth = layoutWidth
            this.normalizedPreviewWidth = normalizedPreviewWidth
            // previewScale is the normalized preview width over the layout width; for example, 720
            // / 1080 gives about 0.667 preview units per layout pixel.
            previewScale = normalizedPreviewWidth.toFloat() / layoutWidth
        }
        val step1 = errorCounter + 49
        stepCounter = step1 % 128
    }

    override fun getPositionConstraint(): FacePositionConstraint? {
        val start = stepCounter
        val step = start + 45
        errorCounter = step % 128
        // Holds the face area set by setSelfieUiVisible, or null while the selfie UI is hidden.
        val constraint = facePositionConstraint
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
        errorCounter = (start + 27) % 128
        return constraint
    }

    override fun showProcessingUi() {
        // The processing layout appears only outside capture-only mode, but the close button turns
        // to its inverted icon in both cases.
        if (!IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            val step = errorCounter + 77
            stepCounter = step % 128
            val binding = dispatch(
                arrayOf<Any?>(this), 1316138887, -1316138883, System.identityHashCode(this)
            ) as OnboardSdkFragmentVideoRecordingBBinding
            if (step % 2 != 0) {
                binding.layoutTapToAnswerProcessing.visibility = View.VISIBLE
            } else {
                binding.layoutTapToAnswerProcessing.visibility = 1
            }
            val step1 = stepCounter + 87
            errorCounter = step1 % 128
        }
        setCloseButtonInverted(true)
    }

    override fun hideProcessingUi() {
        val step = errorCounter + 79
        stepCounter = step % 128
        if (!IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            val step1 = errorCounter + 119
            stepCounter = step1 % 128
            (dispatch(
                arrayOf<Any?>(this), 1316138887, -1316138883, System.identityHashCode(this)
            ) as OnboardSdkFragmentVideoRecordingBBinding).layoutTapToAnswerProcessing.visibility = View.INVISIBLE
        }
        setCloseButtonInverted(false)
    }

    override fun setSelfieUiVisible(isVisible: Boolean, onComplete: Runnable?) {
        val step = errorCounter + 93
        val counter = step % 128
        stepCounter = counter
        if (step % 2 == 0) throw NullPointerException()

        if (!this::appContext.isInitialized) {
            errorCounter = (counter + 113) % 128
        }
        // The default text color goes to the bottom and speech texts, including the tint of their
        // compound drawables.
        val color = ContextCompat.getColor(appContext, R.color.onboard_sdk_TextColorDefault)
        val binding = dispatch(
            arrayOf<Any?>(this), 1316138887, -1316138883, System.identityHashCode(this)
        ) as OnboardSdkFragmentVideoRecordingBBinding
        binding.tvFeedbackBottom.setTextColor(color)
        binding.tvSpeechInstructions.apply {
            setTextColor(color)
            setDrawableTint(color)
        }
        binding.tvFeedbackBottom.apply {
            setTextColor(color)
            setDrawableTint(color)
        }
        val bias = (binding.circleMainAnchor.layoutParams as ConstraintLayout.LayoutParams).verticalBias
        // Hiding prepares the preview scale and hides every oval outline and the icon. The preview
        // then animates, the overlay fades out, and onComplete runs at the very end.
        if (!isVisible) {
            val cameraPreview = mPreview
            if (cameraPreview != null) {
                val step1 = errorCounter + 91
                stepCounter = step1 % 128
                if (step1 % 2 != 0) {
                    cameraPreview.prepareCameraPreviewScaleAnimation(1.0f)
                } else {
                    cameraPreview.prepareCameraPreviewScaleAnimation(0.0f)
                }
            }

            binding.ivBaseGrayCircleCameraOutline.visibility = View.INVISIBLE
            binding.ivGrayCircleCameraOutline.visibility = View.INVISIBLE
            binding.tvFeedbackCenter.visibility = View.INVISIBLE
            binding.ivFailCircleCameraOutline.visibility = View.INVISIBLE
            binding.ivFailContinueCircleCameraOutline.visibility = View.INVISIBLE
            binding.ivSuccessCameraOutline.visibility = View.INVISIBLE
            binding.ivFeedbackIcon.visibility = View.INVISIBLE

            val fadeOutView = (dispatch(
                arrayOf<Any?>(this), 1316138887, -1316138883, System.identityHashCode(this)
            ) as OnboardSdkFragmentVideoRecordingBBinding).cameraOverlay

            // With no preview at this point, neither the fade nor onComplete runs.
            mPreview?.animateCameraPreviewScale {
                fadeOutOverlay(fadeOutView, onComplete, this)
            }
        } else {
            // The target preview scale is the oval anchor's width over the layout width; for
            // example, a 600 px anchor on a 1200 px layout gives 0.5.
            val scale = binding.circleMainAnchor.width.toFloat() / layoutWidth
            val cameraPreview = mPreview
            if (cameraPreview != null) {
                val step1 = errorCounter + 123
                stepCounter = step1 % 128
                cameraPreview.prepareCameraPreviewScaleAnimation(scale)
            }
            binding.ivBaseGrayCircleCameraOutline.visibility = View.VISIBLE
            binding.ivGrayCircleCameraOutline.visibility = View.VISIBLE
            binding.cameraOverlay.setMode(OverlayWithHoleImageView.Mode.FACE)
            binding.cameraOverlay.visibility = View.VISIBLE
            val overlay = binding.cameraOverlay
            // The preview scales in only after the overlay has turned white, and onComplete runs
            // after that.
            overlay.animateToColor(ContextCompat.getColor(appContext, R.color.onboard_sdk_white)) {
                animatePreviewIn(this, onComplete)
            }
            // Starts from the anchor's bounds in layout pixels and maps them into preview
            // coordinates. It undoes the camera scale around the oval's vertical bias, shifts by
            // the preview offset, scales by previewScale, and shrinks to 90% around the center.
            // For example, a 400 px anchor with camera scale 1 and previewScale 0.5 ends 400 × 0.5
            // × 0.9 = 180 wide.
            val constraint = FacePositionConstraint(
                binding.circleMainAnchor.left,
                binding.circleMainAnchor.top,
                binding.circleMainAnchor.right,
                binding.circleMainAnchor.bottom
            )
            val scaledPreview = mPreview
            constraint.scaleWithVerticalBias(1.0f / (scaledPreview?.cameraScale ?: 1.0f), bias)
            constraint.offsetBy(-previewOffsetX, -previewOffsetY)
            constraint.scaleFromOrigin(previewScale)
            constraint.scaleFromCenter(0.9f)
            facePositionConstraint = constraint
        }
        // The close button icon is inverted while the selfie UI shows.
        setCloseButtonInverted(isVisible)
    }

    override fun setSelfieUiState(uiState: UiState?, stringRes: Int) {
        val step = stepCounter + 123
        errorCounter = step % 128
        if (step % 2 != 0) throw NullPointerException()

        // The state is applied on the UI thread; with no host activity, nothing is shown.
        val hostActivity = activity
        if (hostActivity != null) {
            hostActivity.runOnUiThread {
                applySelfieUiState(this, uiState, stringRes)
            }
            return
        }
        val step1 = stepCounter + 21
        errorCounter = step1 % 128
        if (step1 % 2 != 0) throw NullPointerException()
    }

  private var isFeedbackIdVisible = false

  private var isFeedbackPersistent = false

  private var isTransitionPending = false

  /**
   * Posted by applyFeedback to fade out the front camera text after the feedback's delay; it also
   * ends the lock held by a non-cancelable feedback.
   */
  private val feedbackRunnable = Runnable {
    TransitionManager.beginDelayedTransition(binding.rootContainer as ViewGroup,
        Fade().addTarget(binding.tvFeedbackIdFrontCamera))
    setFeedbackVisible(false)
    isFeedbackPersistent = false
  }

  /**
   * Back camera counterpart: fades out the back camera container and ends the same lock.
   */
  private val skipRunnable = Runnable {
    TransitionManager.beginDelayedTransition(binding.rootContainer as ViewGroup,
        Fade().addTarget(binding.containerFeedbackIdBackCamera))
    setSkipPhaseVisibility(false)
    isFeedbackPersistent = false
  }

  private var idFrameConstraint: FacePositionConstraint? = null

  private var isSelfieEnabled = true

  private var isCloseEnabledFlag = false

  @Suppress("unused")
  private var isCloseEnabled = true

  /**
   * ID and ID_CARD share the ID placeholder; PASSPORT uses its own.
   */
  private fun getIdFrameView(type: IdScan.IdType) = when (type) {
    IdScan.IdType.ID, IdScan.IdType.ID_CARD -> binding.placeholderId
    IdScan.IdType.PASSPORT -> binding.placeholderPassport
  }

  override fun setIdFrameVisible(idType: IdScan.IdType, isVisible: Boolean, cameraFacing: Int) {
    val idFrame = getIdFrameView(idType)

    // Showing waits for getIdFrameRect, which can defer its callback until the next layout, and
    // everything in the block, idFrameConstraint included, is set at that point. Hiding happens at
    // once.
    if (isVisible) {
      getIdFrameRect(idType) { globalIdFrame ->
        binding.cameraOverlay.setRoundedRect(
            globalIdFrame,
            resources.getDimension(
                R.dimen.onboard_sdk_video_selfie_id_vignette_corners_rounding_radius).toInt()
        )
        binding.cameraOverlay.setMode(OverlayWithHoleImageView.Mode.HOLE)
        binding.cameraOverlay.visibility = View.VISIBLE


        idFrame.visibility = View.VISIBLE
        val constraint =
          FacePositionConstraint(
              idFrame.left,
              idFrame.top,
              idFrame.right,
              idFrame.bottom
          )

        // Same mapping as the face area, but with a fixed 0.5 vertical bias and no 90% shrink at
        // the end.
        constraint.scaleWithVerticalBias(1f / (mPreview?.cameraScale ?: 1f), 0.5f)
        constraint.offsetBy(-previewOffsetX, -previewOffsetY)
        constraint.scaleFromOrigin(previewToLayoutScale)
        showCustomUiElementsThatDoNotOverlap(binding, idFrame)

        idFrameConstraint = constraint
      }
    } else {
      binding.cameraOverlay.visibility = View.INVISIBLE
      idFrame.visibility = View.INVISIBLE
      idFrameConstraint = null
    }
    setCloseButtonInverted(isVisible)
  }

  private fun getIdFrameRect(type: IdScan.IdType, block: (Rect) -> Unit) {
    val globalIdFrame = Rect()
    val idFrame = getIdFrameView(type)

    // Bounds are in screen coordinates, and the overlay hole is cut to them.
    idFrame.getGlobalVisibleRect(globalIdFrame)

    // Frames narrower than 500 / previewScale px are widened first. For example, with previewScale
    // 0.5 the minimum is 1000 px, and the new width is min(1150, normalizedPreviewWidth / 0.5 +
    // 130), set as a fraction of the screen width capped at 1.
    val minFrameWidth = 500f / previewScale

    if (globalIdFrame.width() < minFrameWidth) {
      // Widen the frame and report its bounds only after the next layout pass.
      idFrame.updateLayoutParams<ConstraintLayout.LayoutParams> {
        val maxWidth = min(minFrameWidth + 150f, normalizedPreviewWidth / previewScale + 130f)
        matchConstraintPercentWidth = min(maxWidth / screenWidth, 1f)
      }
      idFrame.doOnNextLayout {
        idFrame.getGlobalVisibleRect(globalIdFrame)
        block(globalIdFrame)
      }
    } else {
      block(globalIdFrame)
    }
  }

  override fun setFeedbackIdVisible(isVisible: Boolean, cameraFacing: Int) {
    removeFeedbackCallbacks()

    // Any pending hide of either text is removed first, so the new visibility is not undone by an
    // earlier timer.
    if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
      // The front camera uses the regular feedback text.
      setFeedbackVisible(isVisible)
    } else {
      setSkipPhaseVisibility(isVisible)
    }
  }

  /**
   * true selects the inverted close icon, and false selects the regular one.
   */
  private fun setCloseButtonInverted(isVisible: Boolean) {
    binding.btnClose.setImageResource(
        if (isVisible) R.drawable.onboard_sdk_close_button_inverted
        else R.drawable.onboard_sdk_close_button
    )
  }

  private fun resetFeedbackViews() {
    removeFeedbackCallbacks()
    setFeedbackVisible(false)
    setSkipPhaseVisibility(false)
  }

  /**
   * Removing the callbacks also releases the lock, so the next feedback of any kind is shown.
   */
  private fun removeFeedbackCallbacks() {
    binding.tvFeedbackIdFrontCamera.removeCallbacks(feedbackRunnable)
    binding.containerFeedbackIdBackCamera.removeCallbacks(skipRunnable)
    isFeedbackPersistent = false
  }

  private fun setSkipPhaseVisibility(z: Boolean) {
    binding.containerFeedbackIdBackCamera.visibility = if (z) View.VISIBLE else View.INVISIBLE
  }

  @Suppress("unused")
  override fun showFeedbackId(feedback: ValidationFeedback, cameraFacing: Int) {
    activity?.runOnUiThread { applyFeedback(feedback, cameraFacing) }
  }

  private fun applyFeedback(feedback: ValidationFeedback, cameraFacing: Int) {
    // While a non-cancelable feedback is shown, cancelable ones are ignored.
    if (isFeedbackPersistent && feedback.isCancelable) return

    // A non-cancelable feedback locks out cancelable ones until its hide runs or
    // removeFeedbackCallbacks is called.
    isFeedbackPersistent = !feedback.isCancelable

    if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
      showFeedback(feedback)
    } else {
      showVoiceFeedback(feedback)
    }

    // A persistent feedback stays until another one replaces it; any other feedback hides after
    // its delayMillis.
    if (!feedback.isPersistent) {
      if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
        binding.tvFeedbackIdFrontCamera.postDelayed(feedbackRunnable, feedback.delayMillis)
      } else {
        binding.containerFeedbackIdBackCamera.postDelayed(skipRunnable, feedback.delayMillis)
      }
    }
  }

  private fun showFeedback(feedback: ValidationFeedback) {
    // Cancel the pending hide of the previous feedback.
    binding.tvFeedbackIdFrontCamera.removeCallbacks(feedbackRunnable)
    // Running transitions are ended before the new fade starts, so the text is set on a settled
    // layout.
    TransitionManager.endTransitions(binding.rootContainer as ViewGroup)
    TextViewUtils.refreshAutoSizeText(binding.tvFeedbackIdFrontCamera)
    TransitionManager.beginDelayedTransition(binding.rootContainer as ViewGroup,
        Fade().addTarget(binding.tvFeedbackIdFrontCamera))

    binding.tvFeedbackIdFrontCamera.setText(feedback.messageResId)
    binding.tvFeedbackIdFrontCamera.setTextColorRes(getFeedbackColorRes(feedback))

    // The feedback icon shows only for SHOW_ICON.
    if (feedback == ValidationFeedback.SHOW_ICON) {
      binding.ivFeedbackIcon.visibility = View.VISIBLE
    } else {
      binding.ivFeedbackIcon.visibility = View.INVISIBLE
    }
    setFeedbackVisible(true)
  }

  private fun setFeedbackVisible(z: Boolean) {
    binding.tvFeedbackIdFrontCamera.visibility = if (z) View.VISIBLE else View.INVISIBLE
  }

    // True while the answer to the current question is being recorded
    private var isAnswering = false

    private var context: Context? = null

    private var showStandartQuestionSlide = true

    private var mode = VideoSelfie.SelfieMode.SELFIE_MATCH

    private var progressCard = false

    private var showHighQuestion = false

    private var pipelineProcessingQuestion: FacePositionConstraint? =
        null

    private var isBackgroundChecked = true

    override fun setBackgroundFullscreenOverlayVisible(isVisible: Boolean) {
        // The overlay is put into fullscreen mode in both cases, even when it is being hidden.
        binding.cameraOverlay.setMode(OverlayWithHoleImageView.Mode.FULLSCREEN)
        binding.cameraOverlay.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    override fun setFeedbackCenterVisible(isVisible: Boolean) {
        binding.tvFeedbackCenter.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    override fun setFeedbackBottomVisible(isVisible: Boolean) {
        binding.tvFeedbackBottom.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Auto-size is refreshed before the new text is set so the text is measured again.
     */
    override fun showFeedbackBottom(feedbackStringRes: Int) {
        TextViewUtils.refreshAutoSizeText(binding.tvFeedbackBottom)
        binding.tvFeedbackBottom.setText(feedbackStringRes)
        binding.tvFeedbackBottom.visibility = View.VISIBLE
    }

    override fun setFeedbackTopVisible(hasLenses: Boolean, hasMask: Boolean) {
        // Runs on the UI thread; each layout is GONE when its flag is false, so the other one
        // moves up.
        activity?.runOnUiThread {
            TextViewUtils.refreshAutoSizeText(binding.tvFeedbackTopLenses)
            TextViewUtils.refreshAutoSizeText(binding.tvFeedbackTopMask)
            binding.layoutFeedbackTopLenses.visibility = if (hasLenses) View.VISIBLE else View.GONE
            binding.layoutFeedbackTopMask.visibility = if (hasMask) View.VISIBLE else View.GONE
        }
    }

    override fun setIdFrameColor(idType: IdScan.IdType, uiState: UiState, cameraFacing: Int) {
        // Starts at 0, but every branch of the exhaustive when below sets it before it is used.
        var backgroundResId = 0
        if (activity == null) return
        activity?.runOnUiThread {
            when (uiState) {
                UiState.NEUTRAL -> {
                    backgroundResId = R.drawable.onboard_sdk_video_selfie_id_placeholder
                }

                UiState.PROCESSING -> {
                    backgroundResId =
                        R.drawable.onboard_sdk_video_selfie_id_placeholder_processing_dashed_line
                }

                UiState.SUCCESS -> {
                    backgroundResId =
                        R.drawable.onboard_sdk_video_selfie_id_placeholder_success
                }

                UiState.WARNING -> {
                    backgroundResId = R.drawable.onboard_sdk_video_selfie_id_placeholder_error
                }

                // Warning, done with error and error all show the same error placeholder.
                UiState.DONE_WITH_ERROR -> {
                    backgroundResId = R.drawable.onboard_sdk_video_selfie_id_placeholder_error
                }

                UiState.ERROR -> {
                    backgroundResId = R.drawable.onboard_sdk_video_selfie_id_placeholder_error
                }
            }

            getIdFrameView(idType).setBackgroundResource(backgroundResId)
        }
    }

    override fun setDocumentUiVisible(isVisible: Boolean) {
    }

    override fun setQuestionsInstructionsVisible(isVisible: Boolean) {
    }

    private fun setAnswerLayoutVisible(isVisible: Boolean) {
        // GONE, unlike most toggles here, lets the surrounding layout close up.
        binding.layoutTapToAnswerProcessing.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun playWaveformAnimation(playAnimation: Boolean) {
        if (playAnimation) binding.waveformAnimation.start() else binding.waveformAnimation.stop()
    }

    override fun setTapToAnswerButtonText(resId: Int) {
        binding.btnSecondaryContinue.setText(resources.getString(resId))
    }

    override fun setTapToAnswerLayoutVisible(isVisible: Boolean) {
        binding.layoutTapToAnswer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setTapToAnswerContentVisible(isVisible: Boolean) {
        // All four answer views change together and use GONE, so the layout collapses when they
        // are hidden.
        binding.tapToAnswerContent.visibility = if (isVisible) View.VISIBLE else View.GONE

        binding.tvFeedbackCenter.visibility = if (isVisible) View.VISIBLE else View.GONE

        binding.btnSecondaryContinue.visibility = if (isVisible) View.VISIBLE else View.GONE

        binding.tvTapToAnswerResult.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showQuestion(question: String?) {
    }

    override fun showQuestion(question: String, isLastQuestion: Boolean) {
        binding.run {
            // Each tap either starts recording the answer or finishes it
            setTapToAnswerAction {
                // On the second tap the idle colors come back and the slide to the next question
                // starts. isLastQuestion decides whether the question text and button reappear at
                // the end.
                if (isAnswering) {
                    applyIdleColors()
                    animateSlide(isLastQuestion)
                } else {
                    // On the first tap the processing layout shows, recording starts and the
                    // button changes to its tap-when-done look.
                    setAnswerLayoutVisible(true)
                    startAnswering()
                    updateTapToAnswerButton(
                        R.string.onboard_sdk_video_selfie_tap_when_done,
                        R.drawable.onboard_sdk_ButtonPrimary_Background,
                        R.color.onboard_sdk_white,
                        0
                    )
                }
                isAnswering = !isAnswering
            }
            showFeedbackCenter(
                question
            )
            // Case 2 shows the feedback icon and hides the speech instructions.
            dispatch(
                arrayOf<Any?>(ivFeedbackIcon, true),
                1168991428,
                -1168991426,
                System.currentTimeMillis().toInt()
            )
            dispatch(
                arrayOf<Any?>(tvSpeechInstructions, false),
                1168991428,
                -1168991426,
                System.currentTimeMillis().toInt()
            )
        }
    }

    private fun applyIdleColors() {
        // Case 5 with width 0 and white removes the stroke set by highlightTapToAnswerLayout.
        // getContext() must be non-null, so the fragment must be attached.
        dispatch(
            arrayOf<Any?>(
                this,
                0,
                ContextCompat.getColor(
                    getContext()!!, R.color.onboard_sdk_white
                )
            ),
            -73122130,
            73122135,
            0
        )
    }

    private var voiceConsentShown = false

    private var isRecordingAllowed = true

    private var pendingRestartAfterSpeech = false

    private var isContinueButtonEnabled = true

    private var slidOut = false

    private var questionIndex = 3

    // Outlines the tap-to-answer layout with the primary color.
    private fun highlightTapToAnswerLayout() {
        // The stroke width comes from a dimension, and the color is the primary color.
        val strokeWidth = resources.getDimension(R.dimen.onboard_sdk_video_selfie_b_tap_to_answer_layout_stroke).toInt()
        val strokeColor = ContextCompat.getColor(requireContext(), R.color.onboard_sdk_colorPrimary)
        dispatch(arrayOf(this, strokeWidth, strokeColor), -73122130, 73122135, strokeWidth)
    }

    /**
     * Plays three sets in order, 250 ms each. First the question text, button and answer layout
     * slide out to -screenWidth and turn INVISIBLE. Next they move across to +screenWidth. Last,
     * the question text and button return to their earlier translation.
     */
    private fun animateSlide(slide: Boolean) {
        val binding = dispatch(arrayOf(this), 1316138887, -1316138883, System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBBinding
        val slideWidth = -screenWidth.toFloat()
        val slideInWidth = screenWidth.toFloat()
        // These values are captured before any animation starts, so the question views can return
        // to where they began.
        val previousQuestionTextTranslationX = binding.tvFeedbackCenter.translationX
        val previousQuestionButtonTranslationX = binding.btnSecondaryContinue.translationX
        val slideOutQuestionText = VideoRecordingFragmentB.createSlideAnimator(binding.tvFeedbackCenter, slideWidth, true)
        val slideInQuestionText = VideoRecordingFragmentB.createSlideAnimator(binding.tvFeedbackCenter, slideInWidth, false)
        val slideAnswerQuestionText = VideoRecordingFragmentB.createFadeSlideAnimator(binding.tvFeedbackCenter, previousQuestionTextTranslationX, !slide)
        val slideOutQuestionButton = VideoRecordingFragmentB.createSlideAnimator(binding.btnSecondaryContinue, slideWidth, true)
        val slideInQuestionButton = VideoRecordingFragmentB.createSlideAnimator(binding.btnSecondaryContinue, slideInWidth, false)
        val slideAnswerQuestionButton = VideoRecordingFragmentB.createFadeSlideAnimator(binding.btnSecondaryContinue, previousQuestionButtonTranslationX, !slide)
        val slideOutAnswerText = VideoRecordingFragmentB.createSlideAnimator(binding.layoutTapToAnswerProcessing, slideWidth, true)
        val slideInAnswerText = VideoRecordingFragmentB.createSlideAnimator(binding.layoutTapToAnswerProcessing, slideInWidth, false)
        val slideOutAnimators = listOf(slideOutQuestionText, slideOutQuestionButton, slideOutAnswerText)
        val slideInAnimators = listOf(slideInQuestionText, slideInQuestionButton, slideInAnswerText)
        val fadeAnimators = listOf(slideAnswerQuestionText, slideAnswerQuestionButton)
        val animatorSet = AnimatorSet()
        val outAnimatorSet = AnimatorSet().also { it.playTogether(slideOutAnimators) }
        val inAnimatorSet = AnimatorSet().also { it.playTogether(slideInAnimators) }
        val fadeAnimatorSet = AnimatorSet().also { it.playTogether(fadeAnimators) }
        fadeAnimatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                // The presenter moves on as the question starts coming back, 500 ms after the
                // slides begin.
                presenter.onContinueClicked()
                updateTapToAnswerButton(R.string.onboard_sdk_video_selfie_tap_to_answer, R.drawable.onboard_sdk_btn_secondary, R.color.onboard_sdk_text_colors_button_secondary, R.drawable.onboard_sdk_ic_tap_to_speak)
            }

            override fun onAnimationEnd(p0: Animator) {
                // The answer layout only has its translation reset here; it stays INVISIBLE from
                // the slide out.
                binding.layoutTapToAnswerProcessing.translationX = 0f
            }

            override fun onAnimationCancel(p0: Animator) = Unit
            override fun onAnimationRepeat(p0: Animator) = Unit
        })
        animatorSet.playSequentially(outAnimatorSet, inAnimatorSet, fadeAnimatorSet)
        animatorSet.start()
    }

    override fun showQuestionUiDone() = Unit

    private fun updateTapToAnswerButton(textRes: Int, backgroundRes: Int, textColorRes: Int, iconRes: Int) =
        (dispatch(arrayOf(this), 1316138887, -1316138883, System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBBinding).btnSecondaryContinue.run {
            // iconRes 0 means no start drawable; the text color comes from a color state list.
            text = resources.getString(textRes)
            setBackgroundResource(backgroundRes)
            setTextColor(ContextCompat.getColorStateList(requireContext(), textColorRes))
            setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
        }

    override fun setVoiceConsentText(voiceConsentText: String) {
        consentText = voiceConsentText
    }

    override fun setVoiceConsentUiVisible(isVisible: Boolean) {
        val binding = dispatch(arrayOf(this), 1316138887, -1316138883, System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBBinding
        // When shown, the speech instructions text and the tap action (resumeRecording) are set;
        // hiding does not remove the tap action.
        if (isVisible) {
            binding.tvSpeechInstructions.setText(R.string.onboard_sdk_video_selfie_say_out_loud)
            setTapToAnswerAction { resumeRecording(this) }
        }
        binding.tvFeedbackCenter.visibility = if (isVisible) View.VISIBLE else View.GONE
        // Case 2 shows or hides the feedback icon with the UI, and always hides the speech
        // instructions.
        dispatch(arrayOf(binding.ivFeedbackIcon, isVisible), 1168991428, -1168991426, System.currentTimeMillis().toInt())
        dispatch(arrayOf(binding.tvSpeechInstructions, false), 1168991428, -1168991426, System.currentTimeMillis().toInt())
    }

    private var isVoiceConsentUiInProgress = false

    private var isUiPaused = false

    private var cameraPermissionsChecked = false

    private var isFirstCheck = true

    private var showHint = true

    private var isCaptureActive = true

    private var attemptsLeft = 3

    private var delayMillis = 300

    private val errorDisposables = CompositeDisposable()

    private val voiceConsentDisposables = CompositeDisposable()

    private fun scheduleVoiceConsentDialog() {
        val i = branchSeed + 43
        branchState = i % 128
        val i1 = i % 2
        // Opens the consent dialog 10 s later on the main thread, unless resetVoiceConsentTimer
        // clears voiceConsentDisposables before then.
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

    override fun onVoiceConsentDialogDoneButtonClick() {
        val i = branchSeed + 55
        branchState = i % 128
        val i1 = i % 2
        // Stops the timer, so the dialog cannot open again by itself, then moves on to processing.
        resetVoiceConsentTimer()
        continueVoiceConsent()
        isVoiceConsentUiInProgress = false
        val i2 = branchState + 13
        branchSeed = i2 % 128
        val i3 = i2 % 2
    }

    override fun onVoiceConsentDialogTryAgainButtonClick() {
        val i = branchState + 27
        branchSeed = i % 128
        val i1 = i % 2
        // Stops the timer, hides the waveform and resets the button before the presenter restarts
        // the consent.
        resetVoiceConsentTimer()
        setTapToSpeakActive(false)

        updateTapToAnswerButton(
            R.string.onboard_sdk_video_selfie_tap_to_speak,
            R.drawable.onboard_sdk_btn_secondary,
            R.color.onboard_sdk_text_colors_button_secondary,
            R.drawable.onboard_sdk_ic_tap_to_speak
        )
        isVoiceConsentUiInProgress = false
        presenter.onVoiceConsentDialogTryAgain()
        val i2 = branchSeed + 59
        branchState = i2 % 128
        val i3 = i2 % 2
    }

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
        // Hides the answer views, shows the processing layout and then tells the presenter to
        // continue.
        setTapToAnswerContentVisible(false)
        showProcessingUi()
        presenter.onVoiceConsentContinueClicked()
        val i1 = branchSeed + 109
        branchState = i1 % 128
        val i2 = i1 % 2
    }

    override fun setTapToAnswerResultVisible(isVisible: Boolean) {
        // The dispatcher returns the view binding
        val tapToAnswerResult: LinearLayout = (dispatch(
            arrayOf<Any?>(this), 1316138887, -1316138883, System.identityHashCode(this)
        ) as OnboardSdkFragmentVideoRecordingBBinding).layoutTapToAnswerResult
        val view: View = tapToAnswerResult
        val visibility: Int
        // GONE when hidden, so the result layout takes no space.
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
        // Only isDone true changes views: processing hides and the success text and icon appear.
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

    private fun showStatus(@StringRes statusResId: Int, @DrawableRes backgroundRes: Int) {
        val i2 = branchState + 55
        branchSeed = i2 % 128
        if (i2 % 2 == 0) {
            val binding = dispatch(
                arrayOf<Any?>(this), 1316138887, -1316138883, System.identityHashCode(this)
            ) as OnboardSdkFragmentVideoRecordingBBinding
            binding.tvTapToAnswerResult.text = resources.getString(statusResId)
            binding.ivTapToAnswerResult.setBackgroundResource(backgroundRes)
            throw NullPointerException()
        }
        val binding = dispatch(
            arrayOf<Any?>(this), 1316138887, -1316138883, System.identityHashCode(this)
        ) as OnboardSdkFragmentVideoRecordingBBinding
        binding.tvTapToAnswerResult.text = resources.getString(statusResId)
        binding.ivTapToAnswerResult.setBackgroundResource(backgroundRes)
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
        // In capture-only mode the flow finishes with SUCCESS right here. Otherwise
        // runFragmentAction reaches dispatch's default case, which finishes with a null result.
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
        runFragmentAction(this)
    }

    override fun onVoiceConsentTotalFailure() {
        // setVoiceConsentUiDone with false changes no view. The ERROR result then goes through
        // case 12, which can still replace it with a permission error.
        setVoiceConsentUiDone(false)
        dispatch(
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
            // Processing hides first, and case 3 then sets the overlay and the hints.
            hideProcessingUi()
            dispatch(arrayOf<Any?>(this, true), -547364225, 547364228, System.identityHashCode(this))
        } else {
            hideProcessingUi()
            dispatch(arrayOf<Any?>(this, false), -547364225, 547364228, System.identityHashCode(this))
        }
    }

    override fun onError(error: Throwable) {
        val i = branchSeed + 87
        branchState = i % 128
        if (i % 2 != 0) {
            error.isNoConnectivityException()
            throw NullPointerException()
        }
        // No-connectivity errors are left to the no-network handling and end nothing here.
        if (error.isNoConnectivityException()) {
            return
        }
        // Any other error finishes with ERROR after 1000 ms on the main thread; if the timer
        // itself fails, the failure handler finishes with the same error.
        val observable = Observable.timer(1000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
        val onTick: (Any?) -> Unit = {
            finishWithResult(VideoSelfieResult(ResultCode.ERROR, error))
        }
        val consumer = Consumer<Long> { invokeConsumer(onTick, it) }
        val onFailure: (Any?) -> Unit = {
            finishWithResult(VideoSelfieResult(ResultCode.ERROR, error))
        }
        // Kept in errorDisposables so safeOnDestroy can cancel a finish that has not happened yet.
        errorDisposables.add(
            observable.subscribe(consumer, Consumer<Throwable> { invokeConsumer(onFailure, it) })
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

    override fun checkCameraPermissions() {
        val i = branchState + 39
        branchSeed = i % 128
        if (i % 2 == 0) {
            val checked = cameraPermissionsChecked
            val i1 = 62 / 0
            // After the first check, or when both permissions are already granted, the base camera
            // check runs. Otherwise case 6 (1479261610 + -1479261604) asks for both permissions at
            // once.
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
        dispatch(arrayOf<Any?>(this), 1479261610, -1479261604, System.identityHashCode(this))
        val i1 = branchSeed + 101
        branchState = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onVideoRecordingPermissionDenied() {
        // The first action passed to the exit dialog ends with a screen recording error, and the
        // second lets the presenter handle the denial.
        showPermissionDeniedDialog(
            {
                onError(ScreenRecordingPermissionDeniedException())
            }, {
                presenter.onVideoRecordingPermissionDenied()
            }
        )
        val i = branchState + 39
        branchSeed = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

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
        // The name is decoded on every call and interned.
        return (o as String).intern()
    }

    override fun onCompletedConcatAudioVideo(videoSelfieResult: VideoSelfieResult) {
        val i = branchState + 87
        branchSeed = i % 128
        if (i % 2 == 0) {
            // Forwards the concatenated result to the camera listener.
            getListener().onFinishConcatAudioVideo(videoSelfieResult)
            val i1 = 85 / 0
        } else {
            getListener().onFinishConcatAudioVideo(videoSelfieResult)
        }
    }

    override fun showFeedbackCenter(feedbackString: String) {
        val i = branchState + 19
        branchSeed = i % 128
        if (i % 2 != 0) {
            // Uses the default text color for the center message.
            showFeedbackCenter(feedbackString, R.color.onboard_sdk_TextColorDefault)
        } else {
            showFeedbackCenter(feedbackString, R.color.onboard_sdk_TextColorDefault)
            val i1 = 3 / 0
        }
    }

    private val recordAudioPermission: String = Manifest.permission.RECORD_AUDIO

    private var isCaptureEnabled = true

    private var pollIntervalMs = 300

    private var isAudioGranted: Boolean = false

    private var isStarted: Boolean = false

    override fun showCircleCameraOutline() {
        binding.ivGrayCircleCameraOutline.visibility = View.VISIBLE
    }

    override fun hideCircleCameraOutline() {
        binding.ivGrayCircleCameraOutline.visibility = View.INVISIBLE
    }

    /**
     * Shows the scan state's no-network message, once per distinct state.
     */
    override fun showNoNetworkMessage(videoSelfieScanState: VideoSelfieScanState) {
        // The state is stored before posting, so a repeat that arrives before the message shows is
        // still dropped.
        if (currentVideoSelfieScanState == videoSelfieScanState) return
        currentVideoSelfieScanState = videoSelfieScanState
        requireActivity().runOnUiThread { (activity as BaseActivity).showNoNetworkMessage() }
    }

    override fun showPassportOverlay() {
        binding.passportOverlay.visibility = View.VISIBLE
    }

    override fun hidePassportOverlay() {
        binding.passportOverlay.visibility = View.INVISIBLE
    }

    /**
     * Shows a feedback message in the center of the screen.
     */
    fun showFeedbackCenter(feedbackString: String, feedbackColorRes: Int) {
        binding.tvFeedbackCenter.apply {
            // Three lines at most, with scrolling for longer text; auto-size is turned off so the
            // set size is kept.
            maxLines = 3
            movementMethod = ScrollingMovementMethod()
            TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
            text = feedbackString
            setTextColor(ContextCompat.getColor(context, feedbackColorRes))
            visibility = View.VISIBLE
        }
    }

    internal fun setupClickListeners() {
        with(requireNotNull(binding)) {
            // Shows the audio permission group. Its quit button opens the mandatory dialog. Its
            // allow button opens the exit dialog, whose first action asks again for both
            // permissions and whose second opens the mandatory dialog.
            groupAudioPermission.visibility = View.VISIBLE
            btnAllowAudioPermission.paintFlags = btnAllowAudioPermission.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            btnAudioPermissionQuitProcess.setOnClickListener { showAudioPermissionDialog() }
            btnAllowAudioPermission.setOnClickListener {
                showPermissionDeniedDialog({ requestRecordingPermissions() }, { showAudioPermissionDialog() })
            }
        }
    }

    private fun showAudioPermissionDialog() {
        val dialog = AudioPermissionMandatoryDialog.newInstance()
        val fragmentManager = childFragmentManager
        val tag = arrayOfNulls<Any>(1)
        decodeString(
            Color.argb(0, 0, 0, 0).toChar(),
            ExpandableListView.getPackedPositionGroup(0L) + 24,
            View.resolveSizeAndState(0, 0, 0) + 520,
            tag,
        )
        // The dialog is shown in the child manager, so onAttachFragment connects it to this
        // fragment.
        dialog.show(fragmentManager, (tag[0] as String).intern())
    }

    override fun onBtnOpenSettingsClicked() {
        super.onBtnOpenSettingsClicked()
        // The audio permission views are hidden once the settings screen is opened, and the call is then forwarded
        // to the activity if it implements the contract.
        requireNotNull(binding).groupAudioPermission.visibility = View.GONE
        (activity as? PermissionsMandatoryContract.View)?.onBtnOpenSettingsClicked()
    }

    private fun maxScreenBrightness() {
        // Window attributes are copied, changed and set back, because only setting them applies
        // the new brightness.
        activity?.window?.let { window ->
            val layout = window.attributes
            layout.screenBrightness = MAX_SCREEN_BRIGHTNESS
            window.attributes = layout
        }
    }

    private fun hasRecordAudioPermission() = ContextCompat.checkSelfPermission(
        appContext,
        recordAudioPermission,
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Asks for the microphone and camera permissions together.
     */
    private fun requestRecordingPermissions() {
        // Request code 1003; the answer arrives in onRequestPermissionsResult.
        requestPermissions(arrayOf(recordAudioPermission, getCameraPermission()), 1003)
    }

    private fun postponeAction(runnable: Runnable) {
        // Replaces any earlier action; the close and continue buttons then run this one.
        pendingAction = runnable
    }

    private fun applyHintVisibility(binding: OnboardSdkFragmentVideoRecordingBBinding, visible: Boolean) {
        // Both hint views go through case 2 with the same flag.
        dispatch(arrayOf<Any?>(binding.ivFeedbackIcon, visible), 1168991428, -1168991426, System.currentTimeMillis().toInt())
        dispatch(arrayOf<Any?>(binding.tvSpeechInstructions, visible), 1168991428, -1168991426, System.currentTimeMillis().toInt())
    }

    private fun finishWithoutResult() {
        finishWithResult(null)
    }

    private fun finishWithResult(result: VideoSelfieResult?) {
        // The presenter is destroyed before the listener hears the result. In capture-only mode
        // the presenter is then asked to join the audio and video, and the joined result comes
        // back through onCompletedConcatAudioVideo.
        presenter.onDestroy()
        listener.onFinishUsingCamera(result)
        if (IncodeWelcome.getInstance().isCaptureOnlyMode) {
            presenter.concatAudioVideo(result)
        }
    }

    /**
     * Replaces the result with a permission error when a required permission is missing,
     * unless screen recording permission was the cause.
     */
    private fun handleRecordingResult(result: VideoSelfieResult) {
        // A screen recording denial passes through unchanged. Otherwise the camera must be
        // granted, and so must the microphone (or isAudioGranted must be set). For example, camera
        // granted, microphone denied and isAudioGranted false ends with
        // MicrophonePermissionDeniedException.
        if (result.error !is ScreenRecordingPermissionDeniedException &&
            !(isCameraPermissionGranted() && (hasRecordAudioPermission() || isAudioGranted))
        ) {
            finishWithResult(VideoSelfieResult(ResultCode.ERROR, buildPermissionError()))
            return
        }
        finishWithResult(result)
    }

    private fun buildPermissionError(): PermissionsDeniedException =
        when {
            !isAudioGranted && !hasRecordAudioPermission() -> MicrophonePermissionDeniedException()
            !isCameraPermissionGranted() -> CameraPermissionDeniedException()
            else -> PermissionsDeniedException()
        }

    private fun defaultQuestions(): ArrayList<VideoSelfieLocalQuestion> =
        ArrayList<VideoSelfieLocalQuestion>().apply {
            add(VideoSelfieLocalQuestion(getString(R.string.onboard_sdk_video_selfie_default_question_1), getString(R.string.onboard_sdk_video_selfie_default_answer_1)))
            add(VideoSelfieLocalQuestion(getString(R.string.onboard_sdk_video_selfie_default_question_2), getString(R.string.onboard_sdk_video_selfie_default_answer_2)))
            add(VideoSelfieLocalQuestion(getString(R.string.onboard_sdk_video_selfie_default_question_3), getString(R.string.onboard_sdk_video_selfie_default_answer_3)))
        }

    private var isEmptyStream = false

    private var isCameraOpenOrOpening = true

    private var isInformFullVideoTakenViewShown = true

    private var isRecordingControlButtonsVisible = true

    private var canTurnOnFlash = true

    private fun setupViews(binding: OnboardSdkFragmentVideoRecordingBBinding, view: View) {
        val next = callCounter + 27
        callCounterResult = next % 128
        // Shows the hints, then case 1 changes the camera switch icon and title only where they
        // overlap view.
        applyHintVisibility(binding, true)
        dispatch(arrayOf<Any?>(view, binding.ivCameraSwitch), -366881343, 366881344, System.currentTimeMillis().toInt())
        dispatch(arrayOf<Any?>(view, binding.tvCameraSwitchTitle), -366881343, 366881344, System.currentTimeMillis().toInt())
        val check = callCounter + 49
        callCounterResult = check % 128
        // Throws when the updated counter is odd
        if ((if (check % 2 != 0) 42 else 17) != 17) {
            throw NullPointerException()
        }
    }

    private fun informFullVideoTakenViewShown(isShown: Boolean) {
        // -547364225 + 547364228 = 3: sets the overlay and the hints.
        dispatch(arrayOf<Any?>(this, isShown), -547364225, 547364228, System.identityHashCode(this))
    }

    private fun handleVideoResult(videoResult: VideoSelfieResult) {
        // Case 12 finishes with the result after the permission check.
        dispatch(arrayOf<Any?>(this, videoResult), -875736926, 875736938, System.identityHashCode(this))
    }

    private fun updateRecordingViewToButtonsVisible() {
        // Case 6 asks for the microphone and camera permissions.
        dispatch(arrayOf<Any?>(this), 1479261610, -1479261604, System.identityHashCode(this))
    }

    private fun updateRange(headerRes: Int, buttonRes: Int) {
        dispatch(arrayOf<Any?>(this, headerRes, buttonRes), -73122130, 73122135, headerRes)
    }

    private fun toggleFlashNewState(isFlashOn: Boolean) {
        // Case 10 sets the flash, kept off when canTurnOnFlash is false.
        dispatch(arrayOf<Any?>(this, isFlashOn), -641991848, 641991858, System.identityHashCode(this))
    }

    private fun toggleFlashCurrentState() {
        // Case 9 flips the current flash state.
        dispatch(arrayOf<Any?>(this), 2118262504, -2118262495, System.identityHashCode(this))
    }

    private var layoutWidth = 0

    private var normalizedPreviewWidth = 0

    private var pendingShowPermissionsMandatoryDialog = false

    /**
     * Read again on every use, so it follows configuration changes.
     */
    private val screenWidth get() = resources.displayMetrics.widthPixels

    private fun getCameraPermission() = Manifest.permission.CAMERA

    private fun isCameraPermissionGranted() =
        ContextCompat.checkSelfPermission(appContext, getCameraPermission()) == PackageManager.PERMISSION_GRANTED

    /** The recording needs both the microphone and the camera. */
    private fun isRecordingPermissionGranted() = hasRecordAudioPermission() && isCameraPermissionGranted()

    /** Once the answer to the screen's own request is handled, the camera's requests are the base's. */
    private fun shouldDelegatePermissionsResult() = cameraPermissionsChecked

    /**
     * Without the microphone the screen explains why it is needed; without the camera the dialog that sends the
     * user to the settings shows once the screen is resumed.
     */
    private fun handleMissingPermissions() {
        // Setting the flag first sends later permission answers straight to the base class.
        cameraPermissionsChecked = true
        if (!hasRecordAudioPermission()) setupClickListeners()
        // With the camera granted, checkCameraPermissions now sees the flag set and runs the base
        // check. Without it, the mandatory dialog waits for onResume.
        if (isCameraPermissionGranted()) checkCameraPermissions() else pendingShowPermissionsMandatoryDialog = true
    }

    private fun showCameraPermissionsMandatory() {
        // Needs the host to be VideoSelfieActivityB; it passes on the host's module and
        // repository.
        val host = activity as VideoSelfieActivityB
        host.showPermissionsMandatoryDialog(PermissionsMandatoryDialog.newInstance(
            R.drawable.onboard_sdk_camera_permission_image,
            R.string.onboard_sdk_dialog_camera_permissions_mandatory_title,
            R.string.onboard_sdk_dialog_camera_permissions_mandatory_subtitle,
            getCameraPermission(), host.module, host.repo))
    }

    /** The camera runs: the first step of the progress is done. */
    private fun onCameraReady() = finishVideoSelfieProgressStep(VideoSelfieScanState.START)

    /** A consent dialog due while the screen is away could not be shown: its timer stops with the waveform. */
    private fun pauseRecording() {
        resetVoiceConsentTimer()
        playWaveformAnimation(false)
    }

    private fun updateOverlayVisibility(binding: OnboardSdkFragmentVideoRecordingBBinding, isVisible: Boolean) {
        binding.cameraOverlay.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /** The custom logo and text stay only where they leave the ID frame free. */
    private fun showCustomUiElementsThatDoNotOverlap(binding: OnboardSdkFragmentVideoRecordingBBinding, frame: View) {
        // Case 1 changes the logo and the custom text only where they overlap the frame.
        linkViews(frame, binding.ivVSLogoTop)
        linkViews(frame, binding.tvCustom)
    }

    /** The feedback of the back camera, in its own container. */
    private fun showVoiceFeedback(feedback: ValidationFeedback) {
        binding.tvFeedbackIdBackCamera.setText(feedback.messageResId)
        // The back camera indicator shows only for SHOW_INDICATOR; every other feedback sets it to
        // GONE.
        binding.progressBarIdScanBackCamera.visibility =
            if (feedback == ValidationFeedback.SHOW_INDICATOR) View.VISIBLE else View.GONE
        setSkipPhaseVisibility(true)
    }

    /**
     * Replaces any earlier click listener, so only the latest action runs.
     */
    private fun setTapToAnswerAction(action: Runnable) = binding.btnSecondaryContinue.setOnClickListener { action.run() }

    /** The answer's part of the recording starts with the user's tap. */
    private fun startAnswering() {
        presenter.restartAudioRecording()
        presenter.tagRecordingSegmentROIStart()
        // Audio recording restarts, the segment start is tagged and then the layout is outlined.
        highlightTapToAnswerLayout()
    }

    /** While the user speaks the consent the waveform shows, and the dialog opens by itself once the time is over. */
    private fun setTapToSpeakActive(isActive: Boolean) {
        binding.layoutWaveform.visibility = if (isActive) View.VISIBLE else View.INVISIBLE
        // Activating schedules the dialog timer, and deactivating cancels it.
        if (isActive) scheduleVoiceConsentDialog() else resetVoiceConsentTimer()
    }

    private fun resetVoiceConsentTimer() = voiceConsentDisposables.clear()

    /** The user is done speaking: the dialog asks to go on or to try again. */
    private fun stopRecordingUi() {
        // The timer is cancelled before the dialog opens, so it cannot open a second one when it
        // would have fired.
        resetVoiceConsentTimer()
        playWaveformAnimation(false)
        showVoiceConsentDialog(this)
    }

    private fun TextView.setDrawableTint(color: Int) =
        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))

    /**
     * The margin is truncated to whole pixels.
     */
    private fun View.setMarginBottom(margin: Float) =
        updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = margin.toInt() }
}
