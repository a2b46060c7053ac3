/*
 * Holds a process record's id, completion flag and sync flag, and only the completion flag can
 * change after construction, through markCompleted. Equality and hashing both use all three
 * fields, so two entities match only when the id and both flags agree. toString joins each field
 * to a label built at runtime by decryptString. decryptString reads a slice of encryptedChars and
 * runs each character through helper methods found by reflection, which it caches in
 * CipherOutputStream.Approval. decodeMethodName supplies the name of one of those reflected
 * methods.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.a.d.a.CipherOutputStream
import com.a.d.ResponseDecryptedData
import java.lang.reflect.Method

class ProcessIdEntity(
    _id: Long,
    isCompleted: Boolean,
    isSynced: Boolean
) {

    val id: Long = _id

    /**
     * This is the only mutable field, and markCompleted can move it from false to true but never
     * back.
     */
    private var completed: Boolean = isCompleted

    /**
     * This is fixed at construction; a different sync state needs a new instance, for example
     * through copyEntity.
     */
    private val synced: Boolean = isSynced

    val isCompleted: Boolean
        get() = completed


    val isSynced: Boolean
        get() = synced

    /**
     * Calling this again has no effect. Because completed is part of equals and hashCode, marking
     * an entity that is stored in a hash-based set or used as a map key changes its hash while it
     * is stored.
     */
    fun markCompleted() {
        completed = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ProcessIdEntity) return false

        if (id != other.id) return false
        if (completed != other.completed) return false
        return synced == other.synced
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // For example, with id 5, completed true and synced false: 5 * 31 + 1 = 156, then 156 * 31
        // + 0 = 4836.
        result = 31 * result + (if (completed) 1 else 0)
        result = 31 * result + (if (synced) 1 else 0)
        return result
    }

    // The labels are stored encrypted and decoded at runtime.
    override fun toString(): String {
        // The capacity of 76 only presizes the buffer, and the builder grows if the labels are
        // longer.
        val builder = StringBuilder(76)

        // Each label's offset, length and key come from platform values and constants; changing
        // any of them makes decryptString read different characters or apply a different key.
        val idOffset = ViewConfiguration.getKeyRepeatDelay() shr 16
        val idLength = Color.red(0) + 20
        val minVolume = AudioTrack.getMinVolume()
        val idKey = (55089 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
        val idLabel = arrayOfNulls<Any>(1)
        decryptString(idOffset, idLength, idKey, idLabel)
        // intern() returns the pooled instance of the label text, and the id value is appended
        // right after it.
        builder.append((idLabel[0] as String).intern()).append(id)

        val completedOffset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 20
        val completedLength = 13 - TextUtils.indexOf("", '0')
        val completedKey = (Process.getGidForName("") + 43029).toChar()
        val completedLabel = arrayOfNulls<Any>(1)
        decryptString(completedOffset, completedLength, completedKey, completedLabel)
        builder.append((completedLabel[0] as String).intern()).append(completed)

        val syncedOffset = 33 - ExpandableListView.getPackedPositionChild(0L)
        val syncedLength = (ViewConfiguration.getScrollBarSize() shr 8) + 11
        val syncedKey = (2519 - Process.getGidForName("")).toChar()
        val syncedLabel = arrayOfNulls<Any>(1)
        decryptString(syncedOffset, syncedLength, syncedKey, syncedLabel)
        builder.append((syncedLabel[0] as String).intern()).append(synced)

        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val suffixOffset = 46 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1)
        val suffixLength = Drawable.resolveOpacity(0, 0) + 1
        val actionKeyTimeoutAgain = ViewConfiguration.getGlobalActionKeyTimeout()
        val suffixKey = (1 - (if (actionKeyTimeoutAgain < 0L) -1 else if (actionKeyTimeoutAgain == 0L) 0 else 1)).toChar()
        val suffixLabel = arrayOfNulls<Any>(1)
        decryptString(suffixOffset, suffixLength, suffixKey, suffixLabel)
        // The suffix label ends the text and has no field value after it.
        return builder.append((suffixLabel[0] as String).intern()).toString()
    }

    companion object {

        /**
         * This is the shared source for every label; decryptString reads length characters from
         * offset, so each offset plus length must fall within this array.
         */
        private val encryptedChars: CharArray = charArrayOf()

        /**
         * The mixing step combines this with the character's base value, its position and the
         * per-label key.
         */
        private val decryptionKey: Long = -4804914517492596721L

        /**
         * decodeMethodName reads these as successive deltas; when it is null, a different start
         * value is used.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()

        private fun newEntity(id: Long, completed: Boolean, synced: Boolean): ProcessIdEntity {
            return ProcessIdEntity(id, completed, true)
        }

        // Returns a copy of the entity marked as synced.
        @JvmStatic
        fun copyEntity(processIdEntity: ProcessIdEntity): ProcessIdEntity {
            return newEntity(processIdEntity.id, processIdEntity.completed, true)
        }

        /**
         * The text is built in two passes. The first pass turns each encrypted character into a
         * long, and the second pass narrows each long to a char. The finished string goes back
         * through out[0] because the function returns nothing.
         */
        private fun decryptString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            try {
                val state = ResponseDecryptedData()
                val values = LongArray(length)
                // Both loops are driven by state.index, and only the reflected advance method
                // moves it, so the loops end only if that method increments it.
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    val encrypted = encryptedChars[offset + state.index]

                    // Each reflected Method is looked up once and stored under a fixed int key,
                    // and later characters and calls reuse the cached entry.
                    var charToLong: Any? = CipherOutputStream.Approval.get(-2022846722)
                    if (charToLong == null) {
                        val classKey = (View.combineMeasuredStates(0, 0) + 24772).toChar()
                        val classId = TextUtils.getOffsetAfter("", 0) + 75
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        charToLong = (CipherOutputStream.getDateOfExpiryCheckDigit(
                            classKey,
                            classId,
                            33 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        CipherOutputStream.Approval.put(-2022846722, charToLong)
                    }
                    // This is the character's base numeric value, before the position and keys are
                    // mixed in.
                    val base = (charToLong as Method).invoke(null, encrypted.code) as Long

                    val index = state.index.toLong()
                    val keyValue = decryptionKey
                    var mixer: Any? = CipherOutputStream.Approval.get(-620758334)
                    if (mixer == null) {
                        val classKey = (Process.getGidForName("") + 49323).toChar()
                        val classId = 2426 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        mixer = (CipherOutputStream.getDateOfExpiryCheckDigit(
                            classKey,
                            classId,
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 41
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CipherOutputStream.Approval.put(-620758334, mixer)
                    }
                    // The mixed value depends on the position, so the same encrypted character
                    // gives different output at different indices.
                    values[position] = (mixer as Method).invoke(null, base, index, keyValue, key.code) as Long

                    var advance: Any? = CipherOutputStream.Approval.get(-1566865860)
                    if (advance == null) {
                        val classKey = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val advancerClass = CipherOutputStream.getDateOfExpiryCheckDigit(
                            classKey,
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1104,
                            Color.argb(0, 0, 0, 0) + 19
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        // The method name is decoded only when the cache misses.
                        decodeMethodName(0, 0, 0, methodName)
                        advance = advancerClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        CipherOutputStream.Approval.put(-1566865860, advance)
                    }
                    // Moves state.index forward.
                    (advance as Method).invoke(null, state, state)
                }

                // state.index is reset so that the second pass starts again at position 0.
                val chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // toInt().toChar() keeps only the low 16 bits of each mixed value.
                    chars[state.index] = values[state.index].toInt().toChar()

                    var advance: Any? = CipherOutputStream.Approval.get(-1566865860)
                    if (advance == null) {
                        val advancerClass = CipherOutputStream.getDateOfExpiryCheckDigit(
                            (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                            1104 - TextUtils.lastIndexOf("", '0', 0, 0),
                            Color.argb(0, 0, 0, 0) + 19
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, methodName)
                        advance = advancerClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        CipherOutputStream.Approval.put(-1566865860, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Reflection wraps an exception thrown inside an invoked method in
                // InvocationTargetException. Rethrowing its cause brings back the original error,
                // and e itself is rethrown when there is no cause.
                throw e.cause ?: e
            }
        }

        private fun decodeMethodName(seed: Short, lengthSeed: Short, offsetSeed: Int, out: Array<Any?>) {
            // The output has lengthSeed * 3 + 1 bytes, so there is always at least one byte.
            val length = lengthSeed * 3 + 1
            var value = 98 - seed * 4
            val source = methodNameBytes
            // Reading starts at offsetSeed * 4 + 4 in methodNameBytes.
            var position = offsetSeed * 4 + 4
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            if (source == null) {
                // When there is no source array, the start value comes from the position and the
                // last index instead of from seed.
                value = -last + position
                position++
            }
            // Each step stores the current value and then subtracts the next source byte from it.
            // For example, 50 followed by the byte 3 gives 47. The loop stops after the byte at
            // index last, so a single-byte result never reads the source.
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte is taken as unsigned 0–255 and mapped straight to a char, so no
                    // charset decoding is done.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                index++
                val delta = source!![position]
                position++
                value = -delta + value
            }
        }

    }

}
