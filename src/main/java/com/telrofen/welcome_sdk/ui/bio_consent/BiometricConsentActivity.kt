/*
 * Shows a biometric consent screen and reports the user's answer. The static start method packs
 * the id, title and text of a ResponseConsent into Intent extras, and safeOnCreate reads them
 * back, falling back to string resources when the title or text is null or blank. The consent text
 * is shown as HTML on the checkbox, and the continue button is enabled only while the box is
 * checked. Continue, cancel and back each pass a boolean and the id to the injected presenter's
 * submitConsent. The extra keys are built at run time by two companion decoders that call
 * reflectively loaded helpers, caching each Method in ClassRegistry.methodCache.
 */
package com.telrofen.welcome_sdk.ui.bio_consent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityBiometricConsentBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.protect.runtime.FeistelState
import com.protect.runtime.PairCipherState
import com.protect.runtime.reflect.ClassRegistry
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class BiometricConsentActivity : BaseActivity(), BiometricConsentContract.View {

    /**
     * Filled by the Dagger component built in safeOnCreate, so no listener may use it before
     * inject has run.
     */
    @Inject
    lateinit var presenter: BiometricConsentPresenter

    override val screenName = ScreenName.MANDATORY_BIOMETRIC_CONSENT
    override val module = Modules.BIOMETRIC_CONSENT

    private lateinit var binding: OnboardSdkActivityBiometricConsentBinding

    /**
     * Falls back to an empty string when the extra is absent, and that value is still sent with
     * every submitConsent call.
     */
    lateinit var id: String
    lateinit var title: String
    private lateinit var consentText: String

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        binding = OnboardSdkActivityBiometricConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The component takes its repository dependencies from the IncodeWelcome singleton and a
        // presenter module wrapping this view. It is built before any listener is attached, so
        // presenter is set by the time a click can arrive.
        DaggerBiometricConsentComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .biometricConsentPresenterModule(BiometricConsentPresenterModule(this))
            .build()
            .inject(this)

        // The key is built at run time. The length passed here must match the one start uses for
        // the same extra: 7 for the id, 10 for the title and 9 for the text.
        id = intent.getStringExtra(decodeCharString("", 7).intern()) ?: ""

        var mTitle: String? = intent.getStringExtra(decodeCharString("", 10).intern())
        var defaultText: String? = intent.getStringExtra(decodeCharString("", 9).intern())
        // isNullOrBlank also treats a whitespace-only title as missing, so such a title is
        // replaced by the default resource.
        if (mTitle.isNullOrBlank()) {
            mTitle = getString(R.string.onboard_sdk_bio_consent_default_title)
        }
        title = mTitle
        binding.textViewTitle.text = title
        if (defaultText.isNullOrBlank()) {
            defaultText = getString(R.string.onboard_sdk_bio_consent_default_text)
        }
        consentText = defaultText

        with(binding) {
            // fromHtml renders markup in the text, and Linkify then adds spans for plain web URLs.
            // The LinkMovementMethod makes those spans respond to taps inside the checkbox label.
            checkBoxSign.text = StringUtils.fromHtml(consentText)
            Linkify.addLinks(checkBoxSign, Linkify.WEB_URLS)
            checkBoxSign.movementMethod = LinkMovementMethod.getInstance()
            // The button simply mirrors the checkbox, so its state before the first toggle comes
            // from the layout.
            checkBoxSign.setOnCheckedChangeListener { _, _ ->
                btnContinue.isEnabled = checkBoxSign.isChecked
            }
            btnContinue.setOnClickListener {
                btnContinue.preventDoubleClick()
                // Passes isChecked rather than a constant. Because the button is enabled only
                // while the box is checked, this is true on a normal tap.
                presenter.submitConsent(checkBoxSign.isChecked, id)
            }
            btnCancel.setOnClickListener {
                btnCancel.preventDoubleClick()
                // Cancel reports a refusal for the same id regardless of the checkbox.
                presenter.submitConsent(false, id)
            }
        }
    }

    @Deprecated("TODO: Figure out how to use the OnBackInvokedDispatcher once it's stable in androidx.activity")
    override fun onBackPressed() {
        // Back is routed through handleExit from BaseActivity, and the lambda it receives submits
        // a refusal.
        handleExit { _, _ ->
            presenter.submitConsent(false, id)
        }
    }

    /**
     * Part of the View contract. It only finishes the activity and reports nothing itself.
     */
    override fun closeScreen() {
        finish()
    }

    companion object {

        /**
         * The two round keys go straight into charRoundMethod, while the two mix keys first pass
         * through roundKey.
         */
        private const val FIRST_ROUND_KEY = '\u5afa'
        private const val SECOND_MIX_KEY = '\udf65'
        private const val FIRST_MIX_KEY = '\u0838'
        private const val SECOND_ROUND_KEY = '\uc5b0'

        /**
         * The first two tables feed the method-name builders, and CIPHER_KEYS feeds the key
         * schedule of decodeIntString.
         */
        private val CHAR_NAME_TABLE = byteArrayOf()
        private val INT_NAME_TABLE = byteArrayOf()
        private val CIPHER_KEYS = intArrayOf()

        /**
         * Writes the three consent fields under the same keys and lengths that safeOnCreate reads.
         */
        @JvmStatic
        fun start(context: Context, biometricConsentInfo: ResponseConsent) {
            Intent(context, BiometricConsentActivity::class.java)
                .putExtra(decodeIntString(intArrayOf(), 7).intern(), biometricConsentInfo.id)
                .putExtra(decodeIntString(intArrayOf(), 10).intern(), biometricConsentInfo.title)
                .putExtra(decodeIntString(intArrayOf(), 9).intern(), biometricConsentInfo.text)
                .run { context.startActivity(this) }
        }

        // Rethrows the cause of a failed reflective call instead of its wrapper.
        private inline fun <T> rethrowingCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // A reflective invoke wraps any exception thrown inside the called method, so the
                // cause is rethrown. When there is no cause, the caught throwable itself is
                // rethrown.
                throw e.cause ?: e
            }

        /**
         * Looks a helper up only on a cache miss, under an integer key unique to each helper, so
         * the reflection cost is paid once per key.
         */
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = ClassRegistry.methodCache[key]
            if (method == null) {
                method = lookup()
                ClassRegistry.methodCache.put(key, method)
            }
            return method as Method
        }

        /**
         * Masking with 0xFF maps each byte to a char from 0 to 255, so negative bytes do not
         * sign-extend into large char codes.
         */
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })

        /**
         * The xor works on 64 bits, toInt keeps the low 32 bits and toChar keeps the low 16, so
         * the result always lies in 0..65535.
         */
        private fun roundKey(key: Char): Int =
            (key.code.toLong() xor -0x54c4ad4f7b466d19L).toInt().toChar().code

        /**
         * Builds size*4+1 bytes that start at 109 minus offset, each later byte adding the next
         * CHAR_NAME_TABLE entry from index seed*3+4. With size 0 the length is 1, so it returns a
         * single char of code 109 - offset and never reads the table.
         */
        private fun charCipherMethodName(seed: Int, size: Int, offset: Int): String {
            val length = size * 4 + 1
            var value = 109 - offset
            var position = seed * 3 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return asciiString(bytes)
                }
                index++
                value += CHAR_NAME_TABLE[position]
                position++
            }
        }

        /**
         * Builds size*2+1 bytes starting at 101 minus offset*4. Because position is incremented
         * before each read, the first table entry used is at index 4 - seed*2. With size 0 the
         * result is the single char of code 101.
         */
        private fun intCipherMethodName(seed: Int, size: Int, offset: Int): String {
            var value = 101 - offset * 4
            var position = 3 - seed * 2
            val length = size * 2 + 1
            val bytes = ByteArray(length)
            var index = -1
            val last = length - 1
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    return asciiString(bytes)
                }
                value += INT_NAME_TABLE[position]
            }
        }

        /**
         * The helper takes four ints and its result is cast to Char at each call site.
         */
        private fun charRoundMethod(): Method = cachedMethod(893269057) {
            (ClassRegistry.loadClass(9671.toChar(), 2315, 20) as Class<*>).getMethod(
                charCipherMethodName(0, 0, 0),
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
        }

        // Decodes a string stored as pairs of chars, 16 rounds per pair.
        private fun decodeCharString(encoded: String, length: Int): String {
            // Two chars are read per step, so the input must have an even length. The loop never
            // advances state.index itself; the only call that can do so is the reflective helper
            // that receives state.
            val chars = encoded.toCharArray()
            val state = PairCipherState()
            val decoded = CharArray(chars.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < chars.size) {
                block[0] = chars[state.index]
                block[1] = chars[state.index + 1]
                // sum starts at 58224 and drops by 40503 each round, so after 16 rounds it reaches
                // 58224 - 648048 = -589824.
                var sum = 58224
                for (round in 0 until 16) {
                    val left = block[0]
                    val right = block[1]
                    // The left char and the running sum give the mix that, with left >>> 5 and a
                    // round key, produces the new right char.
                    val leftMix = (left.code + sum) xor ((left.code shl 4) + roundKey(FIRST_MIX_KEY))
                    block[1] = rethrowingCause {
                        charRoundMethod().invoke(null, right.code, leftMix, left.code ushr 5, FIRST_ROUND_KEY.code) as Char
                    }
                    val updated = block[1]
                    // The second half of the round mixes from the right char just produced, so the
                    // two helper calls cannot be swapped.
                    val rightMix = (updated.code + sum) xor ((updated.code shl 4) + roundKey(SECOND_MIX_KEY))
                    block[0] = rethrowingCause {
                        charRoundMethod().invoke(null, block[0].code, rightMix, updated.code ushr 5, SECOND_ROUND_KEY.code) as Char
                    }
                    sum -= 40503
                }
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                rethrowingCause {
                    cachedMethod(1150115426) {
                        (ClassRegistry.loadClass(10351.toChar(), 682, 61) as Class<*>)
                            .getMethod(charCipherMethodName(0, 0, 1), Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                }
            }
            // Only the first length chars are kept, so length must not exceed the size of the
            // input.
            return String(decoded, 0, length)
        }

        /**
         * Each stored key passes through a reflective helper before use.
         */
        private fun decodeKey(value: Int): Int = rethrowingCause {
            cachedMethod(474127163) {
                (ClassRegistry.loadClass(57693.toChar(), 149, 25) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType)
            }.invoke(null, value) as Int
        }

        // Decodes a string stored as 32-bit blocks, two blocks per step.
        private fun decodeIntString(encoded: IntArray, length: Int): String {
            val state = FeistelState()
            val block = CharArray(4)
            val decoded = CharArray(encoded.size * 2)
            // The key table is decoded twice; the first pass only sets the size.
            val firstPass = IntArray(CIPHER_KEYS.size) { decodeKey(CIPHER_KEYS[it]) }
            val keys = IntArray(firstPass.size)
            val secondPass = IntArray(CIPHER_KEYS.size) { decodeKey(CIPHER_KEYS[it]) }
            System.arraycopy(secondPass, 0, keys, 0, firstPass.size)
            state.index = 0
            while (state.index < encoded.size) {
                // Each Int is split into its high and low 16 bits and then rejoined. For example,
                // 0x00010002 gives the chars 1 and 2, and left becomes 65538 again.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // reverseKeys is called at both the start and the end of each pair.
                FeistelState.reverseKeys(keys)
                // The 16 rounds use keys 0 to 15 and the final whitening uses keys 16 and 17, so
                // the schedule needs at least 18 entries.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = FeistelState.mix(state.left)
                    val result = rethrowingCause {
                        cachedMethod(-1334155257) {
                            (ClassRegistry.loadClass(0.toChar(), 580, 42) as Class<*>).getMethod(
                                intCipherMethodName(0, 0, 0),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                        }.invoke(null, state, mixed, state, state) as Int
                    }
                    // A Feistel step: the old right half becomes the left, and the helper result
                    // becomes the new right.
                    state.left = state.right
                    state.right = result
                }
                // Swaps the halves back to undo the exchange made by the last round.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                FeistelState.reverseKeys(keys)
                // Four chars are written from index*2, so for blocks not to overlap, state.index
                // must rise by 2 per step, matching the array size of encoded.size*2.
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                rethrowingCause {
                    cachedMethod(434046451) {
                        (ClassRegistry.loadClass(0.toChar(), 2401, 25) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                }
            }
            return String(decoded, 0, length)
        }
    }
}
