/*
 * Wraps one Statsig experiment per subclass and gives typed reads of its parameters, its nested
 * configs and its membership and active flags, all fetched through Statsig.getExperiment. The
 * nested object subclass gets its experiment name at construction from a decoder that turns
 * encoded characters into a String. Both decoders build each character through helper methods
 * resolved by reflection via ReflectionCache, and they store each resolved Method under a fixed
 * integer key so class loading happens only on a cache miss. Nearly every accessor also advances a
 * pair of counters held in the companion, and the parity of each new counter value decides which
 * of two code paths runs. Those counters start from the values set in the companion's init.
 */
package com.telrofen.welcome_sdk.commons.statsig

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.shield.strings.DecodeCursor
import com.shield.strings.DecodeState
import com.a.d.ReflectionCache
import com.statsig.androidsdk.DynamicConfig
import com.statsig.androidsdk.Statsig
import java.lang.reflect.Method
import kotlin.reflect.KClass

/**
 * Each subclass passes its experiment name once, to this constructor, and every Statsig query
 * below looks the experiment up by that name, except getExperimentValue, which takes the name as
 * an argument.
 */
sealed class StatsigExperiment(private val name: String) {

    /**
     * Returns the constructor name unchanged; the only side effect is on flowSeed, which ends at
     * (flowCounter + 41) % 128. For example, with flowCounter at its post-init value of 106,
     * flowSeed becomes 19.
     */
    val experimentName: String
        get() {
            val counter = flowCounter
            val first = counter + 45
            flowSeed = first % 128
            val experimentName = name
            val second = counter + 41
            flowSeed = second % 128
            return experimentName
        }

    /**
     * Shared by every subclass instance, so the counters below carry over from one call to the
     * next, across all experiments.
     */
    private companion object {
        // Key bytes used to rebuild the reflective method names.
        var methodNameKey: ByteArray? = null
        var methodNameSeed = 0

        // Encoded characters and key for the protected strings of this class.
        var encodedChars: CharArray? = null
        var decodeKey = 0L

        // Counters driving the branch selection of the decoders and accessors.
        var decodeCounter = 0
        var decodeSeed = 0
        var flowCounter = 0
        var flowSeed = 0

        /**
         * Sets the keys first and then the counters, so that flowCounter can be derived from the
         * freshly reset flowSeed.
         */
        init {
            initMethodNameKey()
            decodeCounter = 0
            decodeSeed = 1
            flowCounter = 0
            flowSeed = 1
            initDecodeKey()
            // With flowSeed just set to 1, this gives 106, which is the flowCounter that the first
            // accessor call sees.
            val i = flowSeed + 105
            flowCounter = i % 128
        }

        /**
         * Supplies the key array that decodeMethodName reads. Because it is non-null,
         * decodeMethodName keeps its seed-based starting value.
         */
        fun initMethodNameKey() {
            methodNameKey = byteArrayOf()
            methodNameSeed = 95
        }

        /**
         * Supplies the source characters and the long key that decodeString feeds to its second
         * helper.
         */
        fun initDecodeKey() {
            encodedChars = charArrayOf()
            decodeKey = -1102542572837715461L
        }

        // Rebuilds a method name from the key bytes, one byte per step.
        fun decodeMethodName(offset: Byte, seed: Short, length: Short, out: Array<Any?>) {
            // The first byte comes from the seed, and each later byte subtracts the next key byte.
            // Because position is incremented before each read, the first key byte read is at
            // index 4 - 3 * offset.
            var value = seed * 3 + 98
            var position = 3 - offset * 3
            val key = methodNameKey
            // Three bytes per unit of length plus one. A length of 0 gives a one-byte buffer, and
            // a length of 2 gives seven bytes.
            val size = length * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // A missing key array changes only the starting value. The loop still reads key bytes
            // for every slot after the first.
            if (key == null) {
                value = position + -value
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                // The check comes after the write, so the loop stops as soon as the last slot is
                // filled. With size 1, the loop returns on its first pass and never reads the key.
                if (index == last) {
                    // Treats each byte as unsigned, so byte values 0 to 255 become chars U+0000 to
                    // U+00FF.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                val step = key!![position]
                index = next
                value += -step
            }
        }

        // Decodes a protected string through reflectively resolved helper methods.
        fun decodeString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // The helper invoked with state is the only code that changes state.index inside the
            // first loop, so that helper alone moves the loop forward.
            val state = DecodeState()
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < length) {
                // decodeSeed is not changed in this loop, so every pass of one call takes the same
                // branch. After the companion init, step is 1 + 107 = 108, which is even, so the
                // else branch runs and decodeCounter becomes 108.
                val step = decodeSeed + 107
                decodeCounter = step % 128
                if (step % 2 != 0) {
                    val index = state.index
                    // This branch reads characters spaced offset apart. The other branch reads a
                    // contiguous run starting at offset.
                    val encoded = encodedChars!![state.index * offset]
                    val charValue = try {
                        val args = arrayOf<Any?>(encoded.code)
                        // The cache is checked first. The Method is resolved and stored only on a
                        // miss, and both branches use the same key, so whichever branch resolves
                        // it first serves both.
                        var method = ReflectionCache.methods.get(-2022846722)
                        if (method == null) {
                            // TextUtils.getTrimmedLength("") and Color.red(0) are both 0, so these
                            // arguments come to 24772 and 32.
                            val classKey = (24772 - TextUtils.getTrimmedLength("")).toChar()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.loadClass(
                                classKey,
                                74 - java.lang.Long.signum(packedPositionForChild),
                                Color.red(0) + 32
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2022846722, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps any exception from the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the helper's
                        // own exception, and a throwable without a cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                    val position = state.index.toLong()
                    val keyValue = decodeKey
                    // Combines the first helper's result with the character position, decodeKey
                    // and the caller's key char, in that argument order, to produce the stored
                    // value.
                    val mixed = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = keyValue
                        args[1] = position
                        args[0] = charValue
                        var method = ReflectionCache.methods.get(-620758334)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val classKey = (java.lang.Long.signum(elapsedRealtimeNanos) + 49321).toChar()
                            val classOffset = 2426 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(
                                classKey,
                                classOffset,
                                43 - java.lang.Long.signum(zoomControlsTimeout)
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-620758334, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = mixed
                    try {
                        // Receives the same DecodeState twice and is expected to advance
                        // state.index by one. Without that advance, the loop would not end.
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-1566865860)
                        if (method == null) {
                            val helperClass = ReflectionCache.loadClass(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                1105 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 19
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            // Rebuilds the helper's method name from the key bytes, because
                            // getMethod needs it as a String.
                            decodeMethodName(0, 0, 0, names)
                            method = helperClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1566865860, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val index = state.index
                    // Reads the run offset, offset + 1, and so on. For example, with offset 0 and
                    // length 25, the loop reads the first 25 encoded chars in order.
                    val encoded = encodedChars!![offset + state.index]
                    val charValue = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ReflectionCache.methods.get(-2022846722)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (24772 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                75 - (ViewConfiguration.getScrollBarSize() shr 8),
                                KeyEvent.normalizeMetaState(0) + 32
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2022846722, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val position = state.index.toLong()
                    val keyValue = decodeKey
                    val mixed = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = keyValue
                        args[1] = position
                        args[0] = charValue
                        var method = ReflectionCache.methods.get(-620758334)
                        if (method == null) {
                            val classKey = (KeyEvent.getDeadChar(0, 0) + 49322).toChar()
                            val classOffset = 2426 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val fractionSign = if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1
                            method = (ReflectionCache.loadClass(
                                classKey,
                                classOffset,
                                42 - fractionSign
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-620758334, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = mixed
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-1566865860)
                        if (method == null) {
                            val helperClass = ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                ExpandableListView.getPackedPositionGroup(0L) + 1105,
                                19 - ExpandableListView.getPackedPositionType(0L)
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, names)
                            method = helperClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1566865860, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // A second pass turns the mixed longs into chars once every position has been
            // computed.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // decodeCounter is fixed during this loop, so every pass takes the same branch.
                // With decodeCounter at 108, step is 219, which is odd, so the loop uses the path
                // below and decodeSeed becomes 91 for the next call.
                val step = decodeCounter + 111
                decodeSeed = step % 128
                if (step % 2 == 0) {
                    chars[state.index] = decoded[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-1566865860)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val helperClass = ReflectionCache.loadClass(
                                (java.lang.Long.signum(zoomControlsTimeout) - 1).toChar(),
                                1104 - TextUtils.indexOf("", '0', 0, 0),
                                18 - KeyEvent.getModifierMetaStateMask().toByte()
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, names)
                            method = helperClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1566865860, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                // toInt().toChar() keeps only the low 16 bits of each long, so any higher bits the
                // helpers produced are dropped.
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-1566865860)
                    if (method == null) {
                        val classKey = Color.argb(0, 0, 0, 0).toChar()
                        val classOffset = 1105 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val frictionSign = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
                        val helperClass = ReflectionCache.loadClass(
                            classKey,
                            classOffset,
                            20 - frictionSign
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, names)
                        method = helperClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1566865860, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes back through the caller's one-slot array rather than as a return
            // value.
            out[0] = String(chars)
        }
    }

    /**
     * Dispatches on the requested KClass and casts the Statsig getter's result to T. The casts are
     * unchecked, so the caller's type argument must match valueType.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(Throwable::class)
    fun <T : Any> getExperimentValue(experimentName: String, key: String, valueType: KClass<T>): T? {
        // Reads the experiment named by the argument, not by this instance's name.
        val config = Statsig.getExperiment(experimentName, false)
        return when (valueType) {
            String::class -> {
                val i = flowCounter + 33
                flowSeed = i % 128
                // A missing key yields the null default, and the method then returns null.
                val string = config.getString(key, null)
                if (string == null) {
                    val i2 = flowCounter + 59
                    flowSeed = i2 % 128
                    null
                } else {
                    string as T
                }
            }
            Int::class -> {
                val i = flowCounter + 45
                flowSeed = i % 128
                // A missing key yields -1, so a stored -1 cannot be told apart from an absent key.
                config.getInt(key, -1) as T
            }
            Boolean::class -> {
                // A missing key yields false.
                val value = config.getBoolean(key, false) as T
                val i = flowCounter + 115
                flowSeed = i % 128
                value
            }
            // The branch here depends on the parity of flowSeed + 55. Both branches read with a
            // -1L default.
            Long::class -> {
                val i = flowSeed + 55
                flowCounter = i % 128
                if (i % 2 != 0) {
                    val value = config.getLong(key, -1L) as T
                    val divisor = 0
                    val quotient = 5 / divisor
                    value
                } else {
                    config.getLong(key, -1L) as T
                }
            }
            else -> {
                // Types other than String, Int, Boolean and Long end here. TextUtils.indexOf("",
                // "") is 0 and Gravity.getAbsoluteGravity(0, 0) is 0, so decodeString is asked for
                // 25 chars with key char 13826.
                val offset = ViewConfiguration.getKeyRepeatTimeout() shr 16
                val length = 25 - TextUtils.indexOf("", "")
                val messageKey = (13826 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                val message = arrayOfNulls<Any>(1)
                decodeString(offset, length, messageKey, message)
                // intern() makes repeated failures share one String instance for the message.
                throw Throwable((message[0] as String).intern())
            }
        }
    }

    /**
     * Fetches the nested config stored under configName in this instance's experiment.
     */
    fun getConfig(configName: String): DynamicConfig? {
        val i = flowSeed + 29
        flowCounter = i % 128
        val config = Statsig.getExperiment(name, false).getConfig(configName)
        val i3 = flowSeed + 17
        flowCounter = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return config
    }

    /**
     * Asks Statsig whether the current user is enrolled in the experiment. It only advances
     * flowCounter and does not branch on it.
     */
    val isUserInExperiment: Boolean
        get() {
            val i = flowSeed + 37
            flowCounter = i % 128
            return Statsig.getExperiment(name, false).getIsUserInExperiment()
        }

    /**
     * The parity of flowSeed + 61 selects the second argument to getExperiment. For example, with
     * flowSeed at 19, i is 80, which is even, so the call passes false.
     */
    val isExperimentActive: Boolean
        get() {
            val i = flowSeed + 61
            flowCounter = i % 128
            return (if (i % 2 == 0) Statsig.getExperiment(name, false) else Statsig.getExperiment(name, true))
                .getIsExperimentActive()
        }

    /**
     * The experiment name is computed once, when the object is first initialized, by running
     * NameDecoder before the superclass stores the name.
     */
    object NewIdCaptureExperimentForLeastRiskyClients : StatsigExperiment(
        NewIdCaptureExperimentForLeastRiskyClients.NameDecoder.decodeName()
    ) {
        private var initCounter = 0
        private var initSeed = 1

        /**
         * With initCounter at 0, i is 121, so initSeed becomes 121 and the odd result skips the
         * branch.
         */
        init {
            val i = initCounter + 121
            initSeed = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Holds its own keys and counters, separate from the companion's, so decoding the name
         * does not disturb the counters used by the accessors.
         */
        private object NameDecoder {
            // Key bytes used to rebuild the reflective method names.
            var methodNameKey: ByteArray? = null
            var methodNameSeed = 0

            // Key mixed into every decoded character.
            var scrambleKey = 0L

            // Counters driving the branch selection of the decoder.
            var decodeCounter = 0
            var decodeSeed = 0

            /**
             * Sets the counters between the two key initializers, so decodeExperimentName starts
             * with decodeSeed at 1.
             */
            init {
                initMethodNameKey()
                decodeCounter = 0
                decodeSeed = 1
                initScrambleKey()
            }

            /**
             * The seed starts the DecodeCursor that the per-character helper reads. It is the
             * constant 24224 shifted by the sign of a packed list position built from zeros.
             */
            fun decodeName(): String {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val seed = java.lang.Long.signum(packedPositionForChild) + 24224
                val out = arrayOfNulls<Any>(1)
                decodeExperimentName("", seed, out)
                // intern() lets the name share the canonical String instance for its contents.
                return (out[0] as String).intern()
            }

            // Decodes the protected experiment name through reflectively resolved helper methods.
            fun decodeExperimentName(encoded: String, seed: Int, out: Array<Any?>) {
                // With decodeSeed at 1, first is 20, which is even, so decoding proceeds and
                // decodeCounter becomes 20.
                val first = decodeSeed + 19
                decodeCounter = first % 128
                if (first % 2 != 0) {
                    throw NullPointerException()
                }
                val chars = encoded.toCharArray()
                // The cursor carries both the position and the seed, and is passed by reference to
                // every helper.
                val cursor = DecodeCursor()
                cursor.seed = seed
                val length = chars.size
                val decoded = LongArray(length)
                cursor.index = 0
                // The helper invoked with the cursor is the only code that changes cursor.index
                // inside this loop, so that helper alone moves the loop forward.
                while (cursor.index < chars.size) {
                    val step = decodeCounter + 59
                    decodeSeed = step % 128
                    // With decodeCounter at 20, step is 79, which is odd, so the xor branch below
                    // is taken. decodeCounter stays fixed during the loop, so every pass takes the
                    // same branch.
                    if (step % 2 == 0) {
                        val index = cursor.index
                        val c = chars[cursor.index]
                        val value = try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = cursor
                            args[1] = cursor
                            args[0] = c.code
                            // The cache is checked first. The Method is resolved and stored only
                            // on a miss, and both branches share this key.
                            var method = ReflectionCache.methods.get(1599619180)
                            if (method == null) {
                                val helperClass = ReflectionCache.loadClass(
                                    (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                    2135 - View.getDefaultSize(0, 0),
                                    AndroidCharacter.getMirror('0').code - 29
                                ) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeMethodName(-1, 0, 0, names)
                                method = helperClass.getMethod(
                                    names[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(1599619180, method)
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Long multiplication wraps on overflow, and only the low 16 bits survive
                        // the later conversion to char.
                        decoded[index] = value * (scrambleKey or 0x99f2b49667521a34uL.toLong())
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.methods.get(-1231480086)
                            if (method == null) {
                                val helperClass = ReflectionCache.loadClass(
                                    (android.os.Process.myPid() shr 22).toChar(),
                                    KeyEvent.keyCodeFromString("") + 1982,
                                    26 - (android.os.Process.myPid() shr 22)
                                ) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                // A base of 1 instead of 0 gives this helper a different starting
                                // byte from the per-character helper above.
                                decodeMethodName(-1, 1, 0, names)
                                method = helperClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1231480086, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val index = cursor.index
                        val c = chars[cursor.index]
                        val value = try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = cursor
                            args[1] = cursor
                            args[0] = c.code
                            var method = ReflectionCache.methods.get(1599619180)
                            if (method == null) {
                                val helperClass = ReflectionCache.loadClass(
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                    Gravity.getAbsoluteGravity(0, 0) + 2135,
                                    TextUtils.indexOf("", '0', 0, 0) + 20
                                ) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeMethodName(-1, 0, 0, names)
                                method = helperClass.getMethod(
                                    names[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(1599619180, method)
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // This path combines the helper's value by xor with scrambleKey xor the
                        // constant.
                        decoded[index] = value xor (scrambleKey xor 0x99f2b49667521a34uL.toLong())
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.methods.get(-1231480086)
                            if (method == null) {
                                val helperClass = ReflectionCache.loadClass(
                                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                    1981 - TextUtils.indexOf("", '0'),
                                    26 - (ViewConfiguration.getEdgeSlop() shr 16)
                                ) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeMethodName(-1, 1, 0, names)
                                method = helperClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1231480086, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // step and decodeSeed are set once, before this loop, so the next call's branch
                // choice depends only on decodeCounter.
                val result = CharArray(length)
                cursor.index = 0
                val step = decodeCounter + 71
                decodeSeed = step % 128
                while (cursor.index < chars.size) {
                    // toInt().toChar() keeps the low 16 bits of each long.
                    result[cursor.index] = decoded[cursor.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods.get(-1231480086)
                        if (method == null) {
                            val helperClass = ReflectionCache.loadClass(
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                TextUtils.indexOf("", '0', 0) + 1983,
                                26 - Color.argb(0, 0, 0, 0)
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeMethodName(-1, 1, 0, names)
                            method = helperClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1231480086, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Writes the decoded name into the caller's one-slot array, from which decodeName
                // reads it.
                out[0] = String(result)
            }

            /**
             * Provides the long that both branches of decodeExperimentName combine with a fixed
             * constant.
             */
            fun initScrambleKey() {
                scrambleKey = 1919725328918923713L
            }

            // Rebuilds a method name from the key bytes, one byte per step.
            fun decodeMethodName(start: Short, base: Short, count: Short, out: Array<Any?>) {
                // The first byte comes from base, and each later byte subtracts a key byte.
                var value = base * 2 + 102
                // Four bytes per count, subtracted from 1, so a count of 0 gives one byte.
                val size = 1 - count * 4
                val key = methodNameKey
                var position = start + 4
                val bytes = ByteArray(size)
                // index starts at -1 because it is incremented before each write, so the first
                // byte lands in slot 0.
                var index = -1
                val last = size - 1
                if (key == null) {
                    value = position + -last
                    index = -1
                }
                while (true) {
                    index++
                    bytes[index] = value.toByte()
                    position++
                    if (index == last) {
                        out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    // position has already been incremented past start + 4, so the first key byte
                    // read is at start + 5, which is index 4 for start -1.
                    value += -key!![position]
                }
            }

            /**
             * Provides the key array that this decodeMethodName reads. Because the key is
             * non-null, the base-derived starting value is kept.
             */
            fun initMethodNameKey() {
                methodNameKey = byteArrayOf()
                methodNameSeed = 100
            }
        }
    }
}
