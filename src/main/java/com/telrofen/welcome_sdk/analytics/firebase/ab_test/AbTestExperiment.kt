/*
 * Lists the experiments. Each one pairs a key with the names of the events tracked when its test
 * is activated and when its goal is reached.
 */
package com.telrofen.welcome_sdk.analytics.firebase.ab_test

enum class AbTestExperiment(
    val key: String,
    val activationEvent: String,
    val goalEvent: String
) {
    ID_SCAN_HORIZONTAL_ORIENTATION_ENABLED(
        "IdScanHorizontalOrientationEnabled",
        "activateIdScanHorizontalOrientationTest",
        "goalIdScanHorizontalOrientationTest"
    ),
    FACE_RECOGNITION_THRESHOLD(
        "FaceRecognitionThreshold",
        "activateFaceRecognitionThresholdTest",
        "goalFaceRecognitionThresholdTest"
    ),
    ID_SCAN_ID_OVERLAY_ENABLED(
        "IdScanIdOverlayEnabled",
        "activateIdScanIdOverlayTest",
        "goalIdScanIdOverlayTest"
    ),
    /**
     * Unlike the other entries, this key does not follow the wording of the enum name.
     */
    VIDEO_SELFIE_UI(
        "NewVideoSelfieUIEnabled",
        "activateVideoSelfieUITest",
        "goalVideoSelfieUITest"
    )
}
