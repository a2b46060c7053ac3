/*
 * Hosts the ID scan flow: it opens on IdCaptureFragment, swaps fragments in handleFragmentResult
 * as each fragment reports a result, and finishes when a capture result arrives. The companion's
 * start builds the launching Intent and gets the extra's key at run time from decode rather than
 * from a literal. decode shifts each input char by an offset and maps it through a static method
 * that it finds by reflection and caches in ReflectionCache. It can then rotate and reverse the
 * array. readName produces the reflected method names, and both helpers return their result
 * through a one-slot out array.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import android.content.Context
import android.content.Intent
import android.graphics.ImageFormat
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration

import com.runtime.text.DecodeState
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.FragmentResult
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.BaseFragment
import com.telrofen.welcome_sdk.ui.id_capture.fragments.IdCaptureFragment
import com.telrofen.welcome_sdk.ui.id_capture.fragments.IdDocumentSelectionFragment
import com.telrofen.welcome_sdk.ui.permissions.PermissionOnboardingFragment

import java.lang.reflect.Method

import timber.log.Timber

class IdCaptureActivity : BaseActivity() {

	override val module: Modules = Modules.ID

	override val screenName: ScreenName
		get() {
			return ScreenName.UNUSED
		}

	/**
	 * Built once per activity and handed out by getConfig; the lambda supplies an IdScanResult
	 * when the base class asks for one.
	 */
	private val config = BaseActivity.Config(true, false) { IdScanResult() }

	override fun getConfig(): BaseActivity.Config {
		return config
	}

	override fun onReadyToShowFragment() {
		super.onReadyToShowFragment()
		// The flow starts directly on capture, not on document selection.
		IdCaptureFragment.newInstance().also { this.showFragment(it) }
	}

	override fun handleFragmentResult(result: FragmentResult) {
		super.handleFragmentResult(result)
		Timber.d(result.toString())

		// Selection leads to permission onboarding, onboarding leads to capture, and a capture
		// result ends the activity; any other result leaves the current fragment in place.
		val fragment: BaseFragment? = when (result) {
			// Id Selection screen is finished, onboarding starts
			is IdDocumentSelectionFragment.Result -> {
				PermissionOnboardingFragment.newInstance(ScreenName.UNUSED, PermissionOnboardingFragment.Permission.ID)
			}

			is PermissionOnboardingFragment.Result -> {
				IdCaptureFragment.newInstance()
			}

			// ID has been captured, activity finishes
			is IdCaptureFragment.Result -> {
				// Returning null after finish keeps a fragment from being shown on a finishing
				// activity.
				finish()
				null
			}

			else -> null
		}
		fragment?.also { showFragment(it, false) }
	}

	companion object {
		private var nameBytes: ByteArray? = byteArrayOf()
		private const val DECODE_KEY = 267111983

		@JvmStatic fun start(context: Context, idScan: IdScan) {
			val intent = Intent(context, IdCaptureActivity::class.java)
			// Each ViewConfiguration value is shifted right, so any value below 65536 contributes
			// 0; for example, a tap timeout of 100 gives length 6, and a pressed duration of 64
			// gives shift 2.
			val length = 6 - (ViewConfiguration.getTapTimeout() shr 16)
			val shift = 2 - (ViewConfiguration.getPressedStateDuration() shr 16)
			val offset = (ViewConfiguration.getWindowTouchSlop() shr 8) + 152
			val argArray = arrayOfNulls<Any>(1)
			decode(length, shift, offset, true, "", argArray)
			// The decoded key is interned, and idScan travels as a Parcelable extra.
			context.startActivity(intent.putExtra((argArray[0] as String).intern(), idScan as Parcelable))
		}

		// Restores an encoded string: offsets and maps each char through a reflected routine,
		// then optionally rotates and reverses the result.
		private fun decode(length: Int, shift: Int, offset: Int, reverse: Boolean, encoded: String?, out: Array<Any?>) {
			val chars = encoded?.toCharArray()
			val state = DecodeState()
			var decoded = CharArray(length)
			state.index = 0
			while (state.index < length) {
				state.current = chars!![state.index]
				// Each source char is raised by offset before mapping; with offset 152, a char
				// code of 10 becomes 162.
				decoded[state.index] = (offset + state.current.code).toChar()
				val position = state.index
				val c = decoded[position]
				val mapped: Char
				try {
					// The reflected method is looked up on first use and then stored under this
					// fixed key, so later chars skip the class load and getMethod.
					var method = ReflectionCache.methods[1612353155]
					if (method == null) {
						val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
						val holder = ReflectionCache.loadClass(
								((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 53247).toChar(),
								ImageFormat.getBitsPerPixel(0) + 2174,
								17 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>
						val name = arrayOfNulls<Any>(1)
						readName(0, 0, 0, name)
						method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						ReflectionCache.methods[1612353155] = method
					}
					// The mapped char comes from a static call that takes the char code and
					// DECODE_KEY.
					mapped = (method as Method).invoke(null, c.code, DECODE_KEY) as Char
				} catch (e: Throwable) {
					// Rethrowing the cause unwraps InvocationTargetException, so the underlying
					// failure reaches the caller.
					throw e.cause ?: e
				}
				decoded[position] = mapped
				try {
					var method = ReflectionCache.methods[-1362516087]
					if (method == null) {
						val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
						val holder = ReflectionCache.loadClass(
								(23130 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
								2097 - TextUtils.indexOf("", "", 0, 0),
								(android.os.Process.myPid() shr 22) + 19) as Class<*>
						val name = arrayOfNulls<Any>(1)
						readName(0, 1, 0, name)
						method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
						ReflectionCache.methods[-1362516087] = method
					}
					(method as Method).invoke(null, state, state)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			// Rotates left by shift; with length 6 and shift 2, "cdefab" is produced from "abcdef"
			// by moving the first two chars to the end.
			if (shift > 0) {
				state.shift = shift
				val copy = CharArray(length)
				System.arraycopy(decoded, 0, copy, 0, length)
				System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
				System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
			}
			if (reverse) {
				val reversed = CharArray(length)
				state.index = 0
				while (state.index < length) {
					// Fills reversed from the back of decoded, again stepping through state.index.
					reversed[state.index] = decoded[length - state.index - 1]
					try {
						var method = ReflectionCache.methods[-1362516087]
						if (method == null) {
							val holder = ReflectionCache.loadClass(
									(TextUtils.indexOf("", "", 0) + 23129).toChar(),
									(ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2097,
									18 - MotionEvent.axisFromString("")) as Class<*>
							val name = arrayOfNulls<Any>(1)
							readName(0, 1, 0, name)
							method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
							ReflectionCache.methods[-1362516087] = method
						}
						(method as Method).invoke(null, state, state)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
				decoded = reversed
			}
			out[0] = String(decoded)
		}

		// Builds a reflected method name from the seeds and the name byte table.
		private fun readName(indexSeed: Byte, valueSeed: Short, lengthSeed: Short, out: Array<Any?>) {
			// The first name byte is valueSeed times 3 plus 118, so readName(0, 1, 0, out) starts
			// from 121.
			var value = valueSeed * 3 + 118
			val bytes = nameBytes
			// With lengthSeed 0, size is 1 and last is 0, so the loop writes one byte and returns
			// before the table is read.
			val size = 1 - lengthSeed * 2
			var index = 4 - indexSeed * 3
			val name = ByteArray(size)
			var position = -1
			val last = size - 1
			if (bytes == null) {
				// When there is no table, the start value grows by last and the table index moves
				// forward by one.
				value += last
				index++
				position = -1
			}
			while (true) {
				position++
				name[position] = value.toByte()
				if (position == last) {
					// ISO_8859_1 turns each byte into exactly one char.
					out[0] = String(name, Charsets.ISO_8859_1)
					return
				}
				// Each later byte is a running sum of the previous value and the next table entry,
				// cut to a byte when stored.
				value = bytes!![index] + value
				index++
			}
		}
	}
}
