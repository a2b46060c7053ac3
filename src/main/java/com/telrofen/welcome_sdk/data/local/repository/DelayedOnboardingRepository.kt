/*
 * Persists delayed onboarding records through the DAOs of a DelayedOnboardingDatabase and manages
 * a directory under the app's files directory for captured images and documents. Creating an
 * onboarding inserts the session and flow config rows together, pairs the two insert results, maps
 * the pair to a DelayedOnboardingEntity and inserts that. Cleanup runs the selfie, ID and document
 * phases in order, deleting each file before helper function objects clear the stored paths. The
 * companion produces the directory name and a file name separator at runtime, through helper
 * methods found by reflection and cached in ReflectionCache.
 */
package com.telrofen.welcome_sdk.data.local.repository

import android.app.Application
import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import com.stringprotect.runtime.CharDecodeCursor
import com.stringprotect.runtime.DecodeCursor
import com.a.d.ReflectionCache
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.Pair

/**
 * saveModuleTypes and createDelayedOnboardingFile do their work during the call; every other
 * public method returns an Rx source whose database work waits for subscription, though
 * updateSessionToken and updateDelayedOnboardingStatus change the passed entity at once.
 */
class DelayedOnboardingRepository @Inject constructor(
    internal val database: DelayedOnboardingDatabase,
    private val application: Application
) {

    /**
     * Resolved on first access, so the name decoding and mkdirs run once per repository instance,
     * and every later caller gets the same File.
     */
    private val delayedOnboardingDirectory: File by lazy {
        val directory = File(application.filesDir, decodeDirectoryName("", 3343).intern())
        if (!directory.exists()) {
            directory.mkdirs()
        }
        directory
    }

    /**
     * Runs the insert on the calling thread, because the DAO call is made directly rather than
     * returned as an Rx source.
     */
    fun saveModuleTypes(vararg moduleTypes: ModuleTypeEntity) {
        database.moduleTypeDao().insertAll(*moduleTypes)
    }

    fun getCompletedUnsyncedOnboardings(): Single<List<DelayedOnboardingEntity>> =
        database.delayedOnboardingDao().getCompletedUnsyncedOnboardings()

    /**
     * A null validationModuleList is stored as an empty list; the fifth and last
     * SessionConfigEntity arguments are fixed here as null and an empty string, not taken from
     * sessionConfig.
     */
    fun setDelayedOnboarding(flowConfig: FlowConfig, sessionConfig: SessionConfig): Single<Long> {
        val flowConfigEntity = FlowConfigEntity(0L, flowConfig.flowTag)
        val sessionConfigEntity = SessionConfigEntity(
            0L,
            sessionConfig.interviewId,
            sessionConfig.configurationId,
            sessionConfig.validationModuleList.orEmpty(),
            null,
            sessionConfig.queueName,
            sessionConfig.externalId,
            sessionConfig.externalCustomerId,
            sessionConfig.externalToken,
            ""
        )

        // zip subscribes to both inserts and waits for both; if either fails, the whole Single
        // fails and no delayed onboarding row is inserted. The emitted Long is the result of the
        // final delayedOnboardingDao insert.
        return Single.zip(
            database.sessionConfigDao().insert(sessionConfigEntity),
            database.flowConfigDao().insert(flowConfigEntity),
            PairFactory
        ).map(PairToEntityMapper)
            .flatMap(database.delayedOnboardingDao()::insert)
    }

    /**
     * concatArray starts each deletion only after the previous one completes, and an error stops
     * the chain, so a failing table deletion leaves the later tables and the directory untouched.
     */
    fun clearAll(): Completable = Completable.concatArray(
        database.delayedOnboardingDao().deleteAll(),
        database.sessionConfigDao().deleteAll(),
        database.flowConfigDao().deleteAll(),
        database.flowModulesDao().deleteAll(),
        database.idScanDao().deleteAll(),
        database.idScanResultDao().deleteAll(),
        database.faceMatchDao().deleteAll(),
        database.faceMatchResultDao().deleteAll(),
        database.selfieScanDao().deleteAll(),
        database.selfieScanResultDao().deleteAll(),
        database.processIdResultDao().deleteAll(),
        database.documentScanResultDao().deleteAll(),
        deleteDelayedOnboardingDirectory(),
    )

    /**
     * andThen keeps the three phases sequential: ID scan files are only looked up after every
     * selfie entity is handled, and documents after that.
     */
    fun cleanupSyncedFiles(): Completable = database.selfieScanDao()
        .getFilesForDeletion()
        .flatMapCompletable { selfieScanEntityList -> deleteSelfieScanImagesAndRemovePathFromDb(selfieScanEntityList) }
        .andThen(
            database.idScanDao()
                .getFilesForDeletion()
                .flatMapCompletable { idScanEntityList -> deleteIdScanImagesAndRemovePathFromDb(idScanEntityList) }
        )
        .andThen(
            database.documentScanDao()
                .getFilesForDeletion()
                .flatMapCompletable { documentScanEntityList -> deleteDocumentsRemovePathFromDb(documentScanEntityList) }
        )

    /**
     * File deletion sits inside fromCallable, so it happens on subscription, once per entity,
     * before that entity reaches DeleteIdScanPathFunction.
     */
    private fun deleteIdScanImagesAndRemovePathFromDb(idScanEntities: List<IdScanEntity>): Completable = Observable
        .fromIterable(idScanEntities)
        .flatMapCompletable { idScanEntity ->
            Single.fromCallable {
                // deleteFile skips null or empty paths, so an entity with only one stored image
                // still goes on to have its paths cleared.
                deleteFile(idScanEntity.firstText)
                deleteFile(idScanEntity.secondText)
                idScanEntity
            }.flatMapCompletable(DeleteIdScanPathFunction(this))
        }

    fun updateDelayedOnboardingStatus(delayedOnboardingEntity: DelayedOnboardingEntity): Completable {
        val delayedOnboardingDao: DelayedOnboardingDao = database.delayedOnboardingDao()
        // The current state is read before it is replaced.
        delayedOnboardingEntity.resultCode
        // The caller's entity is changed here, before the update is even subscribed, so it keeps
        // the new resultCode even if the update fails.
        delayedOnboardingEntity.resultCode = decode(intArrayOf(), false, "").intern()
        return delayedOnboardingDao.updateDelayedOnboarding(delayedOnboardingEntity)
    }

    /**
     * Unlike the ID and document variants, all per-entity work, file deletion included, happens
     * inside DeleteSelfieScanImagesFunction.
     */
    private fun deleteSelfieScanImagesAndRemovePathFromDb(selfieScanEntities: List<SelfieScanEntity>): Completable = Observable
        .fromIterable(selfieScanEntities)
        .flatMapCompletable(DeleteSelfieScanImagesFunction(this))

    private fun deleteDocumentsRemovePathFromDb(documentScanEntities: List<DocumentScanEntity>): Completable = Observable
        .fromIterable(documentScanEntities)
        .flatMapCompletable { documentScanEntity ->
            Single.fromCallable {
                // A missing document path is skipped by deleteFile, and the entity is still handed
                // on so its database path can be cleared.
                deleteFile(documentScanEntity.getDocumentPath())
                documentScanEntity
            }.flatMapCompletable(DeleteDocumentsPathFunction(this))
        }

    fun updateSessionToken(sessionToken: String, sessionConfigEntity: SessionConfigEntity): Completable {
        val sessionConfigDao: SessionConfigDao = database.sessionConfigDao()
        // The token replaces interviewId, the field setDelayedOnboarding filled from
        // SessionConfig.interviewId; the passed entity changes even if the update is never
        // subscribed.
        sessionConfigEntity.interviewId = sessionToken
        return sessionConfigDao.updateSessionConfig(sessionConfigEntity)
    }

    fun getFlowModules(sessionConfigId: Long): Maybe<List<FlowModulesEntity>> =
        database.flowModulesDao()
            .getFlowModulesByConfigId(sessionConfigId)

    /**
     * The fetched entity is passed to MarkCompletedMapper, which gets this repository to produce
     * the completing update.
     */
    fun markDelayedOnboardingCompleted(delayedOnboardingId: Long): Completable = database.delayedOnboardingDao()
        .getDelayedOnboardingById(delayedOnboardingId)
        .flatMapCompletable(MarkCompletedMapper(this))

    /**
     * Maybe.zip emits only when both lookups emit, so a missing flow config or a missing session
     * config gives an empty result rather than a partial pair.
     */
    fun getConfigurationsByOnboardingId(flowConfigId: Long, sessionConfigId: Long): Maybe<Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>> = Maybe.zip(
        database.flowConfigDao().getFlowConfigById(flowConfigId),
        database.sessionConfigDao().getSessionConfigById(sessionConfigId),
        ConfigurationPairFunction
    )

    /**
     * Builds fileName, then the decoded separator, then the millisecond timestamp; for example
     * "selfie" at 1700000000000 gives "selfie", the separator, and "1700000000000". The 37 is only
     * the builder's starting capacity, and two calls with the same fileName in the same
     * millisecond give the same File.
     */
    fun createDelayedOnboardingFile(fileName: String): File {
        val timestamp = System.currentTimeMillis()
        val formattedName = buildString(37) {
            append(fileName)
            append(decode(intArrayOf(), false, "").intern())
            append(timestamp)
        }
        return File(delayedOnboardingDirectory, formattedName)
    }

    /**
     * fromCallable defers deletion to subscription and turns an exception from FileUtils into an
     * onError, which stops clearAll's chain at its last step.
     */
    private fun deleteDelayedOnboardingDirectory() = Completable.fromCallable {
        FileUtils.deleteDirectory(delayedOnboardingDirectory)
    }

    companion object {
        private const val DIRECTORY_NAME_KEY = -6338101748091416549L

        private val charTable: CharArray = charArrayOf()

        private val methodNameBytes: ByteArray = byteArrayOf()

        private val directoryMethodNameBytes: ByteArray = byteArrayOf()

        /**
         * Internal, so helper function classes in the module can reach it. A file that is already
         * gone only makes File.delete return false, which is not checked.
         */
        internal fun deleteFile(path: String?) {
            if (!path.isNullOrEmpty()) {
                File(path).delete()
            }
        }

        // Looks up a runtime helper method once, caches it and calls it statically.
        private fun invokeCached(
            cacheKey: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameProvider: () -> String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            // The method is cached under the integer key alone, so each call site uses its own
            // key. The first call loads the class through ReflectionCache and resolves the method
            // by name and parameter types; later calls reuse it and invoke it statically with a
            // null receiver.
            try {
                var method = ReflectionCache.methods.get(cacheKey)
                if (method == null) {
                    val type = ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>
                    method = type.getMethod(nameProvider(), *parameterTypes)
                    ReflectionCache.methods.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in an InvocationTargetException, so
                // rethrowing the cause lets callers see the helper's own exception; a Throwable
                // with no cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        // Decodes a string from the character table using the runtime helpers.
        private fun decode(spec: IntArray, reverse: Boolean, encoded: String): String {
            // Each byte of encoded selects, in the per-character loop below, which of two helpers
            // decodes the character at that position.
            val flags: ByteArray? = (encoded as java.lang.String).getBytes("")
            val cursor = CharDecodeCursor()
            // spec holds the start offset in the table, the slice length, a shift to subtract from
            // each char, and a rotation count, in that order.
            val offset = spec[0]
            val length = spec[1]
            val shift = spec[2]
            val rotation = spec[3]

            // Every table entry is first mapped through a helper, so the slice below is taken from
            // the converted characters, not from charTable itself.
            val table = CharArray(charTable.size)
            for (i in charTable.indices) {
                table[i] = invokeCached(
                    1127624693, '\u0000', 451, 43,
                    { decodeMethodName(0, 0, 0) },
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                    charTable[i].code
                ) as Char
            }

            var chars = CharArray(length)
            // Throws IndexOutOfBoundsException if offset plus length runs past the end of the
            // table.
            System.arraycopy(table, offset, chars, 0, length)

            if (flags != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val position = cursor.index
                    decoded[position] = if (flags[cursor.index].toInt() == 1) {
                        invokeCached(
                            640089804, 38491.toChar(), 1475, 19,
                            { decodeMethodName(0, 0, methodNameBytes.size.toByte()) },
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                            chars[position].code, previous.code
                        ) as Char
                    } else {
                        invokeCached(
                            245786500, 41876.toChar(), 2297, 18,
                            { decodeMethodName(0, 0, (-methodNameBytes[2]).toByte()) },
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                            chars[position].code, previous.code
                        ) as Char
                    }
                    previous = decoded[cursor.index]
                    // The loop only ends if this helper moves cursor.index forward, since the
                    // index is never increased here directly.
                    invokeCached(
                        2016753288, 11925.toChar(), 2191, 18,
                        { decodeMethodName(0, 0, 8) },
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        cursor, cursor
                    )
                }
                chars = decoded
            }

            // Rotates left by rotation: "abcde" with rotation 2 puts "ab" at indices 3 and 4 and
            // "cde" at 0 to 2, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }

            // Subtracts the shift from each char; with shift 3, 'd' becomes 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - spec[2]
                    cursor.index++
                }
            }

            return String(chars)
        }

        // Decodes the name of the delayed onboarding directory.
        private fun decodeDirectoryName(encoded: String, seed: Int): String {
            val chars = encoded.toCharArray()
            val cursor = DecodeCursor()
            cursor.seed = seed
            val length = chars.size
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < chars.size) {
                val position = cursor.index
                val mixed = invokeCached(
                    1599619180, '\u0000', 2135, 19,
                    { decodeDirectoryMethodName(0, 0, 0) },
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java),
                    chars[cursor.index].code, cursor, cursor
                ) as Long
                // Only the XOR of the two constants matters, so both stay tied to the helper's
                // output.
                values[position] = mixed xor (DIRECTORY_NAME_KEY xor 0x99f2b49667521a34UL.toLong())
                invokeCached(
                    -1231480086, '\u0000', 1982, 26,
                    { decodeDirectoryMethodName(0, 0, 1) },
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    cursor, cursor
                )
            }

            val decoded = CharArray(length)
            // The index is reset because the first loop used the same cursor, and the advancing
            // helper moves it again here.
            cursor.index = 0
            while (cursor.index < chars.size) {
                // toInt keeps the low 32 bits and toChar the low 16, so a value of 0x10041 becomes
                // 65601 and then the char with code 65.
                decoded[cursor.index] = values[cursor.index].toInt().toChar()
                invokeCached(
                    -1231480086, '\u0000', 1982, 26,
                    { decodeDirectoryMethodName(0, 0, 1) },
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    cursor, cursor
                )
            }
            return String(decoded)
        }

        private fun decodeMethodName(count: Short, offset: Int, start: Byte): String {
            // With count 0 the size is 1, so the loop returns after the first byte and reads no
            // table entry. Each byte wraps modulo 256 and is masked to 0 to 255 when it becomes a
            // char.
            val size = 1 - count * 3
            var value = start + 107
            var position = 4 - offset * 3
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == size - 1) {
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value += methodNameBytes[position++]
            }
        }

        private fun decodeDirectoryMethodName(count: Int, offset: Short, start: Byte): String {
            // The same scheme as decodeMethodName, but the start is doubled plus 102 and table
            // entries are subtracted rather than added; count 0 also gives a one-character result
            // without reading the table.
            val size = count * 3 + 1
            var position = 4 - offset * 4
            var value = start * 2 + 102
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == size - 1) {
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value += -directoryMethodNameBytes[position++]
            }
        }
    }
}
