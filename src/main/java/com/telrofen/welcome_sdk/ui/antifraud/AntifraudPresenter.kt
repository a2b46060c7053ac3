/*
 * Runs the antifraud request and reports how it ended: processAntifraud subscribes to the
 * repository call on an IO thread and observes it on the main thread. A response becomes a SUCCESS
 * result. A connectivity error becomes a no-network prompt with a retry action, and any other
 * error becomes an ERROR result. Results go to the antifraud bus of the IncodeWelcome singleton
 * through the base presenter, and onDestroy clears the subscriptions held in one
 * CompositeDisposable. The companion object decodes string literals with a block cipher whose
 * steps call methods found by reflection and cached under integer keys.
 */
package com.telrofen.welcome_sdk.ui.antifraud

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.cipher.runtime.CipherCursor
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud
import com.telrofen.welcome_sdk.results.AntifraudResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.lang.reflect.Method
import java.net.UnknownHostException

/**
 * Presenter for Antifraud presentation layer
 * @constructor
 * @param repository: [IncodeWelcomeRepository]
 * @param view: [AntifraudContract.View]
 */
class AntifraudPresenter(private val repository: IncodeWelcomeRepository,
                         private val view: AntifraudContract.View): BaseModulePresenter(view), AntifraudContract.Presenter {

    /**
     * Holds every subscription, retries included, so onDestroy can drop them together; clear
     * leaves the container usable, so a later processAntifraud call can still add to it.
     */
    private val disposables = CompositeDisposable()

    override fun processAntifraud() {
        // Each call starts a new request; a second call while one is in flight runs both, and each
        // publishes its own result.
        disposables.add(repository.processAntifraud()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({this.publishSuccess(it) },{ handleError(it)}))
    }

    private fun publishSuccess(responseAntifraud: ResponseAntifraud) {
        publishResult(AntifraudResult(ResultCode.SUCCESS, responseAntifraud.getResult()))
    }

    private fun handleError(throwable: Throwable) {
        // Only connectivity failures can be recovered: they show the no-network message with
        // retryAntifraud as its action and publish nothing, so the module waits for the user.
        when (throwable) {
            is NoConnectivityException, is UnknownHostException -> view.showNoNetworkMessage(this::retryAntifraud)
            else -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                // uptimeMillis is never negative, so compareTo returns 1 once uptime is positive,
                // giving a length of 27 - 1 = 26; only an uptime of exactly 0 gives 27.
                Timber.d(throwable, decrypt("", 27 - uptimeMillis.compareTo(0L)).intern())
                publishResult(AntifraudResult(ResultCode.ERROR))
                return
            }
        }
    }

    /**
     * Passed to the view as a method reference; each retry adds a fresh subscription to the same
     * disposables.
     */
    private fun retryAntifraud() {
        processAntifraud()
    }

    fun publishResult(result: AntifraudResult) {
        // Sends the result to the SDK-wide antifraud bus through the base presenter's overload.
        publishResult(IncodeWelcome.getInstance().antifraudBus, result)
    }

    override fun onDestroy() {
        disposables.clear()
    }

    companion object {
        // Keys of the string cipher
        private const val FIRST_MIX_KEY = '\u3738'
        private const val FIRST_CALL_KEY = '\u9f3f'
        private const val SECOND_MIX_KEY = '\u2017'
        private const val SECOND_CALL_KEY = '\ua9a9'
        /**
         * Each mix key is XORed with this mask and truncated to Int and then to Char, so only the
         * mask's low 16 bits affect the mixed value.
         */
        private val KEY_MASK = 0xab3b52b084b992e7uL.toLong()
        private val NAME_TABLE = byteArrayOf()

        /**
         * Parameter type used for the four int arguments of the per-half cipher method lookup.
         */
        private val intType = Int::class.javaPrimitiveType!!

        /** Decodes an obfuscated string literal; [length] is the length of the result. */
        private fun decrypt(encrypted: String, length: Int): String {
            // The input is read two chars at a time as a block; each block runs through 16 rounds,
            // and the output keeps the input's size until it is cut to length at the end.
            val input = encrypted.toCharArray()
            val cursor = CipherCursor()
            val output = CharArray(input.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < input.size) {
                block[0] = input[cursor.index]
                block[1] = input[cursor.index + 1]
                // The round sum starts at 58224 and drops by 40503 after each round, and both
                // halves add it.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // The left half is mixed with the sum and with a shifted copy of itself; the
                    // reflective call combines this with the right half to produce the new right
                    // half.
                    val mixedLeft = (left.code + sum) xor
                            ((left.code shl 4) + (FIRST_MIX_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val newRight = try {
                        // Reflection runs only when the cache has no entry: the class is resolved,
                        // getMethod is called, and the method is stored, so later rounds and calls
                        // reuse it.
                        var method = ReflectionCache.methods.get(893269057)
                        if (method == null) {
                            val cipherClass = ReflectionCache.resolveClass(
                                (9670 - TextUtils.indexOf("", '0', 0)).toChar(),
                                2315 - (ViewConfiguration.getTouchSlop() shr 8),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 20) as Class<*>
                            method = cipherClass.getMethod(methodName(0, 0, 0), intType, intType, intType, intType)
                            ReflectionCache.methods.put(893269057, method)
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, FIRST_CALL_KEY.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the invocation wrapper so the caller sees the cipher method's
                        // own exception; a throwable with no cause is rethrown unchanged.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val currentLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (SECOND_MIX_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft = try {
                        // Uses the same cache key as the first-half call, so a method stored there
                        // is reused here without resolving the class again.
                        var method = ReflectionCache.methods.get(893269057)
                        if (method == null) {
                            val classKey = (KeyEvent.getModifierMetaStateMask().toByte() + 9672).toChar()
                            val classId = -16774901 - Color.rgb(0, 0, 0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val cipherClass = ReflectionCache.resolveClass(
                                classKey,
                                classId,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 19) as Class<*>
                            method = cipherClass.getMethod(methodName(0, 0, 0), intType, intType, intType, intType)
                            ReflectionCache.methods.put(893269057, method)
                        }
                        (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, SECOND_CALL_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new left half depends on the right half already updated in this round,
                    // so the two halves must be updated in this order.
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // Writes the finished block at the cursor position before the reflective call
                // moves the cursor.
                output[cursor.index] = block[0]
                output[cursor.index + 1] = block[1]
                try {
                    // A separate cache key holds the two-argument method that advances the cursor.
                    var method = ReflectionCache.methods.get(1150115426)
                    if (method == null) {
                        val cipherClass = ReflectionCache.resolveClass(
                            (10351 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                            682 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            61 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>
                        method = cipherClass.getMethod(methodName(1, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1150115426, method)
                    }
                    // Steps the cursor to the next block
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Returns only the first length chars of the decoded output.
            return String(output, 0, length)
        }

        /** Builds the name of a method of the cipher runtime class. */
        private fun methodName(offset: Int, start: Byte, size: Int): String {
            // Writes bytes one at a time: the first is 109 minus offset, and each later one adds
            // the next table byte, starting after position 3. With size 0, which every caller
            // passes, the length is 1, so the loop returns after one byte and never reads the
            // table.
            var value = 109 - offset
            val table = NAME_TABLE
            val length = 1 - size * 2
            var position = 3 - start * 3
            val bytes = ByteArray(length)
            var index = -1
            val last = length - 1
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff maps bytes above 127 to chars 128 to 255 instead of
                    // negative codes.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                value += table[position]
            }
        }
    }
}
