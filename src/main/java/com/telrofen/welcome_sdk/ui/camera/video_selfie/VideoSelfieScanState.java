package com.telrofen.welcome_sdk.ui.camera.video_selfie;

/** The stages of a video selfie, as its progress bar and its recording screen know them. */
public enum VideoSelfieScanState {
    NONE, INITIAL, START, CAMERA_PERMISSION_GRANTED, DOWNLOADING_QUESTIONS, VS_START_FACE_TO_OVAL,
    AWAITING_FOR_FACE_IN_OVAL, FACE_TO_OVAL_STEP_FINISHED, SELFIE, ID_FRONT, ID_BACK, DOCUMENT_SCANNING,
    LIVENESS, LENSES_CHECK, MASK_CHECK, VOICE_CONSENT, SPEECH_TO_TEXT, PROCESSING, UPLOADING, VALIDATING, COMPLETED
}
