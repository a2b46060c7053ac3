/*
 * Validates a tax ID through the repository and turns the outcome into either a published
 * TaxIdValidationResult or a return to the tax input screen. validateTaxId runs the repository
 * call on the io scheduler and updates the view on the ui scheduler. It holds both success and
 * failure for two seconds, then branches on validity, connectivity and HTTP 400 errors.
 * numberOfRetries is shared across every call, so the third counted failure publishes a result
 * instead of retrying again. The file-level helpers build the logging text at runtime by invoking
 * methods found by reflection and cached under fixed integer keys.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.commons.extensions.isHttpError
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.TaxIdValidationResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import com.strings.decoder.DecodeState
import com.a.d.ReflectionCache
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import timber.log.Timber

internal class ValidatingTaxIdPresenter(
    private val view: ValidatingTaxIdContract.ValidatingTaxIdView,
    private val repository: IncodeWelcomeRepository,
    private val bus: Subject<TaxIdValidationResult>,
    private val ioScheduler: Scheduler = Schedulers.io(),
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BaseModulePresenter(view) {

    /**
     * Holds every validation subscription so destroy can drop them; each validateTaxId call adds a
     * new one and leaves earlier ones running.
     */
    private val disposables = CompositeDisposable()
    /**
     * Counts invalid responses and HTTP 400 errors for the presenter's lifetime and is never
     * reset, so the limit spans all tax IDs tried.
     */
    private var numberOfRetries: Int = 0

    fun validateTaxId(taxId: String) {

        disposables.add(repository.validateRfc(taxId)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSuccess { response ->
                view.updateUiState(response.validRFC)
            }
            .delay(2, TimeUnit.SECONDS) //Give the user two seconds to see if they are valid of not
            .onErrorResumeNext { error ->
                return@onErrorResumeNext Single.fromCallable {
                    // The error path shows the failed state and then re-emits the same error after
                    // a two-second delaySubscription, matching the success delay. Connectivity
                    // errors skip the failed state because the no-network message is shown
                    // instead.
                    if (!error.isNoConnectivityException()) {
                        /* not a connectivity problem: show the failed validation state */
                        view.updateUiState(false)
                    }
                }
                    .subscribeOn(uiScheduler)
                    .flatMap { Single.error<ResponseValidateRfc>(error).delaySubscription(2, TimeUnit.SECONDS) }
            }
            .observeOn(uiScheduler)
            .subscribe({ response ->
                ++numberOfRetries
                // The counter is incremented before this check. The first invalid response gives
                // 1, and 1 < 3, so the user goes back to input. The third gives 3, so the result
                // is published with validRFC false. A valid response is published at once, with
                // code SUCCESS either way.
                if (response.validRFC || !allowRetry()) {
                    publishResult(bus, TaxIdValidationResult(
                        ResultCode.SUCCESS,
                        taxId,
                        response.validRFC))
                }
                else {
                    view.goBackToTaxInputFragment()
                }
            }, { error ->

                Timber.e(error, decodeString("", (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 35617).intern())
                when {
                    // Connectivity failures do not count toward the limit; the callback re-runs
                    // validateTaxId with the same ID.
                    error.isNoConnectivityException() -> view.showNoNetworkMessage { validateTaxId(taxId) }
                    // A 400 counts toward the same limit as an invalid response. Once the limit is
                    // used up, it publishes SUCCESS with validity false rather than an error code.
                    error.isHttpError(400) -> {
                        ++numberOfRetries
                        if (allowRetry()) {
                            view.goBackToTaxInputFragment()
                        }
                        else {
                            publishResult(bus, TaxIdValidationResult(
                                ResultCode.SUCCESS,
                                taxId,
                                false))
                        }
                    }
                    else -> view.goBackToTaxInputFragment()
                }
            })
        )

    }

    /**
     * True while fewer than three failures have been counted; callers increment before asking.
     */
    private fun allowRetry(): Boolean = numberOfRetries < 3

    /**
     * clear disposes the current subscriptions but keeps the container usable, so later
     * validateTaxId calls still register.
     */
    fun destroy() {
        disposables.clear()
    }

}

/**
 * Combined by xor with a second constant in decodeString to form the mask applied to every
 * transformed character.
 */
private const val STRING_KEY = 1855717347697410670L

private var methodNameBytes: ByteArray? = byteArrayOf()

/* Decodes an encoded string through methods looked up by reflection and cached in ReflectionCache */
private fun decodeString(encoded: String, key: Int): String {
    // Makes two passes over the input. The first transforms each char through a reflected method
    // and masks the result. The second narrows each long to a char. Neither loop increments
    // state.index itself; each relies on the reflected advance method to move it forward.
    val chars = encoded.toCharArray()
    val state = DecodeState()
    state.key = key
    val length = chars.size
    val values = LongArray(length)
    state.index = 0
    while (state.index < chars.size) {
        // Captured before the reflected calls, which receive state and may change its index.
        val index = state.index
        val c = chars[state.index]
        val value: Long
        try {
            // Cached by fixed key so the class lookup and getMethod run only on the first miss.
            var transform = ReflectionCache.cache.get(1599619180)
            if (transform == null) {
                val owner = ReflectionCache.loadClass(
                    (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                    2134 - MotionEvent.axisFromString(""),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 19
                ) as Class<*>
                transform = owner.getMethod(buildMethodName(0, 1, 0), Int::class.java, Any::class.java, Any::class.java)
                ReflectionCache.cache.put(1599619180, transform)
            }
            value = (transform as Method).invoke(null, c.code, state, state) as Long
        } catch (e: Throwable) {
            // Unwraps the invocation wrapper so the callee's own exception propagates; exceptions
            // without a cause are rethrown unchanged.
            throw e.cause ?: e
        }
        values[index] = value xor (STRING_KEY xor 0x99f2b49667521a34uL.toLong())
        try {
            var advance = ReflectionCache.cache.get(-1231480086)
            if (advance == null) {
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val owner = ReflectionCache.loadClass(
                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                    1982 - (android.os.Process.myTid() shr 22),
                    ExpandableListView.getPackedPositionChild(0L) + 27
                ) as Class<*>
                advance = owner.getMethod(buildMethodName(0, 0, 0), Any::class.java, Any::class.java)
                ReflectionCache.cache.put(-1231480086, advance)
            }
            (advance as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    val result = CharArray(length)
    state.index = 0
    while (state.index < chars.size) {
        // Only the low 16 bits of each masked value survive the Int-then-Char conversion.
        result[state.index] = values[state.index].toInt().toChar()
        try {
            var advance = ReflectionCache.cache.get(-1231480086)
            if (advance == null) {
                val owner = ReflectionCache.loadClass(
                    View.MeasureSpec.getSize(0).toChar(),
                    View.getDefaultSize(0, 0) + 1982,
                    26 - Drawable.resolveOpacity(0, 0)
                ) as Class<*>
                advance = owner.getMethod(buildMethodName(0, 0, 0), Any::class.java, Any::class.java)
                ReflectionCache.cache.put(-1231480086, advance)
            }
            (advance as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    return String(result)
}

/* Builds a reflective method name from the byte table */
private fun buildMethodName(count: Int, offset: Int, start: Int): String {
    // Writes length bytes starting from value, and each later byte subtracts the next table entry.
    // With count 0 the length is 1, so the loop returns after writing only the starting value and
    // never reads the table.
    var index = start * 3 + 4
    val table = methodNameBytes
    val length = count * 3 + 1
    var value = 104 - offset * 2
    val bytes = ByteArray(length)
    var position = 0
    // A null table shifts the starting value and index before the loop begins.
    if (table == null) {
        value = index - value
        index++
    }
    while (true) {
        val next = position + 1
        bytes[position] = value.toByte()
        if (next == length) {
            // ISO-8859-1 maps each byte to exactly one char.
            return String(bytes, Charsets.ISO_8859_1)
        }
        value += -table!![index]
        index++
        position = next
    }
}
