/*
 * Runs the variant B video selfie screen: it records the selfie, switches to an upload fragment
 * when the camera step ends, and publishes a VideoSelfieResult through the injected presenter.
 * start packs every VideoSelfie setting into intent extras whose keys come from the companion's
 * string routines at run time, and safeOnCreate reads some of them back to build the horizontal
 * progress bar of steps. Recording and upload fragments report back through the listener
 * interfaces this activity implements. buildFinalResult attaches only captured files that exist on
 * disk. Injection in safeOnCreate must come before any presenter use, and progressAdapter must
 * exist before any step callback arrives.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.net.Uri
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
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.PermissionsDeniedException
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityVideoSelfieBBinding
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.BaseFragmentActivity
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState
import com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b.VideoRecordingFragmentB
import com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b.video_selfie_progress.VideoSelfieProgress
import com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b.video_selfie_progress.VideoSelfieProgressAdapter
import com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b.video_selfie_progress.VideoSelfieProgressItem
import com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_upload_b.VideoUploadFragmentB
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryDialog
import com.obfuscation.runtime.BlockCursor
import com.obfuscation.runtime.DecodeCursor
import com.obfuscation.runtime.ShiftCursor
import com.obfuscation.runtime.TeaCursor
import com.obfuscation.runtime.reflect.HiddenMethods
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import timber.log.Timber
import java.io.File
import java.io.Serializable
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Видео-онбординг: экран видео-селфи (вариант B).
 * Показывает шаги записи, переключается на загрузку видео и публикует результат.
 */

class VideoSelfieActivityB : BaseFragmentActivity(), CameraFragment.CameraFragmentInterface,
    VideoSelfieContractB.View,
    VideoRecordingFragmentB.VideoSelfieProgressListener,
    VideoUploadFragmentB.VideoUploadFragmentInterface,
    PermissionsMandatoryContract.View {

    companion object {
        /**
         * Builds the launch intent with one extra per VideoSelfie option and starts the activity
         * from the given context. Each key is produced at call time by decodeReversed or
         * decodeShuffled and interned, so repeated launches share one String instance per key.
         * Receivers must read each extra with the same decoded key and a matching type, for
         * example getBooleanExtra for the flags, as safeOnCreate does.
         */
        @JvmStatic
        fun start(context: Context, videoSelfie: VideoSelfie) {
            val intent = Intent(context, VideoSelfieActivityB::class.java)
            intent.putExtra(
                decodeReversed(null, null, "", 127 - (ViewConfiguration.getEdgeSlop() shr 16)).intern(),
                videoSelfie.isMinVideoLengthRequired
            )
            // selfieMode is cast to Serializable so that the putExtra(String, Serializable)
            // overload is chosen.
            intent.putExtra(decodeShuffled("", false, intArrayOf()).intern(), videoSelfie.selfieMode as Serializable)
            intent.putExtra(decodeShuffled("", false, intArrayOf()).intern(), videoSelfie.isLivenessEnabled)
            intent.putExtra(
                decodeReversed(null, null, "", 127 - (ViewConfiguration.getScrollBarSize() shr 8)).intern(),
                videoSelfie.isClosedEyesCheckEnabled
            )
            intent.putExtra(
                decodeReversed(null, null, "", TextUtils.lastIndexOf("", '0', 0) + 128).intern(),
                videoSelfie.isLensesCheckEnabled
            )
            intent.putExtra(
                decodeReversed(null, null, "", Color.rgb(0, 0, 0) + 16777343).intern(),
                videoSelfie.isMaskCheckEnabled
            )
            intent.putExtra(
                decodeReversed(null, null, "", 127 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern(),
                videoSelfie.isSelfieScanEnabled
            )
            intent.putExtra(decodeShuffled("", true, intArrayOf()).intern(), videoSelfie.isIdScanEnabled)
            intent.putExtra(decodeShuffled("", false, intArrayOf()).intern(), videoSelfie.isEnableBackShownAsFrontCheck)
            intent.putExtra(
                decodeReversed(null, null, "", (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 127).intern(),
                videoSelfie.isEnableFrontShownAsBackCheck
            )
            intent.putExtra(decodeShuffled("", false, intArrayOf()).intern(), videoSelfie.isRandomQuestionsEnabled)
            // The sign of this fraction, mapped to -1, 0 or 1, is subtracted from 127 to form the
            // offset passed to decodeReversed for the next key.
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            intent.putExtra(
                decodeReversed(
                    null, null, "",
                    127 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                ).intern(),
                videoSelfie.randomQuestionsCount
            )
            // localRandomQuestions is copied into a new ArrayList because
            // putParcelableArrayListExtra accepts only an ArrayList, not a general List.
            intent.putParcelableArrayListExtra(
                decodeShuffled("", false, intArrayOf()).intern(),
                ArrayList(videoSelfie.localRandomQuestions)
            )
            intent.putExtra(
                decodeReversed(null, null, "", 126 - MotionEvent.axisFromString("")).intern(),
                videoSelfie.isVoiceConsentEnabled
            )
            intent.putExtra(decodeShuffled("", false, intArrayOf()).intern(), videoSelfie.localConsentText)
            intent.putExtra(decodeShuffled("", false, intArrayOf()).intern(), videoSelfie.maxVideoLength)
            intent.putExtra(decodeShuffled("", true, intArrayOf()).intern(), videoSelfie.isDisableAudio)
            intent.putExtra(
                decodeReversed(null, null, "", View.combineMeasuredStates(0, 0) + 127).intern(),
                videoSelfie.logoResId
            )
            context.startActivity(intent)
        }

        // Ключи для расшифровки строк этого класса
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * Per-block round keys for decodeFeistel. When non-null, each entry is first mapped
         * through a cached call before the key schedule is built.
         */
        private val blockKeys: IntArray? = intArrayOf()
        /**
         * These four chars are the round keys and masks that decodeTea feeds into each half-round.
         */
        private val firstRoundKey = '\u09c5'
        private val firstRoundMask = '\u5693'
        private val secondRoundMask = '\ue853'
        private val secondRoundKey = '\ufd4a'

        // Ключи для расшифровки имён extra-параметров
        private val extraNameBytes: ByteArray? = byteArrayOf()
        /**
         * extraNameSeed is masked (with 0xbb or 0xaf) to derive seeds for decodeExtraName, and
         * extraShiftKey is the argument for the call that yields the shift subtracted from every
         * char in decodeReversed.
         */
        private val extraNameSeed = 125
        private val extraShiftKey = -103206989
        /**
         * These flags choose the input branch in decodeReversed. With useEncodedBytes true, the
         * bytes branch runs before the chars branch is ever checked.
         */
        private val useEncodedChars = true
        private val useEncodedBytes = true
        /**
         * Lookup tables indexed by decodeReversed and decodeShuffled. Each is remapped char by
         * char through a cached call before it is used.
         */
        private val reversedTable: CharArray? = charArrayOf()
        private val shuffledTable: CharArray? = charArrayOf()

        /**
         * Находит (и кеширует) скрытый статический метод и вызывает его.
         * Ошибка вызова пробрасывается как её причина, если она есть.
         */
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The int key identifies one reflected method. lookup runs only on a cache miss,
                // so the class load and getMethod happen once per key, and later calls go straight
                // to invoke.
                var method = HiddenMethods.cache[key]
                if (method == null) {
                    method = lookup()
                    HiddenMethods.cache[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in an InvocationTargetException,
                // so rethrowing the cause lets callers see the original exception. Lookup failures
                // without a cause are rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Аналог new String(bytes, 0): каждый байт становится символом 0..255
        private fun bytesToString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        /**
         * Builds a name of step*4+1 chars. For example, step 2 gives 9 chars. The first char is
         * base+101, and each following char is the previous value minus the next byte of
         * nameBytes, read from index 4-start*2 upward. When nameBytes is null, the starting value
         * is first reduced by the length.
         */
        private fun decodeName(step: Byte, base: Byte, start: Short): String {
            val source = nameBytes
            val length = step * 4 + 1
            var index = 3 - start * 2
            var value = base + 101
            val decoded = ByteArray(length)
            var position = 0
            if (source == null) {
                value = -length + value
            }
            while (true) {
                decoded[position] = value.toByte()
                if (++position == length) {
                    return bytesToString(decoded)
                }
                index++
                value = -source!![index] + value
            }
        }

        /**
         * Builds a string of 1-count*3 chars. For example, count -1 gives 4 chars and count 0
         * gives 1 char. The first value is seed+65, and each later char subtracts the next byte of
         * extraNameBytes, starting at index step*3+4. When the array is null, the start value
         * becomes index minus value and the index moves one further.
         */
        private fun decodeExtraName(seed: Int, step: Byte, count: Int): String {
            val length = 1 - count * 3
            val source = extraNameBytes
            var value = seed + 65
            var index = step * 3 + 4
            val decoded = ByteArray(length)
            val last = length - 1
            var position = 0
            if (source == null) {
                value = -value + index
                index++
            }
            while (true) {
                decoded[position] = value.toByte()
                if (position == last) {
                    return bytesToString(decoded)
                }
                position++
                value = -source!![index] + value
                index++
            }
        }

        /** Расшифровка строки парами символов (16 раундов). */
        private fun decodeTea(encoded: String?, length: Int): String {
            // Processes the input two chars at a time, so it expects an even number of chars. Only
            // the first length chars of the result are returned.
            val chars = encoded?.toCharArray()
            val cursor = TeaCursor()
            val decoded = CharArray(chars!!.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < chars.size) {
                pair[0] = chars[cursor.index]
                pair[1] = chars[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so the
                // second round uses 17721. Each round mixes both halves with the current sum.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // The mix for the new right half is (left+sum) xor ((left shl 4) + a mask
                    // char). The cached four-int call then combines it with the old right half,
                    // left ushr 5 and firstRoundKey.
                    val mixedLeft = (left.code + sum) xor ((left.code shl 4) +
                        (firstRoundMask.code.toLong() xor 0xab3b52b084b992e7uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val keyA = firstRoundKey
                    pair[1] = invokeCached(893269057, {
                        val owner = HiddenMethods.loadClass(
                            (9671 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                            2315 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 19
                        ) as Class<*>
                        owner.getMethod(
                            decodeName(0, 8, 0),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                    }, right.code, mixedLeft, shiftedLeft, keyA.code) as Char
                    val first = pair[0]
                    val newRight = pair[1]
                    // The same mix is applied to the freshly computed right half to produce the
                    // new left half, this time using secondRoundMask and secondRoundKey.
                    val mixedRight = (newRight.code + sum) xor ((newRight.code shl 4) +
                        (secondRoundMask.code.toLong() xor 0xab3b52b084b992e7uL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val keyB = secondRoundKey
                    pair[0] = invokeCached(893269057, {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val owner = HiddenMethods.loadClass(
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 9670).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 2315,
                            SystemClock.uptimeMillis().compareTo(0L) + 19
                        ) as Class<*>
                        owner.getMethod(
                            decodeName(0, 8, 0),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                    }, first.code, mixedRight, shiftedRight, keyB.code) as Char
                    sum -= 40503
                }
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                // The loop body never advances cursor.index itself, so the loop can only move
                // forward through this cached call, which receives the cursor twice.
                invokeCached(1150115426, {
                    val owner = HiddenMethods.loadClass(
                        ((ViewConfiguration.getScrollBarSize() shr 8) + 10351).toChar(),
                        TextUtils.indexOf("", "", 0, 0) + 682,
                        Process.getGidForName("") + 62
                    ) as Class<*>
                    owner.getMethod(decodeName(0, 7, 0), Any::class.java, Any::class.java)
                }, cursor, cursor)
            }
            return String(decoded, 0, length)
        }

        /** Расшифровка строки блоками по два int (сеть Фейстеля, 16 раундов). */
        private fun decodeFeistel(encoded: IntArray, length: Int): String {
            // Each pair of ints forms one 64-bit block: the high and low 16 bits of each int
            // become four chars. The decoded array holds two chars per input int, and the result
            // is cut to length.
            val cursor = BlockCursor()
            val block = CharArray(4)
            val decoded = CharArray(encoded.size * 2)
            var keys = blockKeys
            // When blockKeys is present, every key is mapped through a cached one-int call before
            // use. The same mapping is repeated below to fill the schedule.
            if (keys != null) {
                val mapped = IntArray(keys.size)
                for (index in keys.indices) {
                    mapped[index] = invokeCached(474127163, {
                        val owner = HiddenMethods.loadClass(
                            (57693 - (Process.myPid() shr 22)).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 150,
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 25
                        ) as Class<*>
                        owner.getMethod("", Int::class.javaPrimitiveType)
                    }, keys[index]) as Int
                }
                keys = mapped
            }
            val keyCount = keys!!.size
            val schedule = IntArray(keyCount)
            var sourceKeys = blockKeys
            if (sourceKeys != null) {
                val mapped = IntArray(sourceKeys.size)
                for (index in sourceKeys.indices) {
                    mapped[index] = invokeCached(474127163, {
                        val owner = HiddenMethods.loadClass(
                            (-16719523 - Color.rgb(0, 0, 0)).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 149,
                            Gravity.getAbsoluteGravity(0, 0) + 25
                        ) as Class<*>
                        owner.getMethod("", Int::class.javaPrimitiveType)
                    }, sourceKeys[index]) as Int
                }
                sourceKeys = mapped
            }
            // The schedule copies keyCount mapped keys. Each block reads schedule[0..15] in the
            // rounds and schedule[16] and [17] afterwards, so at least 18 keys are required.
            System.arraycopy(sourceKeys, 0, schedule, 0, keyCount)
            cursor.index = 0
            while (cursor.index < encoded.size) {
                block[0] = (encoded[cursor.index] shr 16).toChar()
                block[1] = encoded[cursor.index].toChar()
                block[2] = (encoded[cursor.index + 1] shr 16).toChar()
                block[3] = encoded[cursor.index + 1].toChar()
                cursor.left = (block[0].code shl 16) + block[1].code
                cursor.right = (block[2].code shl 16) + block[3].code
                // BlockCursor.mixKeys is applied to the schedule before and after each block, so
                // every block sees the schedule as left by the previous one.
                BlockCursor.mixKeys(schedule)
                // Each of the 16 rounds xors the left half with that round's key, runs
                // roundFunction on it and obtains the next right half from the cached call. The
                // halves then swap.
                for (round in 0 until 16) {
                    cursor.left = cursor.left xor schedule[round]
                    val mixed = BlockCursor.roundFunction(cursor.left)
                    val next = invokeCached(-1334155257, {
                        val owner = HiddenMethods.loadClass(
                            (Process.myTid() shr 22).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 580,
                            ExpandableListView.getPackedPositionChild(0L) + 43
                        ) as Class<*>
                        owner.getMethod(
                            decodeName(0, 0, 0),
                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                    }, cursor, mixed, cursor, cursor) as Int
                    cursor.left = cursor.right
                    cursor.right = next
                }
                // Undoes the final round's swap, then whitens the halves with schedule[16] (right)
                // and schedule[17] (left) before splitting them back into four chars.
                val swapped = cursor.left
                cursor.left = cursor.right
                cursor.right = swapped
                cursor.right = cursor.right xor schedule[16]
                cursor.left = cursor.left xor schedule[17]
                block[0] = (cursor.left ushr 16).toChar()
                block[1] = cursor.left.toChar()
                block[2] = (cursor.right ushr 16).toChar()
                block[3] = cursor.right.toChar()
                BlockCursor.mixKeys(schedule)
                decoded[cursor.index * 2] = block[0]
                decoded[cursor.index * 2 + 1] = block[1]
                decoded[cursor.index * 2 + 2] = block[2]
                decoded[cursor.index * 2 + 3] = block[3]
                // As in decodeTea, the block loop advances cursor.index only through this cached
                // call, which receives the cursor.
                invokeCached(434046451, {
                    val owner = HiddenMethods.loadClass(
                        (1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(),
                        2400 - ImageFormat.getBitsPerPixel(0),
                        26 - SystemClock.uptimeMillis().compareTo(0L)
                    ) as Class<*>
                    owner.getMethod("", Any::class.java, Any::class.java)
                }, cursor, cursor)
            }
            return String(decoded, 0, length)
        }

        /** Расшифровка имени extra: символы берутся из таблицы в обратном порядке. */
        private fun decodeReversed(text: String?, indices: IntArray?, encoded: String?, offset: Int): String {
            // Decodes chars in reverse order: output position i reads input position length-1-i.
            // For example, with 3 inputs, decoded[0] comes from the last one. Each input selects a
            // table entry, and shift is subtracted from it.
            val bytes = encoded?.toByteArray(charset(""))
            val chars = text?.toCharArray()
            val cursor = DecodeCursor()
            var table = reversedTable
            if (table != null) {
                val mapped = CharArray(table.size)
                var index = 0
                while (index < table.size) {
                    mapped[index] = invokeCached(561044767, {
                        val scale = TypedValue.complexToFloat(0)
                        val owner = HiddenMethods.loadClass(
                            (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1).toChar(),
                            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 2276,
                            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 21
                        ) as Class<*>
                        owner.getMethod(decodeExtraName(0, 0, 0), Int::class.javaPrimitiveType)
                    }, table[index].code) as Char
                    index++
                }
                table = mapped
            }
            // shift is computed once per call from extraShiftKey through a cached one-int call,
            // and it is applied to every output char.
            val shift = invokeCached(1719471226, {
                val owner = HiddenMethods.loadClass(
                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                    AndroidCharacter.getMirror('0').code + 1871,
                    AndroidCharacter.getMirror('0').code - 29
                ) as Class<*>
                owner.getMethod(
                    decodeExtraName((extraNameSeed and 0xbb).toByte().toInt(), 0, 0),
                    Int::class.javaPrimitiveType
                )
            }, extraShiftKey) as Int
            // The byte branch adds offset to each byte to index the table, while the char and
            // indices branches subtract offset from the input value.
            if (useEncodedBytes) {
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                    // The loop relies on this cached call, which is passed the cursor, to move
                    // cursor.index. The same holds in the char branch below.
                    invokeCached(-1565093667, {
                        val owner = HiddenMethods.loadClass(
                            Color.green(0).toChar(),
                            1712 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                            Gravity.getAbsoluteGravity(0, 0) + 18
                        ) as Class<*>
                        val step = extraNameBytes!![0]
                        val base = (step - 3).toByte()
                        owner.getMethod(
                            decodeExtraName(step.toInt(), base, base.toInt()),
                            Any::class.java, Any::class.java
                        )
                    }, cursor, cursor)
                }
                return String(decoded)
            }
            if (useEncodedChars) {
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                    invokeCached(-1565093667, {
                        val owner = HiddenMethods.loadClass(
                            View.MeasureSpec.getMode(0).toChar(),
                            TextUtils.getTrimmedLength("") + 1711,
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 18
                        ) as Class<*>
                        val step = extraNameBytes!![0]
                        val base = (step - 3).toByte()
                        owner.getMethod(
                            decodeExtraName(step.toInt(), base, base.toInt()),
                            Any::class.java, Any::class.java
                        )
                    }, cursor, cursor)
                }
                return String(decoded)
            }
            // Fallback used only when both flags are false: it reads the indices array and
            // advances the index itself.
            cursor.length = indices!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                decoded[cursor.index] =
                    (table!![indices[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                cursor.index++
            }
            return String(decoded)
        }

        /** Расшифровка имени extra: выборка из таблицы, сдвиг, разворот и вычитание. */
        private fun decodeShuffled(encoded: String?, reverse: Boolean, params: IntArray): String {
            // params holds four values: table start, count, an amount to subtract, and a rotation.
            // The count chars copied from the table pass through optional chaining, then rotation,
            // then reversal, then subtraction, in that order.
            val bytes = encoded?.toByteArray(charset(""))
            val cursor = ShiftCursor()
            val start = params[0]
            val count = params[1]
            val subtract = params[2]
            val rotation = params[3]
            var table = shuffledTable
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    mapped[index] = invokeCached(1127624693, {
                        val owner = HiddenMethods.loadClass(
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 451,
                            TextUtils.lastIndexOf("", '0') + 44
                        ) as Class<*>
                        owner.getMethod(decodeExtraName(42, 0, 0), Int::class.javaPrimitiveType)
                    }, table[index].code) as Char
                }
                table = mapped
            }
            var chars = CharArray(count)
            System.arraycopy(table, start, chars, 0, count)
            // When bytes are given, each char is combined with the previous output char by one of
            // two cached two-int calls, chosen by whether that byte equals 1. The first char is
            // paired with the null char.
            if (bytes != null) {
                val decoded = CharArray(count)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < count) {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    decoded[position] = if (bytes[cursor.index].toInt() == 1) {
                        invokeCached(640089804, {
                            val owner = HiddenMethods.loadClass(
                                (38491 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                                1475 - ExpandableListView.getPackedPositionType(0L),
                                19 - (ViewConfiguration.getTouchSlop() shr 8)
                            ) as Class<*>
                            owner.getMethod(
                                decodeExtraName(46, 0, 0),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        }, current.code, previous.code) as Char
                    } else {
                        invokeCached(245786500, {
                            val owner = HiddenMethods.loadClass(
                                (41875 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                                2297 - Color.argb(0, 0, 0, 0),
                                Color.green(0) + 18
                            ) as Class<*>
                            owner.getMethod(
                                decodeExtraName((extraNameSeed and 0xaf).toByte().toInt(), 0, 0),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        }, current.code, previous.code) as Char
                    }
                    previous = decoded[cursor.index]
                    invokeCached(2016753288, {
                        val owner = HiddenMethods.loadClass(
                            (11926 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
                            TextUtils.indexOf("", "") + 2191,
                            18 - Color.alpha(0)
                        ) as Class<*>
                        owner.getMethod(decodeExtraName(50, 0, 0), Any::class.java, Any::class.java)
                    }, cursor, cursor)
                }
                chars = decoded
            }
            // Rotates left by rotation. For example, count 5 and rotation 2 turns abcde into
            // cdeab: the first rotation chars move to the end.
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(chars, 0, copy, 0, count)
                val split = count - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(count)
                cursor.index = 0
                while (cursor.index < count) {
                    reversed[cursor.index] = chars[count - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Subtracts params[2] from every char code. A subtract value of 0 or less skips this
            // step entirely.
            if (subtract > 0) {
                cursor.index = 0
                while (cursor.index < count) {
                    chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
                    cursor.index++
                }
            }
            return String(chars)
        }
    }

    override val screenName = ScreenName.VIDEO_SELFIE

    @Inject
    lateinit var presenter: VideoSelfiePresenterB
    private lateinit var progressAdapter: VideoSelfieProgressAdapter
    /**
     * Set on a camera error that is not a permission denial and published instead of the upload
     * result once the upload finishes.
     */
    private var errorResult: VideoSelfieResult? = null
    lateinit var binding: OnboardSdkActivityVideoSelfieBBinding
    /**
     * Read once in safeOnCreate. It removes the lenses and mask steps from the progress bar and
     * drops the audio path from the final result.
     */
    private var isNoAudioMode: Boolean = false
    /**
     * Holds the delayed publish subscription created in onFinishUpload.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    override val module = Modules.VIDEO_ONBOARDING
    override fun getConfig(): BaseActivity.Config = super.getConfig().copy(false)
    override fun prepareFirstFragment() = showFragment(VideoRecordingFragmentB(), false)

    /**
     * The binding is inflated and set as content before injection, and the presenter is injected
     * before the extras are read. Five boolean extras, each defaulting to false, decide which
     * progress steps appear.
     */
    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityVideoSelfieBBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Builds the component from the shared repository component of the IncodeWelcome
        // singleton, plus a presenter module bound to this view, then injects the presenter field.
        DaggerVideoSelfieComponentB.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .videoSelfiePresenterModuleB(VideoSelfiePresenterModuleB(this))
            .build()
            .inject(this)
        isNoAudioMode = intent.getBooleanExtra(
            decodeFeistel(intArrayOf(), (Process.myTid() shr 22) + 20).intern(), false
        )
        val liveness = intent.getBooleanExtra(
            decodeFeistel(intArrayOf(), ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 21).intern(),
            false
        )
        val idScan = intent.getBooleanExtra(
            decodeFeistel(intArrayOf(), 18 - View.resolveSize(0, 0)).intern(), false
        )
        val realLens = intent.getBooleanExtra(
            decodeTea("", KeyEvent.getDeadChar(0, 0) + 27).intern(), false
        )
        val realMask = intent.getBooleanExtra(
            decodeFeistel(intArrayOf(), View.MeasureSpec.getSize(0) + 24).intern(), false
        )
        setupProgressAdapter(buildProgressSteps(liveness, idScan, realLens, realMask, isNoAudioMode))
        // On recreation the fragment manager restores the existing fragment, so the recording
        // fragment is added only on a fresh start.
        if (savedInstanceState == null) prepareFirstFragment()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // handleExit receives two callbacks: the first finishes the exit from the current stage,
        // and the second re-checks camera permissions.
        handleExit(
            { dialog, which -> onExitConfirmed(this, dialog, which) },
            { dialog, which -> recheckCameraPermissions(this, dialog, which) }
        )
    }

    /**
     * During recording, the exit is handed to the recording fragment. At any later stage, the
     * upload screen close is reported and USER_CANCELLED is published directly through the
     * presenter, so no captured file paths are attached.
     */
    private fun onExitConfirmed(activity: VideoSelfieActivityB, dialog: DialogInterface, which: Int) {
        val currentFragment = activity.currentFragment
        if (currentFragment is VideoRecordingFragmentB) {
            currentFragment.onBackPressed()
        } else {
            activity.sendScreenClosedEvent(ScreenName.VIDEO_SELFIE_VIDEO_UPLOAD)
            activity.presenter.publishResult(VideoSelfieResult(resultCode = ResultCode.USER_CANCELLED))
        }
    }

    /**
     * Acts only while the recording fragment is shown. In any other stage this callback does
     * nothing.
     */
    private fun recheckCameraPermissions(activity: VideoSelfieActivityB, dialog: DialogInterface, which: Int) {
        val currentFragment = activity.currentFragment
        if (currentFragment is VideoRecordingFragmentB) {
            currentFragment.checkCameraPermissions()
        }
    }

    /**
     * After attaching the adapter with a horizontal layout, START is marked as started at once, so
     * the first step is active before any fragment reports progress.
     */
    private fun setupProgressAdapter(states: List<VideoSelfieProgress>) {
        progressAdapter = VideoSelfieProgressAdapter(this, states)
        progressAdapter.notifyItemRangeChanged(0, states.size)
        binding.rvProgressBar.adapter = progressAdapter
        binding.rvProgressBar.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        onStartVsProgressStep(VideoSelfieScanState.START)
    }

    /**
     * Steps are added in a fixed order: START, ID front, ID back, liveness, lenses, then mask. For
     * example, an ID scan with a passport and liveness on gives START, ID_FRONT, LIVENESS, because
     * passports skip the back side. Lenses and mask checks appear only when audio is not disabled.
     */
    private fun buildProgressSteps(liveness: Boolean, idScan: Boolean, realLens: Boolean,
                                   realMask: Boolean, isDisableAudio: Boolean
    ): List<VideoSelfieProgress> {
        val progressItems = mutableListOf<VideoSelfieProgress>()
        progressItems.add(
            VideoSelfieProgress(VideoSelfieProgressItem(VideoSelfieScanState.START))
        )
        if (idScan) {
            // repo comes from the base activity, and the first ID category's type decides whether
            // a back-side step is needed.
            val idType = repo.getIdType(IdCategory.FIRST)
            progressItems.add(
                VideoSelfieProgress(VideoSelfieProgressItem(VideoSelfieScanState.ID_FRONT))
            )
            if (idType != IdScan.IdType.PASSPORT) {
                progressItems.add(
                    VideoSelfieProgress(VideoSelfieProgressItem(VideoSelfieScanState.ID_BACK))
                )
            }
        }
        if (liveness) {
            progressItems.add(
                VideoSelfieProgress(VideoSelfieProgressItem(VideoSelfieScanState.LIVENESS))
            )
        }
        if (realLens && !isDisableAudio) {
            progressItems.add(
                VideoSelfieProgress(VideoSelfieProgressItem(VideoSelfieScanState.LENSES_CHECK))
            )
        }
        if (realMask && !isDisableAudio) {
            progressItems.add(
                VideoSelfieProgress(VideoSelfieProgressItem(VideoSelfieScanState.MASK_CHECK))
            )
        }
        return progressItems
    }

    override fun onStartVsProgressStep(step: VideoSelfieScanState) {
        progressAdapter.startVideoSelfieProgressStep(step)
    }

    override fun onFinishVsProgressStep(step: VideoSelfieScanState) {
        progressAdapter.finishVideoSelfieProgressStep(step)
    }

    /**
     * The outcome text depends on the adapter's state. If every step completed, the success
     * message and icon are shown. Otherwise the icon is hidden and the partial-completion message
     * is shown. The remaining progress is then marked complete and the result and status views are
     * revealed.
     */
    private fun showUploadCompleted() {
        if (progressAdapter.areAllStepsCompleted()) {
            binding.ivFeedbackIcon.visibility = View.VISIBLE
            binding.tvFeedbackCenter.text = getString(R.string.onboard_sdk_validation_success)
        } else {
            binding.ivFeedbackIcon.visibility = View.GONE
            binding.tvFeedbackCenter.text = getString(R.string.onboard_sdk_video_selfie_upload_modules_partially_complete)
        }
        progressAdapter.completeVideoSelfieProgress()
        showUploadResultView()
        showStatusContainer()
    }

    private fun showUploadResultView() {
        binding.layoutUploadSuccess.visibility = View.VISIBLE
    }

    private fun showStatusContainer() {
        binding.layoutVideoSelfieProgress.visibility = View.VISIBLE
    }

    private fun hideStatusContainer() {
        binding.layoutVideoSelfieProgress.visibility = View.GONE
    }

    /**
     * Метод для обработки событий завершения записи видео и выполнения некоторых проверок.
     *
     */
    override fun onFinishUsingCamera(result: BaseResult?) {
        // A permission denial skips the upload and is published at once, after buildFinalResult
        // attaches any files that exist.
        if (result?.error is PermissionsDeniedException) {
            publishResult(result as VideoSelfieResult)
        } else {
            // A null result means recording ended normally, so the upload starts. USER_CANCELLED
            // still opens the upload fragment, created with true. Any other error is saved in
            // errorResult and uploaded unless capture-only mode is on. In capture-only mode, or
            // for a non-null result with no error that was not cancelled, nothing further happens
            // here.
            if (result == null) {
                val f = VideoUploadFragmentB.newInstance()
                showFragment(f)
            } else if (result.resultCode === ResultCode.USER_CANCELLED) {
                val f = VideoUploadFragmentB.newInstance(true)
                showFragment(f)
            } else if (result.error != null) {
                errorResult = result as VideoSelfieResult?
                if (!isCaptureOnlyMode()) {
                    val f = VideoUploadFragmentB.newInstance()
                    showFragment(f)
                }
            }
        }
    }

    override fun onFinishConcatAudioVideo(result: VideoSelfieResult) {
        publishResult(result)
    }

    /**
     * Hides the step bar while the upload runs. showUploadCompleted shows it again afterwards.
     */
    override fun onStartUpload() {
        hideStatusContainer()
    }

    /**
     * The fragment is removed and the summary is shown first, and the result is published 2000 ms
     * later on the main thread. A saved camera error takes precedence over the upload result, and
     * timer errors are only logged.
     */
    override fun onFinishUpload(result: VideoSelfieResult) {
        destroyCurrentFragment()
        showUploadCompleted()
        disposables.add(Observable.timer(2000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<Long> {
                    errorResult?.let { res ->
                        publishResult(res)
                    } ?: run { publishResult(result) }
                },
                Consumer<Throwable> { error ->
                    Timber.e(error)
                }))
    }

    /**
     * The dialog tag is decoded at call time. The sign of the fraction, mapped to -1, 0 or 1, is
     * subtracted from 20 to give the length passed to decodeTea.
     */
    override fun showPermissionsMandatoryDialog(dialog: PermissionsMandatoryDialog) {
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        dialog.show(
            supportFragmentManager,
            decodeTea("", 20 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).intern()
        )
    }

    override fun onBtnOpenSettingsClicked() {
        // The intent action and the Uri scheme are both decoded at call time. The Uri carries this
        // app's package name with no fragment, and NEW_TASK starts the target in its own task.
        val intent = Intent(decodeFeistel(intArrayOf(), TextUtils.indexOf("", "", 0) + 45).intern())
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.fromParts(
            decodeFeistel(intArrayOf(), 8 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).intern(),
            packageName,
            null
        )
        startActivity(intent)
    }
    /**
     * Closing the dialog goes through the same exit path as the back button, including the
     * confirmation callbacks.
     */
    override fun onPermissionMandatoryDialogClosed() {
        onBackPressed()
    }

    /**
     * Publishes a cancellation directly through the presenter, without the file paths that
     * buildFinalResult would attach.
     */
    fun publishUserCancelled() {
        presenter.publishResult(VideoSelfieResult(resultCode = ResultCode.USER_CANCELLED))
    }

    /**
     * Метод для создания конечного результата.
     */
    private fun publishResult(result: VideoSelfieResult) {
        // Every result that passes through here is rebuilt so that it carries the captured file
        // paths from the repository.
        presenter.publishResult(buildFinalResult(result))
    }

    /**
     * Keeps the code and error, and sets each file path only if that file exists. For example, if
     * the video exists but no ID back image was captured, imageBack is null. The audio path is
     * always null in no-audio mode.
     */
    private fun buildFinalResult(result: VideoSelfieResult): VideoSelfieResult {
        val resultCode = result.resultCode
        val error = result.error
        val videoSelfie =
            existingPathOrNull(repo.videoSelfiePath)
        val vsAudioPath =
            if (!isNoAudioMode) existingPathOrNull(repo.vsAudioPath)
            else null
        val selfie =
            existingPathOrNull(repo.vsSelfiePath)
        val image =
            existingPathOrNull(repo.vsIdFrontPath)
        val imageBack =
            existingPathOrNull(repo.vsIdBackPath)
        return VideoSelfieResult(resultCode, error, videoSelfie, vsAudioPath, selfie, image, imageBack)
    }

    /**
     * Returns the path unchanged when the file exists, and null otherwise.
     */
    private fun existingPathOrNull(path: String): String? {
        return if (File(path).exists()) path else null
    }

    /**
     * Asks the IncodeWelcome singleton, so the answer reflects its current setting at the moment
     * of the call.
     */
    private fun isCaptureOnlyMode(): Boolean {
        return IncodeWelcome.getInstance().isCaptureOnlyMode()
    }
}
