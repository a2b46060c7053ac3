package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.telrofen.recogkitandroid.Face;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceProcessingUtils {

    /** Outcome of checking one camera frame for a usable face. */
    public enum FaceProcessingState {
        FACE_DETECTED, FACE_TILTED_LEFT, FACE_TILTED_RIGHT, FACE_ROTATED_LEFT, FACE_ROTATED_RIGHT,
        INSUFFICIENT_FACE_SIZE, FACE_TOO_CLOSE, BLURRED_CROP, FACE_NOT_IN_CONSTRAINT, LENSES_DETECTED,
        FACE_MASK_DETECTED, EYES_CLOSED, MULTIPLE_FACES_DETECTED, NO_FACE, FACE_PROCESSING_STARTED,
        NOT_READY, GET_READY, LIGHT_TOO_DARK, NO_LANDMARKS
    }

    /** The eye positions of a detected face, in frame pixels; null when the detector gave none. */
    public static class FaceLandmarksState {
        public final PointF leftEye;
        public final PointF rightEye;

        public FaceLandmarksState(PointF leftEye, PointF rightEye) {
            this.leftEye = leftEye;
            this.rightEye = rightEye;
        }

        /** Face recognition and cropping align the face on both eyes. */
        public boolean recognitionLandmarksDetected() {
            return leftEye != null && rightEye != null;
        }
    }

    /** What the detector found in one frame. */
    public static class DetectionData {
        public Bitmap bitmap;
        public List<Face> detectedFaces;
        public FaceProcessingState detectionResultState;
        public Face face;
        public FaceLandmarksState faceLandmarksState;

        public DetectionData(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    /** Position, size and pose of the chosen face, sent with its image. */
    public static Map<String, Float> getFaceInfo(DetectionData detectionData) {
        Face face = detectionData.face;
        Map<String, Float> info = new HashMap<>();
        info.put("x", face.rect.x);
        info.put("y", face.rect.y);
        info.put("width", face.rect.width);
        info.put("height", face.rect.height);
        info.put("yaw", face.yaw);
        info.put("roll", face.roll);
        return info;
    }
}
