/*
 * Processes a captured ID and reports the outcome on the SDK's ID-process bus. Outside test mode,
 * processId waits until screen-recording upload has started for the ID front and back modules,
 * then asks the repository for the process result and ID summary. checkResultsAndContinue judges
 * validity from the repository's front and back scan results, and either opens
 * ReferredToExecutiveActivity or publishes the stored result. In test mode a two-second timer
 * publishes SUCCESS with dummy OCR data instead. Subscriptions that processId creates are held in
 * one CompositeDisposable, which onDestroy clears.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.app.Activity
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.guard.runtime.CharCursor
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.isScanStatusOk
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.sign
import timber.log.Timber

class ProcessIdPresenter @Inject constructor(private val repository: IncodeWelcomeRepository, view: ProcessIdContract.View) : BaseModulePresenter(view), ProcessIdContract.Presenter {

    /**
     * Set together with responseIdSummary only on a successful repository call; publishResult
     * reads it, so publishing before that yields ERROR.
     */
    private var idProcessResult: IdProcessResult? = null
    private var responseIdSummary: ResponseIdSummary? = null

    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Defaults to true, so an invalid ID opens the referral screen unless the caller turns this
     * off first.
     */
    private var enableIdSummaryScreen = true

    override fun processId(isSecondId: Boolean) {
        if (!IncodeWelcome.getInstance().isTestMode) {
            // The upload wait runs before the repository call; work runs on the IO scheduler and
            // callbacks on the main thread.
            val disposable = VideoRecordingStatus.awaitVideoUploadStartForModule(listOf(ScreenRecordModule.ID_FRONT, ScreenRecordModule.ID_BACK))
                .andThen(repository.processId(isSecondId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    idProcessResult = it.first
                    responseIdSummary = it.second
                    // Validation also reads the repository's front and back scan results, not only
                    // the pair just received.
                    checkResultsAndContinue()
                }, {
                    // A connectivity failure only shows a message and publishes nothing; any other
                    // error is logged and publishes ERROR.
                    if (it.isNoConnectivityException()) mView.showNoNetworkMessage()
                    else {
                        Timber.e(it, decodeMessage("", 19 - sign(TypedValue.complexToFraction(0, 0.0f, 0.0f)).toInt()).intern())
                        publishToBus(IdProcessResult(ResultCode.ERROR))
                    }

                })
            // Tracked so onDestroy can dispose it and the callbacks stop touching the view.
            disposables.add(disposable)
        } else interruptIfEmulator()
    }

    override fun onDestroy() {
        // clear disposes the held subscriptions but leaves the container usable for a later
        // processId call.
        disposables.clear()
    }

    override fun setEnableIdSummaryScreen(enableIdSummaryScreen: Boolean) {
        this.enableIdSummaryScreen = enableIdSummaryScreen
    }

    private fun checkResultsAndContinue() {
        val idFrontResult = repository.idFrontResult
        val idBackResult = repository.idBackResult
        val idSummary = responseIdSummary
        // With no front result at all, the elvis branch calls continueFlow(true) and publishes
        // without validation.
        idFrontResult?.let {
            // A passport needs only a successful front scan.
            val isValid = if (it.chosenIdType == IdScan.IdType.PASSPORT) {
                it.isScanStatusOk
            } else {
                // When the summary marks the back as optional, the front scan alone decides.
                if (idSummary?.isBackIdOptional() == true) {
                    it.isScanStatusOk
                } else {
                    // The back counts as captured if its scan succeeded or the front result allows
                    // skipping it.
                    val skipBackIdCapture = repository.idFrontResult?.skipBackIdCapture ?: false
                    var backIdCaptured = false

                    if (idBackResult?.isScanStatusOk == true) {
                        backIdCaptured = true
                    } else if (skipBackIdCapture) {
                        backIdCaptured = true
                    }

                    // Example: front ok, back scan failed, skipBackIdCapture false gives false, so
                    // continueFlow opens the referral screen if it is enabled.
                    it.isScanStatusOk && backIdCaptured

                }
            }
            continueFlow(isValid)
        } ?: continueFlow(true)
    }

    private fun continueFlow(idOk: Boolean) {
        // When the summary screen is disabled, even an invalid ID is published as the current
        // result.
        if (!idOk && enableIdSummaryScreen) {
            // Requires the view's context to be an Activity, since the cast is unchecked.
            ReferredToExecutiveActivity.startForResult(mView.getContext() as Activity)
        } else publishResult()
    }

    override fun publishResult() {
        val result = currentResult()
        publishToBus(result)
    }

    private fun publishToBus(idProcessResultNext: IdProcessResult) {
        // All outcomes go through the shared bus on the IncodeWelcome singleton.
        IncodeWelcome.getInstance().idProcessBus.publishResult(idProcessResultNext)
    }

    private fun interruptIfEmulator() {
        // doFinally runs whether the timer completes or fails, so the dummy SUCCESS is published
        // in both cases; the subscription is not added to disposables.
        Completable.timer(2, TimeUnit.SECONDS)
            .doFinally { publishToBus(IdProcessResult(ResultCode.SUCCESS, IncodeWelcome.OCRData.createDummy())) }
            .subscribe({ }, InterruptIfEmulatorCallback(Timber))
    }

    private fun currentResult(): IdProcessResult {
        // Falls back to ERROR when processing has not succeeded yet.
        return idProcessResult ?: IdProcessResult(ResultCode.ERROR)
    }

    companion object {
        // 0xab3b52b084b992e7 as a signed value
        private const val KEY_MASK = -0x54c4ad4f7b466d19L
        private const val FIRST_CALL_KEY = '\u85ae'
        private const val SECOND_MIX_KEY = '\u39f3'
        private const val FIRST_MIX_KEY = '\u761c'
        private const val SECOND_CALL_KEY = '\uafbf'
        private const val NAME_SEED = 191
        private var nameTable: ByteArray? = byteArrayOf()

        // Decodes an encrypted message two chars at a time in 16 rounds, the round step being looked up reflectively
        private fun decodeMessage(encoded: String, length: Int): String {
            val chars = encoded.toCharArray()
            val cursor = CharCursor()
            val decoded = CharArray(chars.size)
            cursor.index = 0
            val block = CharArray(2)
            // Pairs are read as chars[i] and chars[i + 1], so the input must have even length or
            // the second read goes out of bounds.
            while (cursor.index < chars.size) {
                block[0] = chars[cursor.index]
                block[1] = chars[cursor.index + 1]
                // Each pair starts from the same sum, which drops by 40503 after every round.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // The key term is FIRST_MIX_KEY's code xor KEY_MASK, narrowed to Int and then
                    // to a 16-bit Char.
                    val mixedLeft = (left.code + sum) xor ((left.code shl 4) + (FIRST_MIX_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val newRight = try {
                        // The looked-up Method is cached under a fixed key, so the class load and
                        // lookup happen only on the first use.
                        var method: Any? = ReflectionCache.methods.get(893269057)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val roundClass = ReflectionCache.loadClass((9672 - elapsedCpuTime.sign).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2315,
                                20 - View.getDefaultSize(0, 0)) as Class<*>
                            // 191 and 1 is 1, so seed is 1 and count is 0, giving buildName(1, 0,
                            // 0), a one-character name.
                            val seed = (NAME_SEED and 1).toByte()
                            val count = (seed - 1).toByte()
                            method = roundClass.getMethod(buildName(seed.toShort(), count, count), Int::class.java, Int::class.java,
                                Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(893269057, method)
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, left.code ushr 5, FIRST_CALL_KEY.code) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap failures in InvocationTargetException; rethrowing
                        // the cause surfaces the underlying exception.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    // Mirrors the first half-round, using the new right char and SECOND_MIX_KEY.
                    val mixedRight = (newRight.code + sum) xor ((newRight.code shl 4) + (SECOND_MIX_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val newLeft = try {
                        var method: Any? = ReflectionCache.methods.get(893269057)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val roundClass = ReflectionCache.loadClass((9672 - scrollFriction.sign.toInt()).toChar(),
                                2315 - TextUtils.getTrimmedLength(""),
                                TextUtils.indexOf("", "") + 20) as Class<*>
                            val seed = (NAME_SEED and 1).toByte()
                            val count = (seed - 1).toByte()
                            method = roundClass.getMethod(buildName(seed.toShort(), count, count), Int::class.java, Int::class.java,
                                Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(893269057, method)
                        }
                        (method as Method).invoke(null, left.code, mixedRight, newRight.code ushr 5, SECOND_CALL_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    // Int arithmetic, so sum goes negative after two rounds and the mixes keep
                    // using it as is.
                    sum -= 40503
                }
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                // advances the cursor to the next pair
                try {
                    // The cursor is moved only by this reflected call; the while loop relies on it
                    // to terminate.
                    var method: Any? = ReflectionCache.methods.get(1150115426)
                    if (method == null) {
                        val cursorClass = ReflectionCache.loadClass((TextUtils.getTrimmedLength("") + 10351).toChar(),
                            View.MeasureSpec.getSize(0) + 682,
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 61) as Class<*>
                        val seed: Byte = 0
                        // A zero seed gives buildName(0, 0, 0), another one-character name.
                        method = cursorClass.getMethod(buildName(seed.toShort(), seed, seed), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1150115426, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Returns only the first length chars; a length larger than the input throws.
            return String(decoded, 0, length)
        }

        // Builds a reflective member name from the name table
        private fun buildName(start: Short, count: Byte, length: Byte): String {
            val table = nameTable
            // With length 0 the result has one byte; each step of −1 adds two more.
            val size = 1 - length * 2
            var value = start + 108
            // count selects the starting table offset in steps of four.
            var position = 4 - count * 4
            val bytes = ByteArray(size)
            var index = -1
            val last = size - 1
            // A null table replaces the start value with last plus the initial position.
            if (table == null) {
                val previous = position
                position++
                value = last + previous
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte maps to an unsigned char code from 0 to 255.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Later bytes are running sums of table entries, truncated to a byte when stored.
                value += table!![position]
                position++
            }
        }
    }
}
