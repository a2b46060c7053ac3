/*
 * Holds one document scan record (id, file path, document type, MIME type, completion and sync
 * flags) as a read-only value with equality and hashing over all six fields. The companion's
 * create builds an altered copy, with a bit mask choosing per field whether the source entity or
 * the argument supplies the value. toString builds its label text at runtime: decode rebuilds each
 * label from an encoded table character by character, calling helper methods that invokeCached
 * resolves reflectively once and keeps in ReflectionCache under integer ids.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.strings.decoder.DecoderState
import com.a.d.ReflectionCache
import java.lang.reflect.Method

/**
 * All properties are fixed at construction; path, type and MIME type may be null, and the getters
 * return them unchanged.
 */
class DocumentScanEntity(
    private val id: Long,
    private val documentPath: String?,
    private val documentType: DocumentType?,
    private val mimeType: String?,
    private val isCompleted: Boolean,
    private val isSynced: Boolean
) {
    fun getId(): Long = id
    fun getDocumentPath(): String? = documentPath
    fun getDocumentType(): DocumentType? = documentType
    fun getMimeType(): String? = mimeType
    fun isCompleted(): Boolean = isCompleted
    fun isSynced(): Boolean = isSynced

    /**
     * Compares the same six fields that hashCode mixes, so equal entities always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentScanEntity) return false

        if (id != other.id) return false
        if (documentPath != other.documentPath) return false
        if (documentType != other.documentType) return false
        if (mimeType != other.mimeType) return false
        if (isCompleted != other.isCompleted) return false
        if (isSynced != other.isSynced) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field; null fields add 0 and flags add 1 or
        // 0, so two entities differing only in isSynced get hashes exactly 1 apart.
        var result = id.hashCode()
        result = 31 * result + (documentPath?.hashCode() ?: 0)
        result = 31 * result + (documentType?.hashCode() ?: 0)
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + (if (isCompleted) 1 else 0)
        result = 31 * result + (if (isSynced) 1 else 0)
        return result
    }

    /**
     * Seven decoded segments surround the six field values; each decode call passes its own shift,
     * mask, length offset, key and start position.
     */
    override fun toString(): String =
        decode(0, 0, 22, -2033560726, -681258083).intern() + id +
                decode(0, 87, 15, -2033560750, -681258062).intern() + documentPath +
                decode(0, 111, 15, -2033560750, -681258048).intern() + documentType +
                decode(0, 93, 11, -2033560750, -681258034).intern() + mimeType +
                decode(0, -44, 14, -2033560750, -681258024).intern() + isCompleted +
                decode(0, 13, 11, -2033560750, -681258011).intern() + isSynced +
                decode(0, 123, 1, -2033560753, -681258001).intern()

    companion object {
        // Combined by XOR with the seed constants at runtime to derive offsets used in decode.
        private const val XOR_KEY = 0x42552ba026f0aadeL
        private const val LENGTH_SEED = 653306590
        private const val POSITION_SEED = 241927869
        private const val CHAR_SEED = 1606747652
        // These three ids are the cache keys for the index, byte and append helper methods, so
        // each is looked up at most once while cached.
        private const val INDEX_METHOD_ID = 1523810041
        private const val BYTE_METHOD_ID = -2023859616
        private const val APPEND_METHOD_ID = 1388983773

        private val NAME_DATA = byteArrayOf()
        // A non-null byte table selects the byte path in decode; the short table is read only when
        // this is null.
        private val ENCODED_BYTES: ByteArray? = byteArrayOf()
        private val ENCODED_SHORTS: ShortArray? = null

        /**
         * Copies [entity], taking each value from [entity] where the matching bit of [mask] is set.
         */
        @JvmStatic
        fun create(
            entity: DocumentScanEntity,
            id: Long,
            documentPath: String?,
            documentType: DocumentType?,
            mimeType: String?,
            isCompleted: Boolean,
            isSynced: Boolean,
            mask: Int
        ): DocumentScanEntity {
            // With mask 0x21, bits 1 and 0x20 are set, so id and isSynced come from entity while
            // the other four come from the arguments.
            val newId = if ((mask and 1) != 0) entity.id else id
            val newDocumentPath = if ((mask and 2) != 0) entity.documentPath else documentPath
            val newDocumentType = if ((mask and 4) != 0) entity.documentType else documentType
            val newMimeType = if ((mask and 8) != 0) entity.mimeType else mimeType
            val newIsCompleted = if ((mask and 0x10) != 0) entity.isCompleted else isCompleted
            val newIsSynced = if ((mask and 0x20) != 0) entity.isSynced else isSynced
            return DocumentScanEntity(newId, newDocumentPath, newDocumentType, newMimeType, newIsCompleted, newIsSynced)
        }

        // Decodes one entry of the encoded string table with help of the runtime's reflective helpers.
        private fun decode(shift: Short, mask: Byte, offset: Int, key: Int, start: Int): String {
            val state = DecoderState()
            val builder = StringBuilder()
            // A result of -1 means the length is not given directly and must be read from the
            // encoded table instead.
            var length = invokeCached(INDEX_METHOD_ID, ::findIndexMethod, offset, LENGTH_SEED) as Int
            val fromTable = length == -1
            if (fromTable) {
                val table = ENCODED_BYTES
                if (table != null) {
                    // Runs each table byte through the runtime's byte decoder
                    for (value in table) {
                        // Each table byte is passed to the byte helper and the returned value is
                        // discarded.
                        invokeCached(BYTE_METHOD_ID, ::findByteMethod, value.toInt())
                    }
                    val position = invokeCached(INDEX_METHOD_ID, ::findIndexMethod, start, POSITION_SEED) as Int
                    // The table entry is XORed, shifted by a derived offset and truncated to a
                    // byte, so the length lands in -128..127.
                    length = ((table[position].toLong() xor XOR_KEY).toInt().toByte() +
                            (LENGTH_SEED.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((ENCODED_SHORTS!![start + (POSITION_SEED.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (LENGTH_SEED.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips decoding and returns an empty string.
            if (length > 0) {
                // Reading starts at the segment's last index and runs backward, since position is
                // decremented after each read.
                state.position = start + length - 2 + (POSITION_SEED.toLong() xor XOR_KEY).toInt() + (if (fromTable) 1 else 0)
                // The append helper sets state.currentChar to the first character before the loop
                // adds the rest.
                val target = invokeCached(APPEND_METHOD_ID, ::findAppendMethod, state, key, CHAR_SEED, builder) as StringBuilder
                target.append(state.currentChar)
                state.previousChar = state.currentChar
                val useBytes = ENCODED_BYTES != null
                state.count = 1
                // Each later character is the previous character's code plus the table entry,
                // offset by shift, truncated and XORed with mask, so one wrong entry shifts every
                // character after it.
                while (state.count < length) {
                    if (useBytes) {
                        val value = (ENCODED_BYTES!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                        state.currentChar = (state.previousChar.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (ENCODED_SHORTS!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                        state.currentChar = (state.previousChar.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.currentChar)
                    state.previousChar = state.currentChar
                    state.count++
                }
            }
            return builder.toString()
        }

        // Looks up a cached reflective method (resolving it on first use) and invokes it statically.
        private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The check and put are separate steps, so a method resolved on first use is
                // cached for later calls with the same id.
                var method = ReflectionCache.cache.get(id) as Method?
                if (method == null) {
                    method = lookup()
                    ReflectionCache.cache.put(id, method)
                }
                // A null receiver means the resolved method is called as a static method.
                return method.invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrows the underlying cause, such as the target's own exception wrapped by
                // reflection, so callers see the original error.
                throw e.cause ?: e
            }
        }

        // Resolves a two-int method on a class loaded through ReflectionCache.
        private fun findIndexMethod(): Method =
            (ReflectionCache.loadClass(47627.toChar(), 1494, 27) as Class<*>)
                .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)

        // Resolves a one-int method used by the byte loop in decode.
        private fun findByteMethod(): Method =
            (ReflectionCache.loadClass(24772.toChar(), 75, 32) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType)

        // Resolves the four-argument helper that decode passes the state, key, seed and builder
        // to.
        private fun findAppendMethod(): Method =
            (ReflectionCache.loadClass(0.toChar(), 996, 44) as Class<*>)
                .getMethod(
                    decodeName(0, 0, 1),
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )

        // Builds a method name from the name data; each later character adds the next data byte.
        private fun decodeName(base: Int, lengthSeed: Int, valueSeed: Int): String {
            // The first character is this starting value; each later one adds the next data byte
            // to the running total.
            var value = valueSeed * 6 + 67
            // lengthSeed 1 gives a 4-character name, and base 0 starts reading the data at index
            // 4.
            val length = lengthSeed * 3 + 1
            var position = base * 4 + 4
            val chars = CharArray(length)
            for (index in 0 until length) {
                if (index > 0) {
                    value += NAME_DATA[position++]
                }
                // Only the low 8 bits of the running total become each character.
                chars[index] = (value and 0xff).toChar()
            }
            return String(chars)
        }
    }
}
