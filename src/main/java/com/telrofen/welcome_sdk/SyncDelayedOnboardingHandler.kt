/*
 * Replays onboardings that were completed and stored locally against the server, then reports a
 * pair of counts for the run. sync hands each stored entity, in order, to DelayedOnboardingSync
 * together with this handler. The internal methods here cover the per-entity steps: loading the
 * flow and session configurations, setting up a live session, building one synchronizer per stored
 * module, syncing it, and finishing the onboarding. Synchronizers are chosen by the module's table
 * name, and process id ones are built only when a related module passes a check. A string-decoding
 * routine, driven by reflectively loaded helpers and two shared tables, supplies a debug log
 * message and the helper method names.
 */
package com.telrofen.welcome_sdk

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.protection.strings.CharIndex
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanSynchronizer
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Method
import kotlin.Pair
import kotlin.math.sign
import timber.log.Timber

/**
 * Needs an IncodeWelcome whose repository components are already available, because all three
 * repositories below are read from it once, when the handler is built.
 */
class SyncDelayedOnboardingHandler(
    private val incodeWelcome: IncodeWelcome,
    internal val delayedOnboardingHandler: DelayedOnboardingHandler
) {

    companion object {
        /**
         * Character table read by decryptString. It is shared by every instance and starts empty,
         * and when it is null the per-character helper pass is skipped.
         */
        private var encodedChars: CharArray? = charArrayOf()
        /**
         * Byte table read by decodeLookupKeyFromStates. When it is null, that method adds its
         * start index into the first byte, and its size is also passed as the third argument at
         * one helper lookup.
         */
        private var lookupBytes: ByteArray? = byteArrayOf()
    }

    /**
     * Kotlin runs property initializers top to bottom, so this must stay above the repository that
     * the next property reads from it.
     */
    private val delayedOnboardingRepositoryComponent: DelayedOnboardingRepositoryComponent = incodeWelcome
        .delayedOnboardingRepositoryComponent
    private val delayedOnboardingRepository: DelayedOnboardingRepository = delayedOnboardingRepositoryComponent
        .delayedOnboardingRepository
    private val incodeWelcomeRepository: IncodeWelcomeRepository = incodeWelcome
        .incodeWelcomeRepositoryComponent
        .incodeRepository

    /**
     * Used both to pick what to sync and, after syncing, for the fresh read that getSyncResults
     * maps into the result pair.
     */
    fun getDelayedOnboardings(): Single<List<DelayedOnboardingEntity>> {
        return delayedOnboardingRepository.getCompletedUnsyncedOnboardings()
    }

    /**
     * concatMapCompletable processes entities strictly one after another. The error handler sits
     * on the whole chain, so a failure for one entity stops the remaining ones for this run, yet
     * onSyncCompleted and the result pair still follow.
     */
    fun sync(delayedOnboardingEntities: List<DelayedOnboardingEntity>): Single<Pair<Int, Int>> {
        // fromCallable defers the work until subscription, so calling sync alone starts nothing.
        return Single.fromCallable { delayedOnboardingEntities }.flatMap { delayedOnboardings ->
            val total = delayedOnboardings.size
            // Restore the stored session, sync every stored module and finish the onboarding
            Observable.fromIterable(delayedOnboardings)
                .concatMapCompletable(DelayedOnboardingSync(this))
                .onErrorComplete { true }
                .andThen(delayedOnboardingHandler.onSyncCompleted())
                .andThen(getSyncResults(total))
        }
    }

    /**
     * Only the first value of the repository's finishOnboarding stream is used, and an empty
     * stream fails with NoSuchElementException, leaving the entity unsynced. On success the entity
     * is mutated by markAsSynced before its status is written back.
     */
    internal fun finishOnboarding(delayedOnboardingEntity: DelayedOnboardingEntity): Completable {
        return incodeWelcomeRepository.finishOnboarding().firstOrError().flatMapCompletable {
            delayedOnboardingEntity.markAsSynced()
            delayedOnboardingRepository.updateDelayedOnboardingStatus(delayedOnboardingEntity)
        }
    }

    /**
     * total is the size of the list handed to sync, so entities stored while syncing do not change
     * it; SyncResultsMapper pairs it with the re-read unsynced list.
     */
    private fun getSyncResults(total: Int): Single<Pair<Int, Int>> {
        return getDelayedOnboardings().map(SyncResultsMapper(total))
    }

    /**
     * Loads the flow and session configurations referenced by the entity's two ids, as the pair
     * setupDelayedOnboardingSession expects.
     */
    internal fun getDelayedOnboarding(delayedOnboardingEntity: DelayedOnboardingEntity):
        Maybe<Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>> {
        return delayedOnboardingRepository.getConfigurationsByOnboardingId(
            delayedOnboardingEntity.flowConfigId,
            delayedOnboardingEntity.sessionConfigId
        )
    }

    internal fun getFlowModules(flowConfigId: Long): Maybe<List<FlowModulesEntity>> {
        return delayedOnboardingRepository.getFlowModules(flowConfigId)
    }

    // The row id of the flow's module of the given type
    internal fun getModuleIdInFlow(flowConfigId: Long, type: ModuleTypeTables): Maybe<Long> =
        getFlowModules(flowConfigId).flatMap { modules ->
            modules.firstOrNull { it.moduleName == type.tableName }?.let { Maybe.just(it.moduleId) } ?: Maybe.empty()
        }

    /**
     * Dispatches on the stored module name string against each ModuleTypeTables table name. Any
     * other name yields an empty Maybe, so that module is skipped rather than failing. ID scan,
     * document scan and selfie scan wrap the loaded row directly, process id goes through a check
     * that can end empty, and face match rows are handed to FaceMatchStep.
     */
    internal fun getModuleSynchronizer(
        flowModulesEntity: FlowModulesEntity
    ): Maybe<out EntitySynchronizer<*>> {
        val repositoryComponent = delayedOnboardingRepositoryComponent
        val moduleId = flowModulesEntity.moduleId
        return when (flowModulesEntity.moduleName) {
            ModuleTypeTables.ID_SCAN.tableName -> {
                repositoryComponent.idScanModuleRepository.getIdScanById(moduleId).map {
                    IdScanSynchronizer(incodeWelcomeRepository, repositoryComponent.idScanModuleRepository, it)
                }
            }
            ModuleTypeTables.PROCESS_ID.tableName -> {
                repositoryComponent.processIdModuleRepository.getProcessId(moduleId).flatMap { processId ->
                    getProcessIdSynchronizerConditionally(repositoryComponent, flowModulesEntity, processId)
                }
            }
            ModuleTypeTables.DOCUMENT_SCAN.tableName -> {
                repositoryComponent.documentScanModuleRepository.getDocumentScan(moduleId).map {
                    DocumentScanSynchronizer(incodeWelcomeRepository, repositoryComponent.documentScanModuleRepository, it)
                }
            }
            ModuleTypeTables.SELFIE_SCAN.tableName -> {
                repositoryComponent.selfieScanModuleRepository.getSelfieScanById(moduleId).map {
                    SelfieScanSynchronizer(incodeWelcomeRepository, repositoryComponent.selfieScanModuleRepository, it)
                }
            }
            ModuleTypeTables.FACE_MATCH.tableName -> {
                repositoryComponent.faceMatchModuleRepository.faceMatchById(moduleId)
                    .flatMap(FaceMatchStep(repositoryComponent, flowModulesEntity, this))
            }
            else -> Maybe.empty()
        }
    }

    /**
     * Any sync error becomes completion, so the returned Completable never signals an error from
     * the synchronizer.
     */
    internal fun syncModule(entitySynchronizer: EntitySynchronizer<*>): Completable {
        return entitySynchronizer.sync().onErrorComplete { true }
    }

    // The process id is only synchronized when the id scan of the same flow is completed
    private fun getProcessIdSynchronizerConditionally(
        repositoryComponent: DelayedOnboardingRepositoryComponent,
        flowModulesEntity: FlowModulesEntity,
        processIdEntity: ProcessIdEntity
    ): Maybe<ProcessIdSynchronizer> {
        // Empty when the flow has no ID scan module, when the ID scan lookup is empty, or when its
        // isFirstFlag is false; only a true flag yields a synchronizer.
        return getModuleIdInFlow(flowModulesEntity.configId, ModuleTypeTables.ID_SCAN)
            .flatMap(repositoryComponent.idScanModuleRepository::getIdScanById).flatMap { idScan ->
            if (idScan.isFirstFlag) {
                Maybe.just(
                    ProcessIdSynchronizer(
                        incodeWelcomeRepository,
                        repositoryComponent.processIdModuleRepository,
                        processIdEntity
                    )
                )
            } else {
                Maybe.empty<ProcessIdSynchronizer>()
            }
        }
    }

    // The face match is only synchronized when the related selfie scan is completed
    internal fun getFaceMatchSynchronizerConditionally(
        repositoryComponent: DelayedOnboardingRepositoryComponent,
        selfieScanEntity: SelfieScanEntity,
        faceMatchEntity: FaceMatchEntity
    ): Maybe<FaceMatchSynchronizer> {
        // The check runs on the entity as passed in, when this method is called, not when the
        // Maybe is subscribed.
        return if (selfieScanEntity.isUploaded) {
            Maybe.just(
                FaceMatchSynchronizer(
                    incodeWelcomeRepository,
                    repositoryComponent.faceMatchModuleRepository,
                    faceMatchEntity
                )
            )
        } else {
            Maybe.empty()
        }
    }

    internal fun setupDelayedOnboardingSession(
        delayedOnboardingPair: Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>
    ): Single<FlowConfigEntity> {
        // The Single emits or fails only through the emitter handed to OnboardingSessionCallback.
        // Nothing in this block signals it, so it stays pending until the callback does.
        return Single.create { emitter ->
            Timber.d(decodeLookupKey())
            // The session config comes from the pair's second element, and the whole pair is also
            // passed on to the callback.
            val sessionConfigEntity = delayedOnboardingPair.second.sessionConfig
            incodeWelcome.setupOnboardingSession(
                buildSessionConfig(sessionConfigEntity),
                OnboardingSessionCallback(this, sessionConfigEntity, emitter, delayedOnboardingPair)
            )
        }
    }

    /**
     * Decodes with reversal enabled and no mask string. The result is interned, so equal strings
     * share one instance.
     */
    private fun decodeLookupKey(): String {
        return decryptString(negotiatedAuthMethods = intArrayOf(), preferLatestProtocol = true,
            installedAlpnModules = null, contentLength = arrayOfNulls(1)).intern()
    }

    // Decodes an obfuscated string with helper methods that are looked up reflectively and cached by id
    private fun decryptString(
        negotiatedAuthMethods: IntArray,
        preferLatestProtocol: Boolean,
        installedAlpnModules: String?,
        contentLength: Array<Any?>
    ): String {
        // Mask bytes, one per output position. When given, they must cover at least length
        // positions or the indexing below fails.
        val temp = installedAlpnModules?.toByteArray(charset("ISO-8859-1"))
        val currentAuthMethod = CharIndex()
        // negotiatedAuthMethods packs four settings by index: start offset in the table, output
        // length, per-char shift and left rotation.
        val offset = negotiatedAuthMethods[0]
        val length = negotiatedAuthMethods[1]
        val shift = negotiatedAuthMethods[2]
        val rotation = negotiatedAuthMethods[3]
        // When the shared table is set, every char is first mapped through a one-int helper before
        // the window is taken.
        var offsetValidationPhase: CharArray? = encodedChars
        if (offsetValidationPhase != null) {
            val decodedSource = CharArray(offsetValidationPhase.size)
            for (index in offsetValidationPhase.indices) {
                val current = offsetValidationPhase[index]
                val decodedChar = try {
                    // Each helper method is found once by reflection and stored under a fixed key
                    // in ReflectionCache, so later calls skip the class load and getMethod.
                    var method = ReflectionCache.cache[1127624693]
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val helperClass = ReflectionCache.loadClass(
                            (1 - elapsedCpuTime.sign).toChar(),
                            uptimeMillis.sign + 450,
                            (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 42
                        ) as Class<*>
                        method = helperClass.getMethod(
                            decodeLookupKeyFromStates(0, 0, 0),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache[1127624693] = method
                    }
                    (method as Method).invoke(null, current.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps helper exceptions in InvocationTargetException, and
                    // rethrowing the cause lets the helper's own exception reach the caller.
                    throw e.cause ?: e
                }
                decodedSource[index] = decodedChar
            }
            offsetValidationPhase = decodedSource
        }
        var chars = CharArray(length)
        // Takes the window of length chars starting at offset, which must lie inside the table.
        System.arraycopy(offsetValidationPhase, offset, chars, 0, length)
        if (temp != null) {
            val masked = CharArray(length)
            currentAuthMethod.value = 0
            var previous = '\u0000'
            // Each masked char is fed the previous output char, so outputs are chained and must be
            // produced in order.
            while (currentAuthMethod.value < length) {
                val position = currentAuthMethod.value
                val current = chars[currentAuthMethod.value]
                // A mask byte of 1 picks one two-int helper, and any other value picks the other.
                if (temp[currentAuthMethod.value] == 1.toByte()) {
                    val decodedChar = try {
                        var method = ReflectionCache.cache[640089804]
                        if (method == null) {
                            val helperClass = ReflectionCache.loadClass(
                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 38491).toChar(),
                                TextUtils.getTrimmedLength("") + 1475,
                                19 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                            ) as Class<*>
                            method = helperClass.getMethod(
                                decodeLookupKeyFromStates(0, 0, lookupBytes!!.size.toByte().toInt()),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.cache[640089804] = method
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    masked[position] = decodedChar
                } else {
                    val decodedChar = try {
                        var method = ReflectionCache.cache[245786500]
                        if (method == null) {
                            val classKey = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 41875).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val helperClass = ReflectionCache.loadClass(
                                classKey,
                                2298 - elapsedRealtime.sign,
                                17 - TextUtils.indexOf("", '0', 0, 0)
                            ) as Class<*>
                            method = helperClass.getMethod(
                                decodeLookupKeyFromStates(0, 0, 3),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.cache[245786500] = method
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    masked[position] = decodedChar
                }
                // previous holds the char just written, for use at the next position.
                previous = masked[currentAuthMethod.value]
                // The loop has no increment of its own. It relies on this helper, given the
                // CharIndex, to move currentAuthMethod.value forward, or the loop never ends.
                try {
                    var method = ReflectionCache.cache[2016753288]
                    if (method == null) {
                        val helperClass = ReflectionCache.loadClass(
                            (11925 - View.combineMeasuredStates(0, 0)).toChar(),
                            2191 - TextUtils.indexOf("", "", 0),
                            18 - TextUtils.getTrimmedLength("")
                        ) as Class<*>
                        method = helperClass.getMethod(
                            decodeLookupKeyFromStates(0, 0, 8),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.cache[2016753288] = method
                    }
                    // Advances the shared index
                    (method as Method).invoke(null, currentAuthMethod, currentAuthMethod)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = masked
        }
        // Rotates left by rotation: for "abcde" with rotation 2, chars[3..4] get "ab" and
        // chars[0..2] get "cde", giving "cdeab". rotation must not exceed length.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val remaining = length - rotation
            System.arraycopy(copy, 0, chars, remaining, rotation)
            System.arraycopy(copy, rotation, chars, 0, remaining)
        }
        // Reverses the array, so "cdeab" becomes "baedc".
        if (preferLatestProtocol) {
            val reversed = CharArray(length)
            currentAuthMethod.value = 0
            while (currentAuthMethod.value < length) {
                reversed[currentAuthMethod.value] = chars[length - currentAuthMethod.value - 1]
                currentAuthMethod.value++
            }
            chars = reversed
        }
        // Subtracts shift from every char code, so with shift 3 a 'd' (100) becomes 'a' (97).
        if (shift > 0) {
            currentAuthMethod.value = 0
            while (currentAuthMethod.value < length) {
                chars[currentAuthMethod.value] = (chars[currentAuthMethod.value].code - shift).toChar()
                currentAuthMethod.value++
            }
        }

        val decoded = String(chars)
        // The result is also written to the first slot of the caller's array, which therefore
        // needs at least one element.
        contentLength[0] = decoded
        return decoded
    }

    /**
     * Copies the seven stored session fields into a fresh builder, so the replayed session uses
     * the stored values.
     */
    private fun buildSessionConfig(sessionConfigEntity: SessionConfigEntity): SessionConfig {
        return SessionConfig.Builder().apply {
            setInterviewId(sessionConfigEntity.interviewId)
            setConfigurationId(sessionConfigEntity.configurationId)
            setValidationModuleList(sessionConfigEntity.validationModuleList)
            setQueueName(sessionConfigEntity.queueName)
            setExternalId(sessionConfigEntity.externalId)
            setExternalCustomerId(sessionConfigEntity.externalCustomerId)
            setExternalToken(sessionConfigEntity.externalToken)
        }.build()
    }

    /**
     * Builds a Latin-1 string of 1 - 2*acceptIn bytes. The first byte is min + 107, plus the start
     * index 3 - 4*expectedCacheRingTail when the table is null. Each later byte adds the next
     * lookupBytes entry, beginning at that start index plus one.
     */
    private fun decodeLookupKeyFromStates(
        expectedCacheRingTail: Short,
        acceptIn: Int,
        min: Int
    ): String {
        val source = lookupBytes
        // With acceptIn 0, as at every call in this class, the array has one byte, so the loop
        // returns right after storing t and never reads the table.
        val bytesRepo = ByteArray(1 - acceptIn * 2)
        val last = bytesRepo.size - 1
        var i = 3 - expectedCacheRingTail * 4
        // Values are truncated with toByte when stored, so sums outside -128..127 wrap.
        var t = min + 107
        if (source == null) {
            t += i
        }
        var j = 0
        while (true) {
            i++
            bytesRepo[j] = t.toByte()
            if (j == last) {
                return String(bytesRepo, Charsets.ISO_8859_1)
            }
            j++
            t += source!![i]
        }
    }

}
