/*
 * Runs the repository's custom watchlist request on an IO thread and hands the outcome to the view
 * on the main thread: a success result carrying the response's flag, or an error result after
 * logging. The subscription is kept in a composite container that onDestroy clears, and
 * publishResult sends a result to the SDK singleton's custom watchlist bus. The private top-level
 * functions build the log message: decodeString runs a 16-round Feistel pass over pairs of ints.
 * Its round keys come from keyTable through decodeKey, and its round function and block step are
 * methods found by reflection and cached in ReflectionCache.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.CustomWatchlistResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import com.shield.strings.BlockState
import com.a.d.ReflectionCache
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Method
import javax.inject.Inject
import timber.log.Timber

class CustomWatchlistPresenter @Inject constructor(
        private val repository: IncodeWelcomeRepository,
        private val view: CustomWatchlistContract.View):
        BaseModulePresenter(view), CustomWatchlistContract.Presenter {

    /**
     * Holds the request subscription so onDestroy can drop it. After clear the container still
     * accepts new subscriptions.
     */
    private val disposables = CompositeDisposable()

    override fun processCustomWatchlist() {
        // Work runs on Schedulers.io(), and both callbacks run on the main thread, so the view is
        // only touched there.
        disposables.add(repository.processCustomWatchlist()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responseSuccess ->
                    view.onCustomWatchlistProcessed(CustomWatchlistResult(ResultCode.SUCCESS, responseSuccess.isSuccess))
                }, { throwable ->
                    Timber.d(throwable, decodeString(intArrayOf(), 33 - TextUtils.indexOf("", "", 0)).intern())
                    // On failure the view gets an ERROR result with no success flag instead of the
                    // exception.
                    view.onCustomWatchlistProcessed(CustomWatchlistResult(ResultCode.ERROR))
                }))
    }

    override fun onDestroy() {
        // Disposes any request still in flight, so no callback reaches the view after destroy.
        disposables.clear()
    }

    override fun publishResult(result: CustomWatchlistResult) {
        publishResult(IncodeWelcome.getInstance().customWatchlistBus, result)
    }
}

// Round keys of the string block cipher, decoded on use.
private val keyTable: IntArray? = intArrayOf()

// Byte table used to build reflectively looked-up method names.
private val methodNameTable: ByteArray? = byteArrayOf()

// Decodes one entry of the key table through a reflectively resolved method.
private fun decodeKey(key: Int): Int {
    try {
        // The method is resolved once and then read from the cache under this fixed key on later
        // calls.
        var method = ReflectionCache.cache.get(474127163)
        if (method == null) {
            method = (ReflectionCache.loadClass((57693 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                    149 - ((Process.getThreadPriority(0) + 20) shr 6),
                    View.MeasureSpec.getSize(0) + 25) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
            ReflectionCache.cache.put(474127163, method)
        }
        // A null receiver means a static method is invoked.
        return (method as Method).invoke(null, key) as Int
    } catch (e: Throwable) {
        // Rethrows the wrapped cause, so callers see the original exception rather than the
        // reflection wrapper.
        throw e.cause ?: e
    }
}

// Decrypts a string stored as pairs of 32-bit blocks with a 16-round Feistel cipher.
private fun decodeString(input: IntArray, length: Int): String {
    val state = BlockState()
    val block = CharArray(4)
    // Each pair of input ints yields four chars, so four ints give eight chars before truncation
    // to length.
    val output = CharArray(input.size * 2)
    var keys = keyTable
    if (keys != null) {
        val decoded = IntArray(keys.size)
        for (i in keys.indices) {
            decoded[i] = decodeKey(keys[i])
        }
        keys = decoded
    }
    val roundKeys = IntArray(keys!!.size)
    var sourceKeys = keyTable
    if (sourceKeys != null) {
        val decoded = IntArray(sourceKeys.size)
        for (i in sourceKeys.indices) {
            decoded[i] = decodeKey(sourceKeys[i])
        }
        sourceKeys = decoded
    }
    // With 16 rounds plus the two whitening keys at 131 and 132, roundKeys needs at least 18
    // entries.
    System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeys.size)
    state.index = 0
    // Only the reflected call at 153 changes state.index inside the loop, so the loop ends only if
    // that call moves it forward.
    while (state.index < input.size) {
        block[0] = (input[state.index] shr 16).toChar()
        block[1] = input[state.index].toChar()
        block[2] = (input[state.index + 1] shr 16).toChar()
        block[3] = input[state.index + 1].toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        // Called once before the rounds and once at 137 after them, so every block starts from the
        // same key order.
        BlockState.reverse(roundKeys)
        for (round in 0 until 16) {
            state.left = state.left xor roundKeys[round]
            val mixed = BlockState.mix(state.left)
            val next: Int
            try {
                var method = ReflectionCache.cache.get(-1334155257)
                if (method == null) {
                    val cipherClass = ReflectionCache.loadClass((-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 580,
                            View.resolveSize(0, 0) + 42) as Class<*>
                    method = cipherClass.getMethod(decodeMethodName(0, 0, -1), Any::class.java,
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(-1334155257, method)
                }
                // Returns the new right half; the old right half then becomes the left half.
                next = (method as Method).invoke(null, state, mixed, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            state.left = state.right
            state.right = next
        }
        // Swaps back the halves that the last round exchanged, before the final key mixing.
        val swap = state.left
        state.left = state.right
        state.right = swap
        state.right = state.right xor roundKeys[16]
        state.left = state.left xor roundKeys[17]
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        BlockState.reverse(roundKeys)
        // Writing at state.index * 2 matches an output of input.size * 2 chars when state.index
        // steps through even positions.
        output[state.index * 2] = block[0]
        output[state.index * 2 + 1] = block[1]
        output[state.index * 2 + 2] = block[2]
        output[state.index * 2 + 3] = block[3]
        // Advances the block index.
        try {
            var method = ReflectionCache.cache.get(434046451)
            if (method == null) {
                val uptimeMillis = SystemClock.uptimeMillis()
                method = (ReflectionCache.loadClass(((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                        2400 - Process.getGidForName(""),
                        (KeyEvent.getMaxKeyCode() shr 16) + 25) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.cache.put(434046451, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // length must not exceed output.size, or the String constructor throws.
    return String(output, 0, length)
}

// Builds a method name from the byte table as a running sum.
private fun decodeMethodName(lengthSeed: Int, valueSeed: Int, offset: Int): String {
    // For the call at 117, with arguments (0, 0, -1), the length is 1. The loop stores 101 as the
    // only byte and returns before reading the table.
    var value = 101 - valueSeed * 2
    var position = offset + 4
    val table = methodNameTable
    val length = 1 - lengthSeed * 3
    val bytes = ByteArray(length)
    val last = length - 1
    var index = 0
    if (table == null) {
        value += position
    }
    while (true) {
        // position is incremented before each read, so the first table byte read is at offset + 5.
        position++
        bytes[index] = value.toByte()
        if (index == last) {
            return String(bytes, Charsets.ISO_8859_1)
        }
        // Each byte is the running sum of earlier table entries, and toByte keeps only the low 8
        // bits.
        value += table!![position]
        index++
    }
}
