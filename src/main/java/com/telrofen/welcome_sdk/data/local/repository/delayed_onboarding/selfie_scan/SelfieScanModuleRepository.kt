/*
 * Stores and updates the selfie scan step of a delayed onboarding flow in a local database, and
 * exposes each operation as an RxJava Maybe or Completable. Creating an entry inserts an empty
 * SelfieScanEntity. It then links the insert's id, the module type name and the onboarding's flow
 * config id through a FlowModulesEntity at a given position. Recording a result writes a
 * SelfieScanResultEntity whose status and failure reason come from the add-face response, then
 * marks the parent scan confirmed; completing the scan later stores its path, scores and uploaded
 * flag. The status and several failure reasons are produced at run time by companion decoders,
 * which call helper methods that are looked up by reflection and cached.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace
import com.runtime.cipher.ShortCipherState
import com.runtime.cipher.StreamCipherState
import com.a.d.ReflectionCache
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.Triple

/**
 * All persistence goes through the DAOs of the injected DelayedOnboardingDatabase. The class keeps
 * no other state; the companion's tables and keys are fixed values that only the decoders read.
 */
class SelfieScanModuleRepository @Inject constructor(private val database: DelayedOnboardingDatabase) {
    companion object {
        /**
         * Signed byte steps that decodeMethodName adds, one after another, to a running value;
         * each step gives the next byte of a looked-up method name.
         */
        private val methodNameData: ByteArray? = byteArrayOf()
        /**
         * Table that decodeTable reads whenever byteTable is null; its entries are XORed with
         * tableMask before use.
         */
        private val shortTable: ShortArray? = null
        /**
         * The integer keys are stored masked. decodeTable unmasks offsetKey and lengthKey as
         * (key.toLong() xor tableMask).toInt() before adding them, but passes lengthKey, offsetKey
         * and seedKey unchanged to the reflected helpers.
         */
        private val offsetKey: Int = -783475258
        private val byteTable: ByteArray? = byteArrayOf()
        private val lengthKey: Int = 653306535
        private val seedKey: Int = 1690543606
        /**
         * longKey, intKey and charMask are each combined with streamMask into one constant that
         * decodeString XORs into every output character.
         */
        private val longKey: Long = -5697534171850312177L
        private val intKey: Int = -2026473969
        private val charMask: Char = '\u4dc1'

        // 0xb0ee4adb8736760f as a signed long
        private val streamMask: Long = -0x4f11b52478c989f1L
        /**
         * Applied by XOR to every byteTable and shortTable entry and to the integer keys; at each
         * use only the low bits that survive the cut to Byte, Short or Int matter.
         */
        private val tableMask: Long = 0x42552ba026f0aadeL

        /**
         * Returns the value stored as the failure reason, checking in a fixed order: a positive
         * brightness threshold with an unsuccessful response, the add-face phase, a true cancel
         * flag, the enabled flag, and finally a non-zero count, whose decimal form is returned (a
         * count of 3 gives "3"). The first match wins. When none applies the result is null, and
         * setSelfieScanResult stores that null unchanged.
         */
        private fun getFailureReason(responseAddFace: ResponseAddFace): String? {
            // Checked first, so an unsuccessful response under a positive threshold gets this text
            // even when later conditions also hold.
            if (IncodeWelcome.getInstance().internalConfig.brightnessThreshold > 0.0f && !responseAddFace.isSuccess()) {
                // Each decoder argument is computed from a platform call plus a constant. The
                // result is interned, so equal texts share one String instance.
                return decodeTable(
                    (3 - (ViewConfiguration.getTapTimeout() shr 16)).toShort(),
                    (3 - TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        .let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toByte(),
                    -119 - TextUtils.indexOf("", '0'),
                    -1110642423 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    121784556 - Color.rgb(0, 0, 0)
                ).intern()
            }

            if (responseAddFace.isAddFacePhase()) {
                return decodeTable(
                    (-59 - ImageFormat.getBitsPerPixel(0)).toShort(),
                    (ExpandableListView.getPackedPositionType(0L) - 19).toByte(),
                    -118 - Color.alpha(0),
                    -1110642423 - (KeyEvent.getMaxKeyCode() shr 16),
                    View.resolveSizeAndState(0, 0, 0) + 138561774
                ).intern()
            }

            // getCancel() may return null. The null check comes first so that the Boolean is
            // unboxed only when it is present.
            if (responseAddFace.getCancel() != null) {
                val warningFlag: Boolean = responseAddFace.getCancel()
                if (warningFlag) {
                    return decodeTable(
                        ((Process.myPid() shr 22) - 9).toShort(),
                        (TextUtils.getOffsetAfter("", 0) + 20).toByte(),
                        -118 - (ViewConfiguration.getEdgeSlop() shr 16),
                        -1110642424 - TextUtils.indexOf("", '0', 0),
                        AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 138561776
                    ).intern()
                }
            }

            if (responseAddFace.isEnabled()) {
                return decodeString(
                    "",
                    KeyEvent.keyCodeFromString("") - 2025318029,
                    "",
                    (53061 - Color.red(0)).toChar(),
                    "\u0000\u0000\u0000\u0000"
                ).intern()
            }

            // A count of zero falls through to null; any other count, including a negative one, is
            // returned as its decimal string.
            if (responseAddFace.getCount() != 0) {
                return responseAddFace.getCount().toString()
            }

            return null
        }

        // Builds a method name for the reflective lookups from the encoded byte data.
        private fun decodeMethodName(offset: Int, length: Byte, base: Short): String {
            // The result has length * 3 + 1 bytes. The first byte is 120 - base, and each further
            // byte adds the next signed step from methodNameData, starting at index offset * 4 +
            // 4. Every call in this class passes length 0, which gives size 1, so the loop writes
            // one byte and returns before reading any step. Bytes map one-to-one to chars through
            // ISO-8859-1.
            val size = length * 3 + 1
            var current = 120 - base
            val data = methodNameData
            var position = offset * 4 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            // When methodNameData is null, the first byte is raised by the start index (4 for
            // offset 0), and the read index moves one place forward.
            if (data == null) {
                index = 0
                val next = position + 1
                current = position + current
                position = next
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = current.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                val delta = data!![position]
                position++
                current += delta
            }
        }

        // Decodes a string with the stream cipher whose steps are looked up by reflection.
        private fun decodeString(text: String, offset: Int, key: String, keyMask: Char, seed: String): String {
            // The cipher works on copies of the key and seed. Before the loop, the first key char
            // is XORed with keyMask and the third seed char is raised by offset, so these two
            // arguments set the starting state.
            val seedChars = seed.toCharArray()
            val keyChars = key.toCharArray()
            val textChars = text.toCharArray()
            val state = StreamCipherState()
            val keyCopy = CharArray(keyChars.size)
            val seedCopy = CharArray(seedChars.size)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyChars.size)
            System.arraycopy(seedChars, 0, seedCopy, 0, seedChars.size)
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            seedCopy[2] = (seedCopy[2].code + offset).toChar()
            val result = CharArray(textChars.size)
            // state carries the loop position through the rounds and is handed to three of the
            // four reflected helpers in each round.
            state.index = 0
            while (state.index < textChars.size) {
                // Each round first asks one helper for an index into the seed copy and another for
                // an index into the key copy; both helpers take only the state.
                val seedIndex = try {
                    // Each helper is resolved once per cache key: its class is loaded, the method
                    // is found by name and stored in ReflectionCache.cache, and later rounds and
                    // calls reuse the stored Method.
                    var method = ReflectionCache.cache[919909496]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (47627 - Color.blue(0)).toChar(),
                            1494 - TextUtils.indexOf("", "", 0),
                            View.resolveSizeAndState(0, 0, 0) + 27
                        ) as Class<*>
                        method = type.getMethod(decodeMethodName(0, 0, 6), Any::class.java)
                        ReflectionCache.cache[919909496] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps any exception thrown by the helper in an
                    // InvocationTargetException. Rethrowing its cause lets callers see the
                    // helper's own exception.
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = ReflectionCache.cache[142189269]
                    if (method == null) {
                        val classChar = (53247 - MotionEvent.axisFromString("")).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectionCache.loadClass(
                            classChar,
                            2174 - java.lang.Long.signum(elapsedRealtimeNanos),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 18
                        ) as Class<*>
                        method = type.getMethod(decodeMethodName(0, 0, 0), Any::class.java)
                        ReflectionCache.cache[142189269] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char at state.index % 4 (index 5 reads keyCopy[1]), times 32718, is
                // passed with the selected seed char to the third helper, whose return value is
                // not used.
                val mixedKey = keyCopy[state.index % 4].code * 32718
                val seedChar = seedCopy[seedIndex]
                try {
                    var method = ReflectionCache.cache[1147130346]
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val type = ReflectionCache.loadClass(
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            java.lang.Long.signum(uptimeMillis) + 2007,
                            19 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        ) as Class<*>
                        method = type.getMethod(
                            decodeMethodName(0, 0, 3),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache[1147130346] = method
                    }
                    (method as Method).invoke(null, state, mixedKey, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The fourth helper combines the scaled key char at keyIndex with the selected
                // seed char and returns the char that replaces seedCopy[keyIndex].
                val mixedSeed = keyCopy[keyIndex].code * 32718
                val nextSeedChar = seedCopy[seedIndex]
                val nextSeed = try {
                    var method = ReflectionCache.cache[928898438]
                    if (method == null) {
                        val classChar = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                        val classIndex = 364 - TextUtils.getOffsetBefore("", 0)
                        val threadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val type = ReflectionCache.loadClass(
                            classChar,
                            classIndex,
                            19 - java.lang.Long.compare(threadTimeMillis, -1L)
                        ) as Class<*>
                        method = type.getMethod(
                            decodeMethodName(0, 0, 1),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache[928898438] = method
                    }
                    (method as Method).invoke(null, mixedSeed, nextSeedChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                seedCopy[keyIndex] = nextSeed
                // keyCopy[keyIndex] takes state.value as it stands after the helper calls, and
                // this new key char is what the output char is XORed with.
                keyCopy[keyIndex] = state.value
                // Output char = new key char XOR input char XOR a constant built from longKey,
                // intKey and charMask, each unmasked with streamMask. The intKey and charMask
                // terms are narrowed to Int and Char first, and the combined value is cut to a
                // Char at the end.
                result[state.index] = (keyCopy[keyIndex].code.toLong()
                        xor textChars[state.index].code.toLong()
                        xor (longKey xor streamMask)
                        xor (intKey.toLong() xor streamMask).toInt().toLong()
                        xor (charMask.code.toLong() xor streamMask).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // One output char is produced per input char, so the result has the same length as the
            // text.
            return String(result)
        }

        // Decodes a string from the encoded byte or short table.
        private fun decodeTable(addend: Short, mask: Byte, lengthSeed: Int, charSeed: Int, offsetSeed: Int): String {
            // state holds the read position, the loop index, and the current and previous chars;
            // it is shared with the reflected helper that produces the first char.
            val state = ShortCipherState()
            val builder = StringBuilder()
            // The length comes from a reflected helper applied to lengthSeed and lengthKey. The
            // offset lookup below uses the same cache key, so whichever site runs first resolves
            // the Method for both.
            var length = try {
                var method = ReflectionCache.cache[1523810041]
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        (47627 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                        (KeyEvent.getMaxKeyCode() shr 16) + 1494,
                        Color.alpha(0) + 27
                    ) as Class<*>
                    method = type.getMethod(
                        decodeMethodName(0, 0, 0x35),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache[1523810041] = method
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A length of -1 means the length is read from the tables.
            val fromTable = length == -1
            // In table mode, each byteTable entry is first passed through a single-int helper into
            // a new array. Only whether that array exists is used afterwards, and it chooses
            // between byteTable and shortTable.
            if (fromTable) {
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        val encoded = table[index]
                        decoded[index] = try {
                            var method = ReflectionCache.cache[-2023859616]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (24772 - View.resolveSize(0, 0)).toChar(),
                                    MotionEvent.axisFromString("") + 76,
                                    31 - ImageFormat.getBitsPerPixel(0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.cache[-2023859616] = method
                            }
                            (method as Method).invoke(null, encoded.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decoded
                }
                // With bytes, a helper maps offsetSeed and offsetKey to an index into byteTable.
                // The entry there is unmasked and cut to a Byte, the unmasked lengthKey is added,
                // and the sum is cut to a Byte again, so the length falls between -128 and 127.
                // The shortTable path does the same at offsetSeed plus the unmasked offsetKey, cut
                // to Short.
                length = if (table != null) {
                    val source = byteTable
                    val position = try {
                        var method = ReflectionCache.cache[1523810041]
                        if (method == null) {
                            val classChar = (ImageFormat.getBitsPerPixel(0) + 47628).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            val minVolume1 = AudioTrack.getMinVolume()
                            val type = ReflectionCache.loadClass(
                                classChar,
                                1494 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                27 - (if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1)
                            ) as Class<*>
                            method = type.getMethod(
                                decodeMethodName(0, 0, 0x35),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.cache[1523810041] = method
                        }
                        (method as Method).invoke(null, offsetSeed, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((source!![position].toLong() xor tableMask).toInt().toByte()
                            + (lengthKey.toLong() xor tableMask).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![offsetSeed + (offsetKey.toLong() xor tableMask).toInt()].toLong() xor tableMask)
                        .toInt().toShort() + (lengthKey.toLong() xor tableMask).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all reading and returns an empty string.
            if (length > 0) {
                // Reading starts at the entry for the last character and moves down: position =
                // offsetSeed + length - 2 + the unmasked offsetKey, plus 1 in table mode. The
                // helper supplies the first char, so the loop reads only length - 1 entries, at
                // position, position - 1 and so on.
                state.position = offsetSeed + length - 2 + (offsetKey.toLong() xor tableMask).toInt() +
                        (if (fromTable) 1 else 0)
                // The helper receives the state, charSeed, seedKey and the builder, and returns a
                // StringBuilder. state.current is appended to that returned builder, while the
                // rest of the method appends to builder directly.
                val appended = try {
                    var method = ReflectionCache.cache[1388983773]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            996 - (KeyEvent.getMaxKeyCode() shr 16),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 44
                        ) as Class<*>
                        method = type.getMethod(
                            decodeMethodName(0, 0, 0x2f),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.cache[1388983773] = method
                    }
                    (method as Method).invoke(null, state, charSeed, seedKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                // A second pass XORs each byteTable entry with tableMask into a copy; again only
                // whether the table exists is kept, as useBytes.
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        decoded[index] = (table[index].toLong() xor tableMask).toInt().toByte()
                    }
                    table = decoded
                }
                val useBytes = table != null
                state.index = 1
                // Each further char is the previous char plus ((entry + addend) cut to the table's
                // width, XOR mask), with each entry unmasked as it is read. For example, a
                // previous code of 100, (entry + addend) equal to 5 and mask 3 give 5 xor 3 = 6,
                // so the next code is 106.
                while (state.index < length) {
                    if (useBytes) {
                        val encoded = (byteTable!![state.position--].toLong() xor tableMask).toInt().toByte()
                        state.current = (state.previous.code + ((encoded + addend).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val encoded = (shortTable!![state.position--].toLong() xor tableMask).toInt().toShort()
                        state.current = (state.previous.code + ((encoded + addend).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.index++
                }
            }
            // For a positive length the result holds length chars: the helper's first char plus
            // one char per loop round.
            return builder.toString()
        }
    }

    /**
     * Passes the DAO's Maybe through unchanged; the other methods in this class call the DAO
     * directly rather than this method.
     */
    fun getSelfieScanById(id: Long): Maybe<SelfieScanEntity> =
        database.selfieScanDao().getSelfieScanById(id)

    /**
     * Runs three sources and proceeds only when all succeed: the insert of a blank
     * SelfieScanEntity, whose result is used as the scan id; the module type name for the selfie
     * scan table; and the onboarding's flow config id. Their results form the FlowModulesEntity
     * that places the scan at position in the flow. An error from any source, including a missing
     * module type name, fails the Completable.
     */
    fun createEmptySelfieScanEntry(onboardingId: Long, position: Int): Completable {
        return Single.zip(
            database.selfieScanDao()
                .insertSelfieScan(SelfieScanEntity(0L, null, null, CaptureType.DEFAULT, false, false)),
            getModuleTypeName(ModuleTypeTables.SELFIE_SCAN.tableName),
            database.delayedOnboardingDao().getFlowConfigId(onboardingId),
            ::Triple
        )
            .flatMapCompletable { (selfieScanId, moduleTypeName, flowConfigId) ->
                setFlowModules(
                    FlowModulesEntity(0L, flowConfigId, moduleTypeName, selfieScanId, position)
                )
            }
    }

    /**
     * Writes one result row for parentId, then reloads the parent scan and saves it with
     * isConfirmed set. If the parent is not found, the Maybe is empty and the Completable finishes
     * without an update.
     */
    fun setSelfieScanResult(responseAddFace: ResponseAddFace, parentId: Long): Completable {
        // Only values strictly above 0.5 count as a face: 0.7 gives true, 0.5 gives false.
        val isFace = responseAddFace.getPrimaryValue() > 0.5
        // The status text depends only on whether the count is non-zero. getFailureReason checks
        // the count too, but only after its other conditions.
        val status: String = if (responseAddFace.getCount() != 0) {
            decodeTable(
                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 17).toShort(),
                (109 - View.resolveSizeAndState(0, 0, 0)).toByte(),
                ExpandableListView.getPackedPositionGroup(0L) - 116,
                -1110642403 - Color.blue(0),
                138561768 - ExpandableListView.getPackedPositionType(0L)
            )
        } else {
            decodeString(
                "",
                -658795790 - Color.blue(0),
                "",
                TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    .let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }.toChar(),
                "\u0000\u0000\u0000\u0000"
            )
        }.intern()
        val failureReason: String? = getFailureReason(responseAddFace)

        return database.selfieScanResultDao()
            .insertSelfieScanResult(SelfieScanResultEntity(
                parentId,
                isFace,
                status,
                failureReason
            ))
            .flatMapCompletable {
                // Runs only after the insert succeeds, because flatMapCompletable subscribes to
                // this chain on the insert's success.
                database.selfieScanDao()
                    .getSelfieScanById(parentId)
                    .flatMapCompletable { entity ->
                        database.selfieScanDao()
                            .update(
                                entity.copy(isConfirmed = true)
                            )
                    }
            }
    }

    /**
     * Follows the onboarding id to its flow config id, then to the selfie scan module id under
     * that config, then to the scan itself, and saves the scan with the given path, scores and
     * isUploaded set. If either Maybe lookup is empty, the chain completes without writing; null
     * scores are stored as null.
     */
    fun markSelfieScanCompleted(onboardingId: Long, data: String, scores: Map<String, Float>?): Completable {
        return with(database) {
            delayedOnboardingDao().getFlowConfigId(onboardingId)
                .flatMapMaybe { flowConfigId ->
                    flowModulesDao().getModuleIdByConfigId(flowConfigId, ModuleTypeTables.SELFIE_SCAN.tableName)
                }
                .flatMap { selfieScanId -> selfieScanDao().getSelfieScanById(selfieScanId) }
                .flatMapCompletable { entity ->
                    selfieScanDao().update(entity.copy(path = data, scores = scores, isUploaded = true))
                }
        }
    }

    /**
     * Maybe.toSingle turns an empty lookup into a NoSuchElementException, so an unknown table name
     * fails createEmptySelfieScanEntry.
     */
    private fun getModuleTypeName(tableName: String): Single<String> =
        database.moduleTypeDao().getModuleTypeName(tableName).toSingle()

    /**
     * Saves the link row through the flow modules DAO; only createEmptySelfieScanEntry calls this
     * method.
     */
    private fun setFlowModules(entity: FlowModulesEntity): Completable =
        database.flowModulesDao().setFlowModules(entity)
}
