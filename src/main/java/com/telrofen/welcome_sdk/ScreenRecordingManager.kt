/*
 * Records the screen with HBRecorder while a module screen is shown, and stops when the hosting
 * lifecycle reaches ON_STOP. startRecording configures and starts the recorder, sends an analytics
 * event, posts VideoRecordingStarted, and subscribes to lifecycle events. That subscription's
 * doFinally stops the recorder, so an ON_STOP, a call to dispose, or a new startRecording all end
 * the current recording. Strings for the recorder and the logger come from a companion
 * decryptString that transforms chars through reflected methods cached in
 * HiddenClassLoader.methodCache.
 */
package com.telrofen.welcome_sdk

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.Lifecycle
import com.hbisoft.hbrecorder.HBRecorder
import com.telrofen.welcome_sdk.commons.VideoRecordingEvent
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus
import com.telrofen.welcome_sdk.commons.extensions.IncodeHBRecorderListener
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import com.stringcrypt.runtime.CharDecryptState
import com.stringcrypt.runtime.reflect.HiddenClassLoader
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.lang.reflect.Method
import java.util.HashMap
import kotlin.math.sign

/**
 * Top-level properties initialize in declaration order, so these must stay above stateA:
 * initialize() assigns them, and a later initializer would reset them.
 */
private var keyA: Char = '\u0000'
private var keyB: Char = '\u0000'
private var keyC: Char = '\u0000'
private var keyD: Char = '\u0000'

/**
 * Declared before stateA, so it already holds 0 when initialize() reads it.
 */
private var stateB = 0
private var stateA = initialize()

/**
 * With stateB at 0, i0 is 11, which is odd, so nothing is thrown and stateA becomes 11.
 */
private fun initialize(): Int {
    initCharKeys()
    android.os.Process.getElapsedCpuTime()
    val i0 = stateB + 11
    if (i0 % 2 == 0) {
        throw NullPointerException()
    }
    return i0 % 128
}

private fun initCharKeys() {
    keyA = '\ubbf3'
    keyB = '\u9ce7'
    keyC = '\uf717'
    keyD = '\u6f94'
}

class ScreenRecordingManager(internal val context: Context, private val repository: IncodeWelcomeRepository) {

    private var recorder: HBRecorder? = null
    private var disposable: Disposable? = null

    /**
     * True only while a recorder exists and reports itself busy; once stopRecording clears it,
     * this is false.
     */
    fun isRecording() =
            recorder?.isBusyRecording == true

    fun startRecording(screenName: ScreenRecordModule, lifecycleEvents: Observable<Lifecycle.Event>): Disposable {
        // Disposing first runs the old subscription's doFinally, which stops and clears the
        // previous recorder before the new one is assigned; disposing later would stop the new
        // recorder instead.
        disposable?.dispose()

        val token = repository.getToken()
        val listener = IncodeHBRecorderListener(repository, screenName, StartRecordingHbRecorderListener(token, this, screenName))
        recorder = HBRecorder(context.applicationContext, listener)?.apply {
            enableCustomSettings()
            isAudioEnabled(true)
            setVideoEncoder(decryptString("", Color.green(0)).intern())
            // Fixed output of 640 x 480 at 24 frames per second and 2,000,000 bits per second.
            setScreenDimensions(640, 480)
            setVideoFrameRate(24)
            setVideoBitrate(2000000)
            setOutputPath(ScreenRecordModule.getOutputPath(repository))
            setFileName(screenName.buildFileName())
            startScreenRecording(IncodeWelcome.recordingPermissionData.data, IncodeWelcome.recordingPermissionData.resultCode)
        }.also {
            // The event is sent only after the recorder has been built and started.
            sendScreenEvent(screenName)
        }

        VideoRecordingStatus.postEvent(VideoRecordingEvent.VideoRecordingStarted(screenName))

        // take(1) completes on the first ON_STOP, and doFinally runs on completion, error or
        // disposal, so every way this subscription ends stops the recording.
        disposable = lifecycleEvents
                .filter { it == Lifecycle.Event.ON_STOP }
                .take(1)
                .doFinally { stopFromBackground() }
                .subscribe()

        // Disposing the returned handle has the same effect as calling dispose().
        return disposable!!
    }

    private fun sendScreenEvent(screenName: ScreenRecordModule) {
        val startRecordingEvent = ScreenRecordModule.toEvent(screenName)
        // The extras carry the repository's current screen name under the SCREEN_NAME key, not the
        // screenName argument.
        val extras: HashMap<String, Any> = hashMapOf(EventValues.SCREEN_NAME.value to repository.getCurrentScreenName().name)
        EventUtils.sendEvent(repository, startRecordingEvent, null, extras)
    }

    private fun stopFromBackground() {
        // Cleared before stopping, so a later dispose() has no subscription left to act on.
        disposable = null
        stopRecording()
    }

    private fun stopRecording() {
        recorder?.apply {
            stopScreenRecording()
            // recorder is cleared after the stop call and the log line, so isRecording stays true
            // until the stop call has returned.
            Timber.d(decryptString("", KeyEvent.getModifierMetaStateMask().toByte() + 1).intern())
            recorder = null
        }
    }

    /**
     * Disposal triggers stopFromBackground through doFinally; with no active subscription, this
     * does nothing.
     */
    fun dispose() = disposable?.dispose()

    private companion object {
        // Used twice: XORed with a fixed constant for expand, and passed unchanged to every
        // transform call.
        private const val CIPHER_KEY = -970113582521456750L
        private val METHOD_NAME_TABLE = byteArrayOf()

        // Decodes an obfuscated string literal through reflectively resolved helper methods.
        private fun decryptString(encrypted: String, seed: Int): String {
            // The first 4 expanded chars form a key block: each later char is XORed with
            // chars[position % 4], and the returned string leaves the block out.
            val state = CharDecryptState()
            val chars = CharDecryptState.expand(CIPHER_KEY xor 0x68e843963ab62894L, encrypted.toCharArray(), seed)
            state.position = 4
            try {
                // Only the advance call can move state.position, so the loop depends on it to
                // finish.
                while (state.position < chars.size) {
                    // offset is the index within the payload, 0 for the first char after the key
                    // block.
                    state.offset = state.position - 4
                    val position = state.position
                    val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                    val offset = state.offset.toLong()
                    // Resolved on the first miss and cached under a fixed key, so later chars
                    // reuse the method without a class lookup.
                    var transform = HiddenClassLoader.methodCache.get(2136248997)
                    if (transform == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = HiddenClassLoader.resolve((61076 - zoomControlsTimeout.sign).toChar(),
                                304 - ExpandableListView.getPackedPositionGroup(0L),
                                40 - TextUtils.indexOf("", '0')) as Class<*>
                        transform = owner.getMethod(decodeMethodName(0, 0, -1), Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        HiddenClassLoader.methodCache.put(2136248997, transform)
                    }
                    chars[position] = (transform as Method).invoke(null, mixed, offset, CIPHER_KEY) as Char

                    var advance = HiddenClassLoader.methodCache.get(-263868601)
                    if (advance == null) {
                        advance = (HiddenClassLoader.resolve((49321 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                Color.blue(0) + 2426, Color.red(0) + 42) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        HiddenClassLoader.methodCache.put(-263868601, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
            } catch (e: Throwable) {
                // Unwraps the reflection wrapper so the caller sees the helper's own exception.
                throw e.cause ?: e
            }
            // Drops the 4-char key block.
            return String(chars, 4, chars.size - 4)
        }

        // Builds the name of a reflectively resolved helper method.
        private fun decodeMethodName(first: Int, second: Int, third: Int): String {
            // length is 1 - second * 2, so second = 0 gives a one-byte name and the table is never
            // read; a longer name adds table[index] to value for each later byte, starting at
            // index third + 5.
            val length = 1 - second * 2
            var value = first * 2 + 106
            var index = third + 4
            val table = METHOD_NAME_TABLE
            val out = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                index++
                if (next == length) {
                    // The deprecated String(byte[], hibyte) constructor with hibyte 0 turns each
                    // byte b into the char (b and 0xff).
                    return java.lang.String(out, 0).toString()
                }
                value += table[index]
                position = next
            }
        }
    }
}
