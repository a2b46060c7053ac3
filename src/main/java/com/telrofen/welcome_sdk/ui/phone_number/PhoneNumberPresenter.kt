/*
 * Checks, formats and submits a phone number for an onboarding step. Input is parsed with
 * libphonenumber against the configured country code, both to pick a text color resource and to
 * judge validity. On submit, separators are stripped and the number is either published at once
 * (capture-only mode) or sent through the repository on an IO thread and observed on the main
 * thread. A success routes to the OTP listener or publishes a result. A connectivity error offers
 * a retry, and any other error publishes an error result. The companion rebuilds embedded strings
 * at runtime through methods looked up by reflection and cached by integer key.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.protection.strings.BlockCursor
import com.protection.strings.DecodeCursor
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.PhoneNumberResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import com.telrofen.welcome_sdk.ui.BasePresenter
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.lang.reflect.Method
import timber.log.Timber

/**
 * A negative defaultRegionPrefix means no fixed prefix, so phonePrefix derives one from
 * countryCode. The two boolean flags decide whether submitPhone calls the repository and whether a
 * success goes to the OTP listener.
 */
class PhoneNumberPresenter(
    private val repository: IncodeWelcomeRepository,
    private val phoneNumberUtil: PhoneNumberUtil,
    private val phoneNumberBus: PublishSubject<PhoneNumberResult>,
    private val listener: PhoneNumberFragment.Listener,
    private val view: PhoneNumberContract.View,
    private val isCaptureOnlyMode: Boolean,
    private val isOtpVerificationEnabled: Boolean,
    private val defaultRegionPrefix: Int,
    private val countryCode: String
) : BaseModulePresenter(view), BasePresenter {

    /**
     * Holds every addPhone subscription so that onDestroy can dispose of requests still in flight.
     * clear() leaves the container usable afterwards.
     */
    private val disposables = CompositeDisposable()

    /**
     * Returns a color resource id, not a color value. Before parsing, a decoded suffix is appended
     * to the typed text. The placeholder color is returned both when the parsed number has no
     * national number and when parsing throws NumberParseException.
     */
    fun getColorBasedOnPhoneNumber(phone: CharSequence): Int {
        return try {
            if (phoneNumberUtil.parse(
                    StringBuilder(17).append(phone).append(
                        decodeString(
                            null,
                            "",
                            null,
                            127 + View.combineMeasuredStates(0, 0)
                        ).intern()
                    ).toString(), countryCode
                ).hasNationalNumber()
            ) {
                com.telrofen.welcome_sdk.R.color.onboard_sdk_TextColorDefault
            } else {
                com.telrofen.welcome_sdk.R.color.onboard_sdk_TextColorPlaceholder
            }
        } catch (e: NumberParseException) {
            com.telrofen.welcome_sdk.R.color.onboard_sdk_TextColorPlaceholder
        }
    }

    /**
     * Zero counts as a configured prefix; only negative values fall back to the region lookup. For
     * example, -1 with countryCode "US" gives 1. libphonenumber returns 0 for a region it does not
     * know.
     */
    val phonePrefix: Int
        get() {
            return if (defaultRegionPrefix >= 0) {
                defaultRegionPrefix
            } else phoneNumberUtil.getCountryCodeForRegion(countryCode)
        }

    /**
     * Unlike getColorBasedOnPhoneNumber, nothing is appended before parsing. Input that cannot be
     * parsed gives false instead of an exception, so callers can test partial text freely.
     */
    fun isPhoneValid(phone: CharSequence): Boolean {
        return try {
            val parse = phoneNumberUtil.parse(phone, countryCode)
            phoneNumberUtil.isValidNumber(parse)
        } catch (e: NumberParseException) {
            false
        }
    }

    /**
     * The continue button is disabled first and re-enabled only by the doFinally on the repository
     * call. The capture-only return happens before any request, so that path leaves the button
     * disabled.
     */
    fun submitPhone(input: CharSequence, optInGranted: Boolean) {
        view.enableContinueButton(false)
        // Only the stripped form is sent or published. The raw input is kept for the error
        // callback so that a retry strips it again.
        val phone = stripSeparators(input)

        if (isCaptureOnlyMode) {
            publishResult(PhoneNumberResult(ResultCode.SUCCESS, phone = phone))
            return
        }
        val observable = repository.addPhone(phone, optInGranted, isOtpVerificationEnabled)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { this.setContinueEnabled() }
        // The Kotlin function types are wrapped in RxJava Consumer instances because subscribe
        // takes Consumer arguments.
        val function = successCallback(phone)
        val consumer = Consumer<ResponseSuccess> { function(it) }
        val onError = errorCallback(input, optInGranted)
        disposables.add(observable
            .subscribe(consumer, Consumer<Throwable> { onError(it) }))
    }

    /**
     * Captures the original input and opt-in flag. The retry action from the no-network message
     * can then repeat submitPhone with the same arguments, which creates a fresh subscription.
     */
    private fun errorCallback(input: CharSequence, optInGranted: Boolean): (Throwable) -> Unit {
        return { error ->
            if (error.isNoConnectivityException()) {
                Timber.e(error, decodeLogMessage("", 50 - MotionEvent.axisFromString("")).intern())
                view.showNoNetworkMessage { submitPhone(input, optInGranted) }
            } else {
                Timber.e(error, decodeLogMessage("", (Process.myTid() shr 22) + 26).intern())
                // Any error that is not a connectivity failure ends the step through the result
                // bus, carrying the throwable.
                publishResult(PhoneNumberResult(ResultCode.ERROR, error))
            }
        }
    }

    private fun setContinueEnabled(): Unit {
        view.enableContinueButton(true)
    }

    /**
     * When isSuccess is false, the callback does nothing: no result is published and the listener
     * is not called. Only doFinally re-enables the button in that case. With OTP enabled, the
     * listener receives the stripped number and nothing is published here.
     */
    private fun successCallback(phone: String): (ResponseSuccess) -> Unit {
        return {
            if (it.isSuccess) {
                if (isOtpVerificationEnabled) {
                    listener.onPhoneNumberProvidedOtpRequired(phone)
                } else {
                    publishResult(PhoneNumberResult(ResultCode.SUCCESS, phone = phone))
                }
            }
        }
    }

    /**
     * Disposing the subscriptions stops the success and error callbacks from touching the view
     * after it is destroyed.
     */
    override fun onDestroy() {
        disposables.clear()
    }

    /**
     * Passes this presenter's bus to the base class overload, so callers only supply the result.
     */
    private fun publishResult(result: PhoneNumberResult) {
        publishResult(phoneNumberBus, result)
    }

    /**
     * Keeps the characters that PhoneNumberUtils.isNonSeparator accepts: digits, '*', '#', '+' and
     * the wait, pause and wildcard characters. For example, "(555) 123-4567" becomes "5551234567".
     * An empty sequence yields an empty range and an empty result.
     */
    private fun stripSeparators(sequence: CharSequence): String {
        val builder = StringBuilder(sequence.length)
        for (i in 0..sequence.length - 1) {
            val charSequence = sequence[i]
            if (PhoneNumberUtils.isNonSeparator(charSequence)) {
                builder.append(charSequence)
            }
        }
        return builder.toString()
    }

    /**
     * Keys, flags and byte tables used only by the two string decoders. The decoders reach their
     * helper methods through reflection, and each Method is cached under a fixed integer key.
     */
    companion object {
        // 0xab3b52b084b992e7 as a signed long
        private const val CIPHER_MASK = -0x54c4ad4f7b466d19L

        private const val FIRST_ROUND_KEY = '\uc31c'
        private const val SECOND_MIX_KEY = '\u0fad'
        private const val FIRST_MIX_KEY = '\u1c09'
        private const val SECOND_ROUND_KEY = '\u5193'

        /**
         * Passed to a reflectively found int-to-int method. Its result is subtracted from every
         * decoded char in decodeString.
         */
        private val decodeKeySeed = -103206981

        /**
         * With useByteInput true, decodeString takes its ISO-8859-1 byte path regardless of this
         * flag.
         */
        private val useCharInput = true

        private val useByteInput = true

        /**
         * Each entry is remapped through a reflective call on every decodeString call before it is
         * used as the lookup table.
         */
        private val alphabet: CharArray? = charArrayOf('\u2e6b')

        /**
         * Empty, and methodName is only called with size 0, which produces a one-byte name without
         * reading this array.
         */
        private val methodNameBytes: ByteArray? = ByteArray(0)

        private val logMethodNameBytes: ByteArray? = ByteArray(0)

        // Reflection failures are rethrown as their underlying cause.
        private inline fun <T> unwrapping(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Looks a method up in the shared reflection cache, resolving and storing it on a miss.
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = ReflectionCache.methodCache.get(key)
            if (method == null) {
                method = lookup()
                ReflectionCache.methodCache.put(key, method)
            }
            return method as Method
        }

        /**
         * NaN fails both comparisons and maps to -1.
         */
        private fun floatSign(value: Float): Int =
            if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Same as java.lang.String(bytes, 0): every byte becomes a char with a zero high byte.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        // Decodes an embedded string from code points, ISO-8859-1 bytes or chars through the alphabet table.
        private fun decodeString(codes: IntArray?, encoded: String?, chars: String?, offset: Int): String {
            // ISO-8859-1 turns each char up to 255 into one byte; other chars become '?'. On the
            // byte path, each byte is read back signed, from -128 to 127, before the offset is
            // added.
            val charInput = chars?.toCharArray()
            val byteInput = encoded?.toByteArray(Charsets.ISO_8859_1)
            val cursor = DecodeCursor()
            // Key 561044767 fixes the remapping method after its first lookup, so the
            // class-loading arguments are only evaluated once per process.
            var table = alphabet
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    val character = table[index]
                    mapped[index] = unwrapping {
                        cachedMethod(561044767) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                floatSign(maxVolume) + 2276,
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 20
                            ) as Class<*>
                            type.getMethod(methodName(-1, 0, 0), Int::class.javaPrimitiveType)
                        }.invoke(null, character.code) as Char
                    }
                }
                table = mapped
            }
            // The subtraction key is computed once per call and applied to every output char.
            val key = unwrapping {
                cachedMethod(1719471226) {
                    val type = ReflectionCache.loadClass(
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                        TextUtils.lastIndexOf("", '0') + 1920,
                        Color.argb(0, 0, 0, 0) + 19
                    ) as Class<*>
                    type.getMethod(methodName(-1, -1 and 0x13, 0), Int::class.javaPrimitiveType)
                }.invoke(null, decodeKeySeed) as Int
            }
            if (!useByteInput) {
                if (useCharInput) {
                    cursor.length = charInput!!.size
                    val output = CharArray(cursor.length)
                    cursor.position = 0
                    // Reads the input from last to first. The loop body has no increment of its
                    // own, so progress depends on the reflective call that receives the cursor.
                    while (cursor.position < cursor.length) {
                        output[cursor.position] =
                            (table!![charInput[cursor.length - 1 - cursor.position].code - offset].code - key).toChar()
                        unwrapping {
                            cachedMethod(-1565093667) {
                                val type = ReflectionCache.loadClass(
                                    View.getDefaultSize(0, 0).toChar(),
                                    (ViewConfiguration.getLongPressTimeout() shr 16) + 1711,
                                    ImageFormat.getBitsPerPixel(0) + 19
                                ) as Class<*>
                                type.getMethod(methodName(-1, 1, 0), Any::class.java, Any::class.java)
                            }.invoke(null, cursor, cursor)
                        }
                    }
                    return String(output)
                }
                cursor.length = codes!!.size
                val output = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Code points are shifted down by offset before indexing the table. A result
                    // outside the table's bounds throws ArrayIndexOutOfBoundsException.
                    output[cursor.position] =
                        (table!![codes[cursor.length - 1 - cursor.position] - offset].code - key).toChar()
                    cursor.position = cursor.position + 1
                }
                return String(output)
            }
            // The byte path is the one selected by the current flags. The offset is added here,
            // whereas the other two paths subtract it.
            cursor.length = byteInput!!.size
            val output = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                output[cursor.position] =
                    (table!![byteInput[cursor.length - 1 - cursor.position].toInt() + offset].code - key).toChar()
                unwrapping {
                    cachedMethod(-1565093667) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val type = ReflectionCache.loadClass(
                            (1 - floatSign(scrollFriction)).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 1711,
                            (Process.myTid() shr 22) + 18
                        ) as Class<*>
                        type.getMethod(methodName(-1, 1, 0), Any::class.java, Any::class.java)
                    }.invoke(null, cursor, cursor)
                }
            }
            return String(output)
        }

        // Builds a reflective method name from the seed bytes.
        private fun methodName(seed: Int, step: Int, size: Int): String {
            // The output length is size*2+1 and the first byte is step*3+65. Each later byte
            // subtracts the next data byte, read after index is incremented from seed+4.
            var index = seed + 4
            val data = methodNameBytes
            var value = step * 3 + 65
            val length = size * 2 + 1
            val buffer = ByteArray(length)
            val last = length - 1
            var position: Int
            // This branch only runs for a null table. The table here is a non-null empty array, so
            // this branch is not taken.
            if (data == null) {
                value = index + -last
                position = 0
            } else {
                position = 0
            }
            // The loop returns right after writing the last position. When length is 1, data is
            // never dereferenced.
            while (true) {
                index++
                buffer[position] = value.toByte()
                if (position == last) {
                    return asciiString(buffer)
                }
                position++
                value += -data!![index]
            }
        }

        // Decodes an embedded log message, two chars per block over sixteen rounds.
        private fun decodeLogMessage(encoded: String, length: Int): String {
            // Chars are consumed in pairs, so an odd-length input would throw on input[position +
            // 1].
            val input = encoded.toCharArray()
            val cursor = BlockCursor()
            val output = CharArray(input.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < input.size) {
                block[0] = input[cursor.position]
                block[1] = input[cursor.position + 1]
                // The round sum starts at 58224 and drops by 40503 in each of the 16 rounds.
                // Because the arithmetic is in Int, it turns negative after the second round.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    val mixed = (left.code + sum) xor
                            ((left.code shl 4) + (FIRST_MIX_KEY.code.toLong() xor CIPHER_MASK).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val first = unwrapping {
                        cachedMethod(893269057) {
                            val type = ReflectionCache.loadClass(
                                (9671 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                                2315 - (ViewConfiguration.getScrollBarSize() shr 8),
                                ExpandableListView.getPackedPositionType(0L) + 20
                            ) as Class<*>
                            type.getMethod(
                                logMethodName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        }.invoke(null, right.code, mixed, shifted, FIRST_ROUND_KEY.code) as Char
                    }
                    // block[1] is updated from the old right half, and then block[0] is updated
                    // from that new value. The order matters because the second call mixes the
                    // first call's result.
                    block[1] = first
                    val current = block[0]
                    val mixedSecond = (first.code + sum) xor
                            ((first.code shl 4) + (SECOND_MIX_KEY.code.toLong() xor CIPHER_MASK).toInt().toChar().code)
                    val shiftedSecond = first.code ushr 5
                    val second = unwrapping {
                        cachedMethod(893269057) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val type = ReflectionCache.loadClass(
                                (floatSign(complexToFraction) + 9671).toChar(),
                                Color.alpha(0) + 2315,
                                TextUtils.indexOf("", '0', 0) + 21
                            ) as Class<*>
                            type.getMethod(
                                logMethodName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        }.invoke(null, current.code, mixedSecond, shiftedSecond, SECOND_ROUND_KEY.code) as Char
                    }
                    block[0] = second
                    sum -= 40503
                }
                // Each decoded pair overwrites the same two positions in the output. Advancing the
                // cursor again depends on the reflective call that receives it.
                output[cursor.position] = block[0]
                output[cursor.position + 1] = block[1]
                unwrapping {
                    cachedMethod(1150115426) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val type = ReflectionCache.loadClass(
                            (10350 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            683 - floatSign(maxVolume),
                            61 - floatSign(complexToFloat)
                        ) as Class<*>
                        type.getMethod(logMethodName(0, 1, 0), Any::class.java, Any::class.java)
                    }.invoke(null, cursor, cursor)
                }
            }
            // Only the first length chars are kept. length must not exceed the input size, or
            // String throws IndexOutOfBoundsException.
            return String(output, 0, length)
        }

        // Builds a reflective method name for the log message decoder.
        private fun logMethodName(seed: Int, step: Int, size: Int): String {
            // length is 1 - size*4, so any positive size gives a negative array size and throws.
            // The first byte is 109 - step, and each later byte subtracts data[index] starting
            // from 4 - seed*2.
            var index = 4 - seed * 2
            val data = logMethodNameBytes
            var value = 109 - step
            val length = 1 - size * 4
            val buffer = ByteArray(length)
            var position: Int
            if (data == null) {
                var next = index
                next++
                value = -index + length
                position = 0
                index = next
            } else {
                position = 0
            }
            while (true) {
                buffer[position] = value.toByte()
                if (++position == length) {
                    return asciiString(buffer)
                }
                val current = data!![index]
                index++
                value = -current + value
            }
        }
    }
}
