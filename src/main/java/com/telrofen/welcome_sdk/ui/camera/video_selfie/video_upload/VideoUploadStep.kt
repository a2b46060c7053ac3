package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

/** Where a video upload is, so that a retry resumes from there. */
enum class VideoUploadStep {
    CONCAT_VIDEOS, GENERATE_VIDEO_URL, UPLOAD_VIDEO
}
