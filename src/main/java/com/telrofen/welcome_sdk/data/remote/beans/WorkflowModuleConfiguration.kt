/*
 * Turns a workflow module's JSON settings into one immutable set of flags, counts and enum
 * choices, and renders them back as text. fromJson reads each value with the org.json opt
 * accessors, so absent keys fall back to false, zero, an empty string or a named default instead
 * of throwing. No key name is written as a literal: each is rebuilt on every call by decodeKey or
 * decodeEncodedKey from character tables, and toString rebuilds its labels the same way through
 * decodeText. Those decoders reach their per-character helpers by reflection through invokeCached,
 * which keeps the found Method objects in the shared ClassResolver.methodCache under fixed integer
 * keys.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.guard.runtime.CharCursor
import com.guard.runtime.RangeCursor
import com.guard.runtime.reflect.ClassResolver
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import java.lang.reflect.Method
import java.nio.ByteBuffer
import org.json.JSONObject

/**
 * Holds one setting per configurable step. secondId, thirdId, selfieEnableFaceRecording and
 * selfieLivenessEnabled are private and have no getters, so outside code sees them only through
 * equals, hashCode and toString.
 */
class WorkflowModuleConfiguration(
    val otpVerification: Boolean,
    val consentTitle: String,
    val consentText: String,
    val mlConsentType: MachineLearningConsent.ConsentType,
    val idShowTutorial: Boolean,
    val enabledId: Boolean,
    val enablePassport: Boolean,
    private val secondId: Boolean,
    private val thirdId: Boolean,
    val idAutoCaptureTimeout: Int,
    val idCaptureAttempts: Int,
    val idRank: IdRank?,
    val idStreamFramesEnabled: Boolean,
    val editableOCR: Boolean,
    val selfieShowTutorial: Boolean,
    val selfieAssistedOnboarding: Boolean,
    private val selfieEnableFaceRecording: Boolean,
    val selfieAutoCaptureTimeout: Int,
    val selfieAutoCaptureAttempts: Int,
    val selfieStreamFramesEnabled: Boolean,
    private val selfieLivenessEnabled: Boolean,
    val selfieValidateLenses: Boolean,
    val selfieValidateFaceMask: Boolean,
    val faceMatchMatchingType: FaceMatch.MatchType,
    val enableFaceMatchAnimation: Boolean,
    val videoSelfieUseAsSelfie: Boolean,
    val videoSelfieShowTutorials: Boolean,
    val videoSelfieLivenessEnabled: Boolean,
    val videoSelfieIdScanEnabled: Boolean,
    val videoSelfieDocumentScanEnabled: Boolean,
    val videoSelfieVoiceConsentEnabled: Boolean,
    val videoSelfieQuestionsCount: Int,
    val ekybCheckBusinessName: Boolean,
    val ekybCheckAddress: Boolean,
    val ekybCheckTaxId: Boolean,
    val ekycVerifyName: Boolean,
    val ekycVerifyEmail: Boolean,
    val ekycVerifyAddress: Boolean,
    val ekycVerifyPhone: Boolean,
    val ekycVerifyTaxId: Boolean,
    val ekycVerifyDateOfBirth: Boolean,
    val ekycVerifyNationality: Boolean,
    val nfcSymbolAvailabilityCheckScreen: Boolean,
    val nfcValidation: Boolean,
    val showInitialDataConfirmationScreen: Boolean,
    val aesAllowUserToUploadDocument: Boolean,
    val aesAllowUserToDownloadDocument: Boolean,
    val govtValidationSkipAnimation: Boolean,
) {

    // Holds the parser, its fallback values and the reflective decoding helpers. Every table and
    // constant here is shared by all instances and all calls.
    companion object {

        /**
         * Builds an instance without validating it. A missing boolean key reads as false and a
         * missing string key as an empty string. videoSelfieQuestionsCount falls back to 0, and
         * the timeout and attempt counts fall back to the two DEFAULT constants. Every key is
         * decoded afresh on each call and then interned, so equal key strings share one instance.
         */
        fun fromJson(json: JSONObject): WorkflowModuleConfiguration {
            // Named arguments run in the order written, so the key decodes and their reflective
            // calls follow this order. An empty or absent idRank string leaves idRank null, and
            // any other text goes to IdRank.valueOf. enableFaceMatchAnimation stores the negation
            // of its key, so an absent key gives true. The decodeKey slices are laid end to end:
            // (0,4,0) covers keyTable[0..3], (0,11,4) covers [4..14], (34101,12,15) covers
            // [15..26], and the last, (0,19,331), ends at index 349.
            return WorkflowModuleConfiguration(
                otpVerification = json.optBoolean(decodeEncodedKey(null, null, "", 127).intern()),
                consentTitle = json.optString(decodeEncodedKey(null, null, "", 127).intern()),
                consentText = json.optString(decodeKey(0, 4, 0).intern()),
                mlConsentType = MachineLearningConsent.ConsentType.fromString(
                    json.optString(
                        decodeKey(0, 11, 4).intern()
                    )
                ),
                idShowTutorial = json.optBoolean(decodeKey(34101, 12, 15).intern()),
                enabledId = json.optBoolean(decodeKey(58825, 8, 27).intern()),
                enablePassport = json.optBoolean(decodeKey(10181, 14, 35).intern()),
                secondId = json.optBoolean(decodeKey(57682, 8, 49).intern()),
                thirdId = json.optBoolean(decodeKey(12397, 7, 57).intern()),
                idAutoCaptureTimeout = json.optInt(
                    decodeEncodedKey(null, null, "", 127).intern(),
                    DEFAULT_AUTO_CAPTURE_TIMEOUT
                ),
                idCaptureAttempts = json.optInt(decodeKey(0, 15, 64).intern(), DEFAULT_CAPTURE_ATTEMPTS),
                idRank = json.optString(decodeKey(11838, 6, 79).intern()).takeIf { it.isNotEmpty() }
                    ?.let { IdRank.valueOf(it) },
                idStreamFramesEnabled = json.optBoolean(decodeEncodedKey(null, null, "", 127).intern()),
                editableOCR = json.optBoolean(decodeEncodedKey(null, null, "", 127).intern()),
                selfieShowTutorial = json.optBoolean(decodeKey(34101, 12, 15).intern()),
                selfieAssistedOnboarding = json.optBoolean(decodeKey(7516, 18, 85).intern()),
                selfieEnableFaceRecording = json.optBoolean(decodeKey(9127, 19, 103).intern()),
                selfieAutoCaptureTimeout = json.optInt(
                    decodeEncodedKey(null, null, "", 127).intern(),
                    DEFAULT_AUTO_CAPTURE_TIMEOUT
                ),
                selfieAutoCaptureAttempts = json.optInt(
                    decodeKey(0, 15, 64).intern(),
                    DEFAULT_CAPTURE_ATTEMPTS
                ),
                selfieStreamFramesEnabled = json.optBoolean(decodeKey(9127, 19, 103).intern()),
                selfieLivenessEnabled = json.optBoolean(decodeKey(0, 15, 122).intern()),
                selfieValidateLenses = json.optBoolean(decodeEncodedKey(null, null, "", 127).intern()),
                selfieValidateFaceMask = json.optBoolean(decodeKey(45519, 16, 137).intern()),
                faceMatchMatchingType = FaceMatch.MatchType.fromString(
                    json.optString(
                        decodeKey(0, 12, 153).intern()
                    )
                ),
                enableFaceMatchAnimation = !json.optBoolean(decodeKey(8475, 25, 165).intern()),
                videoSelfieUseAsSelfie = json.optBoolean(decodeEncodedKey(null, null, "", 127).intern()),
                videoSelfieShowTutorials = json.optBoolean(decodeKey(34618, 13, 190).intern()),
                videoSelfieLivenessEnabled = json.optBoolean(decodeEncodedKey(null, null, "", 127).intern()),
                videoSelfieIdScanEnabled = json.optBoolean(decodeKey(44604, 11, 203).intern()),
                videoSelfieDocumentScanEnabled = json.optBoolean(decodeEncodedKey(null, null, "", 127).intern()),
                videoSelfieVoiceConsentEnabled = json.optBoolean(decodeKey(63540, 17, 214).intern()),
                videoSelfieQuestionsCount = json.optInt(decodeKey(32251, 21, 231).intern()),
                ekybCheckBusinessName = json.optBoolean(decodeEncodedKey(null, null, "", 127).intern()),
                ekybCheckAddress = json.optBoolean(decodeKey(40283, 12, 252).intern()),
                ekybCheckTaxId = json.optBoolean(decodeEncodedKey(null, null, "", 127).intern()),
                ekycVerifyName = json.optBoolean(decodeEncodedKey(null, null, "", 127).intern()),
                ekycVerifyEmail = json.optBoolean(decodeKey(0, 10, 264).intern()),
                ekycVerifyAddress = json.optBoolean(decodeKey(40283, 12, 252).intern()),
                ekycVerifyPhone = json.optBoolean(decodeKey(0, 10, 274).intern()),
                ekycVerifyTaxId = json.optBoolean(decodeEncodedKey(null, null, "", 127).intern()),
                ekycVerifyDateOfBirth = json.optBoolean(decodeEncodedKey(null, null, "", 127).intern()),
                ekycVerifyNationality = json.optBoolean(decodeKey(16115, 16, 284).intern()),
                nfcSymbolAvailabilityCheckScreen = json.optBoolean(decodeKey(0, 15, 300).intern()),
                nfcValidation = json.optBoolean(decodeEncodedKey(null, null, "", 127).intern()),
                showInitialDataConfirmationScreen = json.optBoolean(decodeEncodedKey(null, null, "", 127).intern()),
                aesAllowUserToUploadDocument = json.optBoolean(decodeEncodedKey(null, null, "", 127).intern()),
                aesAllowUserToDownloadDocument = json.optBoolean(decodeKey(19058, 16, 315).intern()),
                govtValidationSkipAnimation = json.optBoolean(decodeKey(0, 19, 331).intern()),
            )
        }

        /**
         * Fallback for idCaptureAttempts and selfieAutoCaptureAttempts when their key is absent or
         * its value cannot be read as an int.
         */
        private const val DEFAULT_CAPTURE_ATTEMPTS = 3

        /**
         * Fallback for idAutoCaptureTimeout and selfieAutoCaptureTimeout, used under the same
         * absent-or-unreadable rule as the attempt counts.
         */
        private const val DEFAULT_AUTO_CAPTURE_TIMEOUT = 25

        /**
         * Seed that decodeText passes to mixValue for every label character. Changing it changes
         * every label that toString produces, so it must stay paired with textTable.
         */
        private const val TEXT_SEED = -3455310187792476144L

        /**
         * Seed that decodeKey passes to mixValue for every key character. It must stay paired with
         * keyTable, or fromJson would look up the wrong JSON keys.
         */
        private const val KEY_SEED = 1223465713356406258L

        /**
         * Input to the reflective mask lookup in decodeEncodedKey. The value actually subtracted
         * from each output character is what that call returns, not this constant itself.
         */
        private const val KEY_MASK = -103207325

        /**
         * While this is true, decodeEncodedKey takes its byte-index path and returns from it
         * before the later checks.
         */
        private const val USE_BYTE_INDICES = true

        /**
         * Checked by decodeEncodedKey only when USE_BYTE_INDICES is false. It then selects the
         * path that indexes through the characters of text.
         */
        private const val USE_CHAR_INDICES = true

        /**
         * Holds the step bytes that textMethodName adds to its running value. Reading starts at
         * index 4 - 2*start, one byte for each name character after the first.
         */
        private val textNameBytes: ByteArray? = byteArrayOf()

        /**
         * Index 3 of this array is the seed that every lookup lambda passes to keyMethodName.
         * keyMethodName also reads its step bytes from here.
         */
        private val keyNameBytes: ByteArray? = byteArrayOf()

        /**
         * Sized to 1111 characters, which is exactly the span toString reads: its slices run end
         * to end, and the last one starts at 1110 with length 1.
         */
        private val textTable: CharArray = CharArray(1111).also {
            // asCharBuffer joins the bytes two at a time, big-endian by ByteBuffer's default, so
            // filling 1111 chars takes 2222 bytes. get throws BufferUnderflowException if fewer
            // bytes remain.
            ByteBuffer.wrap("".toByteArray(charset(""))).asCharBuffer().get(it, 0, 1111)
        }

        /**
         * Source characters for decodeKey. fromJson reads slices of it up to index 349.
         */
        private val keyTable: CharArray = charArrayOf()

        /**
         * decodeEncodedKey remaps this table into a fresh array on each call, and this array
         * itself is not changed. When it is null, the remapping is skipped.
         */
        private val altKeyTable: CharArray? = charArrayOf()

        // Looks the method up once, caches it and unwraps the cause of any failure.
        private fun invokeCached(cacheKey: Int, lookup: () -> Method, vararg args: Any?): Any? {
            // Method.invoke wraps anything the target throws in InvocationTargetException, so
            // rethrowing the cause surfaces the original exception. An exception with no cause,
            // such as NoSuchMethodException from the lookup, is rethrown as it is.
            try {
                // The cache is keyed only by the integer. advanceTextCursor and advanceKeyCursor
                // both use -1566865860, so whichever runs first stores the Method that both then
                // invoke, and the other lambda never runs.
                var method = ClassResolver.methodCache[cacheKey]
                if (method == null) {
                    method = lookup()
                    ClassResolver.methodCache[cacheKey] = method
                }
                // The receiver is null, so the target must be a static method. Arguments are
                // spread as varargs, and reflection boxes and unboxes the primitives.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Passes one character code to a reflectively found static method taking an int, and casts
         * its result to Long. The lookup runs once, and later calls are served from cache slot
         * -2022846722.
         */
        private fun mixChar(code: Int): Long =
            invokeCached(-2022846722, {
                (ClassResolver.resolveClass(Char(24772), 75, 32) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType)
            }, code) as Long

        /**
         * decodeText and decodeKey call this once per character. They pass the mixed code, that
         * character's position, and their own seed and key, and the result is cast to Long.
         */
        private fun mixValue(value: Long, index: Long, seed: Long, key: Int): Long =
            invokeCached(-620758334, {
                (ClassResolver.resolveClass(Char(49322), 2426, 42) as Class<*>).getMethod(
                    "",
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
            }, value, index, seed, key) as Long

        /**
         * Passes the same cursor as both arguments. In decodeText, only this call moves
         * cursor.index forward, so both loops there end only if the target advances it.
         */
        private fun advanceTextCursor(cursor: CharCursor) {
            invokeCached(-1566865860, {
                (ClassResolver.resolveClass('\u0000', 1105, 19) as Class<*>)
                    .getMethod(textMethodName(0, 0, 0), Any::class.java, Any::class.java)
            }, cursor, cursor)
        }

        /**
         * Shares a cache slot with advanceTextCursor. The method name comes from keyMethodName,
         * with seed keyNameBytes[3] and base seed or 8.
         */
        private fun advanceKeyCursor(cursor: CharCursor) {
            invokeCached(-1566865860, {
                val type = ClassResolver.resolveClass('\u0000', 1105, 19) as Class<*>
                val seed = keyNameBytes!![3]
                type.getMethod(
                    keyMethodName(seed, seed.toInt(), (seed.toInt() or 8).toByte().toShort()),
                    Any::class.java,
                    Any::class.java
                )
            }, cursor, cursor)
        }

        /**
         * Has its own cache slot, -1565093667, and name base seed or 0x12. It moves
         * cursor.position in decodeEncodedKey's byte and char loops.
         */
        private fun advanceRangeCursor(cursor: RangeCursor) {
            invokeCached(-1565093667, {
                val type = ClassResolver.resolveClass('\u0000', 1711, 18) as Class<*>
                val seed = keyNameBytes!![3]
                type.getMethod(
                    keyMethodName(seed, seed.toInt(), (seed.toInt() or 0x12).toByte().toShort()),
                    Any::class.java,
                    Any::class.java
                )
            }, cursor, cursor)
        }

        // Rebuilds a string from the text table, one character per position.
        private fun decodeText(offset: Int, length: Int, key: Int): String {
            // Makes two passes over the same slice. Example: decodeText(44, 15, 12650) reads
            // textTable[44] through textTable[58] and yields 15 characters.
            val cursor = CharCursor()
            // Keeps the full 64-bit results of mixValue. Narrowing happens only in the second
            // pass.
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                val mixed = mixChar(textTable[offset + cursor.index].code)
                values[index] = mixValue(mixed, cursor.index.toLong(), TEXT_SEED, key)
                advanceTextCursor(cursor)
            }
            val chars = CharArray(length)
            // The reset is needed because the first pass leaves the cursor at length, so without
            // it the second loop would never run.
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each value. Any higher bits from
                // mixValue are dropped.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advanceTextCursor(cursor)
            }
            return String(chars)
        }

        // Rebuilds a JSON key from the key table, one character per position.
        private fun decodeKey(key: Int, length: Int, offset: Int): String {
            // The parameter order is key, length, offset, the reverse of decodeText's offset,
            // length, key. So decodeKey(0, 11, 4) reads 11 characters starting at keyTable[4].
            val cursor = CharCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                val mixed = mixChar(keyTable[offset + cursor.index].code)
                // Uses KEY_SEED in place of TEXT_SEED. Otherwise this pass matches decodeText step
                // for step.
                values[index] = mixValue(mixed, cursor.index.toLong(), KEY_SEED, key)
                advanceKeyCursor(cursor)
            }
            val chars = CharArray(length)
            // The reset is needed here for the same reason as in decodeText.
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advanceKeyCursor(cursor)
            }
            return String(chars)
        }

        // Rebuilds a JSON key by reading the alternate key table through reversed indices.
        private fun decodeEncodedKey(text: String?, indices: IntArray?, encoded: String?, shift: Int): String {
            // The bytes of encoded become table indices on the byte path, which is selected by
            // USE_BYTE_INDICES.
            val bytes = encoded?.toByteArray(charset(""))
            // The characters of text are used only on the char path.
            val chars = text?.toCharArray()
            val cursor = RangeCursor()
            var table = altKeyTable
            if (table != null) {
                // Each character goes through the static Int-to-Char method cached under
                // 561044767. The lookup runs once for the whole loop, even though the method is
                // invoked once per character.
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    mapped[i] = invokeCached(561044767, {
                        val type = ClassResolver.resolveClass('\u0000', 2277, 20) as Class<*>
                        val seed = keyNameBytes!![3]
                        type.getMethod(
                            keyMethodName(seed, seed.toInt(), (seed.toInt() or 0x13).toByte().toShort()),
                            Int::class.javaPrimitiveType
                        )
                    }, table[i].code) as Char
                }
                table = mapped
            }
            // The mask comes from a reflective call on KEY_MASK made on every decode, and the same
            // mask is subtracted from every output character.
            val mask = invokeCached(1719471226, {
                val type = ClassResolver.resolveClass('\u0000', 1919, 19) as Class<*>
                val seed = keyNameBytes!![3]
                type.getMethod(keyMethodName(seed, seed.toInt(), seed.toShort()), Int::class.javaPrimitiveType)
            }, KEY_MASK) as Int
            if (USE_BYTE_INDICES) {
                // The output length equals the byte count of encoded.
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Bytes are read from last to first, so output position p uses bytes[length -
                    // 1 - p]. Each signed byte plus shift picks a table entry, and that entry's
                    // code minus mask is the output character. Example: with three bytes,
                    // result[0] comes from bytes[2]; if that byte is 5 and shift is 127, entry 132
                    // is used.
                    result[cursor.position] =
                        (table!![bytes[cursor.length - 1 - cursor.position] + shift].code - mask).toChar()
                    advanceRangeCursor(cursor)
                }
                return String(result)
            }
            if (USE_CHAR_INDICES) {
                // Same reverse walk as the byte path, but each index is a character code minus
                // shift instead of a byte plus shift.
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    result[cursor.position] =
                        (table!![chars[cursor.length - 1 - cursor.position].code - shift].code - mask).toChar()
                    advanceRangeCursor(cursor)
                }
                return String(result)
            }
            // Last path: it uses the indices array, also reversed and with shift subtracted, and
            // it advances position directly without the reflective helper.
            cursor.length = indices!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                result[cursor.position] = (table!![indices[cursor.length - 1 - cursor.position] - shift].code - mask).toChar()
                cursor.position = cursor.position + 1
            }
            return String(result)
        }

        /**
         * Builds a name byte by byte from a running Int. The length is 1 - 2*count, so count 0
         * gives one byte and count -2 gives five. The first byte is 2*seed + 98, and each later
         * byte adds the next source byte. Example: textMethodName(0, 0, 0) gives length 1 and
         * value 98, and it returns that one byte without touching source.
         */
        private fun textMethodName(count: Short, seed: Int, start: Byte): String {
            var position = 3 - start * 2
            val source = textNameBytes
            val length = 1 - count * 2
            var value = seed * 2 + 98
            val result = ByteArray(length)
            val last = length - 1
            // With no source, the start value is raised by last. The loop reads source only after
            // emitting the first byte.
            if (source == null) {
                value += last
            }
            var index = 0
            while (true) {
                // toByte keeps the low 8 bits of the running value, so the sum wraps modulo 256 in
                // the output.
                result[index] = value.toByte()
                if (index == last) {
                    return bytesToString(result)
                }
                position++
                value += source!![position]
                index++
            }
        }

        /**
         * Mirror of textMethodName with subtraction. The length is 1 - 2*count, the first byte is
         * 122 - 3*base, and each later byte subtracts source[position], starting at position
         * 3*start + 4. Example: count -1 gives three bytes, built from source bytes at 3*start + 4
         * and 3*start + 5.
         */
        private fun keyMethodName(start: Byte, count: Int, base: Short): String {
            val length = 1 - count * 2
            val source = keyNameBytes
            var position = start * 3 + 4
            var value = 122 - base * 3
            val result = ByteArray(length)
            val last = length - 1
            // With no source, reading would start one index later and the first value is lowered
            // by last. As before, source is only read after the first byte.
            if (source == null) {
                position++
                value = -last + value
            }
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    return bytesToString(result)
                }
                index++
                value = -source!![position] + value
                position++
            }
        }

        // Each byte becomes one character with a zero high byte.
        private fun bytesToString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
    }

    // Equality, hashCode, toString
    override fun equals(other: Any?): Boolean {
        // Returns true at once for the same reference, before any property is compared.
        if (this === other) return true
        // The class is final by Kotlin default, so this check matches only exact instances of it.
        if (other !is WorkflowModuleConfiguration) return false
        // Compares every constructor property, private ones included. Strings and enums compare
        // with equals, and a null idRank equals only another null idRank.
        return otpVerification == other.otpVerification &&
                consentTitle == other.consentTitle &&
                consentText == other.consentText &&
                mlConsentType == other.mlConsentType &&
                idShowTutorial == other.idShowTutorial &&
                enabledId == other.enabledId &&
                enablePassport == other.enablePassport &&
                secondId == other.secondId &&
                thirdId == other.thirdId &&
                idAutoCaptureTimeout == other.idAutoCaptureTimeout &&
                idCaptureAttempts == other.idCaptureAttempts &&
                idRank == other.idRank &&
                idStreamFramesEnabled == other.idStreamFramesEnabled &&
                editableOCR == other.editableOCR &&
                selfieShowTutorial == other.selfieShowTutorial &&
                selfieAssistedOnboarding == other.selfieAssistedOnboarding &&
                selfieEnableFaceRecording == other.selfieEnableFaceRecording &&
                selfieAutoCaptureTimeout == other.selfieAutoCaptureTimeout &&
                selfieAutoCaptureAttempts == other.selfieAutoCaptureAttempts &&
                selfieStreamFramesEnabled == other.selfieStreamFramesEnabled &&
                selfieLivenessEnabled == other.selfieLivenessEnabled &&
                selfieValidateLenses == other.selfieValidateLenses &&
                selfieValidateFaceMask == other.selfieValidateFaceMask &&
                faceMatchMatchingType == other.faceMatchMatchingType &&
                enableFaceMatchAnimation == other.enableFaceMatchAnimation &&
                videoSelfieUseAsSelfie == other.videoSelfieUseAsSelfie &&
                videoSelfieShowTutorials == other.videoSelfieShowTutorials &&
                videoSelfieLivenessEnabled == other.videoSelfieLivenessEnabled &&
                videoSelfieIdScanEnabled == other.videoSelfieIdScanEnabled &&
                videoSelfieDocumentScanEnabled == other.videoSelfieDocumentScanEnabled &&
                videoSelfieVoiceConsentEnabled == other.videoSelfieVoiceConsentEnabled &&
                videoSelfieQuestionsCount == other.videoSelfieQuestionsCount &&
                ekybCheckBusinessName == other.ekybCheckBusinessName &&
                ekybCheckAddress == other.ekybCheckAddress &&
                ekybCheckTaxId == other.ekybCheckTaxId &&
                ekycVerifyName == other.ekycVerifyName &&
                ekycVerifyEmail == other.ekycVerifyEmail &&
                ekycVerifyAddress == other.ekycVerifyAddress &&
                ekycVerifyPhone == other.ekycVerifyPhone &&
                ekycVerifyTaxId == other.ekycVerifyTaxId &&
                ekycVerifyDateOfBirth == other.ekycVerifyDateOfBirth &&
                ekycVerifyNationality == other.ekycVerifyNationality &&
                nfcSymbolAvailabilityCheckScreen == other.nfcSymbolAvailabilityCheckScreen &&
                nfcValidation == other.nfcValidation &&
                showInitialDataConfirmationScreen == other.showInitialDataConfirmationScreen &&
                aesAllowUserToUploadDocument == other.aesAllowUserToUploadDocument &&
                aesAllowUserToDownloadDocument == other.aesAllowUserToDownloadDocument &&
                govtValidationSkipAnimation == other.govtValidationSkipAnimation
    }

    // Folds every property that equals compares using the multiplier 31, so the two methods must
    // gain or lose properties together. Booleans count as 1 or 0, and a null idRank counts as 0.
    // Int overflow wraps silently. Example: otpVerification true gives 1, and a consentTitle of
    // "A" (hash 65) then gives 31 + 65 = 96.
    override fun hashCode(): Int {
        var result = if (otpVerification) 1 else 0
        result = 31 * result + consentTitle.hashCode()
        result = 31 * result + consentText.hashCode()
        result = 31 * result + mlConsentType.hashCode()
        result = 31 * result + (if (idShowTutorial) 1 else 0)
        result = 31 * result + (if (enabledId) 1 else 0)
        result = 31 * result + (if (enablePassport) 1 else 0)
        result = 31 * result + (if (secondId) 1 else 0)
        result = 31 * result + (if (thirdId) 1 else 0)
        result = 31 * result + idAutoCaptureTimeout
        result = 31 * result + idCaptureAttempts
        result = 31 * result + (idRank?.hashCode() ?: 0)
        result = 31 * result + (if (idStreamFramesEnabled) 1 else 0)
        result = 31 * result + (if (editableOCR) 1 else 0)
        result = 31 * result + (if (selfieShowTutorial) 1 else 0)
        result = 31 * result + (if (selfieAssistedOnboarding) 1 else 0)
        result = 31 * result + (if (selfieEnableFaceRecording) 1 else 0)
        result = 31 * result + selfieAutoCaptureTimeout
        result = 31 * result + selfieAutoCaptureAttempts
        result = 31 * result + (if (selfieStreamFramesEnabled) 1 else 0)
        result = 31 * result + (if (selfieLivenessEnabled) 1 else 0)
        result = 31 * result + (if (selfieValidateLenses) 1 else 0)
        result = 31 * result + (if (selfieValidateFaceMask) 1 else 0)
        result = 31 * result + faceMatchMatchingType.hashCode()
        result = 31 * result + (if (enableFaceMatchAnimation) 1 else 0)
        result = 31 * result + (if (videoSelfieUseAsSelfie) 1 else 0)
        result = 31 * result + (if (videoSelfieShowTutorials) 1 else 0)
        result = 31 * result + (if (videoSelfieLivenessEnabled) 1 else 0)
        result = 31 * result + (if (videoSelfieIdScanEnabled) 1 else 0)
        result = 31 * result + (if (videoSelfieDocumentScanEnabled) 1 else 0)
        result = 31 * result + (if (videoSelfieVoiceConsentEnabled) 1 else 0)
        result = 31 * result + videoSelfieQuestionsCount
        result = 31 * result + (if (ekybCheckBusinessName) 1 else 0)
        result = 31 * result + (if (ekybCheckAddress) 1 else 0)
        result = 31 * result + (if (ekybCheckTaxId) 1 else 0)
        result = 31 * result + (if (ekycVerifyName) 1 else 0)
        result = 31 * result + (if (ekycVerifyEmail) 1 else 0)
        result = 31 * result + (if (ekycVerifyAddress) 1 else 0)
        result = 31 * result + (if (ekycVerifyPhone) 1 else 0)
        result = 31 * result + (if (ekycVerifyTaxId) 1 else 0)
        result = 31 * result + (if (ekycVerifyDateOfBirth) 1 else 0)
        result = 31 * result + (if (ekycVerifyNationality) 1 else 0)
        result = 31 * result + (if (nfcSymbolAvailabilityCheckScreen) 1 else 0)
        result = 31 * result + (if (nfcValidation) 1 else 0)
        result = 31 * result + (if (showInitialDataConfirmationScreen) 1 else 0)
        result = 31 * result + (if (aesAllowUserToUploadDocument) 1 else 0)
        result = 31 * result + (if (aesAllowUserToDownloadDocument) 1 else 0)
        result = 31 * result + (if (govtValidationSkipAnimation) 1 else 0)
        return result
    }

    // Labels are decoded anew on every call. 1436 is only the builder's starting capacity. The
    // slices run end to end, each offset being the previous offset plus its length: 0+44=44,
    // 44+15=59, and so on. A null idRank is appended as the text null.
    override fun toString(): String {
        return StringBuilder(1436).apply {
            append(decodeText(0, 44, 0).intern()).append(otpVerification)
            append(decodeText(44, 15, 12650).intern()).append(consentTitle)
            append(decodeText(59, 14, 28735).intern()).append(consentText)
            append(decodeText(73, 16, 13667).intern()).append(mlConsentType)
            append(decodeText(89, 17, 0).intern()).append(idShowTutorial)
            append(decodeText(106, 12, 48514).intern()).append(enabledId)
            append(decodeText(118, 17, 17387).intern()).append(enablePassport)
            append(decodeText(135, 11, 9578).intern()).append(secondId)
            append(decodeText(146, 10, 0).intern()).append(thirdId)
            append(decodeText(156, 23, 58571).intern()).append(idAutoCaptureTimeout)
            append(decodeText(179, 20, 63193).intern()).append(idCaptureAttempts)
            append(decodeText(199, 9, 0).intern()).append(idRank)
            append(decodeText(208, 24, 35081).intern()).append(idStreamFramesEnabled)
            append(decodeText(232, 14, 0).intern()).append(editableOCR)
            append(decodeText(246, 21, 55266).intern()).append(selfieShowTutorial)
            append(decodeText(267, 27, 59442).intern()).append(selfieAssistedOnboarding)
            append(decodeText(294, 28, 42368).intern()).append(selfieEnableFaceRecording)
            append(decodeText(322, 27, 0).intern()).append(selfieAutoCaptureTimeout)
            append(decodeText(349, 28, 43187).intern()).append(selfieAutoCaptureAttempts)
            append(decodeText(377, 28, 0).intern()).append(selfieStreamFramesEnabled)
            append(decodeText(405, 24, 0).intern()).append(selfieLivenessEnabled)
            append(decodeText(429, 23, 16135).intern()).append(selfieValidateLenses)
            append(decodeText(452, 25, 49231).intern()).append(selfieValidateFaceMask)
            append(decodeText(477, 24, 0).intern()).append(faceMatchMatchingType)
            append(decodeText(501, 27, 0).intern()).append(enableFaceMatchAnimation)
            append(decodeText(528, 25, 0).intern()).append(videoSelfieUseAsSelfie)
            append(decodeText(553, 27, 0).intern()).append(videoSelfieShowTutorials)
            append(decodeText(580, 29, 0).intern()).append(videoSelfieLivenessEnabled)
            append(decodeText(609, 27, 30105).intern()).append(videoSelfieIdScanEnabled)
            append(decodeText(636, 33, 0).intern()).append(videoSelfieDocumentScanEnabled)
            append(decodeText(669, 33, 9781).intern()).append(videoSelfieVoiceConsentEnabled)
            append(decodeText(702, 28, 3644).intern()).append(videoSelfieQuestionsCount)
            append(decodeText(730, 24, 0).intern()).append(ekybCheckBusinessName)
            append(decodeText(754, 19, 0).intern()).append(ekybCheckAddress)
            append(decodeText(773, 17, 0).intern()).append(ekybCheckTaxId)
            append(decodeText(790, 17, 24168).intern()).append(ekycVerifyName)
            append(decodeText(807, 18, 1958).intern()).append(ekycVerifyEmail)
            append(decodeText(825, 20, 18735).intern()).append(ekycVerifyAddress)
            append(decodeText(845, 18, 0).intern()).append(ekycVerifyPhone)
            append(decodeText(863, 18, 0).intern()).append(ekycVerifyTaxId)
            append(decodeText(881, 24, 38372).intern()).append(ekycVerifyDateOfBirth)
            append(decodeText(905, 24, 0).intern()).append(ekycVerifyNationality)
            append(decodeText(929, 35, 24183).intern()).append(nfcSymbolAvailabilityCheckScreen)
            append(decodeText(964, 16, 0).intern()).append(nfcValidation)
            append(decodeText(980, 36, 0).intern()).append(showInitialDataConfirmationScreen)
            append(decodeText(1016, 31, 10590).intern()).append(aesAllowUserToUploadDocument)
            append(decodeText(1047, 33, 0).intern()).append(aesAllowUserToDownloadDocument)
            append(decodeText(1080, 30, 0).intern()).append(govtValidationSkipAnimation)
            // This one-character slice at offset 1110 closes the text and has no value after it,
            // ending exactly at textTable's size of 1111.
            append(decodeText(1110, 1, 989).intern())
        }.toString()
    }
}
