package com.telrofen.welcome_sdk.ui.camera

import android.content.Context
import com.telrofen.welcome_sdk.commons.utils.CropUtils
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils

/** A screen that shows the camera ([View]) and the presenter that reads its frames. */
interface CameraContract {
    interface View {
        fun getContext(): Context?

        /** Opens camera [cameraId] and shows its preview in the screen's `camera_preview` container. */
        fun createCameraSource(cameraId: Int)

        /** What the face processing found in the last frame it read. */
        fun onDetectionResult(detectionResult: FaceProcessingUtils.FaceProcessingState?) {}

        /** Where the preview was placed: its laid-out size and the size of the camera's frames, upright. */
        fun onPreviewLayoutChanged(layoutWidth: Int, layoutHeight: Int, normalizedPreviewWidth: Int, normalizedPreviewHeight: Int) {}

        fun onCameraSizeParamsChanged(
            previewWidth: Int, previewHeight: Int, normalizedPreviewWidth: Int, normalizedPreviewHeight: Int,
            cropDimension: CropUtils.CropDimension, cropMode: Int
        ) {}
    }

    interface Presenter {
        /** An NV21 frame of the camera, [rotation] degrees from upright. */
        fun onPreviewFrame(frame: ByteArray, width: Int, height: Int, rotation: Int)
    }
}
