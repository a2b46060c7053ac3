/*
 * Turns one module's recording-started flag into a CompletableSource. A false flag completes at
 * once. A true flag waits on the shared VideoRecordingStatus event stream until an upload-started
 * event for the same module appears, hands that result to ModuleCheckLambda for logging, and
 * completes. decryptTable builds the log text: it decodes a character table through a cached
 * reflective helper, gets a shift from another helper, and then maps its input from the last
 * element to the first through the table, minus the shift.
 */
package com.telrofen.welcome_sdk.commons

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.guard.runtime.TableCipherState
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import io.reactivex.Completable
import io.reactivex.CompletableSource
import java.lang.reflect.Method
import timber.log.Timber

/**
 * VideoRecordingStatus builds one instance per module and applies it through flatMapCompletable to
 * that module's started flag.
 */
internal class ModuleCheckInnerLambda(private val module: ScreenRecordModule) : (Boolean) -> CompletableSource {
    override fun invoke(p1: Boolean): CompletableSource {
        Timber.d(
            "$module" +
                decryptTable(null, null, "", View.MeasureSpec.makeMeasureSpec(0, 0) + 127).intern() +
                p1 +
                decryptTable(null, null, "", SystemClock.elapsedRealtimeNanos().compareTo(0L) + 126).intern()
        )
        if (p1) {
            Timber.d(decryptTable(null, null, "", TextUtils.getCapsMode("", 0, 0) + 127).intern() + module)
            val function = ModuleCheckLambda(module)
            // Observable.contains emits true as soon as an equal event is seen, whether replayed
            // or new, but emits false only when the subject completes. This therefore keeps
            // waiting until a matching event is posted or resetEvents completes the subject, with
            // the caller's timeout bounding the wait. ignoreElement then drops the boolean, and
            // onErrorComplete turns any error into completion.
            return VideoRecordingStatus.getEvents()
                .contains(VideoRecordingEvent.VideoRecordingUploadStarted(module))
                .doOnSuccess { found -> function(found) }
                .ignoreElement()
                .onErrorComplete()
        }
        // A module with no started event has nothing to wait for, so it completes immediately.
        return Completable.complete()
    }

    companion object {
        // Encoded data used by the string decoders below
        private val nameData: ByteArray? = byteArrayOf()
        private val tableSeed = -103207000
        /**
         * Both flags are true, so the byte branch is the one that returns. The char branch is
         * reached only when useByteInput is false, and the codes branch only when both flags are
         * false.
         */
        private val useCharInput = true
        private val useByteInput = true
        private val charTable: CharArray? = charArrayOf()

        // Decodes an obfuscated string by reverse lookup in a character table.
        private fun decryptTable(text: String?, codes: IntArray?, byteText: String?, offset: Int): String {
            val bytes = byteText?.toByteArray(charset(""))
            val chars = text?.toCharArray()
            val state = TableCipherState()
            // When charTable is set, each entry is replaced by the helper's result first, so all
            // lookups use the decoded table rather than the stored one.
            var table = charTable
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (i in table.indices) {
                    val encoded = table[i]
                    decodedTable[i] = try {
                        var method = ReflectionCache.methods.get(561044767)
                        if (method == null) {
                            val length = PointF.length(0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                (Process.myPid() shr 22).toChar(),
                                2278 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 20
                            ) as Class<*>).getMethod(decodeName(0, 0, 19), Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(561044767, method)
                        }
                        (method as Method).invoke(null, encoded.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decodedTable
            }

            // The shift comes from a helper applied to tableSeed and is subtracted from every
            // looked-up table char.
            val shift = try {
                var method = ReflectionCache.methods.get(1719471226)
                if (method == null) {
                    val complexFloat = TypedValue.complexToFloat(0)
                    method = (ReflectionCache.loadClass(
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                        (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1) + 1919,
                        Process.getElapsedCpuTime().compareTo(0L) + 18
                    ) as Class<*>).getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1719471226, method)
                }
                (method as Method).invoke(null, tableSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useByteInput) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Input is read back to front, so position 0 takes the last byte. Bytes are
                    // signed: with offset 127, a byte of -3 selects table[124], and the sum must
                    // stay inside the table.
                    result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    // The loop has no increment of its own. It moves forward only through changes
                    // this helper makes to state, which it receives as both arguments.
                    try {
                        var method = ReflectionCache.methods.get(-1565093667)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Drawable.resolveOpacity(0, 0).toChar(),
                                KeyEvent.getDeadChar(0, 0) + 1711,
                                18 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            ) as Class<*>).getMethod(decodeName(0, 0, 18), Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1565093667, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }

            if (useCharInput) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // This branch subtracts the offset from a char code instead of adding it to a
                    // byte, so char code 130 with offset 127 selects table[3].
                    result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    try {
                        var method = ReflectionCache.methods.get(-1565093667)
                        if (method == null) {
                            val length = PointF.length(0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                1711 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 18
                            ) as Class<*>).getMethod(decodeName(0, 0, 18), Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1565093667, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }

            state.length = codes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // This branch uses the same reversed read and subtraction but advances state.index
                // itself.
                result[state.index] = (table!![codes[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            return String(result)
        }

        // Builds a reflective method name from the encoded name bytes.
        private fun decodeName(count: Int, start: Int, seed: Int): String {
            val data = nameData
            // Builds count*4+1 bytes starting from 122 - seed*3, subtracting each next nameData
            // byte, with the first read at index 4 - start*2. Every call here passes count 0, so
            // one byte is returned without reading nameData; seed 18 gives 68 and seed 19 gives
            // 65.
            val size = count * 4 + 1
            var value = 122 - seed * 3
            var position = 3 - start * 2
            val bytes = ByteArray(size)
            var index = -1
            val last = size - 1
            // With null nameData the first value becomes position minus value, and only count 0
            // avoids the !! dereference that follows.
            if (data == null) {
                value = position + -value
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                value += -data!![position]
            }
        }
    }
}
