/*
 * Stores and updates face-match onboarding records through the DAOs of the injected
 * delayed-onboarding database, each call returning an RxJava Completable or Maybe. A face-match
 * module is created blank and linked to a flow. Later its server result is written as a separate
 * result row, and the parent entry is flagged synced. Separately, its flow link can mark it
 * completed. Result codes come from a private companion routine that assembles strings from
 * internal character and byte tables through reflectively resolved methods, caching each method by
 * an integer key.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.support.runtime.IndexHolder
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseProcessFace
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.lang.reflect.Method
import javax.inject.Inject

/**
 * Holds no state of its own, so every method reads the database afresh and the returned streams do
 * the work only when subscribed.
 */
class FaceMatchModuleRepository @Inject constructor(
    private val database: DelayedOnboardingDatabase
) {
    /**
     * Passes the DAO's Maybe straight through with no mapping.
     */
    fun faceMatchById(id: Long): Maybe<FaceMatchEntity> = database.faceMatchDao().getFaceMatchById(id)

    /**
     * The three lookups are combined with Single.zip, so the flow-module link is saved only when
     * the blank insert, the type-name lookup and the config-id lookup all succeed; any error fails
     * the whole Completable.
     */
    fun createEmptyFaceMatchEntry(flowId: Long, moduleOrder: Int): Completable {
        val faceMatchModelId = database.faceMatchDao().insertFaceMatch(FaceMatchEntity())
        val faceMatchModuleTypeCode = moduleTypeName(ModuleTypeTables.FACE_MATCH.tableName)
        val flowConfigModelId = database.delayedOnboardingDao().getFlowConfigId(flowId)
        return Single.zip(
            faceMatchModelId,
            faceMatchModuleTypeCode,
            flowConfigModelId,
            { moduleId: Long, moduleTypeCode: String, flowConfigModelId: Long ->
                Triple(moduleId, moduleTypeCode, flowConfigModelId)
            }).flatMapCompletable {
            // Arguments are positional: flow config id, module type name, new face-match id, then
            // order, so config 7, module 12 and order 3 give FlowModulesEntity(0, 7, name, 12, 3).
            saveFlowModules(
                FlowModulesEntity(0L, it.third, it.second, it.first, moduleOrder)
            )
        }
    }

    /**
     * Walks flow id to config id to module id to face-match row, and writes a copy with
     * isCompleted set; if the Maybe steps emit nothing, flatMapCompletable on Maybe completes
     * without any update.
     */
    fun markFaceMatchCompleted(flowId: Long): Completable {
        val flowModuleId = database.delayedOnboardingDao().getFlowConfigId(flowId)
        val faceMatchModuleId = flowModuleId.flatMapMaybe {
            database.flowModulesDao().getModuleIdByConfigId(it, ModuleTypeTables.FACE_MATCH.tableName)
        }
        val effectedFaceMatchModelId =
            faceMatchModuleId.flatMap { database.faceMatchDao().getFaceMatchById(it) }

        return effectedFaceMatchModelId.flatMapCompletable {
            database.faceMatchDao().updateFaceMatch(it.copy(isCompleted = true))
        }
    }

    /**
     * Turns a server response into one result row for face-match modelId, then flags that
     * face-match row synced.
     */
    internal fun saveFaceMatchResults(
        result: WrappedResponseProcessFace,
        modelId: Long
    ): Completable {
        // With no face payload, the row carries the response's error message, or an empty message
        // when there is none.
        val  faceMatch = if  (result.face == null) {
            val error = result.error?.message ?: ""
            FaceMatchResultEntity(
                faceMatchId = modelId,
                error = error,
                resultCode = decodeString(intArrayOf(), true, "").intern(),
            )
        } else {
            val response = result.face!!
            val score = response.getConfidence()
            // Confidence at or above this value counts as matched, so 0.75 is a match and 0.5 is
            // not; the same flag also picks the result code.
            val isRealFace = score >= 0.6000000238418579
            val isLive = response.isExistingUser()
            val responseId = response.getExistingInterviewId()
            val isDuplicate = response.isNameMatched()

            FaceMatchResultEntity(
                faceMatchId = modelId,
                confidence = score,
                isFaceMatched = isRealFace,
                isExistingUser = isLive,
                existingInterviewId = responseId,
                isNameMatched = isDuplicate,
                resultCode = if (isRealFace) {
                    decodeString(intArrayOf(), false, "").intern()
                } else {
                    decodeString(intArrayOf(), true, "").intern()
                },
                error = ""
            )
        }


        val insertionFaceMatchResultModel =
            database.faceMatchResultDao().insertFaceMatchResult(faceMatch)

        // The synced flag is written only after the result insert succeeds, so a failed insert
        // leaves the parent row unsynced.
        return insertionFaceMatchResultModel.flatMapCompletable {
            database.faceMatchDao().getFaceMatchById(modelId).flatMapCompletable { faceMatchEntity ->
                database.faceMatchDao().updateFaceMatch(faceMatchEntity.copy(isSynced = true))
            }
        }
    }

    /**
     * toSingle makes an empty lookup an error instead of an empty completion, which then fails the
     * zip in createEmptyFaceMatchEntry.
     */
    private fun moduleTypeName(moduleTypeCode: String): Single<String> =
        database.moduleTypeDao().getModuleTypeName(moduleTypeCode).toSingle()

    private fun saveFlowModules(model: FlowModulesEntity): Completable =
        database.flowModulesDao().setFlowModules(model)

    /**
     * Both tables are shared by decodeString and decodeName; decodeName reads nameBytes by
     * position, and decodeString uses its size as a seed.
     */
    companion object {
        private val encodedChars = charArrayOf()
        private val nameBytes = byteArrayOf()

        // Decodes a string from the encoded character table using reflective transforms.
        private fun decodeString(data: IntArray, reverse: Boolean, key: String?): String {
            val keyBytes = key?.toByteArray(charset(""))
            val index = IndexHolder()
            // The first four entries of data are the slice start, slice length, per-character
            // shift and rotation amount.
            val start = data[0]
            val length = data[1]
            val shift = data[2]
            val rotation = data[3]

            // Every table character is first passed through a reflectively resolved one-argument
            // static method before any slicing.
            val table = CharArray(encodedChars.size)
            for (position in encodedChars.indices) {
                table[position] = invokeCached(1127624693, encodedChars[position].code) {
                    val complex = TypedValue.complexToFloat(0)
                    val typeClass = ReflectionCache.resolveClass(
                        (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1).toChar(),
                        KeyEvent.getDeadChar(0, 0) + 451,
                        43 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    ) as Class<*>
                    typeClass.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                } as Char
            }

            // Only length characters from start onward are used, so start plus length must stay
            // within the table.
            var chars = CharArray(length)
            System.arraycopy(table, start, chars, 0, length)

            // With a key, each character is combined with the previous output character, and the
            // byte at that index chooses between two two-argument methods.
            if (keyBytes != null) {
                val decoded = CharArray(length)
                index.value = 0
                var previous = '\u0000'
                while (index.value < length) {
                    val position = index.value
                    val current = chars[index.value]
                    decoded[position] = if (keyBytes[index.value] == 1.toByte()) {
                        invokeCached(640089804, current.code, previous.code) {
                            val typeClass = ReflectionCache.resolveClass(
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 38491).toChar(),
                                1475 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                TextUtils.indexOf("", "", 0, 0) + 19
                            ) as Class<*>
                            val seed = nameBytes.size.toByte()
                            typeClass.getMethod(
                                decodeName(0, seed.toInt(), (seed - 4).toByte().toInt()),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        } as Char
                    } else {
                        invokeCached(245786500, current.code, previous.code) {
                            val typeClass = ReflectionCache.resolveClass(
                                (41923 - AndroidCharacter.getMirror('0').code).toChar(),
                                Color.argb(0, 0, 0, 0) + 2297,
                                18 - (ViewConfiguration.getEdgeSlop() shr 16)
                            ) as Class<*>
                            typeClass.getMethod(
                                decodeName(0, 3, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        } as Char
                    }
                    // The decoded character, not the input, feeds the next step; the index is
                    // advanced only by the reflective call below, which receives the shared
                    // holder.
                    previous = decoded[index.value]
                    invokeCached(2016753288, index, index) {
                        val typeClass = ReflectionCache.resolveClass(
                            (KeyEvent.normalizeMetaState(0) + 11925).toChar(),
                            2191 - Color.blue(0),
                            ExpandableListView.getPackedPositionType(0L) + 18
                        ) as Class<*>
                        typeClass.getMethod(decodeName(0, 8, 0), Any::class.java, Any::class.java)
                    }
                }
                chars = decoded
            }

            // Rotates left by rotation places: length 5 with rotation 2 turns abcde into cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            // Reversal runs after rotation, so swapping these two blocks changes the output.
            if (reverse) {
                val reversed = CharArray(length)
                index.value = 0
                while (index.value < length) {
                    reversed[index.value] = chars[length - index.value - 1]
                    index.value = index.value + 1
                }
                chars = reversed
            }

            // Subtracts shift from each character code, so d with shift 3 becomes a.
            if (shift > 0) {
                index.value = 0
                while (index.value < length) {
                    chars[index.value] = chars[index.value] - shift
                    index.value = index.value + 1
                }
            }

            return String(chars)
        }

        // Looks up a reflective method once per key and invokes it statically, unwrapping failures.
        private fun invokeCached(key: Int, vararg args: Any?, lookup: () -> Method): Any? {
            try {
                // The cache is keyed only by the integer, so each key must always map to the same
                // lookup; the first resolved method is reused.
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective invoke wraps thrown exceptions, so the cause is rethrown to surface
                // the method's own error.
                throw e.cause ?: e
            }
        }

        // Builds a method name from the encoded byte table.
        private fun decodeName(offset: Int, seed: Int, size: Int): String {
            // Emits size times 4 plus 1 bytes, starting at seed plus 107 and then subtracting
            // successive nameBytes entries from position offset times 3 plus 4; size 1 with offset
            // 0 reads positions 4 to 7.
            var value = seed + 107
            val length = size * 4 + 1
            var position = offset * 3 + 4
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                bytes[count] = value.toByte()
                if (count == length - 1) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name length
                    // equals the byte count.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                count++
                value -= nameBytes[position]
                position++
            }
        }
    }
}
