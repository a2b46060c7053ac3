package com.telrofen.welcome_sdk.commons.face_detection

import android.graphics.Bitmap
import com.telrofen.recogkitandroid.Face

/** Finds the faces in a frame with one of the face detection kits. */
interface IFaceDetector {
    /** True when the kit is loaded and can detect. */
    fun isOperational(): Boolean

    fun detect(frame: Bitmap): ArrayList<Face>
}
