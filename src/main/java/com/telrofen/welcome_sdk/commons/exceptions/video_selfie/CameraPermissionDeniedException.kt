/*
 * A PermissionsDeniedException with a fixed camera message, so a VideoSelfieException catch also
 * catches it.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

class CameraPermissionDeniedException : PermissionsDeniedException("Camera permission denied")
