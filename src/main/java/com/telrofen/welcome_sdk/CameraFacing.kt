/*
 * Pairs each of the two camera sides with its android.hardware.Camera facing constant.
 */
package com.telrofen.welcome_sdk

import android.hardware.Camera

enum class CameraFacing(val cameraFacing: Int) {
    FRONT(Camera.CameraInfo.CAMERA_FACING_FRONT),
    BACK(Camera.CameraInfo.CAMERA_FACING_BACK)
}
