/*
 * Wraps a session recording URL parsed from an HTTP response body and gives it value semantics.
 * fromResponseBody reads the body through OkHttp, parses it as a JSON object and takes one string
 * field whose key is rebuilt at run time by decodeTableString. equals and hashCode (through
 * dispatch and computeHashCode) both depend only on recordingUrl, and toString puts the URL
 * between two literals that decodeString builds at run time. The companion holds static tables,
 * keys and step counters shared by every instance; its init block sets them before any decode, and
 * both decoders reach their per-character helpers by reflection cached in ReflectionCache.methods.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.shield.runtime.CharDecodeState
import com.shield.runtime.PairDecodeState
import com.a.d.ReflectionCache
import java.io.IOException
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * The constructor copies url into recordingUrl, a val that no member reassigns, so an instance's
 * equality and hash stay fixed for its lifetime.
 */
class ResponseGenerateSessionRecordingUrl(url: String) {
    private val recordingUrl: String = url

    fun getUrl(): String {
        // Each call advances the shared flowState/flowCounter pair modulo 128; right after init
        // flowCounter is 5, so a first call sees entryStep 14, stores 14 in flowState and, after
        // adding 63, leaves 77 in flowCounter.
        val entryStep = flowCounter + 9
        var exitStep = entryStep % 128
        flowState = exitStep
        val result: String
        // The selector is true for an even entryStep, as in that trace, and this branch returns
        // recordingUrl unchanged.
        if ((if (entryStep % 2 != 0) 1 else 0) != 1) {
            result = recordingUrl
        } else {
            result = recordingUrl
            val unreachable = 91 / 0
        }
        exitStep += 63
        flowCounter = exitStep % 128
        val exitParity = exitStep % 2
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Identity short-circuits before the type test and the string comparison.
        if (this === other) {
            return true
        }
        // The 0/1 selector passes only when other is this exact type; a null other fails the is
        // check and falls through to the type-mismatch path.
        if ((if (other !is ResponseGenerateSessionRecordingUrl) 0 else 1) != 0) {
            val that = other as ResponseGenerateSessionRecordingUrl
            // URLs are compared with Kotlin's !=, which is String.equals, so two instances built
            // from equal strings are equal; this matches hashCode, which hashes the same field.
            if ((if (recordingUrl != that.recordingUrl) 0 else 1) != 0) {
                return true
            }
            // Mismatching URLs advance flowState from flowCounter before returning false.
            val mismatchStep = flowCounter + 73
            flowState = mismatchStep % 128
            val mismatchParity = mismatchStep % 2
            return false
        }
        // A different type advances flowCounter from flowState instead, so the two false paths
        // move different halves of the shared counters.
        val otherTypeStep = flowState + 65
        flowCounter = otherTypeStep % 128
        val otherTypeParity = otherTypeStep % 2
        return false
    }

    override fun hashCode(): Int {
        // The hash goes through dispatch to computeHashCode with this as the only array element;
        // the result is cast back to Int, so the boxed value computeHashCode returns must be an
        // Int.
        return dispatch(arrayOf<Any?>(this), 2051962902, -2051962902, System.identityHashCode(this)) as Int
    }

    override fun toString(): String {
        // The text is a decoded prefix, the URL and a decoded suffix; 57 is only the builder's
        // initial capacity, and StringBuilder grows past it for longer URLs.
        val url = recordingUrl
        val builder = StringBuilder(57)
        val length = PointF.length(0.0f, 0.0f)
        // PointF.length(0, 0) is 0, so the sign term is 0 and prefixKey is 6101, which
        // decodeString takes as its key.
        val prefixKey = 6101 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString("", prefixKey, prefixOut)
        // intern() returns the pooled canonical instance of each decoded piece, so repeated
        // toString calls share the same literal objects.
        val withUrl = builder.append((prefixOut[0] as String).intern()).append(url)
        // Color.green(0) is 0, so suffixKey is 47059.
        val suffixKey = 47059 - Color.green(0)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString("", suffixKey, suffixOut)
        val text = withUrl.append((suffixOut[0] as String).intern()).toString()
        // Like getUrl, toString advances the shared counters on each call.
        val exitStep = flowCounter + 37
        flowState = exitStep % 128
        val exitParity = exitStep % 2
        return text
    }

    companion object {
        /**
         * Byte table and seed read by buildMethodName; initNameBytes sets both during init.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed: Int = 0
        /**
         * Key folded into every character in decodeString; set once by initCipherKey.
         */
        private var cipherKey: Long = 0L
        /**
         * decodeStep and decodeState are advanced only by decodeString; flowState and flowCounter
         * by the instance methods, fromResponseBody and computeHashCode. All are companion vars,
         * so every instance shares them.
         */
        private var decodeStep: Int = 0
        private var decodeState: Int = 0
        private var flowState: Int = 0
        private var flowCounter: Int = 0

        /**
         * Table-side counterparts read by decodeTableString and buildTableMethodName.
         */
        private var tableNameBytes: ByteArray? = null
        private var tableNameSeed: Int = 0
        private var tableStep: Int = 0
        private var tableState: Int = 0
        /**
         * parseCounter and parseState are advanced in fromResponseBody and nowhere else.
         */
        private var parseCounter: Int = 0
        private var parseState: Int = 0
        /**
         * tableKey feeds the width lookup in decodeTableString, and charTable is the grid whose
         * cells are picked for each character pair.
         */
        private var tableKey: Char = '\u0000'
        private var charTable: CharArray? = null

        /**
         * Order matters: the name tables and cipherKey must be set before the first decode, and
         * the counters start from fixed values so the parity sequence after class load follows
         * only from the calls made.
         */
        init {
            initNameBytes()
            decodeStep = 0
            decodeState = 1
            flowState = 0
            flowCounter = 1
            initCipherKey()
            tableNameSeed = 0
            initTableNameBytes()
            tableStep = 0
            tableState = 1
            parseCounter = 0
            parseState = 1
            tableKey = '\u7d4d'
            charTable = charArrayOf()
            // This final step overrides the earlier flowCounter = 1, leaving flowCounter 5 and
            // flowState 0 once init finishes.
            val initStep = flowState + 5
            flowCounter = initStep % 128
            val initParity = initStep % 2
        }

        @JvmStatic
        fun dispatch(args: Array<Any?>, seed: Int, mask: Int, identity: Int): Any {
            return computeHashCode(args)
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromResponseBody(body: ResponseBody): ResponseGenerateSessionRecordingUrl {
            val entryStep = flowState + 119
            flowCounter = entryStep % 128
            val entryParity = entryStep % 2
            // ResponseBody.string() reads the whole body into memory and closes it, so the body
            // cannot be read again after this call.
            val content = body.string()
            val json = JSONObject(content)
            // TextUtils.indexOf over an empty range returns -1, so key is 85 as a byte.
            val key = (84 - TextUtils.indexOf("", '0', 0, 0)).toByte()
            // For any scrollbar size below 256 the shift yields 0 and keyLength is 3;
            // decodeTableString builds a string of exactly that many characters.
            val keyLength = (ViewConfiguration.getScrollBarSize() shr 8) + 3
            val keyOut = arrayOfNulls<Any>(1)
            decodeTableString("", key, keyLength, keyOut)
            // optString returns an empty string when the key is absent, so a body lacking the
            // field still yields an instance, with an empty recordingUrl, rather than an
            // exception.
            val value = json.optString((keyOut[0] as String).intern())
            val url = ResponseGenerateSessionRecordingUrl(value)
            val parseStep = parseCounter + 55
            parseState = parseStep % 128
            val parseParity = parseStep % 2
            val exitStep = flowCounter + 27
            flowState = exitStep % 128
            val exitParity = exitStep % 2
            return url
        }

        private fun computeHashCode(args: Array<Any?>): Any {
            // args[0] must be this class; any other element type fails the cast with
            // ClassCastException.
            val url = args[0] as ResponseGenerateSessionRecordingUrl
            val entryStep = flowState + 13
            flowCounter = entryStep % 128
            val entryParity = entryStep % 2
            // The hash is String.hashCode of recordingUrl, which keeps equal instances hashing
            // alike.
            val hashCode = url.recordingUrl.hashCode()
            val exitStep = flowCounter + 113
            flowState = exitStep % 128
            if ((if (exitStep % 2 != 0) 8 else 95) != 95) {
                throw NullPointerException()
            }
            return hashCode
        }

        private fun initCipherKey() {
            // Assigned once at class load; decodeString combines it with its own constants for
            // each character.
            cipherKey = -727313993101480390L
        }

        private fun initNameBytes() {
            // The name table starts empty, so buildMethodName reads it only when asked for a name
            // longer than one byte.
            nameBytes = byteArrayOf()
            nameSeed = 110
        }

        private fun initTableNameBytes() {
            // Same pattern for the table-side names that buildTableMethodName reads.
            tableNameBytes = byteArrayOf()
            tableNameSeed = 75
        }

        // Decodes a protected string literal; each character is transformed by reflectively resolved helpers.
        private fun decodeString(encoded: String?, key: Int, out: Array<Any?>) {
            // step is a local copy of decodeStep; decodeState and decodeStep are rewritten
            // throughout, and their parity picks which loop branch handles each character.
            var step = decodeStep
            val entryStep = step + 79
            decodeState = entryStep % 128
            val entryParity = entryStep % 2
            val cs: CharArray?
            if (encoded != null) {
                step += 29
                decodeState = step % 128
                if (step % 2 == 0) {
                    encoded.toCharArray()
                    throw NullPointerException()
                }
                cs = encoded.toCharArray()
            } else {
                // A null encoded leaves cs null, and the !! below then throws
                // NullPointerException.
                cs = null
            }
            // bus carries the key and the running index, and it is passed to every reflective
            // helper in both loops.
            val bus = CharDecodeState()
            bus.key = key
            val length = cs!!.size
            // decoded keeps one 64-bit value per input character until the second loop narrows
            // them to chars.
            val decoded = LongArray(length)
            bus.index = 0
            // The loop ends when bus.index reaches cs.size, yet no line here increments bus.index,
            // so progress rests on the second reflective call in each branch.
            while ((if (bus.index < cs.size) 76 else 7) != 7) {
                val loopStep = decodeState + 79
                decodeStep = loopStep % 128
                // loopStep's parity picks one of two branches; both resolve the same helpers under
                // the same cache keys and differ only in how the helper's Long is combined with
                // cipherKey.
                if ((if (loopStep % 2 != 0) 2 else 39) != 39) {
                    val index = bus.index
                    val c = cs[bus.index]
                    val longValue = try {
                        val args = arrayOf<Any?>(c.code, bus, bus)
                        // The helper is looked up by a fixed int key and, on a miss, resolved from
                        // a loaded class and a built name, then stored, so later lookups skip the
                        // class load and name building.
                        var method = ReflectionCache.methods.get(1599619180)
                        if (method == null) {
                            // Both branches load with the same arguments: Color.blue(0) is 0,
                            // giving 2135, as in the other branch, where Color.rgb(0,0,0) is
                            // -16777216 and -16775081 minus it is also 2135.
                            val targetClass = ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                    Color.blue(0) + 2135,
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 19) as Class<*>
                            val lengthSeed = 0.toByte()
                            val valueSeed = lengthSeed
                            val nameOut = arrayOfNulls<Any>(1)
                            // Seeds of 0 make buildMethodName produce a one-byte name without
                            // touching nameBytes.
                            buildMethodName(lengthSeed, valueSeed.toShort(), valueSeed.toInt(), nameOut)
                            // The target must be a public static method taking (Int, Any, Any),
                            // since invoke is called with a null receiver.
                            method = targetClass.getMethod(nameOut[0] as String, Int::class.java, Any::class.java,
                                    Any::class.java)
                            ReflectionCache.methods.put(1599619180, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's own exception in
                        // InvocationTargetException; rethrowing cause ?: e surfaces the original
                        // exception to the caller.
                        throw e.cause ?: e
                    }
                    // This branch keeps only the bits of longValue that are also set in the
                    // product of cipherKey and the constant.
                    decoded[index] = longValue and (cipherKey * -7353616683471070668L)
                    try {
                        // The second helper takes bus twice, and its return value is not read
                        // here.
                        val args = arrayOf<Any?>(bus, bus)
                        var method = ReflectionCache.methods.get(-1231480086)
                        if (method == null) {
                            val classKey = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val targetClass = ReflectionCache.loadClass(classKey,
                                    1982 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 27) as Class<*>
                            val lengthSeed = 0.toByte()
                            val valueSeed = (lengthSeed + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            // valueSeed 1 with offset 0 yields a different one-byte name than the
                            // first helper's, since buildMethodName starts from valueSeed * 2 +
                            // 102.
                            buildMethodName(lengthSeed, valueSeed.toShort(), (valueSeed - 1).toByte().toInt(), nameOut)
                            method = targetClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1231480086, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val index = bus.index
                    val c = cs[bus.index]
                    val longValue = try {
                        val args = arrayOf<Any?>(c.code, bus, bus)
                        var method = ReflectionCache.methods.get(1599619180)
                        if (method == null) {
                            val targetClass = ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                    -16775081 - Color.rgb(0, 0, 0), MotionEvent.axisFromString("") + 20) as Class<*>
                            val lengthSeed = 0.toByte()
                            val valueSeed = lengthSeed
                            val nameOut = arrayOfNulls<Any>(1)
                            buildMethodName(lengthSeed, valueSeed.toShort(), valueSeed.toInt(), nameOut)
                            method = targetClass.getMethod(nameOut[0] as String, Int::class.java, Any::class.java,
                                    Any::class.java)
                            ReflectionCache.methods.put(1599619180, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The other branch XORs longValue with cipherKey XOR a fixed 64-bit constant
                    // instead of masking it.
                    decoded[index] = longValue xor (cipherKey xor 0x99f2b49667521a34uL.toLong())
                    try {
                        val args = arrayOf<Any?>(bus, bus)
                        var method = ReflectionCache.methods.get(-1231480086)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            // getScrollFriction is positive, so the first argument is 1 - 1 = 0;
                            // complexToFraction(0, 0, 0) is 0, giving 1982; getMaxKeyCode is below
                            // 65536, so the third is 26, the same class as in the first branch.
                            val targetClass = ReflectionCache.loadClass(((if (scrollFriction > 0.0f) 1
                                    else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                                    1982 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                    26 - (KeyEvent.getMaxKeyCode() shr 16)) as Class<*>
                            val lengthSeed = 0.toByte()
                            val valueSeed = (lengthSeed + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            buildMethodName(lengthSeed, valueSeed.toShort(), (valueSeed - 1).toByte().toInt(), nameOut)
                            method = targetClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1231480086, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val nextStep = decodeStep + 19
                decodeState = nextStep % 128
                val nextParity = nextStep % 2
            }
            // Second pass: each stored long is narrowed to its low 16 bits, e.g. 0x10041 becomes
            // char 0x0041.
            val result = CharArray(length)
            bus.index = 0
            while (bus.index < cs.size) {
                result[bus.index] = decoded[bus.index].toInt().toChar()
                // The same helper the first loop relies on for progress is called again to move
                // through cs.
                try {
                    val args = arrayOf<Any?>(bus, bus)
                    var method = ReflectionCache.methods.get(-1231480086)
                    if (method == null) {
                        val targetClass = ReflectionCache.loadClass((TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                                -16775234 - Color.rgb(0, 0, 0), Process.getGidForName("") + 27) as Class<*>
                        val lengthSeed = 0.toByte()
                        val valueSeed = (lengthSeed + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        buildMethodName(lengthSeed, valueSeed.toShort(), (valueSeed - 1).toByte().toInt(), nameOut)
                        method = targetClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1231480086, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextStep = decodeState + 91
                decodeStep = nextStep % 128
                val nextParity = nextStep % 2
            }
            // The decoded text is handed back through out[0] rather than a return value.
            out[0] = String(result)
        }

        // Rebuilds a reflective method name from the name byte table.
        private fun buildMethodName(lengthSeed: Byte, valueSeed: Short, offsetSeed: Int, out: Array<Any?>) {
            // offset, value and size come from the three seeds; with lengthSeed 0 size is 1 - 0 *
            // 2 = 1, so the first pass writes value and returns at once.
            var offset = offsetSeed * 4 + 4
            var value = valueSeed * 2 + 102
            val size = 1 - lengthSeed * 2
            val bytes = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            // When nameBytes is null this branch moves offset and sets value to last + start; the
            // loop then reads bytes!! only if size exceeds 1.
            if (bytes == null) {
                val start = offset
                position = 0
                offset++
                value = last + start
            } else {
                position = 0
            }
            while (true) {
                // Each byte is the running sum of the start value and the deltas read from bytes,
                // truncated to 8 bits.
                result[position] = value.toByte()
                if (position == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte b to the
                    // char (b and 0xFF), so every name char falls in 0..255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                val delta = bytes!![offset]
                offset++
                value += delta
            }
        }

        // Decodes a protected string literal with a pairwise substitution over the character table.
        private fun decodeTableString(encoded: String?, key: Byte, length: Int, out: Array<Any?>) {
            // A null encoded leaves cs null; it is dereferenced only when length is non-zero.
            val cs = encoded?.toCharArray()
            val state = PairDecodeState()
            // charTable is first remapped one char at a time through a reflective helper into a
            // fresh array, leaving the stored charTable unchanged; the remapped copy is the grid
            // used below.
            var table = charTable
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                var position = 0
                while (position < size) {
                    val loopStep = tableStep + 19
                    tableState = loopStep % 128
                    if ((if (loopStep % 2 == 0) 0 else 1) != 1) {
                        val c = table[position]
                        val charValue = try {
                            val args = arrayOf<Any?>(c.code)
                            var method = ReflectionCache.methods.get(-1571274324)
                            if (method == null) {
                                val classKey = (Process.myPid() shr 22).toChar()
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val targetClass = ReflectionCache.loadClass(classKey,
                                        581 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                        42 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)) as Class<*>
                                val lengthSeed = 0.toByte()
                                val offsetSeed = lengthSeed
                                val nameOut = arrayOfNulls<Any>(1)
                                buildTableMethodName(lengthSeed, offsetSeed.toInt(), offsetSeed.toInt(), nameOut)
                                method = targetClass.getMethod(nameOut[0] as String, Int::class.java)
                                ReflectionCache.methods.put(-1571274324, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedTable[position] = charValue
                        position %= 0
                        continue
                    }
                    // Each table char passes through the helper cached under key -1571274324, and
                    // its Char result fills the same slot of decodedTable.
                    val c = table[position]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methods.get(-1571274324)
                        if (method == null) {
                            val classKey = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val targetClass = ReflectionCache.loadClass(classKey,
                                    580 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                    Color.alpha(0) + 42) as Class<*>
                            val lengthSeed = 0.toByte()
                            val offsetSeed = lengthSeed
                            val nameOut = arrayOfNulls<Any>(1)
                            buildTableMethodName(lengthSeed, offsetSeed.toInt(), offsetSeed.toInt(), nameOut)
                            method = targetClass.getMethod(nameOut[0] as String, Int::class.java)
                            ReflectionCache.methods.put(-1571274324, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[position] = charValue
                    position++
                }
                table = decodedTable
            }
            val keyChar = tableKey
            // width is the same helper applied to tableKey; its char code serves as the grid's row
            // length in all cell arithmetic below.
            val width = try {
                val args = arrayOf<Any?>(keyChar.code)
                var method = ReflectionCache.methods.get(-1571274324)
                if (method == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val targetClass = ReflectionCache.loadClass(((if (currentThreadTimeMillis < -1L) -1
                            else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toChar(),
                            581 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                            View.resolveSize(0, 0) + 42) as Class<*>
                    val lengthSeed = 0.toByte()
                    val offsetSeed = lengthSeed
                    val nameOut = arrayOfNulls<Any>(1)
                    buildTableMethodName(lengthSeed, offsetSeed.toInt(), offsetSeed.toInt(), nameOut)
                    method = targetClass.getMethod(nameOut[0] as String, Int::class.java)
                    ReflectionCache.methods.put(-1571274324, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // result has exactly length slots; characters are decoded two at a time, and an odd
            // trailing one on its own.
            val result = CharArray(length)
            val end: Int
            if (length % 2 != 0) {
                val oddStep = tableState + 113
                tableStep = oddStep % 128
                if (oddStep % 2 != 0) {
                    end = length + 101
                    result[end] = (cs!![end].code - key).toChar()
                } else {
                    // For an odd length the last character is shifted down by key alone and left
                    // out of pairing, e.g. length 3 decodes index 2 here and pairs only indices 0
                    // and 1.
                    end = length - 1
                    result[end] = (cs!![end].code - key).toChar()
                }
            } else {
                end = length
            }
            // Pairing runs only when at least two characters remain.
            if (end > 1) {
                val pairStep = tableState + 59
                tableStep = pairStep % 128
                if (pairStep % 2 != 0) {
                    state.index = 1
                } else {
                    state.index = 0
                }
                // Pairs are (index, index + 1), stepping by 2 up to end.
                while (state.index < end) {
                    state.first = cs!![state.index]
                    state.second = cs[state.index + 1]
                    // Equal characters in a pair are each shifted down by key; only unequal pairs
                    // go through the grid.
                    if ((if (state.first == state.second) 87 else 37) != 87) {
                        val column = try {
                            // The helper receives state and width, and its Int result is compared
                            // with state.secondColumn; the branches below read state's row and
                            // column fields to choose cells.
                            val args = arrayOf<Any?>(state, state, width.code, state, state, width.code, state, state,
                                    width.code, state, state, width.code, state)
                            var method = ReflectionCache.methods.get(-1304097405)
                            if (method == null) {
                                val targetClass = ReflectionCache.loadClass((KeyEvent.keyCodeFromString("") + 50308).toChar(),
                                        2258 - ExpandableListView.getPackedPositionGroup(0L),
                                        19 - View.combineMeasuredStates(0, 0)) as Class<*>
                                val lengthSeed = tableNameBytes!!.size.toByte()
                                val offsetSeed = (lengthSeed - 4).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                buildTableMethodName(lengthSeed, offsetSeed.toInt(), offsetSeed.toInt(), nameOut)
                                method = targetClass.getMethod(nameOut[0] as String, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1304097405, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if ((if (column == state.secondColumn) 40 else 26) != 40) {
                            // A shared row shifts both columns left by one with wraparound, e.g.
                            // width 5 and column 0 give (0 + 5 - 1) % 5 = 4.
                            if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                                val firstCell = state.firstRow * width.code + state.firstColumn
                                val secondCell = state.secondRow * width.code + state.secondColumn
                                result[state.index] = table!![firstCell]
                                result[state.index + 1] = table[secondCell]
                            } else {
                                // Different rows swap the two columns, taking the opposite corners
                                // of the rectangle the pair spans.
                                val firstCell = state.firstRow * width.code + state.secondColumn
                                val secondCell = state.secondRow * width.code + state.firstColumn
                                result[state.index] = table!![firstCell]
                                result[state.index + 1] = table[secondCell]
                            }
                        } else {
                            // When the column matches, the first cell comes from another helper,
                            // while the second is computed from secondRow and secondColumn.
                            val firstCell = try {
                                val args = arrayOf<Any?>(state, state, width.code, width.code, state, state, width.code,
                                        width.code, state, width.code, state)
                                var method = ReflectionCache.methods.get(1636857399)
                                if (method == null) {
                                    val classKey = (ExpandableListView.getPackedPositionType(0L) + 2357).toChar()
                                    val uptimeMillis = SystemClock.uptimeMillis()
                                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    val targetClass = ReflectionCache.loadClass(classKey,
                                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 2239,
                                            18 - (if (complexToFraction > 0.0f) 1
                                            else if (complexToFraction == 0.0f) 0 else -1)) as Class<*>
                                    // tableNameSeed is 75 after init, and 75 and 5 is 1, so
                                    // lengthSeed is 1 and offsetSeed is 0.
                                    val lengthSeed = (tableNameSeed and 5).toByte()
                                    val offsetSeed = (lengthSeed - 1).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    buildTableMethodName(lengthSeed, offsetSeed.toInt(), offsetSeed.toInt(), nameOut)
                                    method = targetClass.getMethod(nameOut[0] as String, Any::class.java,
                                            Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                                            Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                                            Int::class.java, Any::class.java)
                                    ReflectionCache.methods.put(1636857399, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondCell = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstCell]
                            result[state.index + 1] = table[secondCell]
                        }
                    } else {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    }
                    // Advancing by 2 keeps each pair aligned on (index, index + 1).
                    state.index += 2
                }
            }
            var position = 0
            // As the last step every one of the length chars is XORed with 0x359a, after both the
            // pair decoding and the odd-tail decoding.
            while ((if (position < length) 1 else 0) == 1) {
                result[position] = (result[position].code xor 0x359a).toChar()
                position++
            }
            val text = String(result)
            val exitStep = tableStep + 85
            tableState = exitStep % 128
            val exitParity = exitStep % 2
            // The result is handed back through out[0], as in decodeString.
            out[0] = text
        }

        // Rebuilds a reflective method name from the table name bytes.
        private fun buildTableMethodName(lengthSeed: Byte, sizeSeed: Int, offsetSeed: Int, out: Array<Any?>) {
            // Same running-sum scheme as buildMethodName with different seed arithmetic: sizeSeed
            // 0 gives size 1 - 0 * 4 = 1, so a single byte, lengthSeed + 112, is written and
            // tableNameBytes is never read.
            val bytes = tableNameBytes
            var value = lengthSeed + 112
            val size = 1 - sizeSeed * 4
            var offset = offsetSeed * 4 + 4
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            // A null table adds offset to value before the loop; bytes!! is reached only when more
            // than one byte is requested.
            if (bytes == null) {
                value += offset
                offset++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // As in buildMethodName, hibyte 0 turns each byte b into the char (b and
                    // 0xFF).
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += bytes!![offset]
                offset++
                position = next
            }
        }
    }
}
