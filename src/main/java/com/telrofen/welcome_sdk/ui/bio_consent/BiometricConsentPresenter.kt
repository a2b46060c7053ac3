/*
 * Saves the user's biometric consent choice through the repository on an IO thread, then on the
 * main thread publishes one BiometricConsentResult to the biometricConsentBus and closes the
 * screen. A failed response or a stream error publishes an ERROR result carrying
 * BiometricConsentNotReceived. A successful response publishes SUCCESS when signed, and
 * USER_CANCELLED with BiometricConsentNotGiven when not. The subscription lives in a
 * CompositeDisposable that onDestroy clears. Log messages are built at run time by the nested
 * ErrorStrings decoder and by SuccessStrings.
 */
package com.telrofen.welcome_sdk.ui.bio_consent

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obfuscation.runtime.CaptureKitObservable
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.BiometricConsentNotGiven
import com.telrofen.welcome_sdk.commons.exceptions.BiometricConsentNotReceived
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.BiometricConsentResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.math.sign
import timber.log.Timber

/**
 * Built by injection with the repository and the view it reports to; the same view is also handed
 * to BaseModulePresenter.
 */
class BiometricConsentPresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository,
    private val view: BiometricConsentContract.View
) : BaseModulePresenter(view), BiometricConsentContract.Presenter
{
    /**
     * @param isSigned whether the consent was signed
     */
    override fun submitConsent(isSigned: Boolean, consentId: String)
    {
        // Adding the subscription to disposables lets onDestroy cancel it; if that happens before
        // the repository answers, neither callback runs and this presenter publishes nothing.
        disposables.add(
            repository.addConsent(isSigned, consentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { success ->
                        if (!success.isSuccess) {
                            // The decoder arguments come from platform calls at run time; the
                            // decoded text is interned and used only as the warning message.
                            val s = SuccessStrings.decryptString(
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 61,
                                6 - TextUtils.getOffsetBefore("", 0),
                                SystemClock.elapsedRealtimeNanos().sign + 264,
                                true,
                                ""
                            ).intern()
                            Timber.w(s)
                            // A response without isSuccess counts as an error even when the user
                            // signed, so isSigned is not looked at on this path.
                            publishConsentNotReceivedResult()
                        } else {
                            // Only after a successful save does isSigned choose the outcome: false
                            // publishes USER_CANCELLED, true publishes SUCCESS.
                            if (!isSigned) {
                                publishUserCancelledResult()
                            } else {
                                publishSuccessResult()
                            }
                        }
                        // Runs after any result on the success path is published, so the bus
                        // receives the result before closeScreen is called.
                        view.closeScreen()
                    },
                    {
                        // On a stream error the throwable is logged with a decoded message, and
                        // then the same ERROR result as a failed response is published.
                        val strValue = ErrorStrings.decryptString(
                            "",
                            ViewConfiguration.getKeyRepeatDelay() shr 16
                        ).intern()
                        Timber.e(it, strValue)

                        publishConsentNotReceivedResult()
                        view.closeScreen()
                    }
                )
        )
    }

    // A refusal is reported with an exception and isConsentGiven false, so listeners can tell it
    // apart from a transport error.
    private fun publishUserCancelledResult()
    {
        publishBiometricConsentResult(
            BiometricConsentResult(
                resultCode = ResultCode.USER_CANCELLED,
                exception = BiometricConsentNotGiven(),
                isConsentGiven = false
            )
        )
    }

    // isConsentGiven is not passed here, so it keeps whatever default BiometricConsentResult
    // declares.
    private fun publishConsentNotReceivedResult()
    {
        publishBiometricConsentResult(
            BiometricConsentResult(
                resultCode = ResultCode.ERROR,
                exception = BiometricConsentNotReceived()
            )
        )
    }

    private fun publishSuccessResult()
    {
        // Publishes straight to the bus rather than through publishBiometricConsentResult; both
        // paths reach the same biometricConsentBus.
        publishResult(IncodeWelcome.getInstance().biometricConsentBus,
            BiometricConsentResult(resultCode = ResultCode.SUCCESS, isConsentGiven = true)
        )
    }

    override fun onDestroy()
    {
        // clear disposes the pending subscriptions but leaves the container usable, so a later
        // submitConsent call can still add a new one.
        disposables.clear()
    }

    private fun publishBiometricConsentResult(result: BiometricConsentResult)
    {
        publishResult(IncodeWelcome.getInstance().biometricConsentBus, result)
    }

    // Property initializers run while the instance is constructed, so this field is ready before
    // any method can be called, even though it is declared after them.
    private val disposables = CompositeDisposable()

    /**
     * Decodes the message logged when adding the consent fails.
     */
    private object ErrorStrings {

        // The key is used twice: XORed with a second constant when unpacking the input, and passed
        // unchanged to every per-character decode call.
        private const val KEY = 4847136601515507064L
        private var keyBytes: ByteArray? = byteArrayOf()

        // Characters 0 to 3 of the unpacked array act only as a repeating mask; decoding starts at
        // index 4, and the returned string leaves those four out.
        fun decryptString(encoded: String?, offset: Int): String {
            val chars = encoded?.toCharArray()
            val state = CaptureKitObservable()
            val result = CaptureKitObservable.unpack(KEY xor 0x68e843963ab62894L, chars, offset)
            state.index = 4
            while (state.index < result.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each character is XORed with the mask character at index % 4, so index 6 uses
                // result[2]; relative is the position counted from the first decoded character,
                // here 2.
                val mixed = (result[state.index].code xor result[state.index % 4].code).toLong()
                val relative = state.offset.toLong()
                val key = KEY
                try {
                    // The reflected decode Method is looked up once and cached under a fixed id,
                    // so later characters and later calls reuse it.
                    var decodeChar = ReflectionCache.methodCache.get(2136248997)
                    if (decodeChar == null) {
                        val decoderClass = ReflectionCache.loadClass(
                            (TextUtils.getCapsMode("", 0, 0) + 61075).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 304,
                            ExpandableListView.getPackedPositionChild(0L) + 42
                        ) as Class<*>
                        decodeChar = decoderClass.getMethod(
                            decodeMethodName(0, 0, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(2136248997, decodeChar)
                    }
                    // The static method takes the three longs and returns the decoded char, which
                    // overwrites the slot in place.
                    result[position] = (decodeChar as Method).invoke(null, mixed, relative, key) as Char

                    // Advances the decoder state to the next character.
                    var advance = ReflectionCache.methodCache.get(-263868601)
                    if (advance == null) {
                        val stateClass = ReflectionCache.loadClass(
                            (49322 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            Color.blue(0) + 2426,
                            KeyEvent.keyCodeFromString("") + 42
                        ) as Class<*>
                        advance = stateClass.getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-263868601, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflection wraps a failure in InvocationTargetException, so rethrowing its
                    // cause surfaces the decoder's own exception.
                    throw e.cause ?: e
                }
            }
            // Drops the four mask characters and keeps only the decoded part.
            return String(result, 4, result.size - 4)
        }

        /**
         * Builds the name of the reflectively called decoder method.
         */
        private fun decodeMethodName(first: Int, second: Int, third: Int): String {
            // Produces second * 2 + 1 characters, adding successive keyBytes entries to the
            // running value; with all arguments zero the length is 1, so the loop returns the
            // start value before it ever reads keyBytes.
            var index = 3 - first * 2
            var value = third * 2 + 106
            val length = second * 2 + 1
            val source = keyBytes
            val result = ByteArray(length)
            val last = length - 1
            if (source == null) {
                value += index
            }
            var position = 0
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                val step = source!![index]
                position++
                value += step
            }
        }
    }
}
