/*
 * Keeps the identity-document step of a delayed onboarding flow in a local database, and returns
 * each operation as an RxJava Maybe, Single or Completable. Creating an entry inserts a blank
 * process-id row. It then links that row to the flow configuration through a flow-module row that
 * carries the module type name and an order number. Saving a result flattens the OCR data into
 * string maps, stores a result row and then flags the process-id row as holding a result. The map
 * keys are built at runtime by two private decoders, which share a cache of reflectively found
 * Method objects held in CipherOutputStream.Approval under integer keys. Marking completion goes
 * from the configuration to the module id and then to the process-id row before updating it.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.a.d.a.CipherOutputStream
import com.strings.cipher.LongKeyCipher
import com.strings.cipher.MixedKeyCipher
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdResultEntity
import com.telrofen.welcome_sdk.results.IdProcessResult

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import java.lang.reflect.Method

import javax.inject.Inject

/**
 * All work goes through the injected database's DAOs, and the class holds no other state. Each
 * call only builds a reactive chain, and nothing is read or written until that chain is
 * subscribed.
 */
class ProcessIdModuleRepository @Inject constructor(
    private val database: DelayedOnboardingDatabase
) {

    /**
     * Completes empty, with no error, when no row has this id.
     */
    fun getProcessId(id: Long): Maybe<ProcessIdEntity> =
        database.processIdDao().getProcessId(id)

    /**
     * Single.zip subscribes to the insert, the type-name lookup and the config lookup, and
     * combines them once all three have emitted. If a later source fails, the whole Completable
     * fails, but the insert may already have run.
     */
    fun createEmptyProcessIdEntry(configId: Long, orderNumber: Int): Completable =
        Single.zip(
            database.processIdDao().insertProcessId(
                ProcessIdEntity(0L, false, false)
            ),
            fetchModuleName(ModuleTypeTables.PROCESS_ID.tableName),
            database.delayedOnboardingDao().getFlowConfigId(configId)
        ) { ProcessIdModuleId, moduleTypeName, flowConfigId ->
            Triple(ProcessIdModuleId, moduleTypeName, flowConfigId)
        }
            .flatMapCompletable {
                // In the Triple, first is the value the insert emits, second is the module type
                // name and third is the flow config id. They are reordered here into the argument
                // order FlowModulesEntity takes, after its 0L id.
                val flowModulesEntity = FlowModulesEntity(
                    0L,
                    it.third,
                    it.second,
                    it.first,
                    orderNumber
                )
                // Completes once the flow-module row linking the new process-id row to the flow is
                // stored.
                createEmptyEntity(flowModulesEntity)
            }

    /**
     * toSingle with no default turns an absent type name into a NoSuchElementException, so an
     * unregistered module type fails createEmptyProcessIdEntry instead of linking a null name.
     */
    private fun fetchModuleName(moduleType: String): Single<String> =
        database.moduleTypeDao().getModuleTypeName(moduleType).toSingle()

    private fun createEmptyEntity(entity: FlowModulesEntity): Completable =
        database.flowModulesDao().setFlowModules(entity)

    /**
     * Writes the result row first and updates the process-id row only after that insert succeeds.
     * Here configId serves both as the result row's config value and as the id for the process-id
     * lookup.
     */
    fun saveProcessIdResult(result: IdProcessResult, configId: Long): Completable {
        // Map the OCR fields to a key-value map
        val overlayListValues = result.ocrData?.data?.let {
            // When ocrData or its data is null, overlayListValues is null and the row is stored
            // without this map. Each key is decoded on every call from a seed computed by platform
            // calls with fixed arguments, then interned so equal keys share one String. Dates and
            // flags pass through toString. The street, colony, postal code, city and state of the
            // two address sources go under separate keys. If two decoded keys were equal, mapOf
            // would keep only the later value.
            mapOf(
                decodeLongKeyString("", signOf(ViewConfiguration.getScrollFriction())).intern() to it.birthDate,
                decodeMixedKeyString(
                    "", ExpandableListView.getPackedPositionGroup(0L), "",
                    (1 - signOf(SystemClock.uptimeMillis())).toChar(), ""
                ).intern() to it.fullName,
                decodeLongKeyString("", 1 - (ViewConfiguration.getTapTimeout() shr 16)).intern() to it.firstName,
                decodeLongKeyString("", 1 - ((Process.getThreadPriority(0) + 20) shr 6)).intern() to it.middleName,
                decodeMixedKeyString(
                    "", 48 - AndroidCharacter.getMirror('0').code, "",
                    (-1 - Process.getGidForName("")).toChar(), ""
                ).intern() to it.lastName,
                decodeLongKeyString("", (ViewConfiguration.getPressedStateDuration() shr 16) + 1).intern() to it.address,
                decodeLongKeyString("", Drawable.resolveOpacity(0, 0) + 1).intern() to it.gender,
                decodeLongKeyString("", Color.red(0) + 1).intern() to it.registrationDate.toString(),
                decodeMixedKeyString(
                    "", View.MeasureSpec.makeMeasureSpec(0, 0) - 834813584, "",
                    Gravity.getAbsoluteGravity(0, 0).toChar(), ""
                ).intern() to it.issueDate.toString(),
                decodeMixedKeyString(
                    "", signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)), "",
                    (18258 - TextUtils.indexOf("", "", 0, 0)).toChar(), ""
                ).intern() to it.expirationDate.toString(),
                decodeLongKeyString("", 1 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).intern() to it.claveDeElector,
                decodeMixedKeyString(
                    "", signOf(TypedValue.complexToFloat(0)), "",
                    (22296 - KeyEvent.keyCodeFromString("")).toChar(), ""
                ).intern() to it.curp,
                decodeMixedKeyString(
                    "", KeyEvent.normalizeMetaState(0) + 677054650, "",
                    (-1 - TextUtils.indexOf("", '0', 0)).toChar(), ""
                ).intern() to it.numeroEmisionCredencial,
                decodeMixedKeyString(
                    "", (ViewConfiguration.getScrollBarSize() shr 8) + 1380092843, "",
                    (33133 - signOf(ViewConfiguration.getGlobalActionKeyTimeout())).toChar(), ""
                ).intern() to it.cic,
                decodeLongKeyString("", 1 - TextUtils.getCapsMode("", 0, 0)).intern() to it.ocr,
                decodeMixedKeyString(
                    "", ViewConfiguration.getJumpTapTimeout() shr 16, "",
                    (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(), ""
                ).intern() to it.notExtracted.toString(),
                decodeLongKeyString("", TextUtils.indexOf("", "") + 1).intern() to it.issuingCountry,
                decodeMixedKeyString(
                    "", ViewConfiguration.getLongPressTimeout() shr 16, "",
                    (signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 51237).toChar(), ""
                ).intern() to it.addressFields.street,
                decodeMixedKeyString(
                    "", KeyEvent.getModifierMetaStateMask().toByte() + 1, "",
                    (17114 - Gravity.getAbsoluteGravity(0, 0)).toChar(), ""
                ).intern() to it.addressFields.colony,
                decodeLongKeyString("", 1 - TextUtils.getOffsetBefore("", 0)).intern() to it.addressFields.postalCode,
                decodeMixedKeyString(
                    "", -1 - signOf(ExpandableListView.getPackedPositionForChild(0, 0)), "",
                    (49296 - TextUtils.getOffsetAfter("", 0)).toChar(), ""
                ).intern() to it.addressFields.city,
                decodeMixedKeyString(
                    "", (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 1188636373, "",
                    (signOf(AudioTrack.getMinVolume()) + 14962).toChar(), ""
                ).intern() to it.addressFields.state,
                decodeLongKeyString("", -KeyEvent.getModifierMetaStateMask().toByte()).intern() to it.addressFieldsFromStatement.street,
                decodeMixedKeyString(
                    "", -2059650295 - Gravity.getAbsoluteGravity(0, 0), "",
                    (43608 - TextUtils.getOffsetBefore("", 0)).toChar(), ""
                ).intern() to it.addressFieldsFromStatement.colony,
                decodeLongKeyString("", KeyEvent.getDeadChar(0, 0) + 1).intern() to it.addressFieldsFromStatement.postalCode,
                decodeMixedKeyString(
                    "", -2019675643 - signOf(PointF.length(0.0f, 0.0f)), "",
                    (View.resolveSizeAndState(0, 0, 0) + 54671).toChar(), ""
                ).intern() to it.addressFieldsFromStatement.city,
                decodeLongKeyString("", -ExpandableListView.getPackedPositionChild(0L)).intern() to it.addressFieldsFromStatement.state
            )
        }

        // Map of dynamic data in OcrData to Map<String,String>
        val extractedFieldsEntityMap = (result.ocrData?.data?.extendedOcrJsonData?.entries)
                ?.associate { it.key to (it.value?.toString() ?: "") }
            ?: emptyMap()


        // The extended OCR entries are copied with null values turned into empty strings, and
        // missing extended data gives an empty map. The result code is stored by enum name, and
        // the error by toString, or null when there is none.
        val processIdResultInsertedErrorFlowable = ProcessIdResultEntity(
            configId,
            overlayListValues,
            extractedFieldsEntityMap,
            result.resultCode.name,
            result.error?.toString()
        )
            .let {
                // The insert's emitted value is not used. Only its success moves the chain on to
                // the flag update.
                database.processIdResultDao().insertProcessIdResult(it)
            }

        // If no process-id row has id configId, the Maybe completes empty and the Completable
        // finishes without writing that flag.
        return processIdResultInsertedErrorFlowable
            .flatMapCompletable {
                // Rebuilds the entity with the same id and completion state and the third argument
                // set to true, rather than changing the fetched instance.
                database.processIdDao()
                    .getProcessId(configId)
                    .flatMapCompletable { entity ->
                        database.processIdDao()
                            .updateProcessId(ProcessIdEntity(entity.id, entity.isCompleted, true))
                    }
            }
    }

    /**
     * Goes from the config to the flow config id, then to the PROCESS_ID module id, then to the
     * process-id row. An empty result at either Maybe stage completes without an update. A failed
     * config lookup fails the whole Completable.
     */
    fun markProcessIdCompleted(configId: Long): Completable =
        database.delayedOnboardingDao().getFlowConfigId(configId)
            .flatMapMaybe {
                database.flowModulesDao().getModuleIdByConfigId(
                    it,
                    ModuleTypeTables.PROCESS_ID.tableName
                )
            }
            .flatMap {
                database.processIdDao()
                    .getProcessId(it)
            }
            .flatMapCompletable {
                // Changes the fetched entity in place, so the object passed to updateProcessId
                // already carries the completed state.
                it.markCompleted()
                database.processIdDao()
                    .updateProcessId(it)
            }

    /**
     * Holds the key constants and helpers that the two string decoders and the method-name builder
     * use.
     */
    private companion object {
        private const val STRING_KEY = 2794151022407593415L
        private const val MIX_KEY_LONG = 6578002410205988431L
        private const val MIX_KEY_INT = -2026473969
        private const val MIX_KEY_CHAR = '\u760f'
        /**
         * The unsigned literal has its top bit set, so toLong gives a negative value with the same
         * 64-bit pattern.
         */
        private val MIX_MASK = 0xb0ee4adb8736760fUL.toLong()

        // Byte table from which reflective method names are built
        private val methodNameData = byteArrayOf()

        /**
         * NaN fails both comparisons and so returns -1, the same as a negative value.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /**
         * Same rule as the Float version: 2.5 gives 1, 0.0 gives 0, and NaN gives -1.
         */
        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        /**
         * Unlike the floating-point versions, this checks for a negative value first, but it gives
         * the same -1, 0 or 1 mapping.
         */
        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        // Decodes a string whose characters are keyed by a 64-bit value
        private fun decodeLongKeyString(encoded: String, seed: Int): String {
            // The working array starts out as the encoded characters and is then rewritten by
            // LongKeyCipher.prepare using a masked STRING_KEY and the seed.
            val chars = encoded.toCharArray()
            val state = LongKeyCipher()
            val decoded = LongKeyCipher.prepare(STRING_KEY xor 0x68e843963ab62894L, chars, seed)
            // The first four characters of the prepared array act as a header that keys the rest,
            // so decoding starts at index 4.
            state.position = 4
            while (state.position < decoded.size) {
                // offset is the position within the payload; for example, position 7 gives offset
                // 3.
                state.offset = state.position - 4
                val index = state.position
                // XORs the current character with the header character chosen by position mod 4;
                // position 9, for example, uses header character 1.
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = STRING_KEY
                val next = try {
                    // The Method is resolved only once per process. After that it is read back
                    // from the Approval cache under this integer key, so the class lookup and
                    // getMethod run only on the first call.
                    var method: Any? = CipherOutputStream.Approval.get(2136248997)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val cipherClass = CipherOutputStream.getDateOfExpiryCheckDigit(
                            (61075 - signOf(minVolume)).toChar(),
                            Color.alpha(0) + 304,
                            signOf(ViewConfiguration.getGlobalActionKeyTimeout()) + 40
                        ) as Class<*>
                        method = cipherClass.getMethod(
                            decodeMethodName(0, 0, 0 or 0xe),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        CipherOutputStream.Approval.put(2136248997, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException,
                    // so rethrowing the cause passes the target's own exception to the caller.
                    throw e.cause ?: e
                }
                // Only payload slots are overwritten, so the header characters read by later steps
                // keep their prepared values.
                decoded[index] = next
                // The loop body never moves state.position itself, and the earlier call gets only
                // long values. Any progress toward the loop's end must therefore come from this
                // call, which receives the state object.
                try {
                    var method: Any? = CipherOutputStream.Approval.get(-263868601)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (CipherOutputStream.getDateOfExpiryCheckDigit(
                            (49321 - signOf(packedPositionForChild)).toChar(),
                            TextUtils.indexOf("", "") + 2426,
                            42 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        CipherOutputStream.Approval.put(-263868601, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four header characters, so the result has four fewer characters than the
            // prepared array.
            return String(decoded, 4, decoded.size - 4)
        }

        // Decodes a string using a key and a substitution table
        private fun decodeMixedKeyString(encoded: String, shift: Int, key: String, keyMask: Char, table: String): String {
            // key and table are copied into working arrays because both get changed during
            // decoding, one slot per step.
            val tableSource = table.toCharArray()
            val keySource = key.toCharArray()
            val input = encoded.toCharArray()
            val state = MixedKeyCipher()
            val keyChars = CharArray(keySource.size)
            val tableChars = CharArray(tableSource.size)
            System.arraycopy(keySource, 0, keyChars, 0, keySource.size)
            System.arraycopy(tableSource, 0, tableChars, 0, tableSource.size)
            // Only the first key character is XORed with keyMask. The other key characters enter
            // unchanged.
            keyChars[0] = (keyChars[0].code xor keyMask.code).toChar()
            // shift.toChar() keeps only the low 16 bits; a shift of 65537, for example, adds 1 to
            // the third table character.
            tableChars[2] = (tableChars[2].code + shift.toChar().code).toChar()
            val output = CharArray(input.size)
            // Unlike decodeLongKeyString, this loop moves its own index at the end of each pass.
            // The output has the same length as the input.
            state.index = 0
            while (state.index < input.size) {
                // first and second are computed from the state by cached reflective calls. They
                // are used as indices into tableChars and keyChars, so they must stay within those
                // arrays' bounds.
                val first = try {
                    var method: Any? = CipherOutputStream.Approval.get(919909496)
                    if (method == null) {
                        val cipherClass = CipherOutputStream.getDateOfExpiryCheckDigit(
                            (TextUtils.indexOf("", "") + 47627).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 1494,
                            MotionEvent.axisFromString("") + 28
                        ) as Class<*>
                        method = cipherClass.getMethod(decodeMethodName(0, 0, 0 or 6), Any::class.java)
                        CipherOutputStream.Approval.put(919909496, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method: Any? = CipherOutputStream.Approval.get(142189269)
                    if (method == null) {
                        val cipherClass = CipherOutputStream.getDateOfExpiryCheckDigit(
                            (53247 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            2174 - signOf(SystemClock.elapsedRealtime()),
                            18 - TextUtils.indexOf("", "", 0, 0)
                        ) as Class<*>
                        method = cipherClass.getMethod(decodeMethodName(0, 0, 0), Any::class.java)
                        CipherOutputStream.Approval.put(142189269, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Takes the key character at index mod 4 and scales it by 32718; a character code
                // of 2, for example, gives 65436.
                val keyValue = keyChars[state.index % 4].code * 32718
                val tableValue = tableChars[first]
                // This call returns nothing the code uses. It can affect decoding only through the
                // state object, whose output field is read a few lines further on.
                try {
                    var method: Any? = CipherOutputStream.Approval.get(1147130346)
                    if (method == null) {
                        val cipherClass = CipherOutputStream.getDateOfExpiryCheckDigit(
                            (Process.myPid() shr 22).toChar(),
                            KeyEvent.normalizeMetaState(0) + 2008,
                            Color.rgb(0, 0, 0) + 16777235
                        ) as Class<*>
                        method = cipherClass.getMethod(
                            decodeMethodName(0, 0, 0 + 3),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CipherOutputStream.Approval.put(1147130346, method)
                    }
                    (method as Method).invoke(null, state, keyValue, tableValue.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The scaled key character at second and the table character at first go into the
                // substitution call. Its Char result replaces the table slot at second.
                val swapKeyValue = keyChars[second].code * 32718
                val swapTableValue = tableChars[first]
                val substituted = try {
                    var method: Any? = CipherOutputStream.Approval.get(928898438)
                    if (method == null) {
                        val cipherClass = CipherOutputStream.getDateOfExpiryCheckDigit(
                            (-1 - MotionEvent.axisFromString("")).toChar(),
                            364 - TextUtils.indexOf("", "", 0),
                            Drawable.resolveOpacity(0, 0) + 18
                        ) as Class<*>
                        method = cipherClass.getMethod(
                            decodeMethodName(0, 0, 0 + 1),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CipherOutputStream.Approval.put(928898438, method)
                    }
                    (method as Method).invoke(null, swapKeyValue, swapTableValue.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableChars[second] = substituted
                // The key slot at second takes the state's output value, so later positions that
                // use this slot are keyed by earlier steps.
                keyChars[second] = state.output
                val index = state.index
                val current = input[state.index]
                // Each term is XORed into a long and then narrowed to Char, so only the low 16
                // bits of each term count. The Int constant is narrowed to Int and sign-extended
                // back, and the Char constant is narrowed to 16 bits before the XOR.
                output[index] = ((keyChars[second].code xor current.code).toLong()
                        xor (MIX_KEY_LONG xor MIX_MASK)
                        xor (MIX_KEY_INT.toLong() xor MIX_MASK).toInt().toLong()
                        xor (MIX_KEY_CHAR.code.toLong() xor MIX_MASK).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            // One output character is produced for each input character, so an empty input gives
            // an empty string.
            return String(output)
        }

        // Builds a short method name from the byte table
        private fun decodeMethodName(length: Int, offset: Byte, base: Int): String {
            // The reading index starts at offset*3+4, and the first character code is 120 - base.
            // The name has 2*length+1 characters, and each character after the first adds the next
            // signed table byte to the running value. With length 0, as every call here passes,
            // one character is produced and the table is not read.
            var index = offset * 3 + 4
            var value = 120 - base
            val size = length * 2 + 1
            val table = methodNameData
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff maps each byte to a character from 0 to 255 rather than
                    // sign-extending it.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                val next = table[index]
                index++
                value += next
            }
        }
    }
}
