package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b.video_selfie_progress

import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState

/** A stage of the video selfie that its progress bar shows. */
class VideoSelfieProgressItem(val videoSelfieScanState: VideoSelfieScanState)
