/*
 * Holds an optional Throwable and a count of failed syncs, and builds its text form at run time.
 * toString asks decryptString for three fragments and joins them with the throwable and the count.
 * decryptString runs one loop step per cipher char and calls helper methods it finds by reflection
 * through CipherOutputStream. It caches each found Method in CipherOutputStream.Approval under a
 * fixed integer key so later calls reuse it, and decodeMethodName supplies the names for those
 * lookups. The companion's init sets the key state, and the counters it holds change on every
 * call.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.a.d.IncodeLottieAnimationView1
import com.protection.cipher.reflection.CipherOutputStream
import java.lang.reflect.Method

@Suppress("all")
data class DelayedOnboardingSyncError(
    val throwable: Throwable?,
    val unsuccessfulSyncCount: Int
) {
    // The text is assembled from three encrypted fragments.
    override fun toString(): String {
        val throwable = this.throwable
        val unsuccessfulSyncCount = this.unsuccessfulSyncCount
        // 89 is only the starting capacity; the builder grows if the fragments and values run
        // longer.
        val builder = StringBuilder(89)
        // decryptString returns nothing, so each fragment comes back through a one-element array
        // used as an out parameter.
        val prefixHolder = arrayOfNulls<Any>(1)
        // The key and offset are computed from platform calls at run time. decryptString mixes the
        // key into the first name char and adds the offset to the third expiry char.
        decryptString(
            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
            934466230 - TextUtils.indexOf("", '0'),
            "",
            "\u0000\u0000\u0000\u0000",
            "",
            prefixHolder
        )
        // The cast relies on decryptString having written slot 0, which it does on its last step
        // unless it throws first. A null throwable is appended as the text null, as StringBuilder
        // does for null references.
        val withThrowable = builder.append((prefixHolder[0] as String).intern()).append(throwable)
        val uptimeMillis = SystemClock.uptimeMillis()
        val separatorHolder = arrayOfNulls<Any>(1)
        // The nested if turns the uptime into its sign, -1, 0 or 1, and then 1 is taken off before
        // the value is used as the key.
        decryptString(
            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
            ViewConfiguration.getDoubleTapTimeout() shr 16,
            "",
            "\u0000\u0000\u0000\u0000",
            "",
            separatorHolder
        )
        val withCount = withThrowable.append((separatorHolder[0] as String).intern()).append(unsuccessfulSyncCount)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val suffixHolder = arrayOfNulls<Any>(1)
        decryptString(
            (47566 - Color.argb(0, 0, 0, 0)).toChar(),
            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) - 863265990,
            "",
            "\u0000\u0000\u0000\u0000",
            "",
            suffixHolder
        )
        val result = withCount.append((suffixHolder[0] as String).intern()).toString()
        // This counter update happens after the text is built and does not feed into the returned
        // string; with stateIndex at 67 after init, stateCounter becomes (67 + 23) % 128 = 90.
        val counter = stateIndex + 23
        stateCounter = counter % 128
        return result
    }

    companion object {
        /**
         * Unmasks xorLong, xorInt and xorChar at the output step of decryptString, where each is
         * XORed with it again before use.
         */
        private const val XOR_MASK: Long = -0x4f11b52478c989f1L

        /**
         * Set once in init and read only by decodeMethodName, which steps through it by index.
         */
        private val keyBytes: ByteArray?
        private val keySeed: Int
        /**
         * spareA, spareB, stateCounter and stateIndex are shared by every call and changed as a
         * side effect; each is kept in 0..127 by the % 128 steps.
         */
        private var spareA: Int
        private var spareB: Int
        private var stateCounter: Int
        private var stateIndex: Int
        /**
         * Filled by initKeys during init and read by the XOR step in decryptString.
         */
        private var xorLong: Long = 0L
        private var xorInt: Int = 0
        private var xorChar: Char = '\u0000'

        init {
            keyBytes = byteArrayOf()
            keySeed = 140

            spareA = 0
            spareB = 1
            stateCounter = 0
            stateIndex = 1
            initKeys()
            // With stateCounter still 0, counter is 67, so stateIndex becomes 67, and because 67
            // is odd the throw is not reached.
            val counter = stateCounter + 67
            stateIndex = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun initKeys() {
            xorLong = -5697534171850312177L
            xorInt = -2026473969
            xorChar = '\uad1f'
        }

        // Decrypts an obfuscated string and stores it in resultHolder[0].
        private fun decryptString(
            key: Char,
            offset: Int,
            observedName: String?,
            dateOfExpiry: String?,
            dateOfBirth: String?,
            resultHolder: Array<Any?>
        ) {
            // dateOfBirth carries the cipher chars. The output has exactly one char per char of
            // it, and a null value ends in a NullPointerException at the !! below.
            val birthChars: CharArray?
            if (dateOfBirth == null) {
                birthChars = null
            } else {
                // Starting from spareB = 1, this sets spareA to 102 on the first call.
                val counter = spareB + 101
                spareA = counter % 128
                birthChars = dateOfBirth.toCharArray()
            }
            val expiryChars: CharArray?
            if (dateOfExpiry != null) {
                // On the first call spareA is 102, so counter is 215 and spareB becomes 87;
                // because 215 is odd, no exception is thrown.
                val counter = spareA + 113
                spareB = counter % 128
                expiryChars = dateOfExpiry.toCharArray()
                if (counter % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            } else {
                expiryChars = null
            }
            // Each !! below throws a NullPointerException for a null array, so all three texts are
            // needed.
            val nameChars: CharArray? = observedName?.toCharArray()
            val helper = IncodeLottieAnimationView1()
            val nameCopy = CharArray(nameChars!!.size)
            val expiryCopy = CharArray(expiryChars!!.size)
            System.arraycopy(nameChars, 0, nameCopy, 0, nameChars.size)
            System.arraycopy(expiryChars, 0, expiryCopy, 0, expiryChars.size)
            // The key changes only the first char of the name copy and the offset only the third
            // char of the expiry copy, so the expiry text needs at least three chars.
            nameCopy[0] = (nameCopy[0].code xor key.code).toChar()
            expiryCopy[2] = (expiryCopy[2].code + offset).toChar()
            val output = CharArray(birthChars!!.size)
            // The loop index is kept on the helper, which each reflected call receives, and it is
            // advanced at the bottom of the loop.
            helper.getDateOfExpiryCheckDigit = 0
            val loopCounter = spareB + 125
            spareA = loopCounter % 128
            while (helper.getDateOfExpiryCheckDigit < output.size) {
                val positionThree: Int
                val positionOne: Int
                try {
                    val positionThreeInput = arrayOf<Any>(helper)
                    // Each lookup follows the same pattern: read the cached Method by key, and on
                    // a miss load the class through CipherOutputStream, take the name from
                    // decodeMethodName, find a method with the given parameter types and cache it.
                    var receiver: Any? = CipherOutputStream.Approval[919909496]
                    if (receiver == null) {
                        val rawClass = CipherOutputStream.getDateOfExpiryCheckDigit(
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 47627).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1494,
                            27 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        ) as Class<*>
                        val encoded = decodeMethodName(0, 0 - 1, ((0 - 1) and 6).toShort())
                        receiver = rawClass.getMethod(encoded, Any::class.java)
                        CipherOutputStream.Approval[919909496] = receiver
                    }
                    // A null receiver invokes the method as static; its Int result is used below
                    // as an index into the expiry copy.
                    positionThree = (receiver as Method).invoke(null, *positionThreeInput) as Int
                    val positionOneInput = arrayOf<Any>(helper)
                    receiver = CipherOutputStream.Approval[142189269]
                    if (receiver == null) {
                        val pressedAlpha = TypedValue.complexToFloat(0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val rawClass = CipherOutputStream.getDateOfExpiryCheckDigit(
                            (53248 - (if (pressedAlpha > 0.0f) 1 else if (pressedAlpha == 0.0f) 0 else -1)).toChar(),
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2172,
                            View.getDefaultSize(0, 0) + 18
                        ) as Class<*>
                        val encoded = decodeMethodName(0, 0 - 1, (0 - 1).inc().toShort())
                        receiver = rawClass.getMethod(encoded, Any::class.java)
                        CipherOutputStream.Approval[142189269] = receiver
                    }
                    // This index is used both to read and to overwrite chars in the name and
                    // expiry copies.
                    positionOne = (receiver as Method).invoke(null, *positionOneInput) as Int
                } catch (t: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException, so the
                    // cause is rethrown to surface the original error.
                    throw t.cause ?: t
                }
                // The % 4 cycles over the first four name chars, so index 5 reads nameCopy[1]; the
                // name copy therefore needs at least four chars.
                val prefixFactorInput = nameCopy[helper.getDateOfExpiryCheckDigit % 4].code * 32718
                val positionTwoChar = expiryCopy[positionThree]
                try {
                    // The slots are filled as helper, Int, Int to match the parameter types given
                    // to getMethod below.
                    val setInput = arrayOfNulls<Any>(3)
                    setInput[2] = positionTwoChar.code
                    setInput[1] = prefixFactorInput
                    setInput[0] = helper
                    var receiver: Any? = CipherOutputStream.Approval[1147130346]
                    if (receiver == null) {
                        val rawClass = CipherOutputStream.getDateOfExpiryCheckDigit(
                            Color.red(0).toChar(),
                            2007 - android.os.Process.getGidForName(""),
                            19 - ExpandableListView.getPackedPositionType(0L)
                        ) as Class<*>
                        val encoded = decodeMethodName(0, 0 - 1, (0 - 1 + 4).toShort())
                        receiver = rawClass.getMethod(
                            encoded,
                            Any::class.java,
                            java.lang.Integer.TYPE,
                            java.lang.Integer.TYPE
                        )
                        CipherOutputStream.Approval[1147130346] = receiver
                    }
                    (receiver as Method).invoke(null, *setInput)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val prefixFactorFromPositionOne = nameCopy[positionOne].code * 32718
                val positionTwoFromPositionThree = expiryCopy[positionThree].code
                val prefixValue: Char
                try {
                    val checkInput = arrayOfNulls<Any>(2)
                    checkInput[1] = positionTwoFromPositionThree
                    checkInput[0] = prefixFactorFromPositionOne
                    var receiver: Any? = CipherOutputStream.Approval[928898438]
                    if (receiver == null) {
                        val rawClass = CipherOutputStream.getDateOfExpiryCheckDigit(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 364,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 18
                        ) as Class<*>
                        val encoded = decodeMethodName(
                            0,
                            0 - 1,
                            (-(0 - 1)).toShort()
                        )
                        receiver = rawClass.getMethod(
                            encoded,
                            java.lang.Integer.TYPE,
                            java.lang.Integer.TYPE
                        )
                        CipherOutputStream.Approval[928898438] = receiver
                    }
                    // A non-Char result fails this cast with a ClassCastException, which has no
                    // cause, so the catch rethrows it unchanged.
                    prefixValue = (receiver as Method).invoke(null, *checkInput) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // Both copies are changed in place, so later loop steps read the values written
                // here and each output char depends on the earlier steps.
                expiryCopy[positionOne] = prefixValue
                nameCopy[positionOne] = helper.IncodeWelcomeAPI
                val outputIndex = helper.getDateOfExpiryCheckDigit
                val cipherChar = birthChars[helper.getDateOfExpiryCheckDigit]
                // The three XOR_MASK terms unmask the key values. The whole chain is computed in
                // Long and then cut to a Char, which keeps only the low 16 bits.
                output[outputIndex] =
                    (nameCopy[positionOne].code.toLong() xor
                        cipherChar.code.toLong() xor
                        (xorLong xor XOR_MASK) xor
                        (xorInt.toLong() xor XOR_MASK).toInt().toLong() xor
                        (xorChar.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // The loop ends once this index reaches the output length.
                helper.getDateOfExpiryCheckDigit += 1
            }
            // Set only after every char is produced, so an exception inside the loop leaves
            // resultHolder[0] unset.
            resultHolder[0] = String(output)
        }

        // Builds the name of a reflectively resolved method from keyBytes.
        private fun decodeMethodName(count: Int, start: Int, base: Short): String {
            val source = keyBytes
            var position = start + 4
            var value = 120 - base
            // Every call in this class passes count 0 and start -1, which gives length 1, last 0
            // and position 3. The loop therefore writes value once and returns before any key byte
            // is read.
            val length = count * 3 + 1
            val decoded = ByteArray(length)
            var written = -1
            val last = length - 1
            // keyBytes is set to a non-null array in init, so the shown code never takes this
            // branch.
            if (source == null) {
                value = position + -value
                written = -1
            }
            while (true) {
                written++
                decoded[written] = value.toByte()
                position++
                if (written == last) {
                    // Each byte becomes a char with a zero high byte.
                    return String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the previous one minus the next key byte, read from position
                // onward.
                value += -source!![position]
            }
        }
    }
}
