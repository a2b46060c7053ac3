package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b.video_selfie_progress

/** How far the user is in one stage of the progress bar. */
class VideoSelfieProgress(val item: VideoSelfieProgressItem) {
    var isStarted = false
    var isFinished = false
}
