package com.telrofen.welcome_sdk

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.cipher.runtime.BlockCursor
import com.cipher.runtime.CharCursor
import com.cipher.runtime.PairCursor
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.reflect.Method
import timber.log.Timber

class DelayedOnboardingHandler {
    /**
     * Stays 0 until the success callback of createDelayedOnboardingEntry stores the repository's
     * id, so calls made before that callback runs use session 0.
     */
    private var sessionId = 0L
    /**
     * Position given to the next inserted module entry. It is volatile because the add* methods
     * can run on a different thread from the one that calls resetModuleOrder.
     */
    @Volatile
    private var pageIndex: Int = 0

    /**
     * Holds the subscriptions of the fire-and-forget calls below. markDelayedOnboardingCompleted
     * clears it, which also disposes any of them still running.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Each repository is read from the SDK singleton's repository component once, when the handler
     * is constructed, and is reused for every later call.
     */
    private val delayedOnboardingRepository = IncodeWelcome.getInstance().getDelayedOnboardingRepositoryComponent().getDelayedOnboardingRepository()
    private val documentScanModuleRepository = IncodeWelcome.getInstance().getDelayedOnboardingRepositoryComponent().getDocumentScanModuleRepository()
    private val idScanModuleRepository = IncodeWelcome.getInstance().getDelayedOnboardingRepositoryComponent().getIdScanModuleRepository()
    private val processIdModuleRepository = IncodeWelcome.getInstance().getDelayedOnboardingRepositoryComponent().getProcessIdModuleRepository()
    private val selfieScanModuleRepository = IncodeWelcome.getInstance().getDelayedOnboardingRepositoryComponent().getSelfieScanModuleRepository()
    private val faceMatchModuleRepository = IncodeWelcome.getInstance().getDelayedOnboardingRepositoryComponent().getFaceMatchModuleRepository()
    /**
     * Fixed public list of five module kinds in this order. It is separate from the flow's own
     * module list that setModules walks.
     */
    val modules = listOf(Modules.ID, Modules.PROCESS_ID, Modules.DOCUMENT_CAPTURE, Modules.SELFIE, Modules.FACE_MATCH)

    /**
     * Runs only from the success callback of createDelayedOnboardingEntry. The id is stored before
     * setModules so that any add* call made while the flow's modules are set up reads the new
     * session id.
     */
    private fun processSessionId(sessionId: Long, flowConfig: FlowConfig) {
        val out = arrayOfNulls<Any>(1)
        // Decodes the entry message into out[0], which is then cast to String and interned for
        // logging.
        decryptEntryMessage("", ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 120).toByte(),
            54 - MotionEvent.axisFromString(""), out)
        Timber.d((out[0] as String).intern())
        this.sessionId = sessionId
        setModules(flowConfig)
    }

    /**
     * Fire-and-forget update of the document entry. There is no observeOn, so the success log and
     * DocumentScanErrorLogger run on the io thread.
     */
    fun completeDocumentScan(image: File, documentType: DocumentType, side: String) {
        compositeDisposable.add(
            documentScanModuleRepository.markDocumentScanCompleted(sessionId, image, documentType, side)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    logDocumentScanCompleted()
                }, DocumentScanErrorLogger)
        )
    }

    /**
     * Returns the repository's Completable without subscribing it; nothing runs until the caller
     * subscribes.
     */
    fun onSyncCompleted(): Completable = delayedOnboardingRepository.cleanupSyncedFiles()

    fun clearDelayedOnboarding(): Completable = delayedOnboardingRepository.clearAll()

    /**
     * fromCallable puts off the bitmap write until subscription, then the saved file's absolute
     * path goes to the selfie entry. No scheduler is set, so both run on whatever thread the
     * caller subscribes on.
     */
    fun completeSelfieScan(image: Bitmap, props: Map<String, Float>?): Completable {

        return Single.fromCallable { saveBitmapTemp(image, this) }
            .flatMapCompletable { file ->
                selfieScanModuleRepository.markSelfieScanCompleted(sessionId, file.absolutePath, props)
            }
    }

    /**
     * Gets a file name from decryptBytes, lets the repository create a file with that name, and
     * writes the bitmap into it at quality 100.
     */
    private fun saveBitmapTemp(image: Bitmap, handler: DelayedOnboardingHandler): File {
        val repository = handler.delayedOnboardingRepository
        val minVolume = AudioTrack.getMinVolume()
        // The length depends on the sign of the minimum volume: positive gives 126, zero gives
        // 127, negative gives 128.
        val length = 127 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val out = arrayOfNulls<Any>(1)
        decryptBytes(null, null, "", length, out)
        return BitmapUtils.saveBitmapToFile(image, repository.createDelayedOnboardingFile((out[0] as String).intern()), 100)
    }

    /**
     * pageIndex is read and advanced when this method is called, not when the Completable runs. An
     * unsubscribed or failed Completable still uses up a position. The same holds for every add*
     * method below.
     */
    internal fun addSelfieScanModule(): Completable {
        return selfieScanModuleRepository.createEmptySelfieScanEntry(sessionId, pageIndex++)
    }

    /**
     * Passes the scan's step along with the next page position, so each ID scan step gets its own
     * entry.
     */
    internal fun addIdScanModule(scan: IdScan): Completable {
        return idScanModuleRepository.createEmptyIdScanEntry(sessionId, scan.scanStep, pageIndex++)
    }

    internal fun addDocumentScanModule(): Completable {
        return documentScanModuleRepository.insertEmpty(sessionId, pageIndex++)
    }

    internal fun addProcessIdModule(): Completable {
        return processIdModuleRepository.createEmptyProcessIdEntry(sessionId, pageIndex++)
    }

    internal fun addFaceMatchModule(): Completable {
        return faceMatchModuleRepository.createEmptyFaceMatchEntry(sessionId, pageIndex++)
    }

    /**
     * Updates or completes the session's ID scan entry on io. The success log and
     * CompleteOrUpdateIdScanErrorHandler run on the main thread.
     */
    fun completeOrUpdateIdScan(idStatus: String?, interimIdScanResult: String, completed: Boolean, validationResult: ValidationPhase) {
        compositeDisposable.add(
            idScanModuleRepository.completeOrUpdateIdScan(sessionId, idStatus, interimIdScanResult, completed, validationResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        logIdScanUpdated()
                    }, CompleteOrUpdateIdScanErrorHandler)
        )
    }

    /**
     * Marks the whole session complete. doFinally clears compositeDisposable once this call ends
     * in success or error, which disposes every other pending update as well.
     */
    fun markDelayedOnboardingCompleted() {
        compositeDisposable.add(
            delayedOnboardingRepository.markDelayedOnboardingCompleted(sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { compositeDisposable.clear() }
                .subscribe(
                    {
                        logOnboardingMarkedCompleted()
                    },
                    { e ->
                        Timber.e(e)
                    })

        )

        // Runs right after subscribing, not after the repository call finishes, so pageIndex is
        // already 0 while the completion is still pending.
        resetModuleOrder()
    }

    /**
     * Restarts numbering so the next session's module entries begin at position 0.
     */
    fun resetModuleOrder() {
        pageIndex = 0
    }

    fun saveSessionConfig(
        apiKey: String,
        sessionConfig: SessionConfigEntity
    ) {
        // This subscription is not added to compositeDisposable, so clearing it does not cancel
        // the token update.
        delayedOnboardingRepository.updateSessionToken(apiKey, sessionConfig)
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Marks the process-id entry complete on io. It logs on the main thread or sends the error to
     * Timber.
     */
    fun completeProcessId() {
        compositeDisposable.add(
            processIdModuleRepository.markProcessIdCompleted(sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ logProcessIdCompleted() },
                    { e -> Timber.e(e) })
        )
    }

    /**
     * Stores the chosen ID type on the session's ID scan entry. Results are handled on the main
     * thread by logIdTypeSet or SetIdTypeErrorHandler.
     */
    fun setIdType(type: IdScan.IdType) {
        compositeDisposable.add(
            idScanModuleRepository.setChosenIdType(sessionId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        logIdTypeSet()
                    }, SetIdTypeErrorHandler)
        )
    }

    /**
     * flatMapCompletable maps each module of the flow to a Completable through SetModulesMapper
     * and merges them. The result completes only after all of them complete, and the first error
     * ends it and goes to DelayedOnboardingErrorLogger.
     */
    private fun setModules(completeFlow: FlowConfig) {
        compositeDisposable.add(
            Observable.fromIterable(completeFlow.allModules)
                .flatMapCompletable(SetModulesMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ logModulesSet() }, DelayedOnboardingErrorLogger)
        )
    }

    /**
     * Marks the face-match entry complete; the success log and CompleteFaceMatchLambda run on the
     * main thread.
     */
    fun completeFaceMatch() {
        compositeDisposable.add(
            faceMatchModuleRepository.markFaceMatchCompleted(sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ logFaceMatchCompleted() }, CompleteFaceMatchLambda)
        )
    }

    /**
     * The lambda parameter sessionId is the value emitted by setDelayedOnboarding. It shadows the
     * field, and processSessionId is what stores it there.
     */
    fun createDelayedOnboardingEntry(sessionConfig: SessionConfig, completeFlow: FlowConfig) {
        compositeDisposable.add(
            delayedOnboardingRepository.setDelayedOnboarding(completeFlow, sessionConfig)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ sessionId -> processSessionId(sessionId, completeFlow) },
                    { e ->
                        Timber.e(e)
                    })
        )
    }

    private fun logIdTypeSet() {
        // Uses the sign of the packed position for group 0 to pick a message length of 126, 127 or
        // 128.
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val length = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 127
        val out = arrayOfNulls<Any>(1)
        decryptBytes(null, null, "", length, out)
        Timber.d((out[0] as String).intern())
    }

    private fun logOnboardingMarkedCompleted() {
        val out = arrayOfNulls<Any>(1)
        // The message length is 42 minus the default size returned for a zero size and measure
        // spec.
        decryptString("", 42 - View.getDefaultSize(0, 0), out)
        Timber.d((out[0] as String).intern())
    }

    private fun logDocumentScanCompleted() {
        val out = arrayOfNulls<Any>(1)
        // Color.green(0) is 0, so 127 is passed as the length argument.
        decryptBytes(null, null, "", 127 - Color.green(0), out)
        Timber.d((out[0] as String).intern())
    }

    private fun logFaceMatchCompleted() {
        val out = arrayOfNulls<Any>(1)
        // Color.alpha(0) is 0, so the decoded message is cut to 33 characters.
        decryptString("", Color.alpha(0) + 33, out)
        Timber.d((out[0] as String).intern())
    }

    private fun logIdScanUpdated() {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Once the device has been up for any time, elapsedRealtime is positive and the length
        // becomes 31. A zero clock would give 32.
        val length = 32 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
        val out = arrayOfNulls<Any>(1)
        decryptString("", length, out)
        Timber.d((out[0] as String).intern())
    }

    private fun logProcessIdCompleted() {
        val out = arrayOfNulls<Any>(1)
        // TextUtils.lastIndexOf gives -1 when '0' is not found in the empty string, which makes
        // the length 33.
        decryptString("", TextUtils.lastIndexOf("", '0', 0) + 34, out)
        Timber.d((out[0] as String).intern())
    }

    private fun logModulesSet() {
        val out = arrayOfNulls<Any>(1)
        // TextUtils.indexOf gives -1 for the empty string, so 127 is passed as the length
        // argument.
        decryptBytes(null, null, "", TextUtils.indexOf("", '0', 0) + 128, out)
        Timber.d((out[0] as String).intern())
    }

    // Decodes an obfuscated string through a substitution table; the table and offset are resolved reflectively.
    private fun decryptBytes(text: String?, indices: IntArray?, encoded: String?, offset: Int, out: Array<Any?>) {
        // A non-null encoded string is turned into bytes, which only the byte-input branch reads.
        var encodedValue: Any? = encoded
        if (encoded != null) {
            encodedValue = (encoded as java.lang.String).getBytes("")
        }
        val bytes = encodedValue as ByteArray?
        val chars = text?.toCharArray()
        // The cursor carries the loop index and length and is also handed to the reflectively
        // loaded step method.
        val cursor = CharCursor()
        var table = charTable
        // When the table is present, each of its characters is mapped through a reflective
        // single-int method, and the mapped copy replaces the table.
        if (table != null) {
            val length = table.size
            val decodedTable = CharArray(length)
            for (i in 0 until length) {
                val c = table[i]
                val charValue = try {
                    val args = arrayOf<Any?>(c.code)
                    // Methods are cached in ReflectionCache under a fixed integer key. On a miss,
                    // the class is loaded, the name is built by decryptSegment, the method is
                    // looked up, and it is stored, so later characters reuse it.
                    var method: Any? = ReflectionCache.methods.get(561044767)
                    if (method == null) {
                        val type = ReflectionCache.loadClass((-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            2277 - KeyEvent.getDeadChar(0, 0), 20 - TextUtils.indexOf("", "", 0, 0)) as Class<*>
                        val seed = (cipherSeed or 0x11).toByte()
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decryptSegment(seed.toInt(), zero, zero.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methods.put(561044767, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause removes the reflection wrapper, so callers see the
                    // invoked method's own exception.
                    throw e.cause ?: e
                }
                decodedTable[i] = charValue
            }
            table = decodedTable
        }
        val offsetSeed = tableOffsetSeed
        // offsetValue comes from another cached reflective method applied to tableOffsetSeed and
        // is subtracted from every table character picked below.
        val offsetValue = try {
            val args = arrayOf<Any?>(offsetSeed)
            var method: Any? = ReflectionCache.methods.get(1719471226)
            if (method == null) {
                val type = ReflectionCache.loadClass(TextUtils.getTrimmedLength("").toChar(),
                    Color.argb(0, 0, 0, 0) + 1919, 19 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decryptSegment(zero.toInt(), zero, zero.toShort(), name)
                method = type.getMethod(name[0] as String, Int::class.java)
                ReflectionCache.methods.put(1719471226, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The companion flags are checked in order (byte input, then char input, then the index
        // array), and the first true one produces the result and returns.
        if (useByteInput) {
            cursor.length = bytes!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Output is built from the input in reverse. For length 3, position 0 reads
                // bytes[2]. That byte plus offset indexes the table, and offsetValue is subtracted
                // from the chosen character.
                decoded[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - offsetValue).toChar()
                // This reflective call gets the cursor twice and is the loop's only change to
                // cursor.index, so the loop moves forward only through it.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methods.get(-1565093667)
                    if (method == null) {
                        val first = TextUtils.getOffsetBefore("", 0).toChar()
                        val second = KeyEvent.getDeadChar(0, 0) + 1711
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val type = ReflectionCache.loadClass(first, second,
                            18 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decryptSegment(54, zero, zero.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1565093667, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
            return
        }
        if (useCharInput) {
            cursor.length = chars!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Same reverse walk over characters, except the offset is subtracted from the
                // character code before indexing the table.
                decoded[cursor.index] = (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - offsetValue).toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    // Shares cache key -1565093667 with the byte branch, so whichever branch runs
                    // first stores the step method for both.
                    var method: Any? = ReflectionCache.methods.get(-1565093667)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(TextUtils.indexOf("", "").toChar(),
                            android.os.Process.getGidForName("") + 1712,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 18) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decryptSegment(54, zero, zero.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1565093667, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
            return
        }
        // Index-array fallback: it reads indices in reverse, subtracts offset, and advances the
        // cursor itself rather than through reflection.
        cursor.length = indices!!.size
        val decoded = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            decoded[cursor.index] = (table!![indices[cursor.length - 1 - cursor.index] - offset].code - offsetValue).toChar()
            cursor.index++
        }
        out[0] = String(decoded)
    }

    // Decodes an obfuscated string in two-character blocks over 16 rounds; the round steps are resolved reflectively.
    private fun decryptString(text: String?, length: Int, out: Array<Any?>) {
        val chars = text?.toCharArray()
        val cursor = BlockCursor()
        // A null text fails here. Input is read two characters at a time including index+1, so an
        // odd-length input would run past the end on its last block.
        val decoded = CharArray(chars!!.size)
        cursor.index = 0
        val block = CharArray(2)
        while (cursor.index < chars.size) {
            block[0] = chars[cursor.index]
            block[1] = chars[cursor.index + 1]
            // sum starts at 58224 and drops by 40503 after each of the 16 rounds. As Int
            // arithmetic it ends at 58224 - 16*40503 = -589824.
            var sum = 58224
            repeat(16) {
                val second = block[1]
                val first = block[0]
                // Mixes the first character with sum and with its left shift by 4 plus a key
                // character taken from firstAddKey XOR a fixed long, cut to Int and then Char.
                val firstMix = (first.code + sum) xor
                    ((first.code shl 4) + (firstAddKey.code.toLong() xor -0x54c4ad4f7b466d19L).toInt().toChar().code)
                val firstShift = first.code ushr 5
                val firstKey = firstPassKey
                val newSecond = try {
                    // A cached reflective method with four int arguments combines the old second
                    // character, the mix, the right shift by 5 and firstPassKey into the new
                    // second character.
                    val args = arrayOf<Any?>(second.code, firstMix, firstShift, firstKey.code)
                    var method: Any? = ReflectionCache.methods.get(893269057)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val type = ReflectionCache.loadClass(
                            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 9670).toChar(),
                            Color.red(0) + 2315, 20 - View.MeasureSpec.makeMeasureSpec(0, 0)) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decryptSegment(13, zero, zero.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.java, Int::class.java,
                            Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(893269057, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The new second character is written back before the second half of the round, so
                // the first character's update uses it.
                block[1] = newSecond
                val current = block[0]
                // Same mix as the first half, built from the updated second character and
                // secondAddKey.
                val secondMix = (newSecond.code + sum) xor
                    ((newSecond.code shl 4) + (secondAddKey.code.toLong() xor -0x54c4ad4f7b466d19L).toInt().toChar().code)
                val secondShift = newSecond.code ushr 5
                val secondKey = secondPassKey
                val newFirst = try {
                    val args = arrayOf<Any?>(current.code, secondMix, secondShift, secondKey.code)
                    // Reuses cache key 893269057, so both halves of every round call the same
                    // four-int method, given only different inputs.
                    var method: Any? = ReflectionCache.methods.get(893269057)
                    if (method == null) {
                        val classKey = (9671 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                        val classIndex = (ViewConfiguration.getJumpTapTimeout() shr 16) + 2315
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(classKey, classIndex,
                            20 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decryptSegment(13, zero, zero.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.java, Int::class.java,
                            Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(893269057, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = newFirst
                sum -= 40503
            }
            // After 16 rounds the block is copied into the output at the same two positions it was
            // read from.
            decoded[cursor.index] = block[0]
            decoded[cursor.index + 1] = block[1]
            try {
                // The reflective call on the cursor is the outer loop's only change to
                // cursor.index and moves it to the next block.
                val args = arrayOf<Any?>(cursor, cursor)
                var method: Any? = ReflectionCache.methods.get(1150115426)
                if (method == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val type = ReflectionCache.loadClass(
                        (10352 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
                        682 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        61 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decryptSegment(14, zero, zero.toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1150115426, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length characters are kept, which drops any padding. A length larger than
        // the input throws.
        out[0] = String(decoded, 0, length)
    }

    companion object {
        /**
         * Key material and constants read only by the decoders below.
         */
        private val cipherKey: ByteArray? = byteArrayOf()
        private val cipherSeed = 40
        private val firstPassKey = '\ud52b'
        private val secondAddKey = '\u6d4e'
        private val firstAddKey = '\ua1cc'
        private val secondPassKey = '\u7b3a'
        private val tableOffsetSeed = -103206987
        /**
         * These flags choose which input branch decryptBytes takes. Both are true, so the byte
         * branch is chosen first.
         */
        private val useCharInput = true
        private val useByteInput = true
        private val charTable: CharArray? = charArrayOf()

        private val entryMethodBytes: ByteArray? = byteArrayOf()
        private val entryGridKey = '\u7d4a'
        private val entryAlphabet: CharArray? = charArrayOf()

        /**
         * lazy with an initializer defaults to synchronized mode, so every caller of getInstance
         * gets the same handler, created on first access.
         */
        private val instance: Lazy<DelayedOnboardingHandler> = lazy(HandlerFactory)

        @JvmStatic
        fun getInstance(): DelayedOnboardingHandler = instance.value

        // Builds a reflective method name from the cipher bytes.
        @JvmStatic
        private fun decryptSegment(index: Int, bVar: Byte, seed: Short, sampleCount: Array<Any?>) {
            // The first byte written is 122 - index. labelSize is 1 - 2*bVar, and every caller
            // passes 0, so it is 1.
            var bit8 = 122 - index
            var sizeMin1 = 3 - seed * 2
            val decodedLabel = cipherKey
            val labelSize = 1 - bVar * 2
            val label = ByteArray(labelSize)
            var i: Int
            // With no cipherKey, the starting value is lowered by labelSize, which callers always
            // give as 1.
            if (decodedLabel == null) {
                bit8 += -labelSize
                i = 0
            } else {
                i = 0
            }
            while (true) {
                val size = i + 1
                // The byte is written before the size check. A one-byte label returns on the first
                // pass without reading cipherKey.
                label[i] = bit8.toByte()
                if (size == labelSize) {
                    // ISO_8859_1 turns each byte into exactly one character of the method name.
                    sampleCount[0] = String(label, Charsets.ISO_8859_1)
                    return
                }
                // sizeMin1 starts at 3 - 2*seed and is raised before use, so later bytes subtract
                // cipherKey entries starting at index 4 - 2*seed.
                sizeMin1++
                bit8 += -decodedLabel!![sizeMin1]
                i = size
            }
        }

        // Decodes the entry log message by character pairs over a grid alphabet, then unmasks each character.
        @JvmStatic
        private fun decryptEntryMessage(text: String?, shift: Byte, length: Int, out: Array<Any?>) {
            val chars = text?.toCharArray()
            val cursor = PairCursor()
            // When present, the alphabet is mapped character by character through a cached
            // reflective method, like the table in decryptBytes.
            var alphabet = entryAlphabet
            if (alphabet != null) {
                val size = alphabet.size
                val decodedAlphabet = CharArray(size)
                for (i in 0 until size) {
                    val c = alphabet[i]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var method: Any? = ReflectionCache.methods.get(-1571274324)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val type = ReflectionCache.loadClass(
                                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 580, 41 - ImageFormat.getBitsPerPixel(0)) as Class<*>
                            val start: Byte = -1
                            val lengthSeed = (start + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decryptEntryMethodName(start, lengthSeed, lengthSeed.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methods.put(-1571274324, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedAlphabet[i] = charValue
                }
                alphabet = decodedAlphabet
            }
            val gridKey = entryGridKey
            // gridSize is a character from the same reflective method. Its code is used as the row
            // width when row and column are turned into an alphabet index.
            val gridSize = try {
                val args = arrayOf<Any?>(gridKey.code)
                var method: Any? = ReflectionCache.methods.get(-1571274324)
                if (method == null) {
                    val classKey = TextUtils.getOffsetAfter("", 0).toChar()
                    val classIndex = 580 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val type = ReflectionCache.loadClass(classKey, classIndex,
                        43 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)) as Class<*>
                    val start: Byte = -1
                    val lengthSeed = (start + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decryptEntryMethodName(start, lengthSeed, lengthSeed.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.java)
                    ReflectionCache.methods.put(-1571274324, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(length)
            val pairLength: Int
            // For an odd length, the last character is decoded alone by subtracting shift, and
            // only the even prefix goes through the pair loop.
            if (length % 2 != 0) {
                pairLength = length - 1
                decoded[pairLength] = (chars!![pairLength].code - shift).toChar()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                cursor.index = 0
                while (cursor.index < pairLength) {
                    cursor.first = chars!![cursor.index]
                    cursor.second = chars[cursor.index + 1]
                    // A pair of two equal characters is not looked up in the grid; both are simply
                    // shifted back.
                    if (cursor.first == cursor.second) {
                        decoded[cursor.index] = (cursor.first.code - shift).toChar()
                        decoded[cursor.index + 1] = (cursor.second.code - shift).toChar()
                    } else {
                        val column = try {
                            // A cached reflective method gets the cursor and gridSize and returns
                            // a column compared with cursor.secondColumn. The cursor's row and
                            // column fields are read from here on.
                            val args = arrayOf<Any?>(cursor, cursor, gridSize.code, cursor, cursor, gridSize.code,
                                cursor, cursor, gridSize.code, cursor, cursor, gridSize.code, cursor)
                            var method: Any? = ReflectionCache.methods.get(-1304097405)
                            if (method == null) {
                                val type = ReflectionCache.loadClass((50308 - TextUtils.indexOf("", "", 0)).toChar(),
                                    2258 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                    19 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>
                                val start: Byte = -1
                                val seed = entryMethodBytes!!.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decryptEntryMethodName(start, (start + 1).toByte(), seed.toInt(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1304097405, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column pairs: the first index comes from another reflective method
                        // and the second is secondRow * gridSize + secondColumn.
                        if (column == cursor.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(cursor, cursor, gridSize.code, gridSize.code, cursor, cursor,
                                    gridSize.code, gridSize.code, cursor, gridSize.code, cursor)
                                var method: Any? = ReflectionCache.methods.get(1636857399)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass((2357 - TextUtils.getOffsetAfter("", 0)).toChar(),
                                        (android.os.Process.myPid() shr 22) + 2240,
                                        18 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>
                                    val start: Byte = -1
                                    val lengthSeed = (start + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decryptEntryMethodName(start, lengthSeed, (lengthSeed + 1).toByte().toInt(), name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Int::class.java, Any::class.java, Int::class.java,
                                        Any::class.java)
                                    ReflectionCache.methods.put(1636857399, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = cursor.secondRow * gridSize.code + cursor.secondColumn
                            decoded[cursor.index] = alphabet!![firstIndex]
                            decoded[cursor.index + 1] = alphabet[secondIndex]
                        } else if (cursor.firstRow == cursor.secondRow) {
                            // Same-row pairs move both columns one step left with wraparound. For
                            // a 5-wide grid, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            cursor.firstColumn = (cursor.firstColumn + gridSize.code - 1) % gridSize.code
                            cursor.secondColumn = (cursor.secondColumn + gridSize.code - 1) % gridSize.code
                            val firstIndex = cursor.firstRow * gridSize.code + cursor.firstColumn
                            val secondIndex = cursor.secondRow * gridSize.code + cursor.secondColumn
                            decoded[cursor.index] = alphabet!![firstIndex]
                            decoded[cursor.index + 1] = alphabet[secondIndex]
                        } else {
                            // Otherwise the pair keeps its rows and swaps columns, taking the
                            // corners of their rectangle in the grid.
                            val firstIndex = cursor.firstRow * gridSize.code + cursor.secondColumn
                            val secondIndex = cursor.secondRow * gridSize.code + cursor.firstColumn
                            decoded[cursor.index] = alphabet!![firstIndex]
                            decoded[cursor.index + 1] = alphabet[secondIndex]
                        }
                    }
                    cursor.index += 2
                }
            }
            // Every output character, including the shifted and odd-tail ones, is finally XORed
            // with 0x359a.
            for (i in 0 until length) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        // Builds a reflective method name for the entry message decoder.
        @JvmStatic
        private fun decryptEntryMethodName(start: Byte, lengthSeed: Byte, seed: Int, out: Array<Any?>) {
            // position starts at start + 4 and is raised before each read. Callers pass start -1,
            // so the first byte read is at index 4.
            var position = start + 4
            // The name is 3 * lengthSeed + 1 bytes. Callers pass lengthSeed 0, so it is one byte,
            // seed + 112.
            val size = lengthSeed * 3 + 1
            var value = seed + 112
            val bytes = entryMethodBytes
            val result = ByteArray(size)
            val last = size - 1
            var i: Int
            // With no byte table, the first value is lowered by the starting position.
            if (bytes == null) {
                i = 0
                value = -position + value
            } else {
                i = 0
            }
            while (true) {
                result[i] = value.toByte()
                position++
                val next = i + 1
                // Returns right after writing the last byte, so bytes is only read when the name
                // is longer than one byte.
                if (i == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val b = bytes!![position]
                i = next
                // Each further byte is the previous value minus the next table entry.
                value = -b + value
            }
        }
    }
}
