/*
 * Records a user's consent answer through the repository and reports the outcome as a
 * UserConsentResult. submitUserConsent starts an upload whose work runs on the IO scheduler and
 * whose callbacks run on the main thread. The callbacks go through an AddDataListener that maps
 * success, refusal and failure to result codes, and publishResult posts each result on the shared
 * user consent bus. The upload subscription is kept in a CompositeDisposable so onDestroy can
 * cancel it. The companion holds step counters and the string and name decoding helpers used when
 * logging errors.
 */
package com.telrofen.welcome_sdk.ui.user_consent

import android.graphics.PointF
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.obfuscation.runtime.StringDecoder
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.UserConsentResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Method
import javax.inject.Inject
import timber.log.Timber

/**
 * The repository supplies addUserConsent, and the view is handed to BaseModulePresenter.
 */
class UserConsentPresenter @Inject constructor(private val repository: IncodeWelcomeRepository,
                                               view: UserConsentContract.View) : BaseModulePresenter(view), UserConsentContract.Presenter {
    companion object {
        /**
         * Called from the companion init block; it leaves keyBytes as an empty array rather than
         * null, which decodeName checks.
         */
        private fun initKeys() {
            keyBytes = ByteArray(0)
            keyLength = 122
        }

        // Decodes an encoded string; the result is stored in out[0]
        private fun decryptString(mod: String?, mask: Int, out: Array<Any?>) {
            tickB = (tickA + 87) % 128
            @Suppress("UNUSED_EXPRESSION")
            tickB % 2
            var codePoint = mod?.toCharArray()
            // The chars first pass through StringDecoder.decodeChars keyed by seedLong xor a fixed
            // constant and the mask; the first four chars of the output are a header that later
            // chars are mixed with through position % 4.
            val res = StringDecoder.decodeChars(seedLong xor 0x68e843963ab62894L, codePoint, mask)
            var firstChar = StringDecoder()
            val key = 4
            // Starting at 4 makes offset count from zero over the chars after the header.
            firstChar.position = key
            try {
                while (firstChar.position < res.size) {
                    tickA = (tickB + 115) % 128
                    @Suppress("UNUSED_EXPRESSION")
                    tickA % 2
                    firstChar.offset = firstChar.position - key
                    val index = firstChar.position
                    val mixed = (res[firstChar.position].code xor res[firstChar.position % 4].code).toLong()
                    val offset = firstChar.offset.toLong()
                    val seed = seedLong
                    // The method is looked up by reflection only on the first pass and cached in
                    // ReflectionCache under a fixed key, so later chars and later calls reuse it.
                    var charMethod = ReflectionCache.cache.get(2136248997)
                    if (charMethod == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val charClass = ReflectionCache.loadClass(
                            (61075 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar(),
                            303 - TextUtils.lastIndexOf("", '0', 0),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 41
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // decodeName supplies the method name used for the lookup.
                        decodeName(0, 0, 0, name)
                        charMethod = charClass.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(2136248997, charMethod)
                    }
                    res[index] = (charMethod as Method).invoke(null, mixed, offset, seed) as Char

                    var advanceMethod = ReflectionCache.cache.get(-263868601)
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass(
                            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 49322).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 2426,
                            42 - View.MeasureSpec.getMode(0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-263868601, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, firstChar, firstChar)
                    tickA = (tickB + 121) % 128
                    @Suppress("UNUSED_EXPRESSION")
                    tickA % 2
                }
            }
            catch(t : Throwable) {
                (t.cause?.let{ throw it }) ?: throw t
            }
            // The four header chars are dropped; for example, a 10-char decode yields a 6-char
            // string.
            out[0] = String(res, 4, res.size - 4)
        }

        // Builds the reflective method name from keyBytes; the result is stored in out[0]
        private fun decodeName(start: Int, step: Byte, seed: Byte, out: Array<Any?>) {
            val bytes = keyBytes
            // With the arguments (0, 0, 0) used above, index is 3, size is 1 and value is 106; the
            // loop writes one byte and returns on its first pass because position 0 equals last,
            // so keyBytes is never indexed.
            var index = 3 - step * 3
            val size = 1 - start * 2
            var value = 106 - seed * 4
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            // With no key bytes, value is flipped to last minus value.
            if (bytes == null) {
                value = last + -value
            }
            while (true) {
                index++
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // For longer outputs, each later byte is the previous value minus the next key
                // byte.
                val delta = bytes!![index]
                position = next
                value += -delta
            }
        }

        private var keyBytes: ByteArray? = null
        private var keyLength: Int = 0

        /**
         * This block sits below the keyBytes and keyLength declarations, so their initializers run
         * first and do not overwrite what initKeys assigns.
         */
        init {
            initKeys()
        }

        // Step counters; each check below throws only if a counter's parity is off
        private var tickA = 0
        private var tickB = 1
        private var tickC = 0
        private var tickD = 1

        /**
         * Combined with a constant before decodeChars and passed to the reflective char method for
         * each char.
         */
        private var seedLong: Long = -6923421163967980566L

        private var welcomeTick = 1
        private var cipherTick = 0

        private var listenerTickOut = 0
        private var listenerTick = 1

        private var successTickB = 1
        private var successTickA = 0

    }
    /**
     * Holds the upload subscription so onDestroy can cancel a pending request.
     */
    private val disposables = CompositeDisposable()

    /**
     * A successful upload with status true yields SUCCESS, a successful upload with status false
     * yields USER_CANCELLED, and any failure yields ERROR carrying the throwable.
     */
    override fun submitUserConsent(title: String, content: String, status: Boolean) {
        // title and content are forwarded as the first two arguments of addUserConsent.
        uploadUserConsent(title, content, status, object: IncodeWelcome.AddDataListener {
            override fun onSuccess() {
                listenerTickOut = (listenerTick + 83) % 128
                listenerTick % 2
                if (status) {
                    publishResult(UserConsentResult(ResultCode.SUCCESS, null, true))
                    listenerTickOut = (listenerTick + 93) % 128
                    if (listenerTickOut % 2 != 0) throw NullPointerException()
                } else {
                    publishResult(UserConsentResult(ResultCode.USER_CANCELLED))
                }
            }

            override fun onError(e: Throwable) {
                publishResult(UserConsentResult(ResultCode.ERROR, e))
                listenerTickOut = (listenerTick + 17) % 128
                listenerTick % 2
            }
        })
        welcomeTick = (cipherTick + 61) % 128
        if (welcomeTick % 2 == 0) throw NullPointerException()
    }

    override fun onDestroy() {
        welcomeTick = (cipherTick + 67) % 128
        cipherTick % 2
        // clear disposes the pending upload so no callback publishes after destroy, yet leaves the
        // container usable for later adds.
        disposables.clear()
        welcomeTick = (cipherTick + 113) % 128
        if (welcomeTick % 2 == 0) throw NullPointerException()
    }

    private fun uploadUserConsent(markId: String, version: String, is_positive_consent: Boolean, listener: IncodeWelcome.AddDataListener) {

        // The network call runs on an IO thread, while the listener and publishResult run on the
        // main thread.
        disposables.add(repository.addUserConsent(markId, version, is_positive_consent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            successTickB = (successTickA + 9) % 128
                            successTickA % 2
                            successTickB = (successTickA + 57) % 128
                            successTickA % 2
                            // A response that is not successful is turned into an error with a
                            // fixed message, so the caller gets ERROR rather than SUCCESS.
                            if (it.isSuccess) listener.onSuccess() else listener.onError(IncodeGenericError("User consent not saved"))
                            successTickA = (successTickB + 109) % 128
                            if (successTickA % 2 != 0) throw NullPointerException()
                            successTickA = (successTickB + 5) % 128
                            if (successTickA % 2 != 0) throw NullPointerException()
                       },
                        {
                            tickC = (tickD + 15) % 128
                            val firstParity = tickC % 2
                            tickD = (tickC + 89) % 128
                            tickD % 2
                            // The sign of the elapsed CPU time sets the mask: positive gives 0,
                            // zero gives -1 and negative gives -2.
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val message = arrayOfNulls<Any>(1)
                            decryptString("",
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1, message)
                            // The failure is logged before it is forwarded to the listener.
                            Timber.e(it, (message[0] as String).intern())
                            listener.onError(it)
                            tickC = (tickD + 101) % 128
                            if (tickC % 2 != 0) throw NullPointerException()
                            if (firstParity != 0) throw ArithmeticException("/ by zero")
                            tickD = (tickC + 87) % 128
                            tickD % 2
                        }
                )
        )

        cipherTick = (welcomeTick + 19) % 128
        cipherTick % 2
    }


    private fun publishResult(result: UserConsentResult) {
        cipherTick = (welcomeTick + 59) % 128
        welcomeTick % 2
        // Posts on the userConsentBus of the IncodeWelcome singleton through the
        // BaseModulePresenter overload, so every result from this presenter goes to that one bus.
        publishResult(IncodeWelcome.getInstance().userConsentBus, result)
        cipherTick = (welcomeTick + 77) % 128
        if (cipherTick % 2 != 0) throw NullPointerException()
    }

}
