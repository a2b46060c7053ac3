/*
 * Converts a nullable list of OnboardingValidationModule values to and from a single string by
 * joining constant names with a separator and splitting on it again. Both directions get their
 * separator at call time from decodeString. decodeString rebuilds text one character at a time
 * through four static methods, which are looked up reflectively, cached in ReflectionCache by
 * numeric id and invoked on a shared DecoderState. The names for those lookups come from
 * decodeName, which reads encodedBytes, so the init block must run initStatics before any
 * conversion.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.decoder.runtime.DecoderState
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.OnboardingValidationModule
import java.lang.reflect.Method
import kotlin.math.sign

object OnboardingValidationModuleListConverter {

    private var bufferSeed = 0
    /**
     * Byte table read by decodeName. It is set in initStatics, and while it is null decodeName
     * starts from a different value.
     */
    private var encodedBytes: ByteArray? = null

    /**
     * keyLong, keyInt and keyChar are each xored with the same 64-bit mask and folded into every
     * output character of decodeString.
     */
    private val keyLong = -5697534171850312177L

    private val keyInt = -2026473969

    private val keyChar = '\u949b'

    init {
        // Runs when the object is first used, so encodedBytes is non-null before either converter
        // reaches decodeName.
        initStatics()
    }

    @JvmStatic
    fun fromOnboardingValidationModuleList(value: List<OnboardingValidationModule>?): String? {
        // A null list gives null. An empty list gives an empty string, because joinToString only
        // places the separator between elements.
        return value?.joinToString(
            decodeString(
                (SystemClock.elapsedRealtime().sign + 37490).toChar(),
                -226825689 - View.resolveSize(0, 0),
                "", "\u0000\u0000\u0000\u0000", ""
            ).intern()
        ) { it.name }
    }

    @JvmStatic
    fun toOnboardingValidationModuleList(value: String?): List<OnboardingValidationModule>? {
        // A null string gives null. valueOf throws IllegalArgumentException for any piece that is
        // not an exact constant name, so reading back works only if the split yields exact names.
        return value?.split(
            decodeString(
                (KeyEvent.keyCodeFromString("") + 37491).toChar(),
                SystemClock.uptimeMillis().sign - 226825690,
                "", "\u0000\u0000\u0000\u0000", ""
            ).intern()
        )?.map { OnboardingValidationModule.valueOf(it) }
    }

    private fun initStatics() {
        encodedBytes = byteArrayOf()
        bufferSeed = 171
    }

    /**
     * Returns one character for each character of encodedText. keyText and saltText are copied so
     * the callers' strings stay untouched. key[0] is xored with seed and salt[2] is shifted by
     * offset before the loop starts.
     */
    private fun decodeString(seed: Char, offset: Int, keyText: String, saltText: String, encodedText: String): String {
        val phrase = encodedText.toCharArray()
        val passKey = saltText.toCharArray()
        val stringDecoder = keyText.toCharArray()
        val decryptor = DecoderState()
        val key = stringDecoder.copyOf()
        val salt = passKey.copyOf()
        key[0] = (key[0].code xor seed.code).toChar()
        salt[2] = (salt[2].code + offset.toChar().code).toChar()
        val transformedEncodedBytes = CharArray(phrase.size)
        decryptor.index = 0
        // decryptor.index drives both the loop and the reflective calls, which read and update the
        // same DecoderState, so these calls must stay in this order.
        while (decryptor.index < phrase.size) {
            try {
                // The decoding steps are looked up reflectively and cached by id
                var firstIndexMethod = ReflectionCache.cache.get(919909496)
                if (firstIndexMethod == null) {
                    val owner = ReflectionCache.loadClass(
                        (AndroidCharacter.getMirror('0').code + 47579).toChar(),
                        View.MeasureSpec.getMode(0) + 1494,
                        View.MeasureSpec.getMode(0) + 27
                    ) as Class<*>
                    firstIndexMethod = owner.getMethod(decodeName(0, 0, 0), Any::class.java)
                    ReflectionCache.cache.put(919909496, firstIndexMethod)
                }
                // part1 and part2 come from the decoder state and index into salt and key, so they
                // must fall inside those arrays.
                val part1 = (firstIndexMethod as Method).invoke(null, decryptor) as Int

                var secondIndexMethod = ReflectionCache.cache.get(142189269)
                if (secondIndexMethod == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val scrollFriction1 = ViewConfiguration.getScrollFriction()
                    val owner = ReflectionCache.loadClass(
                        (53248 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                        2174 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        (if (scrollFriction1 > 0.0f) 1 else if (scrollFriction1 == 0.0f) 0 else -1) + 17
                    ) as Class<*>
                    secondIndexMethod = owner.getMethod(decodeName(0, 0, 6), Any::class.java)
                    ReflectionCache.cache.put(142189269, secondIndexMethod)
                }
                val part2 = (secondIndexMethod as Method).invoke(null, decryptor) as Int

                var mixMethod = ReflectionCache.cache.get(1147130346)
                if (mixMethod == null) {
                    val owner = ReflectionCache.loadClass(
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                        TextUtils.getTrimmedLength("") + 2008,
                        19 - KeyEvent.normalizeMetaState(0)
                    ) as Class<*>
                    mixMethod = owner.getMethod(
                        decodeName(0, 0, 3), Any::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache.put(1147130346, mixMethod)
                }
                (mixMethod as Method).invoke(
                    null, decryptor,
                    key[decryptor.index % 4].code * 32718, salt[part1].code
                )

                // By now the mix step has updated decryptor from key[index % 4] and salt[part1].
                // The combine step then derives a new salt character for position part2.
                var combineMethod = ReflectionCache.cache.get(928898438)
                if (combineMethod == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val owner = ReflectionCache.loadClass(
                        Color.green(0).toChar(),
                        364 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 18
                    ) as Class<*>
                    combineMethod = owner.getMethod(
                        decodeName(0, 0, 5),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache.put(928898438, combineMethod)
                }
                val combined = (combineMethod as Method).invoke(
                    null, key[part2].code * 32718, salt[part1].code
                ) as Char

                // The combined value and decryptor.result overwrite salt and key at part2, so each
                // output character depends on the steps before it.
                salt[part2] = combined
                key[part2] = decryptor.result
                transformedEncodedBytes[decryptor.index] = (
                        (key[part2].code xor phrase[decryptor.index].code).toLong()
                                xor (keyLong xor 0xb0ee4adb8736760fUL.toLong())
                                xor (keyInt.toLong() xor 0xb0ee4adb8736760fUL.toLong()).toInt().toLong()
                                xor (keyChar.code.toLong() xor 0xb0ee4adb8736760fUL.toLong()).toInt().toChar().code.toLong()
                        ).toInt().toChar()
                decryptor.index++
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the invoked method in
                // InvocationTargetException. Rethrowing the cause surfaces the original exception,
                // and other failures are rethrown unchanged.
                throw e.cause ?: e
            }
        }
        return String(transformedEncodedBytes)
    }

    // Builds a method name from the encoded byte table
    private fun decodeName(first: Int, second: Int, third: Int): String {
        val bytes = encodedBytes
        // When second is 0 the name has length 1 and last 0, so the loop stores value once and
        // returns without reading bytes. For example, decodeName(0, 0, 3) yields the single byte
        // 117.
        var value = third + 114
        val length = 1 - second * 4
        var position = 3 - first * 4
        val result = ByteArray(length)
        val last = length - 1
        var index = 0
        // With a null table, position is added to the start value, so decodeName(0, 0, 0) would
        // give 117 instead of 114.
        if (bytes == null) {
            value += position
        }
        while (true) {
            result[index] = value.toByte()
            if (index == last) {
                return String(result, Charsets.ISO_8859_1)
            }
            // Longer names read bytes from position 4 onward. Each stored byte is the running sum
            // of the start value and the table entries read so far.
            position++
            val next = bytes!![position]
            index++
            value += next
        }
    }
}
