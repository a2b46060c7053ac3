/*
 * Builds a ResponsePaymentProofInfo from an HTTP response by reading the body as a JSON object and
 * looking up one key per field. No key name is written out in the source. parse builds each one at
 * call time with decryptString or decodeString, interns it, then calls optString. Both decoders
 * first unmask a companion-level character array through static methods found by reflection. Each
 * Method is resolved once and cached in ReflectionCache.methods under a fixed integer id, and
 * methodName builds those method names from bytesTable.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.CursorState
import com.guard.runtime.DigraphState
import com.a.d.ReflectionCache
import okhttp3.ResponseBody
import org.json.JSONObject
import java.lang.reflect.Method

/**
 * Immutable holder for the thirteen payment-proof values that parse reads from JSON. Every field
 * is nullable, but parse fills each one from optString, which gives an empty string rather than
 * null when a key is missing.
 */
data class ResponsePaymentProofInfo(
    val rfcIssuer: String?,
    val issuerName: String?,
    val rfcReceiver: String?,
    val receiverName: String?,
    val fiscalInvoice: String?,
    val issueDate: String?,
    val certificationDate: String?,
    val rfcPac: String?,
    val totalCfdi: String?,
    val voucherEffect: String?,
    val cancellationStatus: String?,
    val validationCode: String?,
    val status: String?
) {

    /**
     * The companion holds parse, its key decoders and the tables they share, so all of it is per
     * class and not per instance.
     */
    companion object {
        /**
         * Exposes parse to Java callers as a static method on the class.
         */
        @JvmStatic
        fun parse(value: ResponseBody): ResponsePaymentProofInfo {
            // ResponseBody.string() reads the whole body and consumes it, so the body cannot be
            // read again afterwards; a body that is not a JSON object makes the JSONObject
            // constructor throw.
            val json = JSONObject(value.string())
            // Each key is interned before lookup, and optString yields an empty string for any key
            // that is absent or not convertible, so one missing field never stops the others from
            // being read.
            val rfcIssuer = json.optString(decryptString(intArrayOf(), false, "").intern())
            val issuerName = json.optString(
                decodeString(10 - TextUtils.indexOf("", ""), (Color.argb(0, 0, 0, 0) + 41).toByte(), "").intern()
            )
            val rfcReceiver = json.optString(decryptString(intArrayOf(), false, "").intern())
            val receiverName = json.optString(decryptString(intArrayOf(), false, "").intern())
            val fiscalInvoice = json.optString(decryptString(intArrayOf(), true, "").intern())
            // combineMeasuredStates(0, 0) is 0 | 0, so the key length here works out to 9.
            val issueDateLength = View.combineMeasuredStates(0, 0) + 9
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The delta is 108 minus the sign of the scroll friction; with a positive friction
            // that gives 107, and with zero friction 108.
            val issueDateDelta =
                (108 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toByte()
            val issueDate = json.optString(decodeString(issueDateLength, issueDateDelta, "").intern())
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // complexToFraction with a complex value of 0 gives 0, so the sign term is 0 and the
            // length is 17.
            val certificationLength = 17 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
            val fraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // The same zero fraction makes this delta 0 + 90 = 90.
            val certificationDelta =
                ((if (fraction1 > 0.0f) 1 else if (fraction1 == 0.0f) 0 else -1) + 90).toByte()
            val certificationDate =
                json.optString(decodeString(certificationLength, certificationDelta, "").intern())
            val rfcPac = json.optString(decryptString(intArrayOf(), true, "").intern())
            val totalCfdi = json.optString(decryptString(intArrayOf(), true, "").intern())
            val voucherEffect = json.optString(decryptString(intArrayOf(), false, "").intern())
            // Thread priorities run from -20 to 19, so priority + 20 lies in 0..39 and shifting
            // right by 6 gives 0, making the delta 65. A fade duration below 65536 likewise makes
            // the length 18.
            val cancellationStatus = json.optString(
                decodeString(
                    18 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    (65 - ((Process.getThreadPriority(0) + 20) shr 6)).toByte(),
                    ""
                ).intern()
            )
            val validationCode = json.optString(decryptString(intArrayOf(), false, "").intern())
            val status = json.optString(
                decodeString(
                    6 - KeyEvent.keyCodeFromString(""),
                    (TextUtils.getOffsetBefore("", 0) + 118).toByte(),
                    ""
                ).intern()
            )

            // Arguments follow the constructor's declared order, so swapping two lines here would
            // silently swap field values.
            return ResponsePaymentProofInfo(
                rfcIssuer,
                issuerName,
                rfcReceiver,
                receiverName,
                fiscalInvoice,
                issueDate,
                certificationDate,
                rfcPac,
                totalCfdi,
                voucherEffect,
                cancellationStatus,
                validationCode,
                status
            )
        }

        // Decodes a key from the shared character table: slice, per-char mapping, rotation, reversal and shift.
        private fun decryptString(params: IntArray, reverse: Boolean, input: String): String {
            // When bytes is non-null, each byte selects which of two mapping methods handles the
            // character at that position; when null, the mapping pass is skipped.
            val bytes: ByteArray? = (input as java.lang.String).getBytes("")
            // CursorState carries the loop index so it can be handed to the reflective advance
            // call below.
            val state = CursorState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // decryptedChars itself is left untouched; the unmasked copy is what gets sliced, so
            // every call starts from the same table.
            var chars: CharArray = decryptedChars
            val unmasked = CharArray(chars.size)
            var index = 0
            while (index < chars.size) {
                unmasked[index] = try {
                    // The first call resolves the class and method and caches the Method; later
                    // calls for any key reuse it without another lookup.
                    var method = ReflectionCache.methods.get(1127624693)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (Process.myTid() shr 22).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 452,
                            TextUtils.indexOf("", "", 0, 0) + 43
                        ) as Class<*>
                        // Looks up a static method taking one int; it is invoked with a null
                        // receiver and the char code, and its result is cast back to Char.
                        method = owner.getMethod(methodName(0, 9, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1127624693, method)
                    }
                    (method as Method).invoke(null, chars[index].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException, so the
                    // cause is rethrown to let callers see the real failure.
                    throw e.cause ?: e
                }
                index++
            }
            chars = unmasked
            var decoded = CharArray(length)
            // Copies length characters from offset; offset + length beyond the table size makes
            // arraycopy throw IndexOutOfBoundsException.
            System.arraycopy(chars, offset, decoded, 0, length)
            if (bytes != null) {
                val mapped = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                // This loop has no increment of its own; it depends on the reflective call at the
                // end of each pass to move state.index forward.
                while (state.index < length) {
                    // A byte of exactly 1 picks the first mapping method; any other byte value
                    // picks the second.
                    if (bytes[state.index] == 1.toByte()) {
                        val position = state.index
                        val current = decoded[state.index]
                        mapped[position] = try {
                            var method = ReflectionCache.methods.get(640089804)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    (38491 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                                    TextUtils.indexOf("", '0') + 1476,
                                    TextUtils.getOffsetBefore("", 0) + 19
                                ) as Class<*>
                                method = owner.getMethod(
                                    methodName(0, 5, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(640089804, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = state.index
                        val current = decoded[state.index]
                        mapped[position] = try {
                            var method = ReflectionCache.methods.get(245786500)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 41875).toChar(),
                                    2297 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                    TextUtils.indexOf("", '0', 0, 0) + 19
                                ) as Class<*>
                                method = owner.getMethod(
                                    methodName(0, 6, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(245786500, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The just-mapped character, not the input one, becomes the previous value for
                    // the next position.
                    previous = mapped[state.index]
                    // Advances the cursor
                    try {
                        var method = ReflectionCache.methods.get(2016753288)
                        if (method == null) {
                            val friction = ViewConfiguration.getScrollFriction()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val owner = ReflectionCache.loadClass(
                                ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 11924).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2191,
                                19 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            ) as Class<*>
                            // The advance method takes two Object parameters, and the same
                            // CursorState is passed for both.
                            method = owner.getMethod(methodName(0, 1, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(2016753288, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = mapped
            }
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab", since the first 2 characters move to the end.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                // remaining is how many characters shift to the front; rotation must not exceed
                // length, or it goes negative and arraycopy throws.
                val remaining = length - rotation
                System.arraycopy(copy, 0, decoded, remaining, rotation)
                System.arraycopy(copy, rotation, decoded, 0, remaining)
            }
            // Reversal runs after rotation, so the two steps do not commute; swapping their order
            // gives a different key.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    state.index++
                }
                decoded = reversed
            }
            // Subtracts shift from every character code, for example code 100 with shift 3 becomes
            // 97.
            if (shift > 0) {
                var position = 0
                // The loop steps through state.index so the shared cursor ends at length once the
                // pass is done.
                while (true) {
                    state.index = position
                    if (state.index >= length) {
                        break
                    }
                    decoded[state.index] = (decoded[state.index].code - shift).toChar()
                    position = state.index + 1
                }
            }
            return String(decoded)
        }

        // Decodes a key from character pairs looked up in a square character grid, then unmasks each char.
        private fun decodeString(length: Int, delta: Byte, input: String): String {
            // source is read in pairs up to length, so it must hold at least length characters.
            val source: CharArray = input.toCharArray()
            // DigraphState carries the current index, the two pair characters, and their rows and
            // columns between this method and the reflective helpers.
            val view = DigraphState()
            var table: CharArray = decodedChars
            val unmasked = CharArray(table.size)
            for (index in table.indices) {
                unmasked[index] = try {
                    // This cache id is shared with the gridSize lookup below, so whichever path
                    // runs first fills the entry for both.
                    var method = ReflectionCache.methods.get(-1571274324)
                    if (method == null) {
                        // Thread CPU time is never negative, so compareTo(-1L) returns 1 and the
                        // second class argument becomes 580.
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val owner = ReflectionCache.loadClass(
                            Color.red(0).toChar(),
                            581 - threadTime.compareTo(-1L),
                            Color.red(0) + 42
                        ) as Class<*>
                        // size is narrowed to a Byte, so a bytesTable longer than 127 entries
                        // wraps around.
                        val size = bytesTable.size.toByte()
                        method = owner.getMethod(
                            methodName(0, size.toInt(), (size - 4).toByte()),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1571274324, method)
                    }
                    (method as Method).invoke(null, table[index].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            table = unmasked
            // gridSize is the unmasked code of decodedChar and acts as the side length of the
            // square grid; table positions are row * gridSize + column.
            val gridSize = try {
                var method = ReflectionCache.methods.get(-1571274324)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        TextUtils.getOffsetAfter("", 0).toChar(),
                        628 - AndroidCharacter.getMirror('0').code,
                        42 - TextUtils.getOffsetBefore("", 0)
                    ) as Class<*>
                    val size = bytesTable.size.toByte()
                    method = owner.getMethod(
                        methodName(0, size.toInt(), (size - 4).toByte()),
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-1571274324, method)
                }
                ((method as Method).invoke(null, decodedChar.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairLimit: Int
            // For an odd length the last character is handled alone: with length 7, pairLimit
            // becomes 6 and result[6] is source[6] minus delta.
            if (length % 2 != 0) {
                pairLimit = length - 1
                result[pairLimit] = (source[pairLimit].code - delta).toChar()
            } else {
                pairLimit = length
            }
            // A length of 0 or 1 skips pair decoding entirely; pairLimit is always even, so
            // source[index + 1] stays in range.
            if (pairLimit > 1) {
                view.index = 0
                while (view.index < pairLimit) {
                    view.first = source[view.index].code
                    view.second = source[view.index + 1].code
                    // A pair of identical characters bypasses the grid and is shifted by delta
                    // only.
                    if (view.first == view.second) {
                        result[view.index] = (view.first - delta).toChar()
                        result[view.index + 1] = (view.second - delta).toChar()
                    } else {
                        // This helper fills the row and column fields of view for both characters
                        // and returns a value that is compared with secondColumn to choose the
                        // branch.
                        val position = try {
                            var method = ReflectionCache.methods.get(-1304097405)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    (50308 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                                    KeyEvent.keyCodeFromString("") + 2258,
                                    19 - TextUtils.indexOf("", "")
                                ) as Class<*>
                                method = owner.getMethod(
                                    methodName(0, 0, 0),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-1304097405, method)
                            }
                            (method as Method).invoke(
                                null,
                                view, view, gridSize,
                                view, view, gridSize,
                                view, view, gridSize,
                                view, view, gridSize,
                                view
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (position != view.secondColumn) {
                            // For a pair in one row, both columns move one step left with
                            // wraparound: with gridSize 6, column 0 becomes (0 + 5) % 6 = 5.
                            if (view.firstRow == view.secondRow) {
                                view.firstColumn = (view.firstColumn + gridSize - 1) % gridSize
                                view.secondColumn = (view.secondColumn + gridSize - 1) % gridSize
                                val firstIndex = view.firstRow * gridSize + view.firstColumn
                                val secondIndex = view.secondRow * gridSize + view.secondColumn
                                result[view.index] = table[firstIndex]
                                result[view.index + 1] = table[secondIndex]
                            } else {
                                // For a pair in different rows, each character takes its own row
                                // and the other character's column, the opposite corners of their
                                // rectangle.
                                val firstIndex = view.firstRow * gridSize + view.secondColumn
                                val secondIndex = view.secondRow * gridSize + view.firstColumn
                                result[view.index] = table[firstIndex]
                                result[view.index + 1] = table[secondIndex]
                            }
                        } else {
                            // In this branch the first grid index comes from a second reflective
                            // helper, while the second index is read directly from view.
                            val firstIndex = try {
                                var method = ReflectionCache.methods.get(1636857399)
                                if (method == null) {
                                    val minVolume = AudioTrack.getMinVolume()
                                    val owner = ReflectionCache.loadClass(
                                        (2357 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                        TextUtils.indexOf("", "", 0, 0) + 2240,
                                        View.getDefaultSize(0, 0) + 18
                                    ) as Class<*>
                                    method = owner.getMethod(
                                        methodName(0, 3, 0),
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methods.put(1636857399, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    view, view,
                                    gridSize, gridSize,
                                    view, view,
                                    gridSize, gridSize,
                                    view, gridSize,
                                    view
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = view.secondRow * gridSize + view.secondColumn
                            result[view.index] = table[firstIndex]
                            result[view.index + 1] = table[secondIndex]
                        }
                    }
                    // Advancing by 2 keeps index on pair boundaries, so the loop ends exactly at
                    // pairLimit.
                    view.index += 2
                }
            }
            // The XOR with 0x359a applies to every output character, including the odd tail set
            // before the pair loop; applying it twice restores the original code.
            var index = 0
            while (index < length) {
                result[index] = (result[index].code xor 0x359a).toChar()
                index++
            }
            return String(result)
        }

        // Builds a reflective method name from the byte table.
        private fun methodName(start: Byte, seed: Int, size: Byte): String {
            // start * 3 + 4 is where reading of table deltas begins, so all three callers start at
            // index 4 when start is 0.
            var position = start * 3 + 4
            val table = bytesTable
            // The name length is always odd, size * 2 + 1; a size of 0 yields a one-character name
            // whose code is 116 minus seed.
            val length = size * 2 + 1
            var value = 116 - seed
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                bytes[count] = value.toByte()
                // The method exits only here, once count reaches length; table entries must cover
                // every step before that.
                if (++count == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name length equals the
                    // byte count.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each following character code is the previous one minus the next table byte, so
                // the deltas accumulate.
                value += -table[position]
                position++
            }
        }

        /**
         * Delta bytes read by methodName, and also sized to produce the arguments used in
         * decodeString's method lookups.
         */
        private val bytesTable = byteArrayOf()
        /**
         * Source grid for decodeString; it is unmasked into a new array on each call and never
         * written to.
         */
        private val decodedChars = charArrayOf()
        /**
         * Its unmasked code sets gridSize in decodeString.
         */
        private var decodedChar = '\u7d4b'
        /**
         * Source table for decryptString; the variable is only read in the code here.
         */
        private var decryptedChars = charArrayOf()

    }

}
