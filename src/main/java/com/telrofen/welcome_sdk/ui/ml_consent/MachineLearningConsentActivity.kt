/*
 * Shows the machine-learning consent screen. It reads the consent type from the launching intent,
 * injects a presenter, requests consent text in a language chosen by that type, and renders the
 * returned title and HTML body with clickable web links. Continue sends the checkbox state to the
 * presenter, and Back publishes a user-cancelled result through handleExit. The companion's start
 * builds the launching intent. Its decode helpers rebuild the extra key and request arguments at
 * runtime from seeded tables, using static methods found by reflection and kept in a cache shared
 * by integer keys.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.strings.cipher.CounterState
import com.strings.cipher.KeystreamState
import com.strings.cipher.PairCipherState
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityMachineLearningConsentBinding
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.lang.reflect.Method
import java.util.Locale
import javax.inject.Inject
import kotlin.math.sign

/**
 * Implements the contract view, so the presenter can push the consent title and text and ask the
 * screen to close.
 */
class MachineLearningConsentActivity : BaseActivity(), MachineLearningConsentContract.View {

    /**
     * Filled by inject in safeOnCreate, so any presenter call before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: MachineLearningConsentPresenter

    private lateinit var binding: OnboardSdkActivityMachineLearningConsentBinding

    /**
     * Evaluated lazily on first access, which happens in safeOnCreate once the intent exists. A
     * missing extra falls back to US, and an extra of any other type fails the cast with
     * ClassCastException.
     */
    private val consentType by lazy {
        // View.getDefaultSize(0, 0) yields 0, so shift is 112. A key-repeat delay below 65536 ms
        // shifted right by 16 is 0, so length is 16, the same length start passes when it writes
        // the key. The read only finds the extra if this decoded key equals the one start writes.
        val key = decodeIntentKey(
            "",
            (112 - View.getDefaultSize(0, 0)).toByte(),
            16 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        ).intern()
        (intent.getSerializableExtra(key) ?: MachineLearningConsent.ConsentType.US) as MachineLearningConsent.ConsentType
    }
    /**
     * Fixed per-screen identifiers that BaseActivity requires from every subclass.
     */
    override val screenName = ScreenName.MACHINE_LEARNING_CONSENT
    override val module = Modules.ML_CONSENT

    /**
     * Order matters: view binding before injection, and injection before getConsent, because
     * presenter is lateinit and the button listener needs binding.
     */
    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityMachineLearningConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The component takes the SDK-wide repository component from IncodeWelcome.getInstance(),
        // so the SDK must be initialised before this screen starts; the presenter module receives
        // this view.
        DaggerMachineLearningConsentComponent
            .builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
            .machineLearningConsentPresenterModule(MachineLearningConsentPresenterModule(this))
            .build()
            .inject(this)

        // For non-US types the language is the default locale string uppercased, so en_US becomes
        // EN_US; the US type uses a fixed decoded value instead.
        val language = if (consentType != MachineLearningConsent.ConsentType.US) {
            Locale.getDefault().toString().uppercase()
        } else {
            decodeString(
                (SystemClock.elapsedRealtimeNanos().sign + 51659).toChar(),
                View.getDefaultSize(0, 0) + 1718939218,
                "", "", ""
            ).intern()
        }
        // Sends the type's raw value, the chosen language and a third decoded argument;
        // showConsent is the view callback that receives the title and text.
        presenter.getConsent(
            consentType.type,
            language,
            decodeString(
                (-16751084 - Color.rgb(0, 0, 0)).toChar(),
                1 - SystemClock.elapsedRealtimeNanos().sign,
                "", "", ""
            ).intern()
        )
        // Registered after the consent request, so taps go through onSubmitClicked for the whole
        // life of the screen.
        binding.btnContinue.setOnClickListener { onSubmitClicked() }
    }

    private fun onSubmitClicked() {
        // Applied before submitConsent so the guard is already in place while the presenter
        // handles this tap.
        binding.btnContinue.preventDoubleClick()
        // Only the checkbox state is passed, so an unchecked box still submits, with false.
        presenter.submitConsent(binding.checkBoxSign.isChecked)
    }

    override fun showConsent(title: String, consent: String) {
        binding.textViewTitle.text = title
        // The body is converted from HTML first; Linkify then runs over the text already set on
        // the view.
        binding.textViewConsent.text = StringUtils.fromHtml(consent)
        Linkify.addLinks(binding.textViewConsent, Linkify.WEB_URLS)
        // Without LinkMovementMethod the link spans would show but not respond to taps.
        binding.textViewConsent.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onBackPressed() {
        // Back does not finish directly; the lambda given to handleExit publishes USER_CANCELLED,
        // and the base class decides when it runs.
        handleExit { _, _ ->
            presenter.publishResult(MachineLearningConsentResult(ResultCode.USER_CANCELLED))
        }
    }

    /**
     * Only finishes; publishing a result is left to the presenter calls elsewhere in this screen.
     */
    override fun closeScreen() {
        finish()
    }

    /**
     * Seeds and tables used to rebuild intent keys and request arguments at runtime, plus the
     * entry point that launches the screen.
     */
    companion object {
        /**
         * Step bytes read by decodeIntentKeyName, starting at offset + 5.
         */
        private val intentKeyNameBytes: ByteArray? = byteArrayOf()
        /**
         * With seed 235, masking by 5 gives 1, so the second lookup in decodeIntentKey uses
         * nameStart 1 and nameOffset -1.
         */
        private val intentKeyNameSeed: Int = 235
        /**
         * Passed through a reflective int-to-char call; the resulting code is the column count of
         * the pair table.
         */
        private val intentKeyColumnSeed: Char = '\u7d4b'
        /**
         * When non-null, each char is mapped through the same reflective call before use as the
         * row-major pair table.
         */
        private val intentKeyTable: CharArray? = charArrayOf()

        /**
         * Step bytes added by decodeStringName, starting at index + 5.
         */
        private val stringNameBytes: ByteArray? = byteArrayOf()
        private val stringNameSeed: Int = 68
        /**
         * Long, int and char seeds that decodeString unmasks and XORs into every output char.
         */
        private val stringSeedLong: Long = 3403294827719125441L
        private val stringSeedInt: Int = -2026473969
        private val stringSeedChar: Char = '\u760f'
        private val stringTable: CharArray = charArrayOf()

        /**
         * Step bytes added by decodeExtraKeyName, starting at index + 5.
         */
        private val extraKeyNameBytes: ByteArray? = byteArrayOf()
        private val extraKeyNameSeed: Int = 24
        /**
         * Source chars for decodeExtraKey, read at offset + index, so it must hold at least offset
         * + length chars.
         */
        private val extraKeyTable: CharArray = charArrayOf()
        /**
         * Passed unchanged into every per-char combining call of decodeExtraKey.
         */
        private val extraKeySeed: Long = -1802292309496050917L

        @JvmStatic
        fun start(context: Context, type: MachineLearningConsent.ConsentType) {
            val intent = Intent(context, MachineLearningConsentActivity::class.java)
            // Positive CPU time gives sign 1 and offset 0. MotionEvent.axisFromString returns -1
            // for an unknown name, so length is 16. A double-tap timeout below 65536 ms leaves the
            // seed char at 19126.
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val key = decodeExtraKey(
                1 - elapsedCpuTime.sign,
                MotionEvent.axisFromString("") + 17,
                (19126 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
            ).intern()
            // Stored as a Serializable extra, matching getSerializableExtra in consentType.
            intent.putExtra(key, type)
            context.startActivity(intent)
        }

        // Resolves a static method on first use, caches it and invokes it; a failed
        // invocation rethrows its cause.
        private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                // The lookup lambda runs only on a cache miss. Keys -1571274324 and -1566865860
                // each appear with two lambdas, and whichever runs first decides the cached method
                // for both sites.
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(key, method)
                }
                // A null receiver means only static methods work here.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps the callee's exception in InvocationTargetException, so
                // unwrapping rethrows the callee's own exception. Lookup failures such as
                // NoSuchMethodException have no cause and are rethrown as they are.
                throw e.cause ?: e
            }
        }

        // Decodes the key under which the consent type is read from the intent.
        private fun decodeIntentKey(text: String?, shift: Byte, length: Int): String {
            val source = text?.toCharArray()
            val state = PairCipherState()
            var table: CharArray? = intentKeyTable
            if (table != null) {
                val mapped = CharArray(table.size)
                for (k in table.indices) {
                    mapped[k] = invokeCached(-1571274324, arrayOf<Any?>(table[k].code)) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        (ReflectionCache.loadClass(
                            Color.alpha(0).toChar(),
                            581 - zoomControlsTimeout.sign,
                            41 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>).getMethod(decodeIntentKeyName(0, -1, 0), Int::class.javaPrimitiveType)
                    } as Char
                }
                table = mapped
            }
            // The column count comes from the seed char through the same cached int-to-char call;
            // table positions are row * columns + column.
            val columns = (invokeCached(-1571274324, arrayOf<Any?>(intentKeyColumnSeed.code)) {
                (ReflectionCache.loadClass(
                    KeyEvent.getDeadChar(0, 0).toChar(),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 580,
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 42
                ) as Class<*>).getMethod(decodeIntentKeyName(0, -1, 0), Int::class.javaPrimitiveType)
            } as Char).code
            val result = CharArray(length)
            val pairedLength: Int
            // With odd length the last char is only shifted, so for length 5 pairedLength is 4 and
            // result[4] = source[4] - shift.
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (source!![pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.first = source!![state.index]
                    state.second = source[state.index + 1]
                    // A pair of equal chars skips the table and is just shifted.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The reflective call fills the rows and columns of the pair in state and
                        // returns a position, which picks one of the three table cases below.
                        val position = invokeCached(
                            -1304097405,
                            arrayOf<Any?>(state, state, columns, state, state, columns, state, state, columns, state, state, columns, state)
                        ) {
                            val nameStart = intentKeyNameBytes!!.size.toByte()
                            val nameOffset = (nameStart - 5).toByte()
                            (ReflectionCache.loadClass(
                                (Color.green(0) + 50308).toChar(),
                                2258 - ((Process.getThreadPriority(0) + 20) shr 6),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 19
                            ) as Class<*>).getMethod(
                                decodeIntentKeyName(nameStart.toInt(), nameOffset.toInt(), (nameOffset + 1).toByte().toInt()),
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                        } as Int
                        if (position != state.secondColumn) {
                            if (state.firstRow == state.secondRow) {
                                // Same row: both columns move one left with wrap-around, so with 5
                                // columns column 0 becomes (0 + 5 - 1) % 5 = 4.
                                state.firstColumn = (state.firstColumn + columns - 1) % columns
                                state.secondColumn = (state.secondColumn + columns - 1) % columns
                                result[state.index] = table!![state.firstRow * columns + state.firstColumn]
                                result[state.index + 1] = table[state.secondRow * columns + state.secondColumn]
                            } else {
                                // Different rows: the columns are swapped between the two chars,
                                // reading the opposite corners of their rectangle.
                                result[state.index] = table!![state.firstRow * columns + state.secondColumn]
                                result[state.index + 1] = table[state.secondRow * columns + state.firstColumn]
                            }
                        } else {
                            // When the position equals the second column, another reflective call
                            // supplies the first char's table position; the second is read from
                            // its row and column.
                            val firstPosition = invokeCached(
                                1636857399,
                                arrayOf<Any?>(state, state, columns, columns, state, state, columns, columns, state, columns, state)
                            ) {
                                val nameStart = (intentKeyNameSeed and 5).toByte()
                                val nameOffset = (-nameStart).toByte()
                                (ReflectionCache.loadClass(
                                    (Process.getGidForName("") + 2358).toChar(),
                                    TextUtils.getTrimmedLength("") + 2240,
                                    18 - KeyEvent.normalizeMetaState(0)
                                ) as Class<*>).getMethod(
                                    decodeIntentKeyName(nameStart.toInt(), nameOffset.toInt(), (nameOffset + 1).toByte().toInt()),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                            } as Int
                            val secondPosition = state.secondRow * columns + state.secondColumn
                            result[state.index] = table!![firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        }
                    }
                    state.index += 2
                }
            }
            // Runs over every char, including an odd last one, after all pairs are resolved.
            for (k in 0 until length) {
                result[k] = (result[k].code xor 0x359a).toChar()
            }
            return String(result)
        }

        /**
         * Builds a Latin-1 string of count * 4 + 1 bytes. The first byte is start + 112, and each
         * later byte subtracts the next step from intentKeyNameBytes. Count 0 gives a one-byte
         * result and reads no steps.
         */
        private fun decodeIntentKeyName(start: Int, offset: Int, count: Int): String {
            var position = offset + 4
            var value = start + 112
            val bytes = intentKeyNameBytes
            val size = count * 4 + 1
            val out = ByteArray(size)
            val last = size - 1
            // With no step table, the first byte becomes position - last instead.
            if (bytes == null) {
                value = position + -last
            }
            var k = 0
            while (true) {
                position++
                out[k] = value.toByte()
                if (k == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = bytes!![position]
                k++
                value += -step
            }
        }

        // Decodes an obfuscated string from a key, a mixing table and the encoded data.
        private fun decodeString(seed: Char, shift: Int, keyText: String?, mixText: String?, data: String?): String {
            val input = data?.toCharArray()
            val mixSource = mixText?.toCharArray()
            val keySource = keyText?.toCharArray()
            val state = KeystreamState()
            // Working copies keep the source arrays unchanged. key[0] and mix[2] are read right
            // away, so the key needs at least one char and the mix at least three.
            val key = keySource!!.copyOf()
            val mix = mixSource!!.copyOf()
            key[0] = (key[0].code xor seed.code).toChar()
            mix[2] = (mix[2].code + shift.toChar().code).toChar()
            val output = CharArray(input!!.size)
            state.index = 0
            while (state.index < output.size) {
                // Both indexes come from reflective calls on state and select the mix and key
                // slots for this char.
                val first = invokeCached(919909496, arrayOf<Any?>(state)) {
                    (ReflectionCache.loadClass(
                        (47627 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                        1493 - TextUtils.indexOf("", '0'),
                        27 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    ) as Class<*>).getMethod(decodeStringName(6, 0, -1), Any::class.java)
                } as Int
                val second = invokeCached(142189269, arrayOf<Any?>(state)) {
                    (ReflectionCache.loadClass(
                        (View.resolveSize(0, 0) + 53248).toChar(),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 2173,
                        18 - ExpandableListView.getPackedPositionType(0L)
                    ) as Class<*>).getMethod(decodeStringName(0, 0, -1), Any::class.java)
                } as Int
                // The key index cycles every four chars, so char 5 uses key[1].
                val keyProduct = key[state.index % 4].code * 32718
                val firstMix = mix[first]
                invokeCached(1147130346, arrayOf<Any?>(state, keyProduct, firstMix.code)) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    (ReflectionCache.loadClass(
                        ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toChar(),
                        2008 - (ViewConfiguration.getEdgeSlop() shr 16),
                        19 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    ) as Class<*>).getMethod(
                        decodeStringName(3, 0, -1),
                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                }
                val secondProduct = key[second].code * 32718
                val secondMix = mix[first]
                // Produces the new char for mix[second]; key[second] then takes state.value, which
                // the preceding call on state updated.
                val mixed = invokeCached(928898438, arrayOf<Any?>(secondProduct, secondMix.code)) {
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    (ReflectionCache.loadClass(
                        Color.red(0).toChar(),
                        364 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                        17 - packedPositionForChild.sign
                    ) as Class<*>).getMethod(
                        decodeStringName(1, 0, -1),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                } as Char
                mix[second] = mixed
                key[second] = state.value
                val slot = state.index
                val encoded = input[state.index]
                // each seed is unmasked with the same 64-bit mask before mixing
                val mask = 0xB0EE4ADB8736760FuL.toLong()
                // The three seed terms are the same for every char, with the int and char seeds
                // cut to 32 and 16 bits after unmasking; the final char keeps the low 16 bits.
                output[slot] = (key[second].code.toLong() xor encoded.code.toLong()
                        xor (stringSeedLong xor mask)
                        xor (stringSeedInt.toLong() xor mask).toInt().toLong()
                        xor (stringSeedChar.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(output)
        }

        /**
         * Builds a Latin-1 string of 1 - count * 3 bytes starting at 120 - base, each later byte
         * adding the next step; every caller passes count 0, so one byte is produced and no step
         * is read.
         */
        private fun decodeStringName(base: Int, count: Int, index: Int): String {
            val size = 1 - count * 3
            val bytes = stringNameBytes
            var value = 120 - base
            var position = index + 4
            val out = ByteArray(size)
            // With no step table the start value is raised by size.
            if (bytes == null) {
                value += size
            }
            var k = 0
            while (true) {
                val next = k + 1
                out[k] = value.toByte()
                position++
                if (next == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += bytes!![position]
                k = next
            }
        }

        // Decodes the key under which the consent type is put into the intent.
        private fun decodeExtraKey(offset: Int, length: Int, seed: Char): String {
            val state = CounterState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val slot = state.index
                // Each table char is expanded to a long, then combined with its index,
                // extraKeySeed and the seed char by a second cached call.
                val tableChar = extraKeyTable[offset + state.index]
                val expanded = invokeCached(-2022846722, arrayOf<Any?>(tableChar.code)) {
                    (ReflectionCache.loadClass(
                        (24771 - TextUtils.indexOf("", '0', 0)).toChar(),
                        -16777141 - Color.rgb(0, 0, 0),
                        31 - TextUtils.indexOf("", '0', 0)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                } as Long
                val position = state.index.toLong()
                val seedValue = extraKeySeed
                values[slot] = invokeCached(-620758334, arrayOf<Any?>(expanded, position, seedValue, seed.code)) {
                    val minVolume = AudioTrack.getMinVolume()
                    (ReflectionCache.loadClass(
                        (49322 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                        2425 - Process.getGidForName(""),
                        (Process.myTid() shr 22) + 42
                    ) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                } as Long
                // Nothing else advances state.index, so the loop only ends if this cached call
                // increments it.
                invokeCached(-1566865860, arrayOf<Any?>(state, state)) {
                    (ReflectionCache.loadClass(
                        Color.blue(0).toChar(),
                        TextUtils.indexOf("", '0', 0) + 1106,
                        19 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    ) as Class<*>).getMethod(decodeExtraKeyName(0, 0, -1), Any::class.java, Any::class.java)
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Each char keeps the low 16 bits of its combined long value; the same cached call
                // advances the index.
                chars[state.index] = values[state.index].toInt().toChar()
                invokeCached(-1566865860, arrayOf<Any?>(state, state)) {
                    val classSeed = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                    val classIndex = TextUtils.indexOf("", "", 0) + 1105
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    (ReflectionCache.loadClass(
                        classSeed,
                        classIndex,
                        20 - zoomControlsTimeout.sign
                    ) as Class<*>).getMethod(decodeExtraKeyName(0, 0, -1), Any::class.java, Any::class.java)
                }
            }
            return String(chars)
        }

        /**
         * Builds a Latin-1 string of 1 - count * 3 bytes starting at 98 - start * 3, each later
         * byte adding the next step; with count 0 only the first byte is produced.
         */
        private fun decodeExtraKeyName(start: Int, count: Int, index: Int): String {
            var position = index + 4
            val size = 1 - count * 3
            var value = 98 - start * 3
            val bytes = extraKeyNameBytes
            val out = ByteArray(size)
            val last = size - 1
            // With no step table the start value is raised by last, which is 0 for a one-byte
            // result.
            if (bytes == null) {
                value += last
            }
            var k = 0
            while (true) {
                out[k] = value.toByte()
                position++
                val next = k + 1
                if (k == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value = bytes!![position] + value
                k = next
            }
        }
    }
}
