/*
 * Shows a document-capture tutorial screen and reveals its continue button, either at once or
 * after a 2000 ms timer when the config flag isWaitForDocumentScanTutorials is set. Tapping the
 * button starts document validation for the stored document type. The companion's start puts the
 * document type and the validation activity class into the intent under keys computed at runtime.
 * safeOnCreate reads the class back under a key from decodeKey. The activity finishes on any event
 * or error from the shared documentValidationBus, and a back press outside a chain publishes
 * USER_CANCELLED to that same bus.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ExpandableListView
import com.guard.runtime.CounterHolder
import com.a.d.ResponseDecryptedData
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.startActivityChained
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.IntentUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityTutorialDocumentScanBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.DocumentValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit

/**
 * State flows one way: safeOnCreate fills documentType, validationActivityClass and
 * waitForTutorials from the intent and config, and cancel later uses them to launch validation.
 */
class TutorialDocumentScanActivity : BaseActivity() {
    companion object {
        // Packed tables from which the intent extra keys are decoded at runtime.
        private val keyTable = charArrayOf()
        private val keyNameBytes = byteArrayOf()
        /**
         * Masked with 0xd in decodeKey's unmasked branch: 55 and 13 gives 5, so that lookup calls
         * decodeKeyName(5, 0, 0).
         */
        private const val KEY_NAME_SEED = 55
        private val extraTable = charArrayOf()
        private val extraNameBytes = byteArrayOf()
        /**
         * Passed unchanged as the third long argument to the per-character mixing helper in
         * decodeExtraKey.
         */
        private const val EXTRA_SEED = -3547605997917455681L

        /**
         * Both extra keys are computed on each call and interned. The first comes from extraTable
         * positions 0 through 16, because Color.alpha(0) and Color.blue(0) are 0. In the second, a
         * thread priority between -20 and 19 plus 20 stays below 64, so shifting right by 6 gives
         * 0 and the offset is 17. The class extra may be null.
         */
        @JvmStatic
        fun start(
            context: Context,
            documentValidationActivityClass: Class<out BaseValidationActivity>?,
            documentType: DocumentType
        ) {
            Intent(context, TutorialDocumentScanActivity::class.java)
                .putExtra(
                    decodeExtraKey(
                        Color.alpha(0),
                        Color.blue(0) + 17,
                        (View.MeasureSpec.getMode(0) + 31722).toChar()
                    ).intern(),
                    documentType
                )
                .putExtra(
                    decodeExtraKey(
                        17 - ((Process.getThreadPriority(0) + 20) shr 6),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 20,
                        (21058 - KeyEvent.normalizeMetaState(0)).toChar()
                    ).intern(),
                    documentValidationActivityClass
                )
                .also {
                    context.startActivityChained(it)
                }
        }

        // Looks up a reflective helper once, caches it and calls it statically, surfacing the underlying failure.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? =
            try {
                val method = ReflectionCache.cache[key] as Method?
                    ?: lookup().also { ReflectionCache.cache[key] = it }
                method.invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Decodes the key of the validation activity class extra.
        private fun decodeKey(params: IntArray, reverse: Boolean, mask: String?): String {
            val maskBytes = mask?.toByteArray(Charsets.ISO_8859_1)
            val counter = CounterHolder()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val table = CharArray(keyTable.size) { index ->
                invokeCached(1127624693, {
                    (ReflectionCache.loadClass(
                        ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                        451 - TextUtils.getCapsMode("", 0, 0),
                        42 - Process.getGidForName("")
                    ) as Class<*>).getMethod(decodeKeyName(8, 0, 0), Int::class.javaPrimitiveType)
                }, keyTable[index].code) as Char
            }
            var chars = CharArray(length)
            // Throws IndexOutOfBoundsException unless offset + length fits inside keyTable.
            System.arraycopy(table, offset, chars, 0, length)
            // Every mask byte equal to 1 picks the first helper and any other value picks the
            // second. Both helpers receive the current character and the previous decoded one, so
            // each output depends on its predecessor. maskBytes must be at least length long.
            if (maskBytes != null) {
                val decoded = CharArray(length)
                // Nothing in this loop changes counter.index except the reflective call at the end
                // of the body, so the loop relies on that call to advance it.
                counter.index = 0
                var previous = '\u0000'
                while (counter.index < length) {
                    val position = counter.index
                    decoded[position] = if (maskBytes[position] == 1.toByte()) {
                        invokeCached(640089804, {
                            val seed = keyNameBytes.size.toByte()
                            val next = (seed - 4).toByte()
                            (ReflectionCache.loadClass(
                                (38491 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                1475 - (KeyEvent.getMaxKeyCode() shr 16),
                                TextUtils.getCapsMode("", 0, 0) + 19
                            ) as Class<*>).getMethod(
                                decodeKeyName(seed.toInt(), next.toInt(), next.toInt()),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        }, chars[position].code, previous.code) as Char
                    } else {
                        invokeCached(245786500, {
                            val seed = (KEY_NAME_SEED and 0xd).toByte()
                            val next = (seed - 5).toByte()
                            (ReflectionCache.loadClass(
                                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 41875).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 2298,
                                View.resolveSizeAndState(0, 0, 0) + 18
                            ) as Class<*>).getMethod(
                                decodeKeyName(seed.toInt(), next.toInt(), next.toInt()),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        }, chars[position].code, previous.code) as Char
                    }
                    previous = decoded[counter.index]
                    invokeCached(2016753288, {
                        (ReflectionCache.loadClass(
                            (11925 - View.combineMeasuredStates(0, 0)).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2191,
                            17 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>).getMethod(decodeKeyName(0, 0, 0), Any::class.java, Any::class.java)
                    }, counter, counter)
                }
                chars = decoded
            }
            // Rotates left by rotation. For example, with length 5 and rotation 2, "abcde" becomes
            // "cdeab": split is 3, the first two characters move to positions 3 and 4, and the
            // remaining three move to the front.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                chars = chars.reversedArray()
            }
            // Lowers each character code by shift. For example, a shift of 3 turns code 100 into
            // 97.
            if (shift > 0) {
                for (index in 0 until length) {
                    chars[index] = chars[index] - shift
                }
            }
            return String(chars)
        }

        // Decodes a reflective method name used by decodeKey.
        private fun decodeKeyName(base: Int, start: Int, length: Int): String {
            var value = 115 - base
            val count = 1 - length * 4
            var position = 3 - start * 3
            val out = ByteArray(count)
            var index = 0
            while (true) {
                out[index] = value.toByte()
                if (index == count - 1) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                index++
                value -= keyNameBytes[position]
            }
        }

        // Decodes the keys of the extras written by start.
        private fun decodeExtraKey(offset: Int, length: Int, key: Char): String {
            val counter = ResponseDecryptedData()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                val mixed = invokeCached(-2022846722, {
                    (ReflectionCache.loadClass(
                        ((Process.myTid() shr 22) + 24772).toChar(),
                        TextUtils.indexOf("", "") + 75,
                        32 - View.resolveSizeAndState(0, 0, 0)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                }, extraTable[offset + counter.index].code) as Long
                values[position] = invokeCached(-620758334, {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    (ReflectionCache.loadClass(
                        (ExpandableListView.getPackedPositionGroup(0L) + 49322).toChar(),
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 2426,
                        MotionEvent.axisFromString("") + 43
                    ) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }, mixed, counter.index.toLong(), EXTRA_SEED, key.code) as Long
                invokeCached(-1566865860, {
                    // The subtraction is narrowed back to a byte, so it wraps within -128..127
                    // before being used as all three arguments.
                    val seed = (extraNameBytes[3] - 1).toByte().toInt()
                    (ReflectionCache.loadClass(
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                        1105 - View.resolveSizeAndState(0, 0, 0),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 19
                    ) as Class<*>).getMethod(decodeExtraName(seed, seed, seed), Any::class.java, Any::class.java)
                }, counter, counter)
            }
            val chars = CharArray(length)
            counter.index = 0
            while (counter.index < length) {
                // toInt then toChar keeps only the low 16 bits. For example, 65601L (0x10041)
                // becomes code 65.
                chars[counter.index] = values[counter.index].toInt().toChar()
                invokeCached(-1566865860, {
                    val seed = (extraNameBytes[3] - 1).toByte().toInt()
                    (ReflectionCache.loadClass(
                        (TextUtils.indexOf("", '0') + 1).toChar(),
                        1105 - Drawable.resolveOpacity(0, 0),
                        ImageFormat.getBitsPerPixel(0) + 20
                    ) as Class<*>).getMethod(decodeExtraName(seed, seed, seed), Any::class.java, Any::class.java)
                }, counter, counter)
            }
            return String(chars)
        }

        // Decodes a reflective method name used by decodeExtraKey.
        private fun decodeExtraName(start: Int, length: Int, base: Int): String {
            var position = 4 - start * 2
            val count = 1 - length * 3
            var value = 98 - base * 3
            val out = ByteArray(count)
            var index = 0
            while (true) {
                out[index] = value.toByte()
                if (index == count - 1) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value -= extraNameBytes[position]
                position++
                index++
            }
        }
    }

    private val tutorialScreen = ScreenName.DOCUMENT_CAPTURE_TUTORIAL
    private val modules = Modules.DOCUMENT_CAPTURE
    override val screenName get() = tutorialScreen
    override val module: Modules get() = modules
    /**
     * Holds only the documentValidationBus subscription, which is released in safeOnDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * Assigned in safeOnCreate. cancel and publishResult read it, and reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var documentType: DocumentType
    private var validationActivityClass: Class<out BaseValidationActivity>? = null
    private var waitForTutorials = false
    /**
     * Becomes true once validation has been launched, so onResume knows to re-enable the button
     * when the user returns.
     */
    private var skipCurrentValidationPhase = false
    private var slideUpAnimation: Animation? = null
    private lateinit var binding: OnboardSdkActivityTutorialDocumentScanBinding

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        // The binding must exist before setContentView and before the listener at the end of this
        // method is attached.
        binding = OnboardSdkActivityTutorialDocumentScanBinding.inflateDocumentScan(layoutInflater)
        setContentView(binding.root)
        documentType = IntentUtils.getDocumentType(intent)
        // The cast is unchecked. A missing extra yields null, which is passed on to
        // startDocumentValidation.
        validationActivityClass = intent.getSerializableExtra(
            decodeKey(intArrayOf(), true, "").intern()
        ) as Class<out BaseValidationActivity>?
        EventUtils.sendTutorialShownEvent(repo, this)
        waitForTutorials = IncodeWelcome.getInstance().internalConfig.isWaitForDocumentScanTutorials
        slideUpAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.onboard_sdk_slide_up)

        // Any result or error on the bus closes this screen. That includes results from the
        // validation this screen launches and the USER_CANCELLED that its own publishResult emits.
        disposables.add(IncodeWelcome.getInstance().documentValidationBus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { finish() },
                { finish() }
            ))
        // The button's click starts validation through cancel, not an exit.
        binding.btnContinue.setOnClickListener { cancel() }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start. showContinueButton's visibility check keeps repeat starts from
        // replaying the animation.
        scheduleContinueButton()
    }

    override fun onResume() {
        super.onResume()
        // After a return from validation, the button that cancel disabled becomes usable again.
        if (skipCurrentValidationPhase) {
            binding.btnContinue.isEnabled = true
        }
    }

    override fun safeOnDestroy() {
        disposables.clear()
        super.safeOnDestroy()
    }

    private fun scheduleContinueButton() {
        if (waitForTutorials) {
            // The timer fires on the io scheduler, so the result is moved to the main thread
            // before the view is touched.
            Completable.timer(2000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showContinueButton()
                }
        } else {
            showContinueButton()
        }
    }

    private fun showContinueButton() =
        binding.btnContinue.run {
            // The slide-up animation plays only on the first transition to VISIBLE.
            if (visibility != View.VISIBLE) {
                startAnimation(slideUpAnimation)
                visibility = View.VISIBLE
            }
        }

    private fun cancel() {
        // Disabled first, so a quick second tap cannot start validation twice before the next
        // onResume.
        binding.btnContinue.isEnabled = false
        EventUtils.sendContinueEvent(repo, this)
        BaseValidationActivity.startDocumentValidation(this,
            validationActivityClass,
            documentType,
            null
        )
        // Set after the launch, so the next onResume re-enables the button.
        skipCurrentValidationPhase = true
    }

    override fun onBackPressed() {
        // Outside a chain, handleExit gets a callback that reports USER_CANCELLED and then
        // finishes. Inside a chain, the screen just finishes without publishing anything.
        if (!isChained()) {
            handleExit { _, _ ->
                publishResult(DocumentValidationResult(ResultCode.USER_CANCELLED))
                finish()
            }
        } else {
            finish()
        }
    }

    private fun publishResult(result: DocumentValidationResult) {
        IncodeWelcome.getInstance().documentValidationBus.onNext(result)
        // For ADDRESS_STATEMENT, an empty OCR data object is also pushed onto ocrDataBus along
        // with the validation result.
        if (documentType == DocumentType.ADDRESS_STATEMENT) {
            IncodeWelcome.getInstance().ocrDataBus.onNext(IncodeWelcome.OCRData.createEmpty())
        }
    }

}
