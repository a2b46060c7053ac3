/*
 * Turns a face-match server response into a FaceMatchResult. The companion's create parses the
 * JSON body into six confidences and flags, and matchResult then reports them with a pass or fail
 * verdict chosen by document-category list and match type against fixed thresholds. The companion
 * also holds decoders that rebuild the text used for log messages, toString labels and JSON keys
 * at runtime. They combine int arrays, strings and companion tables with helper methods that are
 * looked up reflectively through ClassLoaderCache and cached by integer key. Call create first
 * with the response body, then matchResult as often as needed, since instances never change.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.strings.BlockCipherState
import com.guard.strings.CharCipherState
import com.guard.strings.PairCipherState
import com.guard.strings.loader.ClassLoaderCache
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode
import okhttp3.ResponseBody
import org.json.JSONObject
import timber.log.Timber
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Holds the values read from one response; all fields are read-only, so the getters and
 * matchResult give the same answer on every call.
 */
class ResponseProcessFace(
    private val confidence: Double,
    private val nfcSelfieConfidence: Double,
    private val nfcIdConfidence: Double,
    private val isExistingUser: Boolean,
    private val existingInterviewId: String,
    private val isNameMatched: Boolean
) {

    /**
     * The result code is always SUCCESS, even when the faces do not match; the verdict travels in
     * the isFaceMatched argument instead. A null idTemplateConfidence is reported as 0.0, but
     * isFaceMatched still receives the null, so the FIRST plus SECOND ID_SELFIE check fails for it
     * rather than comparing 0.0.
     */
    fun matchResult(
        primaryDocumentCategories: List<IdCategory>,
        matchType: FaceMatch.MatchType,
        idTemplateConfidence: Double? = null
    ) = FaceMatchResult(
        ResultCode.SUCCESS,
        null,
        documentConfidence(primaryDocumentCategories),
        idTemplateConfidence ?: 0.0,
        getNfcSelfieConfidence(),
        getNfcIdConfidence(),
        isFaceMatched(primaryDocumentCategories, matchType, idTemplateConfidence),
        primaryDocumentCategories,
        isExistingUser(),
        getExistingInterviewId(),
        isNameMatched()
    )

    /**
     * The when branches use list equality, so order and duplicates matter: listOf(FIRST, SECOND)
     * has its own branch, but listOf(SECOND, FIRST), listOf(FIRST, FIRST) or an empty list fall to
     * else and yield false. Each threshold is a Float widened to Double, about 0.60000002, so a
     * confidence of exactly 0.6 does not pass.
     */
    private fun isFaceMatched(primaryDocumentCategories: List<IdCategory>, matchType: FaceMatch.MatchType, idTemplateConfidence: Double?) = when (primaryDocumentCategories) {
        listOf(IdCategory.FIRST) -> {
            when (matchType) {
                // ID_SELFIE for the FIRST category uses only the ID-versus-selfie confidence.
                FaceMatch.MatchType.ID_SELFIE -> getConfidence() >= THRESHOLD_ID_SELFIE_DOCUMENT_CATEGORY_ONE
                FaceMatch.MatchType.NFC_SELFIE -> getNfcSelfieConfidence() >= THRESHOLD_NFC_SELFIE_DOCUMENT_CATEGORY_ONE
                // The three-way check needs every score to pass; && stops at the first that fails.
                FaceMatch.MatchType.NFC_3_WAY -> {
                    getConfidence() >= THRESHOLD_ID_SELFIE_DOCUMENT_CATEGORY_ONE
                        && getNfcSelfieConfidence() >= THRESHOLD_NFC_SELFIE_DOCUMENT_CATEGORY_ONE
                        && getNfcIdConfidence() >= THRESHOLD_NFC_ID_DOCUMENT_CATEGORY_ONE
                }
            }
        }
        // With SECOND alone, only the ID-versus-selfie path can succeed.
        listOf(IdCategory.SECOND) -> {
            when (matchType) {
                FaceMatch.MatchType.ID_SELFIE -> getConfidence() >= THRESHOLD_ID_SELFIE_DOCUMENT_CATEGORY_TWO
                FaceMatch.MatchType.NFC_SELFIE, FaceMatch.MatchType.NFC_3_WAY -> {
                    // An NFC match type is not accepted for this category, so it logs the category
                    // and match type between decoded message fragments before returning false.
                    Timber.e(
                        decodeBlocks(intArrayOf(), Color.green(0) + 50).intern() + IdCategory.SECOND +
                            decodeBlocks(intArrayOf(), TextUtils.indexOf("", "", 0) + 1).intern() + matchType +
                            decodePairs("", ExpandableListView.getPackedPositionGroup(0L) + 1).intern()
                    )
                    // The NFC scores are ignored here, however high they are.
                    false
                }
            }
        }
        // For both categories, in this order, the ID path also needs the template confidence.
        listOf(IdCategory.FIRST, IdCategory.SECOND) -> {
            when (matchType) {
                // A null template confidence makes this false, because the null check runs before
                // the comparison.
                FaceMatch.MatchType.ID_SELFIE -> {
                    getConfidence() >= THRESHOLD_ID_SELFIE_DOCUMENT_CATEGORY_TWO &&
                        idTemplateConfidence != null && idTemplateConfidence >= THRESHOLD_ID_TEMPLATE
                }
                // NFC_SELFIE here depends on the NFC selfie score alone, without the
                // ID-versus-selfie confidence.
                FaceMatch.MatchType.NFC_SELFIE -> getNfcSelfieConfidence() >= THRESHOLD_NFC_SELFIE_DOCUMENT_CATEGORY_THREE
                // Uses the CATEGORY_THREE thresholds for all three scores.
                FaceMatch.MatchType.NFC_3_WAY -> {
                    getConfidence() >= THRESHOLD_ID_SELFIE_DOCUMENT_CATEGORY_THREE
                        && getNfcSelfieConfidence() >= THRESHOLD_NFC_SELFIE_DOCUMENT_CATEGORY_THREE
                        && getNfcIdConfidence() >= THRESHOLD_NFC_ID_DOCUMENT_CATEGORY_THREE
                }
            }
        }
        else -> false
    }

    /**
     * Unlike isFaceMatched, this checks only whether FIRST appears anywhere. For example,
     * listOf(SECOND, FIRST) reports the confidence as the document confidence even though its
     * match verdict is false, and listOf(SECOND) reports 0.0.
     */
    private fun documentConfidence(primaryDocumentCategories: List<IdCategory>) = when {
        primaryDocumentCategories.contains(IdCategory.FIRST) -> getConfidence()
        else -> 0.0
    }

    fun getExistingInterviewId(): String {
        return existingInterviewId
    }

    fun getConfidence(): Double {
        return confidence
    }

    fun getNfcSelfieConfidence(): Double {
        return nfcSelfieConfidence
    }

    fun getNfcIdConfidence(): Double {
        return nfcIdConfidence
    }

    fun isExistingUser(): Boolean {
        return isExistingUser
    }

    fun isNameMatched(): Boolean {
        return isNameMatched
    }

    /**
     * Compares all six fields, so two instances parsed from bodies with the same values are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseProcessFace) return false

        // Double.compare is used instead of ==. With it, NaN equals NaN and 0.0 differs from -0.0,
        // which matches how Double.hashCode behaves.
        if (java.lang.Double.compare(confidence, other.confidence) != 0) return false
        if (java.lang.Double.compare(nfcSelfieConfidence, other.nfcSelfieConfidence) != 0) return false
        if (java.lang.Double.compare(nfcIdConfidence, other.nfcIdConfidence) != 0) return false
        if (isExistingUser != other.isExistingUser) return false
        if (existingInterviewId != other.existingInterviewId) return false
        if (isNameMatched != other.isNameMatched) return false

        return true
    }

    /**
     * Mixes every field that equals compares, with the usual multiplier of 31, so equal instances
     * always get equal hash codes. The booleans count as 1 or 0.
     */
    override fun hashCode(): Int {
        var result = confidence.hashCode()
        result = 31 * result + nfcSelfieConfidence.hashCode()
        result = 31 * result + nfcIdConfidence.hashCode()
        result = 31 * result + (if (isExistingUser) 1 else 0)
        result = 31 * result + existingInterviewId.hashCode()
        result = 31 * result + (if (isNameMatched) 1 else 0)
        return result
    }

    /**
     * Alternates decoded label fragments with the six field values, in constructor order. The
     * capacity of 222 only sizes the initial buffer; longer text still grows it.
     */
    override fun toString(): String {
        return StringBuilder(222).apply {
            append(decodeBlocks(intArrayOf(), 31 - TextUtils.getTrimmedLength("")).intern())
            append(confidence)
            append(decodePairs("", TextUtils.getCapsMode("", 0, 0) + 22).intern())
            append(nfcSelfieConfidence)
            append(decodeBlocks(intArrayOf(), KeyEvent.keyCodeFromString("") + 18).intern())
            append(nfcIdConfidence)
            append(decodeBlocks(intArrayOf(), 18 - ViewConfiguration.getZoomControlsTimeout().sign).intern())
            append(isExistingUser)
            append(decodeBlocks(intArrayOf(), 21 - ImageFormat.getBitsPerPixel(0)).intern())
            append(existingInterviewId)
            append(decodePairs("", 16 - View.MeasureSpec.getSize(0)).intern())
            append(isNameMatched)
            // The final fragment's length argument is the sign of the platform's maximum track
            // volume, one of 1, 0 or -1.
            val maxVolume = AudioTrack.getMaxVolume()
            append(decodeBlocks(intArrayOf(), if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1).intern())
        }.toString()
    }

    /**
     * Holds the thresholds and the parsing entry point, plus the decoder tables and helpers that
     * the instance methods and create share.
     */
    companion object {
        /**
         * The thresholds are all equal, but each branch of isFaceMatched names its own constant,
         * so one case can be tuned without affecting the others.
         */
        private const val THRESHOLD_ID_SELFIE_DOCUMENT_CATEGORY_ONE = 0.6f
        private const val THRESHOLD_NFC_SELFIE_DOCUMENT_CATEGORY_ONE = 0.6f
        private const val THRESHOLD_NFC_ID_DOCUMENT_CATEGORY_ONE = 0.6f
        private const val THRESHOLD_ID_SELFIE_DOCUMENT_CATEGORY_TWO = 0.6f
        private const val THRESHOLD_ID_TEMPLATE = 0.6f
        private const val THRESHOLD_ID_SELFIE_DOCUMENT_CATEGORY_THREE = 0.6f
        private const val THRESHOLD_NFC_SELFIE_DOCUMENT_CATEGORY_THREE = 0.6f
        private const val THRESHOLD_NFC_ID_DOCUMENT_CATEGORY_THREE = 0.6f

        /**
         * Each decodePairs round XORs this 64-bit value with a round-mask char, then narrows the
         * result to Int and then Char. Only its low 16 bits affect the result.
         */
        private val SHIFT_KEY_MASK = 0xab3b52b084b992e7uL.toLong()

        // Tables used by the string decoders
        private val nameTable: ByteArray? = byteArrayOf()
        /**
         * decodeBlocks reads round keys up to index 17, so this table needs at least 18 words when
         * it decodes anything.
         */
        private val feistelKey: IntArray? = intArrayOf()
        /**
         * These four chars act as the per-half keys and masks in every decodePairs round.
         */
        private val firstRoundKey: Char = '\u643f'
        private val secondRoundMask: Char = '\ud1ad'
        private val firstRoundMask: Char = '\u6900'
        private val secondRoundKey: Char = '\u0761'
        private val keyNameTable: ByteArray? = byteArrayOf()
        private val keyAlphabet: CharArray? = charArrayOf()

        /**
         * body.string() reads the whole OkHttp body, which can be consumed only once, so create
         * must be the only reader of that body. Input that is not a JSON object throws
         * JSONException. Missing keys fall back to 0.0, false or an empty string through the opt
         * methods.
         */
        @JvmStatic
        fun create(body: ResponseBody) = JSONObject(body.string()).run {
            ResponseProcessFace(
                optDouble(decodeKey(intArrayOf(), false, "").intern(), 0.0),
                optDouble(decodeKey(intArrayOf(), true, "").intern(), 0.0),
                optDouble(decodeKey(intArrayOf(), false, "").intern(), 0.0),
                optBoolean(decodeKey(intArrayOf(), true, "").intern()),
                optString(decodeKey(intArrayOf(), true, "").intern()),
                optBoolean(decodeKey(intArrayOf(), true, "").intern())
            )
        }

        // Runs a reflective call and rethrows the cause of a wrapped failure.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                // block is inlined, so it runs in the caller's frame with no lambda object.
                block()
            } catch (e: Throwable) {
                // A reflective invoke wraps the target's exception. Rethrowing the cause surfaces
                // the real error, and one without a cause is rethrown unchanged.
                throw e.cause ?: e
            }

        /**
         * The key names one reflective method. The lookup runs only on a cache miss, and every
         * later call with that key reuses the stored Method.
         */
        private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = ClassLoaderCache.methodCache[key]
            if (method == null) {
                method = lookup()
                ClassLoaderCache.methodCache[key] = method
            }
            // The cache value is cast back, since the map stores it under a wider type.
            return method as Method
        }

        // Decodes a string stored as pairs of chars, 16 rounds per pair.
        private fun decodePairs(text: String, length: Int): String {
            // Input is read in pairs, so an odd-length text throws at the second index of the last
            // pair.
            val chars = text.toCharArray()
            val state = PairCipherState()
            val output = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < chars.size) {
                pair[0] = chars[state.index]
                pair[1] = chars[state.index + 1]
                // The running sum starts at 58224 and drops by 40503 after each of the 16 rounds,
                // using plain Int arithmetic.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // The left half's code and the round sum are XORed with the left code shifted
                    // left four bits plus the masked char from SHIFT_KEY_MASK.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (firstRoundMask.code.toLong() xor SHIFT_KEY_MASK).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val firstKey = firstRoundKey
                    // A four-int reflective helper combines the right half, the two mixed values
                    // and the first key into the new right half.
                    pair[1] = unwrapped {
                        cachedMethod(893269057) {
                            (ClassLoaderCache.loadClass(
                                (9671 - Color.argb(0, 0, 0, 0)).toChar(),
                                2316 - SystemClock.elapsedRealtimeNanos().sign,
                                TextUtils.indexOf("", '0', 0) + 21
                            ) as Class<*>).getMethod(
                                methodName(-1, 0, 8),
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                        }.invoke(null, right.code, mixedLeft, shiftedLeft, firstKey.code) as Char
                    }
                    // The second half-round repeats the first, taking input from the newly
                    // computed right half and using the second mask and key.
                    val previousLeft = pair[0]
                    val newRight = pair[1]
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (secondRoundMask.code.toLong() xor SHIFT_KEY_MASK).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val secondKey = secondRoundKey
                    pair[0] = unwrapped {
                        // This shares key 893269057 with the first half-round, so both resolve to
                        // the same cached Method whichever site fills the cache first.
                        cachedMethod(893269057) {
                            (ClassLoaderCache.loadClass(
                                (9671 - KeyEvent.keyCodeFromString("")).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 2315,
                                20 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            ) as Class<*>).getMethod(
                                methodName(-1, 0, 8),
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                        }.invoke(null, previousLeft.code, mixedRight, shiftedRight, secondKey.code) as Char
                    }
                    // The sum changes only after both halves have been updated for this round.
                    sum -= 40503
                }
                // Each decoded pair goes back to the position it was read from.
                output[state.index] = pair[0]
                output[state.index + 1] = pair[1]
                // Nothing else in this loop changes state.index, so the loop ends only because
                // this reflective call advances it.
                unwrapped {
                    cachedMethod(1150115426) {
                        (ClassLoaderCache.loadClass(
                            (10351 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 682,
                            61 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>).getMethod(methodName(-1, 0, 7), Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                }
            }
            // Only the first length chars are kept; a length above the output size throws.
            return String(output, 0, length)
        }

        // Decodes a string stored as 64-bit blocks with a 16-round Feistel network.
        private fun decodeBlocks(data: IntArray, length: Int): String {
            // Each pair of ints in data is one 64-bit block and yields four chars, so the output
            // holds two chars per int.
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            // Every key word is passed through a reflective int-to-int helper before use.
            var decodedKey = feistelKey
            if (decodedKey != null) {
                val words = IntArray(decodedKey.size)
                for (index in decodedKey.indices) {
                    val word = decodedKey[index]
                    words[index] = unwrapped {
                        cachedMethod(474127163) {
                            (ClassLoaderCache.loadClass(
                                (57693 - (Process.myPid() shr 22)).toChar(),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 149,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 25
                            ) as Class<*>).getMethod("", Int::class.java)
                        }.invoke(null, word) as Int
                    }
                }
                decodedKey = words
            }
            // Throws NullPointerException when feistelKey is null, because of the !! operator.
            val keyLength = decodedKey!!.size
            val roundKeys = IntArray(keyLength)
            // A second pass produces the transformed words that are actually copied into
            // roundKeys.
            var sourceKey = feistelKey
            if (sourceKey != null) {
                val words = IntArray(sourceKey.size)
                for (index in sourceKey.indices) {
                    val word = sourceKey[index]
                    words[index] = unwrapped {
                        cachedMethod(474127163) {
                            (ClassLoaderCache.loadClass(
                                (57693 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                150 - ViewConfiguration.getZoomControlsTimeout().sign,
                                TextUtils.indexOf("", "", 0, 0) + 25
                            ) as Class<*>).getMethod("", Int::class.java)
                        }.invoke(null, word) as Int
                    }
                }
                sourceKey = words
            }
            // roundKeys gets its own copy, so the toggling below never alters the companion table.
            System.arraycopy(sourceKey, 0, roundKeys, 0, keyLength)
            state.index = 0
            while (state.index < data.size) {
                // Splitting into 16-bit chars and rejoining rebuilds the ints. For example,
                // 0x12345678 gives chars 0x1234 and 0x5678, and left becomes 0x12345678 again.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // This call and the one after the rounds bracket each block's processing of the
                // round keys.
                BlockCipherState.toggleKey(roundKeys)
                // In each round, left is XORed with that round's key, passed through roundFunction
                // and combined reflectively into the next value, then the halves swap.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = unwrapped {
                        cachedMethod(-1334155257) {
                            (ClassLoaderCache.loadClass(
                                (MotionEvent.axisFromString("") + 1).toChar(),
                                ViewConfiguration.getZoomControlsTimeout().sign + 579,
                                Drawable.resolveOpacity(0, 0) + 42
                            ) as Class<*>).getMethod(
                                methodName(-1, 0, 0),
                                Any::class.java, Int::class.java, Any::class.java, Any::class.java
                            )
                        }.invoke(null, state, mixed, state, state) as Int
                    }
                    state.left = state.right
                    state.right = next
                }
                // This swap undoes the final round's swap before the output whitening.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                // Keys 16 and 17 are used only here, after all 16 rounds.
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // The halves are split back into 16-bit chars in the same high-then-low order as
                // the input.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.toggleKey(roundKeys)
                // Block i fills output positions i*2 through i*2+3.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // This is the only place state.index changes. Each block reads data[index] and
                // data[index+1], so blocks stay separate only if this call advances the index by
                // two.
                unwrapped {
                    cachedMethod(434046451) {
                        (ClassLoaderCache.loadClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            2401 - ExpandableListView.getPackedPositionForGroup(0).sign,
                            Color.alpha(0) + 25
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                }
            }
            // Any chars past length are dropped.
            return String(output, 0, length)
        }

        // Builds a reflective method name from the name table.
        private fun methodName(seed: Int, count: Int, start: Int): String {
            // The name has count*2+1 bytes. The first byte is start+101, and each later byte adds
            // the next table entry, reading from index seed+5 onward.
            var position = seed + 4
            val table = nameTable
            var value = start + 101
            val size = count * 2 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            // With no table, only the first byte's value changes, so a call with count 0 never
            // touches the table.
            if (table == null) {
                value = last + position
            }
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                // When count is 0, this returns right after the first byte, giving a one-character
                // name with code start+101.
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // The position is incremented before the read, so the first table entry used is at
                // seed+5.
                position++
                index++
                value += table!![position]
            }
        }

        // Decodes a string from the key alphabet: offset, length, shift and rotation come from data.
        private fun decodeKey(data: IntArray, reverse: Boolean, mask: String?): String {
            // Applies its steps in a fixed order: alphabet transform, slice, optional mask mixing,
            // rotation, reversal, shift. data must hold at least four entries, which give the
            // offset, length, shift and rotation.
            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            val maskBytes = mask?.let { (it as java.lang.String).getBytes("") }
            // The state's index drives both the mask loop and the reversal loop.
            val state = CharCipherState()
            val offset = data[0]
            val length = data[1]
            val shift = data[2]
            val rotation = data[3]
            var alphabet = keyAlphabet
            // Each alphabet char goes through a reflective char helper into a new array, leaving
            // keyAlphabet untouched.
            if (alphabet != null) {
                val decoded = CharArray(alphabet.size)
                for (index in alphabet.indices) {
                    val source = alphabet[index]
                    decoded[index] = unwrapped {
                        cachedMethod(1127624693) {
                            (ClassLoaderCache.loadClass(
                                (1 - SystemClock.uptimeMillis().sign).toChar(),
                                Color.rgb(0, 0, 0) + 16777667,
                                42 - ImageFormat.getBitsPerPixel(0)
                            ) as Class<*>).getMethod(keyMethodName(0, 0, -1), Int::class.java)
                        }.invoke(null, source.code) as Char
                    }
                }
                alphabet = decoded
            }
            // Takes length chars starting at offset, which throws if offset plus length exceeds
            // the alphabet size.
            var chars = CharArray(length)
            System.arraycopy(alphabet, offset, chars, 0, length)
            if (maskBytes != null) {
                val mixed = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    val position = state.index
                    val current = chars[state.index]
                    // The mask byte at each position picks one of two reflective two-argument
                    // helpers. Both take the current char and the previously produced char,
                    // chaining each output to the one before it.
                    if (maskBytes[state.index].toInt() == 1) {
                        mixed[position] = unwrapped {
                            cachedMethod(640089804) {
                                // The method name's seed comes from keyNameTable's size, and the
                                // count is four less than that.
                                val seed = keyNameTable!!.size.toByte()
                                val count = (seed - 4).toByte()
                                (ClassLoaderCache.loadClass(
                                    (38490 - TextUtils.indexOf("", '0', 0)).toChar(),
                                    1475 - Color.red(0),
                                    19 - (KeyEvent.getMaxKeyCode() shr 16)
                                ) as Class<*>).getMethod(
                                    keyMethodName(seed.toInt(), count.toInt(), (count - 1).toByte().toInt()),
                                    Int::class.java, Int::class.java
                                )
                            }.invoke(null, current.code, previous.code) as Char
                        }
                    } else {
                        mixed[position] = unwrapped {
                            cachedMethod(245786500) {
                                (ClassLoaderCache.loadClass(
                                    (41875 - View.MeasureSpec.getMode(0)).toChar(),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2297,
                                    Color.alpha(0) + 18
                                ) as Class<*>).getMethod(keyMethodName(3, 0, -1), Int::class.java, Int::class.java)
                            }.invoke(null, current.code, previous.code) as Char
                        }
                    }
                    // The char just produced feeds into the next position's helper call.
                    previous = mixed[state.index]
                    // The loop advances only through this call, which receives the state twice.
                    unwrapped {
                        cachedMethod(2016753288) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            (ClassLoaderCache.loadClass(
                                (11925 - Color.red(0)).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 2191,
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 18
                            ) as Class<*>).getMethod(
                                keyMethodName(keyNameTable!![3].toInt(), 0, -1),
                                Any::class.java, Any::class.java
                            )
                        }.invoke(null, state, state)
                    }
                }
                chars = mixed
            }
            // Rotates left by rotation places. For example, "abcde" with rotation 2 becomes
            // "cdeab", with "ab" moved to positions 3 and 4. A rotation larger than length throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so swapping the two steps would change the result.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }
            // Subtracts shift from each char code. For example, 'd' with shift 3 becomes 'a';
            // results below zero wrap around the 16-bit char range.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = chars[state.index] - shift
                    state.index++
                }
            }
            return String(chars)
        }

        // Builds a reflective method name from the key name table.
        private fun keyMethodName(seed: Int, count: Int, offset: Int): String {
            // The byte count is 1 - count*2, so count 0 gives one byte and a negative count gives
            // more. For example, a count of -2 gives five bytes.
            var position = offset + 4
            val table = keyNameTable
            val size = 1 - count * 2
            var value = seed + 107
            val bytes = ByteArray(size)
            // Without a table, only the first byte's value changes, which matters only when the
            // size is one.
            if (table == null) {
                value += position
            }
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                value += table!![position]
                index = next
            }
        }
    }

}
