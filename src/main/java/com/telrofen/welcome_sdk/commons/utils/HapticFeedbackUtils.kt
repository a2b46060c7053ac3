/*
 * Plays short 10 ms vibration pulses, firing the first at once and scheduling the rest with RxJava
 * timers whose subscriptions are not kept.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.os.VibrationEffect
import android.os.Vibrator
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

class HapticFeedbackUtils {

	companion object {

		@JvmStatic
		fun executeHapticFeedback(vibrator: Vibrator, withRetry: Boolean) {
			fun vibrateOneShot() {
				vibrator.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE))
			}

			if (withRetry) {
				// Two pulses, 150 ms apart
				vibrateOneShot()
				// The timer emits once on RxJava's computation scheduler, so later pulses run off
				// the calling thread.
				Observable.timer(150, TimeUnit.MILLISECONDS)
					.subscribe({ vibrateOneShot() }, { })
			} else {
				// Three pulses, 110 ms apart
				vibrateOneShot()
				val observable = Observable.timer(110, TimeUnit.MILLISECONDS)
				observable
					.map {
						vibrateOneShot()
						it
					}
					.delay(110, TimeUnit.MILLISECONDS)
					.map {
						// Fires 110 ms after the second pulse, about 220 ms after the first.
						vibrateOneShot()
						it
					}
					.subscribe({ }, { })
			}
		}
	}
}
