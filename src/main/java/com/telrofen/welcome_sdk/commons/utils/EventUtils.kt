package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.analytics.data.ExternalEvent
import com.telrofen.welcome_sdk.analytics.data.asInterviewEvent
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.File

/** Reports analytics events: to the host (event buses) and to the onboarding server. */
object EventUtils {

    /**
     * Sends [event] with [extras]; the screen name and a timestamp go with every event. The host
     * hears of it first, then it is posted to the server in the background.
     */
    @JvmStatic
    fun sendEvent(repository: IncodeWelcomeRepository, event: Event, module: Modules?, extras: Map<String, Any?>) {
        val data = HashMap<String, Any>()
        data[EventValues.SCREEN_NAME.value] = repository.currentScreenName.name
        data[EventValues.TIMESTAMP.value] = System.currentTimeMillis()
        extras.forEach { (key, value) -> if (value != null) data[key] = value }
        repository.onEvent(event, HashMap(data))
        val interviewEvent = ExternalEvent(event, data).asInterviewEvent().copy(moduleName = module?.name)
        repository.onInterviewEvent(interviewEvent)
        repository.sendEvent(interviewEvent)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.e(it) })
    }

    @JvmStatic
    fun sendEvent(repository: IncodeWelcomeRepository, event: Event, module: Modules?, screenName: ScreenName): Unit =
        sendEvent(repository, event, module, mapOf(EventValues.SCREEN_NAME.value to screenName.name))

    @JvmStatic
    fun sendEvent(repository: IncodeWelcomeRepository, event: Event, module: Modules?): Unit =
        sendEvent(repository, event, module, emptyMap())

    @JvmStatic
    fun sendScreenOpened(repository: IncodeWelcomeRepository, screenName: ScreenName, module: Modules?): Unit =
        sendEvent(repository, Event.SCREEN_OPENED, module, screenName)

    @JvmStatic
    fun sendScreenClosed(repository: IncodeWelcomeRepository, screenName: ScreenName, module: Modules?): Unit =
        sendEvent(repository, Event.SCREEN_CLOSED, module, screenName)

    /** A help screen that opens, or closes when [closed] (the user goes back to try again). */
    @JvmStatic
    fun sendScreenEvent(repository: IncodeWelcomeRepository, screenName: ScreenName, module: Modules?, closed: Boolean): Unit =
        if (closed) sendScreenClosed(repository, screenName, module) else sendScreenOpened(repository, screenName, module)

    @JvmStatic
    fun sendContinueEvent(repository: IncodeWelcomeRepository, activity: BaseActivity): Unit =
        sendEvent(repository, Event.CONTINUE, activity.module, activity.screenName)

    @JvmStatic
    fun sendTutorialShownEvent(repository: IncodeWelcomeRepository, activity: BaseActivity): Unit =
        sendEvent(repository, Event.TUTORIAL_SHOWN, activity.module, activity.screenName)

    @JvmStatic
    fun sendCameraOpenedEvent(repository: IncodeWelcomeRepository, event: Event, module: Modules?, screenName: ScreenName, cameraFacing: Int): Unit =
        sendEvent(repository, event, module, mapOf(EventValues.SCREEN_NAME.value to screenName.name, EventValues.CAMERA_FACING.value to cameraFacing))

    /** Sends the list of face problems met during a video selfie, in the order they were met. */
    @JvmStatic
    fun sendVideoSelfieProcessingEvent(repository: IncodeWelcomeRepository, event: Event, module: Modules?, states: List<String>): Unit =
        sendEvent(repository, event, module, mapOf(EventValues.PROCESSING_STATES.value to ArrayList(states)))

    /** Size of the recorded video selfie and whether it has sound, once its upload URL is known. */
    @JvmStatic
    fun sendVideoUploadMetadataEvents(repository: IncodeWelcomeRepository, upload: Pair<File?, Any?>, audioEnabled: Boolean): Unit =
        sendEvent(
            repository, Event.VIDEO_SELFIE_VIDEO_METADATA, Modules.VIDEO_ONBOARDING,
            mapOf(EventValues.VIDEO_SIZE.value to (upload.first?.length() ?: 0L), EventValues.AUDIO_ENABLED.value to audioEnabled),
        )

    /** The name reported for a face problem; null for the states that are no problem. */
    @JvmStatic
    fun faceProcessingStateToEvent(state: FaceProcessingState): String? = when (state) {
        FaceProcessingState.FACE_DETECTED, FaceProcessingState.FACE_PROCESSING_STARTED, FaceProcessingState.GET_READY -> null
        else -> state.name
    }
}
