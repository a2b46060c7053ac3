/*
 * Copies a detected face's eye points into FaceLandmarksState, whose recognitionLandmarksDetected
 * needs both points.
 */
package com.telrofen.welcome_sdk.commons.utils;

import com.telrofen.recogkitandroid.Face;

public class FaceUtils {

    public static FaceProcessingUtils.FaceLandmarksState getLandmarkState(Face face) {
        return new FaceProcessingUtils.FaceLandmarksState(face.leftEye, face.rightEye);
    }
}
