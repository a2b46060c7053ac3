/*
 * Holds a ResponseProcessFace result and a Throwable side by side, either of which may be null,
 * and gives the pair value-style equals, hashCode and toString. Equality compares both fields, and
 * hashCode hands the instance to computeHashCode, which combines the two field hashes. toString
 * builds its text from pieces that decode rebuilds from packed int arrays, using a block routine
 * whose key mapping and round step are static methods looked up by reflection and cached in
 * ReflectionCache. The companion's mod-128 counters are shared by every instance and are updated
 * by most members as they run.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.cipher.support.CipherState
import com.a.d.ReflectionCache
import java.lang.reflect.Method

/**
 * Both parameters default to null, so WrappedResponseProcessFace() wraps nothing; the fields stay
 * private and are read through the face and error properties.
 */
internal class WrappedResponseProcessFace(
    face: ResponseProcessFace? = null,
    error: Throwable? = null
) {
    private val responseProcessFace: ResponseProcessFace? = face
    private val throwable: Throwable? = error

    companion object {
        /**
         * Supplies the increments that decodeName adds between successive bytes; set once by
         * initNameBytes when the companion loads.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed: Int = 0
        /**
         * Starting key material for decode, which maps it through a reflected int-to-int method to
         * build the round key; decode allows for it being null.
         */
        private var key: IntArray? = null

        // Counters that only steer the opaque branches below.
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 0
        private var flowCounterA: Int = 0
        private var flowCounterB: Int = 0

        /**
         * Runs once, on first use of the companion, before any member reads the counters: it fills
         * nameBytes and key, then seeds the counters. With flowCounterB at 1, step is 66, so
         * flowCounterA becomes 66 and the even step skips the throw.
         */
        init {
            initNameBytes()
            decodeCounterA = 0
            decodeCounterB = 1
            flowCounterA = 0
            flowCounterB = 1
            initKey()
            val step = flowCounterB + 65
            flowCounterA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 137
        }

        private fun initKey() {
            key = intArrayOf()
        }

        /**
         * Reads the instance from args[0], which must be a WrappedResponseProcessFace or the cast
         * throws ClassCastException, and returns 31 times the response hash plus the error hash,
         * with a null field counting as 0. For example, a response hashing to 2 and a null error
         * give 2 * 31 + 0 = 62. The counter updates along the way do not affect the result.
         */
        @JvmStatic
        fun computeHashCode(args: Array<Any?>, first: Int, second: Int, identityHash: Int): Any {
            var errorHash = 0
            val wrapped = args[0] as WrappedResponseProcessFace
            var counter = flowCounterB
            val step = counter + 115
            flowCounterA = step % 128
            val response = wrapped.responseProcessFace
            val responseHash: Int
            // A null response leaves responseHash at 0, so wrappers holding only an error hash to
            // the error's hash alone.
            if (response != null) {
                responseHash = response.hashCode()
                val next = flowCounterB + 91
                flowCounterA = next % 128
            } else {
                counter += 117
                flowCounterA = counter % 128
                responseHash = 0
            }
            // Multiplying the first field by 31 keeps (a, b) and (b, a) from hashing alike in most
            // cases; Int arithmetic wraps on overflow, as any hashCode may.
            val partial = responseHash * 31
            val error = wrapped.throwable
            // A null error leaves errorHash at 0; this branch only moves the counters.
            if (error == null) {
                val current = flowCounterA
                val next = current + 5
                flowCounterB = next % 128
                val last = current + 51
                flowCounterB = last % 128
            } else {
                errorHash = error.hashCode()
            }
            return partial + errorHash
        }

        // Decodes [length] chars from the packed int pairs in [data] into out[0].
        private fun decode(data: IntArray, length: Int, out: Array<Any?>) {
            // Carries the read position in data and the left and right halves of the current
            // block, and is handed to the reflected calls as their object arguments.
            val state = CipherState()
            val block = CharArray(4)
            // Two chars per int of data, so length must not exceed data.size * 2, or the String
            // constructor at the end throws IndexOutOfBoundsException.
            val output = CharArray(data.size * 2)
            // First pass: each key int is sent through a reflected static int method; a null key
            // skips the pass and leaves firstPass null.
            var firstPass = key
            if (firstPass != null) {
                val size = firstPass.size
                val converted = IntArray(size)
                var index = 0
                while (index < size) {
                    val step = decodeCounterB + 59
                    decodeCounterA = step % 128
                    if (step % 2 != 0) {
                        val value = firstPass[index]
                        val result = try {
                            // The Method is resolved once under this id and reused afterwards;
                            // every branch in both passes stores under the same id, so whichever
                            // runs first fills the cache.
                            var method: Any? = ReflectionCache.methods.get(474127163)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (57693 - Color.alpha(0)).toChar(),
                                    (KeyEvent.getMaxKeyCode() shr 16) + 149,
                                    KeyEvent.keyCodeFromString("") + 25
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(474127163, method)
                            }
                            (method as Method).invoke(null, value) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // original exception, while any other failure propagates unchanged.
                            throw e.cause ?: e
                        }
                        converted[index] = result
                        index = index shr 1
                        continue
                    }
                    val value = firstPass[index]
                    val result = try {
                        var method: Any? = ReflectionCache.methods.get(474127163)
                        if (method == null) {
                            val c = (KeyEvent.getModifierMetaStateMask().toByte() + 57694).toChar()
                            val classId = TextUtils.getTrimmedLength("") + 149
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.loadClass(
                                c,
                                classId,
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 26
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(474127163, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = result
                    index++
                }
                firstPass = converted
            }
            // The first pass only fixes the round key's size; its mapped values are not copied
            // anywhere.
            val size = firstPass!!.size
            val roundKey = IntArray(size)
            // Second pass maps the original key again, not the first pass's output, and it is this
            // result that fills roundKey.
            var secondPass = key
            if (secondPass != null) {
                val secondSize = secondPass.size
                val converted = IntArray(secondSize)
                var index = 0
                while (index < secondSize) {
                    val step = decodeCounterA + 29
                    decodeCounterB = step % 128
                    if (step % 2 == 0) {
                        val value = secondPass[index]
                        val result = try {
                            var method: Any? = ReflectionCache.methods.get(474127163)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (57693 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                    149 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    24 - TextUtils.lastIndexOf("", '0', 0, 0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(474127163, method)
                            }
                            (method as Method).invoke(null, value) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[index] = result
                        index = index ushr 1
                    } else {
                        val value = secondPass[index]
                        val result = try {
                            var method: Any? = ReflectionCache.methods.get(474127163)
                            if (method == null) {
                                val c = (TextUtils.indexOf("", '0', 0) + 57694).toChar()
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = (ReflectionCache.loadClass(
                                    c,
                                    150 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                    ExpandableListView.getPackedPositionChild(0L) + 26
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(474127163, method)
                            }
                            (method as Method).invoke(null, value) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[index] = result
                        index++
                    }
                }
                secondPass = converted
            }
            // Copies size ints, which fits because both passes map the same key array and so yield
            // arrays of equal length.
            System.arraycopy(secondPass, 0, roundKey, 0, size)
            state.position = 0
            // Nothing in this loop body changes state.position directly, so moving on to the next
            // pair of ints depends on the reflected call that closes each iteration.
            while (state.position < data.size) {
                val step = decodeCounterA + 81
                decodeCounterB = step % 128
                // Each int becomes two chars, high 16 bits first: an int of 0x00410042 gives
                // 0x0041 and 0x0042. Two ints form one block.
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                // Joining the two 16-bit chars again restores the original 32-bit ints as the left
                // and right halves.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The return value is not used, so any effect of reorderKey falls on roundKey
                // itself; it runs again after the block is written out.
                CipherState.reorderKey(roundKey)
                var round = 0
                // Up to sixteen rounds, each reading roundKey[round]: left is combined with that
                // entry, passed through CipherState.mix, and fed with state to the reflected round
                // method, and then the halves shift. With roundKey[16] and roundKey[17] read after
                // the loop, the round key needs at least 18 entries.
                while (round < 16) {
                    val roundStep = decodeCounterA + 47
                    decodeCounterB = roundStep % 128
                    if (roundStep % 2 != 0) {
                        state.left = state.left xor roundKey[round]
                        val mixed = CipherState.mix(state.left)
                        val result = try {
                            var method: Any? = ReflectionCache.methods.get(-1334155257)
                            if (method == null) {
                                val c = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                                val classId = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 580
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val cipherClass = ReflectionCache.loadClass(
                                    c,
                                    classId,
                                    (if (convertQuartSecToDecDegrees > 0.0) 1
                                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 42
                                ) as Class<*>
                                // The method name is built by decodeName from these zero arguments
                                // and held in a one-slot array.
                                val seed: Byte = 0
                                val seedCopy: Byte = seed
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeName(seed, seedCopy.toInt(), (seedCopy - 1).toByte(), nameHolder)
                                method = cipherClass.getMethod(
                                    nameHolder[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java
                                )
                                ReflectionCache.methods.put(-1334155257, method)
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Old right becomes the new left, and the round result becomes the new
                        // right.
                        state.left = state.right
                        state.right = result
                        round++
                        continue
                    }
                    state.left = state.left or roundKey[round]
                    val mixed = CipherState.mix(state.left)
                    val result = try {
                        var method: Any? = ReflectionCache.methods.get(-1334155257)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val cipherClass = ReflectionCache.loadClass(
                                ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                                580 - View.MeasureSpec.getSize(0),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 42
                            ) as Class<*>
                            val seed: Byte = 0
                            val seedCopy: Byte = seed
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeName(seed, seedCopy.toInt(), (seedCopy - 1).toByte(), nameHolder)
                            method = cipherClass.getMethod(
                                nameHolder[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java
                            )
                            ReflectionCache.methods.put(-1334155257, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                    round += 39
                }
                // The halves are swapped back after the last round, then each is XORed with one of
                // the two final key words.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKey[16]
                state.left = state.left xor roundKey[17]
                // Splits the halves back into four chars, high 16 bits first, mirroring how the
                // block was read.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reorderKey(roundKey)
                // position * 2 maps an int index to a char index, so a block starting at int i
                // fills chars 2i to 2i + 3.
                output[state.position * 2] = block[0]
                output[state.position * 2 + 1] = block[1]
                output[state.position * 2 + 2] = block[2]
                output[state.position * 2 + 3] = block[3]
                // A two-argument reflected call on state runs once per block, after the output
                // chars are written.
                try {
                    var method: Any? = ReflectionCache.methods.get(434046451)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            2401 - (ViewConfiguration.getTouchSlop() shr 8),
                            25 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(434046451, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so chars beyond that in the last block are
            // dropped.
            out[0] = String(output, 0, length)
        }

        /**
         * Builds a String of 1 - b * 3 bytes: the first byte starts from 101 - e * 3, and each
         * later one adds nameBytes[index] to the running value, with index starting at f + 4 and
         * going up by one per byte. Both callers pass 0, 0 and -1, so size is 1 and the loop
         * stores a single byte and returns before nameBytes is read.
         */
        private fun decodeName(b: Byte, e: Int, f: Byte, g: Array<Any?>) {
            val source = nameBytes
            var value = 101 - e * 3
            var index = f + 4
            val size = 1 - b * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            // Both branches start at position 0; only a null source shifts the starting value by
            // last.
            if (source == null) {
                position = 0
                value = last + value
            } else {
                position = 0
            }
            while (true) {
                // toByte keeps the low 8 bits, so the running value wraps into byte range.
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    g[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value += source!![index]
            }
        }
    }

    /**
     * Returns the wrapped response as stored; the counter arithmetic does not change the returned
     * value.
     */
    val face: ResponseProcessFace?
        get() {
            val step = flowCounterA + 69
            flowCounterB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return responseProcessFace
        }

    /**
     * Returns the stored throwable; both counter updates happen around the read and do not affect
     * it.
     */
    val error: Throwable?
        get() {
            val step = flowCounterB + 13
            flowCounterA = step % 128
            val value = throwable
            val next = flowCounterA + 111
            flowCounterB = next % 128
            return value
        }

    /**
     * Checks identity first, then type, then both fields with Kotlin ==, which treats two nulls as
     * equal and otherwise calls equals. Equal pairs therefore have equal field hashes, so they
     * also get equal results from computeHashCode.
     */
    override fun equals(other: Any?): Boolean {
        val step = flowCounterB + 27
        flowCounterA = step % 128
        if (this === other) {
            return true
        }
        if (other !is WrappedResponseProcessFace) {
            return false
        }
        // A differing response ends the check before the throwable is compared.
        if (responseProcessFace != other.responseProcessFace) {
            val next = flowCounterA + 19
            flowCounterB = next % 128
            return false
        }
        if (throwable != other.throwable) {
            return false
        }
        val next = flowCounterB + 67
        flowCounterA = next % 128
        return true
    }

    override fun hashCode(): Int {
        // The cast to Int succeeds because computeHashCode returns a sum of Ints.
        return computeHashCode(arrayOf(this), 422479296, -422479296, System.identityHashCode(this)) as Int
    }

    /**
     * Lays out prefix, response, separator, error and suffix in that order;
     * StringBuilder.append(Object) writes a null field as "null". Each of the three pieces is
     * decoded again on every call, with decode putting its text in slot 0 of a one-element array
     * that is read back and cast to String.
     */
    override fun toString(): String {
        val response = responseProcessFace
        val error = throwable
        // 88 is only the starting capacity; the builder grows if the text is longer.
        val builder = StringBuilder(88)
        val prefix = arrayOfNulls<Any>(1)
        decode(intArrayOf(), 47 - KeyEvent.keyCodeFromString(""), prefix)
        // intern returns the pooled copy, so repeated calls reuse one String instance per decoded
        // text.
        val withResponse = builder.append((prefix[0] as String).intern()).append(response)
        val separator = arrayOfNulls<Any>(1)
        decode(intArrayOf(), 8 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), separator)
        val withError = withResponse.append((separator[0] as String).intern()).append(error)
        val suffix = arrayOfNulls<Any>(1)
        decode(intArrayOf(28552154, 493786799), -KeyEvent.getModifierMetaStateMask().toByte(), suffix)
        // The counter update after building the text does not change the returned string.
        val result = withError.append((suffix[0] as String).intern()).toString()
        val step = flowCounterA + 105
        flowCounterB = step % 128
        return result
    }
}
