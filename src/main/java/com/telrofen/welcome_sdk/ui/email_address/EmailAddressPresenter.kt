/*
 * Handles the email step of the welcome flow. submitEmail either publishes the address straight to
 * emailBus in capture-only mode, or sends it through the repository and then publishes a result,
 * hands off to the listener for an OTP step, or offers a retry. Every request subscription goes
 * into one CompositeDisposable, which onDestroy clears. The nested ErrorDecoder builds the log
 * messages at runtime from char arrays, using helper methods it looks up by reflection once and
 * keeps in ReflectionCache under fixed integer keys.
 */
package com.telrofen.welcome_sdk.ui.email_address

import android.graphics.Color
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.stringcrypt.runtime.DecodeState
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.EmailAddressResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import com.telrofen.welcome_sdk.ui.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import java.lang.reflect.Method
import kotlin.math.sign
import timber.log.Timber

internal class EmailAddressPresenter(
    private val repository: IncodeWelcomeRepository,
    private val emailBus: Subject<EmailAddressResult>,
    private val listener: EmailAddressFragment.Listener,
    private val emailView: EmailAddressContract.View,
    private val isCaptureOnlyMode: Boolean,
    private val isOtpVerificationEnabled: Boolean,
) : BaseModulePresenter(emailView), BasePresenter {
    /**
     * Holds each in-flight addEmail subscription so that onDestroy can cancel it. clear() leaves
     * the container usable if submitEmail runs again.
     */
    private val disposables = CompositeDisposable()

    fun submitEmail(email: String) {
        // The button is disabled first so a second tap cannot start a parallel request. The
        // repository path turns it back on in doFinally, but the capture-only early return below
        // skips that.
        emailView.enableContinueButton(false)

        // Capture-only mode skips the repository entirely and reports SUCCESS with the address as
        // entered.
        if (isCaptureOnlyMode) {
            publish(EmailAddressResult(ResultCode.SUCCESS, email = email))
            return
        }

        // The call runs on the IO scheduler, and every callback, doFinally included, runs on the
        // main thread, so the view can be touched from them.
        disposables.add(repository.addEmail(email, isOtpVerificationEnabled).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).doFinally { emailView.enableContinueButton(true) }.subscribe({
            // A response whose isSuccess is false publishes nothing; only the button is
            // re-enabled, by doFinally.
            if (it.isSuccess) {
                if (isOtpVerificationEnabled.not()) {
                    publish(EmailAddressResult(ResultCode.SUCCESS, email = email))
                } else {
                    // With OTP verification on, no result is published here. Control passes to the
                    // listener with the same address.
                    listener.onEmailProvidedOtpRequired(email)
                }
            }
        }, {
            // Connectivity failures count as retryable. The view's retry action calls submitEmail
            // again with the same address, which repeats the whole path, including disabling the
            // button.
            if (it.isNoConnectivityException()) {
                Timber.e(
                    it,
                    ErrorDecoder.decodeString(
                        c = (7781 - ViewConfiguration.getEdgeSlop().shr(16)).toChar(),
                        i = Gravity.getAbsoluteGravity(0, 0),
                        _s = "",
                        _s2 = "",
                        _s3 = ""
                    ).intern(),
                )
                emailView.showNoNetworkMessage {
                    submitEmail(email)
                }
            } else {
                // Any other error is logged and then published as ERROR carrying the throwable,
                // which ends the step.
                Timber.e(
                    it,
                    ErrorDecoder.decodeString(
                        c = (14791 - ViewConfiguration.getScrollDefaultDelay().shr(16)).toChar(),
                        i = ViewConfiguration.getPressedStateDuration().shr(16),
                        _s = "",
                        _s2 = "",
                        _s3 = ""
                    ).intern()
                )
                publish(EmailAddressResult(ResultCode.ERROR, error = it))
            }
        }))
    }

    /**
     * This is the single point where results reach emailBus, through the base presenter's
     * publishResult.
     */
    private fun publish(emailAddressResult: EmailAddressResult) {
        publishResult(emailBus, emailAddressResult)
    }

    /**
     * Clearing disposes pending requests, so their callbacks cannot reach the view after it is
     * destroyed.
     */
    override fun onDestroy() {
        disposables.clear()
    }

    companion object {
        private object ErrorDecoder {
            private var _seed: Long
            private var _key: Int
            private var _key2: Char
            /**
             * This array stays empty after init, so methodName is only usable with arguments that
             * make it return before it reads any byte.
             */
            private var encodedBytes: ByteArray

            /**
             * Each of the three key fields is XORed with the same 64-bit mask where decodeString
             * uses it, so the stored values never enter the result unmasked.
             */
            init {
                encodedBytes = ByteArray(0)
                _seed = -5697534171850312177L
                _key = -2026473969
                _key2 = '\u6A38'
            }

            // Decodes an obfuscated string; the helper methods it needs are resolved reflectively and cached.
            fun decodeString(
                c: Char,
                i: Int,
                _s: String,
                _s2: String,
                _s3: String
            ): String {
                // _s3 supplies the input characters, one output char per input char. _s and _s2
                // become the working key and seed arrays that the loop rewrites.
                val chars = _s3.toCharArray()
                val chars2 = _s2.toCharArray()
                val chars3 = _s.toCharArray()

                // DecodeState carries the loop index and currentChar between this loop and the
                // reflective helpers, which receive it as their first argument.
                val disguiseState = DecodeState()

                val copyedArray_key = chars3.clone()
                val copyedArray_seed = chars2.clone()
                // The c and i arguments change the first key char and the third seed char before
                // the loop, so the same strings give different output for different c and i.
                copyedArray_key[0] = (copyedArray_key[0].code xor c.code).toChar()
                copyedArray_seed[2] = (copyedArray_seed[2] + i)
                val originalArray = CharArray(chars.size)
                disguiseState.index = 0
                while (disguiseState.index < originalArray.size) {
                    val seedIndex: Int
                    val keyIndex: Int
                    try {
                        // Each helper is resolved once per cache key. The Method is taken from the
                        // class that ReflectionCache.loadClass returns and then stored, so later
                        // iterations and later calls reuse it.
                        var firstMethod = ReflectionCache.cache.get(919909496)
                        if (firstMethod == null) {
                            val type = ReflectionCache.loadClass(
                                (47627 - Color.argb(0, 0, 0, 0)).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 1494,
                                KeyEvent.getModifierMetaStateMask().toByte() + 28
                            ) as Class<*>
                            firstMethod = type.getMethod(methodName(0, 0, 0), Any::class.java)
                            ReflectionCache.cache.put(919909496, firstMethod)
                        }
                        // invoke with a null receiver calls a static method. Its Int result picks
                        // the seed position used for this step.
                        seedIndex = (firstMethod as Method).invoke(null, disguiseState) as Int
                        var secondMethod = ReflectionCache.cache.get(142189269)
                        if (secondMethod == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val type = ReflectionCache.loadClass(
                                (53248 - Color.blue(0)).toChar(),
                                2174 - threadTime.compareTo(-1L).sign,
                                18 - ViewConfiguration.getMaximumFlingVelocity().shr(16)
                            ) as Class<*>
                            secondMethod = type.getMethod(methodName(6, 0, 0), Any::class.java)
                            ReflectionCache.cache.put(142189269, secondMethod)
                        }
                        keyIndex = (secondMethod as Method).invoke(null, disguiseState) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's exception in InvocationTargetException, so
                        // rethrowing the cause lets callers see the original error.
                        throw e.cause ?: e
                    }
                    // The key char used here cycles through the first four key positions as the
                    // index advances; for example, index 5 reads position 1.
                    val step = copyedArray_key[disguiseState.index % 4].code * 32718
                    val seedChar = copyedArray_seed[seedIndex]
                    try {
                        var method = ReflectionCache.cache.get(1147130346)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                ViewConfiguration.getMaximumDrawingCacheSize().shr(24).toChar(),
                                2009 - ViewConfiguration.getGlobalActionKeyTimeout().sign,
                                SystemClock.elapsedRealtimeNanos().sign + 18
                            ) as Class<*>
                            method = type.getMethod(
                                methodName(3, 0, 0),
                                Any::class.java,
                                Int::class.java,
                                Int::class.java
                            )
                            ReflectionCache.cache.put(1147130346, method)
                        }
                        (method as Method).invoke(null, disguiseState, step, seedChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val keyStep = copyedArray_key[keyIndex].code * 32718
                    val nextSeedChar = copyedArray_seed[seedIndex]
                    val mixedChar = try {
                        var method = ReflectionCache.cache.get(928898438)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                KeyEvent.normalizeMetaState(0).toChar(),
                                View.resolveSize(0, 0) + 364,
                                17 - ExpandableListView.getPackedPositionChild(0L)
                            ) as Class<*>
                            method = type.getMethod(methodName(5, 0, 0), Int::class.java, Int::class.java)
                            ReflectionCache.cache.put(928898438, method)
                        }
                        (method as Method).invoke(null, keyStep, nextSeedChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Both working arrays are rewritten at keyIndex on every step, so each output
                    // char depends on all earlier steps.
                    copyedArray_seed[keyIndex] = mixedChar
                    copyedArray_key[keyIndex] = disguiseState.currentChar
                    val position = disguiseState.index
                    val encodedChar = chars[disguiseState.index]
                    // Each output char is the updated key char XORed with the input char and the
                    // three masked fields. toInt().toChar() then keeps the low 16 bits.
                    val mixed = copyedArray_key[keyIndex].code.toLong() xor encodedChar.code.toLong() xor
                            (_seed xor 0xb0ee4adb8736760fUL.toLong())
                    originalArray[position] =
                        ((_key.toLong() xor 0xb0ee4adb8736760fUL.toLong()).toInt().toLong() xor mixed xor
                                (_key2.code.toLong() xor 0xb0ee4adb8736760fUL.toLong()).toInt().toChar().code.toLong())
                            .toInt().toChar()

                    disguiseState.index += 1
                }
                return String(originalArray)
            }

            /**
             * Builds a string of 1 - 2*b bytes. The first byte is s + 114, and each later byte
             * adds the next encodedBytes entry, starting at i*3 + 4. Every call here passes i = 0
             * and b = 0, giving length 1, so the loop returns on its first pass without reading
             * encodedBytes. Each byte is masked with 0xff, so it becomes a char from 0 to 255.
             */
            private fun methodName(s: Short, i: Int, b: Byte): String {
                var value = s + 114
                var position = i * 3 + 4
                val length = 1 - b * 2
                val bytes = encodedBytes
                val result = ByteArray(length)
                var index = -1
                val last = length - 1
                while (true) {
                    index++
                    result[index] = value.toByte()
                    if (index == last) {
                        return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    }
                    value = bytes[position] + value
                    position++
                }
            }
        }
    }
}
