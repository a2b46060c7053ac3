package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import java.io.File

/** The screens whose session recording the SDK tracks, and the states of the recording permission. */
enum class ScreenRecordModule {
    RESET_PERMISSION, RECORD_ALLOWED, RECORD_ALLOWED_OTHER, ID_FRONT, ID_BACK, FACE_MATCH;

    /** The name of the recording's file. */
    fun buildFileName() = name.lowercase()

    /** Ends the recording's upload, sent or given up: its file (the recorder adds .mp4 to its name) leaves the device. */
    fun finishRecordingUpload(repository: IncodeWelcomeRepository) {
        File(getOutputPath(repository), "${buildFileName()}.mp4").delete()
    }

    companion object {
        /** The folder that the recordings are written to. */
        @JvmStatic
        fun getOutputPath(repository: IncodeWelcomeRepository): String = repository.screenRecordingsDirectory.path

        /** The event that reports the start of a screen's recording. */
        @JvmStatic
        fun toEvent(module: ScreenRecordModule): Event = Event.valueOf("SCREEN_RECORDING_${module.name}")
    }
}
