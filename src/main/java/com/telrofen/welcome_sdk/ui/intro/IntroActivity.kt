/*
 * Shows the intro consent screen: a list of checkboxes built from the IntroChecks passed in the
 * launching intent, and a continue button that is enabled once every box is checked or when the
 * SDK config allows continuing without consent. The outcome goes to IncodeWelcome's introBus:
 * SUCCESS from continue, USER_CANCELLED from the exit callback. The intent extra key is not a
 * literal; start produces it with StringDecoder.decryptText and safeOnCreate produces it with
 * decryptString, and both sides must yield the same string or the list arrives empty. Both
 * decoders look up helper methods by reflection and cache each one in ReflectionCache.methodCache
 * under a fixed integer id.
 */
package com.telrofen.welcome_sdk.ui.intro

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.recyclerview.widget.RecyclerView

import com.runtime.decoder.CipherState
import com.runtime.decoder.RotationState
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.ui.checkbox.CheckboxRecyclerViewAdapter
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityIntroBinding
import com.telrofen.welcome_sdk.modules.IntroChecks
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

import java.io.Serializable
import java.lang.reflect.Method
import java.util.Arrays

import kotlin.jvm.JvmStatic

class IntroActivity : BaseActivity() {

    /**
     * Fixed value that the screenName override returns to BaseActivity.
     */
    private val currentScreen: ScreenName = ScreenName.INTRO

    /**
     * Fixed value that the module override returns; it is also passed with every event this screen
     * sends.
     */
    private val introModule: Modules = Modules.INTRO

    /**
     * Set in safeOnCreate before any listener can fire, so onContinue and onCheckChanged can use
     * it without checks.
     */
    private lateinit var binding: OnboardSdkActivityIntroBinding

    /**
     * Read from the internal config in safeOnCreate; when true, the continue button stays enabled
     * whatever the checkbox states.
     */
    private var allowContinueWithoutConsent: Boolean = false

    /**
     * One entry per IntroChecks, indexed by the adapter position the checkbox callback reports, so
     * its size must match the label array.
     */
    private lateinit var checkedStates: BooleanArray

    /**
     * Pixel size applied above every list item and also below the last one.
     */
    private var itemPadding: Int = 0

    override val screenName: ScreenName
        get() = currentScreen

    override val module: Modules
        get() = introModule

    /**
     * Order matters here: the binding is inflated and set before the list and button are
     * configured, and checkedStates is sized before the adapter can report any clicks.
     */
    override fun safeOnCreate(savedInstanceState: Bundle?) {

        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityIntroBinding.inflate(this.getLayoutInflater())

        setContentView(binding.root)
        EventUtils.sendEvent(repo, Event.INTRO, module)

        val extraName = arrayOfNulls<Any>(1)
        // Writes the intent extra key into extraName[0]; it must match the key start used with
        // putExtra.
        decryptString(
            (9675 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
            java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()) - 1,
            "",
            "\u0000\u0000\u0000\u0000",
            "",
            extraName
        )
        val introChecks: ArrayList<IntroChecks>
        // If the extra is missing, or the key does not match, this is null and the screen shows
        // zero checkboxes.
        val introChecksExtra = getIntent()
            .getSerializableExtra((extraName[0] as String).intern()) as ArrayList<IntroChecks>?
        introChecks = introChecksExtra ?: ArrayList()
        this.checkedStates = BooleanArray(introChecks.size)
        // Every box starts unchecked, so on entry only the config flag decides whether continue is
        // enabled.
        Arrays.fill(this.checkedStates, false)

        // Labels keep the order of introChecks, so label index, adapter position and checkedStates
        // index all refer to the same check.
        val introChecksLabels = Array(introChecks.size) { index ->

            getResources().getString(introChecks[index].introCheckResId)

        }
        itemPadding = getResources().getDimensionPixelSize(R.dimen.onboard_sdk_user_consent_list_item_top_padding)
        binding.rvIntroModulesItems.setHasFixedSize(true)

        binding.rvIntroModulesItems.addItemDecoration(object : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {

                super.getItemOffsets(outRect, view, parent, state)

                // Every item gets top padding, which spaces the rows evenly.
                outRect.top = itemPadding

                // Only the last row also gets bottom padding; with three labels, position 2 gets
                // padding on both sides and positions 0 and 1 only on top.
                if (parent.getChildAdapterPosition(view) == introChecksLabels.size - 1) {

                    outRect.bottom = itemPadding

                }

            }

        })

        // The adapter reports the clicked position, which onCheckChanged uses to flip the matching
        // checkedStates entry.
        binding.rvIntroModulesItems.setAdapter(CheckboxRecyclerViewAdapter(introChecksLabels,
                { view: View, clickedItemPosition: Int ->
                    this@IntroActivity.onCheckChanged(view,
                        clickedItemPosition)
                }))
        allowContinueWithoutConsent = IncodeWelcome.getInstance().internalConfig
            .isIntroAllowContinueWithoutConsent
        // Initial state: nothing is checked yet, so the button is enabled only if the config
        // allows continuing without consent.
        binding.btnContinue.setEnabled(allowContinueWithoutConsent)
        binding.btnContinue.setOnClickListener(View.OnClickListener {
            this@IntroActivity.onContinue()
        })

    }

    override fun onBackPressed() {

        // The lambda handed to handleExit sends CLOSE_INTRO, emits USER_CANCELLED and finishes;
        // the default back behaviour is not called here.
        handleExit { _: DialogInterface?, _: Int ->
            EventUtils.sendEvent(repo, Event.CLOSE_INTRO, module)
            IncodeWelcome.getInstance().introBus.onNext(ResultCode.USER_CANCELLED)
            finish()
        }

    }

    private fun onContinue() {

        // The guard is applied before the event is sent and the activity finishes.
        binding.btnContinue.preventDoubleClick()

        EventUtils.sendContinueEvent(repo, this)
        finishWithSuccess()

    }

    private fun finishWithSuccess() {

        // The result is emitted on introBus before finish, so listeners receive SUCCESS while the
        // activity is still finishing.
        IncodeWelcome.getInstance().introBus.onNext(ResultCode.SUCCESS)
        finish()

    }

    private fun onCheckChanged(view: View, clickedItemPosition: Int) {

        // Each click toggles the flag, so a second click on the same row unchecks it again.
        checkedStates[clickedItemPosition] = !checkedStates[clickedItemPosition]

        // Example: with the config flag false and states [true, false], the button is disabled;
        // toggling position 1 gives [true, true] and enables it.
        binding.btnContinue.setEnabled(allowContinueWithoutConsent || isAllChecked)

    }

    /**
     * Returns false at the first unchecked entry. For an empty array it returns true, but with no
     * rows onCheckChanged never runs, so the button keeps its initial state.
     */
    private val isAllChecked: Boolean
        get() {

            for (state in checkedStates) {

                if (!state) {

                    return false

                }

            }

            return true

        }

    companion object {

        /**
         * XOR mask applied to keyLong, keyA and keyChar in the last step of decryptString.
         */
        private const val KEY_MASK = -0x4f11b52478c989f1L

        /**
         * keyLong, keyA and keyChar are set by initKeys from the companion init block, before any
         * call to decryptString can read them.
         */
        private var keyLong: Long = 0

        private var keyA: Int = 0

        private var keyChar: Char = 0.toChar()

        /**
         * Byte table that decodeString walks to build method names; it is never null, so the
         * non-null branch is taken.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        @JvmStatic
        fun start(context: Context, introChecks: ArrayList<IntroChecks>) {

            // The extra key is produced at runtime by decryptText and must equal the key decoded
            // in safeOnCreate.
            val intent = Intent(context, IntroActivity::class.java)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val name = arrayOfNulls<Any>(1)
            StringDecoder.decryptText(
                16 - Gravity.getAbsoluteGravity(0, 0),
                java.lang.Long.signum(zoomControlsTimeout) + 10,
                118 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                false,
                "",
                name
            )
            // The list is stored as Serializable, which is why safeOnCreate reads it back with
            // getSerializableExtra and a cast.
            intent.putExtra((name[0] as String).intern(), introChecks as Serializable)
            context.startActivity(intent)

        }

        init {

            // Runs once when the companion class is initialised, before start or decryptString can
            // run.
            initKeys()

        }

        private fun initKeys() {

            keyLong = -5697534171850312177L
            keyA = -1241465762
            keyChar = '\u760f'

        }

        // Builds a reflective method name from nameBytes
        private fun decodeString(offset: Int, count: Int, base: Int, out: Array<Any?>) {

            // Output has count * 3 + 1 bytes; with count 0 it is a single byte.
            val length = count * 3 + 1
            val keyBytes = nameBytes
            // value is the first byte written; each later byte is this value minus the next table
            // entry.
            var value = 120 - base
            // ki is the index into nameBytes and moves forward one step per byte written.
            var ki = 3 - offset * 4
            val result = ByteArray(length)
            val last = length - 1
            var i: Int

            // When the table is null, the start value is recomputed from the length and index,
            // because no table entries could be subtracted.
            if (keyBytes == null) {

                value = last + -ki
                i = 0

            } else {

                i = 0

            }

            while (true) {

                // The byte is stored before the end check, so with count 0 the loop writes one
                // byte and returns without ever reading keyBytes.
                result[i] = value.toByte()
                ki++

                if (i == last) {

                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return

                }

                // Each following byte subtracts the table entry at ki from the running value.
                i++
                value += -keyBytes!![ki]

            }

        }

        // Decrypts a string constant through reflectively resolved helper methods
        private fun decryptString(
            seed: Char,
            offset: Int,
            keySource: String?,
            extraKeySource: String?,
            data: String?,
            out: Array<Any?>
        ) {

            // The three strings are turned into char arrays, and key and extraKey are then copied
            // so that changes made while decrypting stay local.
            val dataChars = data?.toCharArray()
            val extraChars = extraKeySource?.toCharArray()
            val keyChars = keySource?.toCharArray()
            // The state object is passed to the reflective helpers; its index drives the loop and
            // its value field is read back after the helpers run.
            val state = CipherState()
            val key = keyChars!!.copyOf()
            val extraKey = extraChars!!.copyOf()
            // The seed is mixed into key[0] and the offset into extraKey[2] before the loop
            // begins, so both act as per-call key tweaks.
            key[0] = (key[0].code xor seed.code).toChar()
            extraKey[2] = (extraKey[2].code + offset.toChar().code).toChar()
            val length = dataChars!!.size
            val result = CharArray(length)
            state.index = 0

            // Produces one output char for each data char, in index order.
            while (state.index < length) {

                // On the first use the helper is resolved by class and name and cached under its
                // id; later iterations and later calls reuse the cached Method.
                val keyIndex = try {

                    var method: Any? = ReflectionCache.methodCache[919909496]
                    if (method == null) {

                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = ReflectionCache.decodeClass(
                            ((KeyEvent.getMaxKeyCode() shr 16) + 47627).toChar(),
                            java.lang.Long.signum(zoomControlsTimeout) + 1493,
                            ExpandableListView.getPackedPositionChild(0L) + 28
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 6, methodName)
                        method = owner.getMethod(methodName[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(919909496, method)

                    }
                    (method as Method).invoke(null, state) as Int

                } catch (e: Throwable) {

                    // Method.invoke wraps exceptions thrown by the helper, so the cause is
                    // rethrown to surface the helper's own exception.
                    throw e.cause ?: e

                }

                // Both keyIndex and swapIndex come from helpers that read the current state, so
                // they must run in this order before the state is changed below.
                val swapIndex = try {

                    var method: Any? = ReflectionCache.methodCache[142189269]
                    if (method == null) {

                        val owner = ReflectionCache.decodeClass(
                            (53248 - View.MeasureSpec.getMode(0)).toChar(),
                            2173 - ExpandableListView.getPackedPositionGroup(0L),
                            18 - View.getDefaultSize(0, 0)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, methodName)
                        method = owner.getMethod(methodName[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(142189269, method)

                    }
                    (method as Method).invoke(null, state) as Int

                } catch (e: Throwable) {

                    throw e.cause ?: e

                }

                // The key cycles in steps of four: at index 5 it uses key[1].
                val mixedKey = key[state.index % 4].code * 32718
                val extraChar = extraKey[keyIndex]

                // Called only for its effect on state; its return value is ignored.
                try {

                    var method: Any? = ReflectionCache.methodCache[1147130346]
                    if (method == null) {

                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val classKey = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                        val classIndex = 2008 - Color.argb(0, 0, 0, 0)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val owner = ReflectionCache.decodeClass(
                            classKey,
                            classIndex,
                            java.lang.Long.signum(elapsedRealtimeNanos) + 18
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 3, methodName)
                        method = owner.getMethod(
                            methodName[0] as String,
                            Any::class.java,
                            Int::class.java,
                            Int::class.java
                        )
                        ReflectionCache.methodCache.put(1147130346, method)

                    }
                    (method as Method).invoke(null, state, mixedKey, extraChar.code)

                } catch (e: Throwable) {

                    throw e.cause ?: e

                }

                val swapKey = key[swapIndex].code * 32718
                val swapChar = extraKey[keyIndex]

                // Combines the scaled key char at swapIndex with the extra-key char and returns
                // the replacement char for extraKey.
                val replaced = try {

                    var method: Any? = ReflectionCache.methodCache[928898438]
                    if (method == null) {

                        val owner = ReflectionCache.decodeClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            Color.blue(0) + 364,
                            18 - TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 1, methodName)
                        method = owner.getMethod(methodName[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(928898438, method)

                    }
                    (method as Method).invoke(null, swapKey, swapChar.code) as Char

                } catch (e: Throwable) {

                    throw e.cause ?: e

                }

                extraKey[swapIndex] = replaced
                // key[swapIndex] takes the state's value before the output char is computed, so
                // the XOR below uses the updated key char.
                key[swapIndex] = state.value
                val position = state.index
                val dataChar = dataChars[state.index]
                // Output char = key char XOR data char XOR three masked key terms; the int and
                // char terms are truncated before the XOR, and the whole result is cut down to a
                // 16-bit char.
                result[position] = ((key[swapIndex].code xor dataChar.code).toLong()
                        xor (keyLong xor KEY_MASK)
                        xor (keyA.toLong() xor KEY_MASK).toInt().toLong()
                        xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++

            }

            out[0] = String(result)

        }

    }

    /**
     * Second decoder, used only by start. It transforms chars one at a time with seedValue, and
     * can then rotate and reverse the result.
     */
    private object StringDecoder {

        /**
         * Passed as the second argument to the per-char helper for every character.
         */
        private var seedValue: Int = 267111956
        private val decodeBytes: ByteArray? = byteArrayOf()

        // Decrypts a string constant, optionally rotating and reversing the result
        fun decryptText(
            length: Int,
            shift: Int,
            keyBase: Int,
            reverse: Boolean,
            data: String?,
            out: Array<Any?>
        ) {

            val cipherArray = data?.toCharArray()
            val state = RotationState()
            // The output size comes from the length argument, not from the data, so data must hold
            // at least length chars.
            var result = CharArray(length)
            state.index = 0

            while (state.index < length) {

                state.current = cipherArray!![state.index]
                // Each cipher char is first offset by keyBase, then passed through the helper
                // together with seedValue.
                result[state.index] = (keyBase + state.current.code).toChar()
                val position = state.index
                val shifted = result[position]
                val key = seedValue

                val replaced = try {

                    var method: Any? = ReflectionCache.methodCache[1612353155]
                    if (method == null) {

                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val owner = ReflectionCache.decodeClass(
                            (java.lang.Long.signum(elapsedCpuTime) + 53247).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2173,
                            18 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeText(0, 0, 0, methodName)
                        method = owner.getMethod(methodName[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(1612353155, method)

                    }
                    (method as Method).invoke(null, shifted.code, key) as Char

                } catch (e: Throwable) {

                    throw e.cause ?: e

                }

                result[position] = replaced

                // The loop never increments state.index itself, so it ends only because this
                // helper changes the state.
                try {

                    var method: Any? = ReflectionCache.methodCache[-1362516087]
                    if (method == null) {

                        val classKey = (23129 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                        val classIndex = Color.red(0) + 2097
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = ReflectionCache.decodeClass(
                            classKey,
                            classIndex,
                            19 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeText(0, 0, 1, methodName)
                        method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1362516087, method)

                    }
                    (method as Method).invoke(null, state, state)

                } catch (e: Throwable) {

                    throw e.cause ?: e

                }

            }

            // Left rotation by shift. For length 5, shift 2 and "abcde", the chars "ab" move to
            // positions 3 and 4 and "cde" to positions 0 to 2, giving "cdeab". The shift must not
            // exceed length, or arraycopy throws.
            if (shift > 0) {

                state.shift = shift
                val rotated = CharArray(length)
                System.arraycopy(result, 0, rotated, 0, length)

                System.arraycopy(rotated, 0, result, length - state.shift, state.shift)

                System.arraycopy(rotated, state.shift, result, 0, length - state.shift)

            }

            // Builds the result back to front; as in the first loop, state.index is advanced only
            // through the helper call.
            if (reverse) {

                val reversed = CharArray(length)
                state.index = 0

                while (state.index < length) {

                    reversed[state.index] = result[length - state.index - 1]

                    try {

                        // This uses the same cache id as the helper in the first loop, so it
                        // normally finds the Method already cached; the lookup below runs only if
                        // that loop did not run, for example when length is 0.
                        var method: Any? = ReflectionCache.methodCache[-1362516087]
                        if (method == null) {

                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val classKey = (23129 - java.lang.Long.signum(packedPosition)).toChar()
                            val classIndex = ImageFormat.getBitsPerPixel(0) + 2098
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val owner = ReflectionCache.decodeClass(
                                classKey,
                                classIndex,
                                java.lang.Long.signum(globalActionKeyTimeout) + 18
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeText(0, 0, 1, methodName)
                            method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1362516087, method)

                        }
                        (method as Method).invoke(null, state, state)

                    } catch (e: Throwable) {

                        throw e.cause ?: e

                    }

                }

                result = reversed

            }

            out[0] = String(result)

        }

        // Builds a reflective method name from decodeBytes
        private fun decodeText(offset: Int, count: Int, base: Int, out: Array<Any?>) {

            // Mirrors decodeString, but starts the index and value from different formulas and
            // adds table entries instead of subtracting them.
            var ki = offset * 2 + 4
            var value = base * 3 + 118
            val keyBytes = decodeBytes
            val length = count * 3 + 1
            val result = ByteArray(length)
            var i: Int

            // Null-table branch: the value is derived from the index and length, and the index is
            // advanced by one.
            if (keyBytes == null) {

                value = ki + length
                ki++
                i = 0

            } else {

                i = 0

            }

            while (true) {

                val next = i + 1
                // Stored before the end check, so with count 0 the single start byte is returned
                // without any read from decodeBytes.
                result[i] = value.toByte()

                if (next == length) {

                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return

                }

                // Each following byte adds the table entry at ki to the running value.
                value += keyBytes!![ki]
                ki++
                i = next

            }

        }

    }

}
