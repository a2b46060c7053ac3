/*
 * Holds a document reference and URL as a value type, with equality, hashing and a text form built
 * from both fields. The companion keeps the shared fields counter and flag, which each getter and
 * override reassigns with arithmetic modulo 128. getDocumentUrl goes through dispatch and
 * readDocumentUrl instead of reading the field itself. toString builds its text around three
 * pieces from decodeString. decodeString runs the chars through CharCipher.decode and then through
 * two methods that are looked up by reflection and kept in ReflectionCache.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.guard.core.CharCipher
import com.a.d.ReflectionCache

import java.lang.reflect.Method

/**
 * Both strings are fixed at construction and stored as given, without checks, so empty strings are
 * kept as they are.
 */
class Document(private val documentRef: String, private val documentUrl: String) {

    fun getDocumentRef(): String {
        // The arithmetic only rewrites flag and the stored documentRef is returned unchanged; with
        // counter at 0, flag becomes 89 and then 125, since counter itself is not written here.
        val i = counter
        val i1 = i + 89
        flag = i1 % 128
        val i2 = i1 % 2
        val documentRef = this.documentRef
        val i3 = i + 125
        flag = i3 % 128
        val i4 = i3 % 2
        return documentRef
    }

    // Read through the static dispatcher.
    fun getDocumentUrl(): String {
        // The receiver travels as the only element of args; dispatch ignores the three Int
        // arguments and hands args straight to readDocumentUrl.
        return dispatch(arrayOf<Any?>(this), -207977836, 207977836, System.identityHashCode(this)) as String
    }

    override fun equals(other: Any?): Boolean {
        var flagValue = flag
        val i = flagValue + 91
        counter = i % 128
        val i1 = i % 2
        if (this === other) {
            flagValue += 73
            counter = flagValue % 128
            val i2 = flagValue % 2
            return true
        }
        // Null and any non-Document value compare unequal.
        if (other !is Document) {
            return false
        }
        // Both fields must match by string content for the objects to be equal.
        if (documentRef == other.documentRef) {
            return documentUrl == other.documentUrl
        }
        val i2 = counter + 49
        flag = i2 % 128
        if (i2 % 2 != 0) {
            return false
        }
        val i3 = 65 / 0
        return false
    }

    override fun hashCode(): Int {
        val i = counter + 89
        flag = i % 128
        val i2 = i % 2
        // Uses the same two fields as equals, so equal documents hash alike; for example, field
        // hashes 2 and 3 give 2*31+3 = 65, and overflow wraps silently.
        val r1 = (documentRef.hashCode() * 31) + documentUrl.hashCode()
        val i3 = counter + 45
        flag = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 16 / 0
        }
        return r1
    }

    override fun toString(): String {
        val documentRef = this.documentRef
        val documentUrl = this.documentUrl
        // 68 is only the starting capacity; the builder grows for longer fields.
        val sb = StringBuilder(68)
        // Shifting the double-tap timeout right by 16 yields 0 for any timeout below 65536 ms, so
        // the seed is normally 0.
        val i = ViewConfiguration.getDoubleTapTimeout() shr 16
        val prefixHolder = arrayOfNulls<Any>(1)
        decodeString("", i, prefixHolder)
        val prefix = (prefixHolder[0] as String).intern()
        val i2 = Color.green(0)
        val separatorHolder = arrayOfNulls<Any>(1)
        decodeString("", i2, separatorHolder)
        val separator = (separatorHolder[0] as String).intern()
        val i3 = ExpandableListView.getPackedPositionType(0)
        val suffixHolder = arrayOfNulls<Any>(1)
        decodeString("", i3, suffixHolder)
        // The result has the layout prefix, documentRef, separator, documentUrl, suffix.
        val obj = sb.append(prefix).append(documentRef).append(separator).append(documentUrl).append((suffixHolder[0] as String).intern()).toString()
        val i4 = counter + 15
        flag = i4 % 128
        val i5 = i4 % 2
        return obj
    }

    companion object {

        private var keyOffset: Int = 0
        private var counter: Int = 0
        private var flag: Int = 1
        /**
         * Serves both as the XOR base for CharCipher.decode and as the third argument to the
         * reflected per-char method.
         */
        private var key: Long = 0L
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var keyBytes: ByteArray? = null

        /**
         * initKeys runs before the remaining fields are assigned, so keyBytes is non-null by the
         * time buildName can read it.
         */
        init {
            initKeys()
            stateA = 0
            stateB = 1
            counter = 0
            flag = 1
            key = 6343946860226169952L
        }

        // Entry point that reads the document URL of args[0].
        @JvmStatic
        fun dispatch(args: Array<Any?>, r5: Int, r6: Int, r7: Int): Any? {
            return readDocumentUrl(args)
        }

        @JvmStatic
        private fun readDocumentUrl(args: Array<Any?>): Any? {
            // args[0] must be a Document, or the cast throws ClassCastException.
            val document = args[0] as Document
            val i = counter + 35
            var i1 = i % 128
            flag = i1
            val i2 = if (i % 2 == 0) 22 else 39
            val url = document.documentUrl
            if (i2 != 39) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            // counter becomes (flag + 67) modulo 128, for example 35 + 67 = 102.
            i1 += 67
            counter = i1 % 128
            val i3 = i1 % 2
            return url
        }

        // Decodes an encoded string; each char is transformed by a reflectively loaded method.
        @JvmStatic
        private fun decodeString(encoded: String?, seed: Int, result: Array<Any?>) {
            val charArray = encoded?.toCharArray()
            val cipher = CharCipher()
            // The first four decoded chars act as a header: the loop starts at index 4, and the
            // final String leaves them out.
            val decoded: CharArray = CharCipher.decode(key xor 0x68e843963ab62894L, charArray, seed)
            cipher.index = 4
            // cipher.index is not incremented in this loop body, so the loop only advances if the
            // second reflected method changes it.
            while (cipher.index < decoded.size) {
                val i2 = stateB + 75
                stateA = i2 % 128
                val i3 = i2 % 2
                cipher.offset = cipher.index - 4
                val position = cipher.index
                // Each char is XORed with a header char at index modulo 4; at index 6, for
                // example, it is mixed with decoded[2].
                val mixed = (decoded[cipher.index].code xor decoded[cipher.index % 4].code).toLong()
                val offset = cipher.offset.toLong()
                val keyValue = key
                val charValue: Char
                try {
                    // The method is looked up only when the cache returns null for this key, and
                    // is then stored for later calls.
                    var method: Any? = ReflectionCache.cache.get(2136248997)
                    if (method == null) {
                        val cipherClass = ReflectionCache.loadClass(
                            (61075 - (Process.myTid() shr 22)).toChar(),
                            352 - AndroidCharacter.getMirror('0').code,
                            41 - (Process.myTid() shr 22)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameHolder = arrayOfNulls<Any>(1)
                        buildName(b.toInt(), b1, b1, nameHolder)
                        method = cipherClass.getMethod(
                            nameHolder[0] as String,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE
                        )
                        ReflectionCache.cache.put(2136248997, method)
                    }
                    charValue = (method as Method).invoke(null, mixed, offset, keyValue) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause of an invocation failure, so callers see the exception
                    // raised inside the target method.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                try {
                    var method: Any? = ReflectionCache.cache.get(-263868601)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(
                            (49321 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 2426,
                            42 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-263868601, method)
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // decoded needs at least four chars; a shorter array gives a negative count, and the
            // String constructor throws.
            val value = String(decoded, 4, decoded.size - 4)
            val i1 = stateB + 49
            stateA = i1 % 128
            if (i1 % 2 != 0) {
                val i2 = 5 / 0
                result[0] = value
                return
            }
            result[0] = value
        }

        // Builds a method name from keyBytes.
        @JvmStatic
        private fun buildName(i: Int, b: Byte, b1: Byte, out: Array<Any?>) {
            // With all three arguments 0, as decodeString passes, length is 1 and last is 0, so
            // the loop stores the start value once and returns without reading source.
            var value = 106 - i * 2
            val source = keyBytes
            var sourceIndex = 4 - b1 * 2
            val length = b * 4 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            // When keyBytes is null, the start value becomes last + sourceIndex instead of 106 -
            // 2i.
            if (source == null) {
                value = last + sourceIndex
                sourceIndex++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes the low byte of a char.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val next = source!![sourceIndex]
                sourceIndex++
                value = next + value
            }
        }

        @JvmStatic
        private fun initKeys() {
            // keyBytes is set to an empty but non-null array, so buildName never takes its null
            // branch once this has run.
            keyBytes = byteArrayOf()
            keyOffset = 224
        }
    }
}
