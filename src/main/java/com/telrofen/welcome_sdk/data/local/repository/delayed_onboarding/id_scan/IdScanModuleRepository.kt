/*
 * Stores the progress of an ID scan within a delayed onboarding in the local database, and returns
 * each operation as an RxJava Maybe, Single or Completable that does nothing until it is
 * subscribed. A new scan row is inserted and tied to the onboarding's flow by a flow-modules row.
 * Later calls find that scan by going from the onboarding to its flow config id, then to the
 * module id, then to the entity, and then update it. A server response becomes a result row whose
 * failure reason is the simple name of an error class, chosen from the response's flags and
 * scores. Two decoders in the companion object build the status and comparison strings at runtime,
 * calling helper methods found by reflection and kept in a shared cache keyed by id.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.protection.strings.BlockCipherState
import com.protection.strings.PairCipherState
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan
import com.telrofen.welcome_sdk.data.remote.errors.IdTypeUnacceptableError
import com.telrofen.welcome_sdk.data.remote.errors.ReadabilityError
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError
import com.telrofen.welcome_sdk.data.remote.errors.ScanFacesNotFoundServerError
import com.telrofen.welcome_sdk.data.remote.errors.ScanGlareError
import com.telrofen.welcome_sdk.data.remote.errors.ScanShadowError
import com.telrofen.welcome_sdk.data.remote.errors.ScanSharpnessError
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Every operation reaches its DAO through the injected database. The database is internal so that
 * helpers such as ChosenIdTypeUpdate can receive it, and CompleteOrUpdateIdScanAction receives the
 * whole repository.
 */
class IdScanModuleRepository @Inject constructor(internal val database: DelayedOnboardingDatabase) {

    fun getIdScanById(idScanId: Long): Maybe<IdScanEntity> {
        return database.idScanDao().getIdScanById(idScanId)
    }

    /**
     * Inserts a scan row with id 0L, no id type and a DEFAULT capture type, then writes a
     * FlowModulesEntity that links the id emitted by the insert to the onboarding's flow config at
     * the given position.
     */
    fun createEmptyIdScanEntry(onboardingId: Long, step: IdScan.ScanStep?, position: Int): Completable {
        val dao = database.idScanDao()
        // A null step stores a null step name rather than failing.
        val stepName = step?.name
        // zip waits for all three sources, and EmptyIdScanEntryFactory merges them into a value
        // that destructures in the order (idScanId, moduleName, flowConfigId). If any source
        // fails, setFlowModules is not called, but work another source has already done stays in
        // place. A null flowConfigId or idScanId makes the !! throw, and the returned Completable
        // ends with that error.
        return Single.zip(
                dao.insertIdScan(IdScanEntity(0L, null, null, null, false, stepName, CaptureType.DEFAULT, false, false)),
                getModuleName(ModuleTypeTables.ID_SCAN.tableName),
                database.delayedOnboardingDao().getFlowConfigId(onboardingId),
                EmptyIdScanEntryFactory())
                .flatMapCompletable { (idScanId, moduleName, flowConfigId) ->
                    setFlowModules(FlowModulesEntity(0L, flowConfigId!!, moduleName, idScanId!!, position))
                }
    }

    /**
     * When findIdScan comes back empty, flatMapCompletable completes without running
     * CompleteOrUpdateIdScanAction, so an onboarding with no linked scan is left unchanged and
     * raises no error.
     */
    fun completeOrUpdateIdScan(onboardingId: Long, scanStep: String?, lastError: String, completed: Boolean, phase: ValidationPhase): Completable {
        return findIdScan(onboardingId)
                .flatMapCompletable(CompleteOrUpdateIdScanAction(phase, this, scanStep, lastError, completed))
    }

    /**
     * Same lookup as completeOrUpdateIdScan. The update runs only when the flow names a scan.
     */
    fun setChosenIdType(onboardingId: Long, idType: IdScan.IdType): Completable {
        return findIdScan(onboardingId).flatMapCompletable(ChosenIdTypeUpdate(database, idType))
    }

    // The ID scan that the onboarding's flow names.
    private fun findIdScan(onboardingId: Long): Maybe<IdScanEntity> = database.delayedOnboardingDao().getFlowConfigId(onboardingId)
        .flatMapMaybe(ChosenIdTypeModuleIdLookup(database))
        .flatMap(ChosenIdTypeEntityLookup(database))

    fun saveIdScanResponse(data: ResponseIdScan, idScanId: Long, step: IdScan.ScanStep): Completable {
        // defer holds off building the result entity until subscription, so resolveErrorName and
        // the decoders run once for each subscriber. The insert finishes before the scan row is
        // read back and saved with isThirdFlag set to true.
        return Completable.defer {
            // ignoreElement drops whatever the insert emits, keeping only its success or failure.
            database.idScanResultDao().insertIdScanResult(
                    createIdScanResult(idScanId, step, data)).ignoreElement()
        }.andThen(
                database.idScanDao().getIdScanById(idScanId)
                        .flatMapCompletable { database.idScanDao().update(it.copy(isThirdFlag = true)) }
        )
    }

    private fun createIdScanResult(idScanId: Long, step: IdScan.ScanStep, data: ResponseIdScan): IdScanResultEntity {
        // A null or empty error name means every check in resolveErrorName passed. That choice
        // picks which of the two decoded status strings is stored.
        val error = data.resolveErrorName()
        val status = if (error.isNullOrEmpty()) {
            decodePairs("", (118 - TextUtils.getOffsetAfter("", 0)).toByte(), View.resolveSizeAndState(0, 0, 0) + 7)
        } else {
            decodeBlocks(intArrayOf(), 5 - ExpandableListView.getPackedPositionType(0L))
        }.intern()
        // The positional order here must match IdScanResultEntity's constructor. Nullable text
        // fields are stored as empty strings, and the passes flag becomes 1L or 0L.
        return IdScanResultEntity(
                0L,
                idScanId,
                step.name,
                data.isPassed,
                data.readability,
                data.capture ?: "",
                data.verificationResult ?: "",
                if (data.passes) 1L else 0L,
                data.scannedDocumentSide ?: "",
                status,
                error,
                data.scanResult ?: "")
    }

    private fun ResponseIdScan.resolveErrorName(): String? {
        // The when branches are checked in order and the first match wins. For example, isPassed
        // true with glare 15 and rawScore 10 gives ScanGlareError, because glare is tested before
        // rawScore. When isPassed is false, every score is ignored.
        val idTypeName = scanResult
        val errorClass: KClass<*>? = when {
            // The id type is compared with a decoded string, ignoring case. A null scanResult
            // skips this branch and falls through to ScanClassificationError.
            !isPassed && idTypeName != null && idTypeName.equals(
                    decodeBlocks(intArrayOf(), 20 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).intern(), true) ->
                IdTypeUnacceptableError::class
            !isPassed -> ScanClassificationError::class
            // The limits are strict: glare 20 passes and glare 19 fails. The same holds for
            // rawScore.
            glare < 20 -> ScanGlareError::class
            rawScore < 20 -> ScanSharpnessError::class
            // A shadowScore of exactly 1.0 still passes. Only values above it fail.
            shadowScore > 1.0 -> ScanShadowError::class
            !readability -> ReadabilityError::class
            // This branch is reached only when every score and readability check has passed, so a
            // faces-not-found server error is reported only for an otherwise good scan.
            serverError is ScanFacesNotFoundServerError -> ScanFacesNotFoundServerError::class
            else -> null
        }
        // The stored reason is the class's simple name, such as ScanGlareError, and not a message.
        return errorClass?.simpleName
    }

    /**
     * toSingle turns an empty Maybe into a NoSuchElementException error, so a missing module type
     * makes createEmptyIdScanEntry fail before it links anything.
     */
    private fun getModuleName(id: String): Single<String> = database.moduleTypeDao().getModuleTypeName(id).toSingle()

    private fun setFlowModules(flowModulesEntity: FlowModulesEntity): Completable {
        return database.flowModulesDao().setFlowModules(flowModulesEntity)
    }

    companion object {
        private val methodNameBytes: ByteArray? = byteArrayOf()
        private const val methodNameSeed = 208
        private const val pairCipherWidthSeed = '\u7d4d'
        private val pairCipherTable = charArrayOf()
        private val blockCipherKey = intArrayOf()

        // Rethrows the cause of a failed reflective call, or the failure itself when there is none.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                // inline lets each call site pass a plain lambda. An InvocationTargetException
                // from Method.invoke carries the target's exception as its cause, and only one
                // level of cause is removed.
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Each id names one slot in ReflectionCache.cache, and lookup runs only when that slot is
         * empty. Call sites that share an id therefore share whichever Method was stored first,
         * and their own lookup lambdas are skipped after that.
         */
        private inline fun cachedMethod(id: Int, lookup: () -> Method): Method {
            var method = ReflectionCache.cache[id]
            if (method == null) {
                method = lookup()
                ReflectionCache.cache[id] = method
            }
            return method as Method
        }

        // Decodes a string stored as pairs of 32-bit blocks with a 16-round Feistel cipher.
        private fun decodeBlocks(data: IntArray, length: Int): String {
            // data is read two ints at a time. Each pair goes through 16 rounds plus final key
            // XORs and yields four chars. The result is cut to length, which must not exceed
            // data.size * 2. roundKey must hold at least 18 words, because the rounds index 0 to
            // 15 and the final XORs use 16 and 17.
            val state = BlockCipherState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)

            val firstPass = IntArray(blockCipherKey.size)
            // Each key word is passed through a static int-to-int method found by reflection.
            for (k in blockCipherKey.indices) {
                firstPass[k] = unwrapped {
                    cachedMethod(474127163) {
                        (ReflectionCache.loadClass(
                                (ImageFormat.getBitsPerPixel(0) + 57694).toChar(),
                                (Process.myPid() shr 22) + 149,
                                KeyEvent.getDeadChar(0, 0) + 25) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                    }.invoke(null, blockCipherKey[k]) as Int
                }
            }
            val roundKey = IntArray(firstPass.size)

            val secondPass = IntArray(blockCipherKey.size)
            for (k in blockCipherKey.indices) {
                // This shares cache id 474127163 with the loop above, so it calls the Method
                // cached there, and this lookup lambda runs only if that slot is still empty.
                secondPass[k] = unwrapped {
                    cachedMethod(474127163) {
                        val first = ((Process.myPid() shr 22) + 57693).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        (ReflectionCache.loadClass(
                                first,
                                150 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                25 - TextUtils.getCapsMode("", 0, 0)) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                    }.invoke(null, blockCipherKey[k]) as Int
                }
            }
            // roundKey takes the second pass's values.
            System.arraycopy(secondPass, 0, roundKey, 0, firstPass.size)

            state.index = 0
            // Nothing in this loop advances state.index except the reflective call at the end of
            // each block, which is given the state.
            while (state.index < data.size) {
                // Splitting each int into two 16-bit chars and joining them back gives the same
                // int. For example, 0x00410042 becomes the chars 0x0041 and 0x0042, and left
                // becomes 0x00410042 again.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.prepareKey(roundKey)
                for (round in 0 until 16) {
                    state.left = state.left xor roundKey[round]
                    // Each round XORs the left half with its round key, mixes it through
                    // roundValue and a reflected four-argument method that receives the state, and
                    // then moves the old right half to the left.
                    val roundInput = BlockCipherState.roundValue(state.left)
                    val mixed = unwrapped {
                        cachedMethod(-1334155257) {
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            (ReflectionCache.loadClass(
                                    (1 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)).toChar(),
                                    TextUtils.getTrimmedLength("") + 580,
                                    42 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let {
                                        if (it > 0.0) 1 else if (it == 0.0) 0 else -1
                                    }) as Class<*>)
                                    .getMethod(decodeMethodName(0, 0, 0), Any::class.java, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java)
                        }.invoke(null, state, roundInput, state, state) as Int
                    }
                    state.left = state.right
                    state.right = mixed
                }
                // This swap undoes the half exchange made by the last round before the output key
                // words are XORed in.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKey[16]
                state.left = state.left xor roundKey[17]
                // ushr and the shr used when reading give the same chars here, because toChar
                // keeps only the low 16 bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.prepareKey(roundKey)
                // Each block writes four chars starting at twice the current state.index.
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                unwrapped {
                    cachedMethod(434046451) {
                        val first = Color.argb(0, 0, 0, 0).toChar()
                        val second = 2401 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        (ReflectionCache.loadClass(
                                first,
                                second,
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 24) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                }
            }
            return String(out, 0, length)
        }

        // Decodes a string enciphered as character pairs over a square lookup table.
        private fun decodePairs(source: String, shift: Byte, length: Int): String {
            // source is read in pairs up to length chars, so it must hold at least that many. When
            // length is odd, the last char is only shifted down by shift. A pair of equal chars is
            // also only shifted. Any other pair is mapped through a square table of side width.
            // Every output char is then XORed with 0x359a.
            val chars = source.toCharArray()
            val state = PairCipherState()

            val table = CharArray(pairCipherTable.size)
            // Each table char is mapped through a reflected char method. The width below uses the
            // same cache id, so it goes through the same Method.
            for (k in pairCipherTable.indices) {
                table[k] = unwrapped {
                    cachedMethod(-1571274324) {
                        (ReflectionCache.loadClass(
                                TextUtils.indexOf("", "", 0).toChar(),
                                580 - View.combineMeasuredStates(0, 0),
                                TextUtils.indexOf("", '0', 0, 0) + 43) as Class<*>)
                                .getMethod(decodeMethodName(0, 0 or 0xb, 0), Int::class.javaPrimitiveType)
                    }.invoke(null, pairCipherTable[k].code) as Char
                }
            }

            val width = unwrapped {
                cachedMethod(-1571274324) {
                    (ReflectionCache.loadClass(
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            579 - TextUtils.indexOf("", '0', 0, 0),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 42) as Class<*>)
                            .getMethod(decodeMethodName(0, 0 or 0xb, 0), Int::class.javaPrimitiveType)
                }.invoke(null, pairCipherWidthSeed.code) as Char
            }.code

            val out = CharArray(length)
            val end: Int
            // The subtraction happens in Int and toChar wraps it into 16 bits. Because shift is a
            // signed Byte, a negative shift adds to the code.
            if (length % 2 != 0) {
                end = length - 1
                out[end] = (chars[end].code - shift).toChar()
            } else {
                end = length
            }
            // When length is 1, no full pair exists, and only the odd tail set above reaches the
            // XOR loop.
            if (end > 1) {
                state.index = 0
                while (state.index < end) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    if (state.first == state.second) {
                        out[state.index] = (state.first.code - shift).toChar()
                        out[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The reflected call is given the state and the width, and it returns a
                        // column that is compared with state.secondColumn. The row and column
                        // fields read below are not assigned anywhere else in this method.
                        val column = unwrapped {
                            cachedMethod(-1304097405) {
                                (ReflectionCache.loadClass(
                                        (Color.blue(0) + 50308).toChar(),
                                        2258 - KeyEvent.getDeadChar(0, 0),
                                        19 - View.MeasureSpec.makeMeasureSpec(0, 0)) as Class<*>)
                                        .getMethod(decodeMethodName(0, 0 or 0xf, 0),
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java)
                            }.invoke(null, state, state, width, state, state, width, state, state, width,
                                    state, state, width, state) as Int
                        }
                        // When the two chars share a column, the first index comes from a
                        // reflected call and the second from secondRow * width + secondColumn.
                        if (column == state.secondColumn) {
                            val firstIndex = unwrapped {
                                cachedMethod(1636857399) {
                                    val first = (View.MeasureSpec.getMode(0) + 2357).toChar()
                                    val second = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2240
                                    val elapsed = SystemClock.elapsedRealtime()
                                    (ReflectionCache.loadClass(
                                            first,
                                            second,
                                            (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 17) as Class<*>)
                                            .getMethod(decodeMethodName(0, 0 or 0xc, 0),
                                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                }.invoke(null, state, state, width, width, state, state, width, width,
                                        state, width, state) as Int
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            out[state.index] = table[firstIndex]
                            out[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow != state.secondRow) {
                            // When rows and columns both differ, each char takes the other's
                            // column. For example, with width 5, rows 1 and 3 and columns 0 and 4,
                            // the indices are 1*5+4=9 and 3*5+0=15.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            out[state.index] = table[firstIndex]
                            out[state.index + 1] = table[secondIndex]
                        } else {
                            // When the row is shared, each column moves one step left and wraps
                            // around. With width 5 and columns 0 and 3, they become (0+4)%5=4 and
                            // (3+4)%5=2.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            out[state.index] = table[firstIndex]
                            out[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            for (k in 0 until length) {
                // The mask is applied to every position, including the odd tail and shifted pairs,
                // after the table lookup.
                out[k] = (out[k].code xor 0x359a).toChar()
            }
            return String(out)
        }

        // Builds a reflective method name from the stored byte deltas.
        private fun decodeMethodName(offset: Int, seed: Int, lengthSeed: Int): String {
            // The byte count is 1 - 3 * lengthSeed, so a lengthSeed of 1 or more gives a negative
            // array size and ByteArray throws. With size 1 the loop never runs, and the result is
            // the single byte seed + 101. That byte also has position added when methodNameBytes
            // is null.
            val size = 1 - lengthSeed * 3
            var position = offset * 4 + 4
            val bytes = methodNameBytes
            var value = seed + 101
            val out = ByteArray(size)
            val last = size - 1
            var n = 0
            if (bytes == null) {
                value = position + value
                position++
            }
            // Each later byte adds the next stored delta to the running value, starting at index
            // offset * 4 + 4. For example, a start of 104 with deltas 2 and -1 gives 104, 106,
            // 105.
            out[n] = value.toByte()
            while (n != last) {
                n++
                value += bytes!![position]
                position++
                out[n] = value.toByte()
            }
            // Masking with 0xFF maps negative bytes to chars 128 to 255 instead of sign-extending
            // them.
            return String(CharArray(size) { (out[it].toInt() and 0xFF).toChar() })
        }
    }

}
