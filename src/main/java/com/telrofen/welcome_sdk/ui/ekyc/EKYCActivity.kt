/*
 * Shows an identity-data form whose visible fields depend on boolean flags in the launching
 * intent, fills in what the repository already holds, and passes the completed form to
 * EKYCPresenter. start writes an EKYC's verification flags into intent extras, using keys built by
 * decodeExtra. safeOnCreate then builds the label-to-value maps, collects the form items and picks
 * the active ones from those flags. It also sets field types, wires the selectors and the confirm
 * button, and finally applies visibility and prefills. The mutable activeItems set drives
 * visibility, validation and error display, and the country handlers change it at run time. The
 * companion's decode helpers call helper methods that are looked up by reflection and cached in
 * ReflectionCache.methods.
 */
package com.telrofen.welcome_sdk.ui.ekyc

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.hideKeyboard
import com.telrofen.welcome_sdk.commons.extensions.onNotEmpty
import com.telrofen.welcome_sdk.commons.utils.DateUtils
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityEkycBinding
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.views.IncodeFormItem
import com.telrofen.welcome_sdk.views.IncodeFormItem.FormType
import com.stringcipher.runtime.IndexCursor
import com.stringcipher.runtime.OffsetCursor
import com.stringcipher.runtime.SeededCursor
import com.a.d.ReflectionCache
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Implements EKYCContract.View, so the presenter reports progress and outcome back through
 * showLoading and showResult.
 */
class EKYCActivity : BaseActivity(), EKYCContract.View {

    /**
     * EKYC_INPUT names this screen, while the submit handler separately reports EKYC_PROGRESS once
     * the form is sent.
     */
    override val screenName: ScreenName = ScreenName.EKYC_INPUT
    override val module: Modules = Modules.EXTERNAL_VERIFICATION

    /**
     * Assigned first in safeOnCreate; showLoading and showResult dereference it, so they must not
     * be called before onCreate has run.
     */
    private lateinit var binding: OnboardSdkActivityEkycBinding

    /**
     * Lazily built on the first confirm click that passes validation, with this activity as the
     * view and the activity's repo as data source.
     */
    private val presenter: EKYCPresenter by lazy {
        EKYCPresenter(this, repo)
    }

    /**
     * Order matters: formItems must exist before showNecessaryFormItems reads it. setFieldTypes
     * runs before initFormSelectors so the country handlers' tax-id and postal-code types replace
     * the defaults and are not overwritten. setupActiveItems runs first so handler changes to
     * activeItems apply on top of the intent flags.
     */
    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        // Inflated before setContentView so binding.root can be installed as the content view.
        binding = OnboardSdkActivityEkycBinding.inflate(layoutInflater)
        initializeCountryPickerOptions()

        setContentView(binding.root)

        // Only the items collected here are ever shown or hidden by showNecessaryFormItems.
        bindFormItems(binding)

        setupActiveItems(binding)
        setFieldTypes(binding)
        initFormSelectors(binding)
        setupSubmit(binding)

        // Runs after every change to activeItems made during creation, so the first layout
        // reflects the final set.
        showNecessaryFormItems()
        // Prefill runs last and writes into hidden items too; hidden items still feed the EKYCForm
        // built on submit.
        prefillFields(binding)
    }

    /**
     * Covers the form while the presenter works; showResult hides it again.
     */
    override fun showLoading() {
        binding.loadingLayout.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE keeps the loading layout's space, while exactly one of the success and fail
     * layouts becomes VISIBLE and the other GONE.
     */
    override fun showResult(success: Boolean) {
        binding.loadingLayout.visibility = View.INVISIBLE

        binding.successLayout.visibility = if (success) View.VISIBLE else View.GONE
        binding.failLayout.visibility = if (success) View.GONE else View.VISIBLE
    }

    /**
     * All thirteen form items; activeItems is always a subset of these.
     */
    private lateinit var formItems: List<IncodeFormItem>

    /**
     * Maps each displayed country label to a value; built by zip, so it has as many pairs as the
     * shorter list (three labels zipped with two values yields two pairs, and the third label has
     * no entry).
     */
    private lateinit var countryMap: Map<String, String>
    /**
     * Same label-to-value scheme for nationalities, read by nationalityValue on submit.
     */
    private lateinit var nationalityMap: Map<String, String>

    /**
     * A set, so adding countrySelector or another item twice has no effect, and the Brazil and USA
     * handlers can add and remove items repeatedly without duplicates.
     */
    private val activeItems: MutableSet<IncodeFormItem> = mutableSetOf()

    companion object {

        // Used by decodeString twice: XORed with a constant to seed OffsetCursor.prepare, and
        // passed unchanged as the third argument of the per-character helper.
        private val stringKey = -8438490984884283292L
        // Source table for decodeIndexed; offset plus length of each call must stay inside it.
        private val indexedChars = charArrayOf()
        // Seed passed to the mixing helper for every character decodeIndexed produces.
        private val indexedKey = -923189696524139953L
        // Byte table read by decodeMethodName; it is only indexed when the requested name is
        // longer than one byte.
        private val methodNameBytes: ByteArray? = byteArrayOf()

        // Source table for decodeExtra, which builds the intent extra keys used by start.
        private val extraChars = charArrayOf()
        // Seed passed to the mixing helper for every character decodeExtra produces.
        private val extraKey = 3360738880979837389L
        private val extraMethodNameBytes: ByteArray? = byteArrayOf()

        // Combined with a constant by XOR in decodeSelectorValue to form the per-character mask.
        private val selectorKey = -2168892333337676292L
        // Read by decodeSelectorValue, which uses its byte at index 3, and by
        // decodeSelectorMethodName.
        private val selectorMethodNameBytes: ByteArray? = byteArrayOf()

        // Builds an explicit intent for this activity carrying seven boolean flags from the EKYC.
        // Each key comes from decodeExtra(offset, length, key), and its three arguments are
        // computed from framework calls. The keys are interned, so equal keys share one String
        // instance.
        @JvmStatic
        fun start(context: Context, ekyc: EKYC) {
            context.startActivity(
                Intent(context, EKYCActivity::class.java).apply {
                    putExtra(decodeExtra(ViewConfiguration.getPressedStateDuration() shr 16, 13 - TextUtils.getOffsetBefore("", 0), View.getDefaultSize(0, 0).toChar()).intern(), ekyc.verifyName)
                    putExtra(decodeExtra(13 - TextUtils.getOffsetBefore("", 0), 14 - TextUtils.indexOf("", "", 0), (SystemClock.elapsedRealtimeNanos().sign - 1).toChar()).intern(), ekyc.verifyEmail)
                    putExtra(decodeExtra(Process.getElapsedCpuTime().sign + 26, TextUtils.indexOf("", '0') + 17, Color.blue(0).toChar()).intern(), ekyc.verifyAddress)
                    putExtra(decodeExtra(43 - View.MeasureSpec.getMode(0), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 14, (Process.myTid() shr 22).toChar()).intern(), ekyc.verifyPhone)
                    putExtra(decodeExtra((ViewConfiguration.getScrollDefaultDelay() shr 16) + 57, compareWithZero(AudioTrack.getMinVolume()) + 14, ExpandableListView.getPackedPositionGroup(0L).toChar()).intern(), ekyc.verifyTaxId)
                    putExtra(decodeExtra((ViewConfiguration.getLongPressTimeout() shr 16) + 71, 20 - ExpandableListView.getPackedPositionForGroup(0).sign, (9430 - ViewConfiguration.getZoomControlsTimeout().sign).toChar()).intern(), ekyc.verifyDateOfBirth)
                    putExtra(decodeExtra(Color.alpha(0) + 91, 19 - TextUtils.indexOf("", '0', 0, 0), View.getDefaultSize(0, 0).toChar()).intern(), ekyc.verifyNationality)
                }
            )
        }

        // Works like a sign function. For example, 0.5f gives 1, 0f and -0f give 0, and NaN gives
        // -1 because both comparisons are false for NaN.
        private fun compareWithZero(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

        // Double version with the same results, including -1 for NaN.
        private fun compareWithZero(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        // Decodes an obfuscated string through reflectively loaded helper methods.
        private fun decodeString(data: String, seed: Int): String {
            // The prepared array's first four characters act as a rotating key. Each later
            // character at index i is XORed with chars[i % 4] and combined with i - 4 and
            // stringKey by the reflected helper. For a prepared length of 9, indices 4 to 8 mix
            // with key characters 0, 1, 2, 3 and 0.
            val cursor = OffsetCursor()
            val chars = OffsetCursor.prepare(stringKey xor 0x68e843963ab62894L, data.toCharArray(), seed)
            cursor.index = 4
            while (cursor.index < chars.size) {
                cursor.offset = cursor.index - 4
                val position = cursor.index
                // Indices 0 to 3 are never overwritten, because the loop starts at 4, so the key
                // characters stay intact for every later position.
                val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val key = stringKey
                val decoded = try {
                    // Looks up the helper Method by a fixed integer id, so the class load and
                    // getMethod happen only on the first call and later calls reuse the cached
                    // Method.
                    var method = ReflectionCache.methods.get(2136248997)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            ((ViewConfiguration.getTouchSlop() shr 8) + 61075).toChar(),
                            View.resolveSize(0, 0) + 304,
                            40 - TextUtils.indexOf("", '0', 0)
                        ) as Class<*>
                        method = type.getMethod(
                            decodeMethodName(0, 0, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2136248997, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the helper in
                    // InvocationTargetException; rethrowing the cause surfaces the helper's own
                    // exception, and the throwable itself is rethrown when there is no cause.
                    throw e.cause ?: e
                }
                // Writes the decoded character in place, over the encoded one, so the array
                // doubles as the output buffer.
                chars[position] = decoded
                // The loop never increments cursor.index itself, so the loop's progress and its
                // end depend on this helper changing the cursor passed to it.
                try {
                    var method = ReflectionCache.methods.get(-263868601)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ((ViewConfiguration.getTouchSlop() shr 8) + 49322).toChar(),
                            2426 - ((Process.getThreadPriority(0) + 20) shr 6),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 42
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-263868601, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key characters and returns only the decoded tail.
            return String(chars, 4, chars.size - 4)
        }

        // Decodes a string stored in the indexed character table.
        private fun decodeIndexed(key: Char, length: Int, offset: Int): String {
            // Works in two passes: the first stores one Long per output position, and the second
            // narrows each Long to a Char.
            val cursor = IndexCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val source = indexedChars[offset + cursor.index]
                // Expands the source character's code to a Long through a reflected helper whose
                // cache slot is shared with decodeExtra, so whichever runs first supplies the
                // Method for both.
                val expanded = try {
                    var method = ReflectionCache.methods.get(-2022846722)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (24772 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                            75 - Gravity.getAbsoluteGravity(0, 0),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 32
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-2022846722, method)
                    }
                    (method as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val seed = indexedKey
                // Mixes the expanded value with the position, indexedKey and the caller's key
                // character, so equal source characters at different positions can yield different
                // results.
                val mixed = try {
                    var method = ReflectionCache.methods.get(-620758334)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (TextUtils.indexOf("", "", 0) + 49322).toChar(),
                            MotionEvent.axisFromString("") + 2427,
                            42 - View.resolveSizeAndState(0, 0, 0)
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-620758334, method)
                    }
                    (method as Method).invoke(null, expanded, index, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                // Advances the cursor through a reflected helper; like decodeString's loop, this
                // one relies on that call for progress.
                try {
                    var method = ReflectionCache.methods.get(-1566865860)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            1105 - KeyEvent.normalizeMetaState(0),
                            Drawable.resolveOpacity(0, 0) + 19
                        ) as Class<*>
                        // The helper's name comes from decodeMethodName(0, 1, 0), whose count of 0
                        // yields a one-byte name.
                        method = type.getMethod(decodeMethodName(0, 1, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1566865860, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: toInt then toChar keeps the low 16 bits, so 0x10041 becomes 65601 and
            // then 'A' (65601 - 65536 = 65).
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    // Uses the same cache id as the first pass, so the Method cached there is
                    // reused and this class load only happens if the slot is still empty.
                    var method = ReflectionCache.methods.get(-1566865860)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            (Process.myPid() shr 22) + 1105,
                            19 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>
                        method = type.getMethod(decodeMethodName(0, 1, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1566865860, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        // Builds the name of a reflectively called helper method.
        private fun decodeMethodName(first: Int, second: Int, count: Int): String {
            // The name's length is count * 4 + 1, so count 0 gives one byte made from the starting
            // value alone. Each further byte subtracts the next table byte from a running value:
            // with value 100 and a table byte of 3, the next byte is 97.
            val bytes = methodNameBytes
            val size = count * 4 + 1
            var index = 4 - first * 2
            var value = 106 - second * 8
            val out = ByteArray(size)
            // Without a table, the start value becomes index minus value and index moves on by
            // one.
            if (bytes == null) {
                value = index++ - value
            }
            var position = 0
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to the character with the same code, so the name
                    // has exactly size characters.
                    return String(out, Charsets.ISO_8859_1)
                }
                val b = bytes!![index]
                index++
                value += -b
                position = next
            }
        }

        // Decodes a string stored in the extra character table.
        private fun decodeExtra(offset: Int, length: Int, key: Char): String {
            // Same two-pass scheme as decodeIndexed, but it reads extraChars, mixes with extraKey,
            // and builds the cursor helper's name with decodeExtraMethodName.
            val cursor = IndexCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val source = extraChars[offset + cursor.index]
                val expanded = try {
                    // Shares cache id -2022846722 with decodeIndexed, so the Method is loaded once
                    // for both, whatever class-load arguments each passes.
                    var method = ReflectionCache.methods.get(-2022846722)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (24771 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            75 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 32
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-2022846722, method)
                    }
                    (method as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val seed = extraKey
                // Mixing step with extraKey as seed and the caller's key character; the result is
                // stored per position and narrowed in the second pass.
                val mixed = try {
                    var method = ReflectionCache.methods.get(-620758334)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (49322 - Color.alpha(0)).toChar(),
                            2426 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            42 - View.MeasureSpec.getSize(0)
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-620758334, method)
                    }
                    (method as Method).invoke(null, expanded, index, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                try {
                    var method = ReflectionCache.methods.get(-1566865860)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            Color.green(0).toChar(),
                            SystemClock.uptimeMillis().sign + 1104,
                            19 - compareWithZero(TypedValue.complexToFloat(0))
                        ) as Class<*>
                        // The cursor-advance helper's cache slot is shared with decodeIndexed, so
                        // the name built here only matters if this method fills the slot first.
                        method = type.getMethod(decodeExtraMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1566865860, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // Narrows each stored Long to its low 16 bits, as in decodeIndexed.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-1566865860)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            compareWithZero(PointF.length(0f, 0f)) + 1105,
                            Color.rgb(0, 0, 0) + 16777235
                        ) as Class<*>
                        method = type.getMethod(decodeExtraMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1566865860, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        // Builds the name of a reflectively called helper method for the extra table.
        private fun decodeExtraMethodName(first: Int, second: Int, third: Int): String {
            // With first = 0 the length is 1, so one byte is written from the start value. Unlike
            // decodeMethodName, later bytes add table bytes to the running value, and index is
            // incremented before each write.
            val size = 1 - first * 4
            var index = 3 - second * 3
            val bytes = extraMethodNameBytes
            var value = 98 - third * 4
            val out = ByteArray(size)
            var position = 0
            // Without a table, the start value is raised by the name length.
            if (bytes == null) {
                value += size
            }
            while (true) {
                index++
                out[position] = value.toByte()
                // Position is incremented before the comparison, so the loop returns exactly after
                // size bytes have been written.
                if (++position == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += bytes!![index]
            }
        }

        // Decodes a selector value string.
        private fun decodeSelectorValue(data: String, seed: Int): String {
            // SeededCursor carries the caller's seed into every helper call, so the same data with
            // a different seed decodes differently.
            val chars = data.toCharArray()
            val cursor = SeededCursor()
            cursor.seed = seed
            val length = chars.size
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < chars.size) {
                val position = cursor.index
                val source = chars[cursor.index]
                // Each character's code is mixed by a helper that also receives the seeded cursor.
                val mixed = try {
                    var method = ReflectionCache.methods.get(1599619180)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val type = ReflectionCache.loadClass(
                            (1 - uptimeMillis.sign).toChar(),
                            2135 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 19
                        ) as Class<*>
                        // The table byte at index 3 supplies all three arguments of the helper's
                        // name, so its length, start value and start index all derive from that
                        // one byte.
                        val b = selectorMethodNameBytes!![3]
                        method = type.getMethod(
                            decodeSelectorMethodName(b.toInt(), b.toInt(), b.toInt()),
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(1599619180, method)
                    }
                    (method as Method).invoke(null, source.code, cursor, cursor) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // XOR is associative, so selectorKey XOR the constant is one fixed mask applied
                // equally to every character's mixed value.
                values[position] = mixed xor (selectorKey xor 0x99f2b49667521a34uL.toLong())
                // Cursor-advance helper; its name uses that byte plus one as the second argument,
                // which changes only the start value.
                try {
                    var method = ReflectionCache.methods.get(-1231480086)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            Color.green(0).toChar(),
                            1982 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 26
                        ) as Class<*>
                        val b = selectorMethodNameBytes!![3]
                        method = type.getMethod(
                            decodeSelectorMethodName(b.toInt(), (b + 1).toByte().toInt(), b.toInt()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-1231480086, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val out = CharArray(length)
            cursor.index = 0
            while (cursor.index < chars.size) {
                // Narrows each Long to a Char, keeping its low 16 bits.
                out[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    // Reuses the advance helper cached during the first pass under the same id.
                    var method = ReflectionCache.methods.get(-1231480086)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1982,
                            ViewConfiguration.getGlobalActionKeyTimeout().sign + 25
                        ) as Class<*>
                        val b = selectorMethodNameBytes!![3]
                        method = type.getMethod(
                            decodeSelectorMethodName(b.toInt(), (b + 1).toByte().toInt(), b.toInt()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-1231480086, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(out)
        }

        // Builds the name of a reflectively called helper method for selector values.
        private fun decodeSelectorMethodName(first: Int, second: Int, third: Int): String {
            // Length is 1 - first * 4, the start value is second * 2 + 102 and the start index is
            // 3 - third * 4. Each later byte adds the table byte at the pre-incremented index to
            // the running value.
            val bytes = selectorMethodNameBytes
            var value = second * 2 + 102
            val size = 1 - first * 4
            var index = 3 - third * 4
            val out = ByteArray(size)
            val last = size - 1
            var position = 0
            // Without a table, the start index is added to the start value.
            if (bytes == null) {
                value += index
            }
            while (true) {
                out[position] = value.toByte()
                // Returns once the byte at the last position has been written, so the name has
                // exactly size bytes.
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                position++
                value = bytes!![index] + value
            }
        }
    }

    /**
     * Pairs each country label from resources with a decoded value by position; the first label
     * pairs with the first value.
     */
    private fun initializeCountryPickerOptions() {
        countryMap = resources.getStringArray(R.array.onboard_sdk_ekyc_countries)
            .zip(listOf(
                decodeString("", Color.rgb(0, 0, 0) + 16777216).intern(),
                decodeString("", ViewConfiguration.getPressedStateDuration() shr 16).intern()
            ))
            .toMap()

        // Nationality labels are paired with four decoded values in the same positional way;
        // labels past the fourth get no entry.
        nationalityMap = resources.getStringArray(R.array.onboard_sdk_ekyc_brazil_nationalities)
            .zip(listOf(
                decodeString("", Drawable.resolveOpacity(0, 0)).intern(),
                decodeString("", ViewConfiguration.getTouchSlop() shr 8).intern(),
                decodeString("", ExpandableListView.getPackedPositionType(0L)).intern(),
                decodeString("", ExpandableListView.getPackedPositionForGroup(0).sign).intern()
            ))
            .toMap()
    }

    /**
     * Lists every item whose visibility showNecessaryFormItems controls; an item left out keeps
     * its layout visibility.
     */
    private fun bindFormItems(binding: OnboardSdkActivityEkycBinding) {
        formItems = listOf(
            binding.etFirstName,
            binding.etSurname,
            binding.etStreet,
            binding.etHouseNumber,
            binding.etPostalCode,
            binding.etState,
            binding.etCity,
            binding.countrySelector,
            binding.etPhone,
            binding.etEmail,
            binding.etTaxId,
            binding.dpDateOfBirth,
            binding.nationalitySelector
        )
    }

    /**
     * Turns each intent flag into active items; a missing extra defaults to false, so its fields
     * stay hidden. The keys here come from decodeIndexed and decodeString, while start writes them
     * with decodeExtra, so each pair must yield the same text for a flag to be read.
     */
    private fun setupActiveItems(binding: OnboardSdkActivityEkycBinding) {

        // The country selector is always active, so the validity check always includes it.
        activeItems.add(binding.countrySelector)

        // One flag activates both name fields together.
        if (intent.getBooleanExtra(decodeIndexed((48 - AndroidCharacter.getMirror('0').code).toChar(), (Process.myTid() shr 22) + 13, ViewConfiguration.getWindowTouchSlop() shr 8).intern(), false)) {
            activeItems.add(binding.etFirstName)
            activeItems.add(binding.etSurname)
        }

        if (intent.getBooleanExtra(decodeString("", ViewConfiguration.getFadingEdgeLength() shr 16).intern(), false))
            activeItems.add(binding.etEmail)

        // One flag activates all five address fields.
        if (intent.getBooleanExtra(decodeString("", View.MeasureSpec.getMode(0)).intern(), false)) {
            activeItems.add(binding.etStreet)
            activeItems.add(binding.etHouseNumber)
            activeItems.add(binding.etPostalCode)
            activeItems.add(binding.etState)
            activeItems.add(binding.etCity)
        }

        if (intent.getBooleanExtra(decodeString("", ViewConfiguration.getWindowTouchSlop() shr 8).intern(), false)) {
            // The phone field is seeded with a decoded string before it is activated, and the user
            // types after that text.
            binding.etPhone.setText(decodeIndexed((Color.rgb(0, 0, 0) + 16788546).toChar(), 49 - AndroidCharacter.getMirror('0').code, View.combineMeasuredStates(0, 0) + 13).intern())
            activeItems.add(binding.etPhone)
        }

        if (intent.getBooleanExtra(decodeIndexed((58327 - ExpandableListView.getPackedPositionGroup(0L)).toChar(), compareWithZero(AudioTrack.getMaxVolume()) + 13, 13 - TextUtils.indexOf("", '0', 0, 0)).intern(), false))
            activeItems.add(binding.etTaxId)

        // Nationality is not activated here; only handleBrazilSelection can add it.
        if (intent.getBooleanExtra(decodeString("", View.resolveSize(0, 0)).intern(), false))
            activeItems.add(binding.dpDateOfBirth)

    }

    /**
     * Looks up the selected label; a label with no entry yields an empty string rather than null.
     */
    private fun countryValue(country: String) = countryMap[country] ?: ""

    private fun nationalityValue(nationality: String) = nationalityMap[nationality] ?: ""

    /**
     * On click, every active item must pass isValidString before anything is sent. The form still
     * reads all thirteen items, so hidden ones send their current text, including prefilled
     * values.
     */
    private fun setupSubmit(binding: OnboardSdkActivityEkycBinding) {

        binding.btnConfirm.setOnClickListener {
            if (isFormValid()) {
                val form = EKYCForm(
                    binding.etFirstName.getText(),
                    binding.etSurname.getText(),
                    binding.etStreet.getText(),
                    binding.etHouseNumber.getText(),
                    binding.etPostalCode.getText(),
                    binding.etState.getText(),
                    binding.etCity.getText(),
                    countryValue(binding.countrySelector.getSpinnerSelectedItem()),
                    StringUtils.sanitizePhoneNumber(binding.etPhone.getText()),
                    binding.etEmail.getText(),
                    if (binding.etTaxId.getFiledType() == FormType.CPF) StringUtils.removeSpecialCharactersFromCPF(binding.etTaxId.getText()) else binding.etTaxId.getText(),
                    binding.dpDateOfBirth.getText(),
                    nationalityValue(binding.nationalitySelector.getSpinnerSelectedItem())
                )
                // The progress-screen event is sent before the presenter starts processing the
                // form.
                EventUtils.sendScreenOpened(repo, ScreenName.EKYC_PROGRESS, Modules.EXTERNAL_VERIFICATION)
                presenter.processEkycForm(form)

                it.hideKeyboard()
            } else {
                // On failure nothing is sent; the error state of each active item is refreshed
                // instead.
                clearInvalidItems()
            }
        }

    }

    /**
     * Rebuilds visibility from scratch each time, so an item removed from activeItems becomes GONE
     * and stops taking layout space.
     */
    private fun showNecessaryFormItems() {

        formItems.forEach { item ->
            item.visibility = if (activeItems.contains(item)) View.VISIBLE else View.GONE
        }

    }

    /**
     * Checks only active items, so hidden invalid fields never block submission.
     */
    private fun isFormValid(): Boolean = activeItems.all { it.isValidString() }

    /**
     * Also clears stale errors on items that have become valid since the last failed attempt.
     */
    private fun clearInvalidItems() {
        activeItems.forEach { item ->
            if (item.isValidString()) item.removeError() else item.showErrorMessage()
        }
    }

    /**
     * Sets US-style defaults (US postal code, SSN); handleBrazilSelection swaps in the Brazilian
     * types. City and date of birth get no type here.
     */
    private fun setFieldTypes(binding: OnboardSdkActivityEkycBinding) {
        binding.countrySelector.setFieldType(FormType.SELECTOR)

        binding.etFirstName.setFieldType(FormType.NAME)
        binding.etSurname.setFieldType(FormType.NAME)

        binding.etStreet.setFieldType(FormType.STREET)
        binding.etHouseNumber.setFieldType(FormType.HOUSE_NUM)
        binding.etPostalCode.setFieldType(FormType.US_POSTAL_CODE)
        binding.etState.setFieldType(FormType.STATE)

        binding.etPhone.setFieldType(FormType.PHONE)
        binding.etEmail.setFieldType(FormType.EMAIL)

        binding.etTaxId.setFieldType(FormType.SSN)

        binding.nationalitySelector.setFieldType(FormType.SELECTOR)
    }

    /**
     * Switches tax ID to CPF wording and validation and postal code to the Brazilian format. Email
     * and phone are removed whatever their intent flags say.
     */
    private fun handleBrazilSelection(binding: OnboardSdkActivityEkycBinding) {
        binding.etTaxId.apply {
            updateErrorMessage(getString(R.string.onboard_sdk_ekyc_tax_id_form_br_error_message))
            updateTitleText(getString(R.string.onboard_sdk_ekyc_tax_id_form_br_title))
            setFieldType(FormType.CPF)
        }

        binding.etPostalCode.setFieldType(FormType.BR_POSTAL_CODE)

        // Nationality is added only when its intent flag is set, and only for this country.
        if (intent.getBooleanExtra(decodeIndexed(((ViewConfiguration.getWindowTouchSlop() shr 8) + 12187).toChar(), 20 - compareWithZero(CdmaCellLocation.convertQuartSecToDecDegrees(0)), (Process.myTid() shr 22) + 28).intern(), false)) {
            activeItems.add(binding.nationalitySelector)
        }

        activeItems.remove(binding.etEmail)
        activeItems.remove(binding.etPhone)
    }

    /**
     * Restores US tax-ID wording, SSN type and US postal code. Email and phone return only if
     * their flags are set, so switching Brazil then USA restores exactly what the intent allowed.
     */
    private fun handleUSASelection(binding: OnboardSdkActivityEkycBinding) {
        binding.etTaxId.apply {
            updateErrorMessage(getString(R.string.onboard_sdk_ekyc_tax_id_form_us_error_message))
            updateTitleText(getString(R.string.onboard_sdk_ekyc_tax_id_form_us_title))
            setFieldType(FormType.SSN)
        }

        binding.etPostalCode.setFieldType(FormType.US_POSTAL_CODE)

        if (intent.getBooleanExtra(decodeString("", compareWithZero(TypedValue.complexToFloat(0))).intern(), false)) {
            activeItems.add(binding.etEmail)
        }

        if (intent.getBooleanExtra(decodeString("", 48 - AndroidCharacter.getMirror('0').code).intern(), false)) {
            activeItems.add(binding.etPhone)
        }

        // Removing an item that is absent from the set has no effect, so this is correct even if
        // Brazil was never selected.
        activeItems.remove(binding.nationalitySelector)
    }

    private fun initFormSelectors(binding: OnboardSdkActivityEkycBinding) {

        // The selector is given display labels plus a parallel array of decoded values, both read
        // in order.
        binding.countrySelector.apply {
            val items = this@EKYCActivity.resources.getStringArray(R.array.onboard_sdk_ekyc_countries)
            val values = arrayOf(
                decodeString("", 1 - compareWithZero(AudioTrack.getMaxVolume())).intern(),
                decodeString("", ViewConfiguration.getFadingEdgeLength() shr 16).intern()
            )
            // The callback compares the selection with two decoded selector values. A match runs
            // the country handler; anything else leaves activeItems unchanged, but visibility is
            // refreshed either way.
            useAsSelector(items, values, getString(R.string.onboard_sdk_ekyc_country_form_title)) { selected ->
                when (selected) {
                    decodeSelectorValue("", 3331 - TextUtils.indexOf("", "", 0)).intern() -> handleBrazilSelection(binding)
                    decodeSelectorValue("", 53730 - ImageFormat.getBitsPerPixel(0)).intern() -> handleUSASelection(binding)
                }
                showNecessaryFormItems()
            }
        }

        // Called after the listener is registered, so a callback fired by this selection can run
        // the matching handler.
        binding.countrySelector.selectFirstOption()

        // The date-of-birth item is set up as a date picker instead of being given a FormType.
        binding.dpDateOfBirth.useAsDatePicker()

        // No selection callback here; the choice is only read on submit through nationalityValue.
        binding.nationalitySelector.apply {
            val items = this@EKYCActivity.resources.getStringArray(R.array.onboard_sdk_ekyc_brazil_nationalities)
            val title = getString(R.string.onboard_sdk_ekyc_nationality_form_title)
            val values = arrayOf(
                decodeString("", (Process.getThreadPriority(0) + 20) shr 6).intern(),
                decodeString("", ViewConfiguration.getMaximumFlingVelocity() shr 16).intern(),
                decodeString("", KeyEvent.normalizeMetaState(0)).intern(),
                decodeString("", Process.myTid() shr 22).intern()
            )
            useAsSelector(items, values, title)
        }

    }

    /**
     * Leaves the decision to skip null or empty values to onNotEmpty; setText runs only inside its
     * lambda.
     */
    private fun setTextIfNotEmpty(formItem: IncodeFormItem, value: String?) {
        value.onNotEmpty {
            formItem.setText(it)
        }
    }

    private fun prefillFields(binding: OnboardSdkActivityEkycBinding) {
        setTextIfNotEmpty(binding.etFirstName, repo.getFirstName())
        // orEmpty turns missing parts into empty strings and trim removes outer whitespace. If the
        // trimmed result is empty, the field is left untouched.
        setTextIfNotEmpty(binding.etSurname, (repo.getLastName().orEmpty() + decodeString("", ViewConfiguration.getWindowTouchSlop() shr 8).intern() + repo.getMiddleName().orEmpty()).trim())
        setTextIfNotEmpty(binding.etStreet, repo.street)
        setTextIfNotEmpty(binding.etHouseNumber, repo.houseNumber)
        setTextIfNotEmpty(binding.etPostalCode, repo.postalCode)
        setTextIfNotEmpty(binding.etState, repo.state)
        setTextIfNotEmpty(binding.etCity, repo.city)
        // A null birth date passes null through let, so the date field is left unfilled; otherwise
        // the value is formatted by DateUtils.formatDate as a Long.
        setTextIfNotEmpty(binding.dpDateOfBirth, repo.getBirthDate()?.let { DateUtils.formatDate(it.toLong()) })

    }

}
