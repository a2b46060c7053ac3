/*
 * Collects nine business form fields from the view, runs the repository's checks for them on an IO
 * thread, and reports the outcome both to the view and to the ekyb bus of IncodeWelcome.
 * processFormFields swaps the form for a processing indicator and hands one EKYBForm to
 * submitForm, whose subscription is held in a CompositeDisposable that onDestroy clears. A success
 * shows a positive result and publishes SUCCESS with the repository's results; an error goes to
 * handleError, which logs a message built at runtime by the companion's decodeString, then shows a
 * failed result and publishes ERROR. The companion builds characters through static methods found
 * by reflection and stored under fixed integer keys.
 */
package com.telrofen.welcome_sdk.ui.ekyb

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.a.d.ResponseDecryptedData
import com.a.d.a.CipherOutputStream
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.EKYBResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.lang.reflect.Method

/**
 * The view receives all UI changes and the repository makes the single checks call; outcomes also
 * leave through publishResult inherited from BaseModulePresenter.
 */
class EKYBPresenter(
    private val view: EKYBContract.View,
    private val repository: IncodeWelcomeRepository
) : BaseModulePresenter(view), EKYBContract.Presenter {
    /**
     * clear() in onDestroy disposes what is held here but leaves the container usable, so a later
     * submitForm can still add to it.
     */
    private val disposables = CompositeDisposable()


    /**
     * Every field is a String, so the argument order must match the EKYBForm constructor exactly;
     * a swapped pair still compiles.
     */
    @Suppress("ParameterCount")
    override fun processFormFields(
        businessName: String,
        houseNumber: String,
        street: String,
        addressLine2: String,
        country: String,
        city: String,
        state: String,
        zipCode: String,
        taxId: String
    ) {
        // The processing indicator shown next stays up until the stream's first emission or an
        // error.
        view.hideForm()
        view.showProcessing()

        submitForm(
            EKYBForm(
                businessName,
                houseNumber,
                street,
                addressLine2,
                country,
                city,
                state,
                zipCode,
                taxId
            )
        )
    }

    /**
     * Each call adds its own subscription; only onDestroy cancels them.
     */
    private fun submitForm(form: EKYBForm) {
        disposables.add(
            repository.processEKYBChecks(form)
                .applySchedulers()

                .doOnNext { view.hideProcessing() }
                .map {
                    // hideProcessing has already run in doOnNext, so the indicator goes away even
                    // if results() throws, in which case the error consumer runs instead of the
                    // success one.
                    it.results()
                }
                .subscribe(
                    {
                        // The view is updated before the bus is notified; this pair runs once per
                        // emission, so a stream that emits twice publishes twice.
                        view.showResult(true)
                        publish(EKYBResult(ResultCode.SUCCESS, it))
                    },
                    { err -> handleError(err) }
                )
        )
    }


    /**
     * Every error type gets the same logging, hiding and ERROR publish; only
     * NoConnectivityException adds the network notice before them.
     */
    private fun handleError(err: Throwable) {
        // The three decodeString arguments come from calls on zero or empty inputs;
        // PointF.length(0, 0) is 0, so offset resolves to 0.
        val length = PointF.length(0.0f, 0.0f)
        val offset = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
        val count = 28 - TextUtils.indexOf("", "")
        val key = (TextUtils.getCapsMode("", 0, 0) + 12316).toChar()
        // One-slot out array that decodeString fills; the cast below relies on it returning
        // normally, since the slot is set only at its end.
        val decoded = arrayOfNulls<Any>(1)
        decodeString(offset, count, key, decoded)
        // Timber.e records err with its stack trace next to the interned message.
        Timber.e(err, (decoded[0] as String).intern())
        if (err is NoConnectivityException) {
            view.showNoNetworkMessage()
        }
        view.hideProcessing()
        view.showResult(false)
        // Unlike SUCCESS, the ERROR result carries no results payload.
        publish(EKYBResult(ResultCode.ERROR))
    }

    private fun publish(result: EKYBResult) {
        // Both outcomes reach listeners only through this one bus.
        publishResult(IncodeWelcome.getInstance().ekybBus, result)
    }

    private fun <T> Observable<T>.applySchedulers(): Observable<T> {
        // The repository call runs on the io scheduler, while doOnNext, map and both subscribe
        // callbacks run on the main thread, where the view methods are called.
        return subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun onDestroy() {
        disposables.clear()
    }

    private companion object {
        /**
         * Shared by all instances: encodedChars is read at offset plus position, decodeKey goes
         * into every character's second step, and methodNameBytes feeds decodeMethodName.
         */
        private var encodedChars: CharArray = charArrayOf()
        private var decodeKey: Long = -3577687154138735181L
        private var methodNameBytes: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string; the helper methods are resolved reflectively and cached.
        private fun decodeString(offset: Int, count: Int, key: Char, out: Array<Any?>) {
            val data = ResponseDecryptedData()
            // One Long per output character; count sets both how many entries of encodedChars are
            // read from offset and the result length, so offset + count must stay within
            // encodedChars.
            val values = LongArray(count)
            data.index = 0
            // Nothing in this loop body increments data.index; the third reflective call, passed
            // data twice, is what advances it, so the loop ends only through that call.
            while (data.index < count) {
                // Captured before the helper calls so the value lands in this iteration's slot
                // even though data.index changes below.
                val position = data.index
                val encoded = encodedChars[offset + data.index]
                val charValue: Long
                try {
                    // Every lookup here has the same shape: get a Method under a fixed int key,
                    // and only when that is null derive a class via getDateOfExpiryCheckDigit,
                    // find the static method and put it under the same key.
                    var method = CipherOutputStream.Approval.get(-2022846722)
                    if (method == null) {
                        val c2 = (24772 - Color.green(0)).toChar()
                        val i5 = ExpandableListView.getPackedPositionType(0L) + 75
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (CipherOutputStream.getDateOfExpiryCheckDigit(
                            c2,
                            i5,
                            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 33
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        CipherOutputStream.Approval.put(-2022846722, method)
                    }
                    // The null receiver means a static method; the char code goes in and a Long
                    // comes out for the next step.
                    charValue = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a helper's failure in InvocationTargetException; rethrowing
                    // the cause surfaces the helper's own exception, and a throwable without a
                    // cause is rethrown as is.
                    throw e.cause ?: e
                }
                val index = data.index.toLong()
                val currentKey = decodeKey
                val decodedValue: Long
                try {
                    var method = CipherOutputStream.Approval.get(-620758334)
                    if (method == null) {
                        val c2 = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 49322).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (CipherOutputStream.getDateOfExpiryCheckDigit(
                            c2,
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 2425,
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 42
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CipherOutputStream.Approval.put(-620758334, method)
                    }
                    // Combines the first value with the position, the shared decodeKey and the key
                    // char; the result is stored unchanged.
                    decodedValue = (method as Method).invoke(null, charValue, index, currentKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decodedValue
                try {
                    var method = CipherOutputStream.Approval.get(-1566865860)
                    if (method == null) {
                        val c2 = TextUtils.indexOf("", "", 0).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val helperClass = CipherOutputStream.getDateOfExpiryCheckDigit(
                            c2,
                            1106 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 19
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toInt(), zero.toInt(), zero.toInt(), nameOut)
                        // The name comes from decodeMethodName with zero seeds; both loops use key
                        // -1566865860, so the second loop can reuse the Method stored here.
                        method = helperClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        CipherOutputStream.Approval.put(-1566865860, method)
                    }
                    (method as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(count)
            // Reset because the first pass left data.index at count; the same advancing helper
            // drives this loop too.
            data.index = 0
            while (data.index < count) {
                // Narrowing to Int and then Char keeps only the low 16 bits of each Long.
                chars[data.index] = values[data.index].toInt().toChar()
                try {
                    var method = CipherOutputStream.Approval.get(-1566865860)
                    if (method == null) {
                        val c1 = Color.red(0).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val helperClass = CipherOutputStream.getDateOfExpiryCheckDigit(
                            c1,
                            1106 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                            19 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toInt(), zero.toInt(), zero.toInt(), nameOut)
                        method = helperClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        CipherOutputStream.Approval.put(-1566865860, method)
                    }
                    (method as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Written only after both passes finish; any helper failure propagates out and leaves
            // out[0] unset.
            out[0] = String(chars)
        }

        private fun decodeMethodName(offsetSeed: Int, lengthSeed: Int, valueSeed: Int, out: Array<Any?>) {
            // With all seeds zero, offset starts at 3, length at 1 and value at 98, so result
            // holds one byte and the loop returns on its first pass.
            var offset = 3 - offsetSeed * 4
            val bytes = methodNameBytes
            val length = 1 - lengthSeed * 4
            var value = valueSeed * 4 + 98
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (bytes == null) {
                // With zero seeds this gives 0 - 3 = -3; since length is 1 the loop returns before
                // reading bytes.
                value = last + -offset
            }
            while (true) {
                offset++
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Each byte becomes one char, as with a high byte of zero.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // offset was already incremented this pass, so each following byte is the previous
                // value minus the byte at that index.
                value += -bytes!![offset]
                position = next
            }
        }
    }
}
