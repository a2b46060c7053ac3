/*
 * Runs a selfie face-detection kit, taken from a RecogManager, on bitmap frames with a fixed
 * threshold and returns the faces it finds. The constructor reads the kit once. isOperational
 * reports whether a kit is present. detect calls the kit, logs the elapsed time and face count,
 * and logs the first face when there is one. Log texts are built at run time by the companion's
 * decode, which rebuilds each character through methods found by reflection and cached in
 * ReflectionCache. decodeName builds the names of those methods. The companion counters are shared
 * by all instances and are stepped on each call.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.obfuscation.runtime.CipherState
import com.a.d.ReflectionCache
import com.telrofen.recogkitandroid.Face
import com.telrofen.recogkitandroid.RecogKitInvalidInputException
import com.telrofen.recogkitandroid.RecogKitProcessException
import com.telrofen.recogkitandroid.SelfieFaceDetectorKit
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.face_detection.IFaceDetector

import java.lang.reflect.Method

import javax.inject.Inject

import timber.log.Timber

class IncodeSelfieFaceDetector @Inject constructor(recogManager: RecogManager) : IFaceDetector {
    companion object {
        /**
         * Passed as the second argument of SelfieFaceDetectorKit.detect on every frame.
         */
        const val INCODE_FACE_DETECTOR_THRESHOLD = 0.95F
        /**
         * Byte table that decodeName reads when asked for a name longer than one character;
         * initNameTable fills it when the class loads.
         */
        private var nameBytes: ByteArray? = null
        private var nameOffset: Int = 0

        // Counters that only feed each other; they never change a result.
        private var decodeSeed: Int = 0
        private var decodeCounter: Int = 0
        private var branchSeed: Int = 0
        private var branchCounter: Int = 0

        // Keys mixed into every decoded character.
        private var intKey: Int = 0
        private var longKey: Long = 0
        private var charKey: Char = '\u0000'

        /**
         * initNameTable and initCipherKeys run here, so the table and keys are set before any
         * instance can call decode. The last step sets branchSeed to (1 + 121) % 128 = 122.
         */
        init {
            initNameTable()
            decodeSeed = 0
            decodeCounter = 1
            branchSeed = 0
            branchCounter = 1
            initCipherKeys()
            val step = branchCounter + 121
            branchSeed = step % 128
            step % 2
        }

        /**
         * decode XORs each of these keys with the same 64-bit constant before mixing them into a
         * character.
         */
        private fun initCipherKeys() {
            longKey = -5697534171850312177L
            intKey = -2026473969
            charKey = '\u9221'
        }

        private fun initNameTable() {
            nameBytes = byteArrayOf()
            nameOffset = 18
        }

        // Decodes an encrypted string; the per-character steps are looked up by reflection and cached.
        private fun decode(keyChar: Char, keyOffset: Int, seed: String?, table: String?, data: String?): String {
            // While decodeSeed stays 0 (the companion only assigns it 0), entry is 51, which is
            // odd, so this throw is not reached.
            val entry = decodeSeed + 51
            decodeCounter = entry % 128
            if (entry % 2 == 0) {
                throw NullPointerException()
            }
            val dataChars = data?.toCharArray()
            val tableChars = table?.toCharArray()
            val seedChars: CharArray?
            if (seed != null) {
                // With decodeSeed at 0 this is 105, which is odd, so the throw is skipped here
                // too.
                val seedStep = decodeSeed + 105
                decodeCounter = seedStep % 128
                if (seedStep % 2 == 0) {
                    throw NullPointerException()
                }
                seedChars = seed.toCharArray()
            } else {
                seedChars = null
            }
            val state = CipherState()
            // seed, table and data must all be non-null; each !! throws NullPointerException
            // otherwise.
            val seedLength = seedChars!!.size
            val seedCopy = CharArray(seedLength)
            val tableLength = tableChars!!.size
            val tableCopy = CharArray(tableLength)
            // The steps below write into these copies, so seedChars and tableChars stay as they
            // came from the strings.
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
            seedCopy[0] = (seedCopy[0].code xor keyChar.code).toChar()
            tableCopy[2] = (tableCopy[2].code + keyOffset).toChar()
            val dataLength = dataChars!!.size
            val result = CharArray(dataLength)
            state.index = 0
            val loopStep = decodeSeed + 73
            decodeCounter = loopStep % 128
            loopStep % 2
            while (state.index < dataLength) {
                val tableIndex: Int
                val seedIndex: Int
                val replacement: Char
                try {
                    // Each method is cached under a fixed integer key. The class load and
                    // getMethod happen only on the first lookup; later characters and later calls
                    // reuse the cached Method.
                    var indexMethod: Any? = ReflectionCache.methodCache.get(919909496)
                    if (indexMethod == null) {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val holder = ReflectionCache.loadClass(
                            ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 47626).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1495,
                            KeyEvent.getDeadChar(0, 0) + 27
                        ) as Class<*>
                        indexMethod = holder.getMethod(decodeName(0, 0, 0), Any::class.java)
                        ReflectionCache.methodCache.put(919909496, indexMethod)
                    }
                    // The returned index selects the table char used for this step.
                    tableIndex = (indexMethod as Method).invoke(null, state) as Int

                    var seedMethod: Any? = ReflectionCache.methodCache.get(142189269)
                    if (seedMethod == null) {
                        val holderChar = (ImageFormat.getBitsPerPixel(0) + 53249).toChar()
                        val holderOffset = 2173 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val holder = ReflectionCache.loadClass(
                            holderChar,
                            holderOffset,
                            (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 17
                        ) as Class<*>
                        seedMethod = holder.getMethod(decodeName(0, 0, 6), Any::class.java)
                        ReflectionCache.methodCache.put(142189269, seedMethod)
                    }
                    seedIndex = (seedMethod as Method).invoke(null, state) as Int

                    // The seed position cycles through indexes 0 to 3 as state.index advances.
                    val mixed = seedCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[tableIndex]
                    var stepMethod: Any? = ReflectionCache.methodCache.get(1147130346)
                    if (stepMethod == null) {
                        val holderChar = Gravity.getAbsoluteGravity(0, 0).toChar()
                        val holderOffset = 2008 - Color.red(0)
                        val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                        val holder = ReflectionCache.loadClass(
                            holderChar,
                            holderOffset,
                            (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1) + 19
                        ) as Class<*>
                        stepMethod = holder.getMethod(
                            decodeName(0, 0, 3),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1147130346, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, mixed, tableChar.code)

                    val mixedSeed = seedCopy[seedIndex].code * 32718
                    val currentTableChar = tableCopy[tableIndex]
                    var charMethod: Any? = ReflectionCache.methodCache.get(928898438)
                    if (charMethod == null) {
                        val holderChar = Color.blue(0).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val holder = ReflectionCache.loadClass(
                            holderChar,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 365,
                            KeyEvent.keyCodeFromString("") + 18
                        ) as Class<*>
                        charMethod = holder.getMethod(
                            decodeName(0, 0, 5),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(928898438, charMethod)
                    }
                    // The replacement char becomes the new table entry at seedIndex below.
                    replacement = (charMethod as Method).invoke(null, mixedSeed, currentTableChar.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown and callers see the original exception. If there is no cause, the
                    // throwable is rethrown as it is.
                    throw e.cause ?: e
                }
                // This write and the next one change the copies, so later characters depend on the
                // ones before.
                tableCopy[seedIndex] = replacement
                // state.value is read only after all four reflected calls for this character have
                // run.
                seedCopy[seedIndex] = state.value
                val index = state.index
                val dataChar = dataChars[state.index]
                // The int key and char key are narrowed to 32 and 16 bits after their XOR, and the
                // whole result is then cut to a 16-bit char.
                result[index] = (seedCopy[seedIndex].code.toLong() xor dataChar.code.toLong()
                        xor (longKey xor -0x4f11b52478c989f1L)
                        xor (intKey.toLong() xor -0x4f11b52478c989f1L).toInt().toLong()
                        xor (charKey.code.toLong() xor -0x4f11b52478c989f1L).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // In the code shown, the index is advanced only here, which ends the loop after
                // dataLength characters.
                state.index++
            }
            return String(result)
        }

        // Builds a method name from the name table.
        private fun decodeName(first: Int, second: Int, third: Short): String {
            val table = nameBytes
            var current = third + 114
            val length = 1 - second * 4
            var position = first * 3 + 4
            val bytes = ByteArray(length)
            var count: Int
            if (table == null) {
                position++
                count = 0
                current = length + current
            } else {
                count = 0
            }
            while (true) {
                // toByte keeps only the low 8 bits of the running sum.
                bytes[count] = current.toByte()
                if (++count == length) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                val next = table!![position]
                position++
                current = next + current
            }
        }
    }

    /**
     * Runs before the kit is assigned below, because Kotlin runs init blocks and property
     * initializers in the order they are written. Each construction logs one decoded debug
     * message.
     */
    init {
        val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
        val keyChar = (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1).toChar()
        val keyOffset = KeyEvent.keyCodeFromString("") + 179383375
        Timber.d(decode(keyChar, keyOffset, "", "\u0000\u0000\u0000\u0000", "").intern())
    }

    /**
     * Null when RecogManager holds no kit; isOperational and detect both check for this.
     */
    private val selfieFaceDetectorKit: SelfieFaceDetectorKit?

    init {
        selfieFaceDetectorKit = recogManager.selfieFaceDetectorKit
    }

    /**
     * Returns true only when a kit was obtained at construction. The counter updates do not change
     * the result.
     */
    override fun isOperational(): Boolean {
        val step = branchCounter + 9
        var rolled = step % 128
        branchSeed = rolled
        step % 2
        if (selfieFaceDetectorKit == null) {
            rolled += 55
            branchCounter = rolled % 128
            rolled % 2
            return false
        }
        rolled += 73
        branchCounter = rolled % 128
        rolled % 2
        return true
    }

    override fun detect(frame: Bitmap): ArrayList<Face> {
        // Wall-clock milliseconds; t1 - t0 is the detection time that gets logged.
        val t0 = System.currentTimeMillis()

        // Stays empty if the kit throws one of the two caught RecogKit exceptions, so detect then
        // returns an empty list after logging the error.
        var faces: ArrayList<Face> = ArrayList()

        try {
            val detector = selfieFaceDetectorKit
            val res: ArrayList<Face>?
            if (detector != null) {
                res = detector.detect(frame, INCODE_FACE_DETECTOR_THRESHOLD)
            } else {
                val step = branchCounter + 55
                branchSeed = step % 128
                step % 2
                res = null
            }
            faces = res!!

        } catch (ex: RecogKitInvalidInputException) {
            Timber.e(ex)
        } catch (ex: RecogKitProcessException) {
            Timber.e(ex)
        }

        val t1 = System.currentTimeMillis()
        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val timingKey = ((if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 27307).toChar()
        val timingOffset = ViewConfiguration.getTapTimeout() shr 16
        val timingMessage = decode(timingKey, timingOffset, "", "\u0000\u0000\u0000\u0000", "").intern()
        // The decoded text is used as a format string with two arguments: the elapsed milliseconds
        // and the face count.
        Timber.d(timingMessage, t1 - t0, faces.size)
        // faces[0] is read only inside this check, so an empty result never indexes the list.
        if (faces.size > 0) {
            val step = branchSeed + 33
            branchCounter = step % 128
            step % 2
            val faceKey = (34990 - TextUtils.lastIndexOf("", '0', 0)).toChar()
            val faceOffset = TextUtils.indexOf("", "", 0)
            Timber.d(decode(faceKey, faceOffset, "", "\u0000\u0000\u0000\u0000", "").intern(), faces[0])
        }

        // Only moves the shared counters; the returned list is the one built above.
        val exitStep = branchCounter + 39
        branchSeed = exitStep % 128
        exitStep % 2
        return faces
    }
}
