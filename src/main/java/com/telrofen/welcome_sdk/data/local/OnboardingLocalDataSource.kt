/*
 * Stores and reads back an API key in SharedPreferences, either encrypted with a SecurityUtils key
 * and saved as the text of Arrays.toString over the ciphertext, or as a plain string.
 * setPreferences has to run before any read or write, since each accessor dereferences the
 * lateinit sharedPreferences field. Preference entry names are not literals: decodeString builds
 * each one at call time by passing a CipherState through helper methods found by reflection and
 * cached in ReflectionCache, then XORing every character with the keys set by initKeys.
 * decodeBytes supplies those helpers' method names from the keyBytes table. Several methods also
 * advance the shared counters and throw when a sum has the wrong parity.
 */
package com.telrofen.welcome_sdk.data.local

import android.content.SharedPreferences
import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.runtime.guard.CipherState
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils
import java.lang.reflect.Method
import java.util.Arrays
import javax.crypto.SecretKey
import kotlin.jvm.JvmStatic
import timber.log.Timber

/**
 * A singleton, so the preferences, key fields and counters below are shared by every caller in the
 * process.
 */
object OnboardingLocalDataSource {

    // 0xb0ee4adb8736760f as a signed long
    private const val KEY_MASK = -0x4f11b52478c989f1L

    /**
     * Byte table that decodeBytes reads deltas from; the init block calls initTable before
     * initKeys, so it is assigned before any method can run.
     */
    private var keyBytes: ByteArray? = null

    private var keyOffset = 0

    /**
     * Set only by setPreferences; any read or write before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sharedPreferences: SharedPreferences

    private var charKey: Char = '\u0000'

    /**
     * charKey, longKey and intKey are each XORed with KEY_MASK inside decodeString and folded into
     * every output character.
     */
    private var longKey: Long = 0L

    private var intKey: Int = 0

    // Control-flow counters; evenCounter and decodeEvenCounter stay even, the others stay odd
    private var decodeEvenCounter: Int = 0
    private var decodeOddCounter: Int = 1
    private var evenCounter: Int = 0
    private var oddCounter: Int = 1

    /**
     * With oddCounter starting at 1, step is 64, so evenCounter becomes 64 and the even check lets
     * initialisation finish.
     */
    init {
        initTable()
        initKeys()
        val step = oddCounter + 63
        evenCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Only args is passed on, and readKey does not read it, so dispatchId, dispatchCheck and
     * timestamp have no effect on the result.
     */
    @JvmStatic
    fun fetchKey(args: Array<Any?>, dispatchId: Int, dispatchCheck: Int, timestamp: Int): Any? {
        return readKey(args)
    }

    @JvmStatic
    fun setPreferences(preferences: SharedPreferences) {
        // From the initial counters, step is 12 and next is 19, so oddCounter becomes 19 and the
        // odd value skips the throw.
        val step = oddCounter + 11
        evenCounter = step % 128
        sharedPreferences = preferences
        val next = evenCounter + 7
        oddCounter = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // Reads the stored byte list and decrypts it with the secret key
    private fun readKey(args: Array<Any?>): Any? {
        val step = oddCounter + 1
        evenCounter = step % 128
        try {
            val preferences = sharedPreferences
            val keyName = arrayOfNulls<Any>(1)
            // The entry name is decoded into keyName[0] and then passed through encodeKey, which
            // is the form the encrypted write path also uses.
            decodeString(
                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                Color.green(0),
                "",
                "\u0000\u0000\u0000\u0000",
                "",
                keyName,
            )
            // A missing entry returns null straight away, before any parsing or decryption.
            val stored = preferences.getString(
                SecurityUtils.encodeKey((keyName[0] as String).intern()),
                null,
            ) ?: return null
            // Drops the first and last characters, the brackets that Arrays.toString puts around
            // its list, so "[5]" becomes "5".
            val content = stored.substring(1, stored.length - 1)
            val separator = arrayOfNulls<Any>(1)
            decodeString(
                (37332 - Process.getGidForName("")).toChar(),
                ViewConfiguration.getScrollBarSize() shr 8,
                "",
                "\u0000\u0000\u0000\u0000",
                "",
                separator,
            )
            // Each piece is parsed with toByte; a piece that is not a valid byte throws
            // NumberFormatException, which the catch below turns into null.
            val bytes = content.split((separator[0] as String).intern()).map { part ->
                val next = oddCounter + 123
                evenCounter = next % 128
                val value = part.toByte()
                if (next % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                value
            }
            // Uses the same fetchSecretKey arguments as saveEncrypted, apart from the last one,
            // which is the current time cut to an Int.
            return SecurityUtils.decrypt(
                bytes.toByteArray(),
                SecurityUtils.fetchSecretKey(
                    arrayOf<Any?>(),
                    -403407780,
                    403407781,
                    System.currentTimeMillis().toInt(),
                ) as SecretKey,
            )
        } catch (e: Exception) {
            // Every failure is logged and returns null, so callers get the same result for an
            // absent entry and for one that cannot be read.
            Timber.e(e)
            return null
        }
    }

    @JvmStatic
    fun saveEncrypted(apiKey: String) {
        try {
            // A non-empty key is encrypted; an empty one is written unencrypted under a name from
            // a separate decodeString call.
            if (apiKey.isNotEmpty()) {
                // Arrays.toString turns the ciphertext bytes into the bracketed decimal list that
                // readKey later splits and parses.
                val encrypted = Arrays.toString(
                    SecurityUtils.encrypt(
                        apiKey,
                        SecurityUtils.fetchSecretKey(
                            arrayOf<Any?>(),
                            -403407780,
                            403407781,
                            System.currentTimeMillis().toInt(),
                        ) as SecretKey,
                    ),
                )
                val editor = sharedPreferences.edit()
                val keyName = arrayOfNulls<Any>(1)
                decodeString(
                    Color.alpha(0).toChar(),
                    TextUtils.lastIndexOf("", '0', 0) + 1,
                    "",
                    "\u0000\u0000\u0000\u0000",
                    "",
                    keyName,
                )
                editor.putString(SecurityUtils.encodeKey((keyName[0] as String).intern()), encrypted)
                // apply commits to memory at once and writes to disk in the background, so a later
                // readKey in the same process sees the value.
                editor.apply()
                return
            }
            // The empty-key branch stores the empty string itself, still under an encodeKey name.
            val editor = sharedPreferences.edit()
            val keyName = arrayOfNulls<Any>(1)
            decodeString(
                (Process.myTid() shr 22).toChar(),
                ViewConfiguration.getTouchSlop() shr 8,
                "",
                "\u0000\u0000\u0000\u0000",
                "",
                keyName,
            )
            editor.putString(SecurityUtils.encodeKey((keyName[0] as String).intern()), apiKey)
            editor.apply()
        } catch (e: Exception) {
            // On failure the method returns before the counter update below.
            Timber.e(e)
            return
        }
        // Reached only after one of the two writes has finished, and it throws when step is even.
        val step = evenCounter + 27
        oddCounter = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    @JvmStatic
    fun loadRaw(): String? {
        // Throws before touching preferences when step is odd; the outcome depends on the counter
        // values left by earlier calls.
        val step = oddCounter + 89
        evenCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val preferences = sharedPreferences
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val keyName = arrayOfNulls<Any>(1)
        decodeString(
            (TextUtils.getTrimmedLength("") + 9654).toChar(),
            if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1,
            "",
            "\u0000\u0000\u0000\u0000",
            "",
            keyName,
        )
        // The decoded name is used without encodeKey, unlike the encrypted path, and an absent
        // entry gives null.
        return preferences.getString((keyName[0] as String).intern(), null)
    }

    @JvmStatic
    fun saveRaw(raw: String) {
        val step = evenCounter + 89
        oddCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val editor = sharedPreferences.edit()
        val keyName = arrayOfNulls<Any>(1)
        decodeString(
            (-16767562 - Color.rgb(0, 0, 0)).toChar(),
            Gravity.getAbsoluteGravity(0, 0),
            "",
            "\u0000\u0000\u0000\u0000",
            "",
            keyName,
        )
        // The raw string is stored exactly as passed, under a name that skips encodeKey, which
        // loadRaw reads with the same rule.
        editor.putString((keyName[0] as String).intern(), raw)
        editor.apply()
        // A second parity check after the write, which throws when next is even.
        val next = evenCounter + 47
        oddCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Decodes an obfuscated string into out[0], using helper methods resolved by reflection
    private fun decodeString(
        seed: Char,
        shift: Int,
        head: String?,
        tail: String?,
        encoded: String?,
        out: Array<Any?>,
    ) {
        // tail becomes the key characters and head a four-slot rolling array; both are copied so
        // that writing into them leaves the string arguments untouched.
        val data = encoded?.toCharArray()
        if (tail != null) {
            val step = decodeOddCounter + 61
            decodeEvenCounter = step % 128
        }
        val tailChars = tail?.toCharArray()
        val headChars = head?.toCharArray()

        val state = CipherState()

        // The !! on head, tail and encoded throw NullPointerException if any is null.
        val headLength = headChars!!.size
        val headCopy = CharArray(headLength)
        val tailLength = tailChars!!.size
        val tailCopy = CharArray(tailLength)

        System.arraycopy(headChars, 0, headCopy, 0, headLength)
        System.arraycopy(tailChars, 0, tailCopy, 0, tailLength)

        // seed is XORed into the first head character and shift is added to the third tail
        // character, so different calls that pass the same strings still decode differently.
        headCopy[0] = (headCopy[0].code xor seed.code).toChar()
        tailCopy[2] = tailCopy[2].plus(shift)

        val dataLength = data!!.size
        val result = CharArray(dataLength)

        // One pass per encoded character; state carries the index and a running value between the
        // helper calls.
        state.index = 0
        while (state.index < dataLength) {
            val step = decodeEvenCounter + 59
            decodeOddCounter = step % 128

            val keyIndex: Int
            val stateIndex: Int
            try {
                // Each helper Method is looked up once, stored under a fixed integer key in
                // ReflectionCache, and reused on later calls and passes.
                var keyMethod = ReflectionCache.cache[919909496]
                if (keyMethod == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val owner = ReflectionCache.lookupClass(
                        ((ViewConfiguration.getJumpTapTimeout() shr 16) + 47627).toChar(),
                        (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1495,
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 27,
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 6, name)
                    keyMethod = owner.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.cache[919909496] = keyMethod
                }
                // keyIndex chooses the tail character and stateIndex chooses the slot written back
                // at the end of the pass.
                keyIndex = (keyMethod as Method).invoke(null, state) as Int

                var stateMethod = ReflectionCache.cache[142189269]
                if (stateMethod == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val owner = ReflectionCache.lookupClass(
                        (53248 - TextUtils.indexOf("", "")).toChar(),
                        2173 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                        18 - KeyEvent.keyCodeFromString(""),
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    stateMethod = owner.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.cache[142189269] = stateMethod
                }
                stateIndex = (stateMethod as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException; rethrowing
                // the cause gives callers the helper's own exception.
                throw e.cause ?: e
            }

            // The head slot chosen by index mod 4 is scaled by 32718, so a slot holding code 2
            // gives 65436.
            val mixed = headCopy[state.index % 4].code * 32718
            val keyChar = tailCopy[keyIndex]
            try {
                var updateMethod = ReflectionCache.cache[1147130346]
                if (updateMethod == null) {
                    val owner = ReflectionCache.lookupClass(
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        2008 - TextUtils.indexOf("", "", 0, 0),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 19,
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, (-keyBytes!![2]).toByte().toShort(), name)
                    updateMethod = owner.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.cache[1147130346] = updateMethod
                }
                (updateMethod as Method).invoke(null, state, mixed, keyChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val stateMixed = headCopy[stateIndex].code * 32718
            val stateKeyChar = tailCopy[keyIndex]
            val charValue: Char
            try {
                var charMethod = ReflectionCache.cache[928898438]
                if (charMethod == null) {
                    val friction = ViewConfiguration.getScrollFriction()
                    val owner = ReflectionCache.lookupClass(
                        (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                        363 - TextUtils.indexOf("", '0', 0, 0),
                        (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 17,
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 1, name)
                    charMethod = owner.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.cache[928898438] = charMethod
                }
                charValue = (charMethod as Method).invoke(null, stateMixed, stateKeyChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Writing the helper's output and state.value back changes the head and tail seen by
            // the next pass, so each output character depends on every earlier one.
            tailCopy[stateIndex] = charValue
            headCopy[stateIndex] = state.value
            val position = state.index
            val encodedChar = data[state.index]
            // The output character is the head value XOR the encoded character XOR the three keys,
            // each XORed with KEY_MASK; the int and char keys are first cut to 32 and 16 bits, and
            // the final toInt().toChar() keeps only the low 16 bits.
            result[position] = (
                headCopy[stateIndex].code.toLong() xor
                    encodedChar.code.toLong() xor
                    (longKey xor KEY_MASK) xor
                    (intKey.toLong() xor KEY_MASK).toInt().toLong() xor
                    (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()
                ).toInt().toChar()
            state.index++
        }

        // out[0] is written only after the loop ends, so an exception in any pass leaves it unset.
        out[0] = String(result)
    }

    private fun initKeys() {
        longKey = -5697534171850312177L
        intKey = -278285575
        charKey = '\u760f'
    }

    /**
     * The cast needs readKey's result to be a String or null; any other type throws
     * ClassCastException.
     */
    @JvmStatic
    fun dispatchKey(): String? {
        return fetchKey(arrayOf(), 1010134993, -1010134993, System.currentTimeMillis().toInt()) as String?
    }

    // Builds a method name from the byte table into out[0]
    private fun decodeBytes(count: Byte, start: Byte, seed: Short, out: Array<Any?>) {
        // count fixes the output length as count times three plus one, so a count of 2 gives seven
        // characters; start moves the first table index back by three for each step.
        val length = count * 3 + 1
        var index = 4 - start * 3
        val table = keyBytes
        var value = 120 - seed
        val bytes = ByteArray(length)
        var position = -1
        val last = length - 1
        // With no table, value is reset from last minus the starting index, and index moves on by
        // one.
        if (table == null) {
            val previous = index
            index++
            value = last + -previous
        }
        // Each step stores value as a byte, then subtracts the next table byte to form the
        // following one; the loop ends once the last slot is filled.
        while (true) {
            position++
            bytes[position] = value.toByte()
            if (position == last) {
                // Each byte is masked with 0xff, so the characters fall in the range 0 to 255
                // instead of turning into negative codes.
                out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            val delta = table!![index]
            index++
            value += -delta
        }
    }

    /**
     * Called first from the init block, so the table is in place before initKeys and before any
     * decode.
     */
    private fun initTable() {
        keyBytes = byteArrayOf()
        keyOffset = 104
    }
}
