/*
 * Stores and reads document-scan records for a delayed onboarding flow through the DAOs of one
 * injected DelayedOnboardingDatabase. Each method returns an RxJava Completable, Single or Maybe,
 * which does nothing until subscribed. insertEmpty creates a blank scan row and passes its id, the
 * module type name and the flow config id to a mapper. markDocumentScanCompleted resolves a flow
 * config id to a module and a document before an action gets the image, type and timestamp.
 * saveDocumentScanResult turns a server response into a result row, then passes the stored scan to
 * a follow-up action. The key strings in the OCR and medical maps are built at run time by two
 * companion decoders, which call methods looked up reflectively and cached by integer id in
 * ReflectionCache.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.stringdecoder.runtime.BlockDecodeState
import com.stringdecoder.runtime.LongDecodeState
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseDocumentScan
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.io.File
import java.lang.reflect.Method
import javax.inject.Inject

/**
 * Holds only the database reference. Every public method builds a new Rx chain on each call, so
 * the instance keeps no per-call state; the reflective method cache in ReflectionCache is shared
 * by all instances.
 */
class DocumentScanModuleRepository @Inject constructor(
    val database: DelayedOnboardingDatabase,
) {

    /**
     * Single.zip emits only after all three sources succeed, and any failure skips the mapper. For
     * example, getModuleTypeName errors when no module type row exists. The Long from
     * insertDocumentScan is used as the new scan id, and the blank entity has 0 first, three nulls
     * and two false flags. The Triple's order is scan id, module type name, flow config id;
     * CreateEmptyDocumentScanEntryMapper receives it together with typeCode and this repository.
     */
    fun insertEmpty(id: Long, typeCode: Int): Completable {
        return Single.zip(
            database.documentScanDao().insertDocumentScan(
                DocumentScanEntity(0, null, null, null, false, false)
            ),
            getModuleTypeName(ModuleTypeTables.DOCUMENT_SCAN.tableName),
            database.delayedOnboardingDao().getFlowConfigId(id)
        ) { documentScanEntityId: Long, moduleTypeName: String, flowConfigId: Long ->
            Triple(
                documentScanEntityId,
                moduleTypeName,
                flowConfigId
            )
        }
            .flatMapCompletable(CreateEmptyDocumentScanEntryMapper(typeCode, this))
    }

    /**
     * Runs four dependent steps in order: flow config id, module-id mapper, document mapper, then
     * the completing action. If either mapper yields an empty Maybe, the flatMap passes the
     * emptiness on and Maybe.flatMapCompletable completes without running the action, so the call
     * can succeed with nothing updated.
     */
    fun markDocumentScanCompleted(
        id: Long,
        scan_image: File,
        type: DocumentType,
        timestamp: String
    ): Completable =
        database.delayedOnboardingDao().getFlowConfigId(id)
            .flatMapMaybe(MarkDocumentScanCompletedModuleIdMapper(database))
            .flatMap(MarkDocumentScanCompletedDocumentMapper(database))
            .flatMapCompletable(MarkDocumentScanCompletedAction(database, scan_image, type, timestamp))

    /**
     * The id parameter becomes documentScanId on the new row, while the row's own id is 0. When
     * documentScanPair is null, the fallback entity carries only id, type and the response error
     * message, or "" without one; all other fields take the entity's defaults.
     */
    fun saveDocumentScanResult(id: Long, documentType: DocumentType?, response: WrappedResponseDocumentScan): Completable {
        val documentScanResultEntity = response.documentScanPair?.let { (scan, responseBody) ->
            var error: String = ""
            var ocrMap: Map<String, String?> = emptyMap()
            var extendedOcrMap: Map<String, String?> = emptyMap()
            // OCR maps are filled only for successful scans and only for two document types.
            // ADDRESS_STATEMENT fills both maps, MEDICAL_DOC fills only ocrMap, and any other
            // type, including a null documentType, leaves both maps empty.
            if (scan.isSuccess) {
                when (documentType) {
                    DocumentType.ADDRESS_STATEMENT -> {
                        (responseBody as ResponseOCRData).let {
                            extendedOcrMap = extendedOcrMap(it)
                            ocrMap = ocrMap(it)
                        }
                    }
                    // The medical case leaves extendedOcrMap empty, because ResponseMedicalDoc is
                    // only read through medicalMap.
                    DocumentType.MEDICAL_DOC -> {
                        (responseBody as ResponseMedicalDoc).let { dataSource ->
                            ocrMap = medicalMap(dataSource)
                        }
                    }
                    else -> ocrMap = emptyMap()
                }
            } else {
                // A failed scan records the simple class name ScanClassificationError, not a
                // message, and keeps both maps empty with isSuccess false.
                error = ScanClassificationError::class.java.simpleName
            }
            DocumentScanResultEntity(
                id = 0,
                documentScanId = id,
                isSuccess = scan.isSuccess,
                documentType = documentType,
                documentScanOcrData = ocrMap,
                documentScanExtendedOcrData = extendedOcrMap,
                error = error
            )
        } ?: DocumentScanResultEntity(
            documentScanId = id,
            documentType = documentType,
            error = response.error?.message ?: ""
        )
        // The follow-up lookup and action run only after the insert succeeds, and the value the
        // insert emits is ignored. If getDocumentScanById finds no row, the empty Maybe completes
        // without calling SaveDocumentScanResultAction.
        return database.documentScanResultDao().insertDocumentScanResult(documentScanResultEntity)
            .flatMapCompletable {
                // The stored scan is looked up by the flow id, not by the new result id.
                database.documentScanDao().getDocumentScanById(id)
                    .flatMapCompletable(SaveDocumentScanResultAction(this))
            }
    }

    /**
     * Maps eight ResponseMedicalDoc fields to string keys. Each key comes from decodeBlockString
     * or decodeLongString with an argument computed from platform calls, and is interned. mapOf
     * keeps the last value for a repeated key, so two keys decoding to the same text would keep
     * only the later field.
     */
    private fun medicalMap(dataSource: ResponseMedicalDoc): Map<String, String> =
        mapOf(
            decodeBlockString("", 7 - (ViewConfiguration.getScrollBarSize() shr 8)).intern() to dataSource.rawData,
            decodeBlockString("", 6 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).intern() to dataSource.member,
            decodeBlockString("", 8 - (ViewConfiguration.getPressedStateDuration() shr 16)).intern() to dataSource.memberId,
            decodeBlockString("", 8 - (ViewConfiguration.getJumpTapTimeout() shr 16)).intern() to dataSource.provider,
            decodeBlockString("", 6 - ExpandableListView.getPackedPositionChild(0L).toInt()).intern() to dataSource.copayEr,
            decodeLongString("", (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 45077).intern() to dataSource.copayOv,
            decodeLongString("", (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 20981).intern() to dataSource.rxBin,
            decodeLongString("", 23548 - android.os.Process.getGidForName("")).intern() to dataSource.rxPcn
        )

    /**
     * Flattens a ResponseOCRData into one string map with names, dates, identity numbers, country
     * and two address groups. The three dates and notExtracted enter through toString(), so on a
     * nullable property a null becomes the text "null". Each address group adds a combined entry
     * from ResponseAddressFields.dispatch, cast to String, plus its street, city, state and postal
     * code.
     */
    private fun ocrMap(it: ResponseOCRData) = mapOf(
        decodeLongString("", View.combineMeasuredStates(0, 0) + 4793).intern() to it.birthDate,
        decodeLongString("", 30367 - Drawable.resolveOpacity(0, 0)).intern() to it.fullName,
        decodeLongString("", View.MeasureSpec.getMode(0) + 2953).intern() to it.firstName,
        decodeBlockString("", ExpandableListView.getPackedPositionType(0L) + 10).intern() to it.middleName,
        decodeLongString("", 9029 - TextUtils.getOffsetBefore("", 0)).intern() to it.lastName,
        decodeLongString("", TextUtils.indexOf("", '0') + 4178).intern() to it.address,
        decodeBlockString("", android.os.Process.getGidForName("") + 7).intern() to it.gender,
        decodeLongString("", 30161 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { degrees -> if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1 }).intern() to it.registrationDate.toString(),
        decodeLongString("", 16410 - MotionEvent.axisFromString("")).intern() to it.issueDate.toString(),
        decodeBlockString("", (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 14).intern() to it.expirationDate.toString(),
        decodeBlockString("", 14 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern() to it.claveDeElector,
        decodeBlockString("", 4 - View.resolveSizeAndState(0, 0, 0)).intern() to it.curp,
        decodeLongString("", 26759 - (android.os.Process.getThreadPriority(0) + 20 shr 6)).intern() to it.numeroEmisionCredencial,
        decodeLongString("", TextUtils.indexOf("", '0') + 1032).intern() to it.cic,
        decodeBlockString("", 3 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern() to it.ocr,
        decodeLongString("", 47251 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).intern() to it.notExtracted.toString(),
        decodeLongString("", 19853 - Color.red(0)).intern() to it.issuingCountry,
        decodeLongString("", 33581 - TextUtils.indexOf("", "", 0)).intern() to arrayOf<Any?>(it.addressFields).let { args ->
            ResponseOCRData.ResponseAddressFields.dispatch(args, -1893283565, 1893283565, System.identityHashCode(args[0])) as String
        },
        decodeBlockString("", 5 - (KeyEvent.getModifierMetaStateMask().toByte().toInt())).intern() to it.addressFields.street,
        decodeLongString("", AudioTrack.getMaxVolume().let { volume -> if (volume > 0.0F) 1 else if (volume == 0.0F) 0 else -1 } + 25348).intern() to it.addressFields.city,
        decodeLongString("", AndroidCharacter.getMirror('0').code + 22571).intern() to it.addressFields.state,
        decodeBlockString("", 5 - (ViewConfiguration.getEdgeSlop() shr 16)).intern() to it.addressFields.postalCode,
        decodeBlockString("", 19 - View.getDefaultSize(0, 0)).intern() to arrayOf<Any?>(it.addressFieldsFromStatement).let { args ->
            ResponseOCRData.ResponseAddressFields.dispatch(args, -1893283565, 1893283565, System.identityHashCode(args[0])) as String
        },
        decodeLongString("", PointF.length(0.0F, 0.0F).let { length -> if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1 } + 32423).intern() to it.addressFieldsFromStatement.street,
        decodeLongString("", 500 - SystemClock.uptimeMillis().compareTo(0L)).intern() to it.addressFieldsFromStatement.city,
        decodeLongString("", 4783 - (ViewConfiguration.getJumpTapTimeout() shr 16)).intern() to it.addressFieldsFromStatement.state,
        decodeLongString("", (ViewConfiguration.getJumpTapTimeout() shr 16) + 63439).intern() to it.addressFieldsFromStatement.postalCode
    )

    /**
     * Converts every value with toString(), turning a null value into "" and a missing
     * extendedOcrJsonData into an empty map. For example, {a=5, b=null} becomes {a="5", b=""}.
     */
    private fun extendedOcrMap(it: ResponseOCRData) = it.extendedOcrJsonData
        ?.mapValues { it.value?.toString() ?: "" } ?: emptyMap()

    /**
     * toSingle turns an empty Maybe from the DAO into a NoSuchElementException error, which fails
     * the zip in insertEmpty.
     */
    private fun getModuleTypeName(table: String): Single<String> =
        database.moduleTypeDao().getModuleTypeName(table).toSingle()

    /**
     * Internal, so callers outside this module cannot write flow modules through the repository;
     * it returns the DAO's Completable unchanged.
     */
    internal fun saveFlowModule(entity: FlowModulesEntity): Completable =
        database.flowModulesDao().setFlowModules(entity)

    /**
     * The keys and decoders here are shared by every repository instance, and so is every Method
     * cached in ReflectionCache by the calls below.
     */
    companion object {
        // The four Char keys are used only by decodeBlockString. Each MIX key is XORed with a
        // fixed 64-bit value and cut back to a Char before it joins a round's sum.
        private const val FIRST_ROUND_KEY = '\u7a92'
        private const val SECOND_MIX_KEY = '\ueb43'
        private const val FIRST_MIX_KEY = '\u96f8'
        private const val SECOND_ROUND_KEY = '\u10c7'
        // Used only in decodeLongString, after an XOR with a second 64-bit constant.
        private const val LONG_CIPHER_KEY = -4247745844817243558L

        // Read only by decodeMethodName, and only when a name is longer than one char.
        private val methodNameTable = byteArrayOf()

        // Decrypts two chars per block in 16 rounds; the round function is looked up reflectively.
        private fun decodeBlockString(encoded: String, length: Int): String {
            // Decrypts encoded in two-char blocks, so an odd number of chars makes chars[index +
            // 1] throw. Only the first length chars are returned, and a length larger than the
            // input makes String throw.
            val chars = encoded.toCharArray()
            val state = BlockDecodeState()
            val decoded = CharArray(chars.size)
            // The loop body never assigns state.index itself. The only step that can move it is
            // the reflective call at the end of each block, which gets state as both arguments.
            state.index = 0
            val block = CharArray(2)
            while (state.index < chars.size) {
                block[0] = chars[state.index]
                block[1] = chars[state.index + 1]
                // sum starts at 58224 and drops by 40503 after each round, reaching 58224 - 16 *
                // 40503 = -589824 after the last one with no Int overflow.
                var sum = 58224
                var round = 0
                // Each round first replaces block[1] using block[0], then replaces block[0] using
                // the new block[1]. The order matters because the second half mixes firstResult,
                // not the old right value.
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    val firstMix = (left.code + sum) xor ((left.code shl 4) +
                            (FIRST_MIX_KEY.code.toLong() xor 0xab3b52b084b992e7uL.toLong()).toInt().toChar().code)
                    val firstShift = left.code ushr 5
                    // Both halves use the same cache id 893269057, so whichever half runs first
                    // loads the four-int method and the other reuses it. Method.invoke wraps a
                    // thrown exception in InvocationTargetException, so the catch rethrows its
                    // cause to surface the callee's own exception.
                    val firstResult = try {
                        var method: Any? = ReflectionCache.methodCache.get(893269057)
                        if (method == null) {
                            val cipherClass = ReflectionCache.loadClass(
                                (TextUtils.getCapsMode("", 0, 0) + 9671).toChar(),
                                Color.green(0) + 2315,
                                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 20
                            ) as Class<*>
                            // Looks up a static method taking four primitive ints, whose name
                            // comes from decodeMethodName with seed 7.
                            method = cipherClass.getMethod(
                                decodeMethodName(7, 0, 0),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(893269057, method)
                        }
                        (method as Method).invoke(null, right.code, firstMix, firstShift, FIRST_ROUND_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Written back before the second half so the next round sees the updated right
                    // half.
                    block[1] = firstResult
                    val second = block[0]
                    val secondMix = (firstResult.code + sum) xor ((firstResult.code shl 4) +
                            (SECOND_MIX_KEY.code.toLong() xor 0xab3b52b084b992e7uL.toLong()).toInt().toChar().code)
                    val secondShift = firstResult.code ushr 5
                    // Same method and cache id as the first half, called with the left half and
                    // SECOND_ROUND_KEY.
                    val secondResult = try {
                        var method: Any? = ReflectionCache.methodCache.get(893269057)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val cipherClass = ReflectionCache.loadClass(
                                ((if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1) + 9670).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 2315,
                                (android.os.Process.getThreadPriority(0) + 20 shr 6) + 20
                            ) as Class<*>
                            method = cipherClass.getMethod(
                                decodeMethodName(7, 0, 0),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(893269057, method)
                        }
                        (method as Method).invoke(null, second.code, secondMix, secondShift, SECOND_ROUND_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = secondResult
                    // Changed once per round, after both halves, so both halves of a round use the
                    // same sum.
                    sum -= 40503
                    round++
                }
                // Decoded chars go into the same positions the block was read from.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    // A separate two-Any method cached under 1150115426 receives state twice; it
                    // is the only step in this loop that can move state.index.
                    var method: Any? = ReflectionCache.methodCache.get(1150115426)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val cipherClass = ReflectionCache.loadClass(
                            ((android.os.Process.myTid() shr 22) + 10351).toChar(),
                            682 - (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1),
                            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 60
                        ) as Class<*>
                        method = cipherClass.getMethod(decodeMethodName(6, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1150115426, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // decoded is sized to the input, so length only trims the result.
            return String(decoded, 0, length)
        }

        // Decodes each char through a reflectively loaded transform, then masks it with the long key.
        private fun decodeLongString(encoded: String, key: Int): String {
            // key is stored in state before any call, so it is already set when state reaches the
            // per-char transform.
            val chars = encoded.toCharArray()
            val state = LongDecodeState()
            state.key = key
            val length = chars.size
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // index is captured before the transform, because the transform receives state and
                // the value must land in the slot read on this pass.
                val index = state.index
                val c = chars[state.index]
                // The transform is cached under 1599619180 and takes the char code plus state
                // twice; its result is cast to Long.
                val value: Long = try {
                    var method: Any? = ReflectionCache.methodCache.get(1599619180)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val cipherClass = ReflectionCache.loadClass(
                            (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1).toChar(),
                            android.os.Process.getGidForName("") + 2136,
                            18 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>
                        method = cipherClass.getMethod(
                            decodeMethodName(0, 0, 0),
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                        ReflectionCache.methodCache.put(1599619180, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask is LONG_CIPHER_KEY XORed with a second constant. Each transformed value
                // is XORed with it, so applying the same mask twice restores the value.
                decoded[index] = value xor (LONG_CIPHER_KEY xor 0x99f2b49667521a34uL.toLong())
                try {
                    // The advance method is cached under -1231480086 and shared with the second
                    // pass below.
                    var method: Any? = ReflectionCache.methodCache.get(-1231480086)
                    if (method == null) {
                        val cipherClass = ReflectionCache.loadClass(
                            Color.blue(0).toChar(),
                            1983 - SystemClock.elapsedRealtime().compareTo(0L),
                            Color.red(0) + 26
                        ) as Class<*>
                        method = cipherClass.getMethod(decodeMethodName(2, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1231480086, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            // The index is reset so the second pass walks the same positions through the same
            // advance method.
            state.index = 0
            while (state.index < chars.size) {
                // Long to Int to Char keeps only the low 16 bits; for example 0x10041L becomes the
                // char with code 0x41.
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-1231480086)
                    if (method == null) {
                        val cipherClass = ReflectionCache.loadClass(
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            1981 - TextUtils.indexOf("", '0'),
                            26 - View.resolveSize(0, 0)
                        ) as Class<*>
                        method = cipherClass.getMethod(decodeMethodName(2, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1231480086, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        // Builds the name of a reflectively called method from a seed and the step table.
        private fun decodeMethodName(seed: Short, lengthIndex: Int, offsetIndex: Int): String {
            // length is always odd: lengthIndex 0 gives 1 char and 1 gives 3. Every current caller
            // passes 0, so each name is one char.
            val length = lengthIndex * 2 + 1
            val table = methodNameTable
            // offsetIndex 0 starts reading at table index 4, and each further offsetIndex moves
            // the start by 4 bytes.
            var offset = offsetIndex * 4 + 4
            var value = seed + 102
            val bytes = ByteArray(length)
            val last = length - 1
            var i = 0
            while (true) {
                // toByte keeps the low 8 bits, and ISO_8859_1 maps each byte back to one char from
                // 0 to 255. With lengthIndex 0 the only byte is seed + 102, which is returned
                // before the table is read.
                bytes[i] = value.toByte()
                if (i == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // An n-char name reads n - 1 table bytes. Each byte is added to the running value,
                // so every char is the previous char's value plus one step.
                val step = table[offset]
                offset++
                i++
                value += step
            }
        }
    }

    /**
     * Uses flowId as the scan key, the same way saveDocumentScanResult does. Subscribers get an
     * empty Maybe when no row matches.
     */
    fun getDocumentScan(flowId: Long): Maybe<DocumentScanEntity> = database.documentScanDao().getDocumentScanById(flowId)

}
