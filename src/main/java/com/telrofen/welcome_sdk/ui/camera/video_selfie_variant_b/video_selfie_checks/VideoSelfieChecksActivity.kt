/*
 * Shows the steps a video selfie session will include, chosen by boolean flags the caller passes
 * as intent extras, and reports on a bus whether the start button or the exit path ended the
 * screen. The static start method stores each flag under an extra name built by decodeKey, and
 * checks reads the flags back under names built by decodeString; if the two sides produce
 * different names, getBooleanExtra returns its false default. Both decoders read seeds and tables
 * from companion fields set in the static initializer. They call helper methods found by
 * reflection and cache each Method under a fixed integer id.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_selfie_checks

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkVideoSelfieChecksBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.internal.decoding.DecoderState
import com.internal.decoding.KeyDecoderState
import com.a.d.ReflectionCache
import java.lang.reflect.Method

class VideoSelfieChecksActivity : BaseActivity() {

    /**
     * Null until safeOnCreate inflates it, and read with !!, so any code touching it must run
     * after safeOnCreate.
     */
    private var binding: OnboardSdkVideoSelfieChecksBinding? = null

    override val module = Modules.VIDEO_ONBOARDING

    override val screenName = ScreenName.VIDEO_SELFIE

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkVideoSelfieChecksBinding.inflate(layoutInflater)
        // The root view is installed before the RecyclerView and button are set up, so those views
        // are on screen when the list is filled.
        setContentView(binding!!.root)

        val adapter = VideoSelfieChecksAdapter()
        binding!!.apply {
            rvVsChecks.layoutManager = LinearLayoutManager(this@VideoSelfieChecksActivity)
            rvVsChecks.adapter = adapter
            // Items are added after the adapter is attached, so the list shows them without
            // another adapter assignment.
            adapter.addItems(checks())
            // The start button publishes true. The exit path in onBackPressed publishes false, so
            // subscribers tell the two endings apart by this value.
            btnStartVideoSelfie.setOnClickListener { publishResult(true) }
        }
    }

    /**
     * Builds the rows in a fixed order: the recording permission row, then front and back ID rows,
     * selfie, random questions and voice consent. Example: ID scan on, selfie off, questions on
     * and audio disabled gives three rows: permission, front ID, back ID.
     */
    private fun checks(): MutableList<VideoSelfieIntroCheck> {
        // Intent extra keys are stored encoded and decoded at runtime
        val selfieScanKey = arrayOfNulls<Any>(1)
        // Each extra name comes back in slot 0 of a one-element array, which is then cast to
        // String. A name with no matching extra gives false.
        decodeString((ImageFormat.getBitsPerPixel(0) + 1).toChar(), View.MeasureSpec.makeMeasureSpec(0, 0), "", "\u0000\u0000\u0000\u0000", "", selfieScanKey)
        val isSelfieScanEnabled = intent.getBooleanExtra((selfieScanKey[0] as String).intern(), false)

        val idScanMask = (56717 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
        val idScanGroup = ExpandableListView.getPackedPositionForGroup(0)
        // Comparing the packed group position with zero reduces it to a shift of -1, 0 or 1.
        val idScanShift = if (idScanGroup < 0L) -1 else if (idScanGroup == 0L) 0 else 1
        val idScanKey = arrayOfNulls<Any>(1)
        decodeString(idScanMask, idScanShift, "", "\u0000\u0000\u0000\u0000", "", idScanKey)
        val isIdScanEnabled = intent.getBooleanExtra((idScanKey[0] as String).intern(), false)

        val questionsKey = arrayOfNulls<Any>(1)
        decodeString(((ViewConfiguration.getTouchSlop() shr 8) + 44312).toChar(), 1809057751 + (ViewConfiguration.getFadingEdgeLength() shr 16), "", "\u0000\u0000\u0000\u0000", "", questionsKey)
        val randomQuestionsEnabled = intent.getBooleanExtra((questionsKey[0] as String).intern(), false)

        val voiceConsentMask = (AndroidCharacter.getMirror('0').code - 48).toChar()
        val voiceConsentGroup = ExpandableListView.getPackedPositionForGroup(0)
        val voiceConsentShift = if (voiceConsentGroup < 0L) -1 else if (voiceConsentGroup == 0L) 0 else 1
        val voiceConsentKey = arrayOfNulls<Any>(1)
        decodeString(voiceConsentMask, voiceConsentShift, "", "\u0000\u0000\u0000\u0000", "", voiceConsentKey)
        val isVoiceConsentEnabled = intent.getBooleanExtra((voiceConsentKey[0] as String).intern(), false)

        val audioKey = arrayOfNulls<Any>(1)
        decodeString((-1 - TextUtils.lastIndexOf("", '0')).toChar(), ViewConfiguration.getPressedStateDuration() shr 16, "", "\u0000\u0000\u0000\u0000", "", audioKey)
        val isAudioDisabled = intent.getBooleanExtra((audioKey[0] as String).intern(), false)

        // A new list is built on each call, so calling checks again does not duplicate rows.
        val checks = ArrayList<VideoSelfieIntroCheck>()

        // Added whatever the flags say, so the list has at least one row.
        checks.add(VideoSelfieIntroCheck(drawableId = R.drawable.onboard_sdk_ic_user_permission_checkmark, textId = R.string.onboard_sdk_video_selfie_check_recording_permission))

        // Front and back rows are added together; no flag adds only one side.
        if (isIdScanEnabled) {
            checks.add(VideoSelfieIntroCheck(drawableId = R.drawable.onboard_sdk_ic_front_id, textId = R.string.onboard_sdk_video_selfie_check_front_id_scan))
            checks.add(VideoSelfieIntroCheck(drawableId = R.drawable.onboard_sdk_ic_back_id, textId = R.string.onboard_sdk_video_selfie_check_back_id_scan))
        }

        if (isSelfieScanEnabled) {
            checks.add(VideoSelfieIntroCheck(drawableId = R.drawable.onboard_sdk_ic_selfie_scan, textId = R.string.onboard_sdk_video_selfie_check_selfie_scan))
        }

        // The audio-disabled flag overrides this flag. Questions appear only when they are enabled
        // and audio is not disabled.
        if (randomQuestionsEnabled && !isAudioDisabled) {
            checks.add(VideoSelfieIntroCheck(drawableId = R.drawable.onboard_sdk_ic_questions, textId = R.string.onboard_sdk_video_selfie_check_random_questions))
        }

        // The audio-disabled flag gates voice consent the same way it gates questions.
        if (isVoiceConsentEnabled && !isAudioDisabled) {
            checks.add(VideoSelfieIntroCheck(drawableId = R.drawable.onboard_sdk_ic_message, textId = R.string.onboard_sdk_video_selfie_check_voice_consent))
        }

        return checks
    }

    override fun onBackPressed() {
        // Back does not finish the screen directly. The result is published only when handleExit
        // invokes this callback, and publishResult then finishes.
        handleExit { dialog: DialogInterface?, which: Int -> publishResult(false) }
    }

    /**
     * Posts to the bus before finish, so subscribers get the value while the activity is still
     * finishing.
     */
    private fun publishResult(aborted: Boolean) {
        IncodeWelcome.getInstance().videoSelfiePermissionChecksBus
            .onNext(aborted)
        finish()
    }

    companion object {
        /**
         * decodeString XORs key, keyInt and keyChar with KEY_MASK before using them. decodeKey
         * XORs keyBase, keyOffset and each table element with KEY_XOR.
         */
        private const val KEY_MASK = -0x4F11B52478C989F1L
        private const val KEY_XOR = 0x42552BA026F0AADEL

        /**
         * These fields are shared by every decoder call. Within this class they are written only
         * during static initialization, so decoding depends on init having run.
         */
        private var key: Long = 0
        private var keyChar: Char = '\u0000'
        private var keyInt: Int = 0
        private var secretBytes: ByteArray? = null
        private var secretOffset = 0x0
        private var nameBytes: ByteArray? = null
        private var keyShorts: ShortArray? = null
        private var keyOffset = 0
        private var keyBytes: ByteArray? = null
        private var keyBase = 0
        private var keySeed = 0

        /**
         * initDecoderTables runs first and sets the secret table. The other seeds and tables are
         * assigned afterward, before start or checks can call a decoder.
         */
        init {
            initDecoderTables()
            keyChar = '\u3f8c'
            keyInt = -2026473969
            key = -5697534171850312177L
            nameBytes = ByteArray(0)
            keyOffset = 1687817564
            keyBytes = ByteArray(0)
            keyBase = 653306563
            keySeed = 1041351427
        }

        /**
         * Builds a string of count * 4 + 1 bytes. The first byte comes from the seed, and each
         * later byte subtracts the next secretBytes entry from the running value, reading upward
         * from 4 * offset + 4. With count 0 the result is one byte, and the loop stops before it
         * reads the table.
         */
        private fun decodeSecret(count: Short, seed: Int, offset: Byte, res: Array<Any?>) {
            val local = secretBytes

            var i = 4 * offset + 4
            var j = seed + 114
            var k = 0
            val len = count * 4 + 1
            val result = ByteArray(len)

            // With no table, the first value comes from the start index minus the seeded value,
            // and reading starts one position later.
            if (local == null) {
                k = 0
                j = i + -j
                i++
            }

            // A byte is written before the length check, so at least one byte is always produced.
            // Later bytes need the table.
            while (true) {
                result[k++] = j.toByte()
                if (k == len) break
                j = j + -local!![i]
                i++
            }

            // each byte becomes one char with a zero high byte
            res[0] = String(result, Charsets.ISO_8859_1)
        }

        /**
         * Decodes encodedText one char at a time, keeping per-char state in a DecoderState. For
         * each char, reflective helpers give a table index and a key index, advance the state, and
         * compute a new table char. That char and state.key overwrite the table and key arrays, so
         * each output char depends on all earlier ones. keyText must have a first char, and four
         * chars once index 3 is reached. tableText needs at least three chars.
         */
        private fun decodeString(mask: Char, shift: Int, keyText: String?, tableText: String?, encodedText: String?, result: Array<Any?>) {
            val encodedChars = encodedText!!.toCharArray()
            val tableChars = tableText!!.toCharArray()
            val keyChars = keyText!!.toCharArray()
            val state = DecoderState()
            val keys = CharArray(keyChars.size)
            val table = CharArray(tableChars.size)
            // Works on copies, so changes to keys and table during decoding stay inside this call.
            System.arraycopy(keyChars, 0, keys, 0, keyChars.size)
            System.arraycopy(tableChars, 0, table, 0, tableChars.size)
            // The caller's mask changes only the first key char. The shift changes only the third
            // table char.
            keys[0] = (keys[0].code xor mask.code).toChar()
            table[2] = (table[2].code + shift).toChar()
            val decoded = CharArray(encodedChars.size)
            state.index = 0
            // state.index drives this loop, and the reflective helpers also receive state.
            // Advancing it anywhere else would desynchronize both.
            while (state.index < encodedChars.size) {
                try {
                    // On a cache miss, the class is resolved from three derived values, the method
                    // name comes from decodeSecret, and the Method is stored. Later chars reuse
                    // the cached Method.
                    var tableIndexMethod = ReflectionCache.methodCache.get(919909496)
                    if (tableIndexMethod == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val cls = ReflectionCache.resolveClass(
                            (KeyEvent.getModifierMetaStateMask().toByte() + 47628).toChar(),
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1494,
                            27 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>
                        val seed: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeSecret(seed.toShort(), seed.toInt(), seed, name)
                        tableIndexMethod = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(919909496, tableIndexMethod)
                    }
                    // Invoked with a null receiver, so the resolved method must be static. Its
                    // result is cast to Int and used as an index into table.
                    val tableIndex = (tableIndexMethod as Method).invoke(null, state) as Int

                    var keyIndexMethod = ReflectionCache.methodCache.get(142189269)
                    if (keyIndexMethod == null) {
                        val cls = ReflectionCache.resolveClass(
                            (Color.red(0) + 53248).toChar(),
                            2172 - TextUtils.indexOf("", '0', 0, 0),
                            18 - Color.alpha(0)
                        ) as Class<*>
                        val seed: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeSecret(seed.toShort(), (seed.toInt() or 6).toByte().toInt(), seed, name)
                        keyIndexMethod = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(142189269, keyIndexMethod)
                    }
                    val keyIndex = (keyIndexMethod as Method).invoke(null, state) as Int

                    // The key char is picked by index modulo 4 and multiplied by 32718. For
                    // example, index 5 uses keys[1].
                    val keyProduct = keys[state.index % 4].code * 32718
                    val tableChar = table[tableIndex]
                    var advanceMethod = ReflectionCache.methodCache.get(1147130346)
                    if (advanceMethod == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val cls = ReflectionCache.resolveClass(
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            2008 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                            19 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        ) as Class<*>
                        val seed: Byte = 0
                        val step = (seed + 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeSecret(seed.toShort(), step.toInt(), (step - 3).toByte(), name)
                        advanceMethod = cls.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1147130346, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, keyProduct, tableChar.code)

                    val mixProduct = keys[keyIndex].code * 32718
                    val mixChar = table[tableIndex]
                    var mixMethod = ReflectionCache.methodCache.get(928898438)
                    if (mixMethod == null) {
                        val cls = ReflectionCache.resolveClass(
                            KeyEvent.normalizeMetaState(0).toChar(),
                            364 - (Process.myTid() shr 22),
                            18 - TextUtils.indexOf("", "")
                        ) as Class<*>
                        val seed: Byte = 0
                        val step = (seed + 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeSecret(seed.toShort(), step.toInt(), (step - 5).toByte(), name)
                        mixMethod = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(928898438, mixMethod)
                    }
                    // The helper's result must be a Char, or the cast throws.
                    val nextChar = (mixMethod as Method).invoke(null, mixProduct, mixChar.code) as Char

                    // Writing back into table and keys makes later iterations depend on earlier
                    // ones, so chars must be decoded strictly in order.
                    table[keyIndex] = nextChar
                    keys[keyIndex] = state.key
                    val position = state.index
                    val encodedChar = encodedChars[state.index]
                    // The output char is the key char XOR the encoded char, further XORed with
                    // values derived from key, keyInt and keyChar. The final toChar keeps only the
                    // low 16 bits.
                    val mixed = (keys[keyIndex].code xor encodedChar.code).toLong() xor (key xor KEY_MASK)
                    decoded[position] = ((keyInt.toLong() xor KEY_MASK).toInt().toLong() xor mixed
                            xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded text is handed back in slot 0, as every decoder here does.
            result[0] = String(decoded)
        }

        /**
         * Called from init before the other companion fields are set. decodeSecret reads
         * secretBytes from here.
         */
        private fun initDecoderTables() {
            secretBytes = ByteArray(0)
            secretOffset = 224
        }

        /**
         * Method for starting VideoSelfieChecksActivity
         */
        @JvmStatic
        fun start(context: Context, isIdScanEnabled: Boolean, isSelfieScanEnabled: Boolean, randomQuestionsEnabled: Boolean, isVoiceConsentEnabled: Boolean, isAudioDisabled: Boolean) {
            // Puts each flag under a name decoded from its own group of five arguments, then
            // launches the activity with the given context.
            val intent = Intent(context, VideoSelfieChecksActivity::class.java)

            // Each value in this group feeds decodeKey. Changing any one changes the extra name,
            // so checks would no longer find the flag and would read false.
            val idScanOffset = (ViewConfiguration.getWindowTouchSlop() shr 8).toShort()
            val idScanMask = (Color.red(0) + 38).toByte()
            val idScanLength = -11 - TextUtils.indexOf("", "", 0, 0)
            val idScanStep = TextUtils.getOffsetAfter("", 0) - 417425784
            val idScanStart = (ViewConfiguration.getScrollDefaultDelay() shr 16) - 1114285954
            val idScanName = arrayOfNulls<Any>(1)
            decodeKey(idScanOffset, idScanMask, idScanLength, idScanStep, idScanStart, idScanName)
            intent.putExtra((idScanName[0] as String).intern(), isIdScanEnabled)

            val threadTime = SystemClock.currentThreadTimeMillis()
            // The thread time is reduced to its sign against -1 and then subtracted from 1, giving
            // a small offset.
            val selfieOffset = (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toShort()
            val selfieMask = (-37 - TextUtils.indexOf("", "", 0, 0)).toByte()
            val selfieLength = View.MeasureSpec.makeMeasureSpec(0, 0) - 7
            val elapsed = SystemClock.elapsedRealtime()
            val selfieStep = -417425783 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
            val selfieStart = -1114285937 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val selfieName = arrayOfNulls<Any>(1)
            decodeKey(selfieOffset, selfieMask, selfieLength, selfieStep, selfieStart, selfieName)
            intent.putExtra((selfieName[0] as String).intern(), isSelfieScanEnabled)

            val minVolume = AudioTrack.getMinVolume()
            // The minimum volume is reduced to its sign, so this offset is -1, 0 or 1.
            val questionsOffset = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toShort()
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val questionsMask = (-59 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toByte()
            val questionsLength = -2 - View.MeasureSpec.getSize(0)
            val questionsStep = (Process.myPid() shr 22) - 417425784
            val uptime = SystemClock.uptimeMillis()
            val questionsStart = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) - 1114285917
            val questionsName = arrayOfNulls<Any>(1)
            decodeKey(questionsOffset, questionsMask, questionsLength, questionsStep, questionsStart, questionsName)
            intent.putExtra((questionsName[0] as String).intern(), randomQuestionsEnabled)

            val voiceConsentOffset = (-1 - ExpandableListView.getPackedPositionChild(0L)).toShort()
            val voiceConsentMask = (-114 - Color.green(0)).toByte()
            val voiceConsentLength = TextUtils.indexOf("", "", 0) - 5
            val voiceConsentStep = (ViewConfiguration.getTouchSlop() shr 8) - 417425784
            val voiceConsentStart = (ViewConfiguration.getTapTimeout() shr 16) - 1114285890
            val voiceConsentName = arrayOfNulls<Any>(1)
            decodeKey(voiceConsentOffset, voiceConsentMask, voiceConsentLength, voiceConsentStep, voiceConsentStart, voiceConsentName)
            intent.putExtra((voiceConsentName[0] as String).intern(), isVoiceConsentEnabled)

            val audioOffset = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toShort()
            val audioMask = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 23).toByte()
            val audioLength = Process.getGidForName("") - 8
            val audioStep = MotionEvent.axisFromString("") - 417425783
            val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val audioStart = -1114285866 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)
            val audioName = arrayOfNulls<Any>(1)
            decodeKey(audioOffset, audioMask, audioLength, audioStep, audioStart, audioName)
            intent.putExtra((audioName[0] as String).intern(), isAudioDisabled)

            context.startActivity(intent)
        }

        /**
         * Produces a string whose length comes from a reflective helper called with lengthSeed and
         * keyBase. A result of -1 means the length is read from keyBytes or keyShorts instead. The
         * first char comes from another helper that fills state.current. Each following char adds
         * a delta to the previous char, with deltas read backward from the table. A length of zero
         * or less gives an empty string.
         */
        private fun decodeKey(charOffset: Short, charMask: Byte, lengthSeed: Int, stepSeed: Int, startIndex: Int, result: Array<Any?>) {
            val state = KeyDecoderState()
            val builder = StringBuilder()
            val base = keyBase
            var length: Int = try {
                var method = ReflectionCache.methodCache.get(1523810041)
                if (method == null) {
                    val cls = ReflectionCache.resolveClass(
                        (((Process.getThreadPriority(0) + 20) shr 6) + 47627).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 1494,
                        TextUtils.indexOf("", '0', 0, 0) + 28
                    ) as Class<*>
                    val seed: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed.toShort(), seed.toInt(), (seed - 1).toByte().toShort(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1523810041, method)
                }
                (method as Method).invoke(null, lengthSeed, base) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // -1 is the only helper result that selects the table; any other value is used
            // directly as the length.
            val fromTable = length == -1
            if (fromTable) {
                var bytes = keyBytes
                if (bytes != null) {
                    val transformed = ByteArray(bytes.size)
                    // Each byte goes through a reflective helper. The result is kept in the local
                    // copy only, and the lookup below reads keyBytes through original.
                    for (i in bytes.indices) {
                        val value: Byte = try {
                            var method = ReflectionCache.methodCache.get(-2023859616)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(
                                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 24772).toChar(),
                                    75 - Gravity.getAbsoluteGravity(0, 0),
                                    31 - TextUtils.indexOf("", '0')
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-2023859616, method)
                            }
                            (method as Method).invoke(null, bytes[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[i] = value
                    }
                    bytes = transformed
                }
                length = if (bytes != null) {
                    val original = keyBytes
                    val offset = keyOffset
                    val index: Int = try {
                        var method = ReflectionCache.methodCache.get(1523810041)
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass(
                                (47627 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                                1493 - TextUtils.indexOf("", '0', 0, 0),
                                27 - (ViewConfiguration.getEdgeSlop() shr 16)
                            ) as Class<*>
                            val seed: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), seed.toInt(), (seed - 1).toByte().toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1523810041, method)
                        }
                        (method as Method).invoke(null, startIndex, offset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((original!![index].toLong() xor KEY_XOR).toInt().toByte() + (keyBase.toLong() xor KEY_XOR).toInt()).toByte().toInt()
                } else {
                    ((keyShorts!![startIndex + (keyOffset.toLong() xor KEY_XOR).toInt()].toLong() xor KEY_XOR).toInt().toShort()
                            + (keyBase.toLong() xor KEY_XOR).toInt()).toShort().toInt()
                }
            }

            if (length > 0) {
                // Marks the last table slot read, since the loop walks backward. Example with a
                // decoded offset term of 0: startIndex 10 and length 5 give 13, or 14 when the
                // length came from the table.
                val position = startIndex + length - 2 + (keyOffset.toLong() xor KEY_XOR).toInt()
                val extra = if (fromTable) 1 else 0
                state.position = position + extra
                val seedValue = keySeed
                val appended: Any? = try {
                    var method = ReflectionCache.methodCache.get(1388983773)
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass(
                            Color.alpha(0).toChar(),
                            996 - (ViewConfiguration.getTapTimeout() shr 16),
                            44 - (Process.myTid() shr 22)
                        ) as Class<*>
                        val seed: Byte = 0
                        val step = (seed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), step.toInt(), (-step).toByte().toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(1388983773, method)
                    }
                    (method as Method).invoke(null, state, stepSeed, seedValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current

                // The masked copy only decides useBytes. The loop below reads keyBytes directly
                // and applies KEY_XOR to each element itself.
                var bytes = keyBytes
                if (bytes != null) {
                    val masked = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        masked[i] = (bytes[i].toLong() xor KEY_XOR).toInt().toByte()
                    }
                    bytes = masked
                }
                val useBytes = bytes != null
                state.index = 1
                // Starts at 1 because the first char is already appended, so exactly length chars
                // are produced.
                while (state.index < length) {
                    if (useBytes) {
                        val value = (keyBytes!![state.position--].toLong() xor KEY_XOR).toInt().toByte()
                        // Next char = previous + ((value + charOffset) truncated, XOR charMask).
                        // Example: previous 65, value + charOffset 3, charMask 1 gives 3 xor 1 =
                        // 2, so the next char is 67.
                        state.current = (state.previous.code + ((value + charOffset).toByte().toInt() xor charMask.toInt())).toChar()
                    } else {
                        // The shorts path truncates to a short instead of a byte, so each delta
                        // can be larger.
                        val value = (keyShorts!![state.position--].toLong() xor KEY_XOR).toInt().toShort()
                        state.current = (state.previous.code + ((value + charOffset).toShort().toInt() xor charMask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.index++
                }
            }
            result[0] = builder.toString()
        }

        /**
         * Follows the same scheme as decodeSecret with different constants. The first value is
         * seed * 6 + 67, and each later byte subtracts nameBytes at the next index. With offset -1
         * the first table read is index 4.
         */
        private fun decodeName(count: Short, seed: Int, offset: Short, result: Array<Any?>) {
            var value = seed * 6 + 67
            var index = offset + 4
            val table = nameBytes
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (table == null) {
                value = last + -index
            }
            while (true) {
                // The index advances before each write, so reads start at offset + 5, one past the
                // initial offset + 4.
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // each byte becomes one char with a zero high byte
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += -table!![index]
            }
        }
    }
}
