/*
 * Wraps Firebase Analytics and Remote Config for the SDK. checkDependencies probes both singletons
 * and turns any failure into a logged MissingFirebaseDependencyException. initAnalytics stores the
 * analytics instance that track later uses, so track does nothing until initAnalytics has run.
 * fetchRemoteConfig applies default settings and fetches and activates the config asynchronously.
 * On success it reads four experiment values and stores each in AbTestingManager, and on failure
 * it only logs an error.
 */
package com.telrofen.welcome_sdk.analytics.firebase

import android.content.Context

import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.telrofen.welcome_sdk.analytics.firebase.ab_test.AbTestExperiment
import com.telrofen.welcome_sdk.analytics.firebase.ab_test.AbTestingManager
import com.telrofen.welcome_sdk.analytics.firebase.ab_test.BooleanAbTest
import com.telrofen.welcome_sdk.analytics.firebase.ab_test.DoubleAbTest
import com.telrofen.welcome_sdk.commons.exceptions.MissingFirebaseDependencyException

import timber.log.Timber

internal object FirebaseManager {

    private var analytics: FirebaseAnalytics? = null

    fun checkDependencies(context: Context) {
        // Catching Throwable rather than Exception also covers NoClassDefFoundError, which is
        // raised when the Firebase classes are absent at runtime.
        try {
            FirebaseAnalytics.getInstance(context)
            FirebaseRemoteConfig.getInstance()
        } catch (e: Throwable) {
            val ex = MissingFirebaseDependencyException()
            Timber.e(ex)
            throw ex
        }
    }

    fun initAnalytics(context: Context) {
        analytics = FirebaseAnalytics.getInstance(context)
    }

    fun fetchRemoteConfig() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder().build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // The listener runs when the task completes, whether the fetch succeeded or failed;
        // onConfigFetched checks the outcome.
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                onConfigFetched(firebaseRemoteConfig, task)
            }
    }

    private fun onConfigFetched(
        firebaseRemoteConfig: FirebaseRemoteConfig,
        task: Task<Boolean>
    ) {
        // The task's Boolean result, which says whether new values were activated, is ignored, so
        // any successful task refreshes all four tests.
        if (task.isSuccessful) {
            // getBoolean falls back to false when the key is unset or not a boolean.
            val idScanHorizontalEnabled =
                firebaseRemoteConfig.getBoolean(AbTestExperiment.ID_SCAN_HORIZONTAL_ORIENTATION_ENABLED.key)
            Timber.d(
                "Firebase AB testing - Experiment %s - Received value:%s",
                AbTestExperiment.ID_SCAN_HORIZONTAL_ORIENTATION_ENABLED.key,
                idScanHorizontalEnabled
            )
            AbTestingManager.putAbTest(
                AbTestExperiment.ID_SCAN_HORIZONTAL_ORIENTATION_ENABLED,
                BooleanAbTest(AbTestExperiment.ID_SCAN_HORIZONTAL_ORIENTATION_ENABLED, idScanHorizontalEnabled)
            )

            // getDouble returns 0.0 when the key has no usable value, so a missing threshold is
            // stored as 0.0.
            val frThreshold = firebaseRemoteConfig.getDouble(AbTestExperiment.FACE_RECOGNITION_THRESHOLD.key)
            Timber.d(
                "Firebase AB testing - Experiment %s - Received value:%s",
                AbTestExperiment.FACE_RECOGNITION_THRESHOLD.key,
                frThreshold
            )
            AbTestingManager.putAbTest(
                AbTestExperiment.FACE_RECOGNITION_THRESHOLD,
                DoubleAbTest(AbTestExperiment.FACE_RECOGNITION_THRESHOLD, frThreshold)
            )

            val idOverlayEnabled = firebaseRemoteConfig.getBoolean(AbTestExperiment.ID_SCAN_ID_OVERLAY_ENABLED.key)
            Timber.d(
                "Firebase AB testing - Experiment %s - Received value:%s",
                AbTestExperiment.ID_SCAN_ID_OVERLAY_ENABLED.key,
                idOverlayEnabled
            )
            AbTestingManager.putAbTest(
                AbTestExperiment.ID_SCAN_ID_OVERLAY_ENABLED,
                BooleanAbTest(AbTestExperiment.ID_SCAN_ID_OVERLAY_ENABLED, idOverlayEnabled)
            )

            val videoSelfieUi = firebaseRemoteConfig.getBoolean(AbTestExperiment.VIDEO_SELFIE_UI.key)
            Timber.d(
                "Firebase AB testing - Experiment %s - Received value:%s",
                AbTestExperiment.VIDEO_SELFIE_UI.key,
                videoSelfieUi
            )
            AbTestingManager.putAbTest(
                AbTestExperiment.VIDEO_SELFIE_UI,
                BooleanAbTest(AbTestExperiment.VIDEO_SELFIE_UI, videoSelfieUi)
            )
        } else {
            // Nothing is written to AbTestingManager on this path.
            Timber.e("Firebase AB testing - Config params fetch failed!")
        }
    }

    /**
     * JvmStatic lets Java callers call FirebaseManager.track directly instead of going through
     * INSTANCE.
     */
    @JvmStatic
    internal fun track(screenName: String) {
        // The screen name becomes the Analytics event name, and the event is logged with no
        // parameters.
        analytics?.logEvent(screenName, null)
    }
}
