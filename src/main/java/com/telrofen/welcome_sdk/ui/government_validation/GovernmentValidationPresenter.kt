/*
 * Runs the government ID validation step. validate() asks the repository for a status on an IO
 * thread, then maps it on the main thread to one of three view callbacks. Stream errors go to a
 * nested logger, which builds its log text at run time through helper methods looked up by
 * reflection, logs it with Timber and passes the error to the view. onDestroy disposes pending
 * work, and results are published on the governmentValidationBus of the IncodeWelcome singleton.
 */
package com.telrofen.welcome_sdk.ui.government_validation

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.guard.strings.DecoderState
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.utils.RxHelpers
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.GovernmentValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.Method

import javax.inject.Inject

import timber.log.Timber

/**
 * The view goes both to the base presenter and into a property, so ErrorLogger can reach it
 * through the presenter.
 */
class GovernmentValidationPresenter @Inject constructor(
        private val repository: IncodeWelcomeRepository,
        private val view: GovernmentValidationContract.View)
    : BaseModulePresenter(view), GovernmentValidationContract.Presenter {

    /**
     * Holds the subscription made by validate, so onDestroy can dispose it before the screen goes
     * away.
     */
    private val disposables = CompositeDisposable()

    override fun validate() {
        // The network work runs on Schedulers.io(), and the view callbacks run on the Android main
        // thread. Errors are handled by an ErrorLogger wrapped as an RxJava Consumer.
        disposables.add(repository.processGovernmentValidation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {it.value}
                .doOnNext {
                    // The raw status picks the callback: 0 means verified, 1 means not verified,
                    // and any other code, such as 7, goes to onGovernmentValidationError.
                    when (it) {
                        0 -> view.onIdentityVerified()
                        1 -> view.onIdentityNotVerified()
                        else -> view.onGovernmentValidationError(it!!)
                    }
                }
                .subscribe(RxHelpers.nextConsumer, Consumer<Throwable>(ErrorLogger(this))))
    }

    /**
     * Sends the result to the SDK-wide government validation bus through the base presenter's
     * publishResult.
     */
    override fun publishResult(result: GovernmentValidationResult) =
            publishResult(IncodeWelcome.getInstance().governmentValidationBus, result)

    fun publishSuccessResult(statusCode: Int?) {
        // Only a status of exactly 0 sets nfcActivated to true. A null status or any other value,
        // such as 2, gives false, and the result code is SUCCESS in every case.
        val result = statusCode?.let { it == 0 } ?: false
        publishResult(GovernmentValidationResult(ResultCode.SUCCESS, nfcActivated = result))
    }

    /**
     * Disposing here stops a late repository emission from calling a view that is already
     * destroyed.
     */
    override fun onDestroy() {
        disposables.clear()
    }

    /**
     * Implements the Kotlin function type so validate can pass it to the Consumer SAM constructor.
     * It keeps the presenter to reach its view.
     */
    private class ErrorLogger(private val presenter: GovernmentValidationPresenter) : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            // A single-slot array acts as an out parameter, because decode returns its string
            // through out[0].
            val message = arrayOfNulls<Any>(1)
            // Each argument mixes a platform query result with a constant. decode takes them as
            // shift, mask, length index, append seed and table offset.
            decode((38 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toShort(),
                    (View.MeasureSpec.getSize(0) + 24).toByte(),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 8,
                    -1939191765 + Color.alpha(0),
                    (ViewConfiguration.getPressedStateDuration() shr 16) - 1563051891,
                    message)
            // The string that decode builds becomes the Timber message, logged together with the
            // throwable.
            Timber.e(e, (message[0] as String).intern())
            // Logging comes first, then the view is told of the failure.
            presenter.view.onError(e)
        }

        private companion object {
            /**
             * decode XORs every table entry and key with this value before using it.
             */
            private const val MASK = 0x42552ba026f0aadeL
            private val methodNameBytes = byteArrayOf()
            private val encodedShorts: ShortArray? = null
            private val offsetKey = 2077945261
            private val encodedChars: ByteArray? = byteArrayOf()
            private val lengthKey = 653306585
            private val appendKey = 1432687296

            // Rebuilds the log message from the encoded tables, resolving helper methods by reflection.
            private fun decode(shift: Short, mask: Byte, lengthIndex: Int, appendSeed: Int, offset: Int, out: Array<Any?>) {
                // DecoderState carries the read position, the loop index and the current and
                // previous characters between the reflective helper and the loop below.
                val state = DecoderState()
                val builder = StringBuilder()
                val lengthSeed = lengthKey
                try {
                    // Resolved methods are cached in ReflectionCache.methods under int keys, so
                    // the class lookup and getMethod run only on the first call.
                    var lengthMethod = ReflectionCache.methods.get(1523810041)
                    if (lengthMethod == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = ReflectionCache.loadClass(
                                (TextUtils.getOffsetAfter("", 0) + 47627).toChar(),
                                1493 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                27 - TextUtils.getOffsetAfter("", 0)) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, nameOut)
                        // methodName supplies the method name. The method takes two int
                        // parameters.
                        lengthMethod = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1523810041, lengthMethod)
                    }
                    // The method is invoked with a null receiver, so it is used as a static
                    // method. It returns the character count.
                    var length = (lengthMethod as Method).invoke(null, lengthIndex, lengthSeed) as Int
                    // A count of -1 switches to byte mode. In that mode the real length is read
                    // from a table instead.
                    val byteMode = length == -1
                    if (byteMode) {
                        var bytes = encodedChars
                        if (bytes != null) {
                            val mapped = ByteArray(bytes.size)
                            // Every entry of the byte table is passed through a second reflected
                            // method, and the results replace the table for the length lookup.
                            for (i in bytes.indices) {
                                var byteMethod = ReflectionCache.methods.get(-2023859616)
                                if (byteMethod == null) {
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    byteMethod = (ReflectionCache.loadClass(
                                            (TextUtils.indexOf("", '0', 0, 0) + 24773).toChar(),
                                            75 - (ViewConfiguration.getScrollBarSize() shr 8),
                                            33 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)) as Class<*>)
                                            .getMethod("", Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-2023859616, byteMethod)
                                }
                                mapped[i] = (byteMethod as Method).invoke(null, bytes[i].toInt()) as Byte
                            }
                            bytes = mapped
                        }
                        if (bytes != null) {
                            // This uses the same cache key as the first lookup, so it normally
                            // reuses the method resolved there.
                            var indexMethod = ReflectionCache.methods.get(1523810041)
                            if (indexMethod == null) {
                                val type = ReflectionCache.loadClass(
                                        (View.resolveSizeAndState(0, 0, 0) + 47627).toChar(),
                                        KeyEvent.getDeadChar(0, 0) + 1494,
                                        27 - TextUtils.getCapsMode("", 0, 0)) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                methodName(0, 0, 0, nameOut)
                                indexMethod = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1523810041, indexMethod)
                            }
                            val index = (indexMethod as Method).invoke(null, offset, offsetKey) as Int
                            // The table entry at the resolved index is XORed with MASK and added
                            // to the unmasked lengthKey. The sum is narrowed to a byte to give the
                            // length.
                            length = ((encodedChars!![index].toLong() xor MASK).toInt().toByte()
                                    + (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                        } else {
                            length = ((encodedShorts!![offset + (offsetKey.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort()
                                    + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                        }
                    }
                    // When the length is zero or less, the loop is skipped and out[0] gets an
                    // empty string.
                    if (length > 0) {
                        // The position starts at the end of the run. The loop reads the table
                        // backwards by decrementing it.
                        state.position = offset + length - 2 + (offsetKey.toLong() xor MASK).toInt() + (if (byteMode) 1 else 0)
                        var appendMethod = ReflectionCache.methods.get(1388983773)
                        if (appendMethod == null) {
                            val type = ReflectionCache.loadClass(
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                    Color.green(0) + 996,
                                    ExpandableListView.getPackedPositionChild(0L) + 45) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            methodName(0, 0, 1, nameOut)
                            appendMethod = type.getMethod(nameOut[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java)
                            ReflectionCache.methods.put(1388983773, appendMethod)
                        }
                        // The reflected helper puts the first character into state.current and
                        // returns the builder, which then receives that character.
                        val appended = (appendMethod as Method).invoke(null, state, appendSeed, appendKey, builder)
                        (appended as StringBuilder).append(state.current)
                        state.previous = state.current
                        val hasBytes = encodedChars != null
                        state.index = 1
                        // Each character is the previous one plus ((entry + shift) narrowed, XOR
                        // mask). For example, with previous 100, entry + shift 5 and mask 3, the
                        // new character is 100 + 6 = 106.
                        while (state.index < length) {
                            if (hasBytes) {
                                val value = (encodedChars!![state.position--].toLong() xor MASK).toInt().toByte()
                                state.current = state.previous + ((value + shift).toByte().toInt() xor mask.toInt())
                            } else {
                                val value = (encodedShorts!![state.position--].toLong() xor MASK).toInt().toShort()
                                state.current = state.previous + ((value + shift).toShort().toInt() xor mask.toInt())
                            }
                            builder.append(state.current)
                            state.previous = state.current
                            state.index++
                        }
                    }
                    out[0] = builder.toString()
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException.
                    // Rethrowing the cause shows the callers the real failure.
                    throw e.cause ?: e
                }
            }

            private fun methodName(seed: Short, size: Int, start: Byte, out: Array<Any?>) {
                // Builds size*2+1 bytes. The first byte comes from start, and each following byte
                // adds the next source entry to the running value.
                var value = start * 6 + 67
                val length = size * 2 + 1
                var position = seed * 3 + 4
                val source = methodNameBytes
                val result = ByteArray(length)
                val last = length - 1
                var i = 0
                while (true) {
                    result[i] = value.toByte()
                    // With size 0 the length is 1, so the single byte is written and the method
                    // returns before the source is read.
                    if (i == last) {
                        // ISO_8859_1 maps each byte to exactly one character of the method name.
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    value += source[position]
                    position++
                    i++
                }
            }
        }
    }
}
